// Stand-in for com.luck.picture.lib.config.PictureConfig (library not served here): the selection
// modes; the app also passes 1 for a single pick.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
