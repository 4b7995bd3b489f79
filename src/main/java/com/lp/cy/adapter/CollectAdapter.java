/*
 * Lists the user's collected songs, reusing the works item layout with its edit icon hidden. Each
 * row shows the song logo, name and sale price. Tapping a row sends a GetOpusmInfo request for
 * that song and the current user, parses the reply as a list of MusicDetailBean and uses only the
 * first entry. A song with no file URL opens the lyrics screen; otherwise it becomes the current
 * music in LoginManager before the player screen opens. Both screens receive that bean in a Bundle
 * under "music_detail".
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
import com.lp.cy.ui.mine.musician.CollectInfo;
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.music.PlayMusicActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.MyViewHolder> {
    /**
     * Package-private, unlike the list, so other classes in this package can read it.
     */
    Context mContext;
    private List<CollectInfo> list;

    public CollectAdapter(Context mContext, List<CollectInfo> list) {
        this.mContext = mContext;
        this.list = list;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is shared with the works list, which is why its edit control must be hidden
        // below.
        View view = View.inflate(mContext, R.layout.item_my_works, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CollectInfo info = list.get(position);

        ImageLoaderHelper.displayImage(mContext, info.getOpusmLogoUrl(), holder.ivIcon);
        holder.nameTv.setText(info.getOpusmName());
        // An empty or null price shows "￥0.00" so the price label is never blank.
        if (TextUtils.isEmpty(info.getOpusmSalePrice())) {
            holder.sumTv.setText("￥0.00");
        } else {
            holder.sumTv.setText("￥" + info.getOpusmSalePrice());
        }

        // Hidden on every bind because collected songs cannot be edited here.
        holder.editIv.setVisibility(View.GONE);

        // Full song details are fetched on each tap instead of being held in CollectInfo, so the
        // screen that opens gets current server data.
        holder.itemView.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("UserId", LoginManager.getInstance().getUserId());
            map.put("OpusmId", info.getOpusmId());

            MainManager.getInstance().getService()
                    .getMainData(CommonUtils.transfer(map, "GetOpusmInfo"))
                    .enqueue(new Callback<NewObjResponse>() {
                        @Override
                        public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                            NewObjResponse body = response.body();
                            if (body == null) {
                                return;
                            }
                            String responseData = body.getResponseData();
                            if (TextUtils.isEmpty(responseData)) {
                                return;
                            }

                            // The reply is a JSON array; TypeReference keeps the element type so
                            // fastjson builds MusicDetailBean objects. This local list hides the
                            // adapter's own list field inside the callback.
                            ArrayList<MusicDetailBean> list = JSON.parseObject(responseData,
                                    new TypeReference<ArrayList<MusicDetailBean>>(){});

                            // An empty or null array means nothing opens; only index 0 is used
                            // when the array has several entries.
                            if (list != null && list.size() > 0) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("music_detail", list.get(0));
                                // With no playable file the song opens in GeciActivity; with a
                                // file URL it goes to the player.
                                if (TextUtils.isEmpty(list.get(0).getOpusmFileUrl())) {
                                    CommonUtils.jumpTo(mContext, GeciActivity.class, bundle);
                                } else {

                                    // Setting the current music before the jump lets the player
                                    // read it from LoginManager as well as from the bundle.
                                    LoginManager.getInstance().setCurrentMusic(list.get(0));
                                    CommonUtils.jumpTo(mContext, PlayMusicActivity.class, bundle);
                                }

                            }
                        }

                        // Failed requests are ignored, so the tap has no visible effect.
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
        ImageView ivIcon, editIv, playIv;
        TextView nameTv, sumTv;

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
