/*
 * Binds UpdateMemberActivity's title, three input fields and send-code button to its fields. Its
 * three clickable views are routed to onViewClicked through debouncing listeners. The views that
 * carry listeners are also kept here, so unbind can detach them. unbind nulls the activity's five
 * fields and the three stored views, and fails if called twice.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the form of UpdateMemberActivity. tv_back, btn_send_code and btn_save all call
 * onViewClicked, which tells them apart by view id.
 */
public class UpdateMemberActivity_ViewBinding implements Unbinder {
  private UpdateMemberActivity target;

  private View tvBackView;

  private View btnSendCodeView;

  private View btnSaveView;

  @UiThread
  public UpdateMemberActivity_ViewBinding(UpdateMemberActivity target) {
    // Without an explicit root, the lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMemberActivity_ViewBinding(final UpdateMemberActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // btn_send_code is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    // castView checks the type of the view already found without searching the layout again.
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", TextView.class);
    btnSendCodeView = view;
    // The debounce ignores a second tap before the first is handled, so a fast double tap does not
    // send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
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
    UpdateMemberActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etRemark = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnSendCode = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
