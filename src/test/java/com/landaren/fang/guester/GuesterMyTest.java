package com.landaren.fang.guester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.guester.home.Guester2DMapActivity;
import com.landaren.fang.ui.guester.home.GuesterClassicCaseActivity;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;
import com.landaren.fang.ui.guester.my.GuesterMessageCenterActivity;
import com.landaren.fang.ui.guester.my.GuesterMyFragment;
import com.landaren.fang.ui.guester.my.GuesterPromotionActivity;
import com.landaren.fang.ui.guester.my.GuesterPromotionFragment;
import com.landaren.fang.ui.guester.my.GuesterRedPaperActivity;
import com.landaren.fang.ui.pub.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer's "my" tab (jobs 52, 55-58): profile and referral figures, promotions, red packets, messages, classic cases. */
@RunWith(RobolectricTestRunner.class)
public class GuesterMyTest {

    /** The "my" tab of the main screen, the customer logged in. */
    static View my() throws Exception {
        View v = Guester.mainTab(GuesterMyFragment.class);
        TestSupport.waitFor(() -> v.findViewById(R.id.tv_guester_my_mobile).getVisibility() == View.VISIBLE
                && Guester.CUSTOMER.equals(((TextView) v.findViewById(R.id.tv_guester_my_mobile)).getText().toString()));
        return v;
    }

    /** A quote by the other customer, who came through this customer's shared link. */
    static int referred() throws Exception {
        LoginModel me = TestSupport.login(Guester.CUSTOMER);
        TestSupport.login(TestSupport.CUSTOMER);
        GuesterConsultPriceBean bean = new GuesterConsultPriceBean();
        bean.setAdcode("110105");
        bean.setAddress("朝阳路" + System.nanoTime() + "号");
        bean.setContactsName("陈女士");
        bean.setContactsMobile(TestSupport.CUSTOMER);
        bean.setDescription("厨房渗水");
        bean.setFromNo(String.valueOf(me.getUserId()));
        bean.setPhotos(new String[0]);
        Guester.ok(HttpApi.api().commitConsultPrice(bean));
        TestSupport.login(Guester.CUSTOMER);
        return Guester.ok(HttpApi.api().getGuesterPromotionStat()).getUndoTotal();
    }

    @Test
    public void myPageShowsTheProfileAndReferralFigures() throws Exception {
        TestSupport.server();
        int undo = referred();
        View my = my();
        assertEquals("刘先生", ((TextView) my.findViewById(R.id.tv_guester_my_name)).getText().toString());
        assertTrue(undo > 0);
        assertEquals(String.valueOf(undo), ((TextView) my.findViewById(R.id.tv_guester_my_promotion_undo)).getText().toString());
    }

    @Test
    public void promotionsListReferralsByState() throws Exception {
        TestSupport.server();
        referred();
        Guester.tapGuarded(my().findViewById(R.id.rl_guester_my_promotion));
        GuesterPromotionActivity a = Guester.open(Guester.started(GuesterPromotionActivity.class));
        ViewPager pager = a.findViewById(R.id.vp_guester_promotion);
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView undo = ((GuesterPromotionFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv_guester_promotion);
        RecyclerView invalid = ((GuesterPromotionFragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.rv_guester_promotion);
        TestSupport.waitFor(() -> undo.getAdapter().getItemCount() > 0);
        assertEquals(0, invalid.getAdapter().getItemCount());
    }

    @Test
    public void redPacketsAreListedAndLeadToAQuote() throws Exception {
        TestSupport.server();
        TestSupport.login(Guester.CUSTOMER);
        Guester.tapGuarded(my().findViewById(R.id.rl_guester_my_red_paper));
        GuesterRedPaperActivity a = Guester.open(Guester.started(GuesterRedPaperActivity.class));
        RecyclerView list = a.findViewById(R.id.rv_red_papers);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("新人红包", ((TextView) first.itemView.findViewById(R.id.tv_red_paper_title)).getText().toString());
        Guester.tapRow(list, 0, R.id.rl_red_paper);
        Guester.started(Guester2DMapActivity.class);
    }

    @Test
    public void messageCentreListsTheCustomersMessages() throws Exception {
        TestSupport.server();
        TestSupport.login(Guester.CUSTOMER);
        Guester.tapGuarded(my().findViewById(R.id.rl_guester_my_message_center));
        GuesterMessageCenterActivity a = Guester.open(Guester.started(GuesterMessageCenterActivity.class));
        RecyclerView list = a.findViewById(R.id.rv_guester_message_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, a.findViewById(R.id.ll_null_data).getVisibility());
    }

    @Test
    public void classicCasesOpenAsWebPages() throws Exception {
        TestSupport.server();
        TestSupport.login(Guester.CUSTOMER);
        Guester.tapGuarded(my().findViewById(R.id.rl_guester_my_classic_case));
        GuesterClassicCaseActivity a = Guester.open(Guester.started(GuesterClassicCaseActivity.class));
        RecyclerView list = a.findViewById(R.id.rv_guester_classic_case);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        Guester.tapRow(list, 1, R.id.ll_guester_classic_case);
        assertEquals("https://m.app.example/static/sample/2.html", Guester.started(WebViewActivity.class).getStringExtra("url"));
    }
}
