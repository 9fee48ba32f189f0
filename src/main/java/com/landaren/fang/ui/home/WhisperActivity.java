/*
 * Screen where the user writes a new whisper memo for a project or edits an existing one.
 * projectId, whisperModel and edit arrive as route extras. initView sets up the top bar, fills in
 * the text when editing, and watches the text to restyle the submit button. Submit sends the
 * trimmed text to the presenter, either as an edit of whisperModel's memo id or as a new memo for
 * projectId. The activity closes when the presenter reports success.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.net.bean.WhisperModel;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

/**
 * 添加或编辑悄悄话
 */
@Route(path = "/whisper/commit")
public class WhisperActivity extends BaseActivity<WhisperPresenter> implements WhisperContract.View{


    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.et_whisper_content)
    EditText mEtWhisperContent;
    @BindView(R.id.tv_commit_whisper)
    TextView mTvCommitWhisper;
    @Autowired
    String projectId;
    @Autowired
    WhisperModel whisperModel;
    @Autowired
    boolean edit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_whisper;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopbar.setCenterText("悄悄话")
                .setCenterTextColor(ContextCompat.getColor(getApplicationContext(),R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(),R.color.colorPrimary))
                .hideBarDevider().showLeft()
                .setLeftImage(R.drawable.icon_back_black)
                .SetDefaultListenner();

        // Pre-fill happens only when editing, with a model and a non-empty memo. The cursor is put
        // at the end of the text.
        if(edit && whisperModel!=null && !StringUtil.isEmpty(whisperModel.getMemo())) {
            mEtWhisperContent.setText(whisperModel.getMemo());
            mEtWhisperContent.setSelection(whisperModel.getMemo().length());
            // setText runs before the watcher is attached, so the button style has to be set here
            // by hand.
            showBtnChange(whisperModel.getMemo());
        }


        // Attached after the pre-fill, so from now on every change restyles the button.
        mEtWhisperContent.addTextChangedListener(watcher);

    }

    /**
     * 按钮中文本 背景以及文本颜色变化
     */
    private void showBtnChange(String content) {
        int length = content.length();
        // The watcher passes trimmed text, so "   " gives length 0 and the dimmed 40p style, while
        // "a" gives the full style.
        if(length > 0){
            mTvCommitWhisper.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            mTvCommitWhisper.setTextColor(getResources().getColor(R.color.color_1a171b));
        }else{
            mTvCommitWhisper.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
            mTvCommitWhisper.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString().trim();
            showBtnChange(content);
        }
    };
    @OnClick(R.id.tv_commit_whisper)
    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.tv_commit_whisper){
            // Blank or whitespace-only input shows a toast and sends nothing.
            if(StringUtil.isEmpty(mEtWhisperContent.getText().toString().trim())){
                ToastUtil.s("请输入内容后再提交！");
                return;
            }
            if(whisperModel!=null){
                if(edit){
                    // The memo id is sent as a string, together with the trimmed text.
                    mPresenter.editMemo(mEtWhisperContent.getText().toString().trim(),String.valueOf(whisperModel.getMemoId()));
                }
            }else {
                // With no whisperModel, the text is added as a new memo under projectId.
                mPresenter.commitMemo(projectId,mEtWhisperContent.getText().toString().trim());
            }
        }
    }

    @Override
    public void onCommitResp(boolean success) {
        // On failure the screen stays open with the text kept, so the user can submit again.
        if(success){
            finish();
        }
    }

    @Override
    public void onEditResp(boolean success) {
        if(success){
            finish();
        }
    }
}
