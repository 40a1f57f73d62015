/*
 * Shows a fixed full-width dialog centered on screen; the constructor sets up the window, and
 * onCreate inflates the layout, binds the views with ButterKnife and wires both buttons to
 * dismiss.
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
 * Tells the user a tool purchase went through. Both the close icon and btnBuy dismiss it.
 */
public class BuyToolsSuccessDialog extends Dialog {
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.btn_buy)
    TextView btnBuy;

    public BuyToolsSuccessDialog(Context context) {
        // MyDialog is the style the dialog is drawn with.
        super(context, R.style.MyDialog);
        Window dialogWindow = this.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach the window's edges.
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
        setContentView(R.layout.dialog_buy_tools_success);
        // Binding must come after setContentView, because the bound views only exist once the
        // layout is inflated; before onCreate the fields are null.
        ButterKnife.bind(this);
        // initView needs the bound fields, so it runs after ButterKnife.bind.
        initView();
    }

    private void initView() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
