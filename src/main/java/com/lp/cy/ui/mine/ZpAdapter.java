/*
 * Binds a list of works into item_zp rows showing a cover, name, price, collect count and a buy
 * button whose label and background follow the sale state. Tapping buy on a work with sale state 0
 * opens PayActivity with the musician id, work id, name and price. Tapping the row fetches the
 * work's details with GetOpusmInfo and opens the lyrics screen or the player. The caller's list is
 * kept by reference, so the caller notifies after changing it.
 */
package com.lp.cy.ui.mine;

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
import com.lp.cy.bean.MusicListBean;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.music.PlayMusicActivity;
import com.lp.cy.ui.pay.PayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZpAdapter extends RecyclerView.Adapter<ZpAdapter.MyViewHolder> {
    Context mContext;
    private List<MusicListBean> list;

    public ZpAdapter(Context context, List<MusicListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int viewType) {
        // With a null root, the root layout params in item_zp are not applied, and RecyclerView
        // gives the row default params.
        View view = View.inflate(mContext, R.layout.item_zp, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        final MusicListBean bean = list.get(position);

        // An empty logo field passes an empty path with music_cover as the fallback; otherwise the
        // URL from getOpusmLogoUrl is loaded.
        if (TextUtils.isEmpty(bean.getOpusmLogo())) {
            ImageLoaderHelper.displayImage(mContext, "", myViewHolder.ivCover, R.drawable.music_cover);
        } else {
            ImageLoaderHelper.displayImage(mContext, bean.getOpusmLogoUrl(), myViewHolder.ivCover, R.drawable.music_cover);
        }
        // States 1 and 2 get the cecece background with a sold or not-for-sale label. Any other
        // value, including 0, shows the buy label on the ff4b31 background.
        int sale_state = bean.getOpusmSaleState();
        if (sale_state == 1) {//已售
            myViewHolder.buyTv.setText("已售");
            myViewHolder.buyTv.setBackground(mContext.getDrawable(R.drawable.shape_corner_cecece_20));
        } else if (sale_state == 2) {//非售
            myViewHolder.buyTv.setText("非售");
            myViewHolder.buyTv.setBackground(mContext.getDrawable(R.drawable.shape_corner_cecece_20));
        } else {
            myViewHolder.buyTv.setText("购买");
            myViewHolder.buyTv.setBackground(mContext.getDrawable(R.drawable.shape_corner_ff4b31_20));
        }
        // Set on every bind, replacing the listener from the holder's previous item, so it uses
        // this bean. It reads the sale state again and acts only on 0, so a state such as 3, which
        // also shows the buy label, does nothing when tapped.
        myViewHolder.buyTv.setOnClickListener(view -> {
            if (bean.getOpusmSaleState() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("MusicianId", bean.getMusicianId());
                bundle.putString("OpusmId", bean.getOpusmId() + "");
                bundle.putString("OpusmName", bean.getOpusmName());
                bundle.putString("price", bean.getOpusmSalePrice());
                CommonUtils.jumpTo(mContext, PayActivity.class, bundle);
            }
        });
        myViewHolder.nameTv.setText(bean.getOpusmName());
        myViewHolder.moneyTv.setText(bean.getOpusmSalePrice());
        myViewHolder.likeNumTv.setText(bean.getOpusmCollectNum() + "");

        // Each tap sends a new GetOpusmInfo request for this work. A missing body, empty data, an
        // empty list or a failure all end silently with no screen opened.
        myViewHolder.itemView.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("UserId", LoginManager.getInstance().getUserId());
            map.put("OpusmId", bean.getOpusmId());
            MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetOpusmInfo")).enqueue(new Callback<NewObjResponse>() {
                @Override
                public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                    NewObjResponse body = response.body();
                    if (body == null) {
                        return;
                    }
                    String data = body.getResponseData();
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    List<MusicDetailBean> lists = JSON.parseObject(data, new TypeReference<ArrayList<MusicDetailBean>>() {
                    });
                    if (lists != null && lists.size() > 0) {
                        Bundle bundle = new Bundle();
                        // Only the first returned detail is used, and either screen receives it
                        // under the key music_detail.
                        bundle.putSerializable("music_detail", lists.get(0));
                        // Without a music file only the lyrics screen is opened
                        if (TextUtils.isEmpty(lists.get(0).getOpusmFileUrl())) {
                            CommonUtils.jumpTo(mContext, GeciActivity.class, bundle);
                        } else {
                            // Stored as the current music before the player opens.
                            LoginManager.getInstance().setCurrentMusic(lists.get(0));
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        TextView nameTv;
        TextView moneyTv;
        TextView buyTv;
        TextView playNumTv;
        TextView likeNumTv;
        ImageView ivLike;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_music_cover);
            ivLike = itemView.findViewById(R.id.iv_music_like);
            nameTv = itemView.findViewById(R.id.tv_name);
            moneyTv = itemView.findViewById(R.id.tv_money);
            likeNumTv = itemView.findViewById(R.id.tv_like_num);
            playNumTv = itemView.findViewById(R.id.tv_play_num);
            buyTv = itemView.findViewById(R.id.tv_buy);
        }
    }
}
