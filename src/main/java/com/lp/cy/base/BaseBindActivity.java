/*
 * Base for data-bound activities. onCreate styles the status and navigation bars, relaunches the
 * app when the normal-start flag is unset, and registers with MyApplication. It then calls
 * initData before inflating getActivityLayout() and handing the binding to bindBaseUI, so initData
 * cannot rely on any views. Permission requests are kept in a list so that
 * onRequestPermissionsResult can route each result to the listener with the matching request code.
 */
package com.lp.cy.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lp.cy.application.MyApplication;
import com.lp.cy.tools.StatusBarUtil;
import com.lp.cy.tools.permission.PermissionInfo;
import com.lp.cy.tools.permission.PermissionUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;


public abstract class BaseBindActivity extends RxAppCompatActivity {


    public RxAppCompatActivity context;  // 这个上下文全局必须用

    protected Resources resources; // 修饰符：权限为当前类和子类可以获取

    private ViewDataBinding dataBinding;

    /**
     * Each PermissionInfo passed in is appended and none is removed, so entries sharing a request
     * code can pile up; the result handler stops at the first match.
     */
    private ArrayList<PermissionInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarLightMode(getWindow());
        StatusBarUtil.setNavigationBarColor(getWindow());

        super.onCreate(savedInstanceState);
        // 没有正常启动，直接重启
        if (!MyApplication.app().isAppNormalStart()) {
            // The launch intent with NEW_TASK and CLEAR_TASK starts a fresh task; exit then
            // finishes the registered activities and calls System.exit(0).
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);// 重新启动后，肯定就是正常启动，此时会不走上面那个if判断
            MyApplication.exit();//关闭掉之前的所有Activity清空栈
        }

        // Registering lets MyApplication.exit finish this activity, and onDestroy removes it
        // again.
        MyApplication.addActivity(this);

        context = this;

        resources = context.getResources();

        initData();

        dataBinding = DataBindingUtil.setContentView(this, getActivityLayout());

        bindBaseUI(dataBinding);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    public abstract int getActivityLayout();

    public abstract void bindBaseUI(ViewDataBinding dataBinding);

    public abstract void initData();

    public void requestRunPermission(PermissionInfo info) {
        if (info == null) return;
        list.add(info);
        // The one-argument form passes true for the rationale flag, and a true result calls
        // onGranted at once instead of waiting for onRequestPermissionsResult.
        boolean flag = PermissionUtil.checkPermission(info.getPermission(), this, info.getRequestCode(), true);
        if (flag) {
            info.getListener().onGranted();
        }
    }

    public void requestRunPermission(PermissionInfo info, boolean rationale) {
        if (info == null) return;
        list.add(info);
        boolean flag = PermissionUtil.checkPermission(info.getPermission(), this, info.getRequestCode(), rationale);
        if (flag) {
            info.getListener().onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (PermissionInfo temp : list) {
            if (requestCode == temp.getRequestCode()) {
                // Only the first grant result is checked, so a multi-permission request follows
                // its first permission; an empty array counts as denied.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    temp.getListener().onGranted();
                } else {
                    temp.getListener().onDenied();
                }
                break;
            }
        }
    }
}
