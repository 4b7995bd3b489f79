// Stand-in for com.lzx.starrysky.common.PlaybackStage (library not served here): one playback
// event as the player reports it through StarrySky.with().playbackState().
package com.lzx.starrysky.common;

public class PlaybackStage {
    public static final String NONE = "NONE";
    public static final String START = "START";
    public static final String PAUSE = "PAUSE";
    public static final String STOP = "STOP";
    public static final String COMPLETION = "COMPLETION";
    public static final String ERROR = "ERROR";

    private final String stage;
    private final String errorMessage;

    public PlaybackStage(String stage, String errorMessage) {
        this.stage = stage;
        this.errorMessage = errorMessage;
    }

    public String getStage() {
        return stage;
    }

    /** Set only for ERROR. */
    public String getErrorMessage() {
        return errorMessage;
    }
}
