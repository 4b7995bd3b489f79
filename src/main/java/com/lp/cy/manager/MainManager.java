package com.lp.cy.manager;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.lp.cy.R;
import com.lp.cy.application.MyApplication;
import com.lp.cy.retrofit.service.MainService;

import retrofit2.Retrofit;

/**
 * Gives the MainService, built once against the server_url setting.
 */
public class MainManager {

    private static final MainManager INSTANCE = new MainManager();

    private static Retrofit retrofit;

    private MainService service;

    private MainManager() {
    }

    public static MainManager getInstance() {
        return INSTANCE;
    }

    /**
     * The one retrofit of the app, built against the server_url setting. Replies are handed to the
     * main thread, as on a device.
     */
    static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getContext().getString(R.string.server_url))
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    public synchronized MainService getService() {
        if (service == null) {
            service = retrofit().create(MainService.class);
        }
        return service;
    }
}
