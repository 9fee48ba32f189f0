/*
 * Collects a feedback message with a contact name and mobile number and sends it through the
 * presenter. initView prefills name and mobile from the stored login info and focuses the message
 * field. Text watchers on all three fields re-run setColor, which dims the submit button and makes
 * it unclickable until every field has non-blank text. On submit the fields are checked again, and
 * feedbackResp closes the screen once the presenter reports success.
 */
package com.landaren.fang.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

@Route(path = "/my/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.edit_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.tv_content_number)
    TextView tvContentNumber;
    @BindView(R.id.edit_name)
    EditText etName;
    @BindView(R.id.edit_mobile)
    EditText etMobile;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    @Override
    protected void initInjector() {
        // Fills this activity's injected fields, including mPresenter, from the activity
        // component.
        mActivityComponent.inject(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        showWhiteColor();
        mTopBar.setCenterText(getString(R.string.my_feedback))
                .setLeftImage(R.drawable.ic_left_gray)
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_21))
                .SetDefaultListenner();
        // The prefill is skipped when no login info is stored, leaving name and mobile empty.
        LoginModel infoModel = GlobalData.getInstance().getLoginInfo();
        if (infoModel != null) {
            etName.setText(infoModel.getNickname());
            etMobile.setText(infoModel.getMobile());
        }
        // Puts the cursor in the message field when the screen opens.
        etFeedbackContent.setFocusable(true);
        etFeedbackContent.setFocusableInTouchMode(true);
        etFeedbackContent.requestFocus();
    }

    @OnTextChanged(value = R.id.edit_feedback_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textChange1(CharSequence s) {
        // Counts raw characters, spaces included, so 25 typed characters show "25/181".
        int len = s.length();
        tvContentNumber.setText(len + "/181");
        setColor();
    }

    @OnTextChanged(value = R.id.edit_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textChange2(CharSequence s) {
        setColor();
    }

    @OnTextChanged(value = R.id.edit_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textChange3(CharSequence s) {
        setColor();
    }

    /**
     * A field that is empty after trimming, for example only spaces, switches the button to the
     * r25_30p background and makes it unclickable. Only when all three fields have text do the r25
     * background and clicks come back.
     */
    private void setColor() {
        if (StringUtil.isEmpty(etFeedbackContent.getText().toString().trim()) ||
                StringUtil.isEmpty(etName.getText().toString().trim()) ||
                StringUtil.isEmpty(etMobile.getText().toString().trim())) {
            btSubmit.setBackgroundResource(R.drawable.shape_bg_theme_r25_30p);
            btSubmit.setClickable(false);
        } else {
            btSubmit.setBackgroundResource(R.drawable.shape_bg_theme_r25);
            btSubmit.setClickable(true);
        }
    }

    @OnClick({R.id.back, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Checks run in the order content, mobile, name. The first blank field stops
                // submission with a toast asking for that field and takes focus.
                String content = etFeedbackContent.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    ToastUtil.s("请填写反馈内容");
                    etFeedbackContent.setFocusableInTouchMode(true);
                    etFeedbackContent.requestFocus();
                    return;
                }
                String mobile = etMobile.getText().toString().trim();
                if (StringUtil.isEmpty(mobile)) {
                    ToastUtil.s("请填写手机号码");
                    etMobile.setFocusableInTouchMode(true);
                    etMobile.requestFocus();
                    return;
                }
                String name = etName.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    ToastUtil.s("请填写联系人");
                    etName.setFocusableInTouchMode(true);
                    etName.requestFocus();
                    return;
                }
                // The values are passed trimmed, and the result comes back later through
                // feedbackResp.
                mPresenter.feedback(name, mobile, content);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_feedback;
    }

    @Override
    public void feedbackResp(boolean success) {
        // On false the screen stays open with the entered text kept.
        if (success) {
            ToastUtil.l("反馈成功");
            finish();
        }
    }

}
