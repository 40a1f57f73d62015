/*
 * A dialog that asks for a number and a message. On confirm it saves the message with Hawk under
 * "add_contacts_msg" and hands the number, as an int, to the listener. The constructor only sizes
 * the window. onCreate sets the content, lets ButterKnife fill the @BindView fields and then
 * attaches the click handlers, so those fields are still null until onCreate has run.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

public class AddNumDialog extends Dialog{
private Context mContext;

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_msg)
    EditText tvMsg;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * Called in the ok handler without a null check, so it must be set before the user can tap ok.
     */
    private OnComfirmListener onComfirmListener;

    public AddNumDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        Window dialogWindow = this.getWindow();
        // Zero decor padding with MATCH_PARENT width lets the dialog use the full window width.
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
        setContentView(R.layout.dialog_add_num);
        // Binding has to follow setContentView because the views are looked up in the content just
        // set.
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

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected. Text that is not a number passes this check, and
                // the Double constructor then throws NumberFormatException.
                if(etNum.getText().toString().equals("")){
                    ToastUtil.showToast(mContext,"请输入添加好友数量");
                    return;
                }
                // The message is saved before the listener runs, so the listener can read it back
                // from Hawk.
                Hawk.put("add_contacts_msg",tvMsg.getText().toString());
                // Parsing as Double and then calling intValue truncates, so "12.7" becomes 12. The
                // dialog stays open; dismissing is left to the listener.
                onComfirmListener.comfirm(new Double(etNum.getText().toString()).intValue());
            }
        });
    }

    public void setOnComfirmListener(
            OnComfirmListener onComfirmListener) {
        this.onComfirmListener = onComfirmListener;
    }

    public interface OnComfirmListener {
        public void comfirm(int num);
    }
}
