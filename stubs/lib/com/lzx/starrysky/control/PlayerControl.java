// Stand-in for com.lzx.starrysky.control.PlayerControl, what StarrySky.with() returns (library
// not served here): plays SongInfo urls with android.media.MediaPlayer and keeps the play list.
package com.lzx.starrysky.control;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lzx.starrysky.common.PlaybackStage;
import com.lzx.starrysky.provider.SongInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every song given to playMusicByInfo is kept in a list (one entry per song id) so next/previous
 * can walk it. Stages are reported on the main thread: START when sound starts, PAUSE, STOP,
 * COMPLETION at the end of a song, ERROR with a message when the url cannot be played.
 * Times are in milliseconds.
 */
public class PlayerControl {
    private final Context context;
    private final List<SongInfo> playList = new ArrayList<>();
    private final MutableLiveData<PlaybackStage> stage = new MutableLiveData<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int index = -1;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenReady;
    private int bufferPercent;

    public PlayerControl(Context context) {
        this.context = context;
    }

    public LiveData<PlaybackStage> playbackState() {
        return stage;
    }

    /** Adds the song to the list if its id is new and plays it; the song already loaded resumes. */
    public void playMusicByInfo(SongInfo info) {
        int at = find(info.getSongId());
        if (at < 0) {
            playList.add(info);
            at = playList.size() - 1;
        } else {
            playList.set(at, info);
        }
        if (at == index && player != null) {
            restoreMusic();
            return;
        }
        index = at;
        prepare(info);
    }

    public String getNowPlayingSongId() {
        return index >= 0 ? playList.get(index).getSongId() : "";
    }

    public void removeSongInfo(String songId) {
        int at = find(songId);
        if (at < 0) {
            return;
        }
        playList.remove(at);
        if (at == index) {
            release();
            index = -1;
        } else if (at < index) {
            index--;
        }
    }

    public void stopMusic() {
        release();
        report(PlaybackStage.STOP, null);
    }

    public void pauseMusic() {
        playWhenReady = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        report(PlaybackStage.PAUSE, null);
    }

    /** Resumes a paused or finished song; after a stop the current song is loaded again. */
    public void restoreMusic() {
        if (player == null) {
            if (index >= 0) {
                prepare(playList.get(index));
            }
        } else if (!prepared) {
            playWhenReady = true;
        } else if (!player.isPlaying()) {
            player.start();
            report(PlaybackStage.START, null);
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void seekTo(long position) {
        if (prepared) {
            player.seekTo((int) position);
        }
    }

    public long getPlayingPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? Math.max(0, player.getDuration()) : 0;
    }

    public long getBufferedPosition() {
        return getDuration() * bufferPercent / 100;
    }

    public boolean isSkipToNextEnabled() {
        return index >= 0 && index < playList.size() - 1;
    }

    public void skipToNext() {
        if (isSkipToNextEnabled()) {
            index++;
            prepare(playList.get(index));
        }
    }

    public boolean isSkipToPreviousEnabled() {
        return index > 0;
    }

    public void skipToPrevious() {
        if (isSkipToPreviousEnabled()) {
            index--;
            prepare(playList.get(index));
        }
    }

    private int find(String songId) {
        for (int i = 0; i < playList.size(); i++) {
            if (Objects.equals(playList.get(i).getSongId(), songId)) {
                return i;
            }
        }
        return -1;
    }

    private void prepare(SongInfo info) {
        release();
        String url = info.getSongUrl();
        // Only network streams report buffering; anything else counts as fully buffered.
        bufferPercent = url != null && url.startsWith("http") ? 0 : 100;
        playWhenReady = true;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            if (playWhenReady) {
                p.start();
                report(PlaybackStage.START, null);
            }
        });
        mp.setOnBufferingUpdateListener((p, percent) -> bufferPercent = percent);
        mp.setOnCompletionListener(p -> report(PlaybackStage.COMPLETION, null));
        mp.setOnErrorListener((p, what, extra) -> {
            prepared = false;
            report(PlaybackStage.ERROR, "播放失败 (" + what + ", " + extra + ")");
            return true;
        });
        try {
            if (context != null) {
                mp.setDataSource(context, Uri.parse(url));
            } else {
                mp.setDataSource(url);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            report(PlaybackStage.ERROR, "播放失败: " + e.getMessage());
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void report(String name, String message) {
        PlaybackStage s = new PlaybackStage(name, message);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stage.setValue(s);
        } else {
            main.post(() -> stage.setValue(s));
        }
    }
}
