package com.landaren.fang.ui.widget.camera.listener;

/**
 * Camera failures: onError when the camera can't be opened or a capture fails,
 * AudioPermissionError when recording can't get the microphone.
 */
public interface ErrorListener {

    void onError();

    void AudioPermissionError();
}
