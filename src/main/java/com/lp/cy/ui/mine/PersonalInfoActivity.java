/*
 * Shows a musician's profile page: the musician id comes from the launching intent, the musician
 * home record is fetched, and only when that reply arrives are the header, its counts, the follow
 * label and the list built. The list shows one of two paged tabs, works in a linear layout or
 * albums in a two-column grid. Each tab has its own backing list and page counter, but both share
 * one XRecyclerView and one in-flight list call. Pull-to-refresh and load-more go through
 * currentTab to getMusicList or getAlbum, which append the parsed items and stop the matching
 * indicator. Tapping the toolbar's middle text toggles following through favor(), and the favor
 * string is kept in step with that label.
 */
package com.lp.cy.ui.mine;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lp.cy.R;
import com.lp.cy.adapter.AlbumAdapter;
import com.lp.cy.base.BaseBindActivity;
import com.lp.cy.bean.AlbumBean;
import com.lp.cy.bean.MusicListBean;
import com.lp.cy.bean.PersonalInfo;
import com.lp.cy.databinding.ActivityPersonalinfoBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描    述：个人信息
 */
public class PersonalInfoActivity extends BaseBindActivity implements View.OnClickListener {


    /**
     * Assigned in bindBaseUI; every request callback and listener below reaches the views through
     * it.
     */
    private ActivityPersonalinfoBinding binding;
    /**
     * Null until the GetMusicianHome reply is parsed. The scroll listener that reads it is only
     * added after it is set.
     */
    private PersonalInfo info;
    /**
     * Both lists are created once and never reassigned, because each adapter is built around the
     * same list object and later reloads only clear and refill it.
     */
    private List<AlbumBean> zjLists;
    private List<MusicListBean> zpLists;
    private AlbumAdapter adapter;
    /**
     * Rebuilt each time the works tab is tapped. The album adapter is likewise rebuilt on each
     * album tab tap.
     */
    private ZpAdapter zpAdapter;
    private String musicianId;
    private String userId;
    /**
     * Page counters start at 1, are reset to 1 on every refresh or tab switch, and each belongs to
     * its own tab.
     */
    private int zpPageNum = 1;
    private int zjPageNum = 1;
    /**
     * The list request in flight, of either tab; a first page cancels it, as its reply was for a
     * cleared list.
     */
    private Call<NewObjResponse> listCall;
    /**
     * Holds "1" when following and "0" otherwise, so that the toggle in favor() always sends the
     * opposite value.
     */
    private String favor = "0";
    private View header;
    CircleImageView ivIcon;
    TextView tvAuthor;
    TextView tvDesc;
    LinearLayout llType;
    TextView tvLoveNum;
    TextView tvFansNum;
    TextView tvZjNum;
    TextView tvMusicNum;
    LinearLayout llZp;
    LinearLayout llZj;
    TextView tvZp;
    ImageView ivZp;
    TextView tvZj;
    ImageView ivZj;
    /**
     * Running sum of vertical scroll deltas since the listener was added, so it tracks how far the
     * list has moved from the top.
     */
    private int totalDy;
    private int currentTab = 1; //当前选中的是哪一个模块 1代表作品，2代表专辑

    @Override
    public void initData() {
        // The lists must exist before any adapter is built on them in initRecyclerView or the tab
        // clicks.
        zjLists = new ArrayList<>();
        zpLists = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            musicianId = extras.getString("musicianId");
            userId = extras.getString("userId");
        }
    }

    @Override
    public void bindBaseUI(ViewDataBinding view) {
        binding = (ActivityPersonalinfoBinding) view;
        // The header and list are not set up here. They wait for the GetMusicianHome reply, so
        // until it arrives only the back and follow clicks work.
        getMusicianHome();
        initListener();
    }

    private void initHeader(PersonalInfo info) {

        // The content view is passed only so the root gets layout params. With attachToRoot false,
        // the header is attached to the list later through addHeaderView.
        header = LayoutInflater.from(context).inflate(R.layout.head_musician, (ViewGroup) context.findViewById(android.R.id.content), false);
        ivIcon = header.findViewById(R.id.iv_icon);
        tvAuthor = header.findViewById(R.id.tv_auther);
        tvDesc = header.findViewById(R.id.tv_desc);
        llType = header.findViewById(R.id.ll_type);
        tvLoveNum = header.findViewById(R.id.tv_love_num);
        tvFansNum = header.findViewById(R.id.tv_fans_num);
        tvZjNum = header.findViewById(R.id.tv_zj_num);
        tvMusicNum = header.findViewById(R.id.tv_music_num);
        llZp = header.findViewById(R.id.ll_zp);
        llZj = header.findViewById(R.id.ll_zj);
        tvZp = header.findViewById(R.id.tv_zp);
        tvZj = header.findViewById(R.id.tv_zj);
        ivZp = header.findViewById(R.id.iv_zp);
        ivZj = header.findViewById(R.id.iv_zj);
        ImageLoaderHelper.displayImage(context,info.getDisplayLogoUrl(),ivIcon);
        tvAuthor.setText(info.getDisplayName());
        tvDesc.setText(info.getUserProfile());
        String workTypeNames = info.getWorkTypeNames();
        // A null or empty value hides the whole tag row.
        if (TextUtils.isEmpty(workTypeNames)){
            llType.setVisibility(View.GONE);
        }else {
            llType.setVisibility(View.VISIBLE);
            // Each comma-separated name becomes one tag view, so "Pop,Rock" gives two tags. Old
            // tags are removed first so they do not pile up.
            String[] split = workTypeNames.split(",");
            llType.removeAllViews();
            for (String name:split){
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_musician_type, llType, false);
                TextView tvType = view.findViewById(R.id.tv_type);
                tvType.setText(name);
                llType.addView(view);
            }
        }
        // A null or empty count is shown as "0", and any other text is shown as it comes. The next
        // three counts follow the same rule.
        if (TextUtils.isEmpty(info.getFavoriteMusicianNumber())){
            tvLoveNum.setText("0");
        }else {
            tvLoveNum.setText(info.getFavoriteMusicianNumber());
        }
        if (TextUtils.isEmpty(info.getFansNumber())){
            tvFansNum.setText("0");
        }else {
            tvFansNum.setText(info.getFansNumber());
        }
        if (TextUtils.isEmpty(info.getOpusaNumber())){
            tvZjNum.setText("0");
        }else {
            tvZjNum.setText(info.getOpusaNumber());
        }
        if (TextUtils.isEmpty(info.getOpusmNumber())){
            tvMusicNum.setText("0");
        }else {
            tvMusicNum.setText(info.getOpusmNumber());
        }
        // Only the exact string "1" counts as followed. Null or any other value shows the follow
        // label.
        if ("1".equals(info.getFavoriteState())){
            binding.toolbarMidTv.setText("取消关注");
            favor = "1";
        }else {
            binding.toolbarMidTv.setText("关注");
            favor = "0";
        }

        // Switching to works installs a fresh linear manager and adapter, clears the list and
        // resets to page 1. The first page is requested as a refresh, so any earlier list call of
        // either tab is cancelled.
        llZp.setOnClickListener(v -> {
            currentTab = 1;
            tvZp.setTextColor(Color.parseColor("#211f2c"));
            ivZp.setVisibility(View.VISIBLE);
            tvZj.setTextColor(Color.parseColor("#a7a9af"));
            ivZj.setVisibility(View.INVISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            //设置线性布局管理者
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rv.setLayoutManager(linearLayoutManager);
            zpAdapter = new ZpAdapter(context, zpLists);
            binding.rv.setAdapter(zpAdapter);
            zpLists.clear();
            zpPageNum = 1;
            getMusicList(zpPageNum,true );

        });
        // Same sequence for albums, with a two-column grid. This is where the album adapter is
        // first created, which getAlbum relies on before it notifies it.
        llZj.setOnClickListener(v -> {
            currentTab = 2;
            tvZj.setTextColor(Color.parseColor("#211f2c"));
            ivZj.setVisibility(View.VISIBLE);
            tvZp.setTextColor(Color.parseColor("#a7a9af"));
            ivZp.setVisibility(View.INVISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            //设置网格布局管理者
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rv.setLayoutManager(gridLayoutManager);
            adapter = new AlbumAdapter(context, zjLists);
            binding.rv.setAdapter(adapter);
            zjLists.clear();
            zjPageNum = 1;
            getAlbum(zjPageNum, true);
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        //设置线性布局管理者
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);
        //设置Adapter
        binding.rv.addHeaderView(header);
        zpAdapter = new ZpAdapter(context, zpLists);
        binding.rv.setAdapter(zpAdapter);
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                float maxLimit = CommonUtils.dip2px(context, 440) - CommonUtils.dip2px(context, 140);
                float alpha = Math.max((maxLimit - totalDy) / maxLimit, 0);
                // The top title appears once the list has scrolled more than 160dp, e.g. 480px on
                // a 3x density screen, and hides again when the list scrolls back above that.
                if (totalDy > CommonUtils.dip2px(context,160)) {
                    binding.tvTopTitle.setVisibility(View.VISIBLE);
                    binding.tvTopTitle.setText(info.getDisplayName());
                } else {
                    binding.tvTopTitle.setVisibility(View.GONE);
                }
            }
        });
        // Loads page 1 of works as a refresh, so it ends with refreshComplete.
        getMusicList(zpPageNum,true );
        binding.rv.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        binding.rv.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 of whichever tab is current, leaving the other tab's list
                // and counter as they are.
                if (currentTab == 1) {
                    zpLists.clear();
                    zpPageNum = 1;
                    getMusicList(zpPageNum, true);
                }else {
                    zjLists.clear();
                    zjPageNum = 1;
                    getAlbum(zjPageNum, true);
                }
            }

            @Override
            public void onLoadMore() {
                if (currentTab == 1) {
                    // The page is bumped before the request and rolled back only when the request
                    // fails, not when the response is empty.
                    zpPageNum++;
                    getMusicList(zpPageNum,false );
                }else {
                    zjPageNum++;
                    getAlbum(zjPageNum, false);
                }
            }
        });

    }


    /**
     * 获取代表作品
     */
    private void getMusicList(int page, boolean isRefresh) {
        // The request map goes through CommonUtils.transfer together with the method name. PageNo
        // is sent as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", musicianId);
        map.put("PageNo", page + "");
        if (isRefresh && listCall != null) {
            listCall.cancel();
        }
        // Each call overwrites listCall, so if a load-more starts while another is pending, only
        // the newer one can still be cancelled.
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianOpusemList"));
        listCall.enqueue(new retrofit2.Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A missing body, e.g. from an HTTP error reply, is handled as a failure. This
                // calls onFailure directly with a null throwable, so a failed load-more also rolls
                // its page back.
                if (null==body){
                    onFailure(call, null);
                    return;
                }
                String responseData = body.getResponseData();
                // An empty payload is treated as a page with no items: nothing is appended and
                // only the indicator is stopped.
                if (TextUtils.isEmpty(responseData)){
                    if (isRefresh) {
                        binding.rv.refreshComplete();
                    } else {
                        binding.rv.loadMoreComplete();
                    }
                    return;
                }
                // The payload is parsed as a JSON array. Only a non-empty result is appended, and
                // the whole adapter is then redrawn.
                List<MusicListBean> lists = JSON.parseObject(responseData, new TypeReference<ArrayList<MusicListBean>>() {});
                if (null != lists && lists.size() > 0) {
                    zpLists.addAll(lists);
                    zpAdapter.notifyDataSetChanged();
                }
                // isRefresh chooses which indicator to stop: the pull-to-refresh spinner or the
                // load-more footer.
                if (isRefresh) {
                    binding.rv.refreshComplete();
                } else {
                    binding.rv.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its indicator, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                if (isRefresh) {
                    binding.rv.refreshComplete();
                } else {
                    // For example, if page 3 fails, the counter returns to 2, so the next
                    // load-more asks for page 3 again.
                    zpPageNum--;
                    binding.rv.loadMoreComplete();
                }
            }
        });
    }

    /**
     * 获取专辑
     */
    private void getAlbum(int page, boolean isRefresh) {
        // Works the same way as getMusicList, but asks GetMusicianOpusAlbumList and fills zjLists
        // and the album adapter.
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", musicianId);
        map.put("PageNo", page + "");
        if (isRefresh && listCall != null) {
            listCall.cancel();
        }
        listCall = MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianOpusAlbumList"));
        listCall.enqueue(new retrofit2.Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (null==body){
                    onFailure(call, null);
                    return;
                }
                String responseData = body.getResponseData();
                if (TextUtils.isEmpty(responseData)){
                    if (isRefresh) {
                        binding.rv.refreshComplete();
                    } else {
                        binding.rv.loadMoreComplete();
                    }
                    return;
                }
                // The album adapter here is always the one set by the album tab click, since that
                // click sets currentTab to 2 before any call reaches this point.
                List<AlbumBean> lists = JSON.parseObject(responseData, new TypeReference<ArrayList<AlbumBean>>() {});
                if (null != lists && lists.size() > 0) {
                    zjLists.addAll(lists);
                    adapter.notifyDataSetChanged();
                }
                if (isRefresh) {
                    binding.rv.refreshComplete();
                } else {
                    binding.rv.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
                // A cancelled call leaves the list to the first page that replaced it. A failed
                // page stops its indicator, and a failed next page is asked for again.
                if (call.isCanceled()) {
                    return;
                }
                if (isRefresh) {
                    binding.rv.refreshComplete();
                } else {
                    // Rolls back the album counter in the same way, so the failed page is asked
                    // for again on the next load-more.
                    zjPageNum--;
                    binding.rv.loadMoreComplete();
                }
            }
        });
    }

    private void initListener() {
        // Both views are sent to onClick, which tells them apart by view id.
        binding.imgBack.setOnClickListener(this);
        binding.toolbarMidTv.setOnClickListener(this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_personalinfo;
    }


    /**
     * 获取音乐人主页,PersonalInfo
     */
    private void getMusicianHome() {
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", musicianId);
        // The UserId sent here is the logged-in user from LoginManager, not the userId read from
        // the intent.
        map.put("UserId", LoginManager.getInstance().getUserId());
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianHome")).enqueue(new retrofit2.Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse newObjResponse = response.body();
                // A missing body, an empty payload or an empty list returns silently. The header
                // and list are then never built.
                if (null==newObjResponse){
                    return;
                }
                String responseData = newObjResponse.getResponseData();
                if (TextUtils.isEmpty(responseData)){
                    return;
                }
                List<PersonalInfo> lists = JSON.parseObject(responseData, new TypeReference<ArrayList<PersonalInfo>>() {});
                if (null == lists || lists.isEmpty()) {
                    return;
                }
                // Only the first record of the returned array is used.
                info = lists.get(0);
                initHeader(info);
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }
    /**
     * 切换音乐人关注状态，状态只能为0或1
     */
    private void favor() {
        // The requested state is the opposite of the current one, e.g. favor "0" sends "1" to
        // follow.
        String res = "1".equals(favor) ? "0" : "1";
        Map<String, Object> map = new HashMap<>();
        map.put("FavoriteState", res);
        map.put("MusicianId", musicianId);
        // UserId here is the logged-in user, as in GetMusicianHome.
        map.put("UserId", LoginManager.getInstance().getUserId());
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "SetFansMusician")).enqueue(new retrofit2.Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse newObjResponse = response.body();
                if (null==newObjResponse){
                    return;
                }
                // "0000" is the success code. Only then are the local state and label flipped; the
                // new value comes from favor as it stands when the reply arrives.
                if ("0000".equals(newObjResponse.getResponseCode())) {
                    if ("1".equals(favor)) {
                        ToastUtil.showToast("取消关注成功");
                        favor = "0";
                        binding.toolbarMidTv.setText("关注");
                    } else {
                        ToastUtil.showToast("关注成功");
                        favor = "1";
                        binding.toolbarMidTv.setText("取消关注");
                    }
                } else {
                    // Any other code shows the server's message, and the follow state stays as it
                    // was.
                    ToastUtil.showToast(newObjResponse.getResponseMsg());
                }

            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The ids match the two views registered in initListener. Any other view id does nothing.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.toolbar_mid_tv:
                favor();
                break;
        }
    }
}
