/*
 * Links LinkShareEditActivity's annotated fields and its onViewClicked handler to the views of a
 * layout, and unbind undoes that link. The constructor looks up each required view, casts it to
 * the field's type, and for clickable views attaches a debouncing listener that forwards the click
 * to onViewClicked. Each click target is also kept in a field of this class so unbind can detach
 * its listener later.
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

public class LinkShareEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a second call.
   */
  private LinkShareEditActivity target;

  /**
   * Each of these fields holds one view that received a click listener, kept only so unbind can
   * detach it.
   */
  private View view2131231422;

  private View view2131230886;

  private View view2131231069;

  private View view2131230863;

  private View view2131230862;

  private View view2131230812;

  @UiThread
  public LinkShareEditActivity_ViewBinding(LinkShareEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkShareEditActivity_ViewBinding(final LinkShareEditActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian' and method 'onViewClicked'");
    target.ivFengmian = Utils.castView(view, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    view2131231069 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // dispatched, which limits repeated publish taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tongbu, "field 'btnTongbu' and method 'onViewClicked'");
    target.btnTongbu = Utils.castView(view, R.id.btn_tongbu, "field 'btnTongbu'", ImageView.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Views used only for clicks get no field on the activity, just a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClicked'");
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish1, "method 'onViewClicked'");
    view2131230863 = view;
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
    LinkShareEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above instead of touching
    // views again.
    this.target = null;

    target.tvTitle = null;
    target.etLink = null;
    target.etDes = null;
    target.ivFengmian = null;
    target.ivAdd = null;
    target.btnTongbu = null;
    target.tvHint = null;

    // Removing each listener drops the anonymous class's reference to the activity from the view.
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
  }
}
