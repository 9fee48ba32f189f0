package com.landaren.fang.dragger.module;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.dragger.scope.ContextLife;
import com.landaren.fang.dragger.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    /**
     * The activity itself is the Context, qualified "Activity" so it stays apart from the
     * application Context.
     */
    @ContextLife("Activity")
    @PerActivity
    @Provides
    public Context provideActivityContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
