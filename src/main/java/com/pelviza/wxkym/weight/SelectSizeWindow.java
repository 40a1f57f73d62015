/*
 * Shows a full-width popup with three radio buttons for choosing one of three sizes, backed by the
 * first three entries of a caller-supplied StyleBean list. The constructor inflates the layout,
 * binds the views through the generated binding class, and copies the list's selection flags onto
 * the buttons. After that, each new choice clears every bean's flag, marks the matching bean and
 * notifies the callback, so the list and the buttons agree on a single size.
 */
package com.pelviza.wxkym.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.StyleBean;

import java.util.List;

public class SelectSizeWindow extends PopupWindow {
    private static final String TAG = "SelectStyleWindow";
    @BindView(R.id.cb_big)
    RadioButton cbBig;
    @BindView(R.id.cb_mindle)
    RadioButton cbMindle;
    @BindView(R.id.cb_small)
    RadioButton cbSmall;
    @BindView(R.id.rv_view)
    RadioGroup rvView;
    private final View view;
    private Activity context;
    /**
     * Held by reference, so the window writes selection flags straight into the caller's beans.
     * The listener indexes entries 0 to 2, so the list needs at least three.
     */
    private List<StyleBean> styleBeans;
    private SelectStyleWindow.OnItemClick onItemClick;

    public SelectSizeWindow(Activity context, List<StyleBean> styleBeans, SelectStyleWindow.OnItemClick onItemClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_select_size, null);
        this.onItemClick = onItemClick;
        this.styleBeans = styleBeans;
        this.context = context;
        // Binding has to happen before initView, which reads the bound buttons; in the other order
        // they would still be null.
        initPopWindow();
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
        // A fully transparent drawable keeps the window's own background invisible, so only the
        // inflated layout shows.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
    }

    private void initView() {

        // Restores the saved choice: a selected bean at index 0, 1 or 2 checks big, middle or
        // small, and later indices are ignored. This runs before the listener is attached, so
        // restoring sends no callback.
        for (int i = 0; i < styleBeans.size(); i++) {
            if (styleBeans.get(i).isSelect()) {
                if (i == 0) {
                    cbBig.setChecked(true);
                }

                if (i == 1) {
                    cbMindle.setChecked(true);
                }
                if (i == 2) {
                    cbSmall.setChecked(true);
                }
            }
        }
        // Sizes are reported to the callback as 1 (big), 2 (middle) and 3 (small)
        rvView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Clearing every flag first keeps exactly one bean selected; for example, moving
                // from big to small leaves bean 0 false and bean 2 true. An id not matched below
                // leaves every bean cleared and sends no callback.
                for (StyleBean bean : styleBeans) {
                    bean.setSelect(false);
                }
                switch (i) {
                    case R.id.cb_big:
                        styleBeans.get(0).setSelect(true);
                        onItemClick.onCilck(1, true);
                        break;
                    case R.id.cb_mindle:
                        styleBeans.get(1).setSelect(true);
                        onItemClick.onCilck(2, true);
                        break;
                    case R.id.cb_small:
                        styleBeans.get(2).setSelect(true);
                        onItemClick.onCilck(3, true);
                        break;
                }
            }
        });

    }

    public interface OnItemClick {
        void onCilck(int item, boolean isCheck);
    }
}
