/*
 * Drives the plan editing screens in Robolectric against projects created by Projects, then checks
 * each outcome twice: once in the views and once by reading the server back through HttpApi.api().
 * Each test sets up server data first, routes with a RouteTable call, opens the screen with
 * openStarted or launch(started(...)), and then taps through it. One test raises the shared HTTP
 * logging interceptor to BODY so that sentItems can parse the request log. The @After method
 * lowers it again because the interceptor is a static field that would otherwise keep logging in
 * later tests.
 */
package com.landaren.fang.plan;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.landaren.fang.R;
import com.landaren.fang.Projects;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

/** The plan, its discount, its positions and their items. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Runs after every test so that the BODY level set for reading sent items never carries into
     * another test, since the interceptor is shared by the whole run.
     */
    @After
    public void reset() {
        HttpApi.httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * Taps the commit button and reports whether the confirmation dialog tagged "upload" opened. A
     * false result means the screen still refused to submit, and the main test uses this to probe
     * each required field in turn.
     */
    private static boolean submitOffered(UploadPlanActivity plan) throws Exception {
        tap(plan.findViewById(R.id.tv_commit_plan));
        return dialog(plan, "upload") != null;
    }

    /**
     * Opens the date picker behind the given row and accepts it with the confirm button without
     * changing anything, so the picker's default date is the one chosen. The main test expects
     * that default to be today, as day(0) gives it.
     */
    private static void pickDate(UploadPlanActivity plan, int row) throws Exception {
        tap(plan.findViewById(row));
        press("确定");
    }

    /**
     * Each assertFalse(submitOffered(...)) marks one more field filled while the plan is still
     * incomplete: first with only the name, then after the location, the start date and the end
     * date. The warranty comes last, and clearing the name afterwards shows that the name alone
     * can still block submission.
     */
    @Test
    public void planIsEditedAndSubmittedOnlyOnceNameAddressLocationDatesAndWarrantyAreSet() throws Exception {
        String id = Projects.planning();
        long position = Projects.position(id);
        RouteTable.toUploadPlan(0, "WATERPROOF", id);
        UploadPlanActivity plan = openStarted(UploadPlanActivity.class);
        RecyclerView positions = plan.findViewById(R.id.rcv_plan_lists);
        // The plan fixture has one position, so one row is awaited before the test reaches into
        // that row's nested item list.
        waitFor(() -> positions.getChildCount() == 1);
        RecyclerView items = positions.getChildAt(0).findViewById(R.id.rv_upload_plan_items);
        // The position starts with two items, as the summary tests show. Deleting the second one
        // must reach the server, so the read-back holds one item.
        tap(items.getChildAt(1).findViewById(R.id.tv_upload_plan_item_delete));
        press("删除");
        waitFor(() -> items.getChildCount() == 1);
        assertEquals(1, ok(HttpApi.api().getProjectSubPlanInfo(String.valueOf(position))).getItems().size());
        EditText name = plan.findViewById(R.id.et_project_address);
        // The name field arrives prefilled, so an empty name cannot be what blocks submission at
        // this point.
        assertFalse(name.getText().toString().isEmpty());
        assertFalse(submitOffered(plan));

        // Places the device at a fixed coordinate before the map screen opens, so its list of
        // nearby places has a known origin. The saved latitude is checked against this value at
        // the end.
        deviceAt(39.9087, 116.3975);
        tap(plan.findViewById(R.id.rl_assignment_area));
        Check2DMapActivity map = openStarted(Check2DMapActivity.class);
        RecyclerView places = map.findViewById(R.id.rv_check_address);
        waitFor(() -> places.getAdapter().getItemCount() > 0 && places.getChildCount() > 0);
        tap(places.getChildAt(0));
        // Picking a place closes the map and hands the address back to the plan screen. The plan
        // screen fills the area text asynchronously, hence the wait.
        assertTrue(map.isFinishing());
        waitFor(() -> ((TextView) plan.findViewById(R.id.tv_assignment_area)).length() > 0);
        assertFalse(submitOffered(plan));

        // Taken before the pickers run, so the expected start date is fixed by the test itself.
        String today = day(0);
        pickDate(plan, R.id.rl_start_time);
        assertFalse(submitOffered(plan));
        pickDate(plan, R.id.rl_end_time);
        assertFalse(submitOffered(plan));

        // Up to here the warranty was missing; now only a cleared name holds the plan back.
        tap(plan.findViewById(R.id.rl_shelf_life));
        // The warranty sheet is a dialog tagged "shelfLife". Picking the two-year option here is
        // what the saved warranty of 2 is checked against later.
        tapText(dialog(plan, "shelfLife").getWindow().getDecorView(), "质保2年");
        name.setText("");
        assertFalse(submitOffered(plan));
        name.setText("卫生间防水");
        assertTrue(submitOffered(plan));

        // Confirming the upload dialog sends the plan. The screen finishing is the signal used
        // before the plan is read back from the server.
        tapText(dialog(plan, "upload").getWindow().getDecorView(), "确定");
        waitFor(plan::isFinishing);
        ProjectDetailPlanModel saved = ok(HttpApi.api().getProjectDetailPlan(id));
        assertEquals("卫生间防水", saved.getProjectName());
        assertEquals(today, saved.getStartDate());
        assertEquals(2, saved.getWarranty());
        // The server returns the latitude as a string, so it is parsed and compared as a double
        // with a 1e-6 tolerance.
        assertEquals(39.9087, Double.parseDouble(saved.getLatitude()), 1e-6);
    }

    /**
     * Covers two lifecycle cases. A pause and resume reloads the plan from the server, yet the
     * screen must keep the warranty just picked rather than the saved one-year value. A recreate
     * must drop an open warranty sheet.
     */
    @Test
    public void warrantyPickedOnAnExistingPlanSurvivesTheReloadOnReturn() throws Exception {
        String id = Projects.planning();
        Projects.position(id);
        // Submits the plan with a one-year warranty, which is the text the screen first shows.
        Projects.submit(id, "卫生间防水", 0, 1);
        RouteTable.toUploadPlan(1, "WATERPROOF", id);
        ActivityController<UploadPlanActivity> plan = launch(started(UploadPlanActivity.class));
        TextView warranty = plan.get().findViewById(R.id.tv_shelf_life);
        waitFor(() -> warranty.getText().toString().equals("质保1年"));
        tap(plan.get().findViewById(R.id.rl_shelf_life));
        tapText(dialog(plan.get(), "shelfLife").getWindow().getDecorView(), "质保2年");
        // Counts calls to the plan endpoint before the pause. Waiting for this count to grow
        // proves the resume really reloaded the plan before the text is checked.
        long loads = calls("project/plan");
        plan.pause().resume();
        waitFor(() -> calls("project/plan") > loads);
        assertEquals("质保2年", warranty.getText().toString());

        // A sheet left open when the system recreates the screen is closed, as it lost its options.
        tap(plan.get().findViewById(R.id.rl_shelf_life));
        plan.recreate();
        assertNull(dialog(plan.get(), "shelfLife"));
    }

    /**
     * The original price of "1,100.00" drives every case. "1200" loses its last digit because it
     * would exceed the original, leaving "120". "879.999" is cut to two decimals. 879.99 is then
     * refused with a toast as too deep a discount. 1000 is accepted and shows a discount of 1100 −
     * 1000 = 100.00.
     */
    @Test
    public void discountBelowTheMinimumIsRefusedAndTheInputStaysWithinTheOriginalPrice() throws Exception {
        String id = Projects.planning();
        Projects.position(id);
        RouteTable.toDisCount(id, "1,100.00");
        DisCountActivity discount = openStarted(DisCountActivity.class);
        EditText price = discount.findViewById(R.id.et_disount);
        type(price, "1200");
        assertEquals("120", price.getText().toString());
        price.getText().clear();
        type(price, "879.999");
        assertEquals("879.99", price.getText().toString());

        // Counted before the refused tap, so the final check proves that exactly one discount
        // request went out, and that it was the accepted one.
        long sent = calls("project/plan/discount");
        tap(discount.findViewById(R.id.tv_commit_discount));
        assertEquals("优惠幅度过大！", ShadowToast.getTextOfLatestToast());
        assertFalse(discount.isFinishing());
        price.getText().clear();
        type(price, "1000");
        assertEquals("100.00", text(discount, R.id.tv_discount_price));
        tap(discount.findViewById(R.id.tv_commit_discount));
        waitFor(discount::isFinishing);
        assertEquals(sent + 1, calls("project/plan/discount"));
        assertEquals("100.00", ok(HttpApi.api().getProjectDetailPlan(id)).getDiscountAmount());
    }

    /** The items field of the one position form the app sent, as its own request log shows it. */
    private static String sentItems() throws Exception {
        // Keeps only the log lines that look like the position form body, meaning projectId comes
        // first and a position field is present, and requires exactly one such line.
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("LandarenLog")) {
            if (l.msg.startsWith("projectId=") && l.msg.contains("&position=")) sent.add(l.msg);
        }
        assertEquals(1, sent.size());
        // 7 is the length of "&items=", so the substring starts at that field's value and runs to
        // the end of the body, which means items must be the last field sent. The value is
        // URL-encoded JSON, decoded here as UTF-8.
        return URLDecoder.decode(sent.get(0).substring(sent.get(0).indexOf("&items=") + 7), "UTF-8");
    }

    /**
     * The taps on the two rows' buttons must leave exactly one item with a quantity. The server
     * must receive only item 201, with quantity 2, and the saved position must keep its typed name
     * and the one picked photo.
     */
    @Test
    public void positionIsSavedWithANameItsPhotoAndOnlyTheItemsGivenAQuantity() throws Exception {
        // Set before any request is made, so the form bodies reach the log that sentItems parses.
        // The @After method turns it off again.
        HttpApi.httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        String id = Projects.planning();
        // The plan id is read from the server because the editor route needs it alongside the
        // project id.
        int planId = ok(HttpApi.api().getProjectDetailPlan(id)).getPlanId();
        RouteTable.toMaintenancePlan(1, false, "WATERPROOF", id, planId, "");
        ActivityController<MaintenancePlanActivity> opened = launch(started(MaintenancePlanActivity.class));
        // the pages keep their project when the system recreates the screen
        opened.recreate();
        MaintenancePlanActivity editor = opened.get();
        View single = null;
        // Fragments are looked up only after the recreate, because the ones created before it
        // belonged to the destroyed activity.
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonnelRequirementFragment) single = f.getView();
        }
        RecyclerView items = single.findViewById(R.id.rcv_person_subtitle_lists);
        waitFor(() -> items.getChildCount() == 2);
        tap(row(items, 0).findViewById(R.id.tv_material_a));
        tap(row(items, 0).findViewById(R.id.tv_material_a));
        tap(row(items, 1).findViewById(R.id.tv_material_a));
        tap(row(items, 1).findViewById(R.id.tv_material_s));

        View place = null;
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressInfoFragment) place = f.getView();
        }
        pickPhoto(editor, place.findViewById(R.id.rcv_addrinfo_pics));
        // Done is tapped once before any name is entered and again after one is typed. The save is
        // checked only after the second tap.
        View done = editor.findViewById(R.id.tv_right_btn);
        tap(done);
        type(editor.findViewById(R.id.et_address_info), "厨房");
        tap(done);
        waitFor(editor::isFinishing);

        JSONArray sent = JSONArray.parseArray(sentItems());
        assertEquals(1, sent.size());
        assertEquals(201, sent.getJSONObject(0).getIntValue("itemId"));
        assertEquals(2, sent.getJSONObject(0).getIntValue("quantity"));
        // The new position's id is taken from the extra of the summary screen that the editor
        // started, since the test has no other handle on that position.
        Intent summary = started(ProcessMaterialsSummaryActivity.class);
        ProjectSubPlanInfoModel saved = ok(HttpApi.api().getProjectSubPlanInfo(summary.getStringExtra("positionPlanId")));
        assertEquals("厨房", saved.getPosition());
        assertEquals(1, saved.getItems().size());
        assertEquals(1, saved.getPhotos().size());
    }

    /**
     * Opens the summary of one position and waits for its two item rows, which is the fixture's
     * item count, so callers can read the filled views straight away.
     */
    private static ProcessMaterialsSummaryActivity summary(String id, long position) throws Exception {
        RouteTable.toProcessMaterialsSummary(1, "WATERPROOF", id, 0, String.valueOf(position));
        ProcessMaterialsSummaryActivity summary = openStarted(ProcessMaterialsSummaryActivity.class);
        RecyclerView rows = summary.findViewById(R.id.rcv_summary_lists);
        waitFor(() -> rows.getChildCount() == 2);
        return summary;
    }

    @Test
    public void positionItemsAreReviewedAndReordered() throws Exception {
        String id = Projects.planning();
        long position = Projects.position(id);
        ProcessMaterialsSummaryActivity summary = summary(id, position);
        assertEquals("卫生间", text(summary, R.id.tv_item_name));
        assertEquals("1100.00", text(summary, R.id.tv_summary_money));

        // The right top-bar icon opens the reorder list. The move is applied directly through the
        // adapter's onItemMove instead of a drag gesture, and then saved with the right button.
        tap(summary.findViewById(R.id.iv_top_bar_right));
        ProcessMaterialsEditlistActivity order = openStarted(ProcessMaterialsEditlistActivity.class);
        RecyclerView rows = order.findViewById(R.id.rcv_processmaterial_edit_lists);
        ((ProcessMaterialsEditlistAdapter) rows.getAdapter()).onItemMove(0, 1);
        tap(order.findViewById(R.id.tv_right_btn));
        waitFor(order::isFinishing);
        ProjectSubPlanInfoModel saved = ok(HttpApi.api().getProjectSubPlanInfo(String.valueOf(position)));
        // Moving row 0 to position 1 swaps the fixture's two items, so the order on the server
        // flips.
        assertEquals("垃圾清运", saved.getItems().get(0).getItemName());
        assertEquals("防水工", saved.getItems().get(1).getItemName());
    }

    @Test
    public void positionIsEditedFromItsSummary() throws Exception {
        String id = Projects.planning();
        long position = Projects.position(id);
        tap(summary(id, position).findViewById(R.id.tv_right_btn));
        MaintenancePlanActivity editor = openStarted(MaintenancePlanActivity.class);
        EditText name = editor.findViewById(R.id.et_address_info);
        // The editor loads the position name asynchronously, so the field is awaited before it is
        // cleared.
        waitFor(() -> "卫生间".equals(name.getText().toString()));
        name.getText().clear();
        type(name, "主卫");
        tap(editor.findViewById(R.id.tv_right_btn));
        waitFor(editor::isFinishing);
        ProjectSubPlanInfoModel saved = ok(HttpApi.api().getProjectSubPlanInfo(String.valueOf(position)));
        assertEquals("主卫", saved.getPosition());
        // Renaming the position must leave both of its items in place.
        assertEquals(2, saved.getItems().size());
    }

    /**
     * Tapping an item's title opens its description screen, with the item name as the title and
     * its text as the body.
     */
    @Test
    public void itemDescriptionOpensFromTheSummary() throws Exception {
        String id = Projects.planning();
        ProcessMaterialsSummaryActivity summary = summary(id, Projects.position(id));
        RecyclerView rows = summary.findViewById(R.id.rcv_summary_lists);
        tap(row(rows, 0).findViewById(R.id.tv_summary_material_title));
        DescriptionActivity description = openStarted(DescriptionActivity.class);
        assertEquals("防水工", text(description, R.id.tv_title));
        assertEquals("防水施工人工", text(description, R.id.tv_desc));
    }
}
