// Stand-in for com.jcodecraeer.xrecyclerview.ProgressStyle (library not served here): the style
// names the app passes; the stand-in XRecyclerView shows one plain spinner whatever the style.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    // Values as the app's other callers pass them (7 for load-more, 22 for refresh).
    public static final int BallRotate = 7;
    public static final int BallSpinFadeLoader = 22;
}
