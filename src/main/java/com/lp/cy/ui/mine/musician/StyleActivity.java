/*
 * Lets the signed-in musician pick skills and styles from lists supplied by the server and save
 * the picks. getStyle fetches one StyleInfo, stores its two lists in the skills and styles fields
 * and hands them to initView, which lays each list out as tappable chips in two rows. Each chip's
 * click flips the ChooseState of its entry in those same lists, so the lists hold all selection
 * state. The save button reads every entry marked "1", joins the ids and names into comma lists
 * and sends them as SetMusicianType, closing the screen on response code "0000".
 */
package com.lp.cy.ui.mine.musician;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.databinding.ActivityStyleBinding;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StyleActivity extends SimpleTitleBindActivity {

    private ActivityStyleBinding binding;
    /**
     * Entries whose ChooseState is "1" count as chosen. initData sets both fields to empty lists
     * and getStyle replaces them with the server lists, so the save handler can iterate before
     * loading ends.
     */
    private List<StyleInfo.WorkTypesData> skills;
    private List<StyleInfo.OpusGenreData> styles;

    @Override
    public void initTitle() {
        setMiddleView(true, "技能与风格");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        // getStyle runs before the save button is wired, but the request is asynchronous, so the
        // chips appear only when its callback runs.
        this.binding = (ActivityStyleBinding) binding;
        getStyle();

        this.binding.save.setOnClickListener(view -> {
            StringBuilder skillId = new StringBuilder();
            StringBuilder skillName = new StringBuilder();
            StringBuilder styleId = new StringBuilder();
            StringBuilder styleName = new StringBuilder();
            // Collects every chosen skill, and each append leaves a trailing comma: chosen ids "3"
            // and "7" give "3,7,".
            for (StyleInfo.WorkTypesData bean : skills) {
                if ("1".equals(bean.getChooseState())) {
                    skillId.append(bean.getWorkId());
                    skillId.append(",");
                    skillName.append(bean.getWorkName());
                    skillName.append(",");
                }
            }
            for (StyleInfo.OpusGenreData bean : styles) {
                if ("1".equals(bean.getChooseState())) {
                    styleId.append(bean.getOpusgId());
                    styleId.append(",");
                    styleName.append(bean.getOpusgName());
                    styleName.append(",");
                }
            }

            // A builder shorter than 2 chars means no id was appended, or only one empty id that
            // gave ",". In that case the save stops with a toast asking the user to pick a skill,
            // and the style check below does the same.
            if (skillId.length() < 2) {
                ToastUtil.showToast("请选择我的技能");
                return;
            }

            if (styleId.length() < 2) {
                ToastUtil.showToast("请选择我的风格");
                return;
            }

            // Drops the single trailing comma from each list, so "3,7," becomes "3,7". The checks
            // above ensure each builder holds at least one char here, because a name is appended
            // whenever an id is.
            skillId = new StringBuilder(skillId.toString().substring(0, skillId.length() - 1));
            skillName = new StringBuilder(skillName.toString().substring(0, skillName.length() - 1));
            styleId = new StringBuilder(styleId.toString().substring(0, styleId.length() - 1));
            styleName = new StringBuilder(styleName.toString().substring(0, styleName.length() - 1));

            // Ids and names go out as parallel comma-joined strings in the same list order, so the
            // n-th id matches the n-th name.
            Map<String, Object> params = new HashMap<>();
            params.put("UserId", LoginManager.getInstance().getUserId());
            params.put("WorkTypeIds", skillId.toString());
            params.put("WorkTypeNames", skillName.toString());
            params.put("OpusgIds", styleId.toString());
            params.put("OpusgNames", styleName.toString());

            // The request goes through the goLogin service call, with the params and the method
            // name SetMusicianType passed in through CommonUtils.transfer.
            LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(params, "SetMusicianType")).enqueue(new Callback<NewObjResponse>() {
                @Override
                public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                    NewObjResponse body = response.body();
                    // A null body is ignored. Only code "0000" closes the screen; any other code
                    // shows the server message and keeps the current selection for another try.
                    if (body == null) return;
                    if ("0000".equals(body.getResponseCode())) {
                        ToastUtil.showToast("保存成功");
                        context.finish();
                    } else {
                        ToastUtil.showToast(body.getResponseMsg());
                    }
                }

                @Override
                public void onFailure(Call<NewObjResponse> call, Throwable t) {

                }
            });
        });

    }

    /**
     * Loads the musician's current choices by MusicianId. ResponseData is parsed as a JSON array
     * whose first StyleInfo holds both lists with their ChooseState already set.
     */
    private void getStyle() {
        Map<String, Object> params = new HashMap<>();
        params.put("MusicianId", LoginManager.getInstance().getUserId());
        LoginManager.getInstance().getService().goLogin(CommonUtils.transfer(params, "GetWorkTypeIdsOpusgIds")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) return;
                if ("0000".equals(body.getResponseCode())) {
                    String data = body.getResponseData();
                    // An empty ResponseData leaves the empty lists from initData in place and
                    // draws no chips.
                    if (TextUtils.isEmpty(data)) return;
                    List<StyleInfo> list = JSON.parseObject(data,
                            new TypeReference<ArrayList<StyleInfo>>() {
                            }
                    );
                    StyleInfo info = list.get(0);
                    // The fields are assigned before initView runs because the chip click handlers
                    // write through this.skills and this.styles by position.
                    skills = info.getWorkTypesData();
                    styles = info.getOpusGenreData();
                    initView(skills, styles);
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Builds chip rows for both lists: entries 0 to 4 go into the first row and every later entry
     * into the second row, which is hidden when the list has five or fewer. For 8 skills the rows
     * get 5 and 3 chips; for 3 skills the first row gets 3 and the second is gone. Old chips are
     * removed first, so calling again does not duplicate them.
     */
    private void initView(List<StyleInfo.WorkTypesData> skills, List<StyleInfo.OpusGenreData> styles) {
        binding.llSkill1.removeAllViews();

        // 技能的第一行
        int size = skills.size() < 5 ? skills.size() : 5;
        for (int i = 0; i < size; i++) {
            StyleInfo.WorkTypesData bean = skills.get(i);
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_skill, binding.llSkill1, false);
            TextView tv = layout.findViewById(R.id.tv);
            tv.setText(bean.getWorkName());
            // The initial look follows ChooseState: "1" gets the selected drawable with white
            // text, and any other value, null included, gets the plain drawable with grey text.
            if ("1".equals(bean.getChooseState())) {
                tv.setBackground(context.getDrawable(R.drawable.shape_corner_ff7442_ff4b31_15));
                tv.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv.setBackground(context.getDrawable(R.drawable.shape_corner_292b2e_ff5535_15));
                tv.setTextColor(Color.parseColor("#858585"));
            }

            // The index is copied into a final local for the lambda, whose listener flips the
            // entry at this position in the skills field and restyles its chip.
            final int position = i;
            layout.setOnClickListener(v -> {
                // bean and this.skills.get(position) are the same object when initView is given
                // the fields, so reading bean sees each earlier toggle.
                if ("1".equals(bean.getChooseState())) {
                    tv.setBackground(context.getDrawable(R.drawable.shape_corner_292b2e_ff5535_15));
                    tv.setTextColor(Color.parseColor("#858585"));
                    this.skills.get(position).setChooseState("0");
                } else {
                    tv.setBackground(context.getDrawable(R.drawable.shape_corner_ff7442_ff4b31_15));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    this.skills.get(position).setChooseState("1");
                }

            });

            binding.llSkill1.addView(layout);
        }

        // 技能的第二行
        if (skills.size() > 5) {
            binding.llSkill2.setVisibility(View.VISIBLE);
            binding.llSkill2.removeAllViews();

            for (int i = 5; i < skills.size(); i++) {
                StyleInfo.WorkTypesData bean = skills.get(i);
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_skill, binding.llSkill2, false);
                TextView tv = layout.findViewById(R.id.tv);
                tv.setText(bean.getWorkName());
                if ("1".equals(bean.getChooseState())) {
                    tv.setBackground(context.getDrawable(R.drawable.shape_corner_ff7442_ff4b31_15));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv.setBackground(context.getDrawable(R.drawable.shape_corner_292b2e_ff5535_15));
                    tv.setTextColor(Color.parseColor("#858585"));
                }

                final int position = i;
                layout.setOnClickListener(v -> {
                    if ("1".equals(bean.getChooseState())) {
                        tv.setBackground(context.getDrawable(R.drawable.shape_corner_292b2e_ff5535_15));
                        tv.setTextColor(Color.parseColor("#858585"));
                        this.skills.get(position).setChooseState("0");
                    } else {
                        tv.setBackground(context.getDrawable(R.drawable.shape_corner_ff7442_ff4b31_15));
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        this.skills.get(position).setChooseState("1");
                    }

                });

                binding.llSkill2.addView(layout);
            }
        } else {
            binding.llSkill2.setVisibility(View.GONE);
        }

        // The styles follow the skill layout exactly, with the same item_skill chip and the same
        // two drawables, but go into llStyle1 and llStyle2.
        binding.llStyle1.removeAllViews();

        // 风格的第一行
        int size2 = styles.size() < 5 ? styles.size() : 5;
        for (int i = 0; i < size2; i++) {
            StyleInfo.OpusGenreData bean = styles.get(i);
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_skill, binding.llStyle1, false);
            TextView tv = layout.findViewById(R.id.tv);
            tv.setText(bean.getOpusgName());
            if ("1".equals(bean.getChooseState())) {
                tv.setBackground(context.getDrawable(R.drawable.shape_corner_ff7442_ff4b31_15));
                tv.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv.setBackground(context.getDrawable(R.drawable.shape_corner_292b2e_ff5535_15));
                tv.setTextColor(Color.parseColor("#858585"));
            }

            final int position = i;
            layout.setOnClickListener(v -> {
                if ("1".equals(bean.getChooseState())) {
                    tv.setBackground(context.getDrawable(R.drawable.shape_corner_292b2e_ff5535_15));
                    tv.setTextColor(Color.parseColor("#858585"));
                    this.styles.get(position).setChooseState("0");
                } else {
                    tv.setBackground(context.getDrawable(R.drawable.shape_corner_ff7442_ff4b31_15));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    this.styles.get(position).setChooseState("1");
                }

            });

            binding.llStyle1.addView(layout);
        }

        // 风格的第二行
        if (styles.size() > 5) {
            binding.llStyle2.setVisibility(View.VISIBLE);
            binding.llStyle2.removeAllViews();

            for (int i = 5; i < styles.size(); i++) {
                StyleInfo.OpusGenreData bean = styles.get(i);
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_skill, binding.llStyle2, false);
                TextView tv = layout.findViewById(R.id.tv);
                tv.setText(bean.getOpusgName());
                if ("1".equals(bean.getChooseState())) {
                    tv.setBackground(context.getDrawable(R.drawable.shape_corner_ff7442_ff4b31_15));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv.setBackground(context.getDrawable(R.drawable.shape_corner_292b2e_ff5535_15));
                    tv.setTextColor(Color.parseColor("#858585"));
                }

                final int position = i;
                layout.setOnClickListener(v -> {
                    if ("1".equals(bean.getChooseState())) {
                        tv.setBackground(context.getDrawable(R.drawable.shape_corner_292b2e_ff5535_15));
                        tv.setTextColor(Color.parseColor("#858585"));
                        this.styles.get(position).setChooseState("0");
                    } else {
                        tv.setBackground(context.getDrawable(R.drawable.shape_corner_ff7442_ff4b31_15));
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        this.styles.get(position).setChooseState("1");
                    }

                });

                binding.llStyle2.addView(layout);
            }
        } else {
            binding.llStyle2.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        // Starting with empty lists means a tap on save before getStyle returns hits the
        // empty-selection checks rather than a null list.
        skills = new ArrayList<>();
        styles = new ArrayList<>();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_style;
    }
}
