/*
 * Displays FansBean users as rows, each with an avatar loaded through ImageLoaderHelper and a
 * display name. A per-row action view is hidden for accounts whose type is "2" and shown for every
 * other type. Tapping that view opens PersonalInfoActivity. Binding reads directly from the list
 * passed in by the caller.
 */
package com.lp.cy.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.bean.FansBean;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.ui.mine.PersonalInfoActivity;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.MyViewHolder> {

    private Context mContext;

    private List<FansBean> list;

    public FansAdapter(Context mContext, List<FansBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_fans, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FansBean bean = list.get(position);
        ImageLoaderHelper.displayImage(mContext, bean.getDisplayLogoUrl(), holder.ivIcon);

        holder.nameTv.setText(bean.getDisplayName());

        // Visibility is set in both branches because holders are recycled; if it were set only for
        // type "2", a reused row could stay hidden for another account type.
        if ("2".equals(bean.getAccountType())){
            holder.zyTv.setVisibility(View.GONE);
        }else {
            holder.zyTv.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the view is GONE, but a GONE view gets no taps, so it
        // acts only on rows whose type is not "2". It is replaced on every bind, so it always
        // refers to the bean currently shown.
        holder.zyTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("musicianId", bean.getUserId());
            bundle.putString("userId", bean.getMusicianId());
            CommonUtils.jumpTo(mContext, PersonalInfoActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView nameTv;
        TextView zyTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivIcon = itemView.findViewById(R.id.iv_icon);
            nameTv = itemView.findViewById(R.id.tv_name);
            zyTv = itemView.findViewById(R.id.tv);
        }
    }
}
