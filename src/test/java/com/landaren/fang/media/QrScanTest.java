/*
 * Builds a camera preview frame holding a QR code and feeds it straight to the capture activity,
 * since Robolectric supplies no frames. It then checks that the decoded text is returned as the
 * activity result. A second test denies the camera permission and expects a toast and a finished
 * screen. Both tests reach the activity through its ARouter route.
 */
package com.landaren.fang.media;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.landaren.fang.R;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.zxing.view.MipcaActivityCapture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Scan a QR code (route /Zxing/Capture); Robolectric has no camera frames, so one is made here. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    // The preview size Robolectric's camera reports.
    private static final int WIDTH = 640, HEIGHT = 480;

    /**
     * Navigation comes first so that openStarted has an activity start to pick up.
     */
    private static MipcaActivityCapture capture() throws Exception {
        ARouter.getInstance().build(RouteTable.Zxing_Capture).navigation();
        return openStarted(MipcaActivityCapture.class);
    }

    @Test
    public void previewFrameWithQrCodeReturnsItsText() throws Exception {
        server();
        // Granting CAMERA before the activity starts means no permission request, the reverse of
        // the second test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MipcaActivityCapture capture = capture();
        SurfaceView preview = capture.findViewById(R.id.sv_capture_preview);
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }

        // An NV21 frame: white luminance with the code's modules in black, neutral chroma.
        String text = "http://127.0.0.1/files/project/P20240001";
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // NV21 is a full-size Y plane followed by a half-size interleaved VU plane: 640*480 luma
        // bytes plus 640*480/2 chroma bytes, 460800 in all. Filling everything with 128 leaves the
        // chroma neutral, and the loop then overwrites only the Y plane.
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                // The 300x300 code is centred: its left edge is x=(640-300)/2=170 and its top is
                // y=(480-300)/2=90, so pixel (170,90) maps to module (0,0) and everything outside
                // the code stays white.
                int cx = x - (WIDTH - 300) / 2, cy = y - (HEIGHT - 300) / 2;
                boolean black = cx >= 0 && cy >= 0 && cx < 300 && cy < 300 && code.get(cx, cy);
                frame[y * WIDTH + x] = (byte) (black ? 0 : 255);
            }
        }
        // The camera argument is null. The result arrives asynchronously, so the test waits for
        // the activity to finish before reading it.
        capture.onPreviewFrame(frame, null);
        waitFor(capture::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals(text, shadowOf(capture).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void refusedCameraPermissionCloses() throws Exception {
        server();
        MipcaActivityCapture capture = capture();
        // Without a grant the activity requests CAMERA on start, and the reply is then delivered
        // by hand with request code 100 and a denial.
        assertEquals(Manifest.permission.CAMERA, shadowOf(capture).getLastRequestedPermission().requestedPermissions[0]);
        capture.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(capture.getString(R.string.capture_no_camera_permission), ShadowToast.getTextOfLatestToast());
        assertTrue(capture.isFinishing());
    }
}
