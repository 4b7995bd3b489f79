// Stand-in for com.lzx.starrysky.StarrySky (library not served here): the entry point that holds
// the one music player of the app.
package com.lzx.starrysky;

import android.app.Application;

import com.lzx.starrysky.control.PlayerControl;

public class StarrySky {
    private static PlayerControl player;

    public static void init(Application application) {
        if (player == null) {
            player = new PlayerControl(application);
        }
    }

    public static PlayerControl with() {
        if (player == null) {
            player = new PlayerControl(null);
        }
        return player;
    }
}
