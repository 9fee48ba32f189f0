package com.landaren.fang.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.iceteck.silicompressorr.videocompression.MediaController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Video compression for uploads. Runs on the caller's (background) thread. The output file goes
 * into destinationDirectory and is published as MediaController.cachedFile, where the callers read
 * it back in compressResult.
 *
 * The video is not re-encoded (no transcoder is part of this build): the source is written
 * unchanged into the output file, and outWidth, outHeight and bitrate are only logged. The callers'
 * size check still refuses files that are too big.
 */
public class SiliCompressorUtil {

    private static final String TAG = "SiliCompressorUtil";

    private final Context mContext;

    private SiliCompressorUtil(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static SiliCompressorUtil with(Context context) {
        return new SiliCompressorUtil(context);
    }

    /**
     * videoFilePath is a file path or a file:// or content:// uri. Returns the output path and
     * calls back with it, or returns null without a callback when the source can't be read.
     *
     * @throws URISyntaxException for a malformed file:// uri
     */
    public String compressVideo(String videoFilePath, String destinationDirectory, int outWidth, int outHeight,
                                int bitrate, compressReponse reponse) throws URISyntaxException {
        File destDir = new File(destinationDirectory);
        if (!destDir.exists() && !destDir.mkdirs()) {
            Log.e(TAG, "can't create " + destinationDirectory);
            return null;
        }
        String name = "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".mp4";
        File outFile = new File(destDir, name);
        Log.i(TAG, "compress " + videoFilePath + " -> " + outFile + " (" + outWidth + "x" + outHeight + ", " + bitrate + " bps)");

        InputStream in = null;
        OutputStream out = null;
        try {
            in = openSource(videoFilePath);
            out = new FileOutputStream(outFile);
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e(TAG, "can't read " + videoFilePath, e);
            outFile.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }

        MediaController.cachedFile = outFile;
        reponse.compressResult(outFile.getPath());
        return outFile.getPath();
    }

    private InputStream openSource(String videoFilePath) throws IOException, URISyntaxException {
        if (videoFilePath.startsWith("content://")) {
            return mContext.getContentResolver().openInputStream(Uri.parse(videoFilePath));
        }
        if (videoFilePath.startsWith("file:")) {
            return new FileInputStream(new File(new URI(videoFilePath).getPath()));
        }
        return new FileInputStream(videoFilePath);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Called on the compressing thread with the output path.
     */
    public interface compressReponse {
        void compressResult(String result);
    }
}
