package com.lp.cy.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 通用工具：页面跳转、请求参数、尺寸换算
 */
public class CommonUtils {

    /**
     * Screen size in px, written by MyApplication at start.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    public static void jumpTo(Context context, Class<?> cls) {
        jumpTo(context, cls, null);
    }

    /**
     * Starts cls with the bundle (if any) as its extras.
     */
    public static void jumpTo(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The request fields of one API call: "ApiName" first, then every entry whose value is not
     * null, as text. Null values are left out, since retrofit's @FieldMap refuses them.
     */
    public static Map<String, String> transfer(Map<String, ?> map, String apiName) {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("ApiName", apiName);
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    result.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return result;
    }

    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The current time as text, e.g. "2024-05-01 12:30:00" (sent as CreateTime).
     */
    public static String getTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Hex SHA-256 of the text's UTF-8 bytes: what is kept on the device in place of a password.
     */
    public static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
