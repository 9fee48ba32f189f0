package com.landaren.fang.home;

import static com.landaren.fang.home.ProjectData.actions;
import static com.landaren.fang.home.ProjectData.calls;
import static com.landaren.fang.home.ProjectData.ok;
import static com.landaren.fang.home.ProjectData.row;
import static com.landaren.fang.home.ProjectData.started;
import static com.landaren.fang.home.ProjectData.tap;
import static com.landaren.fang.home.ProjectData.tapText;
import static com.landaren.fang.home.ProjectData.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Jobs 11-21: the project screen, its server-driven actions and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ProjectActionsTest {

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The project screen as the route opens it, once its info and plan have come back. */
    private static ProjectDetailsPlanActivity open(String id) throws Exception {
        Intent intent = new Intent().putExtra("projectId", id);
        ProjectDetailsPlanActivity a = start(ProjectDetailsPlanActivity.class, intent);
        TestSupport.waitFor(() -> text(a, R.id.tv_order_no).endsWith(ok(HttpApi.api().getProjectDetailInfo(id)).getProjectNo()));
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> titles(ProjectDetailsPlanActivity a) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.rv_project_operate);
        for (ProjectDetailInfoModel.ButtonsBean b : ((ProjectDetailsBtnAdapter) rv.getAdapter()).getData()) out.add(b.getTitle());
        return out;
    }

    /** Opens the operate panel and taps the action with this title. */
    private static void press(ProjectDetailsPlanActivity a, String title) {
        tap(a.findViewById(R.id.iv_detail_operate));
        tap(row(a.findViewById(R.id.rv_project_operate), titles(a).indexOf(title)).findViewById(R.id.ll_project_operate));
    }

    /** A platform dialog fragment the screen showed under tag. */
    private static Dialog shown(Activity a, String tag) {
        a.getFragmentManager().executePendingTransactions();
        return ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static Dialog shownX(FragmentActivity a, String tag) {
        a.getSupportFragmentManager().executePendingTransactions();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void pmOpensAProjectWithServerButtonsAndOpensAPlanPosition() throws Exception {
        TestSupport.server();
        String id = ProjectData.planning();
        ProjectData.position(id);
        ProjectDetailsPlanActivity a = open(id);
        assertEquals("[编辑方案, 指派工长, 退回订单, 备忘录]", titles(a).toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_visit_time).getVisibility());

        tap(row(a.findViewById(R.id.rcv_origin_list), 0));
        Intent summary = started(ProcessMaterialsSummaryActivity.class);
        assertEquals(4, summary.getIntExtra("from", 0));
        assertEquals(id, summary.getStringExtra("projectId"));
    }

    @Test
    public void pmAcceptsAnOrder() throws Exception {
        TestSupport.server();
        String id = ProjectData.waiting();
        ProjectDetailsPlanActivity a = open(id);
        assertEquals("[接单, 拒单]", titles(a).toString());
        press(a, "接单");
        TestSupport.waitFor(() -> titles(a).contains("退回订单"));
        assertEquals("接单成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pmRefusesAnOrderWithAReasonOnly() throws Exception {
        TestSupport.server();
        String id = ProjectData.waiting();
        press(open(id), "拒单");
        RejectOrderActivity reject = start(RejectOrderActivity.class, started(RejectOrderActivity.class));
        int before = calls("project/refuse");
        tap(reject.findViewById(R.id.tv_submmit_reject));
        assertEquals("请输入拒单原因后再提交！", ShadowToast.getTextOfLatestToast());

        ((EditText) reject.findViewById(R.id.et_reject_content)).setText("距离太远");
        tap(reject.findViewById(R.id.tv_submmit_reject));
        TestSupport.waitFor(reject::isFinishing);
        assertEquals("拒单成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("an empty reason sends nothing", before + 1, calls("project/refuse"));
        assertTrue(actions(id).isEmpty());
    }

    @Test
    public void foremanSendsAProjectBackWithAReasonOnly() throws Exception {
        TestSupport.server();
        String id = ProjectData.withForeman();
        TestSupport.login(TestSupport.LEADER);
        press(open(id), "退回订单");
        ProjectCallbackActivity back = start(ProjectCallbackActivity.class, started(ProjectCallbackActivity.class));
        int before = calls("project/back");
        tap(back.findViewById(R.id.tv_ensure_project_callback));
        assertEquals("请输入内容后再提交！", ShadowToast.getTextOfLatestToast());

        ((EditText) back.findViewById(R.id.et_project_callback_content)).setText("工期冲突");
        tap(back.findViewById(R.id.tv_ensure_project_callback));
        TestSupport.waitFor(back::isFinishing);
        assertEquals("订单退回成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("an empty reason sends nothing", before + 1, calls("project/back"));
        TestSupport.login(TestSupport.PM);
        assertTrue(actions(id).contains("SELECT_WORKER_LEADER"));
    }

    @Test
    public void pmAssignsAManagerPickedByArea() throws Exception {
        TestSupport.server();
        String id = ProjectData.planning();
        press(open(id), "指派工长");
        ArrangeWorkerLeaderActivity arrange = start(ArrangeWorkerLeaderActivity.class, started(ArrangeWorkerLeaderActivity.class));
        tap(arrange.findViewById(R.id.rl_leader_area));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        wheels(picker).get(2).setValue(2);
        tapText(picker, "确定");
        assertEquals("北京市朝阳区", text(arrange, R.id.tv_leader_area));
        tap(arrange.findViewById(R.id.tv_search_leader));
        RecyclerView rv = arrange.findViewById(R.id.rcv_workleader_lists);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);

        tap(row(rv, 0).findViewById(R.id.tv_select_leader));
        tap(shown(arrange, "dlg").findViewById(R.id.tv_arrange));
        TestSupport.waitFor(() -> "项目分配成功,待项目经理接单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("李振华", ok(HttpApi.api().getProjectDetailInfo(id)).getWorkerLeaderName());
    }

    @Test
    public void pmBooksAVisitTimeButNotOneInThePast() throws Exception {
        TestSupport.server();
        String id = ProjectData.planning();
        ProjectDetailsPlanActivity a = open(id);
        tap(a.findViewById(R.id.rl_visit_time));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("不可选择当前时间及之前的时间!", ShadowToast.getTextOfLatestToast());
        assertEquals("the current hour asks for no confirmation", null, a.getFragmentManager().findFragmentByTag("dlg"));

        Calendar next = Calendar.getInstance();
        next.add(Calendar.HOUR_OF_DAY, 2);
        tap(a.findViewById(R.id.rl_visit_time));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> w = wheels(picker);
        w.get(0).setValue(next.get(Calendar.YEAR));
        w.get(1).setValue(next.get(Calendar.MONTH) + 1);
        w.get(2).setValue(next.get(Calendar.DAY_OF_MONTH));
        w.get(3).setValue(next.get(Calendar.HOUR_OF_DAY));
        tapText(picker, "确定");
        String when = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA).format(next.getTime());
        Dialog confirm = shown(a, "dlg");
        assertEquals("确定预约" + when + "时上门？", ((TextView) confirm.findViewById(R.id.tv_desc)).getText().toString());
        tap(confirm.findViewById(R.id.tv_ok));
        TestSupport.waitFor(() -> text(a, R.id.tv_visit_time).startsWith("上门时间:" + when));
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pmFinishesAProject() throws Exception {
        TestSupport.server();
        String id = ProjectData.building();
        ProjectDetailsPlanActivity a = open(id);
        press(a, "完工");
        tap(shown(a, "dlg").findViewById(R.id.tv_finish));
        TestSupport.waitFor(() -> titles(a).contains("恢复追加"));
        assertEquals("订单完工！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pmConfirmsTheForemansPlan() throws Exception {
        TestSupport.server();
        String id = ProjectData.withForeman();
        TestSupport.login(TestSupport.LEADER);
        ProjectData.position(id);
        ProjectData.submit(id);
        TestSupport.login(TestSupport.PM);
        ProjectDetailsPlanActivity a = open(id);
        press(a, "审核方案");
        tap(shown(a, "pmConfirm").findViewById(R.id.tv_pm_confirm_plan_finish));
        TestSupport.waitFor(() -> !titles(a).contains("审核方案"));
        assertFalse(actions(id).contains("PM_CONFIRM_PLAN"));
    }

    @Test
    public void pmRecoversAFinishedProjectAsAnAppendedOne() throws Exception {
        TestSupport.server();
        String id = ProjectData.finished();
        press(open(id), "恢复追加");
        Intent upload = started(UploadPlanActivity.class);
        assertEquals(3, upload.getIntExtra("from", 0));
        String appended = upload.getStringExtra("projectId");
        assertNotEquals(id, appended);
        assertEquals("RECOVER", ok(HttpApi.api().getProjectDetailInfo(appended)).getProjectType());
    }

    @Test
    public void projectLogLeadsBackToThePlan() throws Exception {
        TestSupport.server();
        String id = ProjectData.planning();
        ProjectData.position(id);
        ProjectData.submit(id);
        tap(open(id).findViewById(R.id.tv_order_plan_skip_log));
        ProjectDetailsLogActivity log = start(ProjectDetailsLogActivity.class, started(ProjectDetailsLogActivity.class));
        RecyclerView rv = log.findViewById(R.id.rcv_daily_list);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View submitted = row(rv, 0);
        assertEquals("提交方案", ((TextView) submitted.findViewById(R.id.tv_daily_title)).getText().toString());
        tap(submitted.findViewById(R.id.tv_daily_plan));
        assertEquals(id, started(ProjectDetailsPlanActivity.class).getStringExtra("projectId"));
    }

    @Test
    public void pmCollectsAnInstallmentByQrCodeOrTransfer() throws Exception {
        TestSupport.server();
        String id = ProjectData.waitingForPay();
        press(open(id), "收款");
        PaymentMethodActivity pay = start(PaymentMethodActivity.class, started(PaymentMethodActivity.class));
        RecyclerView rv = pay.findViewById(R.id.rv_payment_method);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);

        tap(row(rv, 0).findViewById(R.id.ll_payment_method));
        tapText(shownX(pay, "payment").getWindow().getDecorView(), "支付宝收款码");
        TestSupport.waitFor(() -> pay.findViewById(R.id.rl_pay_qrcode).getVisibility() == View.VISIBLE);
        assertEquals("请使用支付宝扫一扫", text(pay, R.id.tv_pay_qrcode_hint));

        tap(row(rv, 0).findViewById(R.id.ll_payment_method));
        tapText(shownX(pay, "payment").getWindow().getDecorView(), "对公付款");
        tap(shownX(pay, "contrary").findViewById(R.id.tv_finish));
        TestSupport.waitFor(() -> "支付完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, (int) ok(HttpApi.api().getPayOrderList(Integer.valueOf(id))).getPayOrderDetailList().get(0).getPayStatus());
    }
}
