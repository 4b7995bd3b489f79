/*
 * Shows a paged, three-tab ranking of the logged-in musician's works and keeps it in step with the
 * server. bindBaseUI wires the tab labels and the XRecyclerView, then loads page 1 of tab 0. Tab
 * taps, pull-to-refresh and load-more all go through getMusicRankList, which appends parsed rows
 * to the list shared with MusicRankAdapter. currentTab and pageNum are the state those paths read
 * and reset. When page 1 returns rows, a background thread fetches the first row's cover and hands
 * it to handler, which sets it as the page background.
 */
package com.lp.cy.ui.rank;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.databinding.ActivityMusicRankBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicRankActivity extends BaseBindActivity implements View.OnClickListener {

    private ActivityMusicRankBinding binding;
    /**
     * The adapter gets this same list object, so clearing or appending here and then calling
     * notifyDataSetChanged is how the shown rows change.
     */
    private List<MusicRankBean> lists;
    private MusicRankAdapter adapter;

    private Drawable drawable;
    /**
     * Tab 0, 1 or 2; getMusicRankList sends it as LatestState tab + 1, e.g. tab 2 sends "3".
     */
    private int currentTab = 0;
    /**
     * Number of the last requested page, starting at 1 and set back to 1 on every refresh or tab
     * change.
     */
    private int pageNum = 1;
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;

    /**
     * Requests one page for tab current and extends lists with it. refresh picks which spinner is
     * stopped and whether the previous call is cancelled. A tab outside 0..2 sends no LatestState,
     * and the page goes as a string, e.g. page 3 becomes "3".
     */
    private void getMusicRankList(final int current, int page, final boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", LoginManager.getInstance().getUserId());
        if (current == 1) {
            map.put("LatestState", "2");
        } else if (current == 2) {
            map.put("LatestState", "3");
        } else if (current == 0) {
            map.put("LatestState", "1");
        }
        map.put("PageNo", "" + page);
        if (refresh && listCall != null) {
            listCall.cancel();
        }
        // The parameter map and the operation name are packed by CommonUtils.transfer into the
        // single getMainData service call.
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianOpusesLatestList"));
        listCall.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse resultBean = response.body();
                // A reply without a body takes the failure path with a null throwable, so the
                // spinner still stops and a failed next page is stepped back.
                if (resultBean == null) {
                    onFailure(call, null);
                    return;
                }
                String htmlStr = resultBean.getResponseData();
                // An empty payload only stops the spinner; the list and pageNum stay as they are,
                // so a load-more that returns nothing keeps its advanced page number.
                if (TextUtils.isEmpty(htmlStr)) {
                    if (refresh) {
                        binding.rvMusic.refreshComplete();
                    } else {
                        binding.rvMusic.loadMoreComplete();
                    }
                    return;
                }
                // ResponseData holds a JSON array, which fastjson turns into MusicRankBean items
                // through the TypeReference.
                final ArrayList<MusicRankBean> list = JSON.parseObject(htmlStr, new TypeReference<ArrayList<MusicRankBean>>() {
                });
                if (null != list && list.size() > 0) {
                    // Only page 1 updates the background, from its top row's cover. The download
                    // blocks, so it runs on its own thread and posts the drawable through handler.
                    if (page == 1) {
                        new Thread(() -> {
                            Message message = Message.obtain();
                            message.obj = loadImageFromNetwork(list.get(0).getOpusmLogoUrl());
                            handler.sendMessage(message);
                        }).start();
                    }
                    // Rows are only appended here; onRefresh and changeBg clear the list before a
                    // page-1 request.
                    lists.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                if (refresh) {
                    binding.rvMusic.refreshComplete();
                } else {
                    binding.rvMusic.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its spinner, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                if (refresh) {
                    binding.rvMusic.refreshComplete();
                } else {
                    pageNum--;
                    binding.rvMusic.loadMoreComplete();
                }
            }

        });
    }

    /**
     * Built on the thread that constructs the activity, so handleMessage runs there and may touch
     * views. A null obj from a failed download clears the background.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            binding.rlBg.setBackground((Drawable) message.obj);
        }
    };

    //通过url转换成图片
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        // Blocking network read, so it must stay off the main thread. A malformed URL is also an
        // IOException, so every failure, like an undecodable stream, ends as a logged null.
        try {
            URL url = new URL(imageUrl);
            drawable = Drawable.createFromStream(url.openStream(), null);
        } catch (IOException e) {
            Log.d("skythinking", e.getMessage());
        }

        if (drawable == null) {
            Log.d("skythinking", "null drawable");
        } else {
            Log.d("skythinking", "not null drawable");
        }

        return drawable;
    }

    @Override
    public void initData() {
        // Must run before bindBaseUI, which hands this list to the adapter. The object is never
        // replaced afterwards, only cleared and filled.
        lists = new ArrayList<>();
    }

    @Override
    public void bindBaseUI(ViewDataBinding viewDataBinding) {
        this.binding = (ActivityMusicRankBinding)viewDataBinding;
        binding.imgBack.setOnClickListener(this);
        binding.tvRq.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.tvDownload.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMusic.setLayoutManager(manager);
        adapter = new MusicRankAdapter(context, lists);
        binding.rvMusic.setAdapter(adapter);
        // First load is page 1 of tab 0 as a refresh, made before the loading listener is
        // attached.
        getMusicRankList(currentTab, pageNum, true);
        binding.rvMusic.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.rvMusic.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);

        binding.rvMusic.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the shown rows and reloads page 1 of whichever tab is
                // current.
                lists.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                getMusicRankList(currentTab, pageNum, true);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; the callback appends to what is already shown, and
                // a failed page steps it back.
                pageNum++;
                getMusicRankList(currentTab, pageNum, false);
            }
        });

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_music_rank;
    }

    @Override
    public void onClick(View view) {
        // Each tab tap resets the list through changeBg and pageNum to 1, then loads as a refresh,
        // so any earlier list call is cancelled. Tapping the current tab again also reloads.
        // Example: tv_collect sets tab 1 and sends LatestState "2".
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_rq:
                currentTab = 0;
                changeBg(currentTab);
                pageNum = 1;
                getMusicRankList(currentTab, pageNum, true);
                break;
            case R.id.tv_collect:
                currentTab = 1;
                changeBg(currentTab);
                pageNum = 1;
                getMusicRankList(currentTab, pageNum, true);
                break;
            case R.id.tv_download:
                currentTab = 2;
                changeBg(currentTab);
                pageNum = 1;
                getMusicRankList(currentTab, pageNum, true);
                break;
        }
    }

    /**
     * Empties the shown list, dims every label to half_white at size 14 and hides every indicator,
     * then sets only the chosen tab white at 17 with its indicator shown. The parameter hides the
     * field of the same name.
     */
    private void changeBg(int currentTab) {
        lists.clear();
        adapter.notifyDataSetChanged();
        binding.tvRq.setTextColor(getColor(R.color.half_white));
        binding.tvCollect.setTextColor(getColor(R.color.half_white));
        binding.tvDownload.setTextColor(getColor(R.color.half_white));
        binding.tvRq.setTextSize(14);
        binding.tvCollect.setTextSize(14);
        binding.tvDownload.setTextSize(14);
        binding.ivAllBg.setVisibility(View.INVISIBLE);
        binding.ivWaitBg.setVisibility(View.INVISIBLE);
        binding.ivEndBg.setVisibility(View.INVISIBLE);
        if (currentTab == 0) {
            binding.tvRq.setTextColor(getColor(R.color.white));
            binding.tvRq.setTextSize(17);
            binding.ivAllBg.setVisibility(View.VISIBLE);
        } else if (currentTab == 1) {
            binding.tvCollect.setTextColor(getColor(R.color.white));
            binding.tvCollect.setTextSize(17);
            binding.ivWaitBg.setVisibility(View.VISIBLE);
        } else if (currentTab == 2) {
            binding.tvDownload.setTextColor(getColor(R.color.white));
            binding.tvDownload.setTextSize(17);
            binding.ivEndBg.setVisibility(View.VISIBLE);
        }
    }
}
