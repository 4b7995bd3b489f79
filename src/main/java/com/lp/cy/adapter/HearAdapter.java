/*
 * Lists HearInfo works with cover image, name and sale price, and turns a tap on a row into a
 * network lookup of the full work before opening the player. The click builds a request map from
 * the logged-in user's id and the work id, sends it as "GetOpusmInfo" through MainManager's
 * service, and parses a non-empty reply as a list of MusicDetailBean. The first parsed entry
 * becomes LoginManager's current music and is passed to PlayMusicActivity under "music_detail".
 * The edit icon of the shared row layout is hidden on every row.
 */
package com.lp.cy.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.bean.MusicDetailBean;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.music.PlayMusicActivity;
import com.lp.cy.ui.mine.musician.HearInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HearAdapter extends RecyclerView.Adapter<HearAdapter.MyViewHolder> {

    Context mContext;

    private List<HearInfo> list;

    public HearAdapter(Context mContext, List<HearInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_my_works, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HearInfo info = list.get(position);

        ImageLoaderHelper.displayImage(mContext, info.getOpusmLogoUrl(), holder.ivIcon);

        holder.nameTv.setText(info.getOpusmName());
        // An empty or null price shows as a zero amount instead of a bare currency sign. For
        // example, null gives "￥0.00" and "12.5" gives "￥12.5". The price string is never
        // reformatted.
        if (TextUtils.isEmpty(info.getOpusmSalePrice())) {
            holder.sumTv.setText("￥0.00");
        } else {
            holder.sumTv.setText("￥" + info.getOpusmSalePrice());
        }
        // This is hidden on every bind because this list offers no editing, even though the
        // item_my_works layout contains an edit icon.
        holder.editIv.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // GetOpusmInfo
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("UserId", LoginManager.getInstance().getUserId());
            map.put("OpusmId", info.getOpusmId());
            // enqueue sends the request in the background, and Retrofit on Android delivers the
            // callback later on the main thread. That is why the callback can start an activity
            // directly.
            MainManager.getInstance().getService().
                    getMainData(CommonUtils.transfer(map, "GetOpusmInfo")).
                    enqueue(new Callback<NewObjResponse>() {
                        @Override
                        public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                            NewObjResponse newObjResponse = response.body();
                            // Each early return ends the tap silently. A missing body, an empty
                            // ResponseData string or an empty parsed list all leave the screen
                            // unchanged, and so does onFailure.
                            if (newObjResponse == null) {
                                return;
                            }
                            String json = newObjResponse.getResponseData();
                            if (TextUtils.isEmpty(json)) {
                                return;
                            }
                            // This local list hides the adapter's field of the same name; only the
                            // server's reply is read from here on.
                            ArrayList<MusicDetailBean> list = JSON.parseObject(json, new TypeReference<ArrayList<MusicDetailBean>>() {
                            });
                            if (list == null || list.size() <= 0) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("music_detail", list.get(0));
                            LoginManager.getInstance().setCurrentMusic(list.get(0));
                            CommonUtils.jumpTo(mContext, PlayMusicActivity.class, bundle);
                        }

                        @Override
                        public void onFailure(Call<NewObjResponse> call, Throwable t) {

                        }
                    });
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView nameTv;
        TextView sumTv;
        ImageView editIv;
        ImageView playIv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivIcon = itemView.findViewById(R.id.iv_icon);
            nameTv = itemView.findViewById(R.id.tv_name);
            sumTv = itemView.findViewById(R.id.tv_num);
            editIv = itemView.findViewById(R.id.iv_edit);
            playIv = itemView.findViewById(R.id.iv_play);
        }
    }
}
