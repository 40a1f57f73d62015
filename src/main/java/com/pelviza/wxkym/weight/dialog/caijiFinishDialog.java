/*
 * Shows, in a dialog that fills the screen width and is centred, a count passed to the constructor
 * and two edit fields for a start and an end position. The import button passes both values,
 * truncated to int, to an OnComfirmListener that the caller supplies. ButterKnife binds the views
 * in onCreate, after which initView writes the count and attaches the handlers.
 */
package com.pelviza.wxkym.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.utils.ToastUtil;

public class caijiFinishDialog extends Dialog {

    @BindView(R.id.btn_close)
    ImageView btnClose;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.btn_daoru)
    TextView btnDaoru;

    @BindView(R.id.tv_start)
    EditText tvStart;

    @BindView(R.id.tv_end)
    EditText tvEnd;

    private OnComfirmListener onComfirmListener;

    private int num = 0;

    public caijiFinishDialog(Context context, int num) {
        super(context, R.style.MyDialog);
        // Kept until initView runs, because tvNum is not bound yet in the constructor.
        this.num = num;

        Window window = getWindow();

        // 一定要先設置 decorView的padding爲0,這樣顯示出來的dialog才能撐滿熒幕
        window.getDecorView().setPadding(0, 0, 0, 0);
        // MATCH_PARENT width with CENTER gravity, after zeroing the decor padding, makes the
        // dialog span the screen.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.horizontalMargin = 20;
        window.setAttributes(wlp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_caiji_finish);

        // Binding must follow setContentView and precede initView, or the view fields are still
        // null.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        // Concatenating with "" turns the int into text, so 12 becomes "12".
        tvNum.setText(num+"");

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnDaoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only blank fields are caught here. Any other text goes on to numeric parsing.
                if (tvStart.getText().toString().equals("") || tvEnd.getText().toString().equals("")) {
                    ToastUtil.showToast(getContext(), "请输入开始和结束位置");
                    return;
                }
                // Each value is parsed as a Double and then truncated toward zero, so "3.9" gives
                // 3 and "-2.5" gives -2. Non-numeric text makes the Double constructor throw
                // NumberFormatException. A listener must have been set before the tap.
                onComfirmListener.comfirm(
                        new Double(tvStart.getText().toString()).intValue(),
                        new Double(tvEnd.getText().toString()).intValue());
            }
        });
    }

    public void setOnComfirmListener(OnComfirmListener l) {
        this.onComfirmListener = l;
    }

    /**
     * Receives the start and end positions as entered, in the order of the two fields. The dialog
     * does not compare or reorder them.
     */
    public interface OnComfirmListener {

        void comfirm(int start, int end);
    }
}
