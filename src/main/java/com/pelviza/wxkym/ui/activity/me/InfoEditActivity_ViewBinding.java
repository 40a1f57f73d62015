/*
 * Connects an InfoEditActivity to its layout. The constructor fills the nine view fields the
 * activity reads and routes the back button and the seven editable rows to onViewClicked, which
 * tells them apart by id. The clickable views are kept in fields only so unbind can remove their
 * listeners. unbind then nulls everything and refuses a second call.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds InfoEditActivity's fields and sends the back button and every editable row to
 *  onViewClicked.
 */
public class InfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the bindings are already gone.
   */
  private InfoEditActivity target;

  private View viewTvBack;
  private View viewLlAvater;
  private View viewLlNick;
  private View viewLlSignature;
  private View viewLlSex;
  private View viewLlPhone;
  private View viewLlQrcode;
  private View viewLlWechat;

  @UiThread
  public InfoEditActivity_ViewBinding(InfoEditActivity target) {
    // Uses the decor view as the search root, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoEditActivity_ViewBinding(final InfoEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing
    // from the layout or the view is not the expected class, so a renamed id fails at bind time
    // rather than later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'ivAvater'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // The same local variable is reused for each row; the per-row field keeps the reference that
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    // The debouncing listener ignores a click that comes before the previous bound click has been
    // handled, which keeps a quick double tap on a row from opening its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_avater, "method 'onViewClicked'");
    viewLlAvater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick, "method 'onViewClicked'");
    viewLlNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signature, "method 'onViewClicked'");
    viewLlSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'onViewClicked'");
    viewLlQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    viewLlWechat = view;
    // The chat-app row is bound like the others; onViewClicked decides whether a tap does
    // anything.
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
    // Copied to a local before the field is cleared, so the views can still be reached through it
    // below.
    InfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of the old layout.
    target.tvTitle = null;
    target.ivAvater = null;
    target.tvNick = null;
    target.tvSignature = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.ivQrcode = null;
    target.tvLabel = null;
    target.tvWechat = null;

    // Listeners are removed before the fields are dropped, so no click after unbind reaches the
    // activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewLlAvater.setOnClickListener(null);
    viewLlAvater = null;
    viewLlNick.setOnClickListener(null);
    viewLlNick = null;
    viewLlSignature.setOnClickListener(null);
    viewLlSignature = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewLlQrcode.setOnClickListener(null);
    viewLlQrcode = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
  }
}
