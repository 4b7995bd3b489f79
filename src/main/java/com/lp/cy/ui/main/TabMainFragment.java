/*
 * Builds the home tab inside a pull-to-refresh scroll view: banners, three rank previews, genre
 * pages with dot indicators, album category tabs, musician and music rank lists, and demand cards.
 * getChooseList's reply stores the first drop-down entry in DataUtil, builds the genre tab strip
 * through initQf and only then calls getHome. getHome's reply refills the shared lists and
 * rebuilds each section from them. Tab strips, dots and horizontal scroll views are matched by
 * index: tapping tab i scrolls to i times a fixed page width, and the scroll offset divided by
 * that width picks the tab to highlight. Many taps that open another page first check login and
 * open the login screen instead.
 */
package com.lp.cy.ui.main;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lp.cy.R;
import com.lp.cy.base.BaseBindFragment;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.bean.MainInfo;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.databinding.FragmentMainBinding;
import com.lp.cy.event.GotoAlbumEvent;
import com.lp.cy.event.GotoMusicEvent;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.DropDownInfo;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.manager.OpusgDataInfo;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.CompDemandActivity;
import com.lp.cy.ui.MainDemandDetailActivity;
import com.lp.cy.ui.login.LoginActivity;
import com.lp.cy.ui.mine.PersonalInfoActivity;
import com.lp.cy.ui.mine.SearchActivity;
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.music.MusicMoreActivity;
import com.lp.cy.ui.music.PlayMusicActivity;
import com.lp.cy.ui.rank.MusicRankActivity;
import com.lp.cy.ui.rank.MusicianRankActivity;
import com.lp.cy.widget.RoundImageView10;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页一级模块
 */
public class TabMainFragment extends BaseBindFragment implements View.OnClickListener {
    /**
     * Cast from the generic binding in bindBaseUI; every view access below goes through it, so
     * nothing here may run before bindBaseUI.
     */
    private FragmentMainBinding binding;
    /**
     * Banners from the latest home reply. The banner click handler looks items up by the index it
     * is given, so this list is cleared and refilled in place rather than replaced, keeping it
     * aligned with the images handed to the pager.
     */
    private List<MainInfo.Banner> bannerList;
    /**
     * Genre groups from the latest home reply; find filters them by name to build each genre page.
     */
    private List<MainInfo.MainOpusGenreListBean> newList;
    /**
     * Name labels of the genre tabs, added in qfList order by initQf; changeMusicBg uses position
     * i here and in points for the same tab.
     */
    private List<TextView> textViews;
    /**
     * Genre tabs: a synthetic "所有" entry with id "-1" followed by the server's genres. It stays
     * null until the first drop-down reply is handled, and the pull-down handler uses that null to
     * decide which request to send.
     */
    private List<OpusgDataInfo> qfList;
    /**
     * Album category labels, one per tab, in the order showZjTitle adds them; a tab click restyles
     * all of them before highlighting its own.
     */
    private List<TextView> zjTextViews;
    /**
     * Underline views of the album tabs, parallel to zjTextViews; a click hides all of them and
     * shows only the tapped tab's.
     */
    private List<View> zjIvs;
    /**
     * Album categories from the latest home reply; each holds the songs shown by showZjList when
     * its tab is chosen.
     */
    private List<MainInfo.OpusClassifyOpuses> OpusClassifyOpusesList;
    /**
     * Demand directions from the latest home reply. initDemand builds tabs and cards from it, and
     * it is handed to DataUtil before CompDemandActivity opens.
     */
    private List<MainInfo.MainTaskDirectionListBean> TaskDirectionList;
    /**
     * Labels of the demand direction tabs; cleared in getHome before initDemand re-adds them, and
     * indexed by page in changeXqBg.
     */
    private List<TextView> taskTvs;
    /**
     * Dot indicators, one per qfList entry, created in getHome in the same order as the genre tabs
     * so that dot i belongs to tab i.
     */
    private List<ImageView> points;

    /**
     * Creates the lists that the views and handlers add to and clear. qfList is not created here;
     * it stays null until initQf runs.
     */
    @Override
    public void initData() {
        bannerList = new ArrayList<>();
        newList = new ArrayList<>();
        textViews = new ArrayList<>();
        OpusClassifyOpusesList = new ArrayList<>();
        zjTextViews = new ArrayList<>();
        zjIvs = new ArrayList<>();
        TaskDirectionList = new ArrayList<>();
        taskTvs = new ArrayList<>();
        points = new ArrayList<>();
    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        // Listeners are attached before the requests start. The genre section in getHome expects
        // qfList to be already built by initQf, so getHome is asked for from the drop-down reply.
        this.binding = (FragmentMainBinding) binding;
        initListener();
        getChooseList();
        // Past 180 px of vertical scroll the large header and search bar are removed and the
        // compact top bar shown; e.g. scrollY 200 shows the compact bar, while 180 itself still
        // shows the large header because the test is strict. topEmpty and rlTop use INVISIBLE
        // rather than GONE, so they keep their place in the layout.
        this.binding.scroll.getRefreshableView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 180) {
                this.binding.flBg.setVisibility(View.GONE);
                this.binding.llTopSearch.setVisibility(View.GONE);
                this.binding.topEmpty.setVisibility(View.VISIBLE);
                this.binding.rlTop.setVisibility(View.VISIBLE);
            } else {
                this.binding.flBg.setVisibility(View.VISIBLE);
                this.binding.llTopSearch.setVisibility(View.VISIBLE);
                this.binding.topEmpty.setVisibility(View.INVISIBLE);
                this.binding.rlTop.setVisibility(View.INVISIBLE);
            }
        });
        // Only pull-down does anything; the listener interface also requires the pull-up method,
        // which is left empty.
        this.binding.scroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // getHome needs the genre tabs; while their list is missing (its request failed
                // or came back empty) it is asked for again, and its reply loads the home page.
                if (qfList == null) {
                    getChooseList();
                } else {
                    getHome();
                }
                // The spinner is stopped after 600 ms whatever the requests are doing; neither
                // reply calls onRefreshComplete, so a slow reply updates the page after the
                // spinner has gone.
                new Handler().postDelayed(() -> TabMainFragment.this.binding.scroll.onRefreshComplete(), 600);
            }

            // Pull-up is left empty.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    /**
     * All these views share onClick, which chooses the action by view id; views that share an
     * action, such as the two search entries, reach the same case.
     */
    private void initListener() {
        binding.rlMusicRank.setOnClickListener(this);
        binding.llRankMusic.setOnClickListener(this);
        binding.llMusician.setOnClickListener(this);
        binding.rlAlbumRank.setOnClickListener(this);
        binding.llNewMusic.setOnClickListener(this);
        binding.rlXqRank.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.gotozj.setOnClickListener(this);
        binding.llTopSearch.setOnClickListener(this);
        binding.llNewDemand.setOnClickListener(this);
    }

    /**
     * Fetches the drop-down data for the current user from the "GetDropDownList" request, then
     * drives the first home load.
     */
    private void getChooseList() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("UserId", LoginManager.getInstance().getUserId());
        Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(paramMap, "GetDropDownList"));
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A missing body or empty payload ends here silently, leaving qfList as it was, so
                // with no earlier success a later pull-down asks for this list again.
                if (body == null) return;
                String responseData = body.getResponseData();
                if (TextUtils.isEmpty(responseData)) return;
                // The payload is a JSON array of DropDownInfo; only its first element is used.
                List<DropDownInfo> dropDownInfo = JSON.parseObject(responseData, new TypeReference<ArrayList<DropDownInfo>>() {
                });
                // An empty array stores nothing and skips both initQf and getHome, so the home
                // sections stay empty until a pull-down retries.
                if (dropDownInfo.size() > 0) {
                    DataUtil.getInstance().setDropDownInfo(dropDownInfo.get(0));
                    // initQf must finish before getHome, because getHome builds one genre page and
                    // one dot per qfList entry.
                    initQf();
                    getHome();
                }
            }

            // Failures are ignored; qfList stays null if this was the first attempt, so the next
            // pull-down repeats this request.
            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Builds one tab in llXq and one card block in llXqList per demand direction in the same loop,
     * so tab i and block i share an index. Tapping tab i scrolls hvXq to 900 times i; e.g. the
     * third tab (i = 2) scrolls to 1800, and the scroll listener maps that back to page 2.
     */
    private void initDemand() {
        binding.llXq.removeAllViews();
        int length = TaskDirectionList.size();
        for (int i = 0; i < length; i++) {
            MainInfo.MainTaskDirectionListBean mainTaskDirectionListBean = TaskDirectionList.get(i);
            // Reuses the genre tab layout, so demand tabs look like the genre tabs.
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_music_qf, binding.llXq, false);
            relativeLayout.setPadding(26, 0, 0, 0);
            TextView name = relativeLayout.findViewById(R.id.name);
            name.setText(mainTaskDirectionListBean.getTaskdName());
            // The tab named "所有" starts highlighted; all others keep the layout's default style
            // until selected.
            if (mainTaskDirectionListBean.getTaskdName().equals("所有")) {
                name.setTextColor(Color.parseColor("#ffffff"));
                name.setBackground(context.getDrawable(R.drawable.shape_corner_4));
            }
            // Copied to an effectively final local so the click lambda can capture this tab's
            // index.
            int finalI = i;
            relativeLayout.setOnClickListener((v) -> {
                // Every demand tab is reset to the grey, unhighlighted style before this one is
                // highlighted, so only one tab looks selected.
                for (TextView textView : taskTvs) {
                    textView.setTextColor(Color.parseColor("#c3c5ca"));
                    textView.setBackground(null);
                }
                name.setTextColor(Color.parseColor("#ffffff"));
                name.setBackground(context.getDrawable(R.drawable.shape_corner_4));
                binding.hvXq.scrollTo(900 * finalI, 0);
            });
            // Added in loop order, so taskTvs index i matches the tab and card block at i.
            taskTvs.add(name);
            binding.llXq.addView(relativeLayout);
            // Appends this direction's card block to llXqList; getHome empties that container
            // before calling initDemand, so blocks from the previous reply do not remain.
            showTasks(mainTaskDirectionListBean.getTaskList());
        }
        // Set again on every rebuild, replacing the previous listener on the same view.
        binding.hvXq.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // each tab page is 900px wide
                int page = scrollX / 900;
                // Integer division rounds down, so scrollX 1799 gives page 1 and 1800 gives page
                // 2.
                changeXqBg(page);
            }
        });


    }

    /**
     * Highlights only the label at position and greys out all the others. A position at or past
     * the end highlights nothing.
     */
    private void changeXqBg(int position) {
        for (int i = 0; i < taskTvs.size(); i++) {
            if (i == position) {
                taskTvs.get(i).setTextColor(Color.parseColor("#ffffff"));
                taskTvs.get(i).setBackground(context.getDrawable(R.drawable.shape_corner_4));
            } else {
                taskTvs.get(i).setTextColor(Color.parseColor("#c3c5ca"));
                taskTvs.get(i).setBackground(null);
            }
        }
    }

    /**
     * Inflates one item_new_demand block with three card slots and fills the first list.size() of
     * them when the size is 1, 2 or 3; with 0 or more than 3 entries no slot is filled and the
     * block is still added. Tapping a filled card asks for login if needed, then opens
     * MainDemandDetailActivity with that task's TaskId.
     */
    private void showTasks(List<MainInfo.MainTaskDirectionListBean.MainTaskListBean> list) {
        int length = list.size();
        LinearLayout rl_task = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_new_demand, binding.llXqList, false);
        if (length == 1) {
            RelativeLayout rl1 = rl_task.findViewById(R.id.rl1);
            TextView content = rl_task.findViewById(R.id.content);
            TextView time = rl_task.findViewById(R.id.tv_time);
            TextView money = rl_task.findViewById(R.id.tv_money);
            rl1.setVisibility(View.VISIBLE);
            MainInfo.MainTaskDirectionListBean.MainTaskListBean mainTaskListBean1 = list.get(0);
            content.setText(mainTaskListBean1.getTaskTitle());
            // Shows the creation time followed by the suffix "发布".
            time.setText(mainTaskListBean1.getCreateTime() + " 发布");
            // The budget is prefixed with "¥ " and shown as the server sent it.
            money.setText("¥ " + mainTaskListBean1.getTaskBudget());
            // The task is captured at build time, so the card keeps opening this TaskId even after
            // the lists are refilled.
            rl1.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TaskId", mainTaskListBean1.getTaskId());
                CommonUtils.jumpTo(context, MainDemandDetailActivity.class, bundle);
            });
        } else if (length == 2) {
            RelativeLayout rl1 = rl_task.findViewById(R.id.rl1);
            TextView content = rl_task.findViewById(R.id.content);
            TextView time = rl_task.findViewById(R.id.tv_time);
            TextView money = rl_task.findViewById(R.id.tv_money);
            rl1.setVisibility(View.VISIBLE);
            MainInfo.MainTaskDirectionListBean.MainTaskListBean mainTaskListBean1 = list.get(0);
            content.setText(mainTaskListBean1.getTaskTitle());
            time.setText(mainTaskListBean1.getCreateTime() + " 发布");
            money.setText("¥ " + mainTaskListBean1.getTaskBudget());

            RelativeLayout rl2 = rl_task.findViewById(R.id.rl2);
            TextView content2 = rl_task.findViewById(R.id.content2);
            TextView time2 = rl_task.findViewById(R.id.tv_time2);
            TextView money2 = rl_task.findViewById(R.id.tv_money2);
            rl2.setVisibility(View.VISIBLE);
            MainInfo.MainTaskDirectionListBean.MainTaskListBean mainTaskListBean2 = list.get(1);
            content2.setText(mainTaskListBean2.getTaskTitle());
            time2.setText(mainTaskListBean2.getCreateTime() + " 发布");
            money2.setText("¥ " + mainTaskListBean2.getTaskBudget());

            rl1.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TaskId", mainTaskListBean1.getTaskId());
                CommonUtils.jumpTo(context, MainDemandDetailActivity.class, bundle);
            });

            rl2.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TaskId", mainTaskListBean2.getTaskId());
                CommonUtils.jumpTo(context, MainDemandDetailActivity.class, bundle);
            });
        } else if (length == 3) {
            RelativeLayout rl1 = rl_task.findViewById(R.id.rl1);
            TextView content = rl_task.findViewById(R.id.content);
            TextView time = rl_task.findViewById(R.id.tv_time);
            TextView money = rl_task.findViewById(R.id.tv_money);
            rl1.setVisibility(View.VISIBLE);
            MainInfo.MainTaskDirectionListBean.MainTaskListBean mainTaskListBean1 = list.get(0);
            content.setText(mainTaskListBean1.getTaskTitle());
            time.setText(mainTaskListBean1.getCreateTime() + " 发布");
            money.setText("¥ " + mainTaskListBean1.getTaskBudget());

            RelativeLayout rl2 = rl_task.findViewById(R.id.rl2);
            TextView content2 = rl_task.findViewById(R.id.content2);
            TextView time2 = rl_task.findViewById(R.id.tv_time2);
            TextView money2 = rl_task.findViewById(R.id.tv_money2);
            rl2.setVisibility(View.VISIBLE);
            MainInfo.MainTaskDirectionListBean.MainTaskListBean mainTaskListBean2 = list.get(1);
            content2.setText(mainTaskListBean2.getTaskTitle());
            time2.setText(mainTaskListBean2.getCreateTime() + " 发布");
            money2.setText("¥ " + mainTaskListBean2.getTaskBudget());


            RelativeLayout rl3 = rl_task.findViewById(R.id.rl3);
            TextView content3 = rl_task.findViewById(R.id.content3);
            TextView time3 = rl_task.findViewById(R.id.tv_time3);
            TextView money3 = rl_task.findViewById(R.id.tv_money3);
            rl3.setVisibility(View.VISIBLE);
            MainInfo.MainTaskDirectionListBean.MainTaskListBean mainTaskListBean3 = list.get(2);
            content3.setText(mainTaskListBean3.getTaskTitle());
            time3.setText(mainTaskListBean3.getCreateTime() + " 发布");
            money3.setText("¥ " + mainTaskListBean3.getTaskBudget());

            rl1.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TaskId", mainTaskListBean1.getTaskId());
                CommonUtils.jumpTo(context, MainDemandDetailActivity.class, bundle);
            });

            rl2.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TaskId", mainTaskListBean2.getTaskId());
                CommonUtils.jumpTo(context, MainDemandDetailActivity.class, bundle);
            });

            rl3.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TaskId", mainTaskListBean3.getTaskId());
                CommonUtils.jumpTo(context, MainDemandDetailActivity.class, bundle);
            });
        }

        // Added whatever the list size, so the number of blocks always equals the number of
        // direction tabs and index alignment holds.
        binding.llXqList.addView(rl_task);
    }

    /**
     * Rebuilds qfList and the genre tab strip from the drop-down entry that getChooseList has just
     * stored. Tapping tab i scrolls hvMusic to 865 times i; e.g. i = 3 scrolls to 2595, which the
     * scroll listener in getHome maps back to page 3.
     */
    private void initQf() {
        qfList = new ArrayList<>();
        OpusgDataInfo all = new OpusgDataInfo();
        // The synthetic first tab uses id "-1" and name "所有"; it is placed first so it sits at
        // index 0 and starts highlighted.
        all.setOpusgId("-1");
        all.setOpusgName("所有");
        qfList.add(all);
        // Server genres follow in the order DataUtil returns them, and that order fixes the order
        // of tabs, dots and genre pages.
        qfList.addAll(DataUtil.getInstance().getDropDownInfo().getOpusgData());
        // Old tab views are removed so a rebuild does not add a second strip.
        binding.llQf.removeAllViews();
        int length = qfList.size();
        for (int i = 0; i < length; i++) {
            OpusgDataInfo item = qfList.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_music_qf, binding.llQf, false);
            relativeLayout.setPadding(26, 0, 0, 0);
            TextView name = relativeLayout.findViewById(R.id.name);
            name.setText(item.getOpusgName());
            // Only the "所有" tab starts highlighted, matching the red dot that getHome gives the
            // same entry.
            if (item.getOpusgName().equals("所有")) {
                name.setTextColor(Color.parseColor("#ffffff"));
                name.setBackground(context.getDrawable(R.drawable.shape_corner_4));
            }
            int finalI = i;
            // The tap resets every label in textViews, highlights this one and scrolls to its
            // page; the scroll listener then highlights the same tab again and updates the dots.
            relativeLayout.setOnClickListener((v) -> {
                for (TextView textView : textViews) {
                    textView.setTextColor(Color.parseColor("#c3c5ca"));
                    textView.setBackground(null);
                }
                name.setTextColor(Color.parseColor("#ffffff"));
                name.setBackground(context.getDrawable(R.drawable.shape_corner_4));
                binding.hvMusic.scrollTo(865 * finalI, 0);
            });
            textViews.add(name);
            binding.llQf.addView(relativeLayout);
        }
    }


    /**
     * Fetches the home payload with an empty parameter map under "GetHome" and rebuilds every
     * section from its first element. qfList must already be built, because the genre loop below
     * walks it.
     */
    private void getHome() {
        Map<String, Object> paramMap = new HashMap<>();
        Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(paramMap, "GetHome"));
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) return;
                String responseData = body.getResponseData();
                // A missing body or empty payload returns early and keeps the previous content.
                if (TextUtils.isEmpty(responseData)) return;
                List<MainInfo> mainInfo = JSON.parseObject(responseData, new TypeReference<ArrayList<MainInfo>>() {
                });
                if (mainInfo.size() > 0) {
                    MainInfo homeData = mainInfo.get(0);
                    // Refilled in place because the banner click lambda reads this same list by
                    // index.
                    bannerList.clear();
                    bannerList.addAll(homeData.getBannerIdList());
                    List<String> images = new ArrayList<>();
                    for (MainInfo.Banner banner : bannerList) {
                        images.add(banner.getImgUrl());
                    }
                    // With no banner images the pager is hidden; with some it is shown again, in
                    // case an earlier reply hid it.
                    if (images.isEmpty()) {
                        binding.vp.setVisibility(View.GONE);
                    } else {
                        binding.vp.setVisibility(View.VISIBLE);
                        // UrlPosition "1" picks an in-app target by UrlMuLv: "1" posts
                        // GotoMusicEvent, "2" posts GotoAlbumEvent, and "3" opens the demand page
                        // after a login check. UrlPosition "2" opens WebViewActivity with the
                        // banner's url. Any other UrlPosition does nothing.
                        binding.vp.setImageResources(images, (index, view) -> {
                            MainInfo.Banner banner = bannerList.get(index);
                            // The constant is written first, so a null UrlPosition simply fails
                            // the test.
                            if ("1".equals(banner.getUrlPosition())) {
                                switch (banner.getUrlMuLv()) {
                                    case "1":
                                        EventBus.getDefault().post(new GotoMusicEvent());
                                        break;
                                    case "2":
                                        EventBus.getDefault().post(new GotoAlbumEvent());
                                        break;
                                    case "3":
                                        if (!LoginManager.getInstance().isLogin()) {
                                            CommonUtils.jumpTo(context, LoginActivity.class);
                                            return;
                                        }
                                        // Reads TaskDirectionList when the banner is tapped, so
                                        // the demand page gets the directions from the latest
                                        // completed reply.
                                        DataUtil.getInstance().setTaskDirectionList(TaskDirectionList);
                                        CommonUtils.jumpTo(context, CompDemandActivity.class);
                                        break;
                                }
                            } else if ("2".equals(banner.getUrlPosition())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", banner.getUrl());
                                CommonUtils.jumpTo(context, WebViewActivity.class, bundle);
                            }
                        });
                    }
                    // The rank previews come from the first entry of the ranking list.
                    showRank(homeData.getRankingList().get(0));
                    //数据处理
                    points.clear();
                    taskTvs.clear();
                    newList.clear();
                    newList.addAll(homeData.getOpusGenreList());
                    // Both containers are cleared so the loop below leaves exactly one genre page
                    // and one dot per qfList entry.
                    binding.llPoints.removeAllViews();
                    binding.llMusic.removeAllViews();
                    // For each genre tab, find appends its page to llMusic and the loop appends a
                    // dot to llPoints, keeping page i, dot i and tab i together. Matching is by
                    // exact name, so the "所有" page has songs only if the reply contains a group
                    // with that name.
                    for (OpusgDataInfo item : qfList) {
                        find(item.getOpusgName());
                        LinearLayout relativeLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_main_point, binding.llPoints, false);
                        ImageView point = relativeLayout.findViewById(R.id.iv_dot);
                        // Only the dot for "所有" starts red, matching that tab's initial highlight.
                        if (item.getOpusgName().equals("所有")) {
                            point.setImageDrawable(context.getDrawable(R.drawable.dot_red));
                        }
                        points.add(point);
                        binding.llPoints.addView(relativeLayout);
                    }

                    // Installed after the pages are rebuilt; each reply replaces the previous
                    // listener.
                    binding.hvMusic.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int
                                oldScrollX, int oldScrollY) {
                            // each genre page is 865px wide
                            int page = scrollX / 865;
                            // E.g. scrollX 1730 gives page 2, which highlights tab 2 and dot 2 and
                            // greys out all the others.
                            changeMusicBg(page);
                        }
                    });
                    showMusicRank(homeData.getOpusesList());
                    showMusicianRank(homeData.getMusicianList());
                    // Album categories are replaced before showZjTitle builds their tabs from this
                    // list.
                    OpusClassifyOpusesList.clear();
                    OpusClassifyOpusesList.addAll(homeData.getOpusClassifyOpusesList());
                    showZjTitle();
                    // The direction list and the card container are both emptied before
                    // initDemand, which adds one tab and one card block per new direction.
                    TaskDirectionList.clear();
                    binding.llXqList.removeAllViews();
                    TaskDirectionList.addAll(homeData.getTaskDirectionList());
                    initDemand();
                }
            }

            // Failures are ignored and the sections keep their previous content.
            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Highlights tab position and turns its dot red; all other tabs turn grey and their dots gray.
     * points is read with the same i as textViews, so both lists must hold the tabs in the same
     * order.
     */
    private void changeMusicBg(int position) {
        for (int i = 0; i < textViews.size(); i++) {
            if (i == position) {
                textViews.get(i).setTextColor(Color.parseColor("#ffffff"));
                textViews.get(i).setBackground(context.getDrawable(R.drawable.shape_corner_4));
                points.get(i).setImageDrawable(context.getDrawable(R.drawable.dot_red));
            } else {
                textViews.get(i).setTextColor(Color.parseColor("#c3c5ca"));
                textViews.get(i).setBackground(null);
                points.get(i).setImageDrawable(context.getDrawable(R.drawable.dot_gray));
            }
        }
    }

    /**
     * Builds one tab per album category. The first tab keeps the layout's selected style, while
     * later tabs are set to 16 sp grey text with the underline hidden. Tapping a tab resets every
     * tab to that style, marks itself with 18 sp dark text and a visible underline, and shows its
     * songs.
     */
    private void showZjTitle() {
        binding.llZj.removeAllViews();
        int length = OpusClassifyOpusesList.size();
        for (int i = 0; i < length; i++) {
            MainInfo.OpusClassifyOpuses mainOpusm = OpusClassifyOpusesList.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_main_album, binding.llZj, false);
            TextView tvName = relativeLayout.findViewById(R.id.name);
            View view = relativeLayout.findViewById(R.id.view);
            tvName.setText(mainOpusm.getOpuscName());
            // Index 0 is left unchanged so that it looks selected, matching the list shown by the
            // last line of this method.
            if (i > 0) {
                tvName.setTextColor(Color.parseColor("#808488"));
                tvName.setTextSize(16);
                view.setVisibility(View.INVISIBLE);
            }
            relativeLayout.setOnClickListener(v -> {
                for (TextView tv : zjTextViews) {
                    tv.setTextColor(Color.parseColor("#808488"));
                    tv.setTextSize(16);
                }
                for (View v1 : zjIvs) {
                    v1.setVisibility(View.INVISIBLE);
                }
                tvName.setTextSize(18);
                tvName.setTextColor(Color.parseColor("#211f2c"));
                view.setVisibility(View.VISIBLE);
                // The category is captured per tab, so a tap always shows that category's own
                // songs.
                showZjList(mainOpusm.getOpusesList());
            });
            zjTextViews.add(tvName);
            zjIvs.add(view);
            binding.llZj.addView(relativeLayout);
        }
        // Shows the first category's songs at start, matching the tab that looks selected.
        showZjList(OpusClassifyOpusesList.get(0).getOpusesList());
    }

    /**
     * Replaces the album song rows with one row per song. The cover and icon are requested only
     * when their URL is non-null and non-empty; otherwise the layout's image stays. Tapping a row
     * asks for login if needed, then loads the song's details: a song with no file URL opens
     * GeciActivity, any other song becomes the current music and opens PlayMusicActivity.
     */
    private void showZjList(List<MainInfo.OpusClassifyOpuses.ZjMusic> list) {
        binding.llZjList.removeAllViews();
        int length = list.size();
        for (int i = 0; i < length; i++) {
            MainInfo.OpusClassifyOpuses.ZjMusic item = list.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_main_music_rank, binding.llZjList, false);
            TextView tvPlayNum = relativeLayout.findViewById(R.id.tv_play_num);
            TextView tvName = relativeLayout.findViewById(R.id.tv_name);
            TextView tvAuthor = relativeLayout.findViewById(R.id.tv_author);
            // Both null and empty URLs skip the load, so no request is made for them.
            if (item.getMusicianDisplayLogoUrl() != null && !item.getMusicianDisplayLogoUrl().isEmpty()) {
                ImageLoaderHelper.displayImage(context, item.getMusicianDisplayLogoUrl(), (ImageView) relativeLayout.findViewById(R.id.iv_icon), R.drawable.main_music_icon, R.drawable.main_music_icon);
            }
            if (item.getOpusmLogoUrl() != null && !item.getOpusmLogoUrl().isEmpty()) {
                ImageLoaderHelper.displayImage(context, item.getOpusmLogoUrl(), (ImageView) relativeLayout.findViewById(R.id.iv_music_cover), R.drawable.music_cover, R.drawable.music_cover);
            }
            tvPlayNum.setText(item.getOpusmPlayNum());
            tvName.setText(item.getOpusmName());
            tvAuthor.setText(item.getMusicianDisplayName());
            relativeLayout.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                // The detail request carries both the user id and the song id under
                // "GetOpusmInfo"; the reply is handled the same way as in gotoMusic.
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("UserId", LoginManager.getInstance().getUserId());
                paramMap.put("OpusmId", item.getOpusmId());
                Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(paramMap, "GetOpusmInfo"));
                call.enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        if (body == null) return;
                        String responseData = body.getResponseData();
                        if (TextUtils.isEmpty(responseData)) return;
                        List<MusicDetailBean> musicDetail = JSON.parseObject(responseData, new TypeReference<ArrayList<MusicDetailBean>>() {
                        });
                        if (musicDetail != null && musicDetail.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("music_detail", musicDetail.get(0));
                            // An empty or null file URL sends the user to GeciActivity, and no
                            // current music is set.
                            if (TextUtils.isEmpty(musicDetail.get(0).getOpusmFileUrl())) {
                                CommonUtils.jumpTo(context, GeciActivity.class, bundle);
                            } else {
                                // The detail is stored in LoginManager before PlayMusicActivity
                                // starts, in addition to being passed in the bundle.
                                LoginManager.getInstance().setCurrentMusic(musicDetail.get(0));
                                CommonUtils.jumpTo(context, PlayMusicActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
            });
            binding.llZjList.addView(relativeLayout);
        }
    }

    /**
     * Replaces the musician rank rows with one row per musician, numbered from 1. Tapping a row
     * asks for login if needed and opens PersonalInfoActivity with the musician's user id under
     * both "musicianId" and "userId".
     */
    private void showMusicianRank(List<MainInfo.MainMusicianListBean> list) {
        binding.llMusicianRank.removeAllViews();
        int length = list.size();
        for (int i = 0; i < length; i++) {
            MainInfo.MainMusicianListBean item = list.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_musician_rank, binding.llMusicianRank, false);
            final TextView tvPlayNum = relativeLayout.findViewById(R.id.tv_play_num);
            final TextView tvName = relativeLayout.findViewById(R.id.tv_name);
            TextView tvNum = relativeLayout.findViewById(R.id.tv_num);
            // The first three rows (i 0 to 2) keep the layout's number badge; from the fourth row
            // on the badge uses the shape_oval_211f2c background.
            if (i > 2) {
                tvNum.setBackground(getResources().getDrawable(R.drawable.shape_oval_211f2c));
            }
            // Evaluated left to right: i + 1 is an int sum, then "" turns it into text, so i = 0
            // shows "1" and not "01".
            tvNum.setText(i + 1 + "");
            if (item.getDisplayLogoUrl() != null && !item.getDisplayLogoUrl().isEmpty()) {
                ImageLoaderHelper.displayImage(context, item.getDisplayLogoUrl(), (ImageView) relativeLayout.findViewById(R.id.iv_musician_icon), R.drawable.main_musician_icon, R.drawable.main_musician_icon);
            }
            tvPlayNum.setText(item.getOpusmPlayNumber());
            tvName.setText(item.getDisplayName());
            relativeLayout.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("musicianId", item.getUserId());
                bundle.putString("userId", item.getUserId());
                CommonUtils.jumpTo(context, PersonalInfoActivity.class, bundle);
            });
            binding.llMusicianRank.addView(relativeLayout);
        }
    }

    /**
     * Replaces the music rank rows, numbered from 1 like the musician list. Each row shows its
     * round badge and number. Rows past the third get the grey corner badge background, and a tap
     * goes through the same login check and detail request as the album rows.
     */
    private void showMusicRank(List<MainInfo.MainOpusmListBean> list) {
        binding.llMusicRank.removeAllViews();
        int length = list.size();
        for (int i = 0; i < length; i++) {
            MainInfo.MainOpusmListBean item = list.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_main_music_rank, binding.llMusicRank, false);
            TextView tvPlayNum = relativeLayout.findViewById(R.id.tv_play_num);
            TextView tvName = relativeLayout.findViewById(R.id.tv_name);
            TextView tvAuthor = relativeLayout.findViewById(R.id.tv_author);
            TextView tvRound = relativeLayout.findViewById(R.id.tv_round);
            TextView tv_num = relativeLayout.findViewById(R.id.tv_num);
            tvRound.setVisibility(View.VISIBLE);
            // i = 3, the fourth row, is the first to get the grey badge; the top three keep the
            // layout's badge.
            if (i > 2) {
                tvRound.setBackground(context.getDrawable(R.drawable.shape_corner_979797_18));
            }
            tv_num.setVisibility(View.VISIBLE);
            // Same left-to-right conversion as the musician list: i = 2 shows "3".
            tv_num.setText(i + 1 + "");
            if (item.getMusicianDisplayLogoUrl() != null && !item.getMusicianDisplayLogoUrl().isEmpty()) {
                ImageLoaderHelper.displayImage(context, item.getMusicianDisplayLogoUrl(), (ImageView) relativeLayout.findViewById(R.id.iv_icon), R.drawable.main_music_icon, R.drawable.main_music_icon);
            }
            if (item.getOpusmLogoUrl() != null && !item.getOpusmLogoUrl().isEmpty()) {
                ImageLoaderHelper.displayImage(context, item.getOpusmLogoUrl(), (ImageView) relativeLayout.findViewById(R.id.iv_music_cover), R.drawable.music_cover, R.drawable.music_cover);
            }
            tvPlayNum.setText(item.getOpusmPlayNum());
            tvName.setText(item.getOpusmName());
            tvAuthor.setText(item.getMusicianDisplayName());
            relativeLayout.setOnClickListener(v -> {
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("UserId", LoginManager.getInstance().getUserId());
                paramMap.put("OpusmId", item.getOpusmId());
                Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(paramMap, "GetOpusmInfo"));
                call.enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        if (body == null) return;
                        String responseData = body.getResponseData();
                        if (TextUtils.isEmpty(responseData)) return;
                        List<MusicDetailBean> musicDetail = JSON.parseObject(responseData, new TypeReference<ArrayList<MusicDetailBean>>() {
                        });
                        if (musicDetail != null && musicDetail.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("music_detail", musicDetail.get(0));
                            if (TextUtils.isEmpty(musicDetail.get(0).getOpusmFileUrl())) {
                                CommonUtils.jumpTo(context, GeciActivity.class, bundle);
                            } else {
                                LoginManager.getInstance().setCurrentMusic(musicDetail.get(0));
                                CommonUtils.jumpTo(context, PlayMusicActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
            });
            binding.llMusicRank.addView(relativeLayout);
        }
    }


    /**
     * Adds one item_new_music block to llMusic with three song slots and fills the first
     * list.size() of them when the size is 1, 2 or 3. With 0 or more than 3 songs no slot is
     * filled and an empty block is still added, so the page count stays equal to the tab count. A
     * tapped slot passes its song id to gotoMusic.
     */
    private void showMusics(List<MainInfo.MainOpusGenreListBean.MainOpusesListBean> list) {
        int length = list.size();
        LinearLayout relativeLayout0 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_new_music, binding.llMusic, false);
        if (length == 1) {
            LinearLayout ll_new1 = relativeLayout0.findViewById(R.id.ll_new1);
            ll_new1.setVisibility(View.VISIBLE);
            RoundImageView10 iv_new1 = relativeLayout0.findViewById(R.id.iv_new1);
            // Covers are loaded without checking the URL first; the music_cover drawable is passed
            // to the loader as the fallback.
            ImageLoaderHelper.displayImage(context, list.get(0).getOpusmLogoUrl(), iv_new1, R.drawable.music_cover);
            TextView tvTitle1 = relativeLayout0.findViewById(R.id.tv_new_title1);
            tvTitle1.setText(list.get(0).getOpusmName());
            TextView tvAuth1 = relativeLayout0.findViewById(R.id.tv_new_auth1);
            tvAuth1.setText(list.get(0).getMusicianDisplayName());
            TextView tvLoveNum1 = relativeLayout0.findViewById(R.id.tv_love_num1);
            tvLoveNum1.setText(list.get(0).getOpusmCollectNum());
            TextView tvPlayNum1 = relativeLayout0.findViewById(R.id.tv_play_num1);
            tvPlayNum1.setText(list.get(0).getOpusmPlayNum());
            TextView tvPrice1 = relativeLayout0.findViewById(R.id.tv_new_price1);
            // Sale price is prefixed with "¥ " and shown as the server sent it.
            tvPrice1.setText("¥ " + list.get(0).getOpusmSalePrice());
            // The lambda reads the id from the list when tapped; the list is new for each call of
            // find, so later replies do not change it.
            ll_new1.setOnClickListener(v -> gotoMusic(list.get(0).getOpusmId()));
        } else if (length == 2) {
            LinearLayout ll_new1 = relativeLayout0.findViewById(R.id.ll_new1);
            ll_new1.setVisibility(View.VISIBLE);
            RoundImageView10 iv_new1 = relativeLayout0.findViewById(R.id.iv_new1);
            ImageLoaderHelper.displayImage(context, list.get(0).getOpusmLogoUrl(), iv_new1, R.drawable.music_cover);
            TextView tvTitle1 = relativeLayout0.findViewById(R.id.tv_new_title1);
            tvTitle1.setText(list.get(0).getOpusmName());
            TextView tvAuth1 = relativeLayout0.findViewById(R.id.tv_new_auth1);
            tvAuth1.setText(list.get(0).getMusicianDisplayName());
            TextView tvLoveNum1 = relativeLayout0.findViewById(R.id.tv_love_num1);
            tvLoveNum1.setText(list.get(0).getOpusmCollectNum());
            TextView tvPlayNum1 = relativeLayout0.findViewById(R.id.tv_play_num1);
            tvPlayNum1.setText(list.get(0).getOpusmPlayNum());
            TextView tvPrice1 = relativeLayout0.findViewById(R.id.tv_new_price1);
            tvPrice1.setText("¥ " + list.get(0).getOpusmSalePrice());
            LinearLayout ll_new2 = relativeLayout0.findViewById(R.id.ll_new2);
            ll_new2.setVisibility(View.VISIBLE);
            MainInfo.MainOpusGenreListBean.MainOpusesListBean item2 = list.get(1);
            RoundImageView10 iv_new2 = relativeLayout0.findViewById(R.id.iv_new2);
            ImageLoaderHelper.displayImage(context, item2.getOpusmLogoUrl(), iv_new2, R.drawable.music_cover);
            TextView tvTitle2 = relativeLayout0.findViewById(R.id.tv_new_title2);
            tvTitle2.setText(list.get(1).getOpusmName());
            TextView tvAuth2 = relativeLayout0.findViewById(R.id.tv_new_auth2);
            tvAuth2.setText(list.get(1).getMusicianDisplayName());
            TextView tvLoveNum2 = relativeLayout0.findViewById(R.id.tv_love_num2);
            tvLoveNum2.setText(list.get(1).getOpusmCollectNum());
            TextView tvPlayNum2 = relativeLayout0.findViewById(R.id.tv_play_num2);
            tvPlayNum2.setText(list.get(1).getOpusmPlayNum());
            TextView tvPrice2 = relativeLayout0.findViewById(R.id.tv_new_price2);
            tvPrice2.setText("¥ " + list.get(1).getOpusmSalePrice());
            ll_new1.setOnClickListener(v -> gotoMusic(list.get(0).getOpusmId()));
            ll_new2.setOnClickListener(v -> gotoMusic(list.get(1).getOpusmId()));
        } else if (length == 3) {
            LinearLayout ll_new1 = relativeLayout0.findViewById(R.id.ll_new1);
            ll_new1.setVisibility(View.VISIBLE);
            RoundImageView10 iv_new1 = relativeLayout0.findViewById(R.id.iv_new1);
            ImageLoaderHelper.displayImage(context, list.get(0).getOpusmLogoUrl(), iv_new1, R.drawable.music_cover);
            TextView tvTitle1 = relativeLayout0.findViewById(R.id.tv_new_title1);
            tvTitle1.setText(list.get(0).getOpusmName());
            TextView tvAuth1 = relativeLayout0.findViewById(R.id.tv_new_auth1);
            tvAuth1.setText(list.get(0).getMusicianDisplayName());
            TextView tvLoveNum1 = relativeLayout0.findViewById(R.id.tv_love_num1);
            tvLoveNum1.setText(list.get(0).getOpusmCollectNum());
            TextView tvPlayNum1 = relativeLayout0.findViewById(R.id.tv_play_num1);
            tvPlayNum1.setText(list.get(0).getOpusmPlayNum());
            TextView tvPrice1 = relativeLayout0.findViewById(R.id.tv_new_price1);
            tvPrice1.setText("¥ " + list.get(0).getOpusmSalePrice());
            LinearLayout ll_new2 = relativeLayout0.findViewById(R.id.ll_new2);
            ll_new2.setVisibility(View.VISIBLE);
            MainInfo.MainOpusGenreListBean.MainOpusesListBean item2 = list.get(1);
            RoundImageView10 iv_new2 = relativeLayout0.findViewById(R.id.iv_new2);
            ImageLoaderHelper.displayImage(context, item2.getOpusmLogoUrl(), iv_new2, R.drawable.music_cover);
            TextView tvTitle2 = relativeLayout0.findViewById(R.id.tv_new_title2);
            tvTitle2.setText(list.get(1).getOpusmName());
            TextView tvAuth2 = relativeLayout0.findViewById(R.id.tv_new_auth2);
            tvAuth2.setText(list.get(1).getMusicianDisplayName());
            TextView tvLoveNum2 = relativeLayout0.findViewById(R.id.tv_love_num2);
            tvLoveNum2.setText(list.get(1).getOpusmCollectNum());
            TextView tvPlayNum2 = relativeLayout0.findViewById(R.id.tv_play_num2);
            tvPlayNum2.setText(list.get(1).getOpusmPlayNum());
            TextView tvPrice2 = relativeLayout0.findViewById(R.id.tv_new_price2);
            tvPrice2.setText("¥ " + list.get(1).getOpusmSalePrice());

            LinearLayout ll_new3 = relativeLayout0.findViewById(R.id.ll_new3);
            ll_new3.setVisibility(View.VISIBLE);

            MainInfo.MainOpusGenreListBean.MainOpusesListBean item3 = list.get(2);
            RoundImageView10 iv_new3 = relativeLayout0.findViewById(R.id.iv_new3);
            ImageLoaderHelper.displayImage(context, item3.getOpusmLogoUrl(), iv_new3, R.drawable.music_cover);
            TextView tvTitle3 = relativeLayout0.findViewById(R.id.tv_new_title3);
            tvTitle3.setText(item3.getOpusmName());
            TextView tvAuth3 = relativeLayout0.findViewById(R.id.tv_new_auth3);
            tvAuth3.setText(item3.getMusicianDisplayName());
            TextView tvLoveNum3 = relativeLayout0.findViewById(R.id.tv_love_num3);
            tvLoveNum3.setText(item3.getOpusmCollectNum());
            TextView tvPlayNum3 = relativeLayout0.findViewById(R.id.tv_play_num3);
            tvPlayNum3.setText(item3.getOpusmPlayNum());
            TextView tvPrice3 = relativeLayout0.findViewById(R.id.tv_new_price3);
            tvPrice3.setText("¥ " + item3.getOpusmSalePrice());
            ll_new1.setOnClickListener(v -> gotoMusic(list.get(0).getOpusmId()));
            ll_new2.setOnClickListener(v -> gotoMusic(list.get(1).getOpusmId()));
            ll_new3.setOnClickListener(v -> gotoMusic(list.get(2).getOpusmId()));
        }
        binding.llMusic.addView(relativeLayout0);
    }

    /**
     * Gathers the songs of every genre group whose name equals name, appending them in reply
     * order, so two groups with the same name merge into one page. showMusics is called even when
     * nothing matched.
     */
    private void find(String name) {
        List<MainInfo.MainOpusGenreListBean.MainOpusesListBean> opusesList = new ArrayList<>();
        for (MainInfo.MainOpusGenreListBean mainOpusm : newList) {
            if (name.equals(mainOpusm.getOpusgName())) {
                opusesList.addAll(mainOpusm.getOpusesList());
            }
        }
        showMusics(opusesList);
    }

    /**
     * Shared song-opening flow for the genre pages. A signed-out user goes to the login screen;
     * otherwise the "GetOpusmInfo" reply's first detail decides the target page.
     */
    private void gotoMusic(String id) {
        if (!LoginManager.getInstance().isLogin()) {
            CommonUtils.jumpTo(context, LoginActivity.class);
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("UserId", LoginManager.getInstance().getUserId());
        paramMap.put("OpusmId", id);
        Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(paramMap, "GetOpusmInfo"));
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A missing body or empty payload does nothing, so the tap has no visible effect.
                if (body == null) return;
                String responseData = body.getResponseData();
                if (TextUtils.isEmpty(responseData)) return;
                List<MusicDetailBean> musicDetail = JSON.parseObject(responseData, new TypeReference<ArrayList<MusicDetailBean>>() {
                });
                // Only the first parsed detail is used; an empty array leaves the user on this
                // page.
                if (musicDetail != null && musicDetail.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("music_detail", musicDetail.get(0));
                    // No file URL sends the user to GeciActivity; otherwise the detail becomes
                    // LoginManager's current music and PlayMusicActivity opens, with the detail
                    // also in the bundle under "music_detail".
                    if (TextUtils.isEmpty(musicDetail.get(0).getOpusmFileUrl())) {
                        CommonUtils.jumpTo(context, GeciActivity.class, bundle);
                    } else {
                        LoginManager.getInstance().setCurrentMusic(musicDetail.get(0));
                        CommonUtils.jumpTo(context, PlayMusicActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Fills three fixed preview sections from one ranking entry: song covers and names, album
     * covers and names, and demand titles.
     */
    private void showRank(MainInfo.MainRank rank) {
        //排行榜展示 取前3
        List<MainInfo.MainRank.MainOpusem> opusemData = rank.getOpusemData();
        // Each section is filled only when its list has at least three entries; with fewer, its
        // views keep what the layout or an earlier reply left in them. Entries past the third are
        // not shown.
        if (opusemData.size() >= 3) {
            ImageLoaderHelper.displayImage(context, opusemData.get(0).getOpusmLogoUrl(), binding.rankMusic1, R.drawable.main_def_icon);
            ImageLoaderHelper.displayImage(context, opusemData.get(1).getOpusmLogoUrl(), binding.rankMusic2, R.drawable.main_def_icon);
            ImageLoaderHelper.displayImage(context, opusemData.get(2).getOpusmLogoUrl(), binding.rankMusic3, R.drawable.main_def_icon);
            binding.tvRankName1.setText(opusemData.get(0).getOpusmName());
            binding.tvRankName2.setText(opusemData.get(1).getOpusmName());
            binding.tvRankName3.setText(opusemData.get(2).getOpusmName());
        }
        List<MainInfo.MainRank.MainOpusea> opuseaData = rank.getOpuseaData();
        if (opuseaData.size() >= 3) {
            ImageLoaderHelper.displayImage(context, opuseaData.get(0).getOpusaLogoUrl(), binding.rankAlbum1, R.drawable.main_def_icon);
            ImageLoaderHelper.displayImage(context, opuseaData.get(1).getOpusaLogoUrl(), binding.rankAlbum2, R.drawable.main_def_icon);
            ImageLoaderHelper.displayImage(context, opuseaData.get(2).getOpusaLogoUrl(), binding.rankAlbum3, R.drawable.main_def_icon);
            binding.tvRankName11.setText(opuseaData.get(0).getOpusaName());
            binding.tvRankName22.setText(opuseaData.get(1).getOpusaName());
            binding.tvRankName33.setText(opuseaData.get(2).getOpusaName());
        }
        List<MainInfo.MainRank.MainTask> taskData = rank.getTaskData();
        // This section sets only the two title views tvXq1 and tvXq2, from the first two tasks.
        if (taskData.size() >= 3) {
            binding.tvXq1.setText(taskData.get(0).getTaskTitle());
            binding.tvXq2.setText(taskData.get(1).getTaskTitle());
        }
    }

    /**
     * Handles the header and section shortcuts registered in initListener. Every case checks login
     * first except gotozj, which opens MusicMoreActivity directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_new_demand:
            case R.id.rl_xq_rank:
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                // The current direction list is handed over through DataUtil before
                // CompDemandActivity starts, rather than in an intent bundle.
                DataUtil.getInstance().setTaskDirectionList(TaskDirectionList);
                CommonUtils.jumpTo(context, CompDemandActivity.class);
                break;
            case R.id.ll_new_music:
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                // Posts an event on the default EventBus instead of starting an activity here.
                EventBus.getDefault().post(new GotoMusicEvent());
                break;
            case R.id.ll_rank_music:
            case R.id.rl_music_rank:
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                CommonUtils.jumpTo(context, MusicRankActivity.class);
                break;
            case R.id.ll_musician:
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                CommonUtils.jumpTo(context, MusicianRankActivity.class);
                break;
            case R.id.rl_album_rank:
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                // Posts an event on the default EventBus, the same one the album banner posts.
                EventBus.getDefault().post(new GotoAlbumEvent());
                break;
            case R.id.ll_top_search:
            case R.id.iv_search:
                if (!LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, LoginActivity.class);
                    return;
                }
                CommonUtils.jumpTo(context, SearchActivity.class);
                break;
            case R.id.gotozj:
                CommonUtils.jumpTo(context, MusicMoreActivity.class);
                break;

        }
    }

    /**
     * The layout id for this fragment; data binding generates FragmentMainBinding from it, the
     * type bindBaseUI casts to.
     */
    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_main;
    }
}
