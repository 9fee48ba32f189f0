package com.landaren.fang.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 27-30: the day-by-day schedule, the monthly rota, signing in on site and progress. */
@RunWith(RobolectricTestRunner.class)
public class SiteWorkTest {

    private static ProjectDetailDailyModel lastLog(String id) {
        List<ProjectDetailDailyModel> log = PlanData.ok(HttpApi.api().getProjectDetailDaily(id));
        return log.get(0);
    }

    @Test
    public void foremanArrangesAWorkerForAHalfDay() throws Exception {
        String id = PlanData.building();
        TestSupport.login(TestSupport.LEADER);
        RouteTable.toSchedule(false, id);
        ScheduleActivity schedule = Ui.start(Ui.started());
        RecyclerView workers = schedule.findViewById(R.id.rcv_schedule_worker_lists);
        TestSupport.waitFor(() -> workers.getChildCount() == 2);
        assertEquals(PlanData.day(0), ((TextView) schedule.findViewById(R.id.tv_schedule_start_time)).getText().toString());

        Ui.click(workers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_schedule_morning));
        TestSupport.waitFor(() -> today(PlanData.ok(HttpApi.api().getProjectSchedule(id))).getWorkers().get(0).getForenoon() == 1);
        assertEquals(0, today(PlanData.ok(HttpApi.api().getProjectSchedule(id))).getWorkers().get(0).getAfternoon());
        TestSupport.waitFor(() -> "安排成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ScheduleModel.WorkDaysBean today(ScheduleModel model) {
        for (ScheduleModel.WorkDaysBean day : model.getWorkDays()) {
            if (PlanData.day(0).equals(day.getWorkDay())) return day;
        }
        throw new AssertionError("today is not in the schedule");
    }

    @Test
    public void foremanSeesTheRotaOfTheWorkerHePicks() throws Exception {
        String id = PlanData.building();
        TestSupport.login(TestSupport.LEADER);
        PlanData.ok(HttpApi.api().getProjectScheduleArrange(id, "4", PlanData.day(0), "", "1"));
        RouteTable.toWorkerSchedule();
        WorkerScheduleActivity rota = Ui.start(Ui.started());
        Ui.click(rota.findViewById(R.id.rl_team_worker_select));
        TestSupport.waitFor(() -> rota.getSupportFragmentManager().findFragmentByTag("worker") != null);
        DialogFragment pick = (DialogFragment) rota.getSupportFragmentManager().findFragmentByTag("worker");
        Ui.clickText(pick.getDialog().getWindow().getDecorView(), "赵春生");
        RecyclerView days = rota.findViewById(R.id.rv_schedule_work);
        TestSupport.waitFor(() -> Ui.find(days, "防水" + id) != null);
        assertNotNull(Ui.find(days, "赵春生"));
        assertTrue(Ui.find(days, "张立军") == null);
    }

    @Test
    public void signInSendsTheLocationTheDeviceReports() throws Exception {
        String id = PlanData.building();
        TestSupport.login(TestSupport.WORKER);
        Ui.deviceAt(39.9219, 116.4436);
        RouteTable.toWorkerSignIn(id);
        WorkerSignInActivity signIn = Ui.start(Ui.started());
        TextView address = signIn.findViewById(R.id.tv_worker_sign_address);
        TestSupport.waitFor(() -> address.length() > 0);

        Ui.click(signIn.findViewById(R.id.ll_worker_sign_in));
        TestSupport.waitFor(() -> "签到成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("位置 116.4436,39.9219", lastLog(id).getContent());
    }

    @Test
    public void progressIsPublishedWithItsPhotosOnlyWhenThereIsText() throws Exception {
        String id = PlanData.building();
        TestSupport.login(TestSupport.WORKER);
        RouteTable.toPublishCompletionPics(id, "防水" + id);
        PublishCompletionPicsActivity publish = Ui.start(Ui.started());
        assertEquals("防水" + id, ((TextView) publish.findViewById(R.id.tv_publish_project_name)).getText().toString());
        EditText note = publish.findViewById(R.id.et_note_content);
        Ui.type(note, "   ");
        long sent = PlanData.calls("project/process/add");
        Ui.click(publish.findViewById(R.id.tv_submmit));

        RecyclerView tiles = publish.findViewById(R.id.rcv_completion_pics);
        Ui.pickPhoto(publish, tiles);
        Ui.type(note, "闭水试验完成");
        Ui.click(publish.findViewById(R.id.tv_submmit));
        TestSupport.waitFor(publish::isFinishing);
        assertEquals(sent + 1, PlanData.calls("project/process/add"));
        ProjectDetailDailyModel progress = lastLog(id);
        assertEquals("闭水试验完成", progress.getContent());
        assertEquals(1, progress.getPhotos().size());
        assertTrue(progress.getPhotos().get(0).startsWith("http://"));
    }
}
