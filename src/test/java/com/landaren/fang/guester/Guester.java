package com.landaren.fang.guester;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.TestSupport;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.PayOrderDetailBean;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;
import com.landaren.fang.ui.pub.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

/** The customer tests' shared steps: projects in the state a test needs, made through the app's API calls. */
final class Guester {
    /** The seeded customer these tests act as. */
    static final String CUSTOMER = "13900000002";
    /** 2 x 400 + 300 = 1100, enough for the new-user red packet (from 1000). */
    static final String ITEMS = "[{\"itemId\":211,\"quantity\":2},{\"itemId\":301,\"quantity\":1}]";

    private Guester() {}

    /** The device's geocoding service, answering every point with Beijing Chaoyang. */
    @Implements(Geocoder.class)
    public static class ChaoyangGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAdminArea("北京市");
            a.setLocality("北京市");
            a.setSubLocality("朝阳区");
            a.setAddressLine(0, "北京市北京市朝阳区望京街1号");
            Bundle extras = new Bundle();
            extras.putString("adcode", "110105");
            a.setExtras(extras);
            return Collections.singletonList(a);
        }
    }

    /** The device located at Wangjing, Beijing (GPS on, location allowed). */
    static void locatedInBeijing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.99);
        here.setLongitude(116.47);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    static <T> T ok(Observable<HttpResponse<T>> call) {
        HttpResponse<T> r = call.blockingFirst();
        if (r.code != 200) throw new AssertionError(r.msg);
        return r.data;
    }

    /** What the quote form sends for an address in Chaoyang. */
    static GuesterConsultPriceBean request(String name, String mobile, String address) {
        GuesterConsultPriceBean bean = new GuesterConsultPriceBean();
        bean.setAdcode("110105");
        bean.setLatitude("39.99");
        bean.setLongitude("116.47");
        bean.setAddress(address);
        bean.setContactsName(name);
        bean.setContactsMobile(mobile);
        bean.setDescription("卫生间漏水");
        bean.setPhotos(new String[0]);
        return bean;
    }

    /** A quote request by the customer, who stays logged in; returns the project id. */
    static int quote() throws Exception {
        TestSupport.login(CUSTOMER);
        String address = "望京街" + System.nanoTime() + "号";
        ok(HttpApi.api().commitConsultPrice(request("刘先生", CUSTOMER, address)));
        for (GuesterOrderBean o : ok(HttpApi.api().getGuesterOrderList(1, 100))) {
            if (address.equals(o.getProjectName())) return o.getProjectId();
        }
        throw new AssertionError("quote not listed");
    }

    /** Taken and planned by the PM, waiting for the customer's confirmation; the customer is logged in again. */
    static int planned(int contractType) throws Exception {
        int id = quote();
        String p = String.valueOf(id);
        TestSupport.login(TestSupport.PM);
        ok(HttpApi.api().acceptProject(p));
        ok(HttpApi.api().getProjectPlanAdd(p, 0, "卫生间", "地面渗水", new String[0], ITEMS));
        ok(HttpApi.api().submitProjectPlan(p, "望京街1号", "116.47", "39.99", day(1), day(10), 12, contractType, 1, "110105", "卫生间防水"));
        TestSupport.login(CUSTOMER);
        return id;
    }

    /** Plan confirmed by the customer, nothing paid yet. */
    static int confirmed(int contractType) throws Exception {
        int id = planned(contractType);
        ok(HttpApi.api().confirmOrder(id));
        return id;
    }

    /** Paid by bank transfer (recorded by the PM), built and finished; the customer is logged in again. */
    static int finished() throws Exception {
        int id = confirmed(0);
        TestSupport.login(TestSupport.PM);
        for (PayOrderDetailBean o : ok(HttpApi.api().getPayOrderList(id)).getPayOrderDetailList()) {
            ok(HttpApi.api().getPayToContraryResult(id, o.getPayOrderId()));
        }
        ok(HttpApi.api().finishProject(String.valueOf(id)));
        TestSupport.login(CUSTOMER);
        return id;
    }

    static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** Waits for the app to ask for the given screen (skipping any other it asked for before) and returns that request. */
    static Intent started(Class<? extends Activity> cls) throws Exception {
        Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the screen an Intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent i) throws Exception {
        Class<A> cls = (Class<A>) Class.forName(i.getComponent().getClassName());
        A a = Robolectric.buildActivity(cls, i).setup().get();
        TestSupport.waitFor(() -> true);
        return a;
    }

    /** The main screen as the logged-in customer sees it; returns the view of its tab of the given kind. */
    static View mainTab(Class<? extends Fragment> cls) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** How many quote requests the server has taken so far. */
    static long quotesTaken() throws Exception {
        return TestSupport.server().getLog().stream().filter(l -> l.contains("POST /api/cust/project/create ")).count();
    }

    /** Taps a child view of a list row. */
    static void tapRow(RecyclerView rv, int position, int childId) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    /** Presses the button of the shown dialog that reads the given text. */
    static void press(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", d != null && d.isShowing());
        View b = find(d.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, b);
        b.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a view bound by ButterKnife, which drops a tap coming before the last one's frame has run. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Taps a view that drops taps coming within 500 ms of the last one (ClickUtil, ButterKnife's debouncing). */
    static void tapGuarded(View v) throws InterruptedException {
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }
}
