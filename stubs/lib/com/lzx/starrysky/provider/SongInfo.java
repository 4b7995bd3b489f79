// Stand-in for com.lzx.starrysky.provider.SongInfo (library not served here): the id and url of
// one song in the player's list.
package com.lzx.starrysky.provider;

public class SongInfo {
    private String songId;
    private String songUrl;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }
}
