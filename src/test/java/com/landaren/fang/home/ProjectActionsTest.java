/*
 * Robolectric tests for the project screen and the actions the server sends for it as buttons.
 * Each action either calls the server and refreshes the buttons, or opens another screen.
 * project() opens the screen and waits until its info has loaded. act() opens the operate panel
 * and taps a button by title. The results are checked through toasts, the refreshed button titles
 * and the server's own view of the project. Several tests switch login between PM and LEADER,
 * because each role sees different actions on the same project.
 */
package com.landaren.fang.home;

import static com.landaren.fang.Projects.actions;
import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.Projects;
import com.landaren.fang.R;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.ProjectDetailInfoModel;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderActivity;
import com.landaren.fang.ui.home.PaymentMethodActivity;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity;
import com.landaren.fang.ui.home.ProjectCallbackActivity;
import com.landaren.fang.ui.home.ProjectDetailsBtnAdapter;
import com.landaren.fang.ui.home.ProjectDetailsLogActivity;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;
import com.landaren.fang.ui.home.RejectOrderActivity;
import com.landaren.fang.ui.home.UploadPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The project screen, its server-driven actions and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ProjectActionsTest {

    /** The project screen as the route opens it, once its info and plan have come back. */
    private static ProjectDetailsPlanActivity project(String id) throws Exception {
        // Opens the screen the way a route would, with the project id as a string extra.
        ProjectDetailsPlanActivity a = open(intent(ProjectDetailsPlanActivity.class).putExtra("projectId", id));
        String no = ok(HttpApi.api().getProjectDetailInfo(id)).getProjectNo();
        // The order number is fetched separately. The screen counts as loaded once tv_order_no
        // ends with it, and endsWith allows label text in front.
        waitFor(() -> text(a, R.id.tv_order_no).endsWith(no));
        return a;
    }

    private static List<String> titles(ProjectDetailsPlanActivity a) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.rv_project_operate);
        // Titles come straight from the adapter's server-sent buttons, in the order the server
        // gave them.
        for (ProjectDetailInfoModel.ButtonsBean b : ((ProjectDetailsBtnAdapter) rv.getAdapter()).getData()) out.add(b.getTitle());
        return out;
    }

    /** Opens the operate panel and taps the action with this title. */
    private static void act(ProjectDetailsPlanActivity a, String title) throws Exception {
        tap(a.findViewById(R.id.iv_detail_operate));
        // If the title is absent, indexOf gives -1 and that is passed to row. A wrong title
        // therefore fails here, not later.
        tap(row(a.findViewById(R.id.rv_project_operate), titles(a).indexOf(title)).findViewById(R.id.ll_project_operate));
    }

    /** The wheels of the picker shown last. */
    private static List<NumberPicker> wheels() {
        // Collects every NumberPicker in the latest dialog's view tree, in tree order. The time
        // tests use indexes 0 to 3 as year, month, day and hour.
        return findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
    }

    @Test
    public void pmOpensAProjectWithServerButtonsAndOpensAPlanPosition() throws Exception {
        String id = Projects.planning();
        Projects.position(id);
        ProjectDetailsPlanActivity a = project(id);
        // A planning project with a position offers exactly these four actions to a PM, and the
        // visit-time row is shown.
        assertEquals("[编辑方案, 指派工长, 退回订单, 备忘录]", titles(a).toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_visit_time).getVisibility());

        // Tapping the first position row opens the materials summary with from=4 and this
        // project's id.
        tap(row(a.findViewById(R.id.rcv_origin_list), 0));
        Intent summary = started(ProcessMaterialsSummaryActivity.class);
        assertEquals(4, summary.getIntExtra("from", 0));
        assertEquals(id, summary.getStringExtra("projectId"));
    }

    @Test
    public void pmAcceptsAnOrder() throws Exception {
        ProjectDetailsPlanActivity a = project(Projects.waiting());
        assertEquals("[接单, 拒单]", titles(a).toString());
        act(a, "接单");
        // After accepting, the buttons refresh from the server and now include 退回订单.
        waitFor(() -> titles(a).contains("退回订单"));
        assertEquals("接单成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pmRefusesAnOrderWithAReasonOnly() throws Exception {
        String id = Projects.waiting();
        act(project(id), "拒单");
        RejectOrderActivity reject = openStarted(RejectOrderActivity.class);
        long before = calls("project/refuse");
        // Submitting with no reason shows a toast and sends nothing; the count below proves it.
        tap(reject.findViewById(R.id.tv_submmit_reject));
        assertEquals("请输入拒单原因后再提交！", ShadowToast.getTextOfLatestToast());

        ((EditText) reject.findViewById(R.id.et_reject_content)).setText("距离太远");
        tap(reject.findViewById(R.id.tv_submmit_reject));
        waitFor(reject::isFinishing);
        assertEquals("拒单成功！", ShadowToast.getTextOfLatestToast());
        // Exactly one request was sent, from the second tap with a reason.
        assertEquals("an empty reason sends nothing", before + 1, calls("project/refuse"));
        // After refusing, the project has no actions left for the PM.
        assertTrue(actions(id).isEmpty());
    }

    @Test
    public void foremanSendsAProjectBackWithAReasonOnly() throws Exception {
        String id = Projects.withForeman();
        // The project is sent back as the foreman, so login switches to LEADER first.
        login(LEADER);
        act(project(id), "退回订单");
        ProjectCallbackActivity back = openStarted(ProjectCallbackActivity.class);
        long before = calls("project/back");
        tap(back.findViewById(R.id.tv_ensure_project_callback));
        assertEquals("请输入内容后再提交！", ShadowToast.getTextOfLatestToast());

        ((EditText) back.findViewById(R.id.et_project_callback_content)).setText("工期冲突");
        tap(back.findViewById(R.id.tv_ensure_project_callback));
        waitFor(back::isFinishing);
        assertEquals("订单退回成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("an empty reason sends nothing", before + 1, calls("project/back"));
        login(PM);
        // Back as PM, the project asks again for a foreman to be picked.
        assertTrue(actions(id).contains("SELECT_WORKER_LEADER"));
    }

    @Test
    public void pmAssignsAManagerPickedByArea() throws Exception {
        String id = Projects.planning();
        act(project(id), "指派工长");
        ArrangeWorkerLeaderActivity arrange = openStarted(ArrangeWorkerLeaderActivity.class);
        tap(arrange.findViewById(R.id.rl_leader_area));
        // Moving the third wheel to 2 selects the district the next assertion reads back.
        wheels().get(2).setValue(2);
        press("确定");
        assertEquals("北京市朝阳区", text(arrange, R.id.tv_leader_area));
        tap(arrange.findViewById(R.id.tv_search_leader));
        RecyclerView rv = arrange.findViewById(R.id.rcv_workleader_lists);
        // Searching that area must find exactly one foreman.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);

        tap(row(rv, 0).findViewById(R.id.tv_select_leader));
        // Picking the foreman opens a confirmation dialog tagged "dlg", and its tv_arrange button
        // makes the assignment.
        tap(dialog(arrange, "dlg").findViewById(R.id.tv_arrange));
        waitFor(() -> "项目分配成功,待项目经理接单".equals(ShadowToast.getTextOfLatestToast()));
        // The server then records the chosen foreman on the project.
        assertEquals("李振华", ok(HttpApi.api().getProjectDetailInfo(id)).getWorkerLeaderName());
    }

    @Test
    public void pmBooksAVisitTimeButNotOneInThePast() throws Exception {
        ProjectDetailsPlanActivity a = project(Projects.planning());
        tap(a.findViewById(R.id.rl_visit_time));
        // Confirming the wheels as first shown picks the current hour. That is rejected with a
        // toast, and no confirmation dialog follows.
        press("确定");
        assertEquals("不可选择当前时间及之前的时间!", ShadowToast.getTextOfLatestToast());
        assertNull("the current hour asks for no confirmation", dialog(a, "dlg"));

        // A time in next January: the year wheel runs on into next year.
        Calendar next = Calendar.getInstance();
        // The 2nd of January next year at 10:00 is always in the future, whatever today is. It
        // also checks that the year wheel reaches into next year.
        next.set(next.get(Calendar.YEAR) + 1, Calendar.JANUARY, 2, 10, 0);
        tap(a.findViewById(R.id.rl_visit_time));
        List<NumberPicker> w = wheels();
        w.get(0).setValue(next.get(Calendar.YEAR));
        // The month wheel counts from 1 while Calendar.MONTH counts from 0, hence the +1.
        w.get(1).setValue(next.get(Calendar.MONTH) + 1);
        w.get(2).setValue(next.get(Calendar.DAY_OF_MONTH));
        w.get(3).setValue(next.get(Calendar.HOUR_OF_DAY));
        press("确定");
        // The pattern matches the dialog text. Month 1, day 2, hour 10 render as "-01-02 10",
        // followed by 时 in the question.
        String when = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA).format(next.getTime());
        Dialog confirm = dialog(a, "dlg");
        assertEquals("确定预约" + when + "时上门？", text(confirm.getWindow().getDecorView(), R.id.tv_desc));
        tap(confirm.findViewById(R.id.tv_ok));
        // startsWith allows more text after the hour.
        waitFor(() -> text(a, R.id.tv_visit_time).startsWith("上门时间:" + when));
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pmFinishesAProject() throws Exception {
        ProjectDetailsPlanActivity a = project(Projects.building(false));
        act(a, "完工");
        tap(dialog(a, "dlg").findViewById(R.id.tv_finish));
        // Once finished, the buttons refresh and offer 恢复追加.
        waitFor(() -> titles(a).contains("恢复追加"));
        assertEquals("订单完工！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pmConfirmsTheForemansPlan() throws Exception {
        String id = Projects.withForeman();
        login(LEADER);
        // As foreman, a position is added and a plan submitted; that is what puts 审核方案 on the PM's
        // list.
        Projects.position(id);
        Projects.submit(id, "卫生间防水", 0, 2);
        login(PM);
        ProjectDetailsPlanActivity a = project(id);
        act(a, "审核方案");
        // The review dialog is tagged "pmConfirm", not "dlg".
        tap(dialog(a, "pmConfirm").findViewById(R.id.tv_pm_confirm_plan_finish));
        waitFor(() -> !titles(a).contains("审核方案"));
        // The server agrees that the review step is gone.
        assertFalse(actions(id).contains("PM_CONFIRM_PLAN"));
    }

    @Test
    public void pmRecoversAFinishedProjectAsAnAppendedOne() throws Exception {
        String id = Projects.finished();
        act(project(id), "恢复追加");
        Intent upload = started(UploadPlanActivity.class);
        // Recovering opens the plan upload with from=3 and a different project id.
        assertEquals(3, upload.getIntExtra("from", 0));
        String appended = upload.getStringExtra("projectId");
        assertNotEquals(id, appended);
        // The new project is of type RECOVER, separate from the finished one.
        assertEquals("RECOVER", ok(HttpApi.api().getProjectDetailInfo(appended)).getProjectType());
    }

    @Test
    public void projectLogLeadsBackToThePlan() throws Exception {
        String id = Projects.planning();
        Projects.position(id);
        Projects.submit(id, "卫生间防水", 0, 2);
        // The plan submitted above is what fills the log.
        tap(project(id).findViewById(R.id.tv_order_plan_skip_log));
        ProjectDetailsLogActivity log = openStarted(ProjectDetailsLogActivity.class);
        RecyclerView rv = log.findViewById(R.id.rcv_daily_list);
        // Two log entries are expected; the first row is the submitted plan.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View submitted = row(rv, 0);
        assertEquals("提交方案", text(submitted, R.id.tv_daily_title));
        tap(submitted.findViewById(R.id.tv_daily_plan));
        assertEquals(id, started(ProjectDetailsPlanActivity.class).getStringExtra("projectId"));
    }

    @Test
    public void ownerIsDialedFromTheProject() throws Exception {
        String id = Projects.waiting();
        // launch keeps the controller so the screen can be recreated later.
        ActivityController<ProjectDetailsPlanActivity> screen = launch(intent(ProjectDetailsPlanActivity.class).putExtra("projectId", id));
        ProjectDetailsPlanActivity a = screen.get();
        String mobile = ok(HttpApi.api().getProjectDetailInfo(id)).getConsumerMobile();
        // CALL_PHONE is granted before the tap. The tap then opens the dial sheet, whose tv_call
        // button starts an ACTION_DIAL intent.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(a.findViewById(R.id.ll_call_owner));
        tap(dialog(a, "dial").findViewById(R.id.tv_call));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the owner's mobile number as a tel: URI.
        assertEquals("tel:" + mobile, dial.getDataString());

        // a dial sheet left open when the system recreates the screen closes, as it lost its number
        tap(a.findViewById(R.id.ll_call_owner));
        screen.recreate();
        assertNull(dialog(screen.get(), "dial"));
    }

    @Test
    public void pmCollectsAnInstallmentByQrCodeOrTransfer() throws Exception {
        String id = Projects.waitingForPay();
        act(project(id), "收款");
        PaymentMethodActivity pay = openStarted(PaymentMethodActivity.class);
        RecyclerView rv = pay.findViewById(R.id.rv_payment_method);
        // The server offers two payment methods for the installment.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        tap(row(rv, 0).findViewById(R.id.ll_payment_method));
        // The first method is tapped, then its 支付宝收款码 option chosen in the sheet tagged "payment".
        tapText(dialog(pay, "payment").getWindow().getDecorView(), "支付宝收款码");
        waitFor(() -> pay.findViewById(R.id.rl_pay_qrcode).getVisibility() == View.VISIBLE);
        assertEquals("请使用支付宝扫一扫", text(pay, R.id.tv_pay_qrcode_hint));
        // fetching the code is no payment
        assertNotEquals("对公付款成功", ShadowToast.getTextOfLatestToast());

        // a tap on the dimmed background only closes the confirmation
        tap(row(rv, 0).findViewById(R.id.ll_payment_method));
        tapText(dialog(pay, "payment").getWindow().getDecorView(), "对公付款");
        // The dimmed background is tapped instead of confirming. The real sleep and idle() give
        // any stray request time to land before the status is checked.
        tap(dialog(pay, "contrary").findViewById(R.id.view_bg_finish_dialog));
        Thread.sleep(300);
        idle();
        // The first installment is still unpaid: status 0.
        assertEquals(0, (int) ok(HttpApi.api().getPayOrderList(Integer.valueOf(id))).getPayOrderDetailList().get(0).getPayStatus());

        tap(row(rv, 0).findViewById(R.id.ll_payment_method));
        tapText(dialog(pay, "payment").getWindow().getDecorView(), "对公付款");
        // tv_finish confirms the transfer, so the server marks the installment paid (status 1).
        tap(dialog(pay, "contrary").findViewById(R.id.tv_finish));
        waitFor(() -> "支付完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, (int) ok(HttpApi.api().getPayOrderList(Integer.valueOf(id))).getPayOrderDetailList().get(0).getPayStatus());
    }
}
