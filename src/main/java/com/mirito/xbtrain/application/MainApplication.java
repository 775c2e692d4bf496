/*
 * Process-wide application object that publishes itself and its context through static fields,
 * then registers routes and the WeChat share helper during onCreate. Lifecycle callbacks keep
 * CacheManager's activity set in step with created and destroyed activities. They also count
 * started activities and run AppStatusTask(0) when the first one starts and AppStatusTask(1) when
 * the last one stops. showToast can be called from any thread because it hands the text to a
 * handler on the main looper. addActivity and removeActivity keep a separate list that the
 * callbacks do not touch.
 */
package com.mirito.xbtrain.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.mirito.common.base.app.App;
import com.mirito.common.session.AppHolder;
import com.mirito.common.wechat.WeChatShare;
import com.mirito.core.util.CacheManager;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.base.BaseFragment;
import com.mirito.xbtrain.task.status.AppStatusTask;

import java.util.ArrayList;
import java.util.List;

public class MainApplication extends App {

    public static MainApplication mainInstance;
    public static Context appContext;
    public static BaseActivity latestActivity;
    public static BaseFragment latestFragment;
    /**
     * Created on the first showToast call and bound to the main looper, so toasts are shown on the
     * UI thread whatever thread asked for them.
     */
    private static Handler toastHandler;

    public static void showToast(String toast) {
        if (toastHandler == null) {
            toastHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The text travels in msg.obj and is cast back here. AppHolder's application
                    // is set in onCreate, so a toast can only show after that.
                    Toast.makeText(AppHolder.getApplication(), (String) msg.obj, Toast.LENGTH_LONG).show();
                }
            };
        }
        // Message.obtain takes a message from the shared pool instead of allocating one for each
        // toast.
        Message msg = Message.obtain();
        msg.obj = toast;
        toastHandler.sendMessage(msg);
    }
    public static MainApplication getMainInstance() {
        return mainInstance;
    }

    private List<Activity> activities;

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                CacheManager.getInstance().addActivity( activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                CacheManager.getInstance().removeActivity( activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Android starts the next activity before it stops the one being left. So moving
                // between screens never brings the count to 0. For example, A starts (0→1, task 0
                // runs), B starts (2), A stops (1), then B stops (0, task 1 runs).
                if(startedCount==0){
                    Log.i("info", "onResume APP状态：登入");
                    new AppStatusTask(0).run();
                }
                startedCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                if(startedCount==0 ){
                    Log.i("info", "onPause APP状态：登出");
                    new AppStatusTask(1).run();
                }
            }
        });
    }

    /**
     * Duplicates are ignored. activities is null until onCreate runs, so a call before that throws
     * NullPointerException.
     */
    public void addActivity(Activity activity) {
        if (activities.contains(activity)) {
            return;
        }
        activities.add(activity);
    }

    /**
     * Only activities in the list are finished. Any other activity is left running, and one
     * already destroyed is only forgotten.
     */
    public void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
            if (!activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * Number of activities started and not yet stopped. Only the lifecycle callbacks change it,
     * and they run on the main thread.
     */
    private int startedCount;
    @Override
    public void onCreate() {
        // Routes are registered before super.onCreate, so App's own setup already finds them in
        // place.
        AppRoutes.register();
        super.onCreate();
        appContext = getApplicationContext();
        mainInstance = this;
        AppHolder.setApplication(this);
        WeChatShare.getInstance().register(this);
        // The list exists only from here on, so addActivity and removeActivity rely on onCreate
        // having run.
        activities = new ArrayList<>();
        registerActivityCallbacks();
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on real devices the status 1
        // report comes from onActivityStopped.
        new AppStatusTask(1).run();
        super.onTerminate();
    }

}
