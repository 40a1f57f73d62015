/*
 * Shows a bottom-anchored, full-width dialog for typing a comment. A counter shows the current
 * length out of 180, Cancel dismisses, and Send hands the text to a listener only when it has at
 * least six characters. onCreate binds the views, sets up the window and wires the handlers.
 * onStop unbinds the views and onStart binds them again when the dialog is shown once more. The
 * dialog does not close itself after a send.
 */
package com.pelviza.wxkym.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.utils.ToastUtil;

public class EditCommentDialog extends Dialog {

  /**
   * Holds the current binding; it is set in onCreate or onStart and cleared in onStop.
   */
  Unbinder unbinder;

  /**
   * Receives the comment text once it has passed the length check.
   */
  public interface OnClickListener {
    void onSend(String text);
  }


  private OnClickListener onClickListener;

  public EditCommentDialog(Context context) {
    super(context, R.style.Dialogstyle);
  }


  @BindView(R.id.tv_num)
  TextView tvNum;
  @BindView(R.id.btn_cancle)
  TextView btnCancle;
  @BindView(R.id.btn_send)
  TextView btnSend;
  @BindView(R.id.et_comment)
  EditText etComment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.dialog_edit_comment);
    unbinder = ButterKnife.bind(this);

    // Neither the back key nor a tap outside closes it, so the user closes it through the Cancel
    // button.
    setCancelable(false);
    setCanceledOnTouchOutside(false);

    Window dialogWindow = this.getWindow();
    //显示在底部
    dialogWindow.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialogWindow.setAttributes(lp);
    initEvent();
  }


  private void initEvent() {

    etComment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so after typing "hello" the counter reads 5/180.
        int allnum = s.length();
        tvNum.setText(allnum + "/180");
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    btnCancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    btnSend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a listener, tapping Send does nothing, not even the length check.
        if (onClickListener != null) {
          String text = etComment.getText().toString();
          // Length counts every char, spaces included: five characters shows the warning toast,
          // and six or more reach onSend.
          if (text.length() < 6) {
            ToastUtil.showToast(getContext(), "评论不得少于6个字符");
          } else {
            onClickListener.onSend(etComment.getText().toString());
          }

        }
      }
    });
  }

  /**
   * Can be set before or after show, because it is only read when Send is tapped.
   */
  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Shown again after a dismiss: onCreate does not run again, so the views are bound anew.
    if (unbinder == null) {
      unbinder = ButterKnife.bind(this);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Clears the bound view fields until the dialog is shown again.
    unbinder.unbind();
    unbinder = null;
  }
}
