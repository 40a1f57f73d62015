/*
 * Lets the user pick an operator, province, city, number head and target segment, asks the
 * presenter to generate phone numbers from those choices, and lists the result in a two-column
 * grid; it can also import a fetched number list into the device contacts or open an export
 * download. Each picker shows a SelectInfoDialog from a cached list when that list is non-empty.
 * Otherwise it calls the presenter, and the matching success callback fills the cache and shows
 * the same dialog. The choices form a chain: changing the operator, province or city drops the
 * chosen head and segment, and changing the province also drops the city. Import and export both
 * pass one authority check first, and caozuo tells doAuth which request to send after it. Contact
 * writes run on an AsyncTask over a copy of the fetched list and the confirmed range.
 */
package com.pelviza.wxkym.ui.activity.mapsearch;

import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.provider.ContactsContract;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.ExportResponse;
import com.pelviza.wxkym.net.bean.response.NumberHeadReponse;
import com.pelviza.wxkym.net.bean.response.NumberResponse;
import com.pelviza.wxkym.net.bean.response.OperatorResponse;
import com.pelviza.wxkym.net.bean.response.ProviceResponse;
import com.pelviza.wxkym.presenter.quanguokeyuan.SameCityPresenter;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.adapter.quanguokeyuan.NumberAdapter;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.dialog.CaijiDialog;
import com.pelviza.wxkym.weight.dialog.SelectInfoDialog;
import com.pelviza.wxkym.weight.dialog.caijiFinishDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城客源
 */
public class SameCityActivity extends BaseActivity<SameCityPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_op)
    TextView tvOp;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_mubiao)
    TextView tvMubiao;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.sb_bar)
    SeekBar sbBar;

    @BindView(R.id.btn_shengcheng)
    TextView btnShengcheng;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.et_in_num)
    EditText etInNum;
    @BindView(R.id.tv_shengcheng_num)
    TextView tvShengchengNum;
    private CaijiDialog dialog1;
    /**
     * Held as a field so the confirm listener can dismiss the range dialog after it starts the
     * import.
     */
    private caijiFinishDialog dialog2;
    /**
     * Operator list cache, filled by doGetOperatorSuccess; tv_op asks the presenter only while it
     * is empty.
     */
    private List<OperatorResponse.DataBean> operatorData = new ArrayList<>();
    /**
     * Operator code of the chosen entry, sent to doGetNumberHead; it starts at 1 before any choice
     * is made.
     */
    private int operator = 1;
    /**
     * Province name cache; doGetProvinceSuccess fills it, and tv_province requests it only while
     * it is empty.
     */
    private List<String> province = new ArrayList<>();
    /**
     * Starts preset, so tv_city can fetch cities before any province is picked; it is also sent to
     * doGetCity and doGetNumberHead.
     */
    private String provinceStr = "广东";

    /**
     * Cities of provinceStr; it is cleared on a province change so that the next tv_city tap
     * fetches again.
     */
    private List<String> city = new ArrayList<>();
    /**
     * Empty means no city is chosen, and tv_start refuses to open then; the contact family name
     * also reads this value.
     */
    private String cityStr = "广州";

    /**
     * Number heads for the current operator, province and city; each change of these clears it so
     * it is fetched again.
     */
    private List<NumberHeadReponse.DataBean> headData = new ArrayList<>();
    /**
     * 0 means no number head is chosen. tv_mubiao refuses to open while it is 0, and every change
     * of operator, province or city sets it back to 0.
     */
    private int headId = 0;
    /**
     * Start number of the chosen head, passed as the first argument of doGetNumber; it is reset to
     * 0 together with headId.
     */
    private int headNum = 0;

    /**
     * Segments for the chosen head; segmentStr is the picked one, and while it is empty both
     * generate buttons refuse to run.
     */
    private List<String> segmentData = new ArrayList<>();
    private String segmentStr = "";

    /**
     * Generation mode from rg_type: 1 for rb_yes (the default), 2 for rb_no, 3 for rb_ok; it is
     * passed to doGetNumber.
     */
    private int model = 1;
    private NumberAdapter mAdapter;
    /**
     * Set by btn_daoru to 4 and btn_excel to 3; doAuth reads it to choose between the import
     * request and the export request.
     */
    private int caozuo = 0;
    /**
     * The very list handed to the adapter; getDataSuccess refills it in place and then notifies
     * the adapter.
     */
    private List<String> number = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the toolbar texts and the grid, and wires the mode radio group and the count seek
     * bar to their fields.
     */
    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("同城客源");
        tvMenu.setText("使用教程");
        tvMenu.setVisibility(View.VISIBLE);
        initRecycleView();
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the three buttons leaves model unchanged.
                switch (checkedId) {
                    case R.id.rb_yes:
                        model = 1;
                        break;
                    case R.id.rb_no:
                        model = 2;
                        break;
                    case R.id.rb_ok:
                        model = 3;
                        break;
                }

            }
        });
        sbBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each seek bar step stands for 100 numbers, so progress 7 shows "700"; the
                // generate buttons multiply getProgress() by 100 in the same way.
                tvNum.setText(i * 100 + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 初始化RecycleView的方法
     */
    private void initRecycleView() {
        // Two columns, so the generated numbers fill the grid in pairs.
        rvView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets the number list itself; later updates change its contents and never
        // assign a new list.
        mAdapter = new NumberAdapter(this, number);
        rvView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_same;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public SameCityPresenter newP() {
        return new SameCityPresenter();
    }

    /**
     * Keeps the fetched numbers in allKeyuan, then asks for the range to import. The clamped
     * bounds go into the start/end fields, which the background import started next takes.
     */
    public void caijiDataSuccess(NumberResponse reponse) {
        // Dismissed before the code is checked, so the loading dialog closes on both the success
        // branch and the error branch.
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            // Replaced in place. Its size is the total the range dialog offers, and it also sets
            // the upper clamp for end.
            allKeyuan.clear();
            allKeyuan.addAll(reponse.getData());
            dialog2 = new caijiFinishDialog(this, allKeyuan.size());
            dialog2.setOnComfirmListener(new caijiFinishDialog.OnComfirmListener() {
                @Override
                public void comfirm(int start, int end) {
                    // An inverted range only shows a toast; the dialog stays open and no task
                    // starts. Equal bounds pass and later write nothing.
                    if (end < start) {
                        ToastUtil.showToast(SameCityActivity.this, "结束位置必须大于开始位置");
                    } else {
                        // Clamp example with 500 fetched numbers: a confirm of (-5, 800) stores
                        // start 0 and end 500.
                        if (start < 0) {
                            SameCityActivity.this.start = 0;
                        } else {
                            SameCityActivity.this.start = start;
                        }
                        if (end > allKeyuan.size()) {
                            SameCityActivity.this.end = allKeyuan.size();
                        } else {
                            SameCityActivity.this.end = end;
                        }
                        ToastUtil.showToast(SameCityActivity.this, "数据已在后台导入，请不要重复导入");
                        // Every confirm starts a new background task, each with its own copy of
                        // allKeyuan and of the range as confirmed.
                        new PageTask().execute();
                        dialog2.dismiss();
                    }
                }
            });
            dialog2.show();
        } else {
            ToastUtil.showToast(this, reponse.getMessage());
        }
    }

    private int daoruCount = 0;
    private int start = 0;
    private int end = 0;

    /**
     * Inserts one device contact for each index in [start, end) of data, all in a single
     * applyBatch call. An empty list skips the loop, so nothing is written. The loop runs only
     * once because n is set to 0 after the batch. A failed batch is reported to the user.
     */
    private void syncTSContactsToContactsProvider(List<String> data, int start, int end) {
        int n = data.size();
        while (n > 0) {
            ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
            // Bounds are the confirmed range, not data.size(). The clamp in the range dialog is
            // what keeps end within allKeyuan.
            for (int idx = start; idx < end; ++idx) {
                // Position of this contact's raw-contact insert within ops; each contact adds
                // three operations, so for the range [10, 12) the two raw inserts sit at 0 and 3.
                int rawContactInsertIndex = ops.size();
                ContentProviderOperation.Builder builder;
                builder = ContentProviderOperation.newInsert(ContactsContract
                        .RawContacts.CONTENT_URI);
                // A null account type and name create the contact as a local, device-only raw
                // contact.
                builder.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null);
                builder.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null);
                builder.withYieldAllowed(true);
                ops.add(builder.build());

                ContentProviderOperation.Builder builder1;
                builder1 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                // The back reference fills RAW_CONTACT_ID with the id produced by the insert at
                // rawContactInsertIndex in this same batch. That is why this insert is added after
                // its raw contact.
                builder1.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,
                        rawContactInsertIndex);
                builder1.withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                // DATA3 of StructuredName is the family name. Every imported contact gets the same
                // one: a fixed prefix plus cityStr, which is read when the task runs, not when the
                // range was confirmed.
                builder1.withValue(ContactsContract.CommonDataKinds.StructuredName.DATA3, "A客源猫" + "同城客源" + "-" + cityStr);
                builder1.withValue(ContactsContract.CommonDataKinds.StructuredName.DATA2,
                        "");  // given name
                builder1.withValue(ContactsContract.CommonDataKinds.StructuredName.DATA5,
                        "");    // middle name
                builder1.withYieldAllowed(true);
                ops.add(builder1.build());

                ContentProviderOperation.Builder builder2;
                builder2 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                builder2.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID,
                        rawContactInsertIndex);
                builder2.withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                // The number comes from the task's copy at position idx; DATA3 set below is the
                // phone label, left empty.
                builder2.withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, data.get(idx));
                builder2.withValue(ContactsContract.CommonDataKinds.Phone.DATA3, "");
                builder2.withYieldAllowed(true);
                ops.add(builder2.build());

                // Incremented as each contact is queued, before the batch is written, so it also
                // counts contacts from a batch that then fails.
                daoruCount++;
            }

            // ops is cleared only once the batch is written; a failure is logged and shown.
            try {
                // Called from doInBackground, so the provider write stays off the main thread.
                getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                ops.clear();
            } catch (TransactionTooLargeException e) {
                e.printStackTrace();
            } catch (RemoteException e) {
                Log.e("HAHA", "RemoteException in commit");
                e.printStackTrace();
            } catch (OperationApplicationException e) {
                Log.e("HAHA", "OperationApplicationException in commit");
                e.printStackTrace();
            }
            // This runs on the AsyncTask thread, so the toast is posted to the UI thread. A range
            // of zero length leaves ops empty, and then no write and no toast happen.
            if (!ops.isEmpty()) runOnUiThread(() -> ToastUtil.showToast(this, "导入失败"));

            // the whole selected range is written in one batch
            n = 0;
            Log.d("HAHA", n + "contacts has been synced to contacts provider");
        }
    }

    /**
     * Runs one import per execute(); the params and the returned 1 are not read, and the pre/post
     * hooks only call super.
     */
    class PageTask extends AsyncTask<String, Integer, Integer> {
        // Taken on the main thread when the range is confirmed, so a later import cannot change
        // the list or the range under a running one.
        private final List<String> data = new ArrayList<>(allKeyuan);
        private final int from = start, to = end;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params) {
            syncTSContactsToContactsProvider(data, from, to);
            return 1;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

    /**
     * On success, hands the export's download URL to whichever app handles an ACTION_VIEW of it;
     * otherwise it shows the server message.
     */
    public void getExportSuccess(ExportResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(reponse.getData().getDownUrl());
            intent.setData(content_url);
            startActivity(intent);
        } else {
            ToastUtil.showToast(this, reponse.getMessage());
        }
    }

    /**
     * Fills the operator cache and shows the picker that tv_op shows from that cache; a non-200
     * code only closes the loading dialog.
     */
    public void doGetOperatorSuccess(OperatorResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            operatorData.clear();
            operatorData.addAll(reponse.getData());
            List<String> data = new ArrayList<>();
            for (int i = 0; i < operatorData.size(); i++) {
                data.add(operatorData.get(i).getName());
            }
            SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, data, 0);
            selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                @Override
                public void chooseTo(int v, int id) {
                    // v == 1 closes the dialog. Any other v applies the entry at index id and
                    // leaves the dialog open. Comparing before assigning means that re-picking the
                    // current operator keeps the head and segment.
                    if (v == 1) {
                        selectInfoDialog.dismiss();
                    } else {
                        if (operator != operatorData.get(id).getOperator()) clearHeadChoice();
                        operator = operatorData.get(id).getOperator();
                        tvOp.setText(operatorData.get(id).getName());
                    }
                }
            });
            selectInfoDialog.show();
        }
    }

    /** A new operator's heads differ: the chosen head and segment and their cached lists go. */
    private void clearHeadChoice() {
        headId = 0;
        headNum = 0;
        tvStart.setText("号码头");
        segmentStr = "";
        tvMubiao.setText("目标号段");
        segmentData.clear();
        headData.clear();
    }

    /**
     * Fills the province cache, then shows the picker whose choice handling is the same as in the
     * tv_province branch.
     */
    public void doGetProvinceSuccess(ProviceResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            province.clear();
            province.addAll(reponse.getData());
            SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, province, 0);
            selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                @Override
                public void chooseTo(int v, int id) {
                    if (v == 1) {
                        selectInfoDialog.dismiss();
                    } else {
                        // Only a different province resets anything. It clears the city together
                        // with its cache, and then the head and segment with theirs, so the next
                        // taps fetch lists for the new province.
                        if (!provinceStr.equals(province.get(id))) {
                            cityStr = "";
                            tvCity.setText("请选择市");
                            city.clear();
                            headId = 0;
                            headNum = 0;
                            tvStart.setText("号码头");
                            segmentData.clear();
                            segmentStr = "";
                            tvMubiao.setText("目标号段");
                            headData.clear();
                            provinceStr = province.get(id);
                            tvProvince.setText(provinceStr + "省");
                        }
                    }
                }
            });
            selectInfoDialog.show();
        }
    }

    /**
     * Fills the city cache for provinceStr and shows the city picker.
     */
    public void doGetCitySuccess(ProviceResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            city.clear();
            city.addAll(reponse.getData());
            SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, city, 0);
            selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                @Override
                public void chooseTo(int v, int id) {
                    if (v == 1) {
                        selectInfoDialog.dismiss();
                    } else {
                        // A different city clears the chosen head, the segment and both their
                        // caches, because heads are fetched per city.
                        if (!cityStr.equals(city.get(id))) {
                            headId = 0;
                            headNum = 0;
                            tvStart.setText("号码头");
                            segmentStr = "";
                            tvMubiao.setText("目标号段");
                            segmentData.clear();
                            headData.clear();
                            cityStr = city.get(id);
                            tvCity.setText(cityStr + "市");
                        }
                    }
                }
            });
            selectInfoDialog.show();
        }
    }

    /**
     * Labels each head entry with its start number; the pick stores both the segment id and the
     * start number of that entry.
     */
    public void getHeadSuccess(NumberHeadReponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            headData.clear();
            headData.addAll(reponse.getData());
            List<String> data = new ArrayList<>();
            for (int i = 0; i < headData.size(); i++) {
                data.add(headData.get(i).getStartNumber() + "");
            }
            SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, data, 0);
            selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                @Override
                public void chooseTo(int v, int id) {
                    if (v == 1) {
                        selectInfoDialog.dismiss();
                    } else {
                        // Heads are compared by segment id. A new head clears the chosen segment
                        // string, and its segment id is what tv_mubiao later sends to
                        // doGetSegment.
                        if (headId != headData.get(id).getSegmentId()) {
                            segmentStr = "";
                            tvMubiao.setText("目标号段");
                            headId = headData.get(id).getSegmentId();
                            headNum = headData.get(id).getStartNumber();
                            tvStart.setText(headData.get(id).getStartNumber() + "");
                        }
                    }
                }
            });
            selectInfoDialog.show();
        }
    }

    /**
     * Fills the segment cache for headId and shows the segment picker.
     */
    public void doGetSegmentSuccess(ProviceResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            segmentData.clear();
            segmentData.addAll(reponse.getData());
            SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, segmentData, 0);
            selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                @Override
                public void chooseTo(int v, int id) {
                    if (v == 1) {
                        selectInfoDialog.dismiss();
                    } else {
                        // The last link in the chain, so picking a segment resets nothing else.
                        segmentStr = segmentData.get(id);
                        tvMubiao.setText(segmentStr);
                    }
                }
            });
            selectInfoDialog.show();
        }
    }

    /**
     * On success, swaps the grid contents, hides the first generate button, shows the bottom bar
     * with the count, and refreshes the adapter.
     */
    public void getDataSuccess(NumberResponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            number.clear();
            number.addAll(reponse.getData());
            btnShengcheng.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            tvShengchengNum.setText("共生成号码" + reponse.getData().size() + "个");
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(this, reponse.getMessage());
        }
    }

    /**
     * Back closes the screen. Each picker either opens from its cache or fetches first, and each
     * is guarded by the choice it depends on; the two generate buttons share one request, and
     * import and export share one authority check.
     */
    @OnClick({R.id.btn_excel, R.id.tv_op, R.id.tv_mubiao, R.id.tv_start, R.id.tv_city, R.id.tv_province, R.id.btn_shengcheng, R.id.btn_shengcheng_again, R.id.btn_daoru, R.id.tv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_op:
                // A filled cache opens the picker at once; an empty one starts doGetOperator, and
                // doGetOperatorSuccess then opens the same picker.
                if (operatorData.size() > 0) {
                    List<String> data = new ArrayList<>();
                    for (int i = 0; i < operatorData.size(); i++) {
                        data.add(operatorData.get(i).getName());
                    }
                    SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, data, 0);
                    selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                        @Override
                        public void chooseTo(int v, int id) {
                            if (v == 1) {
                                selectInfoDialog.dismiss();
                            } else {
                                if (operator != operatorData.get(id).getOperator()) clearHeadChoice();
                                operator = operatorData.get(id).getOperator();
                                tvOp.setText(operatorData.get(id).getName());
                            }
                        }
                    });
                    selectInfoDialog.show();
                } else {
                    getP().doGetOperator();
                    showLoadingDialog();
                }
                break;
            case R.id.tv_province:
                // Same pattern: picking from cache here, or fetching with doGetProvince and
                // continuing in doGetProvinceSuccess.
                if (province.size() > 0) {
                    SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, province, 0);
                    selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                        @Override
                        public void chooseTo(int v, int id) {
                            if (v == 1) {
                                selectInfoDialog.dismiss();
                            } else {
                                if (!provinceStr.equals(province.get(id))) {
                                    cityStr = "";
                                    tvCity.setText("请选择市");
                                    city.clear();
                                    headId = 0;
                                    headNum = 0;
                                    tvStart.setText("号码头");
                                    segmentData.clear();
                                    segmentStr = "";
                                    tvMubiao.setText("目标号段");
                                    headData.clear();
                                    provinceStr = province.get(id);

                                    tvProvince.setText(provinceStr + "省");
                                }
                            }
                        }
                    });
                    selectInfoDialog.show();
                } else {
                    getP().doGetProvince();
                    showLoadingDialog();
                }
                break;
            case R.id.tv_city:
                // Cities are fetched per province, so an empty provinceStr blocks this picker.
                if (provinceStr.equals("")) {
                    ToastUtil.showToast(this, "请先选择省份");
                } else {
                    if (city.size() > 0) {
                        SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, city, 0);
                        selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                            @Override
                            public void chooseTo(int v, int id) {
                                if (v == 1) {
                                    selectInfoDialog.dismiss();
                                } else {
                                    if (!cityStr.equals(city.get(id))) {
                                        headId = 0;
                                        headNum = 0;
                                        tvStart.setText("号码头");
                                        segmentStr = "";
                                        tvMubiao.setText("目标号段");
                                        segmentData.clear();
                                        headData.clear();
                                        cityStr = city.get(id);
                                        tvCity.setText(cityStr + "市");
                                    }
                                }
                            }
                        });
                        selectInfoDialog.show();
                    } else {
                        getP().doGetCity(provinceStr);
                        showLoadingDialog();
                    }
                }
                break;
            case R.id.tv_start:
                // Heads depend on the operator, province and city; only an empty city is checked,
                // because the others start preset.
                if (cityStr.equals("")) {
                    ToastUtil.showToast(this, "请选择城市");
                } else {
                    if (headData.size() > 0) {
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < headData.size(); i++) {
                            data.add(headData.get(i).getStartNumber() + "");
                        }
                        SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, data, 0);
                        selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                            @Override
                            public void chooseTo(int v, int id) {
                                if (v == 1) {
                                    selectInfoDialog.dismiss();
                                } else {
                                    // Unlike the callback in getHeadSuccess, this path also clears
                                    // segmentData, so the next tv_mubiao tap fetches the segments
                                    // of the new head.
                                    if (headId != headData.get(id).getSegmentId()) {
                                        segmentStr = "";
                                        tvMubiao.setText("目标号段");
                                        segmentData.clear();
                                        headId = headData.get(id).getSegmentId();
                                        headNum = headData.get(id).getStartNumber();
                                        tvStart.setText(headData.get(id).getStartNumber() + "");
                                    }
                                }
                            }
                        });
                        selectInfoDialog.show();
                    } else {
                        getP().doGetNumberHead(operator, provinceStr, cityStr);
                        showLoadingDialog();
                    }
                }
                break;
            case R.id.tv_mubiao:
                // The headId sentinel keeps doGetSegment from being sent without a chosen head.
                if (headId == 0) {
                    ToastUtil.showToast(this, "请先选择号码头");
                } else {
                    if (segmentData.size() > 0) {
                        SelectInfoDialog selectInfoDialog = new SelectInfoDialog(SameCityActivity.this, segmentData, 0);
                        selectInfoDialog.setOnPhoneClickListener(new SelectInfoDialog.OnMyDialogClickListener() {
                            @Override
                            public void chooseTo(int v, int id) {
                                if (v == 1) {
                                    selectInfoDialog.dismiss();
                                } else {
                                    segmentStr = segmentData.get(id);
                                    tvMubiao.setText(segmentStr);
                                }
                            }
                        });
                        selectInfoDialog.show();
                    } else {
                        getP().doGetSegment(headId);
                        showLoadingDialog();
                    }
                }
                break;
            case R.id.btn_shengcheng:
                // Generation needs a chosen segment and a count above zero; progress 0 would
                // request 0 numbers.
                if (segmentStr.equals("")) {
                    ToastUtil.showToast(this, "请选择目标号段");
                } else {
                    if (sbBar.getProgress() == 0) {
                        ToastUtil.showToast(this, "请设置生成数量");
                    } else {
                        // Sends the head's start number, the mode, the count (progress × 100), the
                        // segment parsed as a double and truncated ("138" becomes 138.0 and then
                        // 138), and the raw text of et_in_num.
                        getP().doGetNumber(headNum, model, sbBar.getProgress() * 100, Double.valueOf(segmentStr).intValue(), etInNum.getText().toString());
                        showLoadingDialog();
                    }
                }
                break;
            case R.id.btn_shengcheng_again:
                if (segmentStr.equals("")) {
                    ToastUtil.showToast(this, "请选择目标号段");
                } else {
                    if (sbBar.getProgress() == 0) {
                        ToastUtil.showToast(this, "请设置生成数量");
                    } else {
                        // Same request as btn_shengcheng, reached from the bottom bar shown after
                        // a first generation.
                        getP().doGetNumber(headNum, model, sbBar.getProgress() * 100, Double.valueOf(segmentStr).intValue(), etInNum.getText().toString());
                        showLoadingDialog();
                    }
                }
                break;
            case R.id.btn_daoru:
                // Import and export send the same authority request; caozuo records which one was
                // tapped so that doAuth sends the matching follow-up.
                showLoadingDialog();
                getP().doGetQuanguoAuthority(7, 0);
                caozuo = 4;
                break;
            case R.id.btn_excel:
                showLoadingDialog();
                getP().doGetQuanguoAuthority(7, 0);
                caozuo = 3;
                break;
        }
    }

    /**
     * Filled by caijiDataSuccess on the main thread; each PageTask works on a copy of it.
     */
    List<String> allKeyuan = new ArrayList<>();

    /**
     * Result of the authority check: on success it runs the follow-up chosen by caozuo, otherwise
     * it offers the purchase screen.
     */
    public void doAuth(AuthReponse reponse) {
        disarmLoadingDialog();
        if (reponse.getCode() == 200) {
            // 4 means import, and doGetImport is sent. Any other value, including 3 from
            // btn_excel, sends the city export request.
            if (caozuo == 4) {
                showLoadingDialog();
                getP().doGetImport();
            } else {
                showLoadingDialog();
                getP().doGetCityExprot();
            }
        } else {
            // The dialog shows the server's message. onFree only closes it, while onOpen closes it
            // and opens BuyToolsActivity with TYPE set to 3.
            TishiDialog dialog = new TishiDialog(this, reponse.getMessage(), false);
            dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                @Override
                public void onFree() {
                    dialog.dismiss();
                }

                @Override
                public void onOpen() {
                    dialog.dismiss();
                    Intent intent = new Intent(SameCityActivity.this, BuyToolsActivity.class);
                    intent.putExtra("TYPE", 3);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }
}
