/*
 * Hosts the home screen as four bottom tabs that share one container. Each fragment is created by
 * reflection on first selection, then kept in a field and swapped in by hide and show. Tabs 1 to 3
 * open only for a logged-in user, and otherwise LoginActivity opens instead. The Mine tab shows
 * one of two fragments chosen by the stored account type. EventBus events switch tabs or show the
 * mini player bar, and a back press needs a second press within two seconds to exit.
 */
package com.lp.cy.ui.main;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.lp.cy.R;
import com.lp.cy.application.MyApplication;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.databinding.ActivityMainBinding;
import com.lp.cy.event.GotoAlbumEvent;
import com.lp.cy.event.GotoMusicEvent;
import com.lp.cy.event.PlayMusicEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.SharedPrefsUtil;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.dialog.ShowPolicyDialog;
import com.lp.cy.ui.login.LoginActivity;
import com.lp.cy.ui.music.PlayMusicActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class MainActivity extends BaseBindActivity implements View.OnClickListener {

    private ActivityMainBinding binding;

    /**
     * Each fragment is created once and reused; a null field means that tab has not been opened
     * yet.
     */
    private Fragment tabMain;
    private Fragment tabAlbum;
    private Fragment tabMusic;
    private Fragment tabMine;
    private Fragment tabCompMine;

    /**
     * Set in initData; setTabSelection needs it, so initData must have run before bindBaseUI
     * selects tab 0.
     */
    private FragmentManager fragmentManager;

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime = 0;

    /**
     * Indices 0 to 2 match the tab indices; 3 and 4 both serve tab 3, picked by accountType ("3"
     * and "2").
     */
    private final Class[] CLAZZ = new Class[]{TabMainFragment.class, TabAlbumFragment.class, TabMusicFragment.class,TabMineFragment.class,TabCompMineFragment.class};

    /**
     * Re-read in initData and onResume, so a login or sign-up done elsewhere applies to the next
     * Mine selection.
     */
    private String accountType;

    private boolean isShowPolicy;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate because window features must be requested before any
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No saved state is handed on: restored tab fragments would stay under the new ones that
        // setTabSelection adds, since its fields start empty again.
        super.onCreate(null);
        // Paired with the unregister in onDestroy so events stop reaching a destroyed screen.
        EventBus.getDefault().register(this);
        loadPolicy();
    }

    private void loadPolicy() {
        // The dialog opens whenever this flag is true; true is passed as the fallback, and the
        // flag is not written in this class.
        isShowPolicy = SharedPrefsUtil.getValue(context, "loadPolicy", true);
        if (isShowPolicy) {
            new ShowPolicyDialog(context)
                    .builder()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // E.g. a press at 10,000 ms with exitTime 0 gives a gap of 10,000, above 2000, so the
            // hint shows and exitTime becomes 10,000. A press at 11,500 gives a gap of 1,500 and
            // exits; a press at 12,500 instead would show the hint again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.showToast("再点一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
                // Finishes this screen and then calls the app-wide exit.
                MyApplication.exit();
            }
            // The back press is consumed in both branches, so the default back handling never runs
            // here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEventMainThread(GotoAlbumEvent event) {
        setTabSelection(1);
    }

    @Subscribe
    public void onEventMainThread(GotoMusicEvent event) {
        setTabSelection(2);
    }

    @Override
    public void initData() {
        accountType = LoginManager.getInstance().getAccountType();
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return to this screen, e.g. after LoginActivity, so the next Mine
        // selection sees the current type.
        accountType = LoginManager.getInstance().getAccountType();
    }

    @Override
    public void bindBaseUI(ViewDataBinding dataBinding) {
        binding = (ActivityMainBinding) dataBinding;
        binding.llTabMain.setOnClickListener(this);
        binding.llTabAlbum.setOnClickListener(this);
        binding.llTabMusic.setOnClickListener(this);
        binding.llTabMine.setOnClickListener(this);
        binding.rlPlay.setOnClickListener(this);
        // Shows the home tab first; reached through setTabSelection, which uses fragmentManager.
        setTabSelection(0);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示首页，1表示专辑，2表示音乐，3表示我的。
     */
    public void setTabSelection(int index) {
        // 每次选中之前先清楚掉上次的选中状态
        resetBtn();
        // The catch covers the reflective newInstance calls below; if one fails the transaction is
        // not committed and no tab changes.
        try {
            // 开启一个Fragment事务
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
            switch (index) {
                // Home needs no login, so it always hides the others, colours tab 0 and adds or
                // shows its fragment.
                case 0:
                    hideFragments(transaction);
                    solve(0);
                    if (tabMain == null) {
                        // 如果tabMain为空，则创建一个并添加到界面上
                        tabMain = (Fragment) CLAZZ[0].newInstance();
                        transaction.add(R.id.fl_tab, tabMain);
                    } else {
                        // 如果tabMain不为空，则直接将它显示出来
                        transaction.show(tabMain);
                    }
                    transaction.commit();
                    break;
                case 1:
                    // When not logged in only LoginActivity opens; resetBtn has already cleared
                    // the selection flags, while the last fragment and tab colours stay.
                    if (LoginManager.getInstance().isLogin()) {
                        hideFragments(transaction);
                        solve(1);
                        if (tabAlbum == null) {
                            tabAlbum = (Fragment) CLAZZ[1].newInstance();
                            transaction.add(R.id.fl_tab, tabAlbum);
                        } else {
                            transaction.show(tabAlbum);
                        }
                        transaction.commit();
                    } else {
                        CommonUtils.jumpTo(context, LoginActivity.class);
                    }
                    break;
                case 2:
                    if (LoginManager.getInstance().isLogin()) {
                        hideFragments(transaction);
                        solve(2);
                        if (tabMusic == null) {
                            tabMusic = (Fragment) CLAZZ[2].newInstance();
                            transaction.add(R.id.fl_tab, tabMusic);
                        } else {
                            transaction.show(tabMusic);
                        }
                        transaction.commit();
                    } else {
                        CommonUtils.jumpTo(context, LoginActivity.class);
                    }
                    break;
                case 3:
                    if (LoginManager.getInstance().isLogin()) {
                        hideFragments(transaction);
                        solve(3);
                        // With a type other than "3" or "2", every fragment has just been hidden
                        // and none is shown, so the container is empty.
                        if("3".equals(accountType)){
                            if (tabMine == null) {
                                tabMine = (Fragment) CLAZZ[3].newInstance();
                                transaction.add(R.id.fl_tab, tabMine);
                            } else {
                                transaction.show(tabMine);
                            }
                        }else if("2".equals(accountType)){
                            if (tabCompMine == null) {
                                tabCompMine = (Fragment) CLAZZ[4].newInstance();
                                transaction.add(R.id.fl_tab, tabCompMine);
                            } else {
                                transaction.show(tabCompMine);
                            }
                        }
                        // Committed even when neither Mine fragment applies, so the hides above
                        // still take effect.
                        transaction.commit();
                    } else {
                        CommonUtils.jumpTo(context, LoginActivity.class);
                    }
                    break;
            }
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets all four tab icons and labels back to black, then marks the tab at index selected in
     * red; any index other than 0 to 3 leaves all four black.
     */
    private void solve(int index) {
        Drawable drawable;
        binding.imgTabMain.setImageDrawable(getResources().getDrawable(R.drawable.homne_black));
        binding.tvTabMain.setTextColor(getColor(R.color.main_black_color));
        binding.imgTabAlbum.setImageDrawable(getResources().getDrawable(R.drawable.album));
        binding.tvTabAlbum.setTextColor(getColor(R.color.main_black_color));
        binding.imgTabMusic.setImageDrawable(getResources().getDrawable(R.drawable.music));
        binding.tvTabMusic.setTextColor(getColor(R.color.main_black_color));
        binding.imgTabMine.setImageDrawable(getResources().getDrawable(R.drawable.mine));
        binding.tvTabMine.setTextColor(getColor(R.color.main_black_color));

        if (index == 0) {
            // This is the only place a tab is marked selected; resetBtn only clears.
            binding.llTabMain.setSelected(true);
            drawable = getResources().getDrawable(R.drawable.homne);
            binding.imgTabMain.setImageDrawable(drawable);
            binding.tvTabMain.setTextColor(getColor(R.color.main_red_color));
        } else if (index == 1) {
            binding.llTabAlbum.setSelected(true);
            drawable = getResources().getDrawable(R.drawable.album_red);
            binding.imgTabAlbum.setImageDrawable(drawable);
            binding.tvTabAlbum.setTextColor(getColor(R.color.main_red_color));
        } else if (index == 2) {
            binding.llTabMusic.setSelected(true);
            drawable = getResources().getDrawable(R.drawable.music_red);
            binding.imgTabMusic.setImageDrawable(drawable);
            binding.tvTabMusic.setTextColor(getColor(R.color.main_red_color));
        } else if (index == 3) {
            binding.llTabMine.setSelected(true);
            drawable = getResources().getDrawable(R.drawable.mine_red);
            binding.imgTabMine.setImageDrawable(drawable);
            binding.tvTabMine.setTextColor(getColor(R.color.main_red_color));
        }

    }

    /**
     * 清除掉所有的选中状态。
     */
    private void resetBtn() {
        // Clears only the selected flags; icons and label colours are reset in solve.
        binding.llTabMain.setSelected(false);
        binding.llTabAlbum.setSelected(false);
        binding.llTabMine.setSelected(false);
        binding.llTabMusic.setSelected(false);
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null checks skip tabs never opened; both Mine fragments are hidden, since each can exist
        // after the account type changes.
        if (tabMain != null) {
            transaction.hide(tabMain);
        }
        if (tabAlbum != null) {
            transaction.hide(tabAlbum);
        }
        if (tabMusic != null) {
            transaction.hide(tabMusic);
        }
        if (tabMine != null) {
            transaction.hide(tabMine);
        }
        if (tabCompMine != null) {
            transaction.hide(tabCompMine);
        }
    }

    @Subscribe
    public void onEventMainThread(PlayMusicEvent event) {
        // Shows the player bar and loads the current track's cover from LoginManager into it.
        binding.rlPlay.setVisibility(View.VISIBLE);
        binding.viewPlay.setVisibility(View.VISIBLE);
        MusicDetailBean detailBean = LoginManager.getInstance().getCurrentMusic();
        ImageLoaderHelper.displayImage(context,detailBean.getOpusmLogoUrl(), binding.ivPlay);
        binding.iconPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tab_main:
                setTabSelection(0);
                break;
            case R.id.ll_tab_album:
                setTabSelection(1);
                break;
            case R.id.ll_tab_music:
                setTabSelection(2);
                break;
            case R.id.ll_tab_mine:
                setTabSelection(3);
                break;
            case R.id.rl_play:
                // With no current track the play icon is hidden and a toast shown; otherwise the
                // track is passed to PlayMusicActivity.
                if (LoginManager.getInstance().getCurrentMusic() == null) {
                    ToastUtil.showToast("当前暂无音乐播放");
                    binding.iconPlay.setVisibility(View.GONE);
                } else {
                    MusicDetailBean musicDetailBean = LoginManager.getInstance().getCurrentMusic();
                    Bundle bundle = new Bundle();
                    // Passed as a Serializable under "music_detail".
                    bundle.putSerializable("music_detail", musicDetailBean);
                    CommonUtils.jumpTo(context, PlayMusicActivity.class, bundle);
                }
                break;
        }
    }
}
