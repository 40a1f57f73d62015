/*
 * Finds UserDataActivity's nine views by id under a root view and assigns them to its fields.
 * Binding throws at once if any view is missing or has another type. No click listeners are set
 * here; the activity attaches its own to the back view and the radio group. unbind nulls the nine
 * fields and throws if called again.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the views of UserDataActivity's layout into its fields; unbind() clears them again.
 */
public class UserDataActivity_ViewBinding implements Unbinder {
  private UserDataActivity target;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    // Searches from the window's decor view, which holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view with id iv_head must be an ImageView, or binding throws here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rgView = Utils.findRequiredViewAsType(source, R.id.rg_view, "field 'rgView'", RadioGroup.class);
    target.rbTake = Utils.findRequiredViewAsType(source, R.id.rb_take, "field 'rbTake'", RadioButton.class);
    target.rbTrans = Utils.findRequiredViewAsType(source, R.id.rb_trans, "field 'rbTrans'", RadioButton.class);
    target.rbMore = Utils.findRequiredViewAsType(source, R.id.rb_more, "field 'rbMore'", RadioButton.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataActivity target = this.target;
    // The first unbind nulls target, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.rgView = null;
    target.rbTake = null;
    target.rbTrans = null;
    target.rbMore = null;
    target.vpView = null;
  }
}
