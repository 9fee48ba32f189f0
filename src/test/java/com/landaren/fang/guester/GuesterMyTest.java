/*
 * Tests the customer's "my" tab and the screens it opens, using quotes placed through the API so
 * the referral figures have something to count. referred() switches between the two customer
 * accounts. It reads the referrer's user id, places a quote as the other customer with that id as
 * fromNo, cancels the quote if asked, and ends logged in as the referrer. my() then expects the
 * referrer by waiting for that phone number. tab() reads the project names on one promotion page
 * once the page has rows.
 */
package com.landaren.fang.guester;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landaren.fang.R;
import com.landaren.fang.Projects;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.guester.home.Guester2DMapActivity;
import com.landaren.fang.ui.guester.home.GuesterClassicCaseActivity;
import com.landaren.fang.ui.guester.home.model.GuesterConsultPriceBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;
import com.landaren.fang.ui.guester.my.GuesterMessageCenterActivity;
import com.landaren.fang.ui.guester.my.GuesterMyFragment;
import com.landaren.fang.ui.guester.my.GuesterPromotionActivity;
import com.landaren.fang.ui.guester.my.GuesterRedPaperActivity;
import com.landaren.fang.ui.guester.my.adapter.GuesterPromotionAdapter;
import com.landaren.fang.ui.guester.my.adapter.GuesterRedPaperAdapter;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionBean;
import com.landaren.fang.ui.pub.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The customer's "my" tab (jobs 52, 55-58): profile and referral figures, promotions, red packets, messages, classic cases. */
@RunWith(RobolectricTestRunner.class)
public class GuesterMyTest {

    /** The "my" tab of the main screen, the customer logged in. */
    static View my() throws Exception {
        View v = mainTab(GuesterMyFragment.class).getView();
        // The wait checks both visibility and the exact number, so a view still showing another
        // account's data does not pass.
        waitFor(() -> v.findViewById(R.id.tv_guester_my_mobile).getVisibility() == View.VISIBLE
                && CUSTOMER2.equals(text(v, R.id.tv_guester_my_mobile)));
        return v;
    }

    /** A quote by the other customer, who came through this customer's shared link; returns its address. */
    static String referred(boolean cancelled) throws Exception {
        // The referrer logs in first because its user id is needed for fromNo before the switch to
        // the other account.
        LoginModel me = login(CUSTOMER2);
        login(CUSTOMER);
        String address = "朝阳路" + System.nanoTime() + "号";
        GuesterConsultPriceBean bean = Projects.request("陈女士", CUSTOMER, address);
        bean.setFromNo(String.valueOf(me.getUserId()));
        ok(HttpApi.api().commitConsultPrice(bean));
        // The order is found again by its unique address among up to 100 of this customer's
        // orders; the commit result is not used to identify it.
        for (GuesterOrderBean o : ok(HttpApi.api().getGuesterOrderList(1, 100))) {
            if (cancelled && address.equals(o.getProjectName())) ok(HttpApi.api().cancelGuesterOrder(o.getProjectId()));
        }
        // The callers rely on ending up logged in as the referrer when they open the "my" tab.
        login(CUSTOMER2);
        return address;
    }

    /** The projects a tab of the promotion screen lists, once it has loaded. */
    static List<String> tab(ViewPager pager, int position) throws Exception {
        // instantiateItem returns the page's fragment, whose view holds the list; the fragment
        // must already have a view.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
        RecyclerView list = page.findViewById(R.id.rv_guester_promotion);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (GuesterPromotionBean b : ((GuesterPromotionAdapter) list.getAdapter()).getData()) names.add(b.getProjectName());
        return names;
    }

    @Test
    public void myPageShowsTheProfileAndReferralFigures() throws Exception {
        referred(false);
        // The expected figure is read from the server after the referral, so the check holds
        // whatever earlier runs left behind.
        int undo = ok(HttpApi.api().getGuesterPromotionStat()).getUndoTotal();
        View my = my();
        assertEquals("刘先生", text(my, R.id.tv_guester_my_name));
        TextView shown = my.findViewById(R.id.tv_guester_my_promotion_undo);
        waitFor(() -> String.valueOf(undo).equals(shown.getText().toString()));
    }

    @Test
    public void promotionsListReferralsByState() throws Exception {
        String open = referred(false);
        String cancelled = referred(true);
        tap(my().findViewById(R.id.rl_guester_my_promotion));
        ActivityController<GuesterPromotionActivity> shown = launch(started(GuesterPromotionActivity.class));
        // the pages keep their state when the system recreates the screen
        shown.recreate();
        ViewPager pager = shown.get().findViewById(R.id.vp_guester_promotion);
        assertEquals(3, pager.getAdapter().getCount());
        List<String> undo = tab(pager, 0);
        assertTrue(undo.contains(open));
        // Page 0 must hold the open referral but not the cancelled one, and page 2 the cancelled
        // one; page 1 is not checked.
        assertFalse(undo.contains(cancelled));
        assertTrue(tab(pager, 2).contains(cancelled));
    }

    @Test
    public void redPacketsAreListedAndLeadToAQuote() throws Exception {
        int rated = Projects.quoteFinished();
        // Rating the finished project is what adds the REVIEW red packet expected last in the
        // list.
        ok(HttpApi.api().commitGuesterEvaluateInfo(rated, 5, 5, 5));
        tap(my().findViewById(R.id.rl_guester_my_red_paper));
        GuesterRedPaperActivity a = openStarted(GuesterRedPaperActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_red_papers);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        GuesterRedPaperAdapter papers = (GuesterRedPaperAdapter) list.getAdapter();
        assertEquals("NEW_USER", papers.getItem(0).getCouponType());
        // the red packet the rating earned is unused: it leads to a new quote
        int last = papers.getItemCount() - 1;
        assertEquals("REVIEW", papers.getItem(last).getCouponType());
        tap(row(list, last).findViewById(R.id.rl_red_paper));
        started(Guester2DMapActivity.class);
    }

    @Test
    public void messageCentreListsTheCustomersMessages() throws Exception {
        login(CUSTOMER2);
        tap(my().findViewById(R.id.rl_guester_my_message_center));
        GuesterMessageCenterActivity a = openStarted(GuesterMessageCenterActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_guester_message_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The empty-data placeholder must stay gone once the list has items.
        assertEquals(View.GONE, a.findViewById(R.id.ll_null_data).getVisibility());
    }

    @Test
    public void classicCasesOpenAsWebPages() throws Exception {
        login(CUSTOMER2);
        tap(my().findViewById(R.id.rl_guester_my_classic_case));
        GuesterClassicCaseActivity a = openStarted(GuesterClassicCaseActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_guester_classic_case);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        tap(row(list, 1).findViewById(R.id.ll_guester_classic_case));
        // Row 1 is the second of the three cases, so it opens the second sample page.
        assertEquals("https://m.app.example/static/sample/2.html", started(WebViewActivity.class).getStringExtra("url"));
    }
}
