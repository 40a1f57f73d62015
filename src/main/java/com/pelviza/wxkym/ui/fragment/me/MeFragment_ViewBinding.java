/*
 * Looks up MeFragment's display and button views in its root, copies some into fragment fields,
 * and gives thirteen clickable views a debouncing listener that forwards to one handler. Each
 * clickable view is also kept here so unbind can detach its listener. The constructor must
 * complete before unbind, and unbind can run once.
 */
package com.pelviza.wxkym.ui.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds MeFragment's views from its root view and routes every click to onViewClicked.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Kept only so unbind can remove the listener. Two of these views are also fragment fields; the
   * other eleven exist only here.
   */
  private View ivHeadView;
  private View btnVipTypeView;
  private View btnVipView;
  private View btnFreeUseView;
  private View btnEarnMoneyView;
  private View btnServicerView;
  private View btnMessageView;
  private View btnMoneyView;
  private View btnRenzhengView;
  private View btnShareView;
  private View ivSettingView;
  private View btnMyCodeView;
  private View btnQuestionView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field when
    // there is one, stored here, and then given a listener.
    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every bound view.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener. The message names the field for the exception thrown on a mismatch.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method with the clicked view, so onViewClicked has
        // to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener, so unbind only nulls them and has nothing to
    // detach.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_vip_type, "field 'btnVipType' and method 'onViewClicked'");
    target.btnVipType = Utils.castView(view, R.id.btn_vip_type, "field 'btnVipType'", TextView.class);
    btnVipTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llAcountInfo = Utils.findRequiredViewAsType(source, R.id.ll_acount_info, "field 'llAcountInfo'", LinearLayout.class);
    // From here on each view is bound only for its click; the fragment has no field for it, and
    // the message names just the method.
    view = Utils.findRequiredView(source, R.id.btn_vip, "method 'onViewClicked'");
    btnVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_free_use, "method 'onViewClicked'");
    btnFreeUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_earn_money, "method 'onViewClicked'");
    btnEarnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_servicer, "method 'onViewClicked'");
    btnServicerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onViewClicked'");
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money, "method 'onViewClicked'");
    btnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_renzheng, "method 'onViewClicked'");
    btnRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_code, "method 'onViewClicked'");
    btnMyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_question, "method 'onViewClicked'");
    btnQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local so it can be cleared before the fragment's fields are nulled.
    MeFragment target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled first, and any later read of them gets a
    // NullPointerException.
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.btnVipType = null;
    target.tvMessageNum = null;
    target.tvPhone = null;
    target.tvBalance = null;
    target.llAcountInfo = null;

    // Listeners are removed before the references are dropped.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    btnVipTypeView.setOnClickListener(null);
    btnVipTypeView = null;
    btnVipView.setOnClickListener(null);
    btnVipView = null;
    btnFreeUseView.setOnClickListener(null);
    btnFreeUseView = null;
    btnEarnMoneyView.setOnClickListener(null);
    btnEarnMoneyView = null;
    btnServicerView.setOnClickListener(null);
    btnServicerView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    btnMoneyView.setOnClickListener(null);
    btnMoneyView = null;
    btnRenzhengView.setOnClickListener(null);
    btnRenzhengView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    btnMyCodeView.setOnClickListener(null);
    btnMyCodeView = null;
    // Every stored view is non-null here, because a failed lookup makes the constructor throw and
    // no binding object exists.
    btnQuestionView.setOnClickListener(null);
    btnQuestionView = null;
  }
}
