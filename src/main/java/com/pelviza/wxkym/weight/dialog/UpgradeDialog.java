/*
 * Shows a caller-supplied hint in a full-width, centered dialog that only the close icon
 * dismisses. The constructor keeps the text and sets up the window, and onCreate inflates the
 * layout, binds the two views and fills in the text.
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

/**
 * Notice dialog showing one hint text; the close icon dismisses it.
 */
public class UpgradeDialog extends Dialog {
    /**
     * Holds the text until onCreate; there is no setter, so it stays what the constructor was
     * given.
     */
    private String strHint = "";

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    public UpgradeDialog(Context context, String hint) {
        super(context, R.style.MyDialog);
        strHint = hint;
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // The attributes are read, changed and written back, so the width and gravity take effect
        // on the dialog's window.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();// 获得窗口参数
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        params.horizontalMargin = 20.0f;
        dialogWindow.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        // Binding must follow setContentView, because the views come from the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The hint is set once, during creation.
        tvHint.setText(strHint);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
