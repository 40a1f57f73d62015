/*
 * Connects SendToSelectActivity to its layout: four view fields are filled by id, and three
 * buttons forward their clicks to onViewClicked, which tells them apart by id. unbind clears the
 * fields and detaches all three listeners. The stored click views exist only so unbind can reach
 * them, and the binding can be released once.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the title, hint and message views, and wires tv_back and the two choices to
 * onViewClicked.
 */
public class SendToSelectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SendToSelectActivity target;

  private View tvBackView;
  private View btnFriendView;
  private View btnGroupView;

  @UiThread
  public SendToSelectActivity_ViewBinding(SendToSelectActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendToSelectActivity_ViewBinding(final SendToSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every one of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // llMsg is bound even though type 1 only hides it, so the row must exist in the layout for
    // every type.
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third argument only names the method in the exception message for a missing button.
    view = Utils.findRequiredView(source, R.id.btn_friend, "method 'onViewClicked'");
    btnFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_group, "method 'onViewClicked'");
    btnGroupView = view;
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
    SendToSelectActivity target = this.target;
    // Unbinding twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHint = null;
    target.llMsg = null;
    target.etMsg = null;

    // Each listener is removed before its reference is dropped, because the view cannot be reached
    // afterwards.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnFriendView.setOnClickListener(null);
    btnFriendView = null;
    btnGroupView.setOnClickListener(null);
    btnGroupView = null;
  }
}
