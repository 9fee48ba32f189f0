/*
 * Exercises the on-site screens of a project under construction. These cover a foreman booking a
 * worker for half days, the monthly rota of a chosen worker, signing in with the current location,
 * and posting progress with photos. Each test creates its project through Projects, logs in as the
 * role the screen needs, routes with RouteTable, and checks the server afterwards. The two helpers
 * read the newest daily log entry and today's schedule entry for a named worker.
 */
package com.landaren.fang.plan;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.Projects;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.net.bean.ScheduleModel;
import com.landaren.fang.ui.home.PublishCompletionPicsActivity;
import com.landaren.fang.ui.home.ScheduleActivity;
import com.landaren.fang.ui.schedule.WorkerScheduleActivity;
import com.landaren.fang.ui.signin.WorkerSignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The day-by-day schedule, the monthly rota, signing in on site with the current location, and progress. */
@RunWith(RobolectricTestRunner.class)
public class SiteWorkTest {

    /**
     * Index 0 is taken as the newest entry, so the list must come back newest first and hold at
     * least one entry.
     */
    private static ProjectDetailDailyModel lastLog(String id) {
        return ok(HttpApi.api().getProjectDetailDaily(id)).get(0);
    }

    /** The worker's half days on today's page of the project's schedule. */
    private static ScheduleModel.WorkDaysBean.WorkersBean today(String id, String worker) {
        // Walks every scheduled day and skips all but the one whose date string equals day(0). If
        // the worker is missing it throws instead of returning null.
        for (ScheduleModel.WorkDaysBean day : ok(HttpApi.api().getProjectSchedule(id)).getWorkDays()) {
            if (!day(0).equals(day.getWorkDay())) continue;
            for (ScheduleModel.WorkDaysBean.WorkersBean w : day.getWorkers()) {
                if (worker.equals(w.getWorkerUserName())) return w;
            }
        }
        throw new AssertionError(worker + " is not in today's schedule");
    }

    /**
     * A tap on the morning cell books only the forenoon. The server then shows forenoon 1 and
     * afternoon 0, and the success toast follows.
     */
    @Test
    public void foremanArrangesAWorkerForAHalfDay() throws Exception {
        String id = Projects.building(true);
        login(LEADER);
        RouteTable.toSchedule(false, id);
        ScheduleActivity schedule = openStarted(ScheduleActivity.class);
        RecyclerView workers = schedule.findViewById(R.id.rcv_schedule_worker_lists);
        waitFor(() -> find(workers, "张立军") != null);
        // The schedule must start on the plan's start date as the server holds it.
        assertEquals(ok(HttpApi.api().getProjectDetailPlan(id)).getStartDate(), text(schedule, R.id.tv_schedule_start_time));

        tap(workers.findContainingItemView(find(workers, "张立军")).findViewById(R.id.tv_schedule_morning));
        // Polled because the tap sends its request asynchronously.
        waitFor(() -> today(id, "张立军").getForenoon() == 1);
        assertEquals(0, today(id, "张立军").getAfternoon());
        waitFor(() -> "安排成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void foremanSeesTheRotaOfTheWorkerHePicksForThePickedMonth() throws Exception {
        String id = Projects.building(true);
        String other = Projects.building(true);
        login(LEADER);
        // two days of the plans' week in one month, on two projects
        int k = day(0).substring(0, 7).equals(day(1).substring(0, 7)) ? 0 : 1;
        // The two arrange calls differ only in project and date, so each date in the rota should
        // list only its own project.
        ok(HttpApi.api().getProjectScheduleArrange(id, "4", day(k), "", "1"));
        ok(HttpApi.api().getProjectScheduleArrange(other, "4", day(k + 1), "", "1"));
        RouteTable.toWorkerSchedule();
        WorkerScheduleActivity rota = openStarted(WorkerScheduleActivity.class);
        tap(rota.findViewById(R.id.rl_team_worker_select));
        waitFor(() -> dialog(rota, "worker") != null);
        tapText(dialog(rota, "worker").getWindow().getDecorView(), "赵春生");

        tap(rota.findViewById(R.id.tv_schedule_month));
        // The month dialog holds two NumberPickers, year first and then month. Both are set
        // directly from the "yyyy-MM" prefix of day(k) before confirming.
        List<NumberPicker> wheels = findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(Integer.parseInt(day(k).substring(0, 4)));
        wheels.get(1).setValue(Integer.parseInt(day(k).substring(5, 7)));
        press("确定");
        // The expected label uses the default locale's short month name. The picker month is
        // 1-based and the array is 0-based, hence the minus one.
        String month = new DateFormatSymbols(Locale.getDefault()).getShortMonths()[wheels.get(1).getValue() - 1];
        assertEquals(wheels.get(0).getValue() + "年" + month, text(rota, R.id.tv_schedule_month));
        RecyclerView days = rota.findViewById(R.id.rv_schedule_work);
        waitFor(() -> find(days, day(k)) != null && find(days, day(k + 1)) != null);
        View first = days.findContainingItemView(find(days, day(k)));
        View second = days.findContainingItemView(find(days, day(k + 1)));
        assertNotNull(find(first, "防水" + id));
        assertNull(find(first, "防水" + other));
        assertNotNull(find(second, "防水" + other));
        assertNull(find(second, "防水" + id));
        // Only the picked worker is listed for the month; the fixture's other worker name does not
        // appear.
        assertNotNull(find(days, "赵春生"));
        assertNull(find(days, "张立军"));

        // the left arrow goes back a month
        Calendar before = Calendar.getInstance();
        // value − 2 turns the 1-based picker month into the 0-based previous month. For January
        // this gives −1, which the lenient Calendar rolls over to December of the year before.
        before.set(wheels.get(0).getValue(), wheels.get(1).getValue() - 2, 1);
        tap(rota.findViewById(R.id.iv_schedule_month_up));
        assertEquals(before.get(Calendar.YEAR) + "年" + new DateFormatSymbols(Locale.getDefault()).getShortMonths()[before.get(Calendar.MONTH)],
                text(rota, R.id.tv_schedule_month));
    }

    /**
     * First the sign-in screen opens with GPS disabled and only a network fix, which it must
     * ignore while showing a hint toast. Then, with a GPS fix, tapping the location button fills
     * the address with the coordinates to six decimals. Signing in then logs those coordinates,
     * longitude first.
     */
    @Test
    public void signInSendsTheLocationTheDeviceReportsOnlyWithGps() throws Exception {
        String id = Projects.building(true);
        login(WORKER);
        // GPS off: the network fix is dropped with a hint.
        deviceAt(LocationManager.NETWORK_PROVIDER, 39.9219, 116.4436);
        // Disables the GPS provider on Robolectric's location manager shadow, so only the network
        // provider reports a position.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        RouteTable.toWorkerSignIn(id);
        WorkerSignInActivity signIn = openStarted(WorkerSignInActivity.class);
        waitFor(() -> signIn.getString(R.string.hasNotOpenGps).equals(ShadowToast.getTextOfLatestToast()));
        TextView address = signIn.findViewById(R.id.tv_worker_sign_address);
        // The network latitude must not reach the address text.
        assertFalse(address.getText().toString().contains("39.92"));

        // GPS on: tapping the address locates again and shows the place (no geocoder here: its coordinates).
        deviceAt(39.9219, 116.4436);
        tap(signIn.findViewById(R.id.tv_worker_location));
        waitFor(() -> address.getText().toString().contains("39.921900"));
        assertTrue(address.getText().toString().contains("116.443600"));

        tap(signIn.findViewById(R.id.ll_worker_sign_in));
        waitFor(() -> "签到成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The sign-in log content puts longitude before latitude, which is the reverse of the
        // order deviceAt takes.
        assertEquals("位置 116.4436,39.9219", lastLog(id).getContent());
    }

    /**
     * A note made only of spaces is refused. The accepted post carries the one picked photo, which
     * the server stores as an http URL.
     */
    @Test
    public void progressIsPublishedWithItsPhotosOnlyWhenThereIsText() throws Exception {
        String id = Projects.building(true);
        login(WORKER);
        RouteTable.toPublishCompletionPics(id, "防水" + id);
        PublishCompletionPicsActivity publish = openStarted(PublishCompletionPicsActivity.class);
        assertEquals("防水" + id, text(publish, R.id.tv_publish_project_name));
        EditText note = publish.findViewById(R.id.et_note_content);
        // Whitespace only, so the submit tap below must not add to the progress request count.
        type(note, "   ");
        long sent = calls("project/process/add");
        tap(publish.findViewById(R.id.tv_submmit));

        RecyclerView tiles = publish.findViewById(R.id.rcv_completion_pics);
        pickPhoto(publish, tiles);
        type(note, "闭水试验完成");
        tap(publish.findViewById(R.id.tv_submmit));
        waitFor(publish::isFinishing);
        // Exactly one request since the count was taken proves that the blank tap sent nothing.
        assertEquals(sent + 1, calls("project/process/add"));
        ProjectDetailDailyModel progress = lastLog(id);
        assertEquals("闭水试验完成", progress.getContent());
        assertEquals(1, progress.getPhotos().size());
        assertTrue(progress.getPhotos().get(0).startsWith("http://"));
    }
}
