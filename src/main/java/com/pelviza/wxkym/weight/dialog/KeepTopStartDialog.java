/*
 * Builds a full-width, centered dialog whose message includes an hour count given at construction.
 * The count is kept until onCreate, which inflates the layout, binds the views with ButterKnife
 * and writes the sentence into tvHint.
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
 * Tells the user that the paid pinning has started and for how many hours. The close icon and
 * btnOk both dismiss it.
 */
public class KeepTopStartDialog extends Dialog {
    /**
     * Only read when the message is built in initView.
     */
    private int hours;

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    public KeepTopStartDialog(Context context, int hours) {
        super(context, R.style.MyDialog);
        // The value is used as given, with no range check, so 0 or a negative count shows up in
        // the text as is.
        this.hours = hours;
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
        setContentView(R.layout.dialog_keep_top_start);
        // Binding must follow setContentView, because the bound views exist only after inflation.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The hour count is placed in the middle of the fixed sentence, so a count of 24 puts "24"
        // just before 小时.
        tvHint.setText("挂机固顶已开始，您的名片将在" + hours + "小时内保持在列表顶部");
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
