/*
 * Binds rank rows from the activity's shared list into item_music_rank views and turns a row tap
 * into a detail request. onBindViewHolder fills text, images and the sold or buy badge from one
 * MusicRankBean. getItemCount reads the list live, so it follows the activity's clears and appends
 * once notifyDataSetChanged is called. A tap sends GetOpusmInfo for that work and, from the first
 * detail entry in the reply, opens GeciActivity or PlayMusicActivity.
 */
package com.lp.cy.ui.rank;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.music.PlayMusicActivity;
import com.lp.cy.widget.RoundImageView20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicRankAdapter extends RecyclerView.Adapter<MusicRankAdapter.MyViewHolder> {

    Context mContext;
    /**
     * The same list object the activity fills; the adapter only reads it.
     */
    private List<MusicRankBean> list;


    public MusicRankAdapter(Context mContext, List<MusicRankBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent view group, so each holder is built from item_music_rank
        // alone.
        View view = View.inflate(mContext, R.layout.item_music_rank, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        MusicRankBean item = list.get(i);
        // The rank comes from the holder's layout position, not from i. For example, a row at
        // layout position 2 gets the second medal, and one at position 7 shows the text 7.
        int position = myViewHolder.getLayoutPosition();
        // the first three ranks show a medal image instead of the number
        if (position < 4) {
            myViewHolder.ivId.setVisibility(View.VISIBLE);
            myViewHolder.idTv.setVisibility(View.GONE);
            if (position == 1) {
                myViewHolder.ivId.setImageDrawable(mContext.getResources().getDrawable(R.drawable.first));
            } else if (position == 2) {
                myViewHolder.ivId.setImageDrawable(mContext.getResources().getDrawable(R.drawable.second));
            } else if (position == 3) {
                myViewHolder.ivId.setImageDrawable(mContext.getResources().getDrawable(R.drawable.third));
            }
            // Each branch sets both visibilities and the title color, because a recycled holder
            // keeps the previous row's state.
            myViewHolder.nameTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            myViewHolder.idTv.setVisibility(View.VISIBLE);
            myViewHolder.ivId.setVisibility(View.GONE);
            myViewHolder.idTv.setText(position + "");
            myViewHolder.nameTv.setTextColor(Color.parseColor("#211f2c"));
        }
        myViewHolder.nameTv.setText(item.getOpusmName());
        ImageLoaderHelper.displayImage(mContext, item.getOpusmLogoUrl(), myViewHolder.ivIcon);
        ImageLoaderHelper.displayImage(mContext, item.getMusicianDisplayLogoUrl(), myViewHolder.ivHead);

        myViewHolder.autherTv.setText(item.getMusicianDisplayName());
        myViewHolder.downloadTv.setText("下载：" + item.getOpusmDownloadNum());
        myViewHolder.moneyTv.setText("¥ " + item.getOpusmSalePrice());
        // Only the exact string "1" gives the sold label on the cecece shape. Any other value,
        // null included, shows the buy label on the ff4b31 shape.
        if ("1".equals(item.getOpusmSaleState())) {
            myViewHolder.buyTv.setText("已售");
            myViewHolder.buyTv.setBackground(mContext.getDrawable(R.drawable.shape_corner_cecece_20));
        } else {
            myViewHolder.buyTv.setText("购买");
            myViewHolder.buyTv.setBackground(mContext.getDrawable(R.drawable.shape_corner_ff4b31_20));
        }

        // The listener captures item, so every bind replaces it and a recycled holder acts on the
        // row it now shows.
        myViewHolder.itemView.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("UserId", LoginManager.getInstance().getUserId());
            map.put("OpusmId", item.getOpusmId());
            //  获取音乐试听url
            MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetOpusmInfo")).enqueue(new Callback<NewObjResponse>() {
                @Override
                public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                    NewObjResponse resultBean = response.body();
                    // A missing body, an empty payload or a failure ends without feedback, so the
                    // tap does nothing visible.
                    if (resultBean == null) {
                        return;
                    }
                    String htmlStr = resultBean.getResponseData();
                    if (TextUtils.isEmpty(htmlStr)) {
                        return;
                    }
                    final ArrayList<MusicDetailBean> list = JSON.parseObject(htmlStr, new TypeReference<ArrayList<MusicDetailBean>>() {
                    });
                    // Only the first detail entry is used, passed in the bundle under
                    // music_detail. Without a file URL the tap opens GeciActivity. With one, the
                    // entry is first stored as LoginManager's current music, then
                    // PlayMusicActivity opens.
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("music_detail", list.get(0));
                        if (TextUtils.isEmpty(list.get(0).getOpusmFileUrl())) {
                            CommonUtils.jumpTo(mContext, GeciActivity.class, bundle);
                        } else {
                            LoginManager.getInstance().setCurrentMusic(list.get(0));
                            CommonUtils.jumpTo(mContext, PlayMusicActivity.class, bundle);
                        }
                    }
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

    /**
     * Looks up each child view once, when the holder is created, so each bind only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RoundImageView20 ivIcon;
        ImageView ivHead;
        TextView nameTv;
        TextView autherTv;
        TextView downloadTv;
        TextView moneyTv;
        TextView idTv;
        ImageView ivId;
        LinearLayout ll;
        TextView buyTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon_rank);
            ivHead = itemView.findViewById(R.id.iv_head);
            nameTv = itemView.findViewById(R.id.tv_title);
            autherTv = itemView.findViewById(R.id.tv_auther);
            downloadTv = itemView.findViewById(R.id.tv_download);
            moneyTv = itemView.findViewById(R.id.tv_price);
            idTv = itemView.findViewById(R.id.tv_rank_num);
            ivId = itemView.findViewById(R.id.iv_rank_num);
            ll = itemView.findViewById(R.id.ll2_content);
            buyTv = itemView.findViewById(R.id.tv_buy);
        }
    }
}
