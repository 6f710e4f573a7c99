package app.prize.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

import ad.reward.ApiCallback;
import ad.reward.EarnApiClient;
import app.prize.cache.ExchangeCache;
import app.prize.draw.PrizeType;
import app.prize.draw.SummerKeys;
import app.response.ValueResponse;
import app.util.JsonUtils;
import app.util.ToastUtil;

/**
 * 说明：兑奖时填写收货信息的弹窗，信息保存在服务器的兑换缓存里
 */
public class ExchangeDialogs {

    public interface OnAwardListener {
        void onAward(PrizeType award);
    }

    /**
     * The four values (name, phone, address, remark) prefill the form; null leaves a field blank.
     */
    public static void show(Activity activity, PrizeType prizeType, FragmentManager fragmentManager,
                            String name, String phone, String address, String remark, OnAwardListener listener) {
        AddressDialog dialog = new AddressDialog();
        // the prize and values go in the arguments, which a rebuilt dialog gets back
        Bundle arguments = new Bundle();
        arguments.putSerializable("prizeType", prizeType);
        arguments.putStringArray("values", new String[]{name, phone, address, remark});
        dialog.setArguments(arguments);
        dialog.listener = listener;
        dialog.show(fragmentManager, "exchange_address");
    }

    public static class AddressDialog extends DialogFragment {
        public PrizeType prizeType;
        public String[] values;
        public OnAwardListener listener;
        public EditText[] inputs;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.summer9_exchange_address_layout, container, false);
            prizeType = (PrizeType) getArguments().getSerializable("prizeType");
            values = getArguments().getStringArray("values");
            ((TextView) view.findViewById(R.id.exchange_award_name_tv)).setText(prizeType.getDisplayName());
            inputs = new EditText[]{view.findViewById(R.id.exchange_name_et), view.findViewById(R.id.exchange_phone_et),
                    view.findViewById(R.id.exchange_address_et), view.findViewById(R.id.exchange_remark_et)};
            for (int i = 0; i < inputs.length; i++) {
                inputs[i].setText(values[i]);
            }
            view.findViewById(R.id.exchange_submit_tv).setOnClickListener(v -> submit());
            return view;
        }

        /**
         * Name, phone and address are required; the remark may stay empty.
         */
        public final void submit() {
            ExchangeCache cache = new ExchangeCache();
            cache.first = inputs[0].getText().toString().trim();
            cache.second = inputs[1].getText().toString().trim();
            cache.third = inputs[2].getText().toString().trim();
            cache.fourth = inputs[3].getText().toString().trim();
            if (TextUtils.isEmpty(cache.first) || TextUtils.isEmpty(cache.second) || TextUtils.isEmpty(cache.third)) {
                ToastUtil.show("请填写完整的收货信息");
                return;
            }
            EarnApiClient.getInstance().storeData(getContext(), SummerKeys.getExchangeCacheKey(), JsonUtils.toJson(cache), new ApiCallback<ValueResponse>() {
                @Override
                public void onSuccess(ValueResponse response) {
                    ToastUtil.show("兑换成功,我们会尽快为您发货");
                    dismiss();
                    if (listener != null)
                        listener.onAward(prizeType);
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtil.show(message);
                }
            });
        }
    }
}
