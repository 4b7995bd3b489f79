/*
 * Shows a two-column, vertically scrolling grid of albums, loaded page by page from the
 * GetOpusAlbumList action, with pull-to-refresh, load-more, a search shortcut and a sort popup.
 * Every request goes through getAlbum, which sends the user id, the page number and the current
 * sort state, then appends the parsed reply to the list it shares with the adapter. The first
 * load, a refresh and a sort change all clear the list and restart at page 1, while load-more
 * advances currPage. The reply callback ends whichever spinner matches the kind of request.
 */
package com.lp.cy.ui.main;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.AlbumAdapter;
import com.lp.cy.base.BaseBindFragment;
import com.lp.cy.bean.AlbumBean;
import com.lp.cy.databinding.FragmentAlbumBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.ui.mine.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabAlbumFragment extends BaseBindFragment {
    private FragmentAlbumBinding binding;
    /**
     * Shared with the adapter by reference, so each change here is followed by
     * notifyDataSetChanged. bindBaseUI hands it to the adapter, so it has to exist by then.
     */
    private List<AlbumBean> lists;
    private AlbumAdapter adapter;
    /**
     * Page last requested, starting at 1; it is set back to 1 whenever the list is cleared.
     */
    private int currPage = 1;
    @Override
    public void initData() {
        lists = new ArrayList<>();
    }

    /**
     * Its parity decides what a sort tap does: even shows the popup, odd hides it. Picking either
     * sort option also bumps it while hiding the popup. For example, a sort tap moves it from 0 to
     * 1 and shows the popup, then picking an option moves it to 2 and hides it, so the next sort
     * tap shows the popup again.
     */
    private int popToggleCount = 0;
    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        this.binding = (FragmentAlbumBinding) binding;
        GridLayoutManager manager = new GridLayoutManager(context,2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.rvAlbum.setLayoutManager(manager);
        adapter = new AlbumAdapter(context,lists);
        this.binding.rvAlbum.setAdapter(adapter);
        // The first page is requested as a refresh, so its reply ends the refresh spinner.
        getAlbum(currPage, true);
        this.binding.rvAlbum.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        this.binding.rvAlbum.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        this.binding.ivSearch.setOnClickListener(view->{
            CommonUtils.jumpTo(context, SearchActivity.class);
        });
        this.binding.ivSort.setOnClickListener(view->{
            if(popToggleCount%2 == 0){
                this.binding.llPop.setVisibility(View.VISIBLE);
            }else{
                this.binding.llPop.setVisibility(View.GONE);
            }
            popToggleCount++;
        });
        // Picking a sort turns the chosen option red and the other grey, hides the popup and
        // reloads from page 1 with the new state.
        this.binding.tvNew.setOnClickListener(view->{
            state = "1";
            this.binding.tvNew.setTextColor(getResources().getColor(R.color.main_red_color));
            this.binding.tvMore.setTextColor(getResources().getColor(R.color.text_gray));
            popToggleCount++;
            this.binding.llPop.setVisibility(View.GONE);
            reloadAlbum();
        });
        this.binding.tvMore.setOnClickListener(view->{
            popToggleCount++;
            state = "2";
            this.binding.tvMore.setTextColor(getResources().getColor(R.color.main_red_color));
            this.binding.tvNew.setTextColor(getResources().getColor(R.color.text_gray));
            this.binding.llPop.setVisibility(View.GONE);
            reloadAlbum();
        });
        this.binding.rvAlbum.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Albums already shown are dropped before page 1 returns, so the reply replaces
                // the grid rather than extending it.
                lists.clear();
                adapter.notifyDataSetChanged();
                currPage = 1;
                getAlbum(currPage, true);
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request is sent; a failed page steps it back.
                currPage++;
                getAlbum(currPage, false);
            }
        });
    }

    /**
     * Same reset as pull-to-refresh: clear the list, notify the adapter, return to page 1 and send
     * a refresh-style request.
     */
    private void reloadAlbum(){
        lists.clear();
        adapter.notifyDataSetChanged();
        currPage = 1;
        getAlbum(currPage, true);
    }

    /**
     * Sent as LatestState: "1" for the tvNew option, which is also the default, and "2" for
     * tvMore.
     */
    private String state = "1";
    /** The list request in flight; a first page cancels it, as its reply was for the cleared list. */
    private Call<NewObjResponse> listCall;
    private void getAlbum(int pageNo, final boolean isRefresh){
        Map<String,Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        // The page number goes out as a string; page 3, for example, is sent as "3".
        map.put("PageNo", "" + pageNo);
        map.put("LatestState", state);
        if(isRefresh && listCall != null){
            listCall.cancel();
        }
        // Stored before enqueue so that a later first-page request can cancel this one.
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map,"GetOpusAlbumList"));
        listCall.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A reply with no body is handled as a failure, so a load-more page number is
                // stepped back there as well.
                if(body == null){
                    onFailure(call, null);
                    return;
                }
                String responseData = body.getResponseData();
                // An empty page ends the spinner without touching the list, and the advanced page
                // number is kept.
                if (TextUtils.isEmpty(responseData)){
                    if(isRefresh){
                        binding.rvAlbum.refreshComplete();
                    }else{
                        binding.rvAlbum.loadMoreComplete();
                    }
                    return;
                }
                // The data is a JSON array of albums. An empty array adds nothing to the list but
                // still ends the spinner.
                List<AlbumBean> temp = JSON.parseObject(responseData, new TypeReference<ArrayList<AlbumBean>>(){});
                if(temp!=null && temp.size()>0){
                    lists.addAll(temp);
                    adapter.notifyDataSetChanged();
                }
                if(isRefresh){
                    binding.rvAlbum.refreshComplete();
                }else{
                    binding.rvAlbum.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its spinner, and a failed next page is asked for again.
                if(call.isCanceled()){
                    return;
                }
                if(isRefresh){
                    binding.rvAlbum.refreshComplete();
                }else{
                    currPage--;
                    binding.rvAlbum.loadMoreComplete();
                }
            }
        });
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_album;
    }
}
