// Stand-in for com.luck.picture.lib.config.PictureMimeType (library not served here): the kind
// of media the stand-in picker asks for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
