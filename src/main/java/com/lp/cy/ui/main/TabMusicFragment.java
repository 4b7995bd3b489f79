/*
 * Shows a paged two-column grid of works filtered by sale state, language, category and sort
 * order. initData builds the category list, with a leading entry whose id is "-1", and takes the
 * language list from the shared dropdown info. bindBaseUI then draws the category strip, picks the
 * default language and requests page 1. Each filter change updates one field and calls resetMusic,
 * which clears the grid and fetches page 1 again, while load-more appends later pages. listCall
 * holds the latest request, so that a new first page can cancel a stale one.
 */
package com.lp.cy.ui.main;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.NewMusicListAdapter;
import com.lp.cy.base.BaseBindFragment;
import com.lp.cy.bean.MusicListInfo;
import com.lp.cy.databinding.FragmentMusicBinding;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.DropDownInfo;
import com.lp.cy.manager.MainManager;
import com.lp.cy.manager.OpusgDataInfo;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.dialog.LangDialog;
import com.lp.cy.ui.dialog.SellStateDialog;
import com.lp.cy.ui.mine.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * function:音乐人音乐列表
 */
public class TabMusicFragment extends BaseBindFragment implements View.OnClickListener {

    private FragmentMusicBinding binding;
    /**
     * Sale-state filter: "0", "1" or "2", set from the sale state dialog; starts at "0".
     */
    private String OpusmState = "0";
    /**
     * Category filter; "-1" matches the id of the leading entry added in initData, so the first
     * load and the highlighted chip agree.
     */
    private String OpusgIds = "-1";
    /**
     * Null until initTop sets it to the second language entry.
     */
    private String OpusLanguageId;
    /**
     * Sort order "0" to "3", set by the four sort taps, each of which passes the same digit as an
     * int to reloadMusic.
     */
    private String LatestState = "0";
    /**
     * One label per category chip in qfList order; each chip tap clears the highlight on all of
     * them.
     */
    private List<TextView> textViews;
    private List<OpusgDataInfo> qfList;
    private List<DropDownInfo.OpusLanguageDataInfo> langList;
    /**
     * Passed to the adapter; every change to it is followed by notifyDataSetChanged.
     */
    private List<MusicListInfo> lists;
    /**
     * One-based page number sent as PageNo.
     */
    private int currentPage = 1;
    private NewMusicListAdapter adapter;
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    @Override
    public void initData() {
        textViews = new ArrayList<>();
        lists = new ArrayList<>();
        // Read from DataUtil, so the dropdown info must already be loaded before this runs.
        langList = DataUtil.getInstance().getDropDownInfo().getOpusLanguageData();
        qfList = new ArrayList<>();
        OpusgDataInfo opusgDataInfo = new OpusgDataInfo();
        opusgDataInfo.setOpusgId("-1");
        opusgDataInfo.setOpusgName("所有");
        qfList.add(opusgDataInfo);
        qfList.addAll(DataUtil.getInstance().getDropDownInfo().getOpusgData());
    }

    @Override
    public void bindBaseUI(ViewDataBinding rootBinding) {
        binding = (FragmentMusicBinding) rootBinding;
        // Parity of popToggleCount drives the sort popup: an even value shows it, an odd value hides it.
        // reloadMusic also increments popToggleCount when it hides the popup, so the next tap shows it again.
        binding.ivSort.setOnClickListener(view->{
            if (popToggleCount%2==0){
                binding.llPop.setVisibility(View.VISIBLE);
            }else {
                binding.llPop.setVisibility(View.GONE);
            }
            popToggleCount++;
        });
        initClick();
        initTop();
        // Two columns stacked vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.rvMusic.setLayoutManager(gridLayoutManager);
        adapter = new NewMusicListAdapter(context, lists);
        binding.rvMusic.setAdapter(adapter);
        // The first request is sent after the adapter is attached, so its reply has an adapter to
        // notify.
        getMusicList(currentPage, true);
        binding.rvMusic.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.rvMusic.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.rvMusic.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-down does the same as resetMusic: clear, return to page 1 and replace any
                // pending first page.
                lists.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                getMusicList(currentPage, true);
            }

            @Override
            public void onLoadMore() {
                // The page advances before the response and is not stepped back when the page
                // comes back empty; a failed page steps it back.
                currentPage++;
                getMusicList(currentPage, false);
            }
        });
    }

    private void initClick() {
        binding.tvHy.setOnClickListener(this);
        binding.ivHyDown.setOnClickListener(this);
        binding.tvZs.setOnClickListener(this);
        binding.ivZsDown.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.tvNew.setOnClickListener(this);
        binding.tvRq.setOnClickListener(this);
        binding.tvSc.setOnClickListener(this);
        binding.tvXz.setOnClickListener(this);
    }

    private void initTop() {
        binding.llQf.removeAllViews();
        // Each chip captures its own info and tvName, so a tap sets that chip's id and highlight.
        for (int i = 0, len = qfList.size(); i < len; i++) {
            OpusgDataInfo info = qfList.get(i);
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_music_qf, binding.llQf, false);
            relativeLayout.setPadding(26, 0, 0, 0);
            TextView tvName = relativeLayout.findViewById(R.id.name);
            tvName.setText(info.getOpusgName());
            // The initial highlight is chosen by comparing names with the leading entry's name,
            // not by id.
            if (info.getOpusgName().equals("所有")) {
                tvName.setTextColor(Color.parseColor("#ffffff"));
                tvName.setBackground(context.getDrawable(R.drawable.shape_corner_4));
            }
            relativeLayout.setOnClickListener(view -> {
                // Every chip is reset to gray with no background before the tapped one is
                // highlighted.
                for (TextView textView : textViews) {
                    textView.setTextColor(Color.parseColor("#c3c5ca"));
                    textView.setBackground(null);
                }
                tvName.setTextColor(Color.parseColor("#ffffff"));
                tvName.setBackground(context.getDrawable(R.drawable.shape_corner_4));
                OpusgIds = info.getOpusgId();
                resetMusic();
            });
            textViews.add(tvName);
            binding.llQf.addView(relativeLayout);
        }
        // Defaults to the entry at index 1, so the language list needs at least two entries.
        OpusLanguageId = langList.get(1).getOpusLanguageId();
        binding.tvHy.setText(langList.get(1).getOpusLanguageName());
    }

    /**
     * 获取音乐列表
     *
     * @param currentPage
     */
    private void getMusicList(int currentPage, boolean isNew) {

        // All filters are sent on every page, with the page number as a string: page 3 is sent as
        // "3".
        Map<String, Object> map = new HashMap<>();
        map.put("OpusmState", OpusmState);
        map.put("OpusLanguageId", OpusLanguageId);
        map.put("LatestState", LatestState);
        map.put("OpusgIds", OpusgIds);
        map.put("PageNo", "" + currentPage);

        if (isNew && listCall != null) {
            listCall.cancel();
        }
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetOpusesList"));
        listCall
                .enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        if (body == null) {
                            // A null body is handled like a failure with no throwable; the call is
                            // not cancelled, so the spinner stops and a load-more page is stepped
                            // back.
                            onFailure(call, null);
                            return;
                        }
                        String result = body.getResponseData();
                        // Empty response data stops the spinner but, unlike a failure, leaves
                        // currentPage advanced.
                        if (TextUtils.isEmpty(result)) {
                            if (isNew) {
                                binding.rvMusic.refreshComplete();
                            } else {
                                binding.rvMusic.loadMoreComplete();
                            }
                            return;
                        }
                        List<MusicListInfo> listInfos = JSON.parseObject(result, new TypeReference<ArrayList<MusicListInfo>>() {
                        });
                        // Pages are appended, so after pages 1 and 2 the grid holds both; an empty
                        // or null list leaves the grid unchanged.
                        if (null != listInfos && listInfos.size() > 0) {
                            lists.addAll(listInfos);
                            adapter.notifyDataSetChanged();
                        }
                        if (isNew) {
                            binding.rvMusic.refreshComplete();
                        } else {
                            binding.rvMusic.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {
                        // A cancelled call leaves the list to the first page that replaced it. A
                        // failed page stops its spinner, and a failed next page is asked for again.
                        if (call.isCanceled()) {
                            return;
                        }
                        if (isNew) {
                            binding.rvMusic.refreshComplete();
                        } else {
                            TabMusicFragment.this.currentPage--;
                            binding.rvMusic.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hy:
            case R.id.iv_hy_down:
                // The chosen position indexes langList directly, matching the list the dialog was
                // given.
                new LangDialog(context, langList).builder().
                        chooseLang((parent, view1, position, id) -> {
                            binding.tvHy.setText(langList.get(position).getOpusLanguageName());
                            OpusLanguageId = langList.get(position).getOpusLanguageId();
                            resetMusic();
                        }).show();
                break;
            case R.id.iv_search:
                CommonUtils.jumpTo(context, SearchActivity.class);
                break;
            case R.id.tv_zs:
            case R.id.iv_zs_down:
                // The three choices set the sale state to "0", "1" or "2" with a matching label,
                // each then reloading from page 1.
                new SellStateDialog(context).builder().chooseZs(view1 -> {
                    OpusmState = "0";
                    binding.tvZs.setText("在售");
                    resetMusic();
                }).chooseYs(view1 -> {
                    OpusmState = "1";
                    binding.tvZs.setText("已售");
                    resetMusic();
                }).chooseFs(view1 -> {
                    OpusmState = "2";
                    binding.tvZs.setText("非售");
                    resetMusic();
                }).show();
                break;
            case R.id.tv_new:
                LatestState = "0";
                reloadMusic(0);
                break;
            case R.id.tv_rq:
                LatestState = "1";
                reloadMusic(1);
                break;
            case R.id.tv_sc:
                LatestState = "2";
                reloadMusic(2);
                break;
            case R.id.tv_xz:
                LatestState = "3";
                reloadMusic(3);
                break;
            default:
                break;
        }
    }

    private void reloadMusic(int type) {
        // All four sort labels are grayed first, then only the one matching type is drawn red; a
        // type outside 0 to 3 leaves them all gray.
        binding.tvNew.setTextColor(getResources().getColor(R.color.text_gray));
        binding.tvRq.setTextColor(getResources().getColor(R.color.text_gray));
        binding.tvSc.setTextColor(getResources().getColor(R.color.text_gray));
        binding.tvXz.setTextColor(getResources().getColor(R.color.text_gray));
        if (type == 0) {
            binding.tvNew.setTextColor(getResources().getColor(R.color.main_red_color));
        } else if (type == 1) {
            binding.tvRq.setTextColor(getResources().getColor(R.color.main_red_color));
        } else if (type == 2) {
            binding.tvSc.setTextColor(getResources().getColor(R.color.main_red_color));
        } else if (type == 3) {
            binding.tvXz.setTextColor(getResources().getColor(R.color.main_red_color));
        }
        // Keeps popToggleCount's parity in step with the popup hidden on the next line.
        popToggleCount++;
        binding.llPop.setVisibility(View.GONE);
        resetMusic();
    }

    private void resetMusic() {
        // The list is cleared before the request, so a reply to a request sent earlier would be
        // for a list no longer shown.
        lists.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        getMusicList(currentPage, true);
    }

    /**
     * Starts at 0, so the first tap on ivSort shows the popup. For example, a tap shows it and
     * sets 1, a sort choice hides it and sets 2, and the next tap shows it again.
     */
    private int popToggleCount=0;
    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_music;
    }
}
