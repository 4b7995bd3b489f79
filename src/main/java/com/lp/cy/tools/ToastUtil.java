/*
 * Shows short or long toasts with the application context, so callers need no activity and no
 * screen is held by the toast.
 */
package com.lp.cy.tools;

import android.widget.Toast;

import com.lp.cy.application.MyApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
