/*
 * Shows a grid of music cards and opens the right page for a tapped item. onBindViewHolder fills
 * each item_grid_music card with the cover, name, play count, price and collect count of a
 * MusicListInfo. A tap sends users who are not logged in to LoginActivity. Otherwise it asks the
 * main service's "GetOpusmInfo" call for that item's full detail, parses ResponseData as a JSON
 * list of MusicDetailBean, and passes only its first entry in a Bundle under "music_detail" to
 * either the lyrics page or the player.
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
import com.lp.cy.bean.MusicListInfo;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.login.LoginActivity;
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.music.PlayMusicActivity;
import com.lp.cy.widget.RoundImageView20Top;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMusicListAdapter extends RecyclerView.Adapter<NewMusicListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, and both getItemCount and onBindViewHolder read it directly,
     * so changes to it appear only once the caller notifies the adapter.
     */
    private List<MusicListInfo> list;


    public NewMusicListAdapter(Context mContext, List<MusicListInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RoundImageView20Top ivCover;
        ImageView ivLike;
        TextView moneyTv, nameTv, likeNumTv,playNumTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = (RoundImageView20Top) itemView.findViewById(R.id.iv_music_cover);
            ivLike = (ImageView) itemView.findViewById(R.id.iv_music_like);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            moneyTv = (TextView) itemView.findViewById(R.id.tv_money);
            likeNumTv = (TextView) itemView.findViewById(R.id.tv_like_num);
            playNumTv = (TextView) itemView.findViewById(R.id.tv_play_num);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // No parent is passed, so the layout_ attributes on the root of item_grid_music are not
        // applied.
        View view = View.inflate(mContext, R.layout.item_grid_music, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        final MusicListInfo info = list.get(position);

        String opusmLogoUrl = info.getOpusmLogoUrl();
        // A null or empty cover URL loads the bundled music_cover drawable as the fallback image.
        if (TextUtils.isEmpty(opusmLogoUrl))
            ImageLoaderHelper.displayImage(mContext, "",myViewHolder.ivCover, R.drawable.music_cover);
        else
            ImageLoaderHelper.displayImage(mContext, opusmLogoUrl,myViewHolder.ivCover);


        myViewHolder.nameTv.setText(info.getOpusmName());
        myViewHolder.playNumTv.setText(info.getOpusmDownloadNum());
        myViewHolder.moneyTv.setText(info.getOpusmSalePrice());
        // Concatenating with the empty string turns the collect count into a String before it is
        // shown.
        myViewHolder.likeNumTv.setText("" + info.getOpusmCollectNum());

        // info is final so the anonymous listener can capture it; each rebind of a holder replaces
        // its previous listener.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!LoginManager.getInstance().isLogin()){
                    CommonUtils.jumpTo(mContext, LoginActivity.class);
                    return;
                }

                // The request carries the logged-in user's id and this item's id, and
                // CommonUtils.transfer wraps them under the "GetOpusmInfo" name.
                Map<String, Object> map = new HashMap<>();
                map.put("UserId", LoginManager.getInstance().getUserId());
                map.put("OpusmId", info.getOpusmId());

                MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetOpusmInfo")).enqueue(new Callback<NewObjResponse>() {
                    @Override
                    public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                        NewObjResponse body = response.body();
                        // A null body, as Retrofit returns for an unsuccessful response, or an
                        // empty ResponseData ends here with no navigation.
                        if (body == null)
                            return;
                        String responseData = body.getResponseData();
                        if (TextUtils.isEmpty(responseData))
                            return;

                        // The TypeReference keeps the element type so each array entry becomes a
                        // MusicDetailBean; this local list hides the adapter's list field.
                        List<MusicDetailBean> list = JSON.parseObject(responseData, new TypeReference<ArrayList<MusicDetailBean>>() {
                        });


                        // Only the first detail is used, and an empty array does nothing.
                        if(list!=null&&list.size()>0){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("music_detail", list.get(0));

                            // No audio file: open the lyrics page instead of the player
                            if(TextUtils.isEmpty(list.get(0).getOpusmFileUrl())){
                                CommonUtils.jumpTo(mContext, GeciActivity.class,bundle);
                            }else {
                                // Only the playable branch records the current music in
                                // LoginManager before PlayMusicActivity opens.
                                LoginManager.getInstance().setCurrentMusic(list.get(0));
                                CommonUtils.jumpTo(mContext, PlayMusicActivity.class,bundle);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<NewObjResponse> call, Throwable t) {

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
