/*
 * Shows a full-width, centred dialog with a message and two buttons. The constructor adjusts the
 * window. The views exist only after onCreate, which runs on the first show. cancleHide remembers
 * a hide request made before then so initView can apply it.
 */
package com.pelviza.wxkym.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelviza.wxkym.R;

/**
 * Dialog with a message and cancel / confirm buttons. Cancel dismisses; confirm only calls the
 * listener, so the listener decides when to dismiss.
 */
public class CommonHintDialog extends Dialog {
    private String msg;
    /**
     * This flag lets setCancleHide work both before and after the views are created.
     */
    private boolean cancleHide = false;

    private TextView tvMsg;
    private TextView btnCancle;
    private TextView btnOk;

    private OnComfirmListener onComfirmListener;

    public CommonHintDialog(Context context, String msg) {
        super(context, R.style.MyDialog);
        this.msg = msg;
        Window dialogWindow = this.getWindow();
        // The decor padding is removed so that MATCH_PARENT really reaches the edges of the
        // screen.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();// 获得窗口参数
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        params.horizontalMargin = 20.0f;
        dialogWindow.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById works only after setContentView, so initView must run after it.
        setContentView(R.layout.dialog_common_hint);
        initView();
    }

    private void initView() {
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        btnCancle = (TextView) findViewById(R.id.btn_cancle);
        btnOk = (TextView) findViewById(R.id.btn_ok);
        tvMsg.setText(msg);
        // Applies a setCancleHide call made before show(), when btnCancle was still null.
        if (cancleHide) {
            btnCancle.setVisibility(View.GONE);
        }
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not close itself here; the listener must be set and dismisses it.
                onComfirmListener.comfirm();
            }
        });
    }

    /**
     * Hides the cancel button, leaving only confirm. Call it before show().
     */
    public void setCancleHide() {
        cancleHide = true;
        // btnCancle is null until onCreate; here the flag alone is enough, and initView hides the
        // button later.
        if (btnCancle != null) {
            btnCancle.setVisibility(View.GONE);
        }
    }

    public void setOnComfirmListener(
            OnComfirmListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    public interface OnComfirmListener {
        public void comfirm();
    }
}
