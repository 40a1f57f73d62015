/*
 * Shows a centered, full-width dialog with a hint text, a main button and a close icon. The icon
 * dismisses the dialog, while the main button only calls the OnButtonClick callback. setHint and
 * setButtonText write straight into the bound views.
 */
package com.pelviza.wxkym.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelviza.wxkym.R;

/*
  发表成功对话框
 */
public class PublishSuccessDialog extends Dialog {

  Unbinder unbinder;


  /**
   * Must be set before the main button is tapped, because the handler calls it directly.
   */
  private OnButtonClick onButtonClick;

  public PublishSuccessDialog(Context context) {
    super(context, R.style.Dialogstyle);
  }


  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.btn_ok)
  TextView btnOk;
  @BindView(R.id.btn_hint)
  TextView tvHint;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.dialog_publish_success);
    unbinder = ButterKnife.bind(this);

    setCancelable(false);
    // The back key does not close the dialog, but a touch outside it does.
    setCanceledOnTouchOutside(true);

    Window dialogWindow = this.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialogWindow.setAttributes(lp);
    initEvent();
  }


  public void initEvent() {

    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    btnOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The dialog stays open, so closing it after this tap is up to the callback.
        onButtonClick.onOpen();

      }
    });
  }

  /**
   * Needs tvHint to be bound, which happens in onCreate, so call it after show(); before that the
   * field is null.
   */
  public void setHint(String hintStr) {
    tvHint.setText(hintStr);
  }

  /**
   * Like setHint, needs the views to be bound, so call it after show().
   */
  public void setButtonText(String text) {
    btnOk.setText(text);
  }

  public interface OnButtonClick {
    void onOpen();
  }

  public void setOnButtonClick(OnButtonClick onButtonClick) {
    this.onButtonClick = onButtonClick;
  }
}
