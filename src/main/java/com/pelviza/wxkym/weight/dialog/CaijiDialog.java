/*
 * A dialog that shows one or two hint strings given to its constructor and offers a stop button
 * that notifies a listener. The constructor stores the strings and sizes the window. onCreate sets
 * the content and binds the views through ButterKnife, then initView applies the strings and
 * handlers. When the second string is empty, the second hint and the stop button are both hidden,
 * so the listener can only be reached when that string has text.
 */
package com.pelviza.wxkym.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;

public class CaijiDialog extends Dialog{
    /**
     * These defaults are overwritten in the constructor. str2 must not be null, since initView
     * calls equals on it.
     */
    private String strHint = "";
    private String strHint1 = "";

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.btn_stop)
    TextView btnStop;

    private OnComfirmListener onComfirmListener;

    public CaijiDialog(Context context, String str1, String str2) {
        super(context, R.style.MyDialog);
        strHint = str1;
        strHint1 = str2;
        Window dialogWindow = this.getWindow();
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
        setContentView(R.layout.dialog_caiji);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHint.setText(strHint);
        // An empty second hint hides the stop button too. That button is the only path to the
        // listener.
        if(strHint1.equals("")){
            tvHint2.setVisibility(View.GONE);
            btnStop.setVisibility(View.GONE);
        }else{
            // Visibility is set explicitly rather than relying on the layout's default.
            tvHint2.setVisibility(View.VISIBLE);
            tvHint2.setText(strHint1);
        }
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check: the listener must be set before the stop button is visible. The
                // dialog is not dismissed here.
                onComfirmListener.comfirm();
            }
        });
    }

    public void setOnComfirmListener(
            OnComfirmListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    public interface OnComfirmListener {
        public void comfirm();
    }
}
