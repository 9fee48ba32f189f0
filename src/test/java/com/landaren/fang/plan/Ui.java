package com.landaren.fang.plan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Starting the screens the app navigates to and doing what the user does on them. */
final class Ui {
    private Ui() {}

    /** The screen the app asked the system to start last (ARouter starts from the app context). */
    static Intent started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", i);
        return i;
    }

    /**
     * Starts the screen as a device does: the requests it makes while opening are answered once
     * it is laid out (Robolectric would otherwise deliver them between the lifecycle steps).
     */
    static <T extends Activity> T start(Intent intent) throws Exception {
        return Ui.<T>open(intent).get();
    }

    /** As start, keeping the controller to take the screen through later lifecycle steps. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            return screen;
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Types into a field one key at a time, as a keyboard does (input filters see each key). */
    static void type(TextView field, String keys) {
        for (char c : keys.toCharArray()) {
            field.getEditableText().append(c);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device reports this place (GPS on, location permission granted), as a phone on site would. */
    static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Adds a photo through the add tile: the sheet's photo choice, then one picture from the picker. */
    static void pickPhoto(Activity screen, RecyclerView tiles) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        int before = tiles.getAdapter().getItemCount();
        click(tiles.getChildAt(0).findViewById(R.id.iv_add));
        click(((DialogFragment) screen.getFragmentManager().findFragmentByTag("dlg")).getDialog().findViewById(R.id.tv_photo));
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestSupport.waitFor(() -> tiles.getAdapter().getItemCount() == before + 1);
    }
}
