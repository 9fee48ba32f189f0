package com.landaren.fang.global.application;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landaren.fang.dragger.component.ApplicationComponent;
import com.landaren.fang.dragger.component.DaggerApplicationComponent;
import com.landaren.fang.dragger.module.ApplicationModule;
import com.landaren.fang.utils.SPUtils;
import com.landaren.fang.utils.StringUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.lang.reflect.Method;
import java.util.UUID;

import cn.jiguang.share.android.api.JShareInterface;
import cn.magicwindow.MWConfiguration;

public class MyApplication extends Application {
    /**
     * ARouter's generated roots. ARouter would find them by scanning the installed APK's dex;
     * here they are registered by name, as ARouter's build plugin does.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    /**
     * 腾讯IM SDKAppID: the code carries none, and the in-process IM keeps no account on a server.
     */
    private static final int IM_SDK_APP_ID = 0;

    private static MyApplication sInstance;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        initRouter();
        // Every request carries a DeviceId header (GlobalData reads it under "device"): an id made
        // once per install.
        if (StringUtil.isEmpty(SPUtils.getInstance().getString("device"))) {
            SPUtils.getInstance().put("device", UUID.randomUUID().toString(), true);
        }
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        TUIKit.init(this, IM_SDK_APP_ID);
        JShareInterface.init(this);
        MWConfiguration.initContext(this);
    }

    private void initRouter() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
        ARouter.init(this);
    }

    public static Context getAppContext() {
        return sInstance;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
