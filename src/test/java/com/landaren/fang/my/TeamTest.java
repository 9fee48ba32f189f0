package com.landaren.fang.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Jobs 33 (my team's workers) and 34 (add a worker, view a worker's file). */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    private static RecyclerView list(EmployeeManageActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return findList(f.getView());
        }
        throw new AssertionError("no tab " + tab);
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (WorkerModel w : ((EmployeeManageAdapter) list.getAdapter()).getData()) out.add(w.getRealName());
        return out;
    }

    @Test
    public void tabsFilterByStatusAndARowOpensTheWorkersFile() throws Exception {
        TestSupport.login(TestSupport.LEADER);
        EmployeeManageActivity a = Robolectric.buildActivity(EmployeeManageActivity.class).setup().get();
        RecyclerView all = list(a, AllEmployeeFragment.class);
        RecyclerView certified = list(a, AuthenticationEmployeeFragment.class);
        RecyclerView uncertified = list(a, UnauthenticationEmployeeFragment.class);
        TestSupport.waitFor(() -> names(all).contains("张立军") && names(certified).contains("张立军") && names(uncertified).contains("赵春生"));
        assertTrue(names(all).contains("赵春生"));
        assertFalse(names(certified).contains("赵春生"));
        assertFalse(names(uncertified).contains("张立军"));

        certified.measure(0, 0);
        certified.layout(0, 0, 720, 1280);
        int row = names(certified).indexOf("张立军");
        certified.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_employee).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddWorkerActivity.class.getName(), open.getComponent().getClassName());

        AddWorkerActivity file = Robolectric.buildActivity(AddWorkerActivity.class, open).setup().get();
        EditText name = file.findViewById(R.id.et_worker_name);
        TestSupport.waitFor(() -> "张立军".equals(name.getText().toString()));
        assertEquals("110105198501011234", ((EditText) file.findViewById(R.id.et_identity_card)).getText().toString());
        assertEquals("42", ((EditText) file.findViewById(R.id.et_shoe_size)).getText().toString());
        assertFalse(name.isEnabled());
        assertEquals(View.GONE, file.findViewById(R.id.tv_submmit_info).getVisibility());
    }

    @Test
    public void addedWorkerWithIdPhotoAppearsInTheTeamList() throws Exception {
        TestSupport.login(TestSupport.LEADER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        AddWorkerActivity a = Robolectric.buildActivity(AddWorkerActivity.class).setup().get();

        // An incomplete form is flagged, but the request still goes out and the server refuses it.
        a.findViewById(R.id.tv_submmit_info).performClick();
        TestSupport.waitFor(() -> ShadowToast.showedToast("请填写姓名和正确的手机号"));
        assertTrue(ShadowToast.showedToast("请完善信息后再上传！"));
        assertFalse(a.isFinishing());

        a.findViewById(R.id.ll_front_hint).performClick();
        assertNotNull(shadowOf(a).getNextStartedActivityForResult());
        File photo = new File(a.getCacheDir(), "front.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.onActivityResult(AddWorkerActivity.REQUEST_CODE_CHOOSE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Field frontUrl = AddWorkerActivity.class.getDeclaredField("frontUrl");
        frontUrl.setAccessible(true);
        TestSupport.waitFor(() -> frontUrl.get(a) != null);
        assertEquals(View.GONE, a.findViewById(R.id.ll_front_hint).getVisibility());

        String worker = "孙" + System.nanoTime() % 100000;
        ((EditText) a.findViewById(R.id.et_worker_name)).setText(worker);
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_identity_card)).setText("110105199505055555");
        ((EditText) a.findViewById(R.id.et_height)).setText("172");
        ((EditText) a.findViewById(R.id.et_weight)).setText("66");
        ((EditText) a.findViewById(R.id.et_shoe_size)).setText("41");
        ((RadioButton) a.findViewById(R.id.rb_female)).setChecked(true);
        a.findViewById(R.id.tv_submmit_info).performClick();
        TestSupport.waitFor(a::isFinishing);
        assertEquals("工人添加成功！", ShadowToast.getTextOfLatestToast());

        EmployeeManageActivity team = Robolectric.buildActivity(EmployeeManageActivity.class).setup().get();
        RecyclerView all = list(team, AllEmployeeFragment.class);
        RecyclerView uncertified = list(team, UnauthenticationEmployeeFragment.class);
        TestSupport.waitFor(() -> names(all).contains(worker) && names(uncertified).contains(worker));
        WorkerModel added = ((EmployeeManageAdapter) all.getAdapter()).getData().get(names(all).indexOf(worker));
        AddWorkerInfoModel info = HttpApi.api().getWorkerDetailInfo(String.valueOf(added.getUserId())).blockingFirst().data;
        assertEquals(0, info.getGender());
        assertTrue(info.getFrontPicUrl().endsWith("front.png"));

        // The team is shared with other tests: the new worker leaves it again.
        TestSupport.login(phone);
        HttpApi.api().destoryAccount().blockingFirst();
    }
}
