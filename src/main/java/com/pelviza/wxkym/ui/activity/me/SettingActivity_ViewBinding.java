/*
 * Wires SettingActivity's view fields and its single click handler to the views of the activity's
 * window. Each row that is both a field and a click source is found once, cast for the field and
 * kept in a private View so that its listener can be removed later. The back, cancellation and
 * privacy views only get listeners. Every listener is a DebouncingOnClickListener that forwards to
 * onViewClicked, which switches on the view id. unbind clears the activity's fields, then detaches
 * and drops every stored view.
 */
package com.pelviza.wxkym.ui.activity.me;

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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and checked there to reject a second call.
   */
  private SettingActivity target;

  /**
   * One field per view that received a listener, eight in all, so that unbind can reach each view
   * again.
   */
  private View llSugView;
  private View llAboutUsView;
  private View llVersionView;
  private View llXieyiView;
  private View btnExitView;
  private View backView;
  private View btnZhuxiaoView;
  private View llYinsiView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_sug, "field 'llSug' and method 'onViewClicked'");
    target.llSug = Utils.castView(view, R.id.ll_sug, "field 'llSug'", LinearLayout.class);
    llSugView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener, so no stored View is needed for unbind.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onViewClicked'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    llVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", TextView.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Target of doGetVersionSuccess, which toggles its visibility according to the version reply.
    target.ivIsUpdate = Utils.findRequiredViewAsType(source, R.id.iv_isUpdate, "field 'ivIsUpdate'", ImageView.class);
    // From here on the views have listeners only: back, account cancellation and privacy have no
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhuxiao, "method 'onViewClicked'");
    btnZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'onViewClicked'");
    llYinsiView = view;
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
    SettingActivity target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this any later callback that uses these fields, such as doGetVersionSuccess, would
    // find them null.
    target.llSug = null;
    target.llAboutUs = null;
    target.tvVersion = null;
    target.llVersion = null;
    target.llXieyi = null;
    target.btnExit = null;
    target.tvTitle = null;
    target.ivIsUpdate = null;

    // Listeners are detached before the stored references are dropped, because once those fields
    // are null nothing here can reach the views.
    llSugView.setOnClickListener(null);
    llSugView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnZhuxiaoView.setOnClickListener(null);
    btnZhuxiaoView = null;
    llYinsiView.setOnClickListener(null);
    llYinsiView = null;
  }
}
