/*
 * Shows the dialog_tongzhi layout in a dialog that fills the screen width and is centred. It has a
 * close icon and two text buttons. The close icon dismisses the dialog, and the other two buttons
 * pass their clicks to an OnComfirmListener that the caller supplies. ButterKnife fills the view
 * fields in onCreate, so initView can attach handlers only after that binding.
 */
package com.pelviza.wxkym.weight.dialog;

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

import com.pelviza.wxkym.R;

public class TongzhiDialog extends Dialog {
    @BindView(R.id.btn_close)
    ImageView btnClose;

    @BindView(R.id.btn_tiyan)
    TextView btnTiyan;

    private OnComfirmListener onComfirmListener;

    @BindView(R.id.tv_copy)
    TextView tvCopy;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    public TongzhiDialog(Context context) {
        // The window can be adjusted here, before any content exists, because Dialog creates its
        // window in the super constructor.
        super(context, R.style.MyDialog);

        Window window = getWindow();

        // 一定要先設置 decorView的padding爲0,這樣顯示出來的dialog才能撐滿熒幕
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // MATCH_PARENT width with CENTER gravity makes the dialog span the screen. The decor
        // padding reset above keeps it from being inset.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        wlp.horizontalMargin = 20;
        window.setAttributes(wlp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_tongzhi);

        // Must run after setContentView and before initView, because the view fields stay null
        // until ButterKnife finds them in the layout.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnTiyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnComfirmListener must have been called before the user can tap here, because
                // the click is forwarded directly.
                onComfirmListener.tiyan();
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onComfirmListener.copy();
            }
        });
    }

    public void setOnComfirmListener(OnComfirmListener l) {
        this.onComfirmListener = l;
    }

    /**
     * Callback for the two action buttons. Each method runs once per tap, and the dialog does not
     * dismiss itself afterwards.
     */
    public interface OnComfirmListener {
        void tiyan();
        void copy();
    }
}
