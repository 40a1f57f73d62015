/*
 * Binds MyCodeActivity's pager, share button and title fields, and sends clicks on the share and
 * back views to onViewClicked with the clicked view, which the activity switches on by ID. The
 * clicked views are kept here so unbind can detach their listeners.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  private View btnShareView;
  private View backView2131231422;

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeActivity_ViewBinding(final MyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    // The share view is both a field and a click target, so it is looked up once and cast to
    // TextView for the field.
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    // Back has no field; this reference exists only so unbind can clear its listener.
    backView2131231422 = view;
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
    MyCodeActivity target = this.target;
    // Throws on a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.btnShare = null;
    target.tvTitle = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
    backView2131231422.setOnClickListener(null);
    backView2131231422 = null;
  }
}
