/*
 * Handles pass-through push messages whose content is a JSON object with content, start_time,
 * end_time and isShow fields. It copies those fields, plus the local receive time, into a
 * PushInfoEntity. It then hands the entity to PushInfoRepository and posts the same object on the
 * default EventBus. The registration, tag, click and display callbacks have empty bodies and do
 * nothing.
 */
package com.lorveno.walk.app.receiver;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import d.r.a.a.db.entity.PushInfoEntity;
import d.r.a.a.db.repo.PushInfoRepository;
import app.util.DateUtil;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult xgPushRegisterResult) {

    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tag) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tag) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // 透传消息
        String xgMsg = xgPushTextMessage.getContent();// 获取信鸽推送消息
        Log.d("zh","xgMsg_"+xgMsg);
        Log.d("MessageReceiver","onTextMessage: "+xgMsg);
        try {
            // If the payload is not a JSON object or lacks any of the four keys, a JSONException
            // is thrown here, so nothing is stored or posted and the error is only printed;
            // getBoolean also throws unless isShow is a boolean or the string "true" or "false".
            JSONObject jsonObject = new JSONObject(xgMsg);
            String content = jsonObject.getString("content");
            String startTime = jsonObject.getString("start_time");
            String endTime = jsonObject.getString("end_time");
            boolean isShow = jsonObject.getBoolean("isShow");
            //存入本地，传到内存，
            PushInfoEntity pushInfoEntity = new PushInfoEntity();
            pushInfoEntity.setContent(content);
            pushInfoEntity.setStartTime(startTime);
            pushInfoEntity.setEndTime(endTime);
            pushInfoEntity.setShow(isShow);
            // The receive time is the device clock at parse time, formatted with
            // DateUtil.DEFAULT_PATTERN, and is never read from the payload.
            pushInfoEntity.setReceiveTime(DateUtil.getCurrentTime(DateUtil.DEFAULT_PATTERN));

            // Storage is requested before the event is posted, and subscribers receive the same
            // entity instance that was passed to insert.
            PushInfoRepository.getInstance().insert(pushInfoEntity);
            EventBus.getDefault().post(pushInfoEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {

    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {

    }
}
