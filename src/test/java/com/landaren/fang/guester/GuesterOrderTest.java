/*
 * Drives the customer's order screens against server data; each test first brings a fresh project
 * to the stage it needs through Projects helpers. status() reads the project's status back from
 * the server, so UI actions are checked by their effect there. plan() opens the plan screen and
 * treats a non-empty action button as the sign the plan has loaded. The button's text shows the
 * stage: confirming the plan, signing the contract, paying and starting, or reporting a repair.
 * touchStar() turns a star number into a touch position on a StarBar.
 */
package com.landaren.fang.guester;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.Projects;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.guester.custom.StarBar;
import com.landaren.fang.ui.guester.home.GuesterContractActivity;
import com.landaren.fang.ui.guester.home.GuesterEvaluateActivity;
import com.landaren.fang.ui.guester.home.GuesterMaintainPlanActivity;
import com.landaren.fang.ui.guester.home.GuesterOrderListActivity;
import com.landaren.fang.ui.guester.home.GuesterRepairMaintanceActivity;
import com.landaren.fang.ui.guester.home.GuesterViewLogActivity;
import com.landaren.fang.ui.guester.home.adapter.GuesterOrderListAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterViewLogAdapter;
import com.landaren.fang.ui.guester.home.model.GuesterEvaluateBean;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.guester.my.GuesterContractListActivity;
import com.landaren.fang.ui.pub.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Customer orders (jobs 45-47, 49-51): the list with its actions, the plan, the contract, the log, a repair, the rating. */
@RunWith(RobolectricTestRunner.class)
public class GuesterOrderTest {

    static int status(int projectId) {
        // Reads the server's copy rather than the screen, so each check sees what an action
        // actually changed.
        return ok(HttpApi.api().getGuesterProjectDetail(projectId)).getStatus();
    }

    static GuesterMaintainPlanActivity plan(int projectId) throws Exception {
        GuesterMaintainPlanActivity a = open(intent(GuesterMaintainPlanActivity.class).putExtra("projectId", projectId));
        TextView action = a.findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        // The action text is only filled once the plan has arrived, so this also waits for the
        // other plan fields.
        waitFor(() -> action.getText().length() > 0);
        return a;
    }

    /** The first (newest) order the list shows. */
    static GuesterOrderBean first(RecyclerView list) {
        return ((GuesterOrderListAdapter) list.getAdapter()).getItem(0);
    }

    @Test
    public void cancelAndRemoveAskFirst() throws Exception {
        int id = Projects.quote(CUSTOMER2);
        GuesterOrderListActivity a = open(GuesterOrderListActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_guester_order_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(id, (int) first(list).getProjectId());

        // cancel: the question first; "取消" leaves the order as it is
        tap(row(list, 0).findViewById(R.id.btn_guester_current_order_status_one));
        // Here the row's first button is cancel, and a dialog comes up before anything is sent;
        // "取消" dismisses it.
        press("取消");
        // The always-true wait lets any request started by the tap finish before the status is
        // read.
        waitFor(() -> true);
        assertEquals(1, status(id));
        tap(row(list, 0).findViewById(R.id.btn_guester_current_order_status_one));
        press("确定");
        // After the cancel the same first button becomes the remove action, and the server status
        // reads 8.
        waitFor(() -> "CUST_REMOVE".equals(first(list).getButtons().get(0).getAction()));
        assertEquals(8, status(id));

        // remove: asked as well, then the order leaves the list
        tap(row(list, 0).findViewById(R.id.btn_guester_current_order_status_one));
        // Right after the tap the first order is still this one, because removing also waits for
        // the dialog.
        assertEquals(id, (int) first(list).getProjectId());
        press("确定");
        // The order is gone if either the list is empty or its first order is another project.
        waitFor(() -> list.getAdapter().getItemCount() == 0
                || first(list).getProjectId() != id);
    }

    @Test
    public void planIsReviewedAndConfirmed() throws Exception {
        int id = Projects.quotePlanned(0);
        GuesterMaintainPlanActivity a = plan(id);
        TextView action = a.findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        assertEquals("确认方案", action.getText().toString());
        assertEquals("卫生间防水", text(a, R.id.tv_guester_maintain_plan_project_name));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_guester_maintain_plan)).getAdapter().getItemCount());
        // The plan holds one item, and its total shows the yuan sign with two decimals.
        assertEquals("¥1100.00", text(a, R.id.tv_order_maintain_plan_total_amount));

        tap(action);
        waitFor(() -> "支付并开工".equals(action.getText().toString()));
        // Confirming moves the button on to paying and the server status to 5.
        assertEquals(5, status(id));
    }

    @Test
    public void contractIsSignedOnlineAndListed() throws Exception {
        int earlier = Projects.quoteConfirmed(1);
        // A contract is signed through the API for an earlier project, so the contract list has
        // two projects to compare.
        ok(HttpApi.api().buildContract("110105198001011234", earlier, "刘德明"));
        int id = Projects.quoteConfirmed(1);
        GuesterMaintainPlanActivity a = plan(id);
        TextView action = a.findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        assertEquals("签署合同", action.getText().toString());
        // The contract link stays hidden until this project has a signed contract.
        assertEquals(View.GONE, a.findViewById(R.id.tv_guester_contract).getVisibility());
        tap(action);
        GuesterContractActivity sign = openStarted(GuesterContractActivity.class);
        TextView phone = sign.findViewById(R.id.et_guester_contract_phone);
        waitFor(() -> CUSTOMER2.equals(phone.getText().toString()));
        ((TextView) sign.findViewById(R.id.et_guester_contract_name)).setText("");
        ((TextView) sign.findViewById(R.id.et_guester_contract_idcard)).setText("");

        // every field is needed
        TextView commit = sign.findViewById(R.id.tv_guester_contract_commit);
        tap(commit);
        // The name is checked before the ID card, so with both fields cleared the name message
        // comes first.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) sign.findViewById(R.id.et_guester_contract_name)).setText("刘德明");
        tap(commit);
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        ((TextView) sign.findViewById(R.id.et_guester_contract_idcard)).setText("110105198001011234");
        tap(commit);
        waitFor(sign::isFinishing);
        Intent web = started(WebViewActivity.class);
        // A signed contract opens as a web page whose contractId starts with HT.
        assertTrue(web.getStringExtra("url").startsWith("https://m.contract-host.example/static/contract.html?contractId=HT"));

        // back on the plan: the contract link and the next step
        a = plan(id);
        assertEquals("支付并开工", text(a, R.id.tv_guester_maintain_plan_ensure_order_price));
        tap(a.findViewById(R.id.tv_guester_contract));
        GuesterContractListActivity contracts = openStarted(GuesterContractListActivity.class);
        RecyclerView list = contracts.findViewById(R.id.rv_guester_contract_list);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // each project row opens its own contract
        String[] pdfs = new String[2];
        for (int i = 0; i < 2; i++) {
            RecyclerView files = row(list, i).findViewById(R.id.rv_guester_contract_lists);
            tap(row(files, 0).findViewById(R.id.ll_guester_contract));
            pdfs[i] = started(WebViewActivity.class).getStringExtra("url");
        }
        // pdfs[0] also serves as the failure message, so a wrong URL is printed; the PDF loads
        // through a local asset page, with its http address after the question mark.
        assertTrue(pdfs[0], pdfs[0].startsWith("file:///android_asset/pdf.html?http://") && pdfs[0].endsWith(".pdf"));
        assertNotEquals(pdfs[0], pdfs[1]);
    }

    @Test
    public void workLogFollowsTheProject() throws Exception {
        int id = Projects.quoteFinished();
        tap(plan(id).findViewById(R.id.tv_guester_view_log));
        GuesterViewLogActivity a = openStarted(GuesterViewLogActivity.class);
        RecyclerView log = a.findViewById(R.id.rv_view_log);
        waitFor(() -> log.getAdapter().getItemCount() >= 5);
        // The newest entry comes first, so a finished project's log starts with its completion
        // entry.
        assertEquals("项目完工", ((GuesterViewLogAdapter) log.getAdapter()).getItem(0).getTitle());
        assertEquals("卫生间防水", text(a, R.id.tv_guester_log_project_name));
        tap(a.findViewById(R.id.tv_guester_order_log_view_maintain_plan));
        assertEquals(id, started(GuesterMaintainPlanActivity.class).getIntExtra("projectId", 0));
    }

    @Test
    public void finishedProjectIsRated() throws Exception {
        int id = Projects.quoteFinished();
        GuesterOrderListActivity orders = open(GuesterOrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_guester_order_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A finished project's first button offers the rating action.
        assertEquals("CUST_STAR", first(list).getButtons().get(0).getAction());
        tap(row(list, 0).findViewById(R.id.btn_guester_current_order_status_one));
        GuesterEvaluateActivity a = openStarted(GuesterEvaluateActivity.class);
        touchStar(a.findViewById(R.id.sb_quality_satisfaction), 5);
        touchStar(a.findViewById(R.id.sb_staff_satisfaction), 4);
        touchStar(a.findViewById(R.id.sb_platform_satisfaction), 3);
        tap(a.findViewById(R.id.tv_guester_evaluate_issue));
        waitFor(a::isFinishing);
        GuesterEvaluateBean saved = ok(HttpApi.api().getGuesterEvaluateInfo(id));
        assertEquals(5, (int) saved.getQualityStars());
        assertEquals(4, (int) saved.getStaffStars());
        // The platform bar is saved in the bean's plain stars field, beside the quality and staff
        // fields.
        assertEquals(3, (int) saved.getStars());
    }

    /** Touches the middle of the given star of five (the stars' own width, whatever the bar's is). */
    static void touchStar(StarBar bar, int star) {
        // UNSPECIFIED lets the bar size itself from its stars, so the touch lands on the stars
        // whatever width the layout gives it.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The x is the middle of one of five equal slots: with a measured width of 200, star 4
        // gives 200 × 3.5 / 5 = 140, inside the fourth slot from 120 to 160. Only an ACTION_UP at
        // y 1 is sent.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getMeasuredWidth() * (star - 0.5f) / 5, 1, 0);
        bar.dispatchTouchEvent(up);
        // The obtained event comes from the shared MotionEvent pool and goes back to it once
        // dispatched.
        up.recycle();
    }

    @Test
    public void repairNeedsAPictureAndADescription() throws Exception {
        int id = Projects.quoteFinished();
        TextView action = plan(id).findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        assertEquals("报修", action.getText().toString());
        tap(action);
        GuesterRepairMaintanceActivity a = openStarted(GuesterRepairMaintanceActivity.class);
        EditText desc = a.findViewById(R.id.et_guester_repair_maintance_desc);
        View commit = a.findViewById(R.id.tv_guester_repair_maintance_commit);
        desc.setText("阳台又漏水了");
        tap(commit);
        // With text but no picture, the commit is refused with this toast.
        assertEquals("请先编辑图片和文字", ShadowToast.getTextOfLatestToast());

        // a picture picked from the gallery is uploaded; once it is deleted again, one is asked for
        RecyclerView pics = a.findViewById(R.id.rv_repair_maintance_pics);
        pickPhoto(a, pics);
        tap(row(pics, 0).findViewById(R.id.iv_deleteImg));
        // Resetting the toast record means the next assertion sees a toast from this tap, not the
        // earlier one.
        ShadowToast.reset();
        tap(commit);
        assertEquals("请先编辑图片和文字", ShadowToast.getTextOfLatestToast());
        pickPhoto(a, pics);

        // A picture with an empty description is refused the same way, and the screen stays open.
        desc.setText("");
        ShadowToast.reset();
        tap(commit);
        assertEquals("请先编辑图片和文字", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        desc.setText("阳台又漏水了");
        tap(commit);
        waitFor(a::isFinishing);

        // The repair shows up as the newest order, with type REPAIR.
        GuesterOrderBean repair = ok(HttpApi.api().getGuesterOrderList(1, 10)).get(0);
        assertEquals("REPAIR", repair.getProjectType());
        GuesterProjectDetailBean detail = ok(HttpApi.api().getGuesterProjectDetail(repair.getProjectId()));
        assertEquals(1, detail.getPhotoList().size());
        // The single photo is stored as an http address, showing that the picked file was
        // uploaded.
        assertTrue(detail.getPhotoList().get(0).startsWith("http://"));
    }
}
