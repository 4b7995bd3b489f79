/*
 * Shows AlbumBean albums with cover, name and track count, in one of two roles chosen by
 * isFromWork. In both roles the edit icon opens AlbumSendActivity for that album's OpusaId. When
 * isFromWork is true, tapping a row posts a ChooseAlbumEvent carrying the album on the default
 * EventBus and then finishes the hosting activity, so a subscriber elsewhere receives the choice.
 * When isFromWork is false, a row tap does nothing.
 */
package com.lp.cy.adapter;

import android.app.Activity;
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
import com.lp.cy.event.ChooseAlbumEvent;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.mine.musician.AlbumSendActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAlbumAdapter extends RecyclerView.Adapter<MyAlbumAdapter.MyViewHolder> {

    /**
     * Set once at construction. True turns each row into a picker entry; false leaves row taps
     * inert.
     */
    private boolean isFromWork;

    private Context mContext;
    private List<AlbumBean> albumBeans;

    public MyAlbumAdapter(Context mContext, List<AlbumBean> list, boolean isFromWork) {
        this.mContext = mContext;
        albumBeans = list;
        this.isFromWork = isFromWork;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_my_album, null);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The final modifier is needed for the anonymous listener below. Both listeners are
        // replaced on every bind, so a recycled holder always refers to its current album.
        final AlbumBean info = albumBeans.get(position);
        ImageLoaderHelper.displayImage(mContext, info.getOpusaLogoUrl(), holder.ivIcon);

        holder.nameTv.setText(info.getOpusaName());
        // An empty or null count shows as zero. For example, null gives 0首单曲 and "7" gives 7首单曲.
        if (TextUtils.isEmpty(info.getOpusesNumber())) {
            holder.sumTv.setText("0首单曲");
        } else {
            holder.sumTv.setText(info.getOpusesNumber() + "首单曲");
        }

        holder.editIv.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("OpusaId", info.getOpusaId());
            CommonUtils.jumpTo(mContext, AlbumSendActivity.class, bundle);
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The event is posted before finish(). The cast requires mContext to be an
                // Activity whenever isFromWork is true.
                if (isFromWork) {
                    ChooseAlbumEvent event = new ChooseAlbumEvent();
                    event.setAlbumBean(info);
                    EventBus.getDefault().post(event);
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView nameTv;
        TextView sumTv;
        ImageView editIv;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivIcon = itemView.findViewById(R.id.iv_icon);
            nameTv = itemView.findViewById(R.id.tv_name);
            sumTv = itemView.findViewById(R.id.tv_num);
            editIv = itemView.findViewById(R.id.iv_edit);

        }
    }
}
