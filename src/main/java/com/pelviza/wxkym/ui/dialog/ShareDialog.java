/*
 * Shows a bottom-anchored sharing dialog with two tappable rows. The dialog itself is the click
 * listener and forwards each tap to one of the two OnShareClickListener methods. The window is set
 * up in the constructor, before the content exists, and onCreate inflates the layout and wires the
 * rows. With no listener set, a tap does nothing, and the dialog stays open after a tap.
 */
package com.pelviza.wxkym.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelviza.wxkym.R;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * 视图控件
     */
    LinearLayout shareWechat;
    LinearLayout shareComents;

    private Context mContext;

    public ShareDialog(Context context) {
        // The zero decor padding and transparent background set below let the layout's own edges
        // reach the window edges.
        super(context, R.style.MyDialog);
        this.mContext = context;
        Window window = getWindow();
        // 去掉Dialog顶部的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // The back key cancels the dialog.
        setCancelable(true);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Views are found by id here rather than through ButterKnife, so these fields stay null
        // until onCreate runs.
        shareWechat = (LinearLayout) findViewById(R.id.share_wechat);
        shareComents = (LinearLayout) findViewById(R.id.share_coments);
        shareWechat.setOnClickListener(this);
        shareComents.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id because one listener serves both rows.
        switch (view.getId()) {
            case R.id.share_wechat:
                if (onShareClickListener != null) {
                    onShareClickListener.shareToWechat();
                }
                break;
            case R.id.share_coments:
                if (onShareClickListener != null) {
                    onShareClickListener.shareToWechatCirle();
                }
                break;
        }

    }

    public interface OnShareClickListener{
        void shareToWechat();
        void shareToWechatCirle();
    }


    /**
     * Optional, since each tap checks it for null.
     */
    private OnShareClickListener onShareClickListener;

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }
}
