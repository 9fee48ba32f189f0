/*
 * Declares what a camera view must implement: reset and confirm by an int type, bitmap display,
 * video play and stop, tip text, starting a preview callback, and a focus handler that takes a
 * point and returns a boolean.
 */
package com.landaren.fang.ui.widget.camera.view;

import android.graphics.Bitmap;

public interface CameraView {

    void resetState(int type);

    void confirmState(int type);

    void showPicture(Bitmap bitmap,boolean isVertical);

    void playVideo(Bitmap firstFrame, String url);

    void stopVideo();

    void setTip(String tip);

    void startPreviewCallback();

    boolean handlerFoucs(float x, float y);

}
