/*
 * Downloads an APK in a background IntentService, shows its progress in a custom notification and
 * starts installation when it finishes. onHandleIntent reads the URL and notification id from the
 * intent, deletes any earlier file with the same name, and posts the notification. It then calls
 * downloadFile with a start offset of 0. downloadFile sends a ranged request and writes the body
 * into the file through a RandomAccessFile. It reports progress, completion or error through the
 * DownloadCallBack. The callback updates the shared RemoteViews and notification, broadcasts each
 * new percentage, and on completion cancels the notification and calls HelperUtils.installApk with
 * the file name.
 */
package com.pelviza.wxkym.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.callback.DownloadCallBack;
import com.pelviza.wxkym.utils.HelperUtils;
import com.pelviza.wxkym.utils.SPDownloadUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Objects;

import okhttp3.ResponseBody;

@RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
public class DownloadIntentService extends IntentService {
    private static final String TAG = "DownloadIntentService";

    /**
     * Both fields are set in onHandleIntent and reused by the download callbacks. The callbacks
     * re-post this same Notification object after changing its RemoteViews.
     */
    private NotificationManager mNotifyManager;
    private Notification mNotification;

    /**
     * Set to a fixed name on every intent, and read again by installApk after completion.
     */
    private String mDownloadFileName;

    /**
     * Holds this service so the completion callback can pass it to installApk.
     */
    private Context context;

    public DownloadIntentService() {
        super("InitializeService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        //获取下载的Url地址和下载文件的ID
        String downloadUrl = Objects.requireNonNull(intent.getExtras()).getString("download_url");
        // The line above throws NullPointerException when the intent carries no extras.
        // download_id is also the notification id used for every notify and cancel below.
        final int downId = intent.getExtras().getInt("download_id");
        mDownloadFileName = "maoyin.apk";
        context = this;
        Log.d(TAG, "download_url --" + downloadUrl);
        Log.d(TAG, "download_file --" + mDownloadFileName);
        // Removing the previous file means downloadFile normally finds no file, which keeps the
        // Range end empty and starts the write at byte 0.
        File f = new File(Constants.APP_ROOT_PATH + Constants.DOWNLOAD_DIR + mDownloadFileName);
        if (f.exists()) {
            f.delete();
        }
        // A start of 0 also makes downloadFile presize the file to the response's content length.
        long start = 0l;
        Log.d(TAG, "range = " + start);
        final RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.main_notify_download);
        // The bar maximum is 100, so every progress value passed in is a percentage.
        remoteViews.setProgressBar(R.id.pb_progress, 100, 0, false);
        remoteViews.setTextViewText(R.id.tv_progress, new StringBuilder().append("已下载").append(0).append("%").toString());

        //设置Notification的ICON
        mNotification = new NotificationCompat.Builder(this)
                .setContent(remoteViews)
                .setTicker("正在下载")
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();
        mNotifyManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted before the download starts, so it shows 0% until the first
        // progress callback.
        mNotifyManager.notify(downId, mNotification);


        //调用download_file方法，开始下载文件
        downloadFile(start, downloadUrl, mDownloadFileName, new DownloadCallBack() {
            @Override
            public void onProgress(int progress) {
                // Each call changes the same RemoteViews and notifies with the same downId. This
                // replaces the visible notification instead of adding a new one.
                remoteViews.setProgressBar(R.id.pb_progress, 100, progress, false);
                remoteViews.setTextViewText(R.id.tv_progress, new StringBuilder().append("已下载").append(progress).append("%").toString());
                mNotifyManager.notify(downId, mNotification);
                // The progress broadcast lets other components follow the download. A receiver
                // must register for exactly this action string and read the progress int extra.
                Intent intent = new Intent();
                intent.putExtra("progress", progress);
                intent.setAction("com.aibo.sport.download");
                sendBroadcast(intent);
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "下载完成");
                // Cancelling first removes the progress notification before the installer is
                // started for the saved file name.
                mNotifyManager.cancel(downId);
                //当下载成功的时候，调用Installapk方法，将apk安装

                HelperUtils.installApk(context, mDownloadFileName);
            }

            @Override
            public void onError(String formatUrl) {
                // On failure the notification is removed and the error text is only logged.
                mNotifyManager.cancel(downId);
                Log.d(TAG, "下载发生错误--" + formatUrl);
            }
        });


    }


    /**
     * Static and independent of service fields, so it can run without the service. Its only output
     * is the callback and the stored byte count.
     */
    public static void downloadFile(final long range,
                                    final String url, final String mDownloadFileName,
                                    final DownloadCallBack downloadCallback) {
        File file = new File(Constants.APP_ROOT_PATH + Constants.DOWNLOAD_DIR, mDownloadFileName);
        // The Range header is "bytes=" + range + "-" plus the existing file length when a file is
        // present. For example, range 0 with no file gives "bytes=0-", asking for the whole body.
        // With an existing 5000-byte file it gives "bytes=0-5000".
        String hand = "-";
        if (file.exists()) {
            hand += file.length();
        }

        HttpRequest.getApiService().downloadFileWithDynamicUrlSync("bytes=" + Long.toString(range) + hand, url)


                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody mResponseBody) {

                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        RandomAccessFile savedFile = null;
                        // total starts at range, so the percentage counts bytes that were already
                        // on disk.
                        long total = range;
                        try {

                            final long fileSize = mResponseBody.contentLength();
                            is = mResponseBody.byteStream();
                            String path = Constants.APP_ROOT_PATH + Constants.DOWNLOAD_DIR;
                            // 创建文件夹
                            File dir = new File(path);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // Mode "rwd" writes file content through to the device on every write
                            // call.
                            savedFile = new RandomAccessFile(new File(path, mDownloadFileName), "rwd");

                            // Presizing only from offset 0 makes savedFile.length() equal the full
                            // content length. The percentage below divides by that length.
                            if (range == 0) {
                                savedFile.setLength(fileSize);
                            }

                            //跳过已下载字节
                            savedFile.seek(range);

                            int progress;
                            int lastProgress = 0;
                            while ((len = is.read(buf)) != -1) {

                                savedFile.write(buf, 0, len);
                                total += len;
                                // Integer arithmetic floors the result. For example, 250,000 bytes
                                // written into a 1,000,000-byte file gives 250,000 * 100 /
                                // 1,000,000 = 25.
                                progress = (int) (total * 100 / savedFile.length());

                                // Reporting only a positive, changed percentage limits
                                // notification updates to at most about 100. Many 2048-byte reads
                                // that stay at 25% trigger a single callback.
                                if (progress > 0 && progress != lastProgress) {
                                    downloadCallback.onProgress(progress);

                                }
                                lastProgress = progress;

                            }
                            // Reached only when the stream ends without an exception. Any
                            // exception skips this and goes to the catch block.
                            downloadCallback.onCompleted();
                        } catch (Exception e) {
                            Log.d(TAG, e.getMessage());
                            // The exception message becomes the onError text, so the service
                            // cancels the notification.
                            downloadCallback.onError(e.getMessage());
                            e.printStackTrace();
                        } finally {
                            try {
                                // The finally block runs on both success and failure. It saves the
                                // URL with the bytes counted so far before closing the file and
                                // then the stream.
                                SPDownloadUtil.getInstance().save(url, total);
                                if (savedFile != null)
                                    savedFile.close();

                                if (is != null)
                                    is.close();
                            } catch (Exception e) {
                                // Close failures are only printed and are not passed to the
                                // callback.
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request-level failures, raised before any body is read, reach the same
                        // onError callback as the text of the throwable.
                        downloadCallback.onError(e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
