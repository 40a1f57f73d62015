/*
 * Shows a centered consent dialog. Its message lists the permissions the app may ask for and ends
 * with two links that open WebViewActivity, and its two buttons report the choice to
 * OnComfirmListener and then dismiss. The window is configured in the constructor. onCreate
 * inflates the layout, and initView finds the views, builds the linked text and wires the buttons.
 */
package com.pelviza.wxkym.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.ui.activity.me.WebViewActivity;

/*
   隐私确认对话框
 */
public class YinsiDialog extends Dialog {

    private Context mContext;

    /**
     * 是否确认的点击事件
     */
    private OnComfirmListener onComfirmListener;
    /**
     * 视图控件
     */
    private TextView tvHint, btnCancle, btnOk;

    /**
     * Keeps the context so the link spans can start activities later.
     */
    public YinsiDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        Window dialogWindow = getWindow();

        // 去掉Dialog顶部的padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        lp.horizontalMargin = 20f;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yin_si);
        initView();
    }

    private void initView() {
        tvHint = (TextView) findViewById(R.id.tv_hint);
        btnCancle = (TextView) findViewById(R.id.btn_cancle);
        btnOk = (TextView) findViewById(R.id.btn_ok);


        //设置不同字体颜色
        ClickableSpan clickableSpanWelcome = new ClickableSpan() {
            // Starts WebViewActivity with the extra TYPE set to 2; the two links differ only in
            // this value, the other one using 4.
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("TYPE", 2);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.red));
            }
        };


        ClickableSpan clickableSpanContract = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("TYPE", 4);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.red));
            }
        };

        // The link ranges are fixed char offsets into the text appended below, start inclusive and
        // end exclusive: 163 to 169 and 170 to 176, six chars each. Any edit to the text before
        // them shifts which characters become links.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("欢迎使用微信客源猫！为了保障客户端的正常运行及能够向您提供更安全的功能服务,我们将可能向系统申请以下权限:SD卡读写数据功能，用于存储数据;手机拍照功能,用于拍照;悬浮窗功能,用于更便捷的使用应用功能;读取通讯录功能，用于便捷添加您的手机好友;申请位置服务，用于数据统计和消息通知等功能，以上权限都是系统公开权限+。您可以参考《用户协议》和《隐私政策》");
        spannableString.setSpan(clickableSpanWelcome, 163, 169, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanContract, 170, 176, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHint.setText(spannableString);
        // LinkMovementMethod is what routes taps on the spans to their onClick.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears the choice first, and only then does the dialog close.
                onComfirmListener.cancle();
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onComfirmListener.confirm();
                dismiss();
            }
        });
    }

    /**
     * 设置确认事件监听
     *
     * @param onComfirmListener
     */
    public void setOnComfirmListener(OnComfirmListener onComfirmListener) {
        // Must be called before the user taps either button.
        this.onComfirmListener = onComfirmListener;
    }


    /**
     * confirm belongs to the OK button and cancle to the cancel button.
     */
    public interface OnComfirmListener {
        void confirm();

        void cancle();
    }

}
