/*
 * Binds each track in the activity's list to a row showing icon, name, price, collect and download
 * counts and a buy button. The button's label and background follow OpusmSaleState, and only a
 * purchasable track (state "0") opens PayActivity with its ids, name and price.
 */
package com.lp.cy.ui.album;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.pay.PayActivity;

import java.util.List;

/**
 *专辑详情适配器
 */
public class AlbumDetailAdapter extends RecyclerView.Adapter<AlbumDetailAdapter.MyViewHolder> {

    private Context mContext;
    private List<AlbumDetailBean.OpusmListInfo> list;

    public AlbumDetailAdapter(Context mContext, List<AlbumDetailBean.OpusmListInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_album_detail_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads from the list the activity owns, so rows reflect whatever was last appended or
        // cleared there before notifyDataSetChanged.
        AlbumDetailBean.OpusmListInfo bean = list.get(position);
        ImageLoaderHelper.displayImage(mContext,bean.getOpusmLogoUrl(),holder.ivIcon);
        holder.nameTv.setText(bean.getOpusmName());
        // The price is shown as sent after the currency sign, for example "9.9" displays as ¥ 9.9.
        holder.moneyTv.setText("¥ " + bean.getOpusmSalePrice());
        holder.loveTv.setText(bean.getOpusmCollectNum());
        holder.playTv.setText(bean.getOpusmDownloadNum());
        //0未售 1已售
        if ("0".equals(bean.getOpusmSaleState())) {
            holder.buyTv.setText("购买");
            holder.buyTv.setBackground(mContext.getDrawable(R.drawable.shape_corner_ff4b31_20));
        } else if ("1".equals(bean.getOpusmSaleState())) {
            holder.buyTv.setText("已售");
            holder.buyTv.setBackground(mContext.getDrawable(R.drawable.shape_corner_cecece_20));
        } else {
            holder.buyTv.setText("非售");
            holder.buyTv.setBackground(mContext.getDrawable(R.drawable.shape_corner_cecece_20));
        }
        // Set on every bind because holders are recycled. The lambda captures this position's
        // bean, and a tap does nothing unless its state is "0".
        holder.buyTv.setOnClickListener(v -> {
            if ("0".equals(bean.getOpusmSaleState())) {
                Bundle bundle = new Bundle();
                bundle.putString("MusicianId", bean.getMusicianId());
                bundle.putString("OpusmId", bean.getOpusmId());
                bundle.putString("OpusmName", bean.getOpusmName());
                bundle.putString("price", bean.getOpusmSalePrice());
                CommonUtils.jumpTo(mContext, PayActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the six views once per inflated row, so binding only sets their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView nameTv;
        TextView moneyTv;
        TextView loveTv;
        TextView playTv;
        TextView buyTv;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_zp);
            nameTv = itemView.findViewById(R.id.tv_name);
            moneyTv = itemView.findViewById(R.id.tv_money);
            loveTv = itemView.findViewById(R.id.tv_love_num1);
            playTv = itemView.findViewById(R.id.tv_play_num1);
            buyTv = itemView.findViewById(R.id.tv_buy);
        }
    }
}
