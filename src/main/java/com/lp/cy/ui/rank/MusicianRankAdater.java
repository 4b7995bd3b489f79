/*
 * Binds each musician in the list it was given to a row with a rank number, logo, name, number of
 * works, and either a play count or an order count. Which count is shown is read from DataUtil's
 * rank type each time a row is bound, so rows bound after a tab switch follow the new tab. Tapping
 * a row opens PersonalInfoActivity for that musician's user id.
 */
package com.lp.cy.ui.rank;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.mine.PersonalInfoActivity;

import java.util.List;

public class MusicianRankAdater extends RecyclerView.Adapter<MusicianRankAdater.MyViewHolder> {


    /**
     * The list is kept by reference, so getItemCount and binding see the caller's changes once it
     * calls notifyDataSetChanged.
     */
    private List<MusicianRankBean> list;
    private Context mContext;
    /**
     * When true, shown rank numbers are shifted by three for the entries the caller shows outside
     * this list.
     */
    private boolean isAdd;

    public MusicianRankAdater(Context context, List<MusicianRankBean> list, boolean isAdd) {
        this.mContext = context;
        this.list = list;
        this.isAdd = isAdd;
    }

    @NonNull
    @Override
    public MusicianRankAdater.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_musicianrank, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicianRankAdater.MyViewHolder holder, int position) {
        MusicianRankBean bean = list.get(position);
        // The number shown comes from the holder's layout position, not from the data index. With
        // isAdd set, layout position p shows p + 3, so position 1 shows 4.
        int layoutPosition = holder.getLayoutPosition();
        if (isAdd){
            holder.numTv.setText(String.format("%d", layoutPosition + 3));
        } else {
            holder.numTv.setText(String.format("%d", layoutPosition));
        }
        ImageLoaderHelper.displayImage(mContext, bean.getDisplayLogoUrl(), holder.ivIcon);
        holder.nameTv.setText(bean.getDisplayName());
        holder.soldTv.setText("收入" + bean.getOpusmNumber() + "首");
        // Rank type 0 shows the "人气" play count with the hot icon. Any other type shows the "成交"
        // order count with the jiaoyi icon.
        if (DataUtil.getInstance().getMusicianRankType() == 0){
            holder.hotTv.setText("人气 " + bean.getOpusmPlayNumber());
            holder.typeIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.hot));
        } else {
            holder.hotTv.setText("成交 " + bean.getOrderFromNumber());
            holder.typeIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.jiaoyi));
        }

        // The listener is set again on each bind and replaces the previous one, so a recycled row
        // opens the bean it shows now.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("musicianId", bean.getUserId());
            bundle.putString("userId", bean.getUserId());
            CommonUtils.jumpTo(mContext, PersonalInfoActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView numTv, nameTv, soldTv, hotTv;
        ImageView ivIcon, typeIv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_title);
            ivIcon = itemView.findViewById(R.id.iv_icon_rank);
            numTv = itemView.findViewById(R.id.tv_rank_num);
            soldTv = itemView.findViewById(R.id.tv_num);
            hotTv = itemView.findViewById(R.id.tv_num_rq);
            typeIv = itemView.findViewById(R.id.iv_type);
        }
    }
}
