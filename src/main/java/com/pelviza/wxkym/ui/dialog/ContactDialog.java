/*
 * Shows a centered, full-width dialog that displays a given text and, when its copy button is
 * tapped, puts that text on the clipboard, shows a toast, launches another app by its hard-coded
 * package name if that app is installed, and closes. The text and the context come from the
 * constructor. onCreate inflates the layout, lets ButterKnife fill the two view fields, sizes the
 * window and then calls initEvent, which needs those fields to be set.
 */
package com.pelviza.wxkym.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.utils.ToastUtil;

public class ContactDialog extends Dialog {

    private String hint;
    private Context mContext;

    /**
     * Keeps the context because the click handler later uses it for the clipboard, the toast and
     * the app launch.
     */
    public ContactDialog(Context context, String hint) {
        super(context, R.style.Dialogstyle);
        this.hint = hint;
        this.mContext = context;
    }


    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.btn_copy)
    TextView btnCopy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_contact);
        ButterKnife.bind(this);

        // The two flags are set separately, so the back key does not cancel the dialog but a tap
        // outside it still closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Must run after ButterKnife.bind, since tvNickname and btnCopy are null before it.
        initEvent();
    }

    public void initEvent() {

        tvNickname.setText(hint);

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(hint);
                ToastUtil.showToast(mContext, "复制成功快去粘贴吧");
                // getLaunchIntentForPackage returns null when the package is absent or has no
                // launcher activity, which is why the start is guarded.
                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                // WeChat may not be installed
                if (intent != null) {
                    mContext.startActivity(intent);
                }
                dismiss();
            }
        });

    }

    /**
     * Returns true once the clip is set and false on any exception, such as a missing clipboard
     * service, so the click handler never sees an exception from here.
     */
    private boolean copy(String str) {
        try {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", str);
            cmb.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
