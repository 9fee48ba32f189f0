/*
 * Exercises the customer home tab under Robolectric, with Geocoder replaced by a shadow so that
 * locating works without a device service. home() opens the tab and takes the visible classic-case
 * block as the sign that the dashboard has loaded. Each test then reads views or taps them and
 * checks the intent that was started. The shadow's adcode passes from the map screen into the
 * quote form and on to the district code of the order the server stores, which the last test
 * checks end to end.
 */
package com.landaren.fang.guester;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.Projects;
import com.landaren.fang.R;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.common.VideoPlayerActivity;
import com.landaren.fang.ui.guester.home.Guester2DMapActivity;
import com.landaren.fang.ui.guester.home.GuesterCitySelectActivity;
import com.landaren.fang.ui.guester.home.GuesterConsultPriceActivity;
import com.landaren.fang.ui.guester.home.GuesterHomeFragment;
import com.landaren.fang.ui.guester.home.GuesterMaintainPlanActivity;
import com.landaren.fang.ui.guester.home.GuesterOrderListActivity;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;
import com.landaren.fang.ui.guester.im.GuesterChatActivity;
import com.landaren.fang.ui.pub.WebViewActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Customer home (jobs 42-44, 48): dashboard, locating and picking a city, customer service, a quote request. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GuesterHomeTest.ChaoyangGeocoder.class)
public class GuesterHomeTest {

    /** The device's geocoding service, answering every point with Beijing Chaoyang. */
    @Implements(Geocoder.class)
    public static class ChaoyangGeocoder {
        /**
         * Reporting the service as present lets the app take its geocoding path under Robolectric.
         */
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
            // The adcode travels in the extras bundle; the quote test expects this same "110105"
            // as the form's adCode and as the order's district code.
            extras.putString("adcode", "110105");
            a.setExtras(extras);
            return Collections.singletonList(a);
        }
    }

    /** The home tab, its dashboard loaded. */
    private static View home() throws Exception {
        View v = mainTab(GuesterHomeFragment.class).getView();
        waitFor(() -> v.findViewById(R.id.layout_classic_case).getVisibility() == View.VISIBLE);
        return v;
    }

    @Test
    public void dashboardShowsCasesVlogsServicesAndTheOpenOrder() throws Exception {
        int id = Projects.quote(CUSTOMER2);
        View h = home();
        assertEquals("卫生间防水全过程", text(h, R.id.tv_guester_current_video_title));
        // Every character except digits and dots is stripped, so a label such as "1.28 plays"
        // compares as "1.28" whatever text surrounds the number.
        assertEquals("1.28", text(h, R.id.tv_guester_video_play_num).replaceAll("[^0-9.]", ""));
        assertEquals(1, ((RecyclerView) h.findViewById(R.id.rv_guester_waterproof_vlog)).getAdapter().getItemCount());
        RecyclerView services = h.findViewById(R.id.rv_service_project);
        assertEquals(6, services.getAdapter().getItemCount());
        assertEquals("刘先生", text(h, R.id.tv_guester_current_order_owner));

        // the open order leads to its plan, the video card plays its vlog, "more" to all orders, a service to its page
        tap(h.findViewById(R.id.layout_guester_current_order));
        // getIntExtra falls back to 0, so an intent without projectId fails here unless the
        // created id happens to be 0.
        assertEquals(id, started(GuesterMaintainPlanActivity.class).getIntExtra("projectId", 0));
        tap(h.findViewById(R.id.layout_guester_current_video));
        assertEquals("https://m.app.example/static/vlog/1.mp4", started(VideoPlayerActivity.class).getStringExtra("videoUrl"));
        tap(h.findViewById(R.id.ll_wait_order_more_order));
        started(GuesterOrderListActivity.class);
        tap(row(services, 0).findViewById(R.id.iv_service_project_item));
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("/Waterproof.html"));
    }

    @Test
    public void locatesTheCustomerAndTellsWhetherTheCityIsServed() throws Exception {
        login(CUSTOMER2);
        deviceAt(39.99, 116.47);
        View h = home();
        // The expected label is the locality the shadow geocoder returns.
        waitFor(() -> "北京市".equals(text(h, R.id.tv_location_select)));

        // picking a city that is not served yet
        tap(h.findViewById(R.id.ll_top_bar_location));
        GuesterCitySelectActivity select = openStarted(GuesterCitySelectActivity.class);
        RecyclerView waiting = select.findViewById(R.id.rv_city_select_stay_location);
        // Two cities are expected on the not-yet-served list, and the first of them is picked.
        waitFor(() -> waiting.getAdapter().getItemCount() == 2);
        tap(row(waiting, 0).findViewById(R.id.tv_guester_select_city));
        assertTrue(select.isFinishing());
        String notOpen = select.getString(R.string.guester_service_city_no_open);
        // After an unserved city is picked, the location label shows the not-open string from
        // resources instead of a city name.
        waitFor(() -> notOpen.equals(text(h, R.id.tv_location_select)));
    }

    @Test
    public void customerServiceOpensAChatWithTheServiceAccount() throws Exception {
        login(CUSTOMER2);
        tap(home().findViewById(R.id.iv_guester_contact_service_float));
        Intent chat = started(GuesterChatActivity.class);
        assertEquals("900", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void quoteNeedsNamePhoneAndDetailAddress() throws Exception {
        login(CUSTOMER2);
        deviceAt(39.99, 116.47);
        View h = home();
        // getRootView is needed because the appointment button lies outside the fragment's own
        // view.
        tap(h.getRootView().findViewById(R.id.ll_guester_appointment));
        Guester2DMapActivity map = openStarted(Guester2DMapActivity.class);
        RecyclerView places = map.findViewById(R.id.rv_guester_associate_address);
        waitFor(() -> places.getAdapter().getItemCount() > 0);
        tap(row(places, 0).findViewById(R.id.linearLayout2));
        Intent form = started(GuesterConsultPriceActivity.class);
        assertEquals("110105", form.getStringExtra("adCode"));
        GuesterConsultPriceActivity a = open(form);

        EditText name = a.findViewById(R.id.et_guester_order_consult_price_name);
        EditText phone = a.findViewById(R.id.et_guester_order_consult_price_phone);
        EditText detail = a.findViewById(R.id.et_guester_order_consult_price_detail_address);
        View commit = a.findViewById(R.id.tv_guester_consult_price_commit);
        // nanoTime keeps the detail address unique across runs, so the order found later by this
        // name is the one made here.
        String address = "望京街" + System.nanoTime() + "号2单元";
        // Each of the three taps below leaves one required field empty: first the detail address,
        // then the phone, then the name; the count of create calls must not grow.
        long before = calls("cust/project/create");
        name.setText("刘先生");
        phone.setText(CUSTOMER2);
        tap(commit);
        detail.setText(address);
        phone.setText("");
        tap(commit);
        phone.setText(CUSTOMER2);
        name.setText("");
        tap(commit);
        // The sleep and the always-true wait give any request a tap may have sent time to reach
        // the call counter before it is compared.
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(before, calls("cust/project/create"));
        assertFalse(a.isFinishing());

        name.setText("刘先生");
        ((EditText) a.findViewById(R.id.et_guester_order_consult_price_desc)).setText("阳台渗水");
        tap(commit);
        waitFor(a::isFinishing);
        // The newest order is taken to be first on page 1.
        GuesterOrderBean made = ok(HttpApi.api().getGuesterOrderList(1, 10)).get(0);
        assertEquals(address, made.getProjectName());
        assertEquals("110105", made.getDistrictCode());
    }
}
