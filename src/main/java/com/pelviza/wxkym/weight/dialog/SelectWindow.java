/*
 * Builds a popup from the window_select layout with four filter rows that share one click
 * listener. The constructor inflates the layout, binds it and sets up the window before wiring the
 * clicks, because the listener is attached to the bound fields. A click closes the popup, then
 * passes the row's fixed position to the OnItemClick given at construction.
 */
package com.pelviza.wxkym.weight.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;

/**
 * Filter popup of the customer lists: communicated (0), not communicated (1), click times (2) and
 * browse time (3). A pick closes the window and reports its position.
 */
public class SelectWindow extends PopupWindow {
    @BindView(R.id.tv_communicated)
    TextView tvCommunicated;
    @BindView(R.id.tv_not_communicated)
    TextView tvNotCommunicated;
    @BindView(R.id.tv_click_times)
    TextView tvClickTimes;
    @BindView(R.id.tv_browse_time)
    TextView tvBrowseTime;
    private final View view;
    /**
     * Supplied at construction and called on every pick, so it must be non-null.
     */
    private OnItemClick onItemClick;

    public SelectWindow(Activity context, OnItemClick onItemClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root layout params are not applied; the popup's
        // size is set in initPopWindow.
        view = inflater.inflate(R.layout.window_select, null);
        this.onItemClick = onItemClick;
        initPopWindow();
        initView();
    }

    private void initPopWindow() {
        setContentView(view);
        // The views are bound from the inflated view itself, because the popup's content isn't
        // attached to any window yet.
        ButterKnife.bind(this, view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take the back key, and with outside touch enabled a tap
        // outside dismisses it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The fully transparent background lets the content layout's own look show.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
    }

    private void initView() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback, so the listener sees it already
                // closed.
                dismiss();
                // Only the four known ids report a position; a click from any other view just
                // closes the popup.
                switch (v.getId()) {
                    case R.id.tv_communicated:
                        onItemClick.onCilck(0);
                        break;
                    case R.id.tv_not_communicated:
                        onItemClick.onCilck(1);
                        break;
                    case R.id.tv_click_times:
                        onItemClick.onCilck(2);
                        break;
                    case R.id.tv_browse_time:
                        onItemClick.onCilck(3);
                        break;
                }
            }
        };
        tvCommunicated.setOnClickListener(listener);
        tvNotCommunicated.setOnClickListener(listener);
        tvClickTimes.setOnClickListener(listener);
        tvBrowseTime.setOnClickListener(listener);
    }

    public interface OnItemClick {
        void onCilck(int position);
    }
}
