/*
 * Image helpers built on Glide, a full-screen dialog, MediaMetadataRetriever and
 * HttpURLConnection. The Glide methods and showBigImage return at once and fill the view
 * asynchronously. getVideoThumb and returnBitMap block the calling thread until they have a bitmap
 * or give up, and returnBitMap does its network work on the shared sExecutor.
 */
package com.landaren.fang.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ImageUtil {

    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent returnBitMap
     * calls do not queue behind each other.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    /**
     * 加载图片(网络地址或本地路径)
     */
    public static void showImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param radius 圆角半径(px)
     */
    public static void showImage(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs first, so the corners are rounded on the cropped image that fills the
        // view.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * 全屏查看大图，点击关闭
     *
     * @param index 图片序号，当前只有一张图时为 0
     */
    public static void showBigImage(Context context, String url, int index) {
        // A fullscreen theme without a title bar gives the image the whole screen.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        // Tapping anywhere on the image closes the dialog.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        Window window = dialog.getWindow();
        // The window background is black too, so the area around a letterboxed image matches the
        // image view.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        Glide.with(context).load(url).into(imageView);
        dialog.show();
    }

    /**
     * 取视频第一帧作为封面，取不到返回 null
     */
    public static Bitmap getVideoThumb(String videoUrl) {
        if (StringUtil.isEmpty(videoUrl)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network sources use the overload that takes a header map, which is empty here.
            if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")) {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            // With no time argument, the retriever chooses the frame itself.
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            // Any failure, including an unreadable or unreachable source, gives null.
            return null;
        } finally {
            // release has its own try so that a failure there cannot replace the value being
            // returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 下载网络图片为 Bitmap。下载在工作线程进行，调用方等待结果(最多 10 秒)，失败返回 null
     */
    public static Bitmap returnBitMap(final String url) {
        Future<Bitmap> future = sExecutor.submit(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // The 5-second connect and read timeouts bound the worker itself, while the
                // caller's wait is bounded separately by the 10-second limit.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setDoInput(true);
                conn.connect();
                try (InputStream is = conn.getInputStream()) {
                    // decodeStream returns null when the data is not an image, and the caller then
                    // receives null as well.
                    return BitmapFactory.decodeStream(is);
                } finally {
                    conn.disconnect();
                }
            }
        });
        try {
            // Blocks the calling thread for up to 10 seconds.
            return future.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            // On timeout, interruption or a failure inside the task, cancel(true) interrupts the
            // worker if it is still running, and null is returned.
            future.cancel(true);
            return null;
        }
    }
}
