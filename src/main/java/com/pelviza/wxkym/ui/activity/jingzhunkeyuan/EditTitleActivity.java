/*
 * Lets the user edit a title as rich-text HTML in a RichEditor, with a panel of formatting
 * choices, and hands the result back through EventBus. initView loads the HTML passed as the
 * "CONTENT" extra. It then builds four option lists, each with its own StyAdapter whose item
 * clicks send editor commands, and the radio tabs swap which adapter the one shared RecyclerView
 * shows. Saving escapes the editor's HTML and posts it as a ContentBean of type "title" before
 * finishing. Closing or pressing back asks for confirmation first.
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

public class EditTitleActivity extends BaseActivity {


    @BindView(R.id.rich_view)
    RichEditor richView;
    @BindView(R.id.rg_view)
    RadioGroup rgView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @BindView(R.id.rb_style)
    RadioButton rbStyle;
    @BindView(R.id.rb_text)
    RadioButton rbText;
    @BindView(R.id.rb_duiqi)
    RadioButton rbDuiqi;
    @BindView(R.id.rb_color)
    RadioButton rbColor;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    /**
     * Option lists behind the four panels: styleBeans1 holds bold, italic and underline,
     * styleBeans2 the three sizes, styleBeans3 the three alignments and styleBeans4 the seven
     * colours; each list index matches the case numbers in its adapter's click handler.
     */
    private List<StyleBean> styleBeans1 = new ArrayList<>();
    private List<StyleBean> styleBeans2 = new ArrayList<>();
    private List<StyleBean> styleBeans3 = new ArrayList<>();
    private List<StyleBean> styleBeans4 = new ArrayList<>();
    /**
     * Each adapter is built once in initView over its list and is only swapped into rvStyle on
     * demand, so an item's select flag survives switching between tabs.
     */
    private StyAdapter mAdapter1, mAdapter2, mAdapter3, mAdapter4;

    /**
     * Which panel the tab click handler treats as open: 0 is closed, 1 is style, 2 is size, 3 is
     * alignment, 4 is colour. A second click on the same tab closes the panel and resets this to 0,
     * as does touching the editor.
     */
    private int selPos = 0;

    /**
     * HTML received from the launching Intent and loaded into the editor with setHtml.
     */
    private String content = "";


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        // getStringExtra gives null when the caller sent no "CONTENT" extra.
        content = getIntent().getStringExtra("CONTENT");

        tvTitle.setText("标题");
        tvMenu.setText("保存");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setTextColor(getResources().getColor(R.color.black_txt));
        richView.setInputEnabled(true);
        richView.requestFocus();
        // Focus, the soft keyboard request and the default formatting run again 200 ms later from
        // the view's message queue; the defaults (left alignment, size 5, black) are applied only
        // when the input method service is available.
        richView.postDelayed(new Runnable() {
            @Override
            public void run() {
                richView.requestFocus();
                richView.focusEditor();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(richView, 0);
                    richView.setAlignLeft();
                    // Size 5 is the value the size panel maps to its middle item, which is
                    // pre-selected below, so the panel and the editor start out matching.
                    richView.setFontSize(5);
                    richView.setEditorFontColor(Color.BLACK);
                }
            }
        }, 200);
        richView.setPlaceholder("请输入内容");
        richView.setPadding(14, 10, 14, 10);
        richView.setHtml(content);

        styleBeans1.add(new StyleBean("加粗", R.drawable.selector_edit_b));
        styleBeans1.add(new StyleBean("倾斜", R.drawable.selector_edit_i));
        styleBeans1.add(new StyleBean("下划线", R.drawable.selector_edit_underline));
        mAdapter1 = new StyAdapter(EditTitleActivity.this, styleBeans1);
        mAdapter1.setOnItemClickListener(new StyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int param, int position) {
                switch (position) {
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
                if (styleBeans1.get(position).isSelect()) {
                    styleBeans1.get(position).setSelect(false);
                } else {
                    styleBeans1.get(position).setSelect(true);
                }
                mAdapter1.notifyItemChanged(position);
            }
        });

        styleBeans2.add(new StyleBean("大号", R.drawable.selector_size_big));
        styleBeans2.add(new StyleBean("中号", R.drawable.selector_size_mindle));
        styleBeans2.add(new StyleBean("小号", R.drawable.selector_size_small));
        // The middle size starts marked to match the size 5 set in the delayed startup block; for
        // example, tapping 大号 sends size 6 and moves the mark from index 1 to index 0.
        styleBeans2.get(1).setSelect(true);
        mAdapter2 = new StyAdapter(EditTitleActivity.this, styleBeans2);
        mAdapter2.setOnItemClickListener(new StyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int param, int position) {
                switch (position) {
                    case 0:
                        richView.setFontSize(6);
                        break;
                    case 1:
                        richView.setFontSize(5);
                        break;
                    case 2:
                        richView.setFontSize(4);
                        break;
                }
                // Exclusive selection: after this loop only the tapped item is marked and the
                // others are cleared, so every row may change and the whole list is refreshed.
                for (int i = 0; i < styleBeans2.size(); i++) {
                    if (i == position) {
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
        mAdapter3 = new StyAdapter(EditTitleActivity.this, styleBeans3);
        mAdapter3.setOnItemClickListener(new StyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int param, int position) {
                switch (position){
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
                // Same exclusive marking as the size panel: one alignment item ends up marked.
                for (int i = 0; i < styleBeans3.size(); i++) {
                    if (i == position) {
                        styleBeans3.get(i).setSelect(true);
                    } else {
                        styleBeans3.get(i).setSelect(false);
                    }
                }
                mAdapter3.notifyDataSetChanged();
            }
        });

        // Colour items have empty labels. Their order here must match the colour switch below:
        // black, gray, blue, green, purple, red, yellow.
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_black));
        styleBeans4.add(new StyleBean("", R.drawable.seletor_icon_gray));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_blue));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_green));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_purple));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_red));
        styleBeans4.add(new StyleBean("", R.drawable.selector_icon_yellow));
        mAdapter4 = new StyAdapter(EditTitleActivity.this, styleBeans4);
        mAdapter4.setOnItemClickListener(new StyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int param, int position) {
                switch (position){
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
                        // Purple comes from a colour resource because android.graphics.Color has
                        // no purple constant.
                        richView.setTextColor(getResources().getColor(R.color.purple));
                        break;
                    case 5:
                        richView.setTextColor(Color.RED);
                        break;
                    case 6:
                        richView.setTextColor(Color.YELLOW);
                        break;
                }
                // As with size and alignment, exactly one colour ends up marked.
                for (int i = 0; i < styleBeans4.size(); i++) {
                    if (i == position) {
                        styleBeans4.get(i).setSelect(true);
                    } else {
                        styleBeans4.get(i).setSelect(false);
                    }
                }
                mAdapter4.notifyDataSetChanged();
            }
        });

        //触摸编辑器时隐藏样式面板
        richView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                llView.setVisibility(View.GONE);
                selPos = 0;
                // Returning false leaves the touch to the editor, so placing the caret and typing
                // still work after the panel is hidden.
                return false;
            }
        });
        // A radio button's checked state changes before its click listener runs, so onViewClicked
        // sees the same tap afterwards. Its toggle has the final say on panel visibility.
        rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rb_style:
                        llView.setVisibility(View.VISIBLE);
                        btnAll.setVisibility(View.VISIBLE);
                        // A new GridLayoutManager is set on every switch. A span of 3 fits each
                        // three-item list in one row, and a span of 7 fits the seven colours.
                        rvStyle.setLayoutManager(new GridLayoutManager(EditTitleActivity.this, 3));
                        rvStyle.setAdapter(mAdapter1);
                        break;
                    case R.id.rb_text:
                        llView.setVisibility(View.VISIBLE);
                        btnAll.setVisibility(View.GONE);
                        rvStyle.setLayoutManager(new GridLayoutManager(EditTitleActivity.this, 3));
                        rvStyle.setAdapter(mAdapter2);
                        break;
                    case R.id.rb_duiqi:
                        llView.setVisibility(View.VISIBLE);
                        btnAll.setVisibility(View.GONE);
                        rvStyle.setLayoutManager(new GridLayoutManager(EditTitleActivity.this, 3));
                        rvStyle.setAdapter(mAdapter3);
                        break;
                    case R.id.rb_color:
                        llView.setVisibility(View.VISIBLE);
                        btnAll.setVisibility(View.GONE);
                        rvStyle.setLayoutManager(new GridLayoutManager(EditTitleActivity.this, 7));
                        rvStyle.setAdapter(mAdapter4);
                        break;
                }
            }
        });
    }

    /**
     * Handles close, save, the panel tabs and "apply all".
     */
    @OnClick({R.id.iv_close, R.id.tv_menu, R.id.rb_style, R.id.rb_text, R.id.rb_duiqi, R.id.rb_color, R.id.btn_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all:
                // Marks every style item but sends the command only for items not yet marked. For
                // example, with bold already marked, a tap sends italic and underline and leaves
                // bold alone, so bold's command is not sent a second time.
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
                // Several rows can change in one tap, so the whole list is refreshed.
                mAdapter1.notifyDataSetChanged();
                break;
            case R.id.rb_style:
                // selPos decides the toggle. A tap while the style panel is recorded as open
                // (selPos 1) hides it and resets selPos to 0; any other state opens the style
                // panel, the only panel that shows btnAll.
                if(selPos!=1){
                    selPos=1;
                    llView.setVisibility(View.VISIBLE);
                    btnAll.setVisibility(View.VISIBLE);
                    rvStyle.setLayoutManager(new GridLayoutManager(EditTitleActivity.this, 3));
                    rvStyle.setAdapter(mAdapter1);
                }else {
                    llView.setVisibility(View.GONE);
                    selPos=0;
                }
                break;
            case R.id.rb_text:
                // Same toggle for the size tab, keyed on selPos 2.
                if(selPos!=2){
                    selPos=2;
                    llView.setVisibility(View.VISIBLE);
                    btnAll.setVisibility(View.GONE);
                    rvStyle.setLayoutManager(new GridLayoutManager(EditTitleActivity.this, 3));
                    rvStyle.setAdapter(mAdapter2);
                }else {
                    llView.setVisibility(View.GONE);
                    selPos=0;
                }
                break;
            case R.id.rb_duiqi:
                // Same toggle for the alignment tab, keyed on selPos 3.
                if(selPos!=3){
                    selPos=3;
                    llView.setVisibility(View.VISIBLE);
                    btnAll.setVisibility(View.GONE);
                    rvStyle.setLayoutManager(new GridLayoutManager(EditTitleActivity.this, 3));
                    rvStyle.setAdapter(mAdapter3);
                }else {
                    llView.setVisibility(View.GONE);
                    selPos=0;
                }
                break;
            case R.id.rb_color:
                // Same toggle for the colour tab, keyed on selPos 4, with the seven-column grid.
                if(selPos!=4){
                    selPos=4;
                    llView.setVisibility(View.VISIBLE);
                    btnAll.setVisibility(View.GONE);
                    rvStyle.setLayoutManager(new GridLayoutManager(EditTitleActivity.this, 7));
                    rvStyle.setAdapter(mAdapter4);
                }else {
                    llView.setVisibility(View.GONE);
                    selPos=0;
                }
                break;
            case R.id.iv_close:
                // The activity finishes only from the dialog's confirm callback, which dismisses
                // the dialog first; if the user does not confirm, the page stays open.
                final CommonHintDialog commonHintDialog = new CommonHintDialog(EditTitleActivity.this, "编辑的信息还未保存，确定离开此页");
                commonHintDialog.setOnComfirmListener(() -> {
                    commonHintDialog.dismiss();
                    finish();
                });
                commonHintDialog.show();
                break;
                case R.id.tv_menu:
                    // Only an HTML string exactly equal to the empty string is refused; the user
                    // sees a toast and the page stays open.
                    if(richView.getHtml().equals("")){
                        ToastUtil.showToast(EditTitleActivity.this, "标题空不能保存");
                        return;
                    }
                    ContentBean contentBean = new ContentBean();
                    contentBean.setContentType("title");
                    // escapeHtml4 turns markup into entities, for example <b>A</b> becomes
                    // &lt;b&gt;A&lt;/b&gt;, so the posted content is escaped text rather than raw
                    // markup.
                    contentBean.setContent(StringEscapeUtils.escapeHtml4(richView.getHtml()));
                    // Posted on the default bus before finish; the "title" content type tells it
                    // apart from other ContentBean posts.
                    EventBus.getDefault().post(contentBean);
                    finish();
                    break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly. It shows the same
        // confirmation as the close icon, and only the confirm callback finishes the activity.
        final CommonHintDialog commonHintDialog = new CommonHintDialog(EditTitleActivity.this, "编辑的信息还未保存，确定离开此页");
        commonHintDialog.setOnComfirmListener(() -> {
            commonHintDialog.dismiss();
            finish();
        });
        commonHintDialog.show();
    }

    @Override
    public int getLayoutId() {
        // Every id bound in the view binding must exist in this layout, or binding throws.
        return R.layout.activity_edit_text;
    }

    @Override
    public Object newP() {
        return null;
    }
}
