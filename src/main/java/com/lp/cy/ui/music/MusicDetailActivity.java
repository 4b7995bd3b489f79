/*
 * Plays a single work through the StarrySky player and shows its name, cover and playback
 * progress. bindBaseUI creates the TimerTaskManager before initListener and initProgress, since
 * both use it. The playback-state observer starts the progress task on START and stops it on
 * pause, stop, completion or error. The task reads position, duration and buffered position in
 * milliseconds and writes them to the seek bar and time labels. onDestroy removes the task.
 */
package com.lp.cy.ui.music;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;

import com.lp.cy.R;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.databinding.ActivityMusicDetailBinding;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.common.PlaybackStage;
import com.lzx.starrysky.provider.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;

import java.util.Objects;

public class MusicDetailActivity extends BaseBindActivity implements View.OnClickListener {
    private ActivityMusicDetailBinding binding;

    private TimerTaskManager timerTaskManager;

    private MusicDetailBean bean;

    @Override
    public void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Without extras bean stays null; bindBaseUI and the play button both read it.
            bean = (MusicDetailBean) bundle.getSerializable("music_detail");
        }
    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        this.binding = (ActivityMusicDetailBinding) binding;
        this.binding.songName.setText(bean.getOpusmName());
        ImageLoaderHelper.displayImage(context, bean.getOpusmLogoUrl(), this.binding.cover, R.drawable.music_cover);

        // Has to exist before initListener registers an observer that starts and stops it and
        // before initProgress installs its task.
        timerTaskManager = new TimerTaskManager();
        initListener();
        initProgress();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_music_detail;
    }

    /**
     * Formats milliseconds as zero-padded mm:ss. Example: 125400 gives minute 2 and remainder
     * 5400; 5400/1000 = 5.4 rounds to 5, giving "02:05".
     */
    private String formatMusicTime(long time) {
        String timeStr;
        long minute = time / 60000;
        long second = time % 60000;
        // The leftover milliseconds are rounded to the nearest second, not truncated.
        second = Math.round((float) second / 1000);
        if (minute < 10) {
            timeStr = "0" + minute + ":";
        } else {
            timeStr = minute + ":";
        }
        if (second < 10) {
            timeStr += "0" + second;
        } else {
            timeStr += second;
        }
        return timeStr;
    }

    private void initProgress() {
        // The task runs only between startToUpdateProgress and stopToUpdateProgress, which the
        // state observer calls. Each run reads fresh values from the player.
        timerTaskManager.setUpdateProgressTask(() -> {
            long currentPosition = StarrySky.with().getPlayingPosition();
            long totalDuration = StarrySky.with().getDuration();
            long bufferedPosition = StarrySky.with().getBufferedPosition();

            // The bar works in milliseconds, so its max is the duration cast to int and is reset
            // only when the duration differs.
            if (binding.seekBar.getMax() != totalDuration) {
                binding.seekBar.setMax((int) totalDuration);
            }
            binding.seekBar.setProgress((int) currentPosition);
            binding.seekBar.setSecondaryProgress((int) bufferedPosition);
            // Shows position over total, e.g. 65000 and 200000 ms give "01:05/03:20".
            binding.progressText.setText(formatMusicTime(currentPosition) + "/" + formatMusicTime(totalDuration));
            binding.timeText.setText(formatMusicTime(totalDuration));

            Animation operatingAnim = new RotateAnimation(1f, 359f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
            operatingAnim.setFillAfter(true);
            operatingAnim.setDuration(totalDuration);
            operatingAnim.setRepeatCount(0);
            operatingAnim.setInterpolator(new LinearInterpolator());
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts. The bar's progress is already in
                // milliseconds, so it is passed straight to seekTo.
                StarrySky.with().seekTo(binding.seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
    }

    private void initListener() {
        binding.playPause.setOnClickListener(this);
        binding.stop.setOnClickListener(this);
        binding.previous.setOnClickListener(this);
        binding.next.setOnClickListener(this);

        // 监听播放的状态
        StarrySky.with().playbackState().observe(this, stateCache -> {
            if (stateCache == null) return;
            // requireNonNull throws if a state arrives without a stage.
            switch (Objects.requireNonNull(stateCache.getStage())) {
                case PlaybackStage.NONE:
                    break;
                case PlaybackStage.START:
                    timerTaskManager.startToUpdateProgress();
                    break;
                case PlaybackStage.PAUSE:
                case PlaybackStage.STOP:
                    timerTaskManager.stopToUpdateProgress();
                    break;
                // On completion the bar returns to 0 and the label shows just "00:00", without the
                // total.
                case PlaybackStage.COMPLETION:
                    timerTaskManager.stopToUpdateProgress();
                    binding.seekBar.setProgress(0);
                    binding.progressText.setText("00:00");
                    break;
                case PlaybackStage.ERROR:
                    // On error playback is stopped before the timer, and the player's error
                    // message is shown.
                    StarrySky.with().stopMusic();
                    timerTaskManager.stopToUpdateProgress();
                    ToastUtil.showToast(stateCache.getErrorMessage());
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Skips only when the player reports a next item; otherwise a toast says this is
                // the last one.
                if (StarrySky.with().isSkipToNextEnabled()) {
                    StarrySky.with().skipToNext();
                } else {
                    ToastUtil.showToast("已经是最后一首了");
                }
                break;
            case R.id.playPause:
                // Each press builds a new SongInfo from the bean's id and file URL and calls
                // playMusicByInfo. No pause call is made here.
                SongInfo info = new SongInfo();
                info.setSongId(bean.getOpusmId());
                info.setSongUrl(bean.getOpusmFileUrl());
                StarrySky.with().playMusicByInfo(info);
                break;
            case R.id.previous:
                if (StarrySky.with().isSkipToPreviousEnabled()) {
                    StarrySky.with().skipToPrevious();
                } else {
                    ToastUtil.showToast("已经是第一首了");
                }
                break;
            case R.id.stop:
                StarrySky.with().stopMusic();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the task here keeps it from writing to this activity's views after it is
        // destroyed.
        timerTaskManager.removeUpdateProgressTask();
    }
}
