// Stand-in for com.luck.picture.lib.config.PictureConfig (library not served here): the selection
// modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
