/*
 * Ties the camera to the activity lifecycle and to the preview surface's callbacks. The camera can
 * open only when the camera permission is granted and the surface exists. openCamera is therefore
 * tried from onResume, surfaceCreated and the permission result, and whichever of these comes last
 * opens it; onPause closes it again. Frames reach onPreviewFrame, which passes at most one at a
 * time to a single worker thread, and a decoded text is posted back to the main thread for
 * returnResult. hasSurface, isDecoding and isFinished are the flags these paths share.
 */
package com.landaren.fang.ui.zxing.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.landaren.fang.R;
import com.landaren.fang.utils.ToastUtil;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans a QR code with the back camera. Preview frames are decoded one at a time off the main
 * thread; the first decoded text is returned to the caller as the "result" extra with RESULT_OK.
 */
@Route(path = "/Zxing/Capture")
public class MipcaActivityCapture extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = MipcaActivityCapture.class.getSimpleName();
    /**
     * Checked in onRequestPermissionsResult to tell the camera request apart from any other.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    private SurfaceView mSurfaceView;
    private Camera mCamera;
    /**
     * Size of the frames onPreviewFrame receives. It stays null until a camera has been opened,
     * and while it is null every frame is dropped.
     */
    private Camera.Size mPreviewSize;
    /**
     * Set and cleared by the surface callbacks; onResume and the permission result read it to
     * decide whether the camera can open right away.
     */
    private boolean hasSurface = false;
    /**
     * True while a frame is being decoded; frames that arrive meanwhile are dropped.
     */
    private volatile boolean isDecoding = false;
    /**
     * Set only in returnResult on the main thread; once it is true, no new frame is decoded and no
     * second result is delivered.
     */
    private boolean isFinished = false;

    /**
     * Used only inside decode, which runs on mDecodeExecutor's one thread, so two threads never
     * use the reader at once.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final ExecutorService mDecodeExecutor = Executors.newSingleThreadExecutor();
    /**
     * Brings a decoded text back to the main thread, where setResult and finish are called.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipca_capture);
        mSurfaceView = findViewById(R.id.sv_capture_preview);
        findViewById(R.id.iv_capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Limiting the reader to QR codes spares it from trying other formats on every frame, and
        // the character set tells ZXing how to turn the code's bytes into text.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);

        // While the permission is missing, openCamera returns without opening;
        // onRequestPermissionsResult opens the camera once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = mSurfaceView.getHolder();
        // After a pause the surface may still exist, and then surfaceCreated does not fire again,
        // so the camera has to be opened here.
        if (hasSurface) {
            openCamera(holder);
        } else {
            // The camera opens in surfaceCreated.
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause, and onResume opens it again.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Interrupts a decode still in progress and drops any queued one once the activity is
        // gone.
        mDecodeExecutor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The result array can be empty if the request was interrupted; that case is handled
            // like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // If the surface does not exist yet, surfaceCreated opens the camera later, since
                // the permission is now granted.
                if (hasSurface) {
                    openCamera(mSurfaceView.getHolder());
                }
            } else {
                ToastUtil.l(getString(R.string.capture_no_camera_permission));
                finish();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Keeps a repeated surfaceCreated from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is reset here; the camera itself is closed by onPause.
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        // Returns quietly when a camera is already open or the permission is missing; in the
        // second case the permission result calls this again.
        if (mCamera != null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when the device has none.
            mCamera = Camera.open();
            if (mCamera == null) {
                ToastUtil.l(getString(R.string.capture_open_camera_failed));
                finish();
                return;
            }
            // The activity is shown in portrait, the camera sensor is landscape.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            // Continuous focus is set only when the camera lists it, because setParameters rejects
            // an unsupported mode.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            // Read after setParameters so the size matches what each delivered frame holds.
            mPreviewSize = mCamera.getParameters().getPreviewSize();
            // The display and the callback are attached before startPreview so frames are shown
            // and delivered from the first one.
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            closeCamera();
            ToastUtil.l(getString(R.string.capture_open_camera_failed));
            finish();
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            // The callback is cleared first so no frame reaches this activity while the camera is
            // stopped and released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            // With the field null again, openCamera opens a fresh camera on the next resume.
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // A frame is dropped while another frame is decoding, after a result was found, or before
        // the preview size is known.
        if (isDecoding || isFinished || data == null || mPreviewSize == null) {
            return;
        }
        // Set on the main thread before the task is queued, so the frames that follow are dropped
        // until the worker clears it.
        isDecoding = true;
        // The size is copied into locals so the worker thread does not read mPreviewSize.
        final int width = mPreviewSize.width;
        final int height = mPreviewSize.height;
        mDecodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                // Cleared before the result is posted, so the next frame may start decoding; the
                // isFinished check in returnResult stops a second hit from delivering twice.
                isDecoding = false;
                // A null text means this frame held no code; nothing is posted, and the next
                // accepted frame is tried.
                if (text != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            returnResult(text);
                        }
                    });
                }
            }
        });
    }

    /**
     * Decodes one NV21 preview frame; its Y plane is the luminance ZXing reads. Returns null when
     * the frame holds no readable QR code.
     */
    private String decode(byte[] data, int width, int height) {
        try {
            // The crop covers the whole frame, and false means no horizontal flip. Only the first
            // width*height bytes (the Y plane) are read: for 1280x720 that is 921,600 of the
            // buffer's 1,382,400 bytes. Display orientation does not rotate these bytes, so frames
            // are decoded in sensor orientation.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            // decodeWithState reuses the readers that setHints prepared in onCreate, where a plain
            // decode call would reset the hints on every frame.
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            // Clears the state the reader kept from this frame before the next frame is decoded.
            mReader.reset();
        }
    }

    private void returnResult(String text) {
        // Posts from two decodes can both arrive; only the first one sets the result.
        if (isFinished) {
            return;
        }
        isFinished = true;
        Intent intent = new Intent();
        intent.putExtra("result", text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
