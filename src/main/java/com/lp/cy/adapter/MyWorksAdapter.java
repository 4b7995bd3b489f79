/*
 * Lists the user's own works (MusicListBean) with cover, name and sale price, and gives each row
 * an edit action and a play action. Editing is allowed only when LoginManager's status is "1";
 * otherwise a toast is shown and nothing opens. Playing fetches the full work through the
 * "GetOpusmInfo" request on MainManager's service, parses the reply as a list of MusicDetailBean
 * and opens a screen for the first entry. Which screen opens depends on whether that entry has an
 * audio file URL.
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
import com.lp.cy.bean.MusicListBean;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.music.GeciActivity;
import com.lp.cy.ui.music.PlayMusicActivity;
import com.lp.cy.ui.mine.musician.WorksSendActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWorksAdapter extends RecyclerView.Adapter<MyWorksAdapter.MyViewHolder> {

    Context mContext;


    private List<MusicListBean> list;

    public MyWorksAdapter(Context mContext, List<MusicListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the same item_my_works layout HearAdapter uses, but here both the edit and play
        // icons are active.
        View view = View.inflate(mContext, R.layout.item_my_works, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MusicListBean bean = list.get(position);
        ImageLoaderHelper.displayImage(mContext, bean.getOpusmLogoUrl(), holder.ivIcon);

        holder.nameTv.setText(bean.getOpusmName());
        // A null or empty price shows as ￥0.00; any other string is shown unchanged after the
        // currency sign.
        if (TextUtils.isEmpty(bean.getOpusmSalePrice())) {
            holder.sumTv.setText("￥0.00");
        } else {
            holder.sumTv.setText("￥" + bean.getOpusmSalePrice());
        }
        holder.editIv.setOnClickListener(v -> {
            // Only the exact string "1" opens the editor. Any other status, such as "0", shows the
            // toast instead.
            if (LoginManager.getInstance().getStatus().equals("1")) {

                Bundle bundle = new Bundle();
                // Appending "" turns the id into a String whatever type getOpusmId() returns,
                // since the bundle entry is a String.
                bundle.putString("OpusmId", bean.getOpusmId() + "");
                CommonUtils.jumpTo(mContext, WorksSendActivity.class, bundle);

            } else {
                ToastUtil.showToast("请完善个人资料");
            }
        });
        holder.playIv.setOnClickListener(v -> {
            // The request carries the logged-in user's id along with the work id. The map and the
            // method name are passed to CommonUtils.transfer, and its result becomes the
            // getMainData argument.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("UserId", LoginManager.getInstance().getUserId());
            map.put("OpusmId", bean.getOpusmId());
            MainManager.getInstance().getService().
                    getMainData(CommonUtils.transfer(map, "GetOpusmInfo")).
                    enqueue(new Callback<NewObjResponse>() {
                        @Override
                        public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                            NewObjResponse newObjResponse = response.body();
                            // A null body, empty ResponseData or empty parsed list ends the tap
                            // with no screen and no message; onFailure likewise does nothing.
                            if (newObjResponse == null) {
                                return;
                            }
                            String json = newObjResponse.getResponseData();
                            if (TextUtils.isEmpty(json)) {
                                return;
                            }
                            ArrayList<MusicDetailBean> detailBeans = JSON.parseObject(json, new TypeReference<ArrayList<MusicDetailBean>>() {
                            });
                            if (detailBeans == null || detailBeans.size() <= 0) {
                                return;
                            }
                            // Both possible screens get this same bundle, so each reads the detail
                            // bean under "music_detail".
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("music_detail", detailBeans.get(0));
                            // Without an audio file only the lyrics page is shown
                            if (TextUtils.isEmpty(detailBeans.get(0).getOpusmFileUrl())) {
                                CommonUtils.jumpTo(mContext, GeciActivity.class, bundle);
                            } else {
                                // Only the playable case updates LoginManager's current music, so
                                // opening the lyrics screen leaves any previous current track in
                                // place.
                                LoginManager.getInstance().setCurrentMusic(detailBeans.get(0));
                                CommonUtils.jumpTo(mContext, PlayMusicActivity.class, bundle);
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
