package com.landaren.fang.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.ProjectDetailPlanModel;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;
import com.landaren.fang.ui.home.AddressInfoFragment;
import com.landaren.fang.ui.home.DescriptionActivity;
import com.landaren.fang.ui.home.DisCountActivity;
import com.landaren.fang.ui.home.MaintenancePlanActivity;
import com.landaren.fang.ui.home.PersonnelRequirementFragment;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistActivity;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistAdapter;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity;
import com.landaren.fang.ui.home.UploadPlanActivity;
import com.landaren.fang.ui.map.Check2DMapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

/** Jobs 22-26: the plan, its discount, its positions and their items. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    @After
    public void reset() {
        HttpApi.httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    private static boolean submitOffered(UploadPlanActivity plan) {
        Ui.click(plan.findViewById(R.id.tv_commit_plan));
        plan.getSupportFragmentManager().executePendingTransactions();
        return plan.getSupportFragmentManager().findFragmentByTag("upload") != null;
    }

    private static View sheet(UploadPlanActivity plan, String tag) {
        plan.getSupportFragmentManager().executePendingTransactions();
        return ((DialogFragment) plan.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static void pickDate(UploadPlanActivity plan, int row) {
        Ui.click(plan.findViewById(row));
        Ui.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void planIsEditedAndSubmittedOnlyOnceNameAddressLocationDatesAndWarrantyAreSet() throws Exception {
        String id = PlanData.planning();
        long position = PlanData.position(id);
        RouteTable.toUploadPlan(0, "WATERPROOF", id);
        UploadPlanActivity plan = Ui.start(Ui.started());
        RecyclerView positions = plan.findViewById(R.id.rcv_plan_lists);
        TestSupport.waitFor(() -> positions.getChildCount() == 1);
        RecyclerView items = positions.getChildAt(0).findViewById(R.id.rv_upload_plan_items);
        Ui.click(items.getChildAt(1).findViewById(R.id.tv_upload_plan_item_delete));
        Ui.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        TestSupport.waitFor(() -> items.getChildCount() == 1);
        assertEquals(1, PlanData.ok(HttpApi.api().getProjectSubPlanInfo(String.valueOf(position))).getItems().size());
        EditText name = plan.findViewById(R.id.et_project_address);
        assertFalse(name.getText().toString().isEmpty());
        assertFalse(submitOffered(plan));

        Ui.deviceAt(39.9087, 116.3975);
        Ui.click(plan.findViewById(R.id.rl_assignment_area));
        Check2DMapActivity map = Ui.start(Ui.started());
        RecyclerView places = map.findViewById(R.id.rv_check_address);
        TestSupport.waitFor(() -> places.getAdapter().getItemCount() > 0 && places.getChildCount() > 0);
        Ui.click(places.getChildAt(0));
        assertTrue(map.isFinishing());
        TestSupport.waitFor(() -> ((TextView) plan.findViewById(R.id.tv_assignment_area)).length() > 0);
        assertFalse(submitOffered(plan));

        pickDate(plan, R.id.rl_start_time);
        assertFalse(submitOffered(plan));
        pickDate(plan, R.id.rl_end_time);
        assertFalse(submitOffered(plan));

        // Up to here the warranty was missing; now only a cleared name holds the plan back.
        Ui.click(plan.findViewById(R.id.rl_shelf_life));
        Ui.clickText(sheet(plan, "shelfLife"), "质保2年");
        name.setText("");
        assertFalse(submitOffered(plan));
        name.setText("卫生间防水");
        assertTrue(submitOffered(plan));

        Ui.clickText(sheet(plan, "upload"), "确定");
        TestSupport.waitFor(plan::isFinishing);
        ProjectDetailPlanModel saved = PlanData.ok(HttpApi.api().getProjectDetailPlan(id));
        assertEquals("卫生间防水", saved.getProjectName());
        assertEquals(PlanData.day(0), saved.getStartDate());
        assertEquals(2, saved.getWarranty());
        assertEquals(39.9087, Double.parseDouble(saved.getLatitude()), 1e-6);
    }

    @Test
    public void discountBelowTheMinimumIsRefusedAndTheInputStaysWithinTheOriginalPrice() throws Exception {
        String id = PlanData.planning();
        PlanData.position(id);
        RouteTable.toDisCount(id, "1,100.00");
        DisCountActivity discount = Ui.start(Ui.started());
        EditText price = discount.findViewById(R.id.et_disount);
        Ui.type(price, "1200");
        assertEquals("120", price.getText().toString());
        price.getText().clear();
        Ui.type(price, "879.999");
        assertEquals("879.99", price.getText().toString());

        long sent = PlanData.calls("project/plan/discount");
        Ui.click(discount.findViewById(R.id.tv_commit_discount));
        assertEquals("优惠幅度过大！", ShadowToast.getTextOfLatestToast());
        assertFalse(discount.isFinishing());
        price.getText().clear();
        Ui.type(price, "1000");
        assertEquals("100.00", ((TextView) discount.findViewById(R.id.tv_discount_price)).getText().toString());
        Ui.click(discount.findViewById(R.id.tv_commit_discount));
        TestSupport.waitFor(discount::isFinishing);
        assertEquals(sent + 1, PlanData.calls("project/plan/discount"));
        assertEquals("100.00", PlanData.ok(HttpApi.api().getProjectDetailPlan(id)).getDiscountAmount());
    }

    /** The items field of the one position form the app sent, as its own request log shows it. */
    private static String sentItems() throws Exception {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("LandarenLog")) {
            if (l.msg.startsWith("projectId=") && l.msg.contains("&position=")) sent.add(l.msg);
        }
        assertEquals(1, sent.size());
        return URLDecoder.decode(sent.get(0).substring(sent.get(0).indexOf("&items=") + 7), "UTF-8");
    }

    private static void tapOnRow(RecyclerView list, int row, int id) {
        Ui.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(id));
    }

    @Test
    public void positionIsSavedWithANameItsPhotoAndOnlyTheItemsGivenAQuantity() throws Exception {
        HttpApi.httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        String id = PlanData.planning();
        int planId = PlanData.ok(HttpApi.api().getProjectDetailPlan(id)).getPlanId();
        RouteTable.toMaintenancePlan(1, false, "WATERPROOF", id, planId, "");
        MaintenancePlanActivity editor = Ui.start(Ui.started());
        View single = null;
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonnelRequirementFragment) single = f.getView();
        }
        RecyclerView items = single.findViewById(R.id.rcv_person_subtitle_lists);
        TestSupport.waitFor(() -> items.getChildCount() == 2);
        tapOnRow(items, 0, R.id.tv_material_a);
        tapOnRow(items, 0, R.id.tv_material_a);
        tapOnRow(items, 1, R.id.tv_material_a);
        tapOnRow(items, 1, R.id.tv_material_s);

        View place = null;
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressInfoFragment) place = f.getView();
        }
        Ui.pickPhoto(editor, place.findViewById(R.id.rcv_addrinfo_pics));
        View done = editor.findViewById(R.id.tv_right_btn);
        Ui.click(done);
        Ui.type(editor.findViewById(R.id.et_address_info), "厨房");
        Ui.click(done);
        TestSupport.waitFor(editor::isFinishing);

        JSONArray sent = JSONArray.parseArray(sentItems());
        assertEquals(1, sent.size());
        assertEquals(201, sent.getJSONObject(0).getIntValue("itemId"));
        assertEquals(2, sent.getJSONObject(0).getIntValue("quantity"));
        Intent summary = Ui.started();
        ProjectSubPlanInfoModel saved = PlanData.ok(HttpApi.api().getProjectSubPlanInfo(summary.getStringExtra("positionPlanId")));
        assertEquals("厨房", saved.getPosition());
        assertEquals(1, saved.getItems().size());
        assertEquals(1, saved.getPhotos().size());
    }

    private static ProcessMaterialsSummaryActivity summary(String id, long position) throws Exception {
        RouteTable.toProcessMaterialsSummary(1, "WATERPROOF", id, 0, String.valueOf(position));
        ProcessMaterialsSummaryActivity summary = Ui.start(Ui.started());
        RecyclerView rows = summary.findViewById(R.id.rcv_summary_lists);
        TestSupport.waitFor(() -> rows.getChildCount() == 2);
        return summary;
    }

    @Test
    public void positionItemsAreReviewedAndReordered() throws Exception {
        String id = PlanData.planning();
        long position = PlanData.position(id);
        ProcessMaterialsSummaryActivity summary = summary(id, position);
        assertEquals("卫生间", ((TextView) summary.findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("1100.00", ((TextView) summary.findViewById(R.id.tv_summary_money)).getText().toString());

        Ui.click(summary.findViewById(R.id.iv_top_bar_right));
        ProcessMaterialsEditlistActivity order = Ui.start(Ui.started());
        RecyclerView rows = order.findViewById(R.id.rcv_processmaterial_edit_lists);
        ((ProcessMaterialsEditlistAdapter) rows.getAdapter()).onItemMove(0, 1);
        Ui.click(order.findViewById(R.id.tv_right_btn));
        TestSupport.waitFor(order::isFinishing);
        ProjectSubPlanInfoModel saved = PlanData.ok(HttpApi.api().getProjectSubPlanInfo(String.valueOf(position)));
        assertEquals("垃圾清运", saved.getItems().get(0).getItemName());
        assertEquals("防水工", saved.getItems().get(1).getItemName());
    }

    @Test
    public void positionIsEditedFromItsSummary() throws Exception {
        String id = PlanData.planning();
        long position = PlanData.position(id);
        Ui.click(summary(id, position).findViewById(R.id.tv_right_btn));
        MaintenancePlanActivity editor = Ui.start(Ui.started());
        EditText name = editor.findViewById(R.id.et_address_info);
        TestSupport.waitFor(() -> "卫生间".equals(name.getText().toString()));
        name.getText().clear();
        Ui.type(name, "主卫");
        Ui.click(editor.findViewById(R.id.tv_right_btn));
        TestSupport.waitFor(editor::isFinishing);
        ProjectSubPlanInfoModel saved = PlanData.ok(HttpApi.api().getProjectSubPlanInfo(String.valueOf(position)));
        assertEquals("主卫", saved.getPosition());
        assertEquals(2, saved.getItems().size());
    }

    @Test
    public void itemDescriptionOpensFromTheSummary() throws Exception {
        String id = PlanData.planning();
        ProcessMaterialsSummaryActivity summary = summary(id, PlanData.position(id));
        RecyclerView rows = summary.findViewById(R.id.rcv_summary_lists);
        tapOnRow(rows, 0, R.id.tv_summary_material_title);
        DescriptionActivity description = Ui.start(Ui.started());
        assertEquals("防水工", ((TextView) description.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("防水施工人工", ((TextView) description.findViewById(R.id.tv_desc)).getText().toString());
    }
}
