/*
 * Screen where the user enters a reason for sending a project back. A text watcher restyles the
 * submit button as the trimmed input becomes empty or non-empty. Tapping the button checks the
 * text again, then sends projectId and the trimmed reason to the presenter. projectBackResult
 * closes the screen on success; on failure it shows a toast and stays open for another try.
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
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

@Route(path = "/project/back")
public class ProjectCallbackActivity extends BaseActivity<ProjectCallbackPresenter> implements ProjectCallbackContract.View {

    @BindView(R.id.topbar)
    TopBar mTopbar;
    @BindView(R.id.et_project_callback_content)
    EditText mEtProjectCallback;
    @BindView(R.id.tv_ensure_project_callback)
    TextView mTvEnsureProjectCallback;
    /**
     * Must hold a decimal integer string, because submitting parses it with Integer.parseInt,
     * which throws NumberFormatException on null or non-numeric text.
     */
    @Autowired
    String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_callback;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopbar.setCenterText("退回原因")
                .setCenterTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black))
                .setBarBackground(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .hideBarDevider().showLeft().setLeftImage(R.drawable.icon_back_black)
                .SetDefaultListenner();
        mEtProjectCallback.addTextChangedListener(watcher);
    }

    /**
     * Assigned as a field initializer, so it already exists when initView attaches it.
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

    /**
     * Only the look changes: a faded button can still be tapped, which is why onClick repeats the
     * empty check. Input of only whitespace counts as empty; three spaces, for example, trim to
     * length 0.
     */
    private void showBtnChange(String content) {
        if (content.length() > 0) {
            mTvEnsureProjectCallback.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            mTvEnsureProjectCallback.setTextColor(getResources().getColor(R.color.color_1a171b));
        } else {
            mTvEnsureProjectCallback.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
            mTvEnsureProjectCallback.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
        }
    }

    @OnClick(R.id.tv_ensure_project_callback)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ensure_project_callback) {
            if(StringUtil.isEmpty(mEtProjectCallback.getText().toString().trim())){
                ToastUtil.s("请输入内容后再提交！");
                return;
            }
            // The text is trimmed again here so leading and trailing spaces are not sent.
            mPresenter.projectBack(Integer.parseInt(projectId), mEtProjectCallback.getText().toString().trim());
        }
    }

    @Override
    public void projectBackResult(boolean isSuccess) {
        if (isSuccess){
            ToastUtil.l("订单退回成功！");
            finish();
        }else{
            ToastUtil.l("订单退回失败，请重新尝试！");
        }
    }
}
