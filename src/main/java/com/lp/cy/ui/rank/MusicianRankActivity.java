/*
 * Shows a musician ranking in two tabs, one for popularity and one for trades, loaded page by page
 * from the main service. A tab click, a pull to refresh or the first bind asks for page 1. solve
 * splits that reply into a three-entry podium header and the list below it. Loading more appends
 * later pages to the same list. The adapter holds that same list object, so each change is
 * followed by notifyDataSetChanged. The chosen tab is kept both in currentTab and in DataUtil's
 * rank type, which the adapter reads when it binds a row.
 */
package com.lp.cy.ui.rank;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityMusicianRankBinding;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.mine.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicianRankActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityMusicianRankBinding binding;
    /**
     * Rows below the podium. The adapter holds this same list object, so solve and load more
     * change it in place rather than replacing it.
     */
    private List<MusicianRankBean> lists;
    private MusicianRankAdater adater;
    /**
     * 0 for the popularity tab and 1 for the trades tab. It decides the LatestState sent with each
     * request and which counts and icons the podium shows.
     */
    private int currentTab = 0;
    /**
     * Next page to ask for, starting at 1. Refresh and tab clicks set it back to 1, load more
     * raises it, and a failed later page lowers it again.
     */
    private int pageNum = 1;
    /** The list request in flight; a first page cancels it, as its reply was for the replaced list. */
    private Call<NewObjResponse> listCall;

    @Override
    public void initTitle() {
        setMiddleView(true, "音乐人排行榜");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding dataBinding) {
        binding = (ActivityMusicianRankBinding) dataBinding;
        // Starts the shared rank type at tab 0 to match currentTab, so rows bound before any click
        // show play counts.
        DataUtil.getInstance().setMusicianRankType(0);
        binding.tvRq.setOnClickListener(this);
        binding.tvJy.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMusician.setLayoutManager(mLayoutManager);
        // With true as the last argument, row numbers continue after the three podium entries.
        adater = new MusicianRankAdater(context, lists, true);
        binding.rvMusician.setAdapter(adater);

        // The first load counts as a refresh, so its reply ends with refreshComplete and replaces
        // the podium.
        getMusicianRankList(currentTab, pageNum, true);
        binding.rvMusician.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.rvMusician.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.rvMusician.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                getMusicianRankList(currentTab, pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request, so successive calls ask for pages
                // 2, 3 and so on; a failed page steps it back.
                pageNum++;
                getMusicianRankList(currentTab, pageNum, false);
            }
        });

    }

    @Override
    public void initData() {
        lists = new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        // Both branches set the shared rank type first and move the highlight to the clicked
        // label. Then they set the page back to 1 and request it as a refresh, which cancels the
        // call stored last.
        switch (view.getId()) {
            case R.id.tv_rq:
                DataUtil.getInstance().setMusicianRankType(0);
                binding.tvRq.setTextColor(Color.parseColor("#808488"));
                binding.tvRq.setBackground(context.getDrawable(R.drawable.shape_corner_ffffff_14));
                binding.tvJy.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvJy.setBackground(null);
                currentTab = 0;
                pageNum = 1;
                getMusicianRankList(currentTab, pageNum, true);
                break;
            case R.id.tv_jy:
                DataUtil.getInstance().setMusicianRankType(1);
                binding.tvJy.setTextColor(Color.parseColor("#808488"));
                binding.tvJy.setBackground(context.getDrawable(R.drawable.shape_corner_ffffff_14));
                binding.tvRq.setTextColor(Color.parseColor("#a7a9af"));
                binding.tvRq.setBackground(null);
                currentTab = 1;
                pageNum = 1;
                getMusicianRankList(currentTab, pageNum, true);
                break;
        }
    }

    /**
     * Builds the request map with PageNo and with LatestState "1" for tab 0 or "2" for tab 1; any
     * other tab sends no LatestState. The map is sent as a GetMusicianList call. The callback
     * reads the pageNum and isRefresh passed in, not the fields, so each reply is handled as the
     * page it asked for, whatever the fields hold when it arrives.
     */
    private void getMusicianRankList(int currentTab, int pageNum, boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        if (currentTab == 1) {
            map.put("LatestState", "2");
        } else if (currentTab == 0) {
            map.put("LatestState", "1");
        }
        map.put("PageNo", "" + pageNum);

        // Only a first-page request cancels anything, and it cancels whichever call was stored
        // last. A load-more request replaces listCall without cancelling the earlier call.
        if (isRefresh && listCall != null) {
            listCall.cancel();
        }
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianList"));
        listCall.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A reply without a body goes through onFailure, so a failed later page rolls
                // pageNum back there. The null throwable is never read.
                if (body == null) {
                    onFailure(call, null);
                    return;
                }

                String responseData = body.getResponseData();
                // An empty payload stops the spinner; on page 1 it empties the podium and the list,
                // on a later page it keeps the current entries.
                if (TextUtils.isEmpty(responseData)) {
                    if (pageNum == 1) {
                        solve(new ArrayList<>());
                        adater.notifyDataSetChanged();
                    }
                    if (isRefresh)
                        binding.rvMusician.refreshComplete();
                    else
                        binding.rvMusician.loadMoreComplete();
                    return;
                }

                // The TypeReference keeps the element type, so fastjson builds MusicianRankBean
                // objects rather than plain maps.
                ArrayList<MusicianRankBean> list = JSON.parseObject(responseData, new TypeReference<ArrayList<MusicianRankBean>>() {
                });
                // Page 1 replaces the podium and the list, even when empty. A null list, or an
                // empty later page, changes nothing on screen.
                if (list != null && (list.size() > 0 || pageNum == 1)) {
                    if (pageNum == 1){
                        solve(list);
                    } else {
                        lists.addAll(list);
                    }
                    adater.notifyDataSetChanged();
                }
                if (isRefresh)
                    binding.rvMusician.refreshComplete();
                else
                    binding.rvMusician.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its spinner, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                if (isRefresh) {
                    binding.rvMusician.refreshComplete();
                } else {
                    // Lowers the field rather than the parameter, so the next load more asks for
                    // the same page again. For example, after page 3 fails the field drops from 3
                    // to 2, and the next onLoadMore raises it back to 3.
                    MusicianRankActivity.this.pageNum--;
                    binding.rvMusician.loadMoreComplete();
                }
            }
        });
    }

    // The first three entries go to the podium header, the rest to the list
    private void solve(ArrayList<MusicianRankBean> list) {
        // Clearing both lists first makes each first page replace, not add to, what was shown. For
        // example, five entries send indices 0 to 2 to topList and 3 to 4 to lists. Two entries
        // both go to topList and leave lists empty.
        topList.clear();
        lists.clear();
        for (int i = 0; i < list.size(); i++) {
            if (i < 3) {
                topList.add(list.get(i));
            } else {
                lists.add(list.get(i));
            }
        }
        // The podium shows only a full top three. With fewer entries it is hidden, so neither
        // earlier entries nor their listeners, which read topList, stay on screen.
        binding.rlTop.setVisibility(topList.size() == 3 ? View.VISIBLE : View.GONE);
        if (topList.size() == 3){
            // The first place's image goes to ivFirstBg, but its click listener further down sits
            // on ivFirstBgCopy, which is made visible here.
            ImageLoaderHelper.displayImage(context, topList.get(0).getDisplayLogoUrl(), binding.ivFirstBg);
            binding.ivFirstBgCopy.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImage(context, topList.get(1).getDisplayLogoUrl(), binding.ivSecondIcon);
            ImageLoaderHelper.displayImage(context, topList.get(2).getDisplayLogoUrl(), binding.ivThirdIcon);
            binding.tvFirstName.setText(topList.get(0).getDisplayName());
            binding.tvSecondName.setText(topList.get(1).getDisplayName());
            binding.tvThirdName.setText(topList.get(2).getDisplayName());
            // Tab 0 shows play counts with the hot icon, and any other tab shows order counts with
            // the jiaoyi icon. This matches the choice the adapter makes from DataUtil for each
            // row.
            if (currentTab == 0){
                binding.tvFirstHotNum.setText(topList.get(0).getOpusmPlayNumber());
                binding.tvSecondHotNum.setText(topList.get(1).getOpusmPlayNumber());
                binding.tvThirdHotNum.setText(topList.get(2).getOpusmPlayNumber());
                binding.ivFirstHot.setImageDrawable(context.getResources().getDrawable(R.drawable.hot));
                binding.ivSecondHot.setImageDrawable(context.getResources().getDrawable(R.drawable.hot));
                binding.ivThirdHot.setImageDrawable(context.getResources().getDrawable(R.drawable.hot));
            } else {
                binding.tvFirstHotNum.setText(topList.get(0).getOrderFromNumber());
                binding.tvSecondHotNum.setText(topList.get(1).getOrderFromNumber());
                binding.tvThirdHotNum.setText(topList.get(2).getOrderFromNumber());
                binding.ivFirstHot.setImageDrawable(context.getResources().getDrawable(R.drawable.jiaoyi));
                binding.ivSecondHot.setImageDrawable(context.getResources().getDrawable(R.drawable.jiaoyi));
                binding.ivThirdHot.setImageDrawable(context.getResources().getDrawable(R.drawable.jiaoyi));
            }

            // These listeners read topList when they are clicked, not when they are set, so each
            // opens the profile of whoever holds that podium slot at click time. The user id is
            // sent under both "musicianId" and "userId".
            binding.ivFirstBgCopy.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("musicianId", topList.get(0).getUserId());
                bundle.putString("userId", topList.get(0).getUserId());
                CommonUtils.jumpTo(context, PersonalInfoActivity.class, bundle);
            });
            binding.ivSecondIcon.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("musicianId", topList.get(1).getUserId());
                bundle.putString("userId", topList.get(1).getUserId());
                CommonUtils.jumpTo(context, PersonalInfoActivity.class, bundle);
            });
            binding.ivThirdIcon.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("musicianId", topList.get(2).getUserId());
                bundle.putString("userId", topList.get(2).getUserId());
                CommonUtils.jumpTo(context, PersonalInfoActivity.class, bundle);
            });
        }
    }

    /**
     * Podium entries, at most three. solve rebuilds it for each first page, and the podium click
     * listeners read it.
     */
    private ArrayList<MusicianRankBean> topList = new ArrayList<>();

    @Override
    public int getActivityLayout() {
        return R.layout.activity_musician_rank;
    }
}
