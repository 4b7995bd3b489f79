/*
 * Shows one music work passed in the intent, plays it through the StarrySky player and keeps the
 * screen in step with the player's state. initData reads the MusicDetailBean, builds a SongInfo
 * from its id and file URL, starts playback and registers with EventBus. bindBaseUI then fills the
 * views, wires the listeners and, if another song is loaded, replaces it with this work. A
 * TimerTaskManager tick, started and stopped by the playback-state observer, copies position,
 * duration and buffer into two seek bars and the time labels; releasing either bar seeks. Clicks
 * switch panels, control playback, toggle the favourite through a SetFavoriteOpusm request and
 * open the buy dialog, and a ClosePaySuccessEvent refreshes the sale state.
 */
package com.lp.cy.ui.music;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.databinding.ActivityPlaymusicBinding;
import com.lp.cy.event.ClosePaySuccessEvent;
import com.lp.cy.event.PlayMusicEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.dialog.BuyDialog;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.common.PlaybackStage;
import com.lzx.starrysky.provider.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles every clickable control itself through onClick; the fields below are shared by the click
 * handlers, the playback observer and the network callbacks.
 */
public class PlayMusicActivity extends BaseBindActivity implements View.OnClickListener {

    private ActivityPlaymusicBinding binding;
    /**
     * Runs the progress callback set in initProgress; created in bindBaseUI, started on START,
     * stopped on PAUSE, COMPLETION and ERROR, and its task removed in onDestroy.
     */
    private TimerTaskManager timerTaskManager;
    /**
     * Built once in initData from the bean's id and file URL, and reused whenever playback must
     * restart from the beginning.
     */
    private SongInfo info;
    private Animation rotateAnimation;

    /**
     * Set when playback reaches COMPLETION and cleared by the next play/pause tap, which then
     * restarts the song instead of resuming it.
     */
    private boolean isStop = false;
    /**
     * "1" means favourited and "0" means not; initView seeds it from the bean and favor changes it
     * only after a successful response.
     */
    private String collect = "0";
    /**
     * Sale state: starts at "-1", is replaced by the bean's value in initData and is refreshed
     * after a payment event; only "0" lets the buy dialog open.
     */
    private String buyStatus = "-1";

    private MusicDetailBean bean;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_playmusic;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The work arrives as a Serializable extra under "music_detail"; the lines below
            // dereference bean without a check, so the extra is required.
            bean = (MusicDetailBean) bundle.getSerializable("music_detail");
        }
        info = new SongInfo();
        info.setSongId(bean.getOpusmId());
        info.setSongUrl(bean.getOpusmFileUrl());
        // Playback is requested here already; bindBaseUI later compares the now-playing id with
        // this work's id.
        StarrySky.with().playMusicByInfo(info);
        // The caller set the current music; MainActivity shows it in the mini player.
        EventBus.getDefault().post(new PlayMusicEvent());

        buyStatus = bean.getOpusmSaleState();

        // Pairs with the unregister in onDestroy and lets onEventMainThread receive
        // ClosePaySuccessEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindBaseUI(ViewDataBinding viewDataBinding) {
        binding = (ActivityPlaymusicBinding) viewDataBinding;
        initView();
        // Must exist before initListener and initProgress run, since both hand it work or call
        // into it.
        timerTaskManager = new TimerTaskManager();

        // Read before the listeners are wired; an empty id means nothing is loaded and the
        // replacement block below is skipped.
        String songId = StarrySky.with().getNowPlayingSongId();
        initListener();
        initProgress();

        if (!TextUtils.isEmpty(songId)) {
            // 正在播放的不是当前作品时，切换为当前作品
            if (!bean.getOpusmId().equals(songId)) {
                // Removing and stopping the other song before playMusicByInfo makes the player
                // switch to this work; the pause icon is set ahead of the START callback.
                StarrySky.with().removeSongInfo(songId);
                StarrySky.with().stopMusic();
                binding.playPause.setImageResource(R.drawable.detail_pause);
                StarrySky.with().playMusicByInfo(info);
            }
        }
    }


    /** 将毫秒格式化为 mm:ss */
    private String formatMusicTime(long time) {
        // Minutes come from integer division and seconds from the remainder; the float seconds are
        // cast to long before rounding, so the fraction is dropped: 125700 ms gives minute 2,
        // seconds 5.7, second 5, result "02:05". Minutes never wrap into hours, so 3723000 ms
        // gives "62:03".
        String musicTime;
        //先获取分钟
        long minute = time / 60000;
        //再获取秒数
        float seconds = (time % 60000) / 1000f;
        long second = Math.round((long) seconds);
        if (minute < 10) {
            musicTime = "";
            musicTime += "0" + minute + ":";
        } else {
            musicTime = minute + ":";
        }
        if (second < 10) {
            musicTime += "0";
        }
        musicTime += second;
        return musicTime;
    }

    private void initProgress() {
        // Runs on every tick while playing; positions are in milliseconds and are cast to int for
        // the seek bars.
        timerTaskManager.setUpdateProgressTask(() -> {
            // 每次更新进度回调
            long currPosition = StarrySky.with().getPlayingPosition();
            long duration = StarrySky.with().getDuration();
            long buffered = StarrySky.with().getBufferedPosition();
            // The max changes only when the reported duration differs from the bar's current max,
            // so it is not reset on every tick.
            if (duration != binding.seekBar.getMax()) {
                binding.seekBar.setMax((int) duration);
            }
            binding.seekBar.setProgress((int) currPosition);
            binding.seekBar.setSecondaryProgress((int) buffered);

            // seekBar2 gets the same max, progress and buffered values, so both bars always show
            // one state.
            if (duration != binding.seekBar2.getMax()) {
                binding.seekBar2.setMax((int) duration);
            }
            binding.seekBar2.setProgress((int) currPosition);
            binding.seekBar2.setSecondaryProgress((int) buffered);

            // Both labels go through formatMusicTime, so 65000 ms is shown as "01:05".
            binding.progressText.setText(formatMusicTime(currPosition));
            binding.timeText.setText(formatMusicTime(duration));

            //唱片旋转动画
            rotateAnimation = new RotateAnimation(
                    0.0f, currPosition,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setRepeatCount(0);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        });

        // SeekBar拖动监听
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 用户停止滑动SeekBar，走这里（seekTo播放器指定位置）
                StarrySky.with().seekTo(binding.seekBar.getProgress());
            }
        });

        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 用户停止滑动SeekBar，走这里（seekTo播放器指定位置）
                StarrySky.with().seekTo(binding.seekBar2.getProgress());
            }
        });
    }

    /** 监听事件*/
    private void initListener() {
        // All nine controls route to onClick, which dispatches by view id.
        binding.playPause.setOnClickListener(this);
        binding.previous.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.ivUp.setOnClickListener(this);
        binding.ivBuy.setOnClickListener(this);
        binding.ivLove.setOnClickListener(this);
        binding.ivLike2.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgBack2.setOnClickListener(this);

        // 播放状态监听
        StarrySky.with().playbackState().observe(this, it -> {
            if (it == null) {
               return;
            }
            // requireNonNull throws if a state arrives without a stage; NONE takes no action.
            switch (Objects.requireNonNull(it.getStage())) {
                case PlaybackStage.START:
                    binding.playPause.setImageResource(R.drawable.detail_pause);
                    timerTaskManager.startToUpdateProgress();
                    break;
                case PlaybackStage.PAUSE:
                    binding.playPause.setImageResource(R.drawable.detail_play);
                    timerTaskManager.stopToUpdateProgress();
                    break;
                case PlaybackStage.COMPLETION:
                    // 播放完成，重置进度
                    timerTaskManager.stopToUpdateProgress();
                    binding.seekBar.setProgress(0);
                    binding.seekBar2.setProgress(0);
                    binding.progressText.setText("00:00");
                    binding.playPause.setImageResource(R.drawable.detail_play);
                    // Marks the finish so the next play/pause tap rebuilds playback from info
                    // instead of calling restoreMusic.
                    isStop = true;
                    break;
                case PlaybackStage.ERROR:
                    // 出现错误
                    StarrySky.with().stopMusic();
                    timerTaskManager.stopToUpdateProgress();
                    ToastUtil.showToast(it.getErrorMessage());
                    break;
                case PlaybackStage.NONE:
            }
        });

    }

    private void initView() {
        // Fills both panels from bean: the first with name, author, cover and favourite icons, the
        // second with the detail fields and prices.
        binding.tvMusicName.setText(bean.getOpusmName());
        binding.tvAuther.setText(bean.getRealName());
        ImageLoaderHelper.displayImage(context, bean.getOpusmLogoUrl(), binding.ciCover, R.drawable.detail_cover);
        // Only "1" counts as favourited; any other value, null included, shows the not-liked icons
        // and sets collect to "0".
        if ("1".equals(bean.getFavoriteState())) {
            binding.ivLove.setImageResource(R.drawable.detail_like);
            binding.ivLike2.setImageResource(R.drawable.album_like);
            collect = "1";
        } else {
            binding.ivLove.setImageResource(R.drawable.detail_nolike);
            binding.ivLike2.setImageResource(R.drawable.detail_nolike_top);
            collect = "0";
        }

        ImageLoaderHelper.displayImage(context, bean.getOpusmLogoUrl(), binding.iv2Cover, R.drawable.detail_cover2);
        binding.tv2Title.setText(bean.getOpusmName());
        ImageLoaderHelper.displayImage(context, bean.getDisplayLogoUrl(), binding.iv2Icon, R.drawable.detail_icon);
        binding.tv2Auther.setText(bean.getRealName());
        binding.tv2Price.setText("¥ " + bean.getOpusmSalePrice());
        binding.tv2Zc.setText(bean.getOpusmLyrics());
        binding.tv2Zq.setText(bean.getOpusmCompose());
        binding.tv2Yc.setText(bean.getOpusmSing());
        binding.tv2Yz.setText(bean.getOpusLanguageName());
        binding.tv2Zj.setText(bean.getOpusaName());
        binding.tv2Gc.setText(bean.getOpusmWords());
        binding.tvQfValue.setText(bean.getOpusgNames());
        binding.tvPrice.setText("售价：" + bean.getOpusmSalePrice() + "元");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_back2:
                // img_back2 and iv_up are inverses: each shows one of llUp1 and llUp2 and hides
                // the other.
                binding.llUp1.setVisibility(View.VISIBLE);
                binding.llUp2.setVisibility(View.GONE);
                break;
            case R.id.iv_up:
                binding.llUp1.setVisibility(View.GONE);
                binding.llUp2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_buy:
                // Accounts of type "3" are turned away before the sale state is checked.
                if (LoginManager.getInstance().getAccountType().equals("3")) {
                    ToastUtil.showToast("音乐人不能购买作品");
                    return;
                }
                // "-1" or any other value than "0" shows the sold or not-for-sale toast instead of
                // the dialog.
                if (buyStatus.equals("0")) {
                    new BuyDialog(context, bean).builder().show();
                } else {
                    ToastUtil.showToast("当前作品已售/非售");
                }
                break;
            case R.id.iv_love:
            case R.id.iv_like2:
                favor();
                break;

            case R.id.playPause: // 播放/暂停
                //判断音频是否播放完毕
                if (isStop) {
                    StarrySky.with().stopMusic();
                    StarrySky.with().playMusicByInfo(info);
                    isStop = false;
                    binding.playPause.setImageResource(R.drawable.detail_pause);
                    break;
                }
                // The icon changes at once here; the observer sets the same icon again when PAUSE
                // or START arrives.
                if (StarrySky.with().isPlaying()) {
                    StarrySky.with().pauseMusic();
                    binding.playPause.setImageResource(R.drawable.detail_play);
                } else {
                    StarrySky.with().restoreMusic();
                    binding.playPause.setImageResource(R.drawable.detail_pause);
                }
                break;
            case R.id.previous:  // 上一首
                // Whether a previous or next song exists is decided by the player's queue;
                // otherwise a toast says this is the first or last song.
                if (StarrySky.with().isSkipToPreviousEnabled()) {
                    StarrySky.with().skipToPrevious();
                } else {
                    ToastUtil.showToast("已经是第一首了");
                }
                break;
            case R.id.next: // 下一首
                if (StarrySky.with().isSkipToNextEnabled()) {
                    StarrySky.with().skipToNext();
                } else {
                    ToastUtil.showToast("已经是最后一首了");
                }
                break;

        }
    }

    /** 收藏 */
    private void favor() {
        // The request asks for the opposite of the current state. Local state and icons take the
        // requested state only when the response code is "0000". Another code shows the server
        // message, and a failed call changes nothing.
        String isFavor = "1".equals(collect) ?
                "0" : "1";

        Map<String, Object> param = new HashMap<>();
        param.put("FavoriteState", isFavor);
        param.put("OpusmId", bean.getOpusmId());
        param.put("OpusmName", bean.getOpusmName());
        param.put("UserId", LoginManager.getInstance().getUserId());
        // The map is wrapped with the method name "SetFavoriteOpusm" by CommonUtils.transfer and
        // sent through the shared getMainData call.
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(param, "SetFavoriteOpusm"))
                .enqueue(new retrofit2.Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse res = response.body();
                        // A response without a body leaves collect and the icons unchanged.
                        if (res == null) {
                            return;
                        }
                        if ("0000".equals(res.getResponseCode())) {
                            if ("0".equals(isFavor)) {
                                binding.ivLove.setImageResource(R.drawable.detail_nolike);
                                binding.ivLike2.setImageResource(R.drawable.detail_nolike_top);
                                collect = "0";
                            } else {
                                collect = "1";
                                binding.ivLove.setImageResource(R.drawable.detail_like);
                                binding.ivLike2.setImageResource(R.drawable.album_like);
                            }
                        } else {
                            ToastUtil.showToast(res.getResponseMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
    }

    @Subscribe
    public void onEventMainThread(ClosePaySuccessEvent event) {
        // Refetches the work after a payment so buyStatus holds the new sale state; no view is
        // redrawn, so only the next buy tap sees the change.
        Map<String, Object> param = new HashMap<>();
        param.put("UserId", LoginManager.getInstance().getUserId());
        param.put("OpusmId", bean.getOpusmId());
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(param, "GetOpusmInfo"))
                .enqueue(new retrofit2.Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse res = response.body();
                        if (res == null) {
                            return ;
                        }
                        // ResponseData holds a JSON array of MusicDetailBean; only the first
                        // element is read, and an empty or missing array leaves buyStatus as it
                        // was.
                        String data = res.getResponseData();
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        ArrayList<MusicDetailBean> list = JSON.parseObject(data, new TypeReference<ArrayList<MusicDetailBean>>() {
                        });
                        if (list != null && list.size() > 0) {
                            buyStatus = list.get(0).getOpusmSaleState();
                        }

                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the tick task so no further progress callbacks touch the binding, and the
        // unregister below ends event delivery.
        timerTaskManager.removeUpdateProgressTask();
        EventBus.getDefault().unregister(this);
    }
}
