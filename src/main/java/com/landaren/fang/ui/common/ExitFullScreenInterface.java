/*
 * Single-method callback whose exit receives a View; VideoPlayerActivity implements it to close
 * itself.
 */
package com.landaren.fang.ui.common;

import android.view.View;

/**
 * 视频全屏回调接口
 */
public interface ExitFullScreenInterface {

    void exit(View v);
}
