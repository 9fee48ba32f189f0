/*
 * Lets the user set a discounted deal price for a project. On start the screen asks the presenter
 * for the lowest allowed price, which comes back through onMiniPrice into miniPrice. While the
 * user types, the watcher updates the commit button's look, shows the difference from the original
 * price as the discount, and echoes the deal price. On commit, a price below miniPrice brings up a
 * warning toast, and any other price goes to setDiscount; the screen closes if that succeeds.
 */
package com.landaren.fang.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import com.landaren.fang.ui.widget.CashierInputFilter;
import com.landaren.fang.ui.widget.TopBar;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.ToastUtil;

import java.math.BigDecimal;

@Route(path = "/discount/price")
public class DisCountActivity extends BaseActivity<DisCountPresenter> implements DisCountContract.View {

    @BindView(R.id.topbar)
    TopBar mTopBar;
    @Autowired
    String originPrice;
    @Autowired
    String projectId;
    @BindView(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.tv_discount_price)
    TextView mTvDiscountPrice;
    @BindView(R.id.tv_deal_price)
    TextView mTvDealPrice;
    @BindView(R.id.et_disount)
    EditText mEtDisount;
    @BindView(R.id.tv_commit_discount)
    TextView mTvCommitDiscount;
    /**
     * Lowest allowed deal price. It stays null until onMiniPrice gets a non-empty value, and while
     * it is null no lower bound is checked.
     */
    private BigDecimal miniPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dis_count;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTopBar.setCenterText("设置优惠价格")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_1a171b))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_black)
                .hideBarDevider()
                .SetDefaultListenner();
        mEtDisount.addTextChangedListener(watcher);

        // Commas are removed so that Double.valueOf and the later BigDecimal parsing accept the
        // price; for example, "1,200.50" becomes "1200.50".
        if(!StringUtil.isEmpty(originPrice) && originPrice.contains(",")){
            originPrice = originPrice.replace(",", "");
        }

        mEtDisount.setFilters(new InputFilter[]{new CashierInputFilter(Double.valueOf(originPrice),2)});
        mTvOriginPrice.setText(originPrice);
        // This call is asynchronous. Until it answers, miniPrice is null and any entered price
        // passes the check.
        mPresenter.getMiniPrice(projectId);
    }

    @OnClick({R.id.tv_commit_discount})
    public void onClick(View view){
        if(view.getId() == R.id.tv_commit_discount){
            String price = mEtDisount.getText().toString().trim();
            // Empty input does nothing; there is no toast.
            if(StringUtil.isEmpty(price)){
                return;
            }

            BigDecimal digit = new BigDecimal(price);
            // compareTo compares by value and ignores scale, and -1 means strictly below. A price
            // equal to the minimum is accepted: with a minimum of 80, entering 79.99 shows the
            // toast and 80 or 80.00 is submitted.
            if(miniPrice != null && digit.compareTo(miniPrice) == -1){
                ToastUtil.s("优惠幅度过大！");
            } else{
                mPresenter.setDiscount(projectId,price);
            }
        }
    }

    @Override
    public void onDiscount(boolean success) {
        // On failure the presenter has already shown the message, so the screen stays open for
        // another attempt.
        if(success){
            finish();
        }
    }

    @Override
    public void onMiniPrice(String min) {
        // An empty answer leaves miniPrice as it was.
        if(StringUtil.isEmpty(min)){
            return;
        }

        miniPrice = new BigDecimal(min);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            // Example: with an original price of 100 and 85.5 typed, the discount shows 14.5 and
            // the deal price shows 85.5. The button is dimmed only when the typed value is below
            // miniPrice.
            if(text.length() > 0){
                BigDecimal d = new BigDecimal(text);
                if(miniPrice != null && d.compareTo(miniPrice) == -1){
                    mTvCommitDiscount.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
                    mTvCommitDiscount.setTextColor(getResources().getColor(R.color.color_1a171b_40p));
                } else{
                    mTvCommitDiscount.setBackgroundResource(R.drawable.shape_bg_theme_r25);
                    mTvCommitDiscount.setTextColor(getResources().getColor(R.color.color_1a171b));
                }

                // Parses only because initView has already stripped the commas from originPrice.
                BigDecimal origin = new BigDecimal(originPrice);
                BigDecimal diff = origin.subtract(d);
                mTvDiscountPrice.setText(String.valueOf(diff));
                mTvDealPrice.setText(text);
            } else{
                // With empty input the button is dimmed, the discount shows 0, and the deal price
                // falls back to the original price.
                mTvCommitDiscount.setBackgroundResource(R.drawable.shape_bg_theme_r25_40p);
                mTvCommitDiscount.setTextColor(getResources().getColor(R.color.color_1a171b_40p));

                mTvDiscountPrice.setText("0");
                mTvDealPrice.setText(originPrice);
            }
        }
    };
}
