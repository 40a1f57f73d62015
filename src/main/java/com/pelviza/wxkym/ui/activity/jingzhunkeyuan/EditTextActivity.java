/*
 * Hosts a rich-text editor (a RichEditor web view) that opens with HTML passed in the intent's
 * "CONTENT" extra and lets the user format it from a bottom toolbar. Each of the four toolbar
 * radio buttons shows the panel llView, where one shared RecyclerView is given one of four
 * StyAdapter lists: style toggles, font sizes, alignments or colours. Tapping an item runs the
 * matching editor command and updates the StyleBean select flags that the adapter draws. Saving
 * escapes the HTML, posts it as a ContentBean on the default EventBus and finishes. Close and Back
 * finish only after the user confirms a dialog.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.entity.StyleBean;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.StyAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.CommonHintDialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Panel state is shared by the RadioGroup listener, onViewClicked and the editor's touch listener,
 * which all show or hide llView and swap the RecyclerView's adapter.
 */
public class EditTextActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rich_view)
    RichEditor richView;
    @BindView(R.id.rb_style)
    RadioButton rbStyle;
    @BindView(R.id.rb_text)
    RadioButton rbText;
    @BindView(R.id.rb_duiqi)
    RadioButton rbDuiqi;
    @BindView(R.id.rb_color)
    RadioButton rbColor;
    @BindView(R.id.rg_view)
    RadioGroup rgView;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    /**
     * Bold, italic and underline, in the order the click handler's switch expects. Each flag is
     * flipped on every tap, so it follows the editor's toggle only as long as every toggle goes
     * through this list or the select-all button.
     */
    private List<StyleBean> styleBeans1 = new ArrayList<>();
    private StyAdapter mAdapter1;

    /**
     * Large, middle and small font sizes; exactly one is selected at a time, and the middle one
     * starts selected.
     */
    private List<StyleBean> styleBeans2 = new ArrayList<>();
    private StyAdapter mAdapter2;

    /**
     * Left, centre and right alignment; selection is exclusive, and none is selected at the start.
     */
    private List<StyleBean> styleBeans3 = new ArrayList<>();
    private StyAdapter mAdapter3;

    /**
     * Seven unlabelled colour swatches whose list order must match the cases in the colour click
     * handler: black, gray, blue, green, purple, red, yellow.
     */
    private List<StyleBean> styleBeans4 = new ArrayList<>();
    private StyAdapter mAdapter4;
 
    /**
     * Which toolbar button's panel is open: 0 none, 1 style, 2 size, 3 alignment, 4 colour.
     * Clicking the same button again hides the panel and resets this to 0, as does touching the
     * editor.
     */
    private int selPos = 0;//判断哪一个选中
    /**
     * HTML the editor is loaded with; it is replaced by the intent extra in initView before
     * setHtml uses it.
     */
    private String content="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_text;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        content = getIntent().getStringExtra("CONTENT");
        tvTitle.setText("正文");
        tvMenu.setText("保存");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setTextColor(getResources().getColor(R.color.black_txt));
        richView.setInputEnabled(true);
        richView.requestFocus();
        // After 200 ms the editor is focused again and the soft keyboard is requested, then the
        // default left alignment, size 4 and black text are set. These defaults are applied only
        // when the input method service is available.
        richView.postDelayed(new Runnable() {
            @Override
            public void run() {
                richView.requestFocus();
                richView.focusEditor();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                {
                    imm.showSoftInput(richView, 0);
                    richView.setAlignLeft();
                    // Size 4 is the same value the middle size item applies, which is why that
                    // item is preselected.
                    richView.setFontSize(4);
                    richView.setEditorFontColor(Color.BLACK);
                }
            }
        }, 200);
        richView.setPlaceholder("请输入内容");
        richView.setPadding(14, 10, 14, 10);
        // Loads the text passed in. The formatting lists below start in their own fixed states and
        // are not read from this HTML.
        richView.setHtml(content);
        styleBeans1.add(new StyleBean("加粗", R.drawable.selector_edit_b));
        styleBeans1.add(new StyleBean("倾斜", R.drawable.selector_edit_i));
        styleBeans1.add(new StyleBean("下划线", R.drawable.selector_edit_underline));

        mAdapter1 = new StyAdapter(this, styleBeans1);
        mAdapter1.setOnItemClickListener(new StyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int group, int pos) {

                // pos is the item's index in styleBeans1; the group argument is not used by any of
                // these handlers.
                switch (pos) {
                    case 0:
                        richView.setBold();
                        break;
                    case 1:
                        richView.setItalic();
                        break;
                    case 2:
                        richView.setUnderline();
                        break;
                }
                // Flips only the tapped item's flag to match the toggle just sent, and
                // notifyItemChanged redraws only that cell.
                if (styleBeans1.get(pos).isSelect()) {
                    styleBeans1.get(pos).setSelect(false);
                } else {
                    styleBeans1.get(pos).setSelect(true);
                }
                mAdapter1.notifyItemChanged(pos);
            }
        });


        styleBeans2.add(new StyleBean("大号", R.drawable.selector_size_big));
        styleBeans2.add(new StyleBean("中号", R.drawable.selector_size_mindle));
        styleBeans2.add(new StyleBean("小号", R.drawable.selector_size_small));
        // Marks the middle size as selected so the panel matches the size 4 default.
        styleBeans2.get(1).setSelect(true);
        mAdapter2 = new StyAdapter(this, styleBeans2);
        mAdapter2.setOnItemClickListener(new StyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int group, int pos) {
                // Positions 0, 1 and 2 send sizes 5, 4 and 3, so a larger position gives smaller
                // text.
                switch (pos) {
                    case 0:
                        richView.setFontSize(5);
                        break;
                    case 1:
                        richView.setFontSize(4);
                        break;
                    case 2:
                        richView.setFontSize(3);
                        break;
                }
                // Clears every other item so only the tapped one stays selected; the whole list is
                // then redrawn because up to two cells change.
                for (int i = 0; i < styleBeans2.size(); i++) {
                    if (i == pos) {
                        styleBeans2.get(i).setSelect(true);
                    } else {
                        styleBeans2.get(i).setSelect(false);
                    }
                }
                mAdapter2.notifyDataSetChanged();
            }
        });


        styleBeans3.add(new StyleBean("左对齐", R.drawable.selector_duiqi_left));
        styleBeans3.add(new StyleBean("居中", R.drawable.selector_duiqi_mindel));
        styleBeans3.add(new StyleBean("右对齐", R.drawable.selector_right));

        mAdapter3 = new StyAdapter(this, styleBeans3);
        mAdapter3.setOnItemClickListener(new StyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int group, int pos) {
                switch (pos) {
                    case 0:
                        richView.setAlignLeft();
                        break;
                    case 1:
                        richView.setAlignCenter();
                        break;
                    case 2:
                        richView.setAlignRight();
                        break;
                }
                // Same exclusive selection as the size list, so only one alignment shows as
                // active.
                for (int i = 0; i < styleBeans3.size(); i++) {
                    if (i == pos) {
                        styleBeans3.get(i).setSelect(true);
                    } else {
                        styleBeans3.get(i).setSelect(false);
                    }
                }
                mAdapter3.notifyDataSetChanged();
            }
        });


        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_black));
        styleBeans4.add(new StyleBean("", R.drawable.seletor_icon_gray));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_blue));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_green));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_purple));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_red));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_yellow));
        mAdapter4 = new StyAdapter(this, styleBeans4);
        mAdapter4.setOnItemClickListener(new StyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int group, int pos) {
                switch (pos) {
                    case 0:
                        richView.setTextColor(Color.BLACK);
                        break;
                    case 1:
                        richView.setTextColor(Color.GRAY);
                        break;
                    case 2:
                        richView.setTextColor(Color.BLUE);
                        break;
                    case 3:
                        richView.setTextColor(Color.GREEN);
                        break;
                    case 4:
                        // Purple comes from the app's colour resources; the other six are platform
                        // Color constants.
                        richView.setTextColor(getResources().getColor(R.color.purple));
                        break;
                    case 5:
                        richView.setTextColor(Color.RED);
                        break;
                    case 6:
                        richView.setTextColor(Color.YELLOW);
                        break;
                }
                for (int i = 0; i < styleBeans4.size(); i++) {
                    if (i == pos) {
                        styleBeans4.get(i).setSelect(true);
                    } else {
                        styleBeans4.get(i).setSelect(false);
                    }
                }
                mAdapter4.notifyDataSetChanged();
            }
        });

        // Any touch on the editor hides the panel and resets selPos so the next toolbar tap opens
        // a panel again. Returning false lets the editor still handle the touch itself.
        richView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llView.setVisibility(View.GONE);
                selPos = 0;
                return false;
            }
        });
        // Fires only when the checked button changes, not when the already checked button is
        // tapped again. It shows the panel for the new button, while onViewClicked also handles
        // that click and keeps selPos in step.
        rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_style:
                        llView.setVisibility(View.VISIBLE);
                        btnAll.setVisibility(View.VISIBLE);
                        // The three-item lists use three grid columns and the seven colours use
                        // seven, so each list fills a single row.
                        rvStyle.setLayoutManager(new GridLayoutManager(EditTextActivity.this, 3));
                        rvStyle.setAdapter(mAdapter1);
                        break;
                    case R.id.rb_text:
                        llView.setVisibility(View.VISIBLE);
                        btnAll.setVisibility(View.GONE);
                        rvStyle.setLayoutManager(new GridLayoutManager(EditTextActivity.this, 3));
                        rvStyle.setAdapter(mAdapter2);
                        break;
                    case R.id.rb_duiqi:
                        llView.setVisibility(View.VISIBLE);
                        btnAll.setVisibility(View.GONE);
                        rvStyle.setLayoutManager(new GridLayoutManager(EditTextActivity.this, 3));
                        rvStyle.setAdapter(mAdapter3);
                        break;
                    case R.id.rb_color:
                        llView.setVisibility(View.VISIBLE);
                        btnAll.setVisibility(View.GONE);
                        rvStyle.setLayoutManager(new GridLayoutManager(EditTextActivity.this, 7));
                        rvStyle.setAdapter(mAdapter4);
                        break;
                }
            }
        });
    }

    /**
     * Empty; all setup happens in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.close, R.id.tv_menu, R.id.rb_style, R.id.rb_text, R.id.rb_duiqi, R.id.rb_color, R.id.btn_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // Leaving needs confirmation; nothing is saved either way.
                final CommonHintDialog commonHintDialog = new CommonHintDialog(EditTextActivity.this, "编辑的信息还未保存，确定离开此页");
                commonHintDialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                    @Override
                    public void comfirm() {
                        commonHintDialog.dismiss();
                        EditTextActivity.this.finish();
                    }
                });
                commonHintDialog.show();
                break;
            case R.id.tv_menu:
                // An editor whose HTML is the empty string is refused with a toast, and the
                // activity stays open.
                if(richView.getHtml().equals("")){
                    ToastUtil.showToast(EditTextActivity.this, "文章内容为空不能保存");
                    return;
                }
                ContentBean bean = new ContentBean();
                // The "content" type tags the bean for whichever subscriber receives it.
                bean.setContentType("content");
                // The HTML is entity-escaped before posting, so the receiver gets text rather than
                // markup. For example, "<b>a</b>" becomes "&lt;b&gt;a&lt;/b&gt;".
                bean.setContent(StringEscapeUtils.escapeHtml4(richView.getHtml()));
                // The bean is posted before finish, so subscribers get it while this activity is
                // still closing.
                EventBus.getDefault().post(bean);
                finish();
                break;
            case R.id.rb_style:
                // Tapping the open button a second time hides the panel. Tapping a different
                // button switches the panel to that button's list, with the select-all button
                // shown only for the style list.
                if (selPos != 1) {
                    selPos = 1;
                    llView.setVisibility(View.VISIBLE);
                    btnAll.setVisibility(View.VISIBLE);
                    rvStyle.setLayoutManager(new GridLayoutManager(EditTextActivity.this, 3));
                    rvStyle.setAdapter(mAdapter1);
                } else {
                    llView.setVisibility(View.GONE);
                    selPos = 0;
                }
                break;
            case R.id.rb_text:
                if (selPos != 2) {
                    selPos = 2;
                    llView.setVisibility(View.VISIBLE);
                    btnAll.setVisibility(View.GONE);
                    rvStyle.setLayoutManager(new GridLayoutManager(EditTextActivity.this, 3));
                    rvStyle.setAdapter(mAdapter2);
                } else {
                    llView.setVisibility(View.GONE);
                    selPos = 0;
                }
                break;
            case R.id.rb_duiqi:
                if (selPos != 3) {
                    selPos = 3;
                    llView.setVisibility(View.VISIBLE);
                    btnAll.setVisibility(View.GONE);
                    rvStyle.setLayoutManager(new GridLayoutManager(EditTextActivity.this, 3));
                    rvStyle.setAdapter(mAdapter3);
                } else {
                    llView.setVisibility(View.GONE);
                    selPos = 0;
                }
                break;
            case R.id.rb_color:
                if (selPos != 4) {
                    selPos = 4;
                    llView.setVisibility(View.VISIBLE);
                    btnAll.setVisibility(View.GONE);
                    rvStyle.setLayoutManager(new GridLayoutManager(EditTextActivity.this, 7));
                    rvStyle.setAdapter(mAdapter4);
                } else {
                    llView.setVisibility(View.GONE);
                    selPos = 0;
                }
                break;
            case R.id.btn_all:
                // Turns on every style that is not already on, applying only those commands so
                // active styles are not toggled off. For example, with bold on and italic and
                // underline off, only setItalic and setUnderline run, and all three flags end up
                // true.
                for (int i = 0; i < styleBeans1.size(); i++) {
                    if (!styleBeans1.get(i).isSelect()) {
                        styleBeans1.get(i).setSelect(true);
                        switch (i) {
                            case 0:
                                richView.setBold();
                                break;
                            case 1:
                                richView.setItalic();
                                break;
                            case 2:
                                richView.setUnderline();
                                break;
                        }
                    }
                }
                mAdapter1.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same confirmation as the close button, so the activity is not left without
        // the dialog.
        final CommonHintDialog commonHintDialog = new CommonHintDialog(EditTextActivity.this, "编辑的信息还未保存，确定离开此页");
        commonHintDialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
            @Override
            public void comfirm() {
                commonHintDialog.dismiss();
                EditTextActivity.this.finish();
            }
        });
        commonHintDialog.show();
    }
}
