/*
 * Camera screen locked to portrait that hosts a JCameraView for taking photos and recording video.
 * initView configures the view's save directory, features and quality, then attaches error, result
 * and button listeners. Results are only logged, and the left button closes the screen. The camera
 * view is resumed and paused together with the activity.
 */
package com.landaren.fang.ui.common;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.ui.widget.camera.JCameraView;
import com.landaren.fang.ui.widget.camera.listener.ClickListener;
import com.landaren.fang.ui.widget.camera.listener.ErrorListener;
import com.landaren.fang.ui.widget.camera.listener.JCameraListener;

@Route(path = "/surface/video/view")
public class SurfaceVideoViewActivity extends BaseActivity<NullMethodPresenter> implements NullMethodContract.View {

    @BindView(R.id.jcameraview)
    JCameraView mJCameraView;

    @Override
    protected int getLayoutId() {
        // Locks the orientation as a side effect of supplying the layout id, so it applies
        // whenever the base class asks for the layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.activity_surface_video_view;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component's inject overload for this class.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置视频保存路径
        mJCameraView.setSaveVideoPath(Environment.DIRECTORY_MOVIES);
        mJCameraView.setFeatures(259);
        mJCameraView.setMediaQuality(1600000);
        // Both error callbacks are empty, so an error or a missing audio permission causes no
        // reaction from this screen.
        mJCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
            }

            @Override
            public void AudioPermissionError() {

            }
        });
        //JCameraView监听
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            // A captured photo is only logged by its width; the bitmap is neither stored nor
            // returned to a caller.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                Log.i("JCameraView", "bitmap = " + bitmap.getWidth());
            }

            // A finished recording only logs its path; no result is set for the screen that
            // launched this one.
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Log.i("CJT", "url = " + url);
            }
        });

        // The left button closes the camera screen.
        mJCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // The right button is wired, but its handler does nothing.
        mJCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume after the activity's own resume, and onPause below does the same for
        // pause, so the camera view follows the activity's visibility.
        mJCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mJCameraView.onPause();
    }

}
