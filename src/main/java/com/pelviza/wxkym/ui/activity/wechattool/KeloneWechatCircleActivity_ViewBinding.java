/*
 * Connects KeloneWechatCircleActivity to its layout: the constructor fills five view fields by id
 * and installs forwarding listeners on tv_back and btn_go, and unbind reverses both. The fields
 * are assigned before any listener is installed, so a click cannot reach onViewClicked while a
 * field is still unbound. The stored click views exist only for unbind.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds KeloneWechatCircleActivity's views and routes the back and go clicks to onViewClicked.
 */
public class KeloneWechatCircleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private KeloneWechatCircleActivity target;

  private View tvBackView;
  private View btnGoView;

  @UiThread
  public KeloneWechatCircleActivity_ViewBinding(KeloneWechatCircleActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeloneWechatCircleActivity_ViewBinding(final KeloneWechatCircleActivity target, View source) {
    // The target is saved first so the constructor's listeners and unbind share the same activity
    // reference.
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
    // rgType is the group whose checked id startRun reads to choose the content type.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // The third argument only names the bound method in the exception message for a missing view.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // tv_back and btn_go share one handler, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
    btnGoView = view;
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
    KeloneWechatCircleActivity target = this.target;
    // Unbinding twice throws an IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, and code that touches them after unbind meets null.
    target.tvTitle = null;
    target.tvHint = null;
    target.etStart = null;
    target.etEnd = null;
    target.rgType = null;

    // Listeners are detached while the references are still held, because the views are
    // unreachable after the next line.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
