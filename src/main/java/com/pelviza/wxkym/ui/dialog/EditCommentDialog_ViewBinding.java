/*
 * Fills and clears the four view fields of EditCommentDialog. Each lookup searches the dialog
 * window's decor view and fails if a view is absent or of another type. unbind sets every field to
 * null and works once per instance, so the dialog's onStart needs a fresh binding, which
 * ButterKnife.bind creates.
 */
package com.pelviza.wxkym.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class EditCommentDialog_ViewBinding implements Unbinder {
  private EditCommentDialog target;

  @UiThread
  public EditCommentDialog_ViewBinding(EditCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCommentDialog_ViewBinding(EditCommentDialog target, View source) {
    this.target = target;

    target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCommentDialog target = this.target;
    // Guards against a second unbind on the same instance, because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancle = null;
    target.tvNum = null;
    target.btnSend = null;
    target.etComment = null;
  }
}
