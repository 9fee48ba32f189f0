/*
 * Shows a non-cancelable progress dialog and runs download() on a new thread. download() streams
 * the body into a temporary file and posts percentage updates to the dialog through mMainHandler.
 * The outcome is then posted back to the main thread: the dialog is dismissed, and success leads
 * to install while an IOException leads to the failure branch. The dialog is created before the
 * thread starts and is afterwards touched only from runnables posted to the main thread.
 */
package com.landaren.fang.utils.ApkDownload;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.landaren.fang.net.HttpApi;
import com.landaren.fang.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用应用的网络客户端把安装包下载到应用的下载目录，完成后交给系统安装器。
 * 安装器通过 FileProvider(authority 为 包名 + ".file_provider")读取文件。
 */
public class ApkDownloader {

    private final Context mContext;
    private final ApkInfo mApkInfo;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created anew by each downloadApk call.
     */
    private ProgressDialog mProgressDialog;

    public ApkDownloader(Context context, ApkInfo apkInfo) {
        this.mContext = context;
        this.mApkInfo = apkInfo;
    }

    public void downloadApk() {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle("正在下载" + (mApkInfo.getName() == null ? "" : mApkInfo.getName()));
        // The maximum is 100 because download() reports whole percentages.
        mProgressDialog.setMax(100);
        // Because the dialog is not cancelable, it closes only when one of the posted runnables
        // dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apkFile = download();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.dismiss();
                            install(apkFile);
                        }
                    });
                } catch (IOException e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.dismiss();
                            ToastUtil.s("下载失败，请稍后重试");
                        }
                    });
                }
            }
        }).start();
    }

    private File download() throws IOException {
        // This app-specific external directory can be null when external storage is unavailable,
        // and that counts as a failed download.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            throw new IOException("no download dir");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The name depends only on the id, so a later download with the same id replaces the
        // earlier file; id 0 gives "apk_0.apk" and a temp file "apk_0.apk.tmp".
        File apkFile = new File(dir, "apk_" + mApkInfo.getId() + ".apk");
        // Writing to a temp file and renaming it at the end means a partial download never carries
        // the final name.
        File tmpFile = new File(dir, apkFile.getName() + ".tmp");
        Request request = new Request.Builder().url(mApkInfo.getDownloadUrl()).get().build();
        // try-with-resources closes the response and its body even when reading fails.
        try (Response response = HttpApi.genericClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; then no progress is posted and
            // the bar stays at 0.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmpFile)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // Long arithmetic keeps done*100 from overflowing on large files. For
                        // example, with total 2,000,000 and 20,480 bytes read, the percentage is
                        // 2,048,000/2,000,000 = 1.
                        final int percent = (int) (done * 100 / total);
                        // Posting only when the percentage changes limits updates to about 101 per
                        // download instead of one per 8 KB read.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProgressDialog.setProgress(percent);
                                }
                            });
                        }
                    }
                }
            }
        }
        // The old file is removed first so the rename does not have to replace an existing file.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        if (!tmpFile.renameTo(apkFile)) {
            throw new IOException("cannot rename " + tmpFile);
        }
        return apkFile;
    }

    private void install(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work when mContext is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".file_provider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
