package com.lp.cy.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image url (or a local file path) into an ImageView through Glide.
 */
public class ImageLoaderHelper {

    public static void displayImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, new RequestOptions());
    }

    /**
     * placeholderRes shows while loading and also when the url is empty or fails.
     */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholderRes) {
        load(context, url, imageView, new RequestOptions().placeholder(placeholderRes).error(placeholderRes));
    }

    public static void displayImage(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        load(context, url, imageView, new RequestOptions().placeholder(placeholderRes).error(errorRes));
    }

    private static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        // Glide refuses loads for a destroyed activity (a reply may arrive after the screen closed).
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
