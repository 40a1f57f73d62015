/*
 * A dialog that shows a number passed to its constructor and routes its two action buttons to one
 * listener: btn_jixu calls comfirm and btn_finish calls finish, while the close image only
 * dismisses. The constructor stores the number and sizes the window. onCreate binds the views
 * through ButterKnife and then initView writes the number and attaches the handlers.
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

public class DaoruFinishDialog extends Dialog {
    private int num = 0;

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_jixu)
    TextView btnJixu;
    @BindView(R.id.btn_finish)
    TextView btnFinish;


    /**
     * Both action handlers call this without a null check, so it must be set before the dialog is
     * shown.
     */
    private OnComfirmListener onComfirmListener;

    public DaoruFinishDialog(Context context, int num) {
        super(context, R.style.MyDialog);
        this.num = num;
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
        setContentView(R.layout.dialog_daoru_finish);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Concatenating with "" turns the int into its decimal text, so 25 shows as "25".
        tvNum.setText(num + "");
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnJixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither action dismisses the dialog; the listener decides whether to close it.
                onComfirmListener.comfirm();
            }
        });
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onComfirmListener.finish();
            }
        });
    }

    public void setOnComfirmListener(
            OnComfirmListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    public interface OnComfirmListener {
        public void comfirm();

        public void finish();
    }
}
