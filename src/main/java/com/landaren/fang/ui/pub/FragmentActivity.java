/*
 * Hosts a stack of support fragments under the "/pub/fragment" route and takes target and type
 * from the launching Intent. Activity results go first to the fragment on top of the stack, then
 * to the base handling. backpress finishes the activity when mainFragment is on top and otherwise
 * pops one fragment.
 */
package com.landaren.fang.ui.pub;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.base.BaseFragment;

import me.yokeyword.fragmentation.ISupportFragment;

@Route(path = "/pub/fragment")
public class FragmentActivity extends BaseActivity {
    /**
     * Set from the "target" Intent extra by the companion injector, and read by initView to choose
     * what to show.
     */
    @Autowired
    String target;
    @Autowired
    String type;
    private ISupportFragment mainFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(Bundle bundle) {
        switch (target) {
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The top fragment is cast to BaseFragment, so every fragment pushed here must extend it.
        BaseFragment fragment = (BaseFragment) getTopFragment();
        fragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 返回
     */
    public void backpress() {
        // Compares by identity, so finish runs only when the exact mainFragment instance is on top
        // of the stack.
        if (getTopFragment() == mainFragment) {
            finish();
        } else {
            pop();
        }
    }
}
