package com.landaren.fang.guester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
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

/** Customer home (jobs 42-44, 48): dashboard, locating and picking a city, customer service, a quote request. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Guester.ChaoyangGeocoder.class)
public class GuesterHomeTest {

    /** The home tab, its dashboard loaded. */
    private static View home() throws Exception {
        View v = Guester.mainTab(GuesterHomeFragment.class);
        TestSupport.waitFor(() -> v.findViewById(R.id.layout_classic_case).getVisibility() == View.VISIBLE);
        return v;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsCasesVlogsServicesAndTheOpenOrder() throws Exception {
        TestSupport.server();
        int id = Guester.quote();
        View h = home();
        assertEquals("卫生间防水全过程", text(h, R.id.tv_guester_current_video_title));
        assertEquals("1.28", text(h, R.id.tv_guester_video_play_num).replaceAll("[^0-9.]", ""));
        assertEquals(1, ((RecyclerView) h.findViewById(R.id.rv_guester_waterproof_vlog)).getAdapter().getItemCount());
        RecyclerView services = h.findViewById(R.id.rv_service_project);
        assertEquals(6, services.getAdapter().getItemCount());
        assertEquals("刘先生", text(h, R.id.tv_guester_current_order_owner));

        // the open order leads to its plan, the video card plays its vlog, "more" to all orders, a service to its page
        Guester.tapGuarded(h.findViewById(R.id.layout_guester_current_order));
        assertEquals(id, Guester.started(GuesterMaintainPlanActivity.class).getIntExtra("projectId", 0));
        Guester.tapGuarded(h.findViewById(R.id.layout_guester_current_video));
        assertEquals("https://m.app.example/static/vlog/1.mp4", Guester.started(VideoPlayerActivity.class).getStringExtra("videoUrl"));
        Guester.tapGuarded(h.findViewById(R.id.ll_wait_order_more_order));
        Guester.started(GuesterOrderListActivity.class);
        Thread.sleep(510);
        Guester.tapRow(services, 0, R.id.iv_service_project_item);
        assertTrue(Guester.started(WebViewActivity.class).getStringExtra("url").endsWith("/Waterproof.html"));
    }

    @Test
    public void locatesTheCustomerAndTellsWhetherTheCityIsServed() throws Exception {
        TestSupport.server();
        TestSupport.login(Guester.CUSTOMER);
        Guester.locatedInBeijing();
        View h = home();
        TestSupport.waitFor(() -> "北京市".equals(text(h, R.id.tv_location_select)));

        // picking a city that is not served yet
        h.findViewById(R.id.ll_top_bar_location).performClick();
        GuesterCitySelectActivity select = Guester.open(Guester.started(GuesterCitySelectActivity.class));
        RecyclerView waiting = select.findViewById(R.id.rv_city_select_stay_location);
        TestSupport.waitFor(() -> waiting.getAdapter().getItemCount() == 2);
        Guester.tapRow(waiting, 0, R.id.tv_guester_select_city);
        assertTrue(select.isFinishing());
        String notOpen = select.getString(R.string.guester_service_city_no_open);
        TestSupport.waitFor(() -> notOpen.equals(text(h, R.id.tv_location_select)));
    }

    @Test
    public void customerServiceOpensAChatWithTheServiceAccount() throws Exception {
        TestSupport.server();
        TestSupport.login(Guester.CUSTOMER);
        Guester.tapGuarded(home().findViewById(R.id.iv_guester_contact_service_float));
        Intent chat = Guester.started(GuesterChatActivity.class);
        assertEquals("900", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void quoteNeedsNamePhoneAndDetailAddress() throws Exception {
        TestSupport.server();
        TestSupport.login(Guester.CUSTOMER);
        Guester.locatedInBeijing();
        View h = home();
        Guester.tap(h.getRootView().findViewById(R.id.ll_guester_appointment));
        Guester2DMapActivity map = Guester.open(Guester.started(Guester2DMapActivity.class));
        RecyclerView places = map.findViewById(R.id.rv_guester_associate_address);
        TestSupport.waitFor(() -> places.getAdapter().getItemCount() > 0);
        Guester.tapRow(places, 0, R.id.linearLayout2);
        Intent form = Guester.started(GuesterConsultPriceActivity.class);
        assertEquals("110105", form.getStringExtra("adCode"));
        GuesterConsultPriceActivity a = Guester.open(form);

        EditText name = a.findViewById(R.id.et_guester_order_consult_price_name);
        EditText phone = a.findViewById(R.id.et_guester_order_consult_price_phone);
        EditText detail = a.findViewById(R.id.et_guester_order_consult_price_detail_address);
        View commit = a.findViewById(R.id.tv_guester_consult_price_commit);
        String address = "望京街" + System.nanoTime() + "号2单元";
        long before = Guester.quotesTaken();
        name.setText("刘先生");
        phone.setText(Guester.CUSTOMER);
        Guester.tap(commit);
        detail.setText(address);
        phone.setText("");
        Guester.tap(commit);
        phone.setText(Guester.CUSTOMER);
        name.setText("");
        Guester.tap(commit);
        Thread.sleep(300);
        TestSupport.waitFor(() -> true);
        assertEquals(before, Guester.quotesTaken());
        assertFalse(a.isFinishing());

        name.setText("刘先生");
        ((EditText) a.findViewById(R.id.et_guester_order_consult_price_desc)).setText("阳台渗水");
        Guester.tap(commit);
        TestSupport.waitFor(a::isFinishing);
        GuesterOrderBean made = Guester.ok(HttpApi.api().getGuesterOrderList(1, 10)).get(0);
        assertEquals(address, made.getProjectName());
        assertEquals("110105", made.getDistrictCode());
    }
}
