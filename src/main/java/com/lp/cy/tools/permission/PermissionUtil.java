package com.lp.cy.tools.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    /**
     * True when the permission is held. Otherwise it asks for it with requestCode and returns
     * false; the answer comes back through the activity's onRequestPermissionsResult.
     * rationale: this app shows no explanation screen of its own, so the system request is made
     * either way.
     */
    public static boolean checkPermission(String permission, Activity activity, int requestCode, boolean rationale) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
