/*
 * Shows a list of strings as a single-choice picker, docked at the bottom of the screen at full
 * width. The constructor keeps the data and the start index and sets up the window; onCreate
 * inflates the layout, binds the views and builds the list. The result goes through
 * OnMyDialogClickListener, which must be set before either button is pressed.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;

import java.util.List;

/**
 * Bottom picker over a list of strings, with the entry at the given index checked at first.
 * 取消 reports v 1 and leaves closing to the listener; 确定 reports v 2 with the checked index and
 * closes the dialog itself.
 */
public class SelectInfoDialog extends Dialog {

    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.lv_info)
    ListView lvInfo;

    private List<String> data;
    /**
     * The index to check first, which may be out of range.
     */
    private int position;

    private OnMyDialogClickListener onMyDialogClickListener;

    public SelectInfoDialog(Context context, List<String> data, int position) {
        super(context, R.style.MyDialog);
        this.data = data;
        this.position = position;
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // BOTTOM gravity with MATCH_PARENT width gives a full-width sheet at the bottom of the
        // screen.
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The adapter shows the caller's list directly, with a radio-style row for each entry.
        lvInfo.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, data));
        // An index at or beyond the list size checks nothing: with three entries, a start index of
        // 3 leaves all rows unchecked.
        if (position < data.size()) {
            lvInfo.setItemChecked(position, true);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel sends the current checked index, which is INVALID_POSITION when nothing
                // is checked, and leaves the dialog open.
                onMyDialogClickListener.chooseTo(1, lvInfo.getCheckedItemPosition());
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list has nothing checked, so there is nothing to report.
                if (lvInfo.getCheckedItemPosition() == ListView.INVALID_POSITION) {
                    dismiss();
                    return;
                }
                // The listener runs before dismiss, so it still sees the dialog as showing.
                onMyDialogClickListener.chooseTo(2, lvInfo.getCheckedItemPosition());
                dismiss();
            }
        });
    }

    /**
     * Sets the listener both buttons call; the buttons read it at click time.
     */
    public void setOnPhoneClickListener(OnMyDialogClickListener onMyDialogClickListener) {
        this.onMyDialogClickListener = onMyDialogClickListener;
    }

    public interface OnMyDialogClickListener {
        void chooseTo(int v, int id);
    }
}
