/*
 * Shows a grid of albums in a RecyclerView, binding each AlbumBean's cover, musician logo, name,
 * song count, like count and favourite state into one grid cell. Tapping a cell opens
 * AlbumDetailActivity with the album id in a Bundle. The adapter keeps the list reference it was
 * given, so changes the caller makes to that list only show after the usual notify calls.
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

import com.lp.cy.R;
import com.lp.cy.bean.AlbumBean;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.album.AlbumDetailActivity;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.MyViewHolder> {
    private Context mContext;
    private List<AlbumBean> albumBeans;

    public AlbumAdapter(Context mContext, List<AlbumBean> albumBeans) {
        this.mContext = mContext;
        this.albumBeans = albumBeans;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so layout parameters on the item root are not applied from
        // the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_grid_album, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AlbumBean bean = albumBeans.get(position);
        ImageLoaderHelper.displayImage(mContext, bean.getOpusaLogo(), holder.ivIcon);
        holder.nameTv.setText(bean.getOpusaName());
        // An empty or null count shows a fixed "no singles" label instead of a number, so a
        // missing value never renders as "null首单曲".
        if (TextUtils.isEmpty(bean.getOpusesNumber())) {
            holder.numTv.setText("无单曲");
        } else {
            holder.numTv.setText(bean.getOpusesNumber() + "首单曲");
        }
        holder.likeNumTv.setText(bean.getOpusesCollectNumber());
        // These loads pass a drawable that the image helper can use as a fallback when the URL is
        // missing or fails.
        ImageLoaderHelper.displayImage(mContext, bean.getOpusaLogoUrl(), holder.ivCover, R.drawable.album_cover);
        ImageLoaderHelper.displayImage(mContext, bean.getMusicianDisplayLogoUrl(), holder.ivIcon,R.drawable.album_list_icon);

        // The listener captures this position's bean, so each rebind replaces it and a recycled
        // holder never opens a stale album.
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("opusaId", bean.getOpusaId());
            CommonUtils.jumpTo(mContext, AlbumDetailActivity.class, bundle);
        });
        // Only the exact string "1" counts as favourited; null or any other value shows the empty
        // heart.
        if ("1".equals(bean.getFavoriteState())) {
            holder.ivLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.album_like));
        } else {
            holder.ivLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.album_like_no));
        }
    }

    @Override
    public int getItemCount() {
        return albumBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover, ivIcon, ivLike;
        TextView nameTv, numTv, likeNumTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_album_cover);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivLike = itemView.findViewById(R.id.iv_album_like);
            nameTv = itemView.findViewById(R.id.tv_name);
            numTv = itemView.findViewById(R.id.tv_num);
            likeNumTv = itemView.findViewById(R.id.tv_like_num);
        }
    }

}
