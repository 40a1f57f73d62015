/*
 * Connects EditShareActivity to its layout by looking up each view by id and storing it in the
 * activity's fields. Clicks on the cover image, the sync button, the back button and the publish
 * button are all routed to onViewClicked, which tells them apart by view id. unbind reverses this
 * by clearing those fields and listeners, and it may run only once.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class EditShareActivity_ViewBinding implements Unbinder {
  private EditShareActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewFengmian;
  private View viewTongbu;
  private View viewBack;
  private View viewPublish;

  @UiThread
  public EditShareActivity_ViewBinding(EditShareActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShareActivity_ViewBinding(final EditShareActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has the wrong type, the lookup throws an exception whose message uses
    // the description string naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
    target.ivFengmian = Utils.castView(view, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    viewFengmian = view;
    // The debouncing listener drops further clicks that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tongbu, "field 'btnTongbu' and method 'onViewClicked'");
    target.btnTongbu = Utils.castView(view, R.id.btn_tongbu, "field 'btnTongbu'", ImageView.class);
    viewTongbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Back and publish have no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClicked'");
    viewPublish = view;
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
    EditShareActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etLink = null;
    target.etDes = null;
    target.ivFengmian = null;
    target.ivAdd = null;
    target.btnTongbu = null;
    target.tvHint = null;

    // The listeners capture the activity, so they are removed before the views are dropped.
    viewFengmian.setOnClickListener(null);
    viewFengmian = null;
    viewTongbu.setOnClickListener(null);
    viewTongbu = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
