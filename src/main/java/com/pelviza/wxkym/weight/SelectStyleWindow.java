/*
 * Shows a full-width popup of three independent checkboxes plus an all button, each checkbox tied
 * to one of the first three entries of a caller-supplied StyleBean list. Setup follows the same
 * order as SelectSizeWindow: inflate, bind through the generated binding class, copy the flags
 * onto the boxes, then attach listeners. Each toggle writes its box's new state into the matching
 * bean and reports index 0, 1 or 2 with that state, so any combination can be selected. The nested
 * OnItemClick is also the callback type that SelectSizeWindow takes.
 */
package com.pelviza.wxkym.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.StyleBean;

import java.util.List;

public class SelectStyleWindow extends PopupWindow {
    private static final String TAG = "SelectStyleWindow";
    @BindView(R.id.cb_b)
    CheckBox cbB;
    @BindView(R.id.cb_i)
    CheckBox cbI;
    @BindView(R.id.cb_under)
    CheckBox cbUnder;
    @BindView(R.id.btn_all)
    TextView btnAll;
    private final View view;
    private Activity context;
    /**
     * Shared with the caller; the listeners write flags into entries 0 to 2 in place, so the list
     * needs at least three beans.
     */
    private List<StyleBean> styleBeans;
    private OnItemClick onItemClick;

    public SelectStyleWindow(Activity context, List<StyleBean> styleBeans, OnItemClick onItemClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_select_style, null);
        this.onItemClick = onItemClick;
        this.styleBeans = styleBeans;
        this.context = context;
        initPopWindow();
        // initPopWindow has to run first because it binds the checkboxes that initView reads.
        initView();
    }

    private void initPopWindow() {
        setContentView(view);
        ButterKnife.bind(this, view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);

    }

    private void initView() {

        // Flags are copied onto the boxes before any listener exists, so restoring state sends no
        // callbacks. Several boxes may end up checked, and entries past index 2 are ignored.
        for (int i = 0; i < styleBeans.size(); i++) {
            if (styleBeans.get(i).isSelect()) {
                if (i == 0) {
                    cbB.setChecked(true);
                }

                if (i == 1) {
                    cbI.setChecked(true);
                }
                if (i == 2) {
                    cbUnder.setChecked(true);
                }
            }
        }

        cbB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Both branches pass the new state on unchanged, so the bean flag and the callback
                // value always match the box.
                if (isCheck) {
                    styleBeans.get(0).setSelect(true);
                    onItemClick.onCilck(0, true);
                } else {
                    styleBeans.get(0).setSelect(false);
                    onItemClick.onCilck(0, false);

                }
            }
        });

        cbI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    styleBeans.get(1).setSelect(true);
                    onItemClick.onCilck(1, true);
                } else {
                    styleBeans.get(1).setSelect(false);
                    onItemClick.onCilck(1, false);

                }
            }
        });

        cbUnder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    styleBeans.get(2).setSelect(true);
                    onItemClick.onCilck(2, true);
                } else {
                    styleBeans.get(2).setSelect(false);
                    onItemClick.onCilck(2, false);

                }
            }
        });
        
        // Reports every style that is not yet selected as selected
        btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with only bean 0 selected, the callback receives (1, true) and then (2,
                // true), and nothing is sent for index 0.
                for (int i = 0; i < styleBeans.size(); i++) {
                    if (!styleBeans.get(i).isSelect()) {
                        if (i == 0) {
                            onItemClick.onCilck(0, true);
                        }


                        if (i == 1) {
                            onItemClick.onCilck(1, true);
                        }
                        if (i == 2) {
                            onItemClick.onCilck(2, true);
                        }
                    }
                }

            }
        });

    }

    /**
     * Here item is a style index from 0 to 2; from SelectSizeWindow it is a size from 1 to 3.
     * isCheck carries the new state.
     */
    public interface OnItemClick {
        void onCilck(int item, boolean isCheck);
    }
}
