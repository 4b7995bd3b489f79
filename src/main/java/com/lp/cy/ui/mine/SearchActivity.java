/*
 * Searches by keyword across three tabs, for people, albums and works, and shows one tab's results
 * at a time. Each tab has its own list, adapter and page counter. The enter key or the search icon
 * calls search(), which clears the current tab's list, resets its page to 1 and calls getList. A
 * tab click sets SearchState and calls changeTab, which ends by searching too. getList posts a
 * GetSearch request, and the reply is parsed into the list that matches the SearchState at that
 * moment. solveRefresh then stops that list's indicator and shows the no-data text when page 1
 * came back empty.
 */
package com.lp.cy.ui.mine;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.AlbumAdapter;
import com.lp.cy.adapter.NewMusicListAdapter;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.bean.AlbumBean;
import com.lp.cy.bean.MusicListInfo;
import com.lp.cy.databinding.ActivitySearchBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.rank.MusicianRankAdater;
import com.lp.cy.ui.rank.MusicianRankBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseBindActivity implements View.OnClickListener {

    /**
     * Every view is reached through this binding, which is set in bindBaseUI, so view code depends
     * on that having run.
     */
    private ActivitySearchBinding binding;
    /**
     * Fetched once in bindBaseUI and used to hide the soft keyboard before a keyboard search or on
     * cancel.
     */
    private InputMethodManager manager;
    private MusicianRankAdater personAdapter;
    /**
     * Handed by reference to personAdapter, so it is cleared and appended in place rather than
     * replaced; the same holds for albumLists and workLists.
     */
    private List<MusicianRankBean> personList;
    private AlbumAdapter albumAdapter;
    private List<AlbumBean> albumLists;
    private NewMusicListAdapter workAdapter;
    private List<MusicListInfo> workLists;
    /**
     * Page counters for each tab, starting at 1. A new search or a refresh resets a counter to 1.
     * A load-more raises it before the request, and a failed load-more lowers it again, so the
     * next attempt asks for the same page.
     */
    private int personNum = 1;
    private int albumNum = 1;
    private int workNum = 1;
    /**
     * Starting at "3" sends the first search to the person tab. The response handler reads this
     * field again when the reply arrives, not when the request is sent; a tab switch searches
     * again, which cancels the request in flight, so the reply is always for this tab.
     */
    private String SearchState = "3";
    /** The search request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        // These instances are passed to the adapters in the init methods below, which keep showing
        // whatever these lists hold.
        personList = new ArrayList<>();
        albumLists = new ArrayList<>();
        workLists = new ArrayList<>();
    }

    @Override
    public void bindBaseUI(ViewDataBinding viewDataBinding) {
        binding = (ActivitySearchBinding) viewDataBinding;
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initListener();
        initPerson();
        initAlbum();
        initWork();

        // Only ACTION_DOWN is acted on, so one press of Enter searches once, not again on key-up.
        // Returning false leaves the event to the EditText as well.
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(binding.etSearch.getApplicationWindowToken(), 0);
                }
                // A blank or whitespace-only keyword shows a toast and sends no request. The
                // search icon in onClick makes the same check.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    ToastUtil.showToast("请输入搜索内容");
                } else {
                    search();
                }
            }
            return false;
        });
    }

    private void initWork() {
        // This local manager hides the InputMethodManager field inside this method only; it sets
        // up a two-column grid.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.xWork.setLayoutManager(manager);
        workAdapter = new NewMusicListAdapter(context, workLists);
        binding.xWork.setAdapter(workAdapter);
        binding.xWork.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xWork.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // A pull-down clears the list and reloads page 1 as a refresh, which cancels any request
        // in flight. Reaching the end raises workNum and appends the next page without cancelling
        // anything.
        binding.xWork.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                workLists.clear();
                workAdapter.notifyDataSetChanged();
                workNum = 1;
                getList(workNum, true);
            }

            @Override
            public void onLoadMore() {
                workNum++;
                getList(workNum, false);
            }
        });
    }

    private void initAlbum() {
        // Same two-column grid and paging as initWork, driven by albumNum and albumLists.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.xAlbum.setLayoutManager(manager);
        albumAdapter = new AlbumAdapter(context, albumLists);
        binding.xAlbum.setAdapter(albumAdapter);
        binding.xAlbum.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xAlbum.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xAlbum.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                albumLists.clear();
                albumAdapter.notifyDataSetChanged();
                albumNum = 1;
                getList(albumNum, true);
            }

            @Override
            public void onLoadMore() {
                albumNum++;
                getList(albumNum, false);
            }
        });
    }

    private void initPerson() {
        // Single-column list, paged like the other tabs through personNum and personList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.xPerson.setLayoutManager(layoutManager);
        personAdapter = new MusicianRankAdater(context, personList, false);
        binding.xPerson.setAdapter(personAdapter);
        binding.xPerson.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.xPerson.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.xPerson.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                personList.clear();
                personAdapter.notifyDataSetChanged();
                personNum = 1;
                getList(personNum, true);
            }

            @Override
            public void onLoadMore() {
                personNum++;
                getList(personNum, false);
            }
        });
    }

    /**
     * Builds one GetSearch request from the keyword in the box, the current SearchState and the
     * given page, with the page sent as a string. The keyword is read each time, so editing the
     * box between pages changes later pages. Example: on the album tab, the first load-more raises
     * albumNum from 1 to 2 and sends SearchState "2" with PageNo "2".
     */
    private void getList(int pageNum, final boolean isRefresh) {
        String keyword = binding.etSearch.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        map.put("SearchState", SearchState);
        map.put("SearchKey", keyword);
        map.put("PageNo", pageNum + "");
        if (isRefresh && listCall != null) {
            listCall.cancel();
        }
        // The map and the method name GetSearch pass through CommonUtils.transfer before sending.
        // The Call is kept in listCall so a later first-page request can cancel it; a load-more
        // just replaces it.
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetSearch"));
        listCall.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A missing body is handled like a failure: the page is lowered for a load-more
                // and the indicator is stopped.
                if (body == null) {
                    onFailure(call, null);
                    return;
                }
                String data = body.getResponseData();
                // Empty data ends loading with isNoData set. The no-data text appears only if the
                // tab's page is still 1, so an empty later page just stops the load-more
                // indicator.
                if (TextUtils.isEmpty(data)) {
                    solveRefresh(isRefresh, true);
                    return;
                }
                // The tab is taken from SearchState now, not from when the request was sent.
                // Results are appended because search and refresh have already cleared the list,
                // and an empty array leaves the list as it is.
                if ("3".equals(SearchState)) {
                    List<MusicianRankBean> lists = JSON.parseObject(data, new TypeReference<ArrayList<MusicianRankBean>>() {
                    });
                    binding.xPerson.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.GONE);
                    if (lists != null && lists.size() > 0) {
                        personList.addAll(lists);
                        personAdapter.notifyDataSetChanged();
                    }
                } else if ("2".equals(SearchState)) {
                    List<AlbumBean> lists = JSON.parseObject(data, new TypeReference<ArrayList<AlbumBean>>() {
                    });
                    binding.xAlbum.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.GONE);
                    if (lists != null && lists.size() > 0) {
                        albumLists.addAll(lists);
                        albumAdapter.notifyDataSetChanged();
                    }
                } else if ("1".equals(SearchState)) {
                    List<MusicListInfo> lists = JSON.parseObject(data, new TypeReference<ArrayList<MusicListInfo>>() {
                    });
                    if (lists != null && lists.size() > 0) {
                        workLists.addAll(lists);
                        workAdapter.notifyDataSetChanged();
                    }
                }
                // isNoData is false here, so an empty JSON array on page 1 keeps the empty list
                // visible instead of the no-data text.
                solveRefresh(isRefresh, false);
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its indicator, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                // Example: on the person tab, a load-more raises personNum from 2 to 3. If it
                // fails, personNum goes back to 2, and the next load-more asks for page 3 again.
                if (!isRefresh) {
                    if ("3".equals(SearchState)) {
                        personNum--;
                    } else if ("2".equals(SearchState)) {
                        albumNum--;
                    } else if ("1".equals(SearchState)) {
                        workNum--;
                    }
                }
                solveRefresh(isRefresh, false);
            }
        });

    }

    /**
     * Hides the no-data text, then, for the current tab, shows its list and ends the refresh or
     * load-more indicator to match the request kind. The list is swapped for the no-data text only
     * when isNoData is set and the tab's page is 1, as after a first search that returns empty
     * data.
     */
    private void solveRefresh(boolean isRefresh, boolean isNoData) {
        binding.tvNodata.setVisibility(View.GONE);
        if ("3".equals(SearchState)) {
            binding.xPerson.setVisibility(View.VISIBLE);
            if (isRefresh) {
                binding.xPerson.refreshComplete();
            } else {
                binding.xPerson.loadMoreComplete();
            }
            if (personNum == 1 && isNoData) {
                binding.xPerson.setVisibility(View.GONE);
                binding.tvNodata.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(SearchState)) {
            binding.xAlbum.setVisibility(View.VISIBLE);
            if (isRefresh) {
                binding.xAlbum.refreshComplete();
            } else {
                binding.xAlbum.loadMoreComplete();
            }
            if (albumNum == 1 && isNoData) {
                binding.xAlbum.setVisibility(View.GONE);
                binding.tvNodata.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(SearchState)) {
            binding.xWork.setVisibility(View.VISIBLE);
            if (isRefresh) {
                binding.xWork.refreshComplete();
            } else {
                binding.xWork.loadMoreComplete();
            }
            if (workNum == 1 && isNoData) {
                binding.xWork.setVisibility(View.GONE);
                binding.tvNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.tvPerson.setOnClickListener(this);
        binding.tvAlbum.setOnClickListener(this);
        binding.tvWork.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tab clicks set SearchState before changeTab, because changeTab ends with search(), which
        // reads it to pick the list and the request.
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Only cancel hides the keyboard before finishing; the back icon finishes
                // directly.
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(binding.etSearch.getApplicationWindowToken(), 0);
                }
                finish();
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    ToastUtil.showToast("请输入搜索内容");
                } else {
                    search();
                }
                break;
            case R.id.tv_person:
                SearchState = "3";
                changeTab(0);
                break;
            case R.id.tv_album:
                SearchState = "2";
                changeTab(1);
                break;
            case R.id.tv_work:
                SearchState = "1";
                changeTab(2);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Starts the current tab over: its list is cleared and redrawn empty at once, its page is set
     * to 1, and page 1 is fetched as a refresh, which cancels any earlier request.
     */
    private void search() {
        if ("3".equals(SearchState)) {
            personList.clear();
            personAdapter.notifyDataSetChanged();
            personNum = 1;
            getList(personNum, true);
        } else if ("2".equals(SearchState)) {
            albumLists.clear();
            albumAdapter.notifyDataSetChanged();
            albumNum = 1;
            getList(albumNum, true);
        } else if ("1".equals(SearchState)) {
            workLists.clear();
            workAdapter.notifyDataSetChanged();
            workNum = 1;
            getList(workNum, true);
        }
    }

    /**
     * index 0, 1 and 2 select the person, album and work tabs. All headers are first reset to gray,
     * size 14 and a hidden indicator, then the chosen one becomes size 17 and black, and only its
     * list is shown. Any other index leaves every header unselected and does not change list
     * visibility.
     */
    private void changeTab(int index) {
        binding.tvPerson.setTextColor(getColor(R.color.text_gray));
        binding.tvAlbum.setTextColor(getColor(R.color.text_gray));
        binding.tvWork.setTextColor(getColor(R.color.text_gray));
        binding.tvPerson.setTextSize(14);
        binding.tvAlbum.setTextSize(14);
        binding.tvWork.setTextSize(14);
        binding.ivPerson.setVisibility(View.INVISIBLE);
        binding.ivAlbum.setVisibility(View.INVISIBLE);
        binding.ivWork.setVisibility(View.INVISIBLE);
        if (index == 0) {
            binding.tvPerson.setTextSize(17);
            binding.tvPerson.setTextColor(getColor(R.color.text_black));
            binding.ivPerson.setVisibility(View.VISIBLE);
            binding.xPerson.setVisibility(View.VISIBLE);
            binding.xAlbum.setVisibility(View.GONE);
            binding.xWork.setVisibility(View.GONE);
        } else if (index == 1) {
            binding.tvAlbum.setTextSize(17);
            binding.tvAlbum.setTextColor(getColor(R.color.text_black));
            binding.ivAlbum.setVisibility(View.VISIBLE);
            binding.xPerson.setVisibility(View.GONE);
            binding.xAlbum.setVisibility(View.VISIBLE);
            binding.xWork.setVisibility(View.GONE);
        } else if (index == 2) {
            binding.tvWork.setTextSize(17);
            binding.tvWork.setTextColor(getColor(R.color.text_black));
            binding.ivWork.setVisibility(View.VISIBLE);
            binding.xPerson.setVisibility(View.GONE);
            binding.xAlbum.setVisibility(View.GONE);
            binding.xWork.setVisibility(View.VISIBLE);
        }
        // Each tab switch searches again with the keyword in the box, and this path does not make
        // the blank check that onClick and the key listener make.
        search();
    }
}
