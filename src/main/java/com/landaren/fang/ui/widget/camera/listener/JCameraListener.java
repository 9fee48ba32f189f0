package com.landaren.fang.ui.widget.camera.listener;

import android.graphics.Bitmap;

/**
 * Results confirmed by the user: a taken picture, or a recorded video file with its first frame.
 */
public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
