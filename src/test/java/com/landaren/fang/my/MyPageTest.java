/*
 * Checks the My tab of the main screen for three roles, whose rows and tags are shown or hidden by
 * role, and the screens reached from it. Most tests log in, fetch the server's own figures through
 * the API, launch MainActivity, and wait until the tab shows those figures before checking
 * visibilities, because the tab fills in asynchronously. Each main screen controller is driven
 * through pause, stop and destroy at the end of its test.
 */
package com.landaren.fang.my;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.Projects;
import com.landaren.fang.R;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.UserDataInfoModel;
import com.landaren.fang.ui.guester.im.GuesterImHomeActivity;
import com.landaren.fang.ui.home.UnderConstructionFragment;
import com.landaren.fang.ui.my.EmployeeManageActivity;
import com.landaren.fang.ui.my.SkillsActivity;
import com.landaren.fang.ui.my.WorkerMyFragment;
import com.landaren.fang.ui.pub.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My page and my skills. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /**
     * A missing id ends in a NullPointerException rather than a failed assertion.
     */
    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void leaderSeesProfileIncomeAndTeamRow() throws Exception {
        login(LEADER);
        UserDataInfoModel figures = ok(HttpApi.api().getUserDataInfo());
        ActivityController<MainActivity> main = launch(intent(MainActivity.class));
        View my = tab(main.get(), WorkerMyFragment.class).getView();
        TextView total = my.findViewById(R.id.tv_total_money);
        // Waiting on the income text makes sure the user data answer has been applied before the
        // other fields are checked.
        waitFor(() -> figures.getTotalIncome().equals(total.getText().toString()));

        assertEquals("欢迎您，李工长", text(my, R.id.tv_name));
        assertEquals("已认证", text(my, R.id.tv_auth_status));
        assertEquals(String.valueOf(figures.getTotalProjectNum()), text(my, R.id.tv_task_number));
        // For the leader, the chief tag and the employee row show, while the manager tag, the
        // skill certification row and the hours block stay hidden.
        assertEquals(View.VISIBLE, visibility(my, R.id.iv_workchief_tag));
        assertEquals(View.GONE, visibility(my, R.id.iv_manager_tag));
        assertEquals(View.VISIBLE, visibility(my, R.id.rl_my_employee));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_skill_certification));
        assertEquals(View.GONE, visibility(my, R.id.ll_total_hour));

        tap(my.findViewById(R.id.rl_my_employee));
        started(EmployeeManageActivity.class);
        main.pause().stop().destroy();
    }

    @Test
    public void rowsFollowTheRoles() throws Exception {
        login(WORKER);
        UserDataInfoModel figures = ok(HttpApi.api().getUserDataInfo());
        // The page stores the user/info answer as the session: its screen goes before the next login.
        ActivityController<MainActivity> worker = launch(intent(MainActivity.class));
        View my = tab(worker.get(), WorkerMyFragment.class).getView();
        TextView hours = my.findViewById(R.id.tv_total_hour);
        // Workers see total hours in place of income, plus the skill and schedule rows, but no
        // employee row.
        waitFor(() -> figures.getTotalHours().equals(hours.getText().toString()));
        assertEquals(View.VISIBLE, visibility(my, R.id.ll_total_hour));
        assertEquals(View.GONE, visibility(my, R.id.ll_total_money));
        assertEquals(View.VISIBLE, visibility(my, R.id.rl_my_skill_certification));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_employee));
        assertEquals(View.VISIBLE, visibility(my, R.id.rl_my_schedule));
        worker.pause().stop().destroy();

        login(PM);
        ActivityController<MainActivity> pm = launch(intent(MainActivity.class));
        my = tab(pm.get(), WorkerMyFragment.class).getView();
        assertEquals(View.VISIBLE, visibility(my, R.id.iv_manager_tag));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_schedule));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_skill_certification));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_employee));
        pm.pause().stop().destroy();
    }

    @Test
    public void workerListsHisProjectsAlsoWhenTheScreenIsRecreated() throws Exception {
        // The project is created before the worker logs in, and its id comes back as a string, so
        // it is parsed to match the list's int ids.
        int id = Integer.parseInt(Projects.building(true));
        login(WORKER);
        ActivityController<MainActivity> main = launch(intent(MainActivity.class));
        tap(tab(main.get(), WorkerMyFragment.class).getView().findViewById(R.id.rl_my_project));
        // The activity opened by the tap is wrapped in a controller so that it can be recreated.
        ActivityController<GuesterImHomeActivity> projects = launch(started(GuesterImHomeActivity.class));
        waitFor(() -> listed(projects.get(), UnderConstructionFragment.class, R.id.rcv_underconstruction_lists).contains(id));
        // Recreating destroys and rebuilds the activity and its fragments, and the list must load
        // again and still hold the project.
        projects.recreate();
        waitFor(() -> listed(projects.get(), UnderConstructionFragment.class, R.id.rcv_underconstruction_lists).contains(id));
        main.pause().stop().destroy();
    }

    @Test
    public void workerSeesSkillsFromTheServer() throws Exception {
        login(WORKER);
        RecyclerView list = open(SkillsActivity.class).findViewById(R.id.rcv_skills_lists);
        // The server is expected to return exactly two skills for this worker.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("防水工", text(row(list, 0), R.id.tv_skill_name));
    }
}
