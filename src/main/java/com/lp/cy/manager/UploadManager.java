/*
 * Holds one app-wide UploadService, created from MainManager's retrofit on the first getService
 * call and reused after.
 */
package com.lp.cy.manager;

import com.lp.cy.retrofit.service.UploadService;


/**
 * Gives the UploadService, built once against the server_url setting.
 */
public class UploadManager {

    private static final UploadManager INSTANCE = new UploadManager();

    private UploadService service;

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls create only one proxy.
     */
    public synchronized UploadService getService() {
        if (service == null) {
            service = MainManager.retrofit().create(UploadService.class);
        }
        return service;
    }
}
