/*
 * Tests a leader's team screens: the three status tabs of the employee list, a worker's read-only
 * file, and the add-worker form with its ID photo upload. The list contents are read from each tab
 * fragment's adapter data. The add test steers RxJava's io scheduler. It first uses a trampoline
 * so that a refused submit runs at once. It then uses a TestScheduler to hold the front photo
 * upload while the back photo is tapped. The added worker deletes its own account at the end.
 */
package com.landaren.fang.my;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.bean.AddWorkerInfoModel;
import com.landaren.fang.net.bean.WorkerModel;
import com.landaren.fang.ui.my.AddWorkerActivity;
import com.landaren.fang.ui.my.AllEmployeeFragment;
import com.landaren.fang.ui.my.AuthenticationEmployeeFragment;
import com.landaren.fang.ui.my.EmployeeManageActivity;
import com.landaren.fang.ui.my.EmployeeManageAdapter;
import com.landaren.fang.ui.my.UnauthenticationEmployeeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** My team's workers: adding a worker and viewing a worker's file. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    /**
     * Returns the RecyclerView of the first fragment that is an instance of the tab class; an
     * absent tab fails the test with an AssertionError.
     */
    private static RecyclerView list(EmployeeManageActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return find(f.getView(), RecyclerView.class, null);
        }
        throw new AssertionError("no tab " + tab);
    }

    /**
     * Names come from the adapter's data rather than from bound rows, so workers scrolled out of
     * view still count.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (WorkerModel w : ((EmployeeManageAdapter) list.getAdapter()).getData()) out.add(w.getRealName());
        return out;
    }

    @Test
    public void tabsFilterByStatusAndARowOpensTheWorkersFile() throws Exception {
        login(LEADER);
        EmployeeManageActivity a = open(EmployeeManageActivity.class);
        RecyclerView all = list(a, AllEmployeeFragment.class);
        RecyclerView certified = list(a, AuthenticationEmployeeFragment.class);
        RecyclerView uncertified = list(a, UnauthenticationEmployeeFragment.class);
        // The two seeded workers split by certification: All holds both, while each status tab
        // holds only its own worker.
        waitFor(() -> names(all).contains("张立军") && names(certified).contains("张立军") && names(uncertified).contains("赵春生"));
        assertTrue(names(all).contains("赵春生"));
        assertFalse(names(certified).contains("赵春生"));
        assertFalse(names(uncertified).contains("张立军"));

        // The row index comes from the adapter data, so the tap lands on the matching worker.
        tap(row(certified, names(certified).indexOf("张立军")).findViewById(R.id.rl_employee));
        AddWorkerActivity file = openStarted(AddWorkerActivity.class);
        EditText name = file.findViewById(R.id.et_worker_name);
        waitFor(() -> "张立军".equals(name.getText().toString()));
        assertEquals("110105198501011234", text(file, R.id.et_identity_card));
        assertEquals("42", text(file, R.id.et_shoe_size));
        // Opened from a row, the file is read-only: the name field is disabled and the submit
        // button hidden.
        assertFalse(name.isEnabled());
        assertEquals(View.GONE, file.findViewById(R.id.tv_submmit_info).getVisibility());
    }

    @Test
    public void addedWorkerWithIdPhotoAppearsInTheTeamList() throws Exception {
        login(LEADER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        AddWorkerActivity a = open(AddWorkerActivity.class);

        // nanoTime suffixes keep the name and the phone unique across runs, since the team
        // persists between tests.
        String worker = "孙" + System.nanoTime() % 100000;
        ((EditText) a.findViewById(R.id.et_worker_name)).setText(worker);
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_identity_card)).setText("110105199505055555");
        ((EditText) a.findViewById(R.id.et_height)).setText("172");
        ((EditText) a.findViewById(R.id.et_weight)).setText("66");

        // Without the shoe size the form is refused on the screen and nothing is sent (requests run at once here).
        long before = calls("team/worker/add");
        // During this tap, io work runs on the calling thread. The handler is reset right after,
        // so later code uses the normal io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        tap(a.findViewById(R.id.tv_submmit_info));
        RxJavaPlugins.setIoSchedulerHandler(null);
        assertEquals("请完善信息后再上传！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, calls("team/worker/add"));

        // A tap on the back photo while the front one is still uploading doesn't take its place.
        TestScheduler upload = new TestScheduler();
        // From here, io work queues on upload and runs only when triggerActions is called, so the
        // front upload is still pending when the back tile is tapped.
        RxJavaPlugins.setIoSchedulerHandler(s -> upload);
        tap(a.findViewById(R.id.ll_front_hint));
        pickedPhoto(a, "front.png");
        // The front hint hides as soon as the photo is picked, before its upload finishes.
        waitFor(() -> a.findViewById(R.id.ll_front_hint).getVisibility() == View.GONE);
        tap(a.findViewById(R.id.ll_back_hint));
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Running the queued work finishes the front upload, after which the private frontUrl
        // field, read by reflection, must be set.
        upload.triggerActions();
        Field frontUrl = AddWorkerActivity.class.getDeclaredField("frontUrl");
        frontUrl.setAccessible(true);
        waitFor(() -> frontUrl.get(a) != null);

        ((EditText) a.findViewById(R.id.et_shoe_size)).setText("41");
        ((RadioButton) a.findViewById(R.id.rb_female)).setChecked(true);
        // This submit includes the shoe size and the female radio button.
        tap(a.findViewById(R.id.tv_submmit_info));
        waitFor(a::isFinishing);
        assertEquals("工人添加成功！", ShadowToast.getTextOfLatestToast());

        EmployeeManageActivity team = open(EmployeeManageActivity.class);
        RecyclerView all = list(team, AllEmployeeFragment.class);
        RecyclerView uncertified = list(team, UnauthenticationEmployeeFragment.class);
        waitFor(() -> names(all).contains(worker) && names(uncertified).contains(worker));
        WorkerModel added = ((EmployeeManageAdapter) all.getAdapter()).getData().get(names(all).indexOf(worker));
        AddWorkerInfoModel info = ok(HttpApi.api().getWorkerDetailInfo(String.valueOf(added.getUserId())));
        // The female choice must be stored as gender 0, and the front photo URL must keep the
        // picked file's name.
        assertEquals(0, info.getGender());
        assertTrue(info.getFrontPicUrl().endsWith("front.png"));

        // The team is shared with other tests: the new worker leaves it again.
        login(phone);
        HttpApi.api().destoryAccount().blockingFirst();
    }
}
