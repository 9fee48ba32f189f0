package com.landaren.fang.guester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Customer orders (jobs 45-47, 49-51): the list with its actions, the plan, the contract, the log, a repair, the rating. */
@RunWith(RobolectricTestRunner.class)
public class GuesterOrderTest {

    static int status(int projectId) {
        return Guester.ok(HttpApi.api().getGuesterProjectDetail(projectId)).getStatus();
    }

    static GuesterMaintainPlanActivity plan(int projectId) throws Exception {
        Intent i = new Intent().putExtra("projectId", projectId);
        GuesterMaintainPlanActivity a = Robolectric.buildActivity(GuesterMaintainPlanActivity.class, i).setup().get();
        TextView action = a.findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        TestSupport.waitFor(() -> action.getText().length() > 0);
        return a;
    }

    /** The first (newest) order the list shows. */
    static GuesterOrderBean first(RecyclerView list) {
        return ((GuesterOrderListAdapter) list.getAdapter()).getItem(0);
    }

    @Test
    public void cancelAndRemoveAskFirst() throws Exception {
        TestSupport.server();
        int id = Guester.quote();
        GuesterOrderListActivity a = Robolectric.buildActivity(GuesterOrderListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_guester_order_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(id, (int) first(list).getProjectId());

        // cancel: the question first; "取消" leaves the order as it is
        Guester.tapRow(list, 0, R.id.btn_guester_current_order_status_one);
        Guester.press("取消");
        TestSupport.waitFor(() -> true);
        assertEquals(1, status(id));
        Guester.tapRow(list, 0, R.id.btn_guester_current_order_status_one);
        Guester.press("确定");
        TestSupport.waitFor(() -> "CUST_REMOVE".equals(first(list).getButtons().get(0).getAction()));
        assertEquals(8, status(id));

        // remove: asked as well, then the order leaves the list
        Guester.tapRow(list, 0, R.id.btn_guester_current_order_status_one);
        assertEquals(id, (int) first(list).getProjectId());
        Guester.press("确定");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0
                || first(list).getProjectId() != id);
    }

    @Test
    public void planIsReviewedAndConfirmed() throws Exception {
        TestSupport.server();
        int id = Guester.planned(0);
        GuesterMaintainPlanActivity a = plan(id);
        TextView action = a.findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        assertEquals("确认方案", action.getText().toString());
        assertEquals("卫生间防水", ((TextView) a.findViewById(R.id.tv_guester_maintain_plan_project_name)).getText().toString());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_guester_maintain_plan)).getAdapter().getItemCount());
        assertEquals("¥1100.00", ((TextView) a.findViewById(R.id.tv_order_maintain_plan_total_amount)).getText().toString());

        action.performClick();
        TestSupport.waitFor(() -> "支付并开工".equals(action.getText().toString()));
        assertEquals(5, status(id));
    }

    @Test
    public void contractIsSignedOnlineAndListed() throws Exception {
        TestSupport.server();
        int id = Guester.confirmed(1);
        GuesterMaintainPlanActivity a = plan(id);
        TextView action = a.findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        assertEquals("签署合同", action.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_guester_contract).getVisibility());
        action.performClick();
        GuesterContractActivity sign = Guester.open(Guester.started(GuesterContractActivity.class));
        TextView phone = sign.findViewById(R.id.et_guester_contract_phone);
        TestSupport.waitFor(() -> Guester.CUSTOMER.equals(phone.getText().toString()));
        ((TextView) sign.findViewById(R.id.et_guester_contract_name)).setText("");
        ((TextView) sign.findViewById(R.id.et_guester_contract_idcard)).setText("");

        // every field is needed
        TextView commit = sign.findViewById(R.id.tv_guester_contract_commit);
        Guester.tap(commit);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) sign.findViewById(R.id.et_guester_contract_name)).setText("刘德明");
        Guester.tap(commit);
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        ((TextView) sign.findViewById(R.id.et_guester_contract_idcard)).setText("110105198001011234");
        Guester.tap(commit);
        TestSupport.waitFor(sign::isFinishing);
        Intent web = Guester.started(WebViewActivity.class);
        assertTrue(web.getStringExtra("url").startsWith("https://m.contract-host.example/static/contract.html?contractId=HT"));

        // back on the plan: the contract link and the next step
        a = plan(id);
        assertEquals("支付并开工", ((TextView) a.findViewById(R.id.tv_guester_maintain_plan_ensure_order_price)).getText().toString());
        a.findViewById(R.id.tv_guester_contract).performClick();
        GuesterContractListActivity contracts = Guester.open(Guester.started(GuesterContractListActivity.class));
        RecyclerView list = contracts.findViewById(R.id.rv_guester_contract_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView files = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_guester_contract_lists);
        Guester.tapRow(files, 0, R.id.ll_guester_contract);
        String pdf = Guester.started(WebViewActivity.class).getStringExtra("url");
        assertTrue(pdf, pdf.startsWith("file:///android_asset/pdf.html?http://") && pdf.endsWith(".pdf"));
    }

    @Test
    public void workLogFollowsTheProject() throws Exception {
        TestSupport.server();
        int id = Guester.finished();
        Guester.tap(plan(id).findViewById(R.id.tv_guester_view_log));
        GuesterViewLogActivity a = Guester.open(Guester.started(GuesterViewLogActivity.class));
        RecyclerView log = a.findViewById(R.id.rv_view_log);
        TestSupport.waitFor(() -> log.getAdapter().getItemCount() >= 5);
        assertEquals("项目完工", ((GuesterViewLogAdapter) log.getAdapter()).getItem(0).getTitle());
        assertEquals("卫生间防水", ((TextView) a.findViewById(R.id.tv_guester_log_project_name)).getText().toString());
        Guester.tap(a.findViewById(R.id.tv_guester_order_log_view_maintain_plan));
        assertEquals(id, Guester.started(GuesterMaintainPlanActivity.class).getIntExtra("projectId", 0));
    }

    @Test
    public void finishedProjectIsRated() throws Exception {
        TestSupport.server();
        int id = Guester.finished();
        GuesterOrderListActivity orders = Robolectric.buildActivity(GuesterOrderListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_guester_order_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("CUST_STAR", first(list).getButtons().get(0).getAction());
        Guester.tapRow(list, 0, R.id.btn_guester_current_order_status_one);
        GuesterEvaluateActivity a = Guester.open(Guester.started(GuesterEvaluateActivity.class));
        touchStar(a.findViewById(R.id.sb_quality_satisfaction), 5);
        touchStar(a.findViewById(R.id.sb_staff_satisfaction), 4);
        touchStar(a.findViewById(R.id.sb_platform_satisfaction), 3);
        a.findViewById(R.id.tv_guester_evaluate_issue).performClick();
        TestSupport.waitFor(a::isFinishing);
        GuesterEvaluateBean saved = Guester.ok(HttpApi.api().getGuesterEvaluateInfo(id));
        assertEquals(5, (int) saved.getQualityStars());
        assertEquals(4, (int) saved.getStaffStars());
        assertEquals(3, (int) saved.getStars());
    }

    /** Touches the middle of the given star of five (the stars' own width, whatever the bar's is). */
    static void touchStar(StarBar bar, int star) {
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getMeasuredWidth() * (star - 0.5f) / 5, 1, 0);
        bar.dispatchTouchEvent(up);
        up.recycle();
    }

    @Test
    public void repairNeedsAPictureAndADescription() throws Exception {
        TestSupport.server();
        int id = Guester.finished();
        TextView action = plan(id).findViewById(R.id.tv_guester_maintain_plan_ensure_order_price);
        assertEquals("报修", action.getText().toString());
        Guester.tap(action);
        GuesterRepairMaintanceActivity a = Guester.open(Guester.started(GuesterRepairMaintanceActivity.class));
        EditText desc = a.findViewById(R.id.et_guester_repair_maintance_desc);
        View commit = a.findViewById(R.id.tv_guester_repair_maintance_commit);
        desc.setText("阳台又漏水了");
        Guester.tap(commit);
        assertEquals("请先编辑图片和文字", ShadowToast.getTextOfLatestToast());

        // a picture picked from the gallery is uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView pics = a.findViewById(R.id.rv_repair_maintance_pics);
        Guester.tapRow(pics, 0, R.id.iv_add);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        File jpg = new File(a.getCacheDir(), "leak.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpg)));
        TestSupport.waitFor(() -> pics.getAdapter().getItemCount() == 2);

        desc.setText("");
        ShadowToast.reset();
        Guester.tap(commit);
        assertEquals("请先编辑图片和文字", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        desc.setText("阳台又漏水了");
        Guester.tap(commit);
        TestSupport.waitFor(a::isFinishing);

        GuesterOrderBean repair = Guester.ok(HttpApi.api().getGuesterOrderList(1, 10)).get(0);
        assertEquals("REPAIR", repair.getProjectType());
        GuesterProjectDetailBean detail = Guester.ok(HttpApi.api().getGuesterProjectDetail(repair.getProjectId()));
        assertEquals(1, detail.getPhotoList().size());
        assertTrue(detail.getPhotoList().get(0).startsWith("http://"));
    }
}
