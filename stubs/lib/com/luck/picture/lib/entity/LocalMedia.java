// Stand-in for com.luck.picture.lib.entity.LocalMedia (library not served here): one picked
// image, as a readable file in the app's cache.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The stand-in does not crop, so the cut image is the picked file itself. */
    public String getCutPath() {
        return path;
    }
}
