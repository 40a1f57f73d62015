/*
 * Wires a common-question row holder to its row view. The constructor finds an ImageView and two
 * TextViews by id inside source and assigns them to the holder, and unbind nulls the same three
 * fields. A missing id or a wrong view class makes findRequiredViewAsType throw, naming the field.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class CommonQuestionAdapter$CommonQuestionViewHolder_ViewBinding implements Unbinder {
  private CommonQuestionAdapter.CommonQuestionViewHolder target;

  @UiThread
  public CommonQuestionAdapter$CommonQuestionViewHolder_ViewBinding(CommonQuestionAdapter.CommonQuestionViewHolder target,
      View source) {
    this.target = target;

    target.ivQ = Utils.findRequiredViewAsType(source, R.id.iv_q, "field 'ivQ'", ImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonQuestionAdapter.CommonQuestionViewHolder target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQ = null;
    target.tvQuestion = null;
    target.answer = null;
  }
}
