/*
 * Application class that stores itself in a static field at startup. It also sets up ARouter with
 * logging and debug mode, the colour utilities and toasts.
 */
package com.mirito.common.base.app;

import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.library.utils.ColorUtil;
import com.mirito.library.utils.ToastUtils;

public class App extends MultiDexApplication {

    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //ARouter 初始化
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
        ColorUtil.init(this);

        // 初始化Toast提示
        ToastUtils.init(this);
    }
}
