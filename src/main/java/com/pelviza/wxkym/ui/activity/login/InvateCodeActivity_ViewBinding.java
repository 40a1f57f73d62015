/*
 * Binds InvateCodeActivity's passLayout field and routes taps on btn_next and btn_jump to its
 * onViewClicked. Neither button has a field in the activity, so view2131230852 and view2131230844
 * are the only references kept, and unbind uses them to remove the listeners.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.weight.PassWordLayout;

public class InvateCodeActivity_ViewBinding implements Unbinder {
  private InvateCodeActivity target;

  private View view2131230852;

  private View view2131230844;

  @UiThread
  public InvateCodeActivity_ViewBinding(InvateCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvateCodeActivity_ViewBinding(final InvateCodeActivity target, View source) {
    this.target = target;

    View view;
    target.passLayout = Utils.findRequiredViewAsType(source, R.id.passLayout, "field 'passLayout'", PassWordLayout.class);
    // The description names only the method, because btn_next is bound for its click and not to a
    // field.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131230852 = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so one tap sends one bind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jump, "method 'onViewClicked'");
    view2131230844 = view;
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
    InvateCodeActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passLayout = null;

    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
  }
}
