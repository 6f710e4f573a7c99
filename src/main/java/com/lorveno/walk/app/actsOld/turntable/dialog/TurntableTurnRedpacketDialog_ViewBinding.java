package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;

public class TurntableTurnRedpacketDialog_ViewBinding implements Unbinder {
  public TurntableTurnRedpacketDialog target;

  public View viewCancel;

  public View viewGongxiFacai;

  public View viewDajiDali;

  public View viewZhaocaiJinbao;

  public View viewCaiyunHengtong;

  public View viewBafangLaicai;

  public View viewFuguiYouyu;

  @UiThread
  public TurntableTurnRedpacketDialog_ViewBinding(TurntableTurnRedpacketDialog target, View source) {
    this.target = target;

    View view;
    target.rootLayout = he.c(source, R.id.root, fh4.a(""), ConstraintLayout.class);
    target.turnRedPacketTimesTv = he.c(source, R.id.turn_redPacket_times_tv, fh4.a(""), TextView.class);
    target.countDownTv = he.c(source, R.id.count_down_tv, fh4.a(""), TextView.class);
    view = he.a(source, R.id.turn_redPacket_cancel_iv, fh4.a(""));
    target.cancelIv = he.a(view, R.id.turn_redPacket_cancel_iv, fh4.a(""), ImageView.class);
    viewCancel = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.ViewClick(v);
      }
    });
    target.turnRedPacketHeaderIv = he.c(source, R.id.turn_redPacket_header_iv, fh4.a(""), ImageView.class);
    view = he.a(source, R.id.gongxi_facai_iv, fh4.a(""));
    target.gongxiFacaiIv = he.a(view, R.id.gongxi_facai_iv, fh4.a(""), ImageView.class);
    viewGongxiFacai = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.ViewClick(v);
      }
    });
    view = he.a(source, R.id.daji_dali_iv, fh4.a(""));
    target.dajiDaliIv = he.a(view, R.id.daji_dali_iv, fh4.a(""), ImageView.class);
    viewDajiDali = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.ViewClick(v);
      }
    });
    view = he.a(source, R.id.zhaocai_jinbao_iv, fh4.a(""));
    target.zhaocaiJinbaoIv = he.a(view, R.id.zhaocai_jinbao_iv, fh4.a(""), ImageView.class);
    viewZhaocaiJinbao = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.ViewClick(v);
      }
    });
    view = he.a(source, R.id.caiyun_hengtong_iv, fh4.a(""));
    target.caiyunHengtongIv = he.a(view, R.id.caiyun_hengtong_iv, fh4.a(""), ImageView.class);
    viewCaiyunHengtong = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.ViewClick(v);
      }
    });
    view = he.a(source, R.id.bafang_laicai_iv, fh4.a(""));
    target.bafangLaicaiIv = he.a(view, R.id.bafang_laicai_iv, fh4.a(""), ImageView.class);
    viewBafangLaicai = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.ViewClick(v);
      }
    });
    view = he.a(source, R.id.fugui_youyu_iv, fh4.a(""));
    target.fuguiYouyuIv = he.a(view, R.id.fugui_youyu_iv, fh4.a(""), ImageView.class);
    viewFuguiYouyu = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.ViewClick(v);
      }
    });
    target.scrollView = he.c(source, android.support.design.R.id.scrollView, fh4.a(""), ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableTurnRedpacketDialog target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.rootLayout = null;
    target.turnRedPacketTimesTv = null;
    target.countDownTv = null;
    target.cancelIv = null;
    target.turnRedPacketHeaderIv = null;
    target.gongxiFacaiIv = null;
    target.dajiDaliIv = null;
    target.zhaocaiJinbaoIv = null;
    target.caiyunHengtongIv = null;
    target.bafangLaicaiIv = null;
    target.fuguiYouyuIv = null;
    target.scrollView = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewGongxiFacai.setOnClickListener(null);
    viewGongxiFacai = null;
    viewDajiDali.setOnClickListener(null);
    viewDajiDali = null;
    viewZhaocaiJinbao.setOnClickListener(null);
    viewZhaocaiJinbao = null;
    viewCaiyunHengtong.setOnClickListener(null);
    viewCaiyunHengtong = null;
    viewBafangLaicai.setOnClickListener(null);
    viewBafangLaicai = null;
    viewFuguiYouyu.setOnClickListener(null);
    viewFuguiYouyu = null;
  }
}
