/*
 * Stores a permission name, a request code and a listener together; the fields are set only in the
 * constructor and have no setters.
 */
package com.lp.cy.tools.permission;

/**
 * One runtime permission request: which permission, its request code, and who hears the answer.
 */
public class PermissionInfo {

    /**
     * Callback with one method for each outcome of the request.
     */
    public interface PermissionListener {
        void onGranted();

        void onDenied();
    }

    private String permission;
    private int requestCode;
    private PermissionListener listener;

    public PermissionInfo(String permission, int requestCode, PermissionListener listener) {
        this.permission = permission;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    public String getPermission() {
        return permission;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public PermissionListener getListener() {
        return listener;
    }
}
