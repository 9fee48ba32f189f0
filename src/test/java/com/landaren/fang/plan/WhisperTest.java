package com.landaren.fang.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.TestSupport;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.home.WhisperActivity;
import com.landaren.fang.ui.home.WhisperListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 31: memos kept on a project. */
@RunWith(RobolectricTestRunner.class)
public class WhisperTest {

    private static void comeBack(ActivityController<WhisperListActivity> list) throws Exception {
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rcv_whisper_lists);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == PlanData.ok(HttpApi.api().getMemoList(list.get().getIntent().getStringExtra("projectId"))).size());
    }

    /** Long-presses the first memo and picks an action from the sheet that opens. */
    private static void memoAction(WhisperListActivity list, String action) {
        RecyclerView rows = list.findViewById(R.id.rcv_whisper_lists);
        rows.getChildAt(0).findViewById(R.id.ll_whisper_view).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment actions = (DialogFragment) list.getFragmentManager().findFragmentByTag("dlg");
        Ui.clickText(actions.getDialog().getWindow().getDecorView(), action);
    }

    @Test
    public void memoIsWrittenEditedAndDeletedButNeverSentEmpty() throws Exception {
        String id = PlanData.planning();
        RouteTable.toWhisperList(id);
        ActivityController<WhisperListActivity> list = Ui.open(Ui.started());
        RecyclerView rows = list.get().findViewById(R.id.rcv_whisper_lists);

        Ui.click(list.get().findViewById(R.id.iv_top_bar_right));
        WhisperActivity memo = Ui.start(Ui.started());
        EditText text = memo.findViewById(R.id.et_whisper_content);
        Ui.type(text, "  ");
        long sent = PlanData.calls("project/memo/add");
        Ui.click(memo.findViewById(R.id.tv_commit_whisper));
        assertEquals("请输入内容后再提交！", ShadowToast.getTextOfLatestToast());
        assertFalse(memo.isFinishing());
        Ui.type(text, "业主下午在家");
        Ui.click(memo.findViewById(R.id.tv_commit_whisper));
        TestSupport.waitFor(memo::isFinishing);
        assertEquals(sent + 1, PlanData.calls("project/memo/add"));
        comeBack(list);
        assertEquals("业主下午在家", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_whisper_content)).getText().toString());

        memoAction(list.get(), "编辑");
        WhisperActivity edit = Ui.start(Ui.started());
        EditText editText = edit.findViewById(R.id.et_whisper_content);
        assertEquals("业主下午在家", editText.getText().toString());
        Ui.type(editText, "，三点后");
        Ui.click(edit.findViewById(R.id.tv_commit_whisper));
        TestSupport.waitFor(edit::isFinishing);
        comeBack(list);
        assertEquals("业主下午在家，三点后", PlanData.ok(HttpApi.api().getMemoList(id)).get(0).getMemo());

        memoAction(list.get(), "删除");
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(PlanData.ok(HttpApi.api().getMemoList(id)).isEmpty());
    }
}
