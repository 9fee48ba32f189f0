package com.landaren.fang.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.UserDataInfoModel;
import com.landaren.fang.ui.my.EmployeeManageActivity;
import com.landaren.fang.ui.my.SkillsActivity;
import com.landaren.fang.ui.my.WorkerMyFragment;
import com.landaren.fang.ui.pub.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 32 (my page) and 35 (my skills). */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    /** Opens the "我的" tab of the main window and returns its view. */
    static View myTab(MainActivity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.nvp_fragment)).setCurrentItem(3);
        TestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof WorkerMyFragment && f.getView() != null) return true;
            }
            return false;
        });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkerMyFragment) return f.getView();
        }
        throw new AssertionError();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void leaderSeesProfileIncomeAndTeamRow() throws Exception {
        TestSupport.login(TestSupport.LEADER);
        UserDataInfoModel figures = HttpApi.api().getUserDataInfo().blockingFirst().data;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View my = myTab(main.get());
        TextView total = my.findViewById(R.id.tv_total_money);
        TestSupport.waitFor(() -> figures.getTotalIncome().equals(total.getText().toString()));

        assertEquals("欢迎您，李工长", ((TextView) my.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已认证", ((TextView) my.findViewById(R.id.tv_auth_status)).getText().toString());
        assertEquals(String.valueOf(figures.getTotalProjectNum()), ((TextView) my.findViewById(R.id.tv_task_number)).getText().toString());
        assertEquals(View.VISIBLE, visibility(my, R.id.iv_workchief_tag));
        assertEquals(View.GONE, visibility(my, R.id.iv_manager_tag));
        assertEquals(View.VISIBLE, visibility(my, R.id.rl_my_employee));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_skill_certification));
        assertEquals(View.GONE, visibility(my, R.id.ll_total_hour));

        my.findViewById(R.id.rl_my_employee).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmployeeManageActivity.class.getName(), next.getComponent().getClassName());
        main.pause().stop().destroy();
    }

    @Test
    public void rowsFollowTheRoles() throws Exception {
        TestSupport.login(TestSupport.WORKER);
        UserDataInfoModel figures = HttpApi.api().getUserDataInfo().blockingFirst().data;
        // The page stores the user/info answer as the session: its screen goes before the next login.
        ActivityController<MainActivity> worker = Robolectric.buildActivity(MainActivity.class).setup();
        View my = myTab(worker.get());
        TextView hours = my.findViewById(R.id.tv_total_hour);
        TestSupport.waitFor(() -> figures.getTotalHours().equals(hours.getText().toString()));
        assertEquals(View.VISIBLE, visibility(my, R.id.ll_total_hour));
        assertEquals(View.GONE, visibility(my, R.id.ll_total_money));
        assertEquals(View.VISIBLE, visibility(my, R.id.rl_my_skill_certification));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_employee));
        assertEquals(View.VISIBLE, visibility(my, R.id.rl_my_schedule));
        worker.pause().stop().destroy();

        TestSupport.login(TestSupport.PM);
        ActivityController<MainActivity> pm = Robolectric.buildActivity(MainActivity.class).setup();
        my = myTab(pm.get());
        assertEquals(View.VISIBLE, visibility(my, R.id.iv_manager_tag));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_schedule));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_skill_certification));
        assertEquals(View.GONE, visibility(my, R.id.rl_my_employee));
        pm.pause().stop().destroy();
    }

    @Test
    public void workerSeesSkillsFromTheServer() throws Exception {
        TestSupport.login(TestSupport.WORKER);
        SkillsActivity skills = Robolectric.buildActivity(SkillsActivity.class).setup().get();
        RecyclerView list = skills.findViewById(R.id.rcv_skills_lists);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_skill_name);
        assertEquals("防水工", first.getText().toString());
    }
}
