/*
 * Looks up each of TeamManageActivity's eight views by id under the given root and writes it into
 * the matching field. Binding throws at once if an id is missing or has the wrong type. No
 * listeners are attached here, because the activity wires its back button and radio group itself.
 * unbind nulls the same eight fields and refuses a second call.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the views of TeamManageActivity's layout into its fields; unbind() clears them again.
 */
public class TeamManageActivity_ViewBinding implements Unbinder {
  private TeamManageActivity target;

  @UiThread
  public TeamManageActivity_ViewBinding(TeamManageActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManageActivity_ViewBinding(TeamManageActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error thrown when the view cannot be found.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgView = Utils.findRequiredViewAsType(source, R.id.rg_view, "field 'rgView'", RadioGroup.class);
    target.rbMember = Utils.findRequiredViewAsType(source, R.id.rb_member, "field 'rbMember'", RadioButton.class);
    target.rbMemberData = Utils.findRequiredViewAsType(source, R.id.rb_member_data, "field 'rbMemberData'", RadioButton.class);
    target.rbCompanyData = Utils.findRequiredViewAsType(source, R.id.rb_company_data, "field 'rbCompanyData'", RadioButton.class);
    target.rbCompanySucai = Utils.findRequiredViewAsType(source, R.id.rb_company_sucai, "field 'rbCompanySucai'", RadioButton.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any repeat call.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.rgView = null;
    target.rbMember = null;
    target.rbMemberData = null;
    target.rbCompanyData = null;
    target.rbCompanySucai = null;
    target.vpView = null;
  }
}
