/*
 * A DialogFragment that cannot be cancelled, offers an app update, downloads the APK through
 * DownloadIntentService and shows progress received by broadcast. newInstance packs the content,
 * forces mode, URL and version into arguments. onCreateView reads them, wires the views, registers
 * a progress receiver and a network observer, and clears earlier download state. Tapping OK runs
 * downLoadApp after a storage-permission request. At 100 percent MyReceiver relabels the button
 * "安装", so the next tap installs. The progress, forces and isdownload fields are shared by the
 * click path, the receiver and the observer.
 */
package com.pelviza.wxkym.weight.dialog;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.service.DownloadIntentService;
import com.pelviza.wxkym.utils.HelperUtils;
import com.pelviza.wxkym.utils.SPDownloadUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.utils.netstate.NetChangeObserver;
import com.pelviza.wxkym.utils.netstate.NetStateReceiver;
import com.pelviza.wxkym.utils.netstate.NetUtils;
import com.pelviza.wxkym.utils.netstate.NetWorkUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

public class UpdateDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Called from onDestroyView, so it fires on every teardown of the view, not only when the user
     * closes the dialog.
     */
    private OnUpdateDialogDissmisListener onUpdateDialogDissmisListener;
    private RxPermissions rxPermissions;


    public interface OnUpdateDialogDissmisListener {
        void onDissmiss();
    }

    private TextView updateContent;
    private ProgressBar updateProgress;
    private TextView updateTitleVerson;
    private ImageView updateCannel;
    private TextView updateOk;
    private TextView updateProgressTv;
    private TextView updateTitle;
    private MyReceiver receiver = null;
    /**
     * Last percentage reported by MyReceiver. downLoadApp reuses it to redraw the bar when it is
     * called again.
     */
    private int progress = 0;
    /**
     * 0 means optional. 3 is handled only in onCreateView, where it shows the close icon like 0.
     * The later switches have no case 3, so there the icon keeps whatever visibility it had.
     */
    private int forces = 0;  //  1,强制更新   2,在wifi环境下强制更新
    private String updateUrl;
    protected NetChangeObserver mNetChangeObserver = null;
    /**
     * Set when the user taps OK and cleared when progress reaches 100. While it is true, a network
     * reconnect calls downLoadApp again.
     */
    private boolean isdownload = false;

    /**
     * Values go into the arguments Bundle so they survive fragment recreation. onCreateView reads
     * them back by the same keys.
     */
    public static UpdateDialog newInstance(String content, int forces, String url, String version) {
        UpdateDialog newFragment = new UpdateDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putInt("forces", forces);
        args.putString("url", url);
        args.putString("version", version);
        newFragment.setArguments(args);
        return newFragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart because the dialog's window exists by then. The width is 75%
        // of the screen, so a 1080 px wide screen gives 810 px, and the height wraps the content.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            window.setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.main_MyDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_dialog_update, container, false);
        updateContent = (TextView) v.findViewById(R.id.update_content);
        updateProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        updateTitleVerson = (TextView) v.findViewById(R.id.update_title_verson);
        updateCannel = (ImageView) v.findViewById(R.id.update_cannel);
        updateOk = (TextView) v.findViewById(R.id.update_ok);
        updateProgressTv = (TextView) v.findViewById(R.id.update_progress_tv);
        updateTitle = (TextView) v.findViewById(R.id.update_title);
        updateOk.setOnClickListener(this);
        updateCannel.setOnClickListener(this);

        if (getArguments() != null) {
            updateTitle.setText("发现新版本");
            updateTitleVerson.setText("v" + getArguments().getString("version"));
            // The content is parsed as HTML, so tags in the supplied text are rendered as
            // formatting.
            updateContent.setText(Html.fromHtml(getArguments().getString("content")));
            forces = getArguments().getInt("forces", 0);
            // Only forces 1 hides the close icon here. Values outside 0 to 3 leave the layout's
            // own visibility.
            switch (forces) {
                case 0:
                    updateCannel.setVisibility(View.VISIBLE);//不强制更新
                    break;
                case 1:
                    updateCannel.setVisibility(View.GONE);//强制更新
                    break;
                case 2:
                    updateCannel.setVisibility(View.VISIBLE); //wifi下强制更新
                    break;
                case 3:
                    updateCannel.setVisibility(View.VISIBLE);
                    break;
            }
            updateUrl = getArguments().getString("url");

        }
        // The cancel flags and the key listener together keep the dialog from closing on Back or
        // an outside touch. The listener consumes BACK by returning true, so the dialog closes
        // only through the close icon or a dismiss() call.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Listens for broadcasts with this action. Each one must carry extras with an int
        // "progress", which MyReceiver reads.
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.aibo.sport.download");
        getActivity().registerReceiver(receiver, filter);
        //删除之前的apk文件
        HelperUtils.deleteApk(getActivity(), updateUrl.substring(updateUrl.lastIndexOf("/")+1));
        //清除之前存储的下载信息
        SPDownloadUtil.getInstance().clear();


        // A reconnect resumes the download only if the user has already asked for it. A disconnect
        // is ignored.
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                if (isdownload) {
                    downLoadApp();
                }
            }

            @Override
            public void onNetDisConnect() {

            }
        };
        // Paired with unregisterObserver in onDestroyView, so the observer does not keep calling
        // downLoadApp after the view is gone.
        NetStateReceiver.registerObserver(mNetChangeObserver);

        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registrations in onCreateView. The receiver and observer both touch view
        // fields that are no longer shown after this point.
        getActivity().unregisterReceiver(receiver);
        NetStateReceiver.unregisterObserver(mNetChangeObserver);
        if (onUpdateDialogDissmisListener != null) {
            onUpdateDialogDissmisListener.onDissmiss();
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE on every call. If granted and the service is not already
     * running, it starts the service with URL, id and file name and switches the UI to the
     * progress view. If denied, it shows a toast and opens the app's settings screen.
     */
    public void downLoadApp() {
        rxPermissions = new RxPermissions(getActivity());
        // Permission logging follows the Constants.DEV flag.
        rxPermissions.setLogging(Constants.DEV);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        //启动下载的service
                        if (!isServiceRunning(DownloadIntentService.class.getName())) {
                            Intent intent1 = new Intent(getActivity(), DownloadIntentService.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("download_url", updateUrl);
                            bundle.putInt("download_id", 10);
                            // The file name is the text after the last '/', for example
                            // "a/b/app.apk" gives "app.apk". onCreateView derives the name to
                            // delete in the same way.
                            bundle.putString("download_file",
                                    updateUrl.substring(updateUrl.lastIndexOf("/") + 1));
                            intent1.putExtras(bundle);
                            getActivity().startService(intent1);
                            updateCannel.setVisibility(View.GONE);
                            updateOk.setVisibility(View.GONE);
                            updateProgress.setVisibility(View.VISIBLE);
                            updateProgressTv.setVisibility(View.VISIBLE);
                            // Redraws with the last known progress. If an earlier run had already
                            // reached 100, the block below switches straight to the install state,
                            // just as MyReceiver does.
                            updateProgress.setProgress(progress);
                            updateProgressTv.setText(progress + "%");
                            if (progress == 100) {    //下载完成
                                updateProgress.setVisibility(View.GONE);
                                updateProgressTv.setVisibility(View.GONE);
                                updateOk.setText("安装");
                                updateOk.setVisibility(View.VISIBLE);
                                // Same close-icon rules as in MyReceiver once the download is
                                // complete.
                                switch (forces) {
                                    case 0:
                                        //  选择更新的则有一个cancel click事件   强制更新没有
                                        updateCannel.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        updateCannel.setVisibility(View.GONE);               //强制更新
                                        break;
                                    case 2:
                                        // In mode 2 the close icon is hidden on Wi-Fi, so install
                                        // is required there. On other networks the user may still
                                        // close the dialog.
                                        if (NetWorkUtils.getAPNType(getActivity()) == NetWorkUtils.WIFI) {
                                            updateCannel.setVisibility(View.GONE);
                                        } else {
                                            updateCannel.setVisibility(View.VISIBLE); //wifi下强制更新
                                        }
                                        break;
                                }
                            }
                        } else {
                            Toast.makeText(getActivity(), "正在下载,请稍后", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), "请先开启文件操作权限再进行下载");
                        HelperUtils.getAppDetailSettingIntent(getActivity());
                    }
                });

    }

    @Override
    public void onClick(View view) {
        // The close icon dismisses the dialog. The OK button either starts the download or
        // installs, chosen by its label, which MyReceiver and downLoadApp change to "安装" at 100.
        switch (view.getId()) {
            case R.id.update_cannel:
                dismiss();
                break;
            case R.id.update_ok:
                if (!updateOk.getText().toString().equals("安装")) {
                    isdownload = true;
                    downLoadApp();
                } else {
                    // Installs the file named maoyin.apk through HelperUtils, not through
                    // installApk() in this class.
                    HelperUtils.installApk(getActivity(), "maoyin.apk");
                }
                break;

        }
    }


    /**
     * An inner class, so it writes the fragment's progress field and views directly. A receiver
     * registered without a handler runs on the main thread, so touching the views here is allowed.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            progress = bundle.getInt("progress");
            updateProgress.setProgress(progress);
            updateProgressTv.setText(progress + "%");
            // Clearing isdownload stops a later reconnect from restarting a finished download. The
            // bar is then swapped for the install button.
            if (progress == 100) {
                isdownload = false;
                updateProgress.setVisibility(View.GONE);
                updateProgressTv.setVisibility(View.GONE);
                updateOk.setVisibility(View.VISIBLE);
                updateOk.setText("安装");
                switch (forces) {
                    case 0:
                        //  选择更新的则有一个cancel click事件   强制更新没有
                        updateCannel.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        updateCannel.setVisibility(View.GONE);               //强制更新
                        break;
                    case 2:
                        if (NetWorkUtils.getAPNType(getActivity()) == NetWorkUtils.WIFI) {
                            updateCannel.setVisibility(View.GONE);
                        } else {
                            updateCannel.setVisibility(View.VISIBLE); //wifi下强制更新
                        }
                        break;
                }
            }
        }
    }


    /**
     * Scans every running service for an exact class-name match and stops at the first one. An
     * empty list returns false.
     */
    private boolean isServiceRunning(String serviceName) {
        boolean isWork = false;
        ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> lists = am.getRunningServices(Integer.MAX_VALUE);
        if(lists.size()>0) {
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).service.getClassName().equals(serviceName) == true) {
                    isWork = true;
                    break;
                }
            }
        }
        return isWork;
    }


    /**
     * Despite the name, the listener fires from onDestroyView, not from a dialog dismiss callback.
     */
    public void setOnDismissListener(OnUpdateDialogDissmisListener onUpdateDialogDissmisListener) {
        this.onUpdateDialogDissmisListener = onUpdateDialogDissmisListener;
    }

    /**
     * Opens the APK from getDownloadPath with ACTION_VIEW and the package-archive MIME type.
     * NEW_TASK lets startActivity launch the installer as a separate task.
     */
    public void installApk() {
        Uri uri = getDownloadPath();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        getActivity().startActivity(intent);
    }

    public Uri getDownloadPath() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return Uri.fromFile(new File(Constants.APP_ROOT_PATH + Constants.DOWNLOAD_DIR, "maoyin.apk"));
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            return Uri.fromFile(new File(Constants.APP_ROOT_PATH + Constants.DOWNLOAD_DIR, "maoyin.apk"));
        } else {
            return FileProvider.getUriForFile(getActivity(), "com.xxx.xxxx", new File(Constants.APP_ROOT_PATH + Constants.DOWNLOAD_DIR, "maoyin.apk"));
        }
    }




}
