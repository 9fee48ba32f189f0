/*
 * Walks a project memo through its whole life, checking the server after each step. A blank memo
 * is refused, a written memo appears at the top of the list, editing appends to the loaded text,
 * and deleting empties the list. The list screen is held as a controller so it can be paused and
 * resumed, triggering a reload whenever a memo screen closes.
 */
package com.landaren.fang.plan;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.landaren.fang.R;
import com.landaren.fang.Projects;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.ui.home.WhisperActivity;
import com.landaren.fang.ui.home.WhisperListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Memos kept on a project. */
@RunWith(RobolectricTestRunner.class)
public class WhisperTest {

    /**
     * Simulates returning to the list, then waits until the adapter holds as many rows as the
     * server's memo list. The project id for that lookup comes from the list's own intent, so
     * later row reads see the reloaded data.
     */
    private static void comeBack(ActivityController<WhisperListActivity> list) throws Exception {
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rcv_whisper_lists);
        waitFor(() -> rows.getAdapter().getItemCount() == ok(HttpApi.api().getMemoList(list.get().getIntent().getStringExtra("projectId"))).size());
    }

    /** Long-presses the first memo and picks an action from the sheet that opens. */
    private static void memoAction(WhisperListActivity list, String action) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rcv_whisper_lists);
        // The long-press is performed on the row's inner view. Then idle lets the sheet tagged
        // "dlg" appear before its text option is tapped.
        rows.getChildAt(0).findViewById(R.id.ll_whisper_view).performLongClick();
        idle();
        tapText(dialog(list, "dlg").getWindow().getDecorView(), action);
    }

    @Test
    public void memoIsWrittenEditedAndDeletedButNeverSentEmpty() throws Exception {
        String id = Projects.planning();
        RouteTable.toWhisperList(id);
        ActivityController<WhisperListActivity> list = launch(started(WhisperListActivity.class));
        RecyclerView rows = list.get().findViewById(R.id.rcv_whisper_lists);

        tap(list.get().findViewById(R.id.iv_top_bar_right));
        WhisperActivity memo = openStarted(WhisperActivity.class);
        EditText text = memo.findViewById(R.id.et_whisper_content);
        // Two spaces only. The toast and the screen staying open show the memo is rejected, and
        // the request count proves nothing was sent.
        type(text, "  ");
        long sent = calls("project/memo/add");
        tap(memo.findViewById(R.id.tv_commit_whisper));
        assertEquals("请输入内容后再提交！", ShadowToast.getTextOfLatestToast());
        assertFalse(memo.isFinishing());
        type(text, "业主下午在家");
        tap(memo.findViewById(R.id.tv_commit_whisper));
        waitFor(memo::isFinishing);
        assertEquals(sent + 1, calls("project/memo/add"));
        comeBack(list);
        assertEquals("业主下午在家", text(rows.getChildAt(0), R.id.tv_whisper_content));

        memoAction(list.get(), "编辑");
        WhisperActivity edit = openStarted(WhisperActivity.class);
        EditText editText = edit.findViewById(R.id.et_whisper_content);
        assertEquals("业主下午在家", editText.getText().toString());
        // The typed text is appended to the loaded memo, which gives the combined text checked on
        // the server.
        type(editText, "，三点后");
        tap(edit.findViewById(R.id.tv_commit_whisper));
        waitFor(edit::isFinishing);
        comeBack(list);
        assertEquals("业主下午在家，三点后", ok(HttpApi.api().getMemoList(id)).get(0).getMemo());

        memoAction(list.get(), "删除");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(ok(HttpApi.api().getMemoList(id)).isEmpty());
    }
}
