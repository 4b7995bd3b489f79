// Stand-in for com.lzx.starrysky.StarrySky (library not served here): the entry point that holds
// the one music player of the app.
package com.lzx.starrysky;

import android.app.Application;

public class StarrySky {
    private static SongPlayer player;

    public static void init(Application application) {
        if (player == null) {
            player = new SongPlayer(application);
        }
    }

    public static SongPlayer with() {
        if (player == null) {
            player = new SongPlayer(null);
        }
        return player;
    }
}
