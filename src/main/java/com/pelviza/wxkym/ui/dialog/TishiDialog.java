/*
 * Shows a centered prompt dialog with an HTML-formatted message and up to two buttons. The first
 * button is shown only when the isOk flag is true, and both buttons forward taps to OnButtonClick.
 * The constructors take the message, the flag and optional button labels. onCreate binds the
 * views, sets up the window and calls initEvent, which applies these values. Neither button
 * dismisses the dialog itself.
 */
package com.pelviza.wxkym.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelviza.wxkym.R;

/*
  提示对话框
 */
public class TishiDialog extends Dialog {

    Unbinder unbinder;

    private String hint;
    /**
     * Empty by default, which keeps the layout's label, because initEvent overrides a label only
     * when its string is non-empty.
     */
    private String hint2 = "";
    private String hint3 = "";
    private boolean isOk;

    public TishiDialog(Context context, String hint, boolean isOk) {
        super(context, R.style.Dialogstyle);
        this.hint = hint;
        this.isOk = isOk;
    }
    /**
     * Sets only the first button's label, so the second button keeps its layout text.
     */
    public TishiDialog(Context context, String hint, boolean isOk,String hint2) {
        super(context, R.style.Dialogstyle);
        this.hint = hint;
        this.isOk = isOk;
        this.hint2 = hint2;
    }
    /**
     * Sets the labels of both buttons.
     */
    public TishiDialog(Context context, String hint, boolean isOk,String hint2,String hint3) {
        super(context, R.style.Dialogstyle);
        this.hint = hint;
        this.isOk = isOk;
        this.hint2 = hint2;
        this.hint3 = hint3;
    }


    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_free)
    TextView btnFree;
    @BindView(R.id.btn_open)
    TextView btnOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_tishi);
        unbinder = ButterKnife.bind(this);

        setCancelable(false);
        // Only a touch outside closes the dialog; the back key does not.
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

        // Html.fromHtml turns tags in hint into styled text, so a plain string shows as it is and
        // "<b>x</b>" shows a bold x.
        tvHint.setText(Html.fromHtml(hint));

        if (!hint2.equals("")) {
            btnFree.setText(hint2);
        }
        if (!hint3.equals("")) {
            btnOpen.setText(hint3);
        }

        // GONE also removes the first button from the layout, so it takes up no space.
        if (isOk) {
            btnFree.setVisibility(View.VISIBLE);
        } else {
            btnFree.setVisibility(View.GONE);
        }

        // Listeners are attached even to a hidden button; they call onButtonClick, which must be
        // set before a tap.
        btnFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick.onFree();
            }
        });

        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick.onOpen();
            }
        });
    }



    private OnButtonClick onButtonClick;

    public interface OnButtonClick {
        void onFree();
        void onOpen();
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

}
