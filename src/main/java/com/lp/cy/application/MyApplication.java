/*
 * Holds the process-wide Application instance and a static list of live activities. onCreate
 * stores the instance, copies the screen size into CommonUtils, sets the normal-start flag,
 * installs the crash handler and initialises the player library. Activities register and
 * unregister through addActivity and removeActivity, and exit finishes them all before ending the
 * process.
 */
package com.lp.cy.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.CrashHandler;
import com.lzx.starrysky.StarrySky;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 1.通过静态的context，拿到当前的application
 * 2.通过全局变量的记录，判断当前的application是否为正常重启
 */
public class MyApplication extends Application {

    private static MyApplication myApp;
    public static ArrayList<Activity> activitys = new ArrayList<Activity>();
    /**
     * Only onCreate sets this to true; BaseBindActivity relaunches the app when it reads false.
     */
    private boolean isAppNormalStart = false; // app是否为正常启动

    @Override
    public void onCreate() {
        super.onCreate();

        myApp = this; // 获取到application并赋值到全局变量

        initScreenData();// 获取屏幕宽高

        // 设置是正常启动
        MyApplication.app().setAppNormalStart(true);

        CrashHandler.getInstance().init(this);


        StarrySky.init(this);
    }


    /**
     * 获取屏幕的宽高
     */
    private void initScreenData() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        CommonUtils.SCREEN_WIDTH = dm.widthPixels;
        CommonUtils.SCREEN_HEIGHT = dm.heightPixels;
    }

    public static void addActivity(Activity activity) {
        // The contains check keeps each activity listed once.
        if (activitys != null && !activitys.contains(activity)) {
            activitys.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        if (activitys != null && activitys.contains(activity)) {
            activitys.remove(activity);
        }
    }

    public static void exit() {
        // Removing through the iterator lets the list shrink while it is walked without a
        // ConcurrentModificationException.
        for (Iterator<Activity> iterator = activitys.iterator(); iterator.hasNext(); ) {
            iterator.next().finish();
            iterator.remove();
        }
        System.exit(0);
    }

    public boolean isAppNormalStart() {
        return isAppNormalStart;
    }

    public void setAppNormalStart(boolean appNormalStart) {
        isAppNormalStart = appNormalStart;
    }

    public static MyApplication app() {
        return myApp;
    }

    public static Context getContext() {
        return app().getApplicationContext();
    }
}
