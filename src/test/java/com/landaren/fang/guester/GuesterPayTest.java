/*
 * Robolectric tests for a customer paying for a confirmed quote. The plan screen's pay action
 * starts the checkout with the price as an extra, and a red packet picked from its list lowers
 * both the total shown and that extra. Each payment attempt is checked against the server's log
 * through waitForLog. It blocks until the request is logged, then runs the main looper long enough
 * for any delayed success view to have shown.
 */
package com.landaren.fang.guester;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.Projects;
import com.landaren.fang.ui.guester.home.GuesterMaintainPlanActivity;
import com.landaren.fang.ui.guester.my.GuesterRedPaperActivity;
import com.landaren.fang.ui.guester.my.adapter.GuesterRedPaperAdapter;
import com.landaren.fang.ui.guester.pay.CheckstandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.time.Duration;

/** Paying for a plan (jobs 53, 54): the checkout with Alipay or WeChat Pay, and a red packet on the order. */
@RunWith(RobolectricTestRunner.class)
public class GuesterPayTest {

    /** Waits until the server has logged a line with both parts, then lets the payment answer (a success shows after 2 s). */
    static void waitForLog(String part, String orderNo) throws Exception {
        // Polls until at least one server log line holds both the channel text and this order
        // number. The short real sleep gives the background answer time to arrive before the
        // looper runs on 3 s. That is past the 2 s delay, so a success view still GONE means none
        // was posted.
        waitFor(() -> logged(part, orderNo) > 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void paymentsThatAnswerUnpaidLeaveTheOrderUnpaid() throws Exception {
        int id = Projects.quoteConfirmed(0);
        TextView action = GuesterOrderTest.plan(id).findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        assertEquals("支付并开工", action.getText().toString());
        tap(action);
        Intent pay = started(CheckstandActivity.class);
        // The checkout gets the fee as a bare two-decimal string. The plan screen's total, by
        // contrast, carries a ¥ sign.
        assertEquals("1100.00", pay.getStringExtra("payfee"));
        CheckstandActivity a = open(pay);
        View paid = a.findViewById(R.id.ll_pay_success);
        String orderNo = pay.getStringExtra("orderNo");

        // The first tap pays with the checkout's default choice, which the server logs as "alipay
        // prepay". The success view must stay hidden and the status must still be 5.
        tap(a.findViewById(R.id.btn_payment));
        waitForLog("alipay prepay", orderNo);
        assertEquals(View.GONE, paid.getVisibility());
        assertEquals(5, GuesterOrderTest.status(id));

        // Checking rb_weipay sends the same button through the other channel, checked the same way
        // against the same order number.
        a.findViewById(R.id.rb_weipay).performClick();
        tap(a.findViewById(R.id.btn_payment));
        waitForLog("wechat prepay", orderNo);
        assertEquals(View.GONE, paid.getVisibility());
        assertEquals(5, GuesterOrderTest.status(id));
    }

    @Test
    public void aRedPacketLowersThePriceShown() throws Exception {
        int id = Projects.quoteConfirmed(0);
        GuesterMaintainPlanActivity plan = GuesterOrderTest.plan(id);
        TextView total = plan.findViewById(R.id.tv_order_maintain_plan_total_amount);
        assertEquals("¥1100.00", total.getText().toString());
        tap(plan.findViewById(R.id.tv_order_maintain_plan_red_paper));
        GuesterRedPaperActivity papers = openStarted(GuesterRedPaperActivity.class);
        // The pending result request is taken from the plan's shadow so that the picker's result
        // can be delivered back by hand in receiveResult below.
        ShadowActivity.IntentForResult pick = shadowOf(plan).getNextStartedActivityForResult();
        RecyclerView list = papers.findViewById(R.id.rv_red_papers);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The first packet's amount is read from the adapter before the tap, so the expected price
        // follows whatever packets the server returns.
        int amount = ((GuesterRedPaperAdapter) list.getAdapter()).getItem(0).getAmount();
        tap(row(list, 0).findViewById(R.id.rl_red_paper));
        shadowOf(plan).receiveResult(pick.intent, shadowOf(papers).getResultCode(), shadowOf(papers).getResultIntent());

        // Worked example: a packet of 100 gives 1100.00 − 100 = 1000.00. setScale(2) keeps two
        // decimals, the same format the checkout extra uses.
        String lowered = new BigDecimal("1100.00").subtract(BigDecimal.valueOf(amount)).setScale(2).toPlainString();
        waitFor(() -> total.getText().toString().contains(lowered));

        // paying uses it: the checkout asks for the lowered price
        tap(plan.findViewById(R.id.tv_guester_maintain_plan_ensure_order_price));
        // The pay action must pass the lowered price, not the original 1100.00, to the checkout.
        assertEquals(lowered, started(CheckstandActivity.class).getStringExtra("payfee"));
    }
}
