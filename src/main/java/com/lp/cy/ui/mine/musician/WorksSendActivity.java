/*
 * Lets a musician publish a new work or edit an existing one by choosing its type, cover, files,
 * ownership certificates and details, then posting it to the server. initData reads the work id
 * from the intent extras and copies the drop-down lists from DataUtil. bindUI then either builds
 * the type chips for a new work or loads the saved work through initEditView. Gallery and
 * file-picker results come back through onActivityResult, whose uploads store server file names in
 * picUrl, FileUrl, sourceFileUrl and qsSb. Saving goes through gcSend for the type named "歌词" and
 * through zpSend for every other type, and EventBus events feed the album, genre choice and send
 * confirmation back into the same fields.
 */
package com.lp.cy.ui.mine.musician;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.base.WebViewActivity;
import com.lp.cy.bean.AlbumBean;
import com.lp.cy.bean.QfSelectInfo;
import com.lp.cy.bean.UploadInfo;
import com.lp.cy.databinding.ActivityWorkSendBinding;
import com.lp.cy.event.ChooseAlbumEvent;
import com.lp.cy.event.QfEvent;
import com.lp.cy.event.SureSendEvent;
import com.lp.cy.event.WorkRefreshEvent;
import com.lp.cy.manager.DataUtil;
import com.lp.cy.manager.DropDownInfo;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.manager.OpusgDataInfo;
import com.lp.cy.manager.UploadManager;
import com.lp.cy.retrofit.service.PostInfo;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.NewFileUtil;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.dialog.LangDialog;
import com.lp.cy.ui.dialog.QfDialog;
import com.lp.cy.ui.dialog.WorkSendFlDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every clickable row handled in onClick is registered in initListener, while the three switch
 * images use their own lambdas there instead of going through onClick.
 */
public class WorksSendActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    /**
     * Set in bindUI and used for every view access afterwards, so no method that touches views can
     * run before bindUI.
     */
    private ActivityWorkSendBinding binding;
    /**
     * Server file name of the cover, set by a successful uploadPic or restored from the saved work
     * in edit mode; both send methods stop with a toast while it is empty.
     */
    private String picUrl;
    /**
     * Server file name of the work file from the request-1001 upload or the saved work; zpSend
     * requires it, and gcSend never sends it.
     */
    private String FileUrl;
    /**
     * Server file name of the source file from the request-1102 upload or the saved work; only
     * zpSend requires and sends it.
     */
    private String sourceFileUrl;
    /**
     * Genre entries from the drop-down data; initData uses them only to build qfSelects.
     */
    private List<OpusgDataInfo> qfList;
    /**
     * One selectable entry per genre, in qfList order, shared with QfDialog; the QfEvent handler
     * rebuilds the genre label and qfIds from their isSelect flags.
     */
    private List<QfSelectInfo> qfSelects = new ArrayList<>();
    /**
     * Work types from the drop-down data; initWorkTypeView makes one chip per entry, and
     * initEditView looks up the saved type among them.
     */
    private List<DropDownInfo.OpustDataInfo> WorkTypesData;
    /**
     * The language dialog's positions index this list, and initEditView looks up the saved
     * language name in it by id.
     */
    private List<DropDownInfo.OpusLanguageDataInfo> langList;
    private List<DropDownInfo.OpuscDataInfo> flList;
    /**
     * Id of the chosen work type; it stays "-1" until a chip is tapped or a saved work is loaded,
     * and both send methods stop with a toast while it is "-1".
     */
    private String zpType = "-1";
    private String zjId;
    private String flId;
    private String qfIds;
    private String yzId;
    /**
     * Name of the chosen type, which decides between gcSend and zpSend; the initial value is not
     * "歌词", so with no choice made, sends go to zpSend, which then stops at its type check.
     */
    private String zpTypeName = "音乐";
    /**
     * The three switch values are always "0" or "1"; they are flipped by the image taps in
     * initListener, set to "1" by initEditView when the server has "1", and sent unchanged.
     */
    private String OpusmToShow = "0";
    private String OpusmToSell = "0";
    private String OpusmPriceShow = "0";
    /**
     * Label of each type chip added by initWorkTypeView, kept so resetBg can grey all of them
     * before one is highlighted.
     */
    private List<TextView> tvs = new ArrayList<>();
    /**
     * A comma-terminated list of ownership-certificate file names, for example "a.jpg,b.jpg,".
     * A new pick in showQs starts it afresh, and uploads of an earlier pick that answer later add
     * to that pick's list, not to this one. The send methods reject it when shorter than 2
     * characters and strip the trailing comma before sending.
     */
    private StringBuilder qsSb = new StringBuilder();

    @Override
    public void initTitle() {
        // bindUI replaces this title with "编辑作品" when an existing work is being edited.
        setMiddleView(true, "作品发布");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding dataBinding) {
        binding = (ActivityWorkSendBinding) dataBinding;
        // Listeners are attached before either branch, so the rows respond in both the new-work
        // and the edit modes.
        initListener();
        // This choice depends on OpusmId and WorkTypesData having been set by initData; in edit
        // mode the type chips are built later, inside the response, once zpType is known.
        if (!"0".equals(OpusmId)) {
            setMiddleView(true, "编辑作品");
            initEditView();
        } else {
            initWorkTypeView();
        }
    }

    /**
     * 编辑作品 初始化UI
     */
    private void initEditView() {
        // The request is keyed by the current user and the work id and is wrapped by
        // CommonUtils.transfer under "GetMusicianOpusesInfo"; nothing in the form changes until
        // the response arrives.
        Map<String, Object> m = new HashMap<>();
        m.put("MusicianId", LoginManager.getInstance().getUserId());
        m.put("OpusmId", OpusmId);
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(m, "GetMusicianOpusesInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A null body, empty data or an empty list leaves the form unfilled and the type
                // chips unbuilt, because initWorkTypeView is only called further down.
                if (body == null) {
                    return;
                }
                String responseData = body.getResponseData();
                if (TextUtils.isEmpty(responseData)) {
                    return;
                }

                // The response data is a JSON array, and only its first element is used.
                List<EditWorkInfo> zpData = JSON.parseObject(responseData, new TypeReference<ArrayList<EditWorkInfo>>() {
                });

                if (zpData == null || zpData.size() <= 0) {
                    return;
                }

                EditWorkInfo zpInfo = zpData.get(0);
                String opustId = zpInfo.getOpustId();

                binding.llState.setVisibility(View.VISIBLE);
                // The check state is kept in OpusmCheckState so the send methods can return it.
                // "-1", "0" and "1" each set a label, and "1" also shows the refusal memo; any
                // other value leaves tvShState as it was.
                String state = zpInfo.getOpusmCheck();
                OpusmCheckState = state;
                binding.tvJjResponse.setVisibility(View.GONE);
                if ("-1".equals(state)) {
                    binding.tvShState.setText("未审核");
                } else if ("0".equals(state)) {
                    binding.tvShState.setText("已审核");
                    binding.tvShState.setTextColor(Color.parseColor("#0bcc90"));
                } else if ("1".equals(state)) {
                    binding.tvShState.setText("审核未通过");
                    binding.tvJjResponse.setVisibility(View.VISIBLE);
                    binding.tvJjResponse.setText("审核未通过原因：" + zpInfo.getOpusmRefusedMemo());
                }

                // zpType is set before initWorkTypeView runs, so that call highlights the saved
                // type's chip, calls solve for its rights text and records zpTypeName.
                zpType = opustId;
                initWorkTypeView();
                // The saved type is looked up among the drop-down types. The lyric type hides the
                // music-only sections and sets initEdit, so the music fields below are skipped. If
                // no id matches, initEdit keeps its previous value and the visibility is left
                // unchanged.
                for (int i = 0; i < WorkTypesData.size(); i++) {
                    DropDownInfo.OpustDataInfo workTypeInfo = WorkTypesData.get(i);
                    if (opustId.equals(workTypeInfo.getOpustId())) {
                        if ("歌词".equals(workTypeInfo.getOpustName())) {
                            initEdit = true;
                            binding.llGs.setVisibility(View.GONE);
                            binding.llUpload.setVisibility(View.GONE);
                            binding.llUploadSource.setVisibility(View.GONE);
                            binding.viewSource.setVisibility(View.GONE);
                            binding.view.setVisibility(View.GONE);
                        } else {
                            initEdit = false;
                            binding.llGs.setVisibility(View.VISIBLE);
                            binding.llUpload.setVisibility(View.VISIBLE);

                            binding.llUploadSource.setVisibility(View.VISIBLE);
                            binding.viewSource.setVisibility(View.VISIBLE);
                            binding.view.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // For non-lyric works, the stored file names are restored so zpSend passes its
                // file checks without a new upload. The language and category labels are found by
                // id in the drop-down lists, so an id missing from a list leaves its label
                // unchanged while the id is still sent.
                if (!initEdit) {
                    FileUrl = zpInfo.getOpusmFile();
                    sourceFileUrl = zpInfo.getOpusmSourceFile();
                    binding.tvGotoUpload.setText("作品已上传");
                    binding.tvGotoUploadSource.setText("源文件作品已上传");
                    binding.etZqr.setText(zpInfo.getOpusmCompose());
                    binding.etYcz.setText(zpInfo.getOpusmSing());
                    binding.etBq.setText(zpInfo.getOpusmArrangements());
                    binding.etLy.setText(zpInfo.getOpusmRecording());
                    yzId = zpInfo.getOpusLanguageId();
                    for (DropDownInfo.OpusLanguageDataInfo lang : langList) {
                        if (yzId.equals(lang.getOpusLanguageId())) {
                            binding.tvYz.setText(lang.getOpusLanguageName());
                        }
                    }

                    // The genre ids and names are taken from the server as they are and the
                    // qfSelects flags are not changed, so a later QfEvent rebuilds both from
                    // whatever those flags hold.
                    qfIds = zpInfo.getOpusgIds();
                    binding.tvQf.setText(zpInfo.getOpusgNames());

                    flId = zpInfo.getOpuscId();
                    for (DropDownInfo.OpuscDataInfo fl : flList) {
                        if (flId.equals(fl.getOpuscId())) {
                            binding.tvFl.setText(fl.getOpuscName());
                        }
                    }

                    zjId = zpInfo.getOpusaId();
                    binding.tvZj.setText(zpInfo.getOpusaName());

                }
                // The cover has two values: picUrl gets the file name that is sent back, and the
                // URL only feeds the preview.
                picUrl = zpInfo.getOpusmLogo();
                ImageLoaderHelper.displayImage(context, zpInfo.getOpusmLogoUrl(), binding.ivHead);
                // The saved certificate names are appended with trailing commas, giving qsSb the
                // same shape that uploadQfPic builds, so an unchanged edit passes the length
                // check; two saved names a and b give "a,b,".
                List<EditWorkInfo.OpusmOwnershipCertificate> qsList = zpInfo.getOpusmOwnershipCertificate();
                for (EditWorkInfo.OpusmOwnershipCertificate info : qsList) {
                    qsSb.append(info.getOpusmOwnershipCertificateImg());
                    qsSb.append(",");
                }
                // The preview rows load each certificate from its URL, while qsSb keeps only the
                // file names.
                binding.llQs.removeAllViews();
                for (int i = 0, size = qsList.size(); i < size; i++) {
                    EditWorkInfo.OpusmOwnershipCertificate info = qsList.get(i);
                    RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_qs, binding.llQs, false);
                    ImageView ivCover = item.findViewById(R.id.iv_cover);
                    ImageView ivDelete = item.findViewById(R.id.iv_delete);
                    ImageLoaderHelper.displayImage(context, info.getOpusmOwnershipCertificateUrl(), ivCover);

                    ivDelete.setOnClickListener(v -> {

                    });
                    binding.llQs.addView(item);
                }

                binding.etZpName.setText(zpInfo.getOpusmName());
                binding.etZcr.setText(zpInfo.getOpusmLyrics());
                // The switches are only turned on here; a value other than "1" keeps the default
                // "0" and the matching image unchanged.
                if ("1".equals(zpInfo.getOpusmToShow())) {
                    binding.ivShow.setImageDrawable(context.getDrawable(R.drawable.button_yes));
                    OpusmToShow = "1";
                }
                if ("1".equals(zpInfo.getOpusmToSell())) {
                    binding.ivSell.setImageDrawable(context.getDrawable(R.drawable.button_yes));
                    OpusmToSell = "1";
                }
                if ("1".equals(zpInfo.getOpusmPriceShow())) {
                    binding.ivPrice.setImageDrawable(context.getDrawable(R.drawable.button_yes));
                    OpusmPriceShow = "1";
                }
                // Price, lyrics and inspiration are loaded for every type, because both send
                // methods read them.
                binding.etPrice.setText(zpInfo.getOpusmSalePrice());
                binding.etGc.setText(zpInfo.getOpusmWords());
                binding.etLg.setText(zpInfo.getOpusmInspiration());
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    private void initListener() {
        binding.tvUploadFileSource.setOnClickListener(this);
        binding.tvUploadFile.setOnClickListener(this);
        binding.llIcon.setOnClickListener(this);
        binding.llYz.setOnClickListener(this);
        binding.llQfLine.setOnClickListener(this);
        binding.llFl.setOnClickListener(this);
        binding.llZj.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.iv.setOnClickListener(this);
        binding.tvQsUpload.setOnClickListener(this);
        // Each tap flips the value and the image together: "0" becomes "1" with button_yes, and
        // "1" becomes "0" with button_no.
        binding.ivSell.setOnClickListener(v -> {
            if ("1".equals(OpusmToSell)) {
                binding.ivSell.setImageDrawable(context.getDrawable(R.drawable.button_no));
                OpusmToSell = "0";
            } else {
                binding.ivSell.setImageDrawable(context.getDrawable(R.drawable.button_yes));
                OpusmToSell = "1";
            }
        });
        binding.ivShow.setOnClickListener(v -> {
            if ("1".equals(OpusmToShow)) {
                binding.ivShow.setImageDrawable(context.getDrawable(R.drawable.button_no));
                OpusmToShow = "0";
            } else {
                binding.ivShow.setImageDrawable(context.getDrawable(R.drawable.button_yes));
                OpusmToShow = "1";
            }
        });
        binding.ivPrice.setOnClickListener(v -> {
            if ("1".equals(OpusmPriceShow)) {
                binding.ivPrice.setImageDrawable(context.getDrawable(R.drawable.button_no));
                OpusmPriceShow = "0";
            } else {
                binding.ivPrice.setImageDrawable(context.getDrawable(R.drawable.button_yes));
                OpusmPriceShow = "1";
            }
        });
    }

    private void initWorkTypeView() {
        // The old chips are removed first, so a second call, as in edit mode after loading, does
        // not add duplicates.
        binding.llWorkType.removeAllViews();
        for (int i = 0; i < WorkTypesData.size(); i++) {
            DropDownInfo.OpustDataInfo workTypeInfo = WorkTypesData.get(i);
            RelativeLayout item = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.item_work_type, binding.llWorkType, false);
            TextView tv = item.findViewById(R.id.tv);
            tv.setText(workTypeInfo.getOpustName());
            // The chip whose id equals zpType is highlighted and drives solve and zpTypeName, so a
            // preset type shows its rights text without a tap.
            if (zpType.equals(workTypeInfo.getOpustId())) {
                solve(workTypeInfo.getOpustName());
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setBackgroundColor(Color.parseColor("#FF5535"));
                zpTypeName = workTypeInfo.getOpustName();
            } else {
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setBackgroundColor(Color.parseColor("#f3f4f6"));
            }
            // The lambda captures this chip's type and label. A tap sets the type id and name,
            // hides or shows the music-only sections for "歌词", greys every chip through resetBg,
            // and then highlights this one; resetBg must run first or it would grey the new
            // choice.
            item.setOnClickListener((v) -> {
                zpType = workTypeInfo.getOpustId();
                zpTypeName = workTypeInfo.getOpustName();
                solve(zpTypeName);
                if ("歌词".equals(zpTypeName)) {
                    binding.llGs.setVisibility(View.GONE);
                    binding.llUpload.setVisibility(View.GONE);
                    binding.llUploadSource.setVisibility(View.GONE);
                    binding.viewSource.setVisibility(View.GONE);
                    binding.view.setVisibility(View.GONE);
                } else {
                    binding.llGs.setVisibility(View.VISIBLE);
                    binding.llUpload.setVisibility(View.VISIBLE);
                    binding.llUploadSource.setVisibility(View.VISIBLE);
                    binding.viewSource.setVisibility(View.VISIBLE);
                    binding.view.setVisibility(View.VISIBLE);
                }
                resetBg();
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setBackgroundColor(Color.parseColor("#FF5535"));
            });
            tvs.add(tv);
            binding.llWorkType.addView(item);
        }
    }

    /**
     * Sets the rights statement for the four type names handled below; any other name leaves the
     * previous text in place.
     */
    private void solve(String zpName) {
        switch (zpName) {
            case "歌词":
                binding.tvZrContent.setText("歌词文字作品著作权，但作者享有署名权。");
                break;
            case "编曲":
                binding.tvZrContent.setText("编曲作品著作权，包括曲谱文字作品著作权、编曲录音作品著作权、邻接权，但作者享有署名权。");
                break;
            case "曲谱":
                binding.tvZrContent.setText("谱曲文字作品著作权，但作者享有署名权。");
                break;
            case "歌曲":
                binding.tvZrContent.setText("歌曲音乐作品著作权，具体包括词、曲著作权、制作的录音作品全部著作权、邻接权，但作者享有署名权。");
                break;
        }
    }

    /**
     * Greys every chip recorded in tvs with the same colours used for unselected chips in
     * initWorkTypeView.
     */
    private void resetBg() {
        for (TextView tv : tvs) {
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setBackgroundColor(Color.parseColor("#f3f4f6"));
        }
    }

    /**
     * "0" means a new work; any other value is the id of the work being edited, which is sent back
     * as OpusmId and chooses between the new-work and edit toasts.
     */
    private String OpusmId = "0";
    /**
     * True when the loaded work is of the lyric type; initEditView then skips restoring the
     * music-only fields.
     */
    private boolean initEdit = false;
    /**
     * Server check state of the work being edited, "-1" for a new work; the send methods send "1"
     * as "-1" and any other value unchanged.
     */
    private String OpusmCheckState = "-1";

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but lack this key, getString returns null, which is not "0", so
            // bindUI takes the edit path.
            OpusmId = bundle.getString("OpusmId");
        }

        // The drop-down lists are read once here; the dialogs, chips and edit lookups all use
        // these same lists.
        WorkTypesData = DataUtil.getInstance().getDropDownInfo().getOpustData();
        langList = DataUtil.getInstance().getDropDownInfo().getOpusLanguageData();
        flList = DataUtil.getInstance().getDropDownInfo().getOpuscData();
        qfList = DataUtil.getInstance().getDropDownInfo().getOpusgData();

        // The selection flags live on these new objects rather than on the drop-down entries, and
        // QfDialog and the QfEvent handler both work on them.
        for (OpusgDataInfo info : qfList) {
            QfSelectInfo qfSelectInfo = new QfSelectInfo();
            qfSelectInfo.setQfId(info.getOpusgId());
            qfSelectInfo.setQfName(info.getOpusgName());
            qfSelects.add(qfSelectInfo);
        }

        // The registration here is matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ChooseAlbumEvent info) {
        // Fills the album label and zjId, which is the only place in this class where zjId is set
        // apart from initEditView; zpSend requires it.
        AlbumBean albumBean = info.getAlbumBean();
        binding.tvZj.setText(albumBean.getOpusaName());
        zjId = albumBean.getOpusaId();
    }

    @Subscribe
    public void onEventMainThread(SureSendEvent info) {
        // Uses the same dispatch as the save button for an existing work, so the type name alone
        // picks the endpoint.
        if ("歌词".equals(zpTypeName)) {
            gcSend();
        } else {
            zpSend();
        }
    }

    @Subscribe
    public void onEventMainThread(QfEvent info) {
        // Collects the names and ids of the selected entries, comma-terminated, then drops the
        // last comma; selecting A and B with ids 3 and 7 gives "A,B" and "3,7". With nothing
        // selected both are cleared, so zpSend's genre check stops the send.
        StringBuilder sb = new StringBuilder();
        StringBuilder sbIds = new StringBuilder();
        for (QfSelectInfo qfInfo : qfSelects) {
            if (qfInfo.isSelect()) {
                sb.append(qfInfo.getQfName());
                sb.append(",");
                sbIds.append(qfInfo.getQfId());
                sbIds.append(",");
            }
        }
        if (sb.length() > 1) {
            binding.tvQf.setText(sb.toString().substring(0, sb.length() - 1));
            binding.tvQf.setText(sb.toString().substring(0, sb.length() - 1));
            qfIds = sbIds.toString().substring(0, sbIds.length() - 1);
        } else {
            binding.tvQf.setText("");
            qfIds = "";
        }
    }

    /**
     * Counts taps on the agreement box: an even count before the tap ticks it and an odd count
     * unticks it, so the first tap (0) agrees and the second (1) withdraws.
     */
    private int agreeTaps = 0;
    private boolean isAgree = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qf_line:
                // The dialog gets the shared qfSelects list, and the genre label and ids change
                // only when a QfEvent is handled.
                new QfDialog(context, qfSelects).builder().show();
                break;
            case R.id.iv:
                if (agreeTaps % 2 == 0) {
                    isAgree = true;
                    binding.ivAgreeYes.setVisibility(View.VISIBLE);
                } else {
                    isAgree = false;
                    binding.ivAgreeYes.setVisibility(View.INVISIBLE);
                }
                agreeTaps++;
                break;
            case R.id.ll_fl:
                // The position indexes flList, the same list the dialog shows, so the name and id
                // always come from the same entry.
                new WorkSendFlDialog(context, flList).builder().chooseFl((parent, view, position, id) -> {
                    binding.tvFl.setText(flList.get(position).getOpuscName());
                    flId = flList.get(position).getOpuscId();
                }).show();
                break;
            case R.id.ll_yz:
                new LangDialog(context, langList).builder().chooseLang((parent, view, position, id) -> {
                    binding.tvYz.setText(langList.get(position).getOpusLanguageName());
                    yzId = langList.get(position).getOpusLanguageId();
                }).show();
                break;
            case R.id.ll_icon:
                choosePic();
                break;
            case R.id.tv_upload_file:
                // RxPermissions emits true only when every requested permission is granted;
                // otherwise nothing happens and the picker is not opened.
                new RxPermissions(context)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    uploadFile();
                                }
                            }
                        });
                break;
            case R.id.tv_upload_file_source:
                new RxPermissions(context)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    uploadFileSource();
                                }
                            }
                        });
                break;
            case R.id.tv_qs_upload:
                chooseFivePic();
                break;
            case R.id.ll_zj:
                // The album label and zjId are filled only by the ChooseAlbumEvent handler, not by
                // this jump.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSendWork", true);
                CommonUtils.jumpTo(context, MyAlbumActivity.class, bundle);
                break;
            // Nothing is saved until the agreement is ticked; a toast asks for it. Then an existing
            // work is submitted directly. A new one first opens the web page with action "send",
            // passing the user id, type, name and price typed so far in the query string.
            case R.id.save:
                if (!isAgree) {
                    ToastUtil.showToast("请阅读并同意《作品发布协议》");
                    break;
                }
                // An existing work is submitted straight away, using the same dispatch as the
                // SureSendEvent handler.
                if (!"0".equals(OpusmId)) {
                    if ("歌词".equals(zpTypeName)) {
                        gcSend();
                    } else {
                        zpSend();
                    }
                } else {
                    Bundle b1 = new Bundle();
                    // The name and price are encoded with Uri.encode, so spaces or '&' cannot
                    // break the query string, while the user id and type id are inserted as they
                    // are.
                    b1.putString("url", getString(R.string.server_url) + "OrderFromInfo.html?userId=" + LoginManager.getInstance().getUserId() + "&opusmId=0&opustId=" + zpType + "&opusmName=" + Uri.encode(binding.etZpName.getText().toString().trim()) + "&opusmSalePrice=" + Uri.encode(binding.etPrice.getText().toString().trim()));
                    b1.putString("action", "send");
                    CommonUtils.jumpTo(context, WebViewActivity.class, b1);
                }
                break;
        }
    }

    private void uploadFileSource() {
        // Opens the system picker for any file type; request code 1102 routes the result to the
        // source-file branch of onActivityResult.
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
        chooseFile.setType("*/*");
        startActivityForResult(chooseFile, 1102);
    }

    private void gcSend() {
        // The checks run in order, and the first one that fails shows its toast and returns before
        // anything is sent.
        if ("-1".equals(zpType)) {
            ToastUtil.showToast("请选择作品类型");
            return;
        }

        if (TextUtils.isEmpty(picUrl)) {
            ToastUtil.showToast("请上传作品封面");
            return;
        }
        String zpName = binding.etZpName.getText().toString().trim();
        String zcr = binding.etZcr.getText().toString().trim();

        // A length under 2 means not one certificate name has been recorded; the shortest passing
        // value is one character plus a comma, such as "a,".
        if (qsSb.length() < 2) {
            ToastUtil.showToast("请上传权属证明");
            return;
        }
        if (TextUtils.isEmpty(zpName)) {
            ToastUtil.showToast("请输入作品名称");
            return;
        }
        if (TextUtils.isEmpty(zcr)) {
            ToastUtil.showToast("请输入作词人");
            return;
        }


        String gc = binding.etGc.getText().toString().trim();
        if (TextUtils.isEmpty(gc)) {
            ToastUtil.showToast("请填入歌词");
            return;
        }
        String lg = binding.etLg.getText().toString().trim();
        if (TextUtils.isEmpty(lg)) {
            ToastUtil.showToast("请输入灵感");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", LoginManager.getInstance().getUserId());
        // A refused work ("1") is sent back as "-1", and any other state is sent unchanged; a new
        // work sends the default "-1".
        if (OpusmCheckState.equals("1")) {
            map.put("OpusmCheck", "-1");
        } else {
            map.put("OpusmCheck", OpusmCheckState);
        }
        map.put("OpusmId", OpusmId);
        map.put("OpustId", zpType);
        map.put("OpusmLogo", picUrl);
        // Drops the trailing comma, so "a.jpg,b.jpg," becomes "a.jpg,b.jpg"; the length check
        // above guarantees there is something to cut.
        map.put("OpusmOwnershipCertificate", qsSb.toString().substring(0, qsSb.length() - 1));
        map.put("OpusmName", zpName);
        map.put("OpusmLyrics", zcr);
        map.put("OpusmToShow", OpusmToShow);
        map.put("OpusmToSell", OpusmToSell);
        map.put("OpusmPriceShow", OpusmPriceShow);
        map.put("OpusmSalePrice", binding.etPrice.getText().toString().trim());
        map.put("OpusmInspiration", lg);

        PostInfo postInfo = new PostInfo();
        // The lyrics are not in the map: the map is wrapped under "SetMusicianOpusmWordsInfo", and
        // the lyrics go in a separate field as Base64 of their UTF-8 bytes, which Base64.DEFAULT
        // breaks into lines of 76 characters.
        postInfo.setJsonData(CommonUtils.transfer(map, "SetMusicianOpusmWordsInfo"));
        postInfo.setOpusmWords(Base64.encodeToString(gc.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));

        MainManager.getInstance().getService().getGcPostData(postInfo).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) {
                    return;
                }

                // "0000" counts as success: a toast chosen by new or edit, a WorkRefreshEvent so
                // subscribers can reload, then the screen closes. Any other code shows the server
                // message and keeps the form; a network failure does nothing.
                if ("0000".equals(body.getResponseCode())) {
                    if ("0".equals(OpusmId)) {
                        ToastUtil.showToast("发布歌词成功");
                    } else {
                        ToastUtil.showToast("修改成功");
                    }
                    EventBus.getDefault().post(new WorkRefreshEvent());
                    context.finish();
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    private void chooseFivePic() {
        new RxPermissions(context)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Allows up to five images with the camera option; request code 1003
                            // hands them to showQs.
                            PictureSelector.create(WorksSendActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .maxSelectNum(5)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .forResult(1003);
                        }
                    }
                });
    }

    private void zpSend() {
        // Runs the same kind of first-failure checks as gcSend, adding the work file, source file,
        // credits, language, genre, category and album.
        if ("-1".equals(zpType)) {
            ToastUtil.showToast("请选择作品类型");
            return;
        }
        if (TextUtils.isEmpty(FileUrl)) {
            ToastUtil.showToast("请上传作品文件");
            return;
        }

        if (TextUtils.isEmpty(sourceFileUrl)) {
            ToastUtil.showToast("请上传源文件作品");
            return;
        }

        if (TextUtils.isEmpty(picUrl)) {
            ToastUtil.showToast("请上传作品封面");
            return;
        }

        String zpName = binding.etZpName.getText().toString().trim();
        String zcr = binding.etZcr.getText().toString().trim();
        String zqr = binding.etZqr.getText().toString().trim();
        String ycz = binding.etYcz.getText().toString().trim();
        String bq = binding.etBq.getText().toString().trim();
        String ly = binding.etLy.getText().toString().trim();

        if (qsSb.length() < 2) {
            ToastUtil.showToast("请上传权属证明");
            return;
        }
        if (TextUtils.isEmpty(zpName)) {
            ToastUtil.showToast("请输入作品名称");
            return;
        }
        if (TextUtils.isEmpty(zcr)) {
            ToastUtil.showToast("请输入作词人");
            return;
        }
        if (TextUtils.isEmpty(zqr)) {
            ToastUtil.showToast("请输入作曲人");
            return;
        }
        if (TextUtils.isEmpty(ycz)) {
            ToastUtil.showToast("请输入演唱者");
            return;
        }
        if (TextUtils.isEmpty(bq)) {
            ToastUtil.showToast("请输入编曲者");
            return;
        }
        if (TextUtils.isEmpty(ly)) {
            ToastUtil.showToast("请输入录音者");
            return;
        }
        if (TextUtils.isEmpty(yzId)) {
            ToastUtil.showToast("请选择语种");
            return;
        }
        if (TextUtils.isEmpty(qfIds)) {
            ToastUtil.showToast("请选择曲风");
            return;
        }

        if (TextUtils.isEmpty(flId)) {
            ToastUtil.showToast("请选择分类");
            return;
        }

        if (TextUtils.isEmpty(zjId)) {
            ToastUtil.showToast("请选择专辑");
            return;
        }
        String gc = binding.etGc.getText().toString().trim();
        if (TextUtils.isEmpty(gc)) {
            ToastUtil.showToast("请填入歌词");
            return;
        }
        String lg = binding.etLg.getText().toString().trim();
        if (TextUtils.isEmpty(lg)) {
            ToastUtil.showToast("请输入灵感");
            return;
        }
        // Uses the same keys as gcSend plus the file, credit, language, genre, category and album
        // fields, wrapped under "SetMusicianOpusesInfo" and posted through the same getGcPostData
        // call.
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId", LoginManager.getInstance().getUserId());
        if (OpusmCheckState.equals("1")) {
            map.put("OpusmCheck", "-1");
        } else {
            map.put("OpusmCheck", OpusmCheckState);
        }
        map.put("OpusmId", OpusmId);
        map.put("OpustId", zpType);
        map.put("OpusmFile", FileUrl);
        map.put("OpusmSourceFile", sourceFileUrl);
        map.put("OpusmLogo", picUrl);
        map.put("OpusmOwnershipCertificate", qsSb.toString().substring(0, qsSb.length() - 1));
        map.put("OpusmName", zpName);
        map.put("OpusmLyrics", zcr);
        map.put("OpusmCompose", zqr);
        map.put("OpusmSing", ycz);
        map.put("OpusmArrangements", bq);
        map.put("OpusmRecording", ly);
        map.put("OpusLanguageId", yzId);
        map.put("OpusgIds", qfIds);
        // The genre names are read from the label, which QfEvent or initEditView filled together
        // with qfIds, so names and ids stay paired.
        map.put("OpusgNames", binding.tvQf.getText().toString().trim());
        map.put("OpuscId", flId);
        map.put("OpusaId", zjId);
        map.put("OpusmToShow", OpusmToShow);
        map.put("OpusmToSell", OpusmToSell);
        map.put("OpusmPriceShow", OpusmPriceShow);
        map.put("OpusmSalePrice", binding.etPrice.getText().toString().trim());
        map.put("OpusmInspiration", lg);

        PostInfo postInfo = new PostInfo();
        postInfo.setJsonData(CommonUtils.transfer(map, "SetMusicianOpusesInfo"));
        postInfo.setOpusmWords(Base64.encodeToString(gc.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));

        MainManager.getInstance().getService().getGcPostData(postInfo).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                if (body == null) {
                    return;
                }
                // Handled like the lyric response: on "0000" a toast, a WorkRefreshEvent and
                // closing the screen; otherwise the server message; a network failure is silent.
                if ("0000".equals(body.getResponseCode())) {
                    if ("0".equals(OpusmId)) {
                        ToastUtil.showToast("发布作品成功");
                    } else {
                        ToastUtil.showToast("编辑完成");
                    }
                    EventBus.getDefault().post(new WorkRefreshEvent());
                    context.finish();
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
            }
        });

    }

    private void choosePic() {
        new RxPermissions(context)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // A single image with cropping enabled; request code 1002 later reads
                            // the cropped path.
                            PictureSelector.create(WorksSendActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.SINGLE)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .enableCrop(true)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .forResult(1002);
                        }
                    }
                });
    }

    private void uploadFile() {
        // Any file type; request code 1001 routes the result to the work-file branch of
        // onActivityResult.
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
        chooseFile.setType("*/*");
        startActivityForResult(chooseFile, 1001);
    }

    private void uploadPic(File file) {
        // Sends the file as the multipart field "file" under its local name; cover and certificate
        // uploads pass "0" as the last argument, while work and source files pass "1".
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        String userId = LoginManager.getInstance().getUserId();

        UploadManager.getInstance().getService().uploadPic(part, "SetUpLoadFile", userId, "0").enqueue(new Callback<UploadInfo>() {
            @Override
            public void onResponse(Call<UploadInfo> call, Response<UploadInfo> response) {
                UploadInfo body = response.body();
                if (body == null) {
                    return;
                }

                // On success picUrl takes the server's file name. The preview was already changed
                // in onActivityResult, so on failure the preview shows the new image while picUrl
                // keeps its earlier value.
                if ("0000".equals(body.getResponseCode())) {
                    picUrl = body.getFileName();
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<UploadInfo> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as when the picker is closed without a choice, changes nothing, and
        // earlier values stay.
        if (data == null) {
            return;
        }
        if (requestCode == 1001) {
            Uri uri = data.getData();
            // The content URI is turned into a file path by NewFileUtil; the success label then
            // shows the local file name with the work marked as uploaded.
            String path = NewFileUtil.getPath(context, uri);
            File file = new File(path);

            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
            String userId = LoginManager.getInstance().getUserId();

            UploadManager.getInstance().getService().uploadPic(part, "SetUpLoadFile", userId, "1").enqueue(new Callback<UploadInfo>() {
                @Override
                public void onResponse(Call<UploadInfo> call, Response<UploadInfo> response) {
                    UploadInfo body = response.body();
                    if (body == null) {
                        return;
                    }

                    if ("0000".equals(body.getResponseCode())) {
                        FileUrl = body.getFileName();
                        binding.tvGotoUpload.setText("作品" + file.getName() + "已上传");
                    } else {
                        ToastUtil.showToast(body.getResponseMsg());
                    }
                }

                @Override
                public void onFailure(Call<UploadInfo> call, Throwable t) {

                }
            });


        } else if (requestCode == 1102) {
            Uri uri = data.getData();
            // Same flow as the work-file branch, except that success sets sourceFileUrl and a
            // fixed label.
            String path = NewFileUtil.getPath(context, uri);
            File file = new File(path);

            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
            String userId = LoginManager.getInstance().getUserId();

            UploadManager.getInstance().getService().uploadPic(part, "SetUpLoadFile", userId, "1").enqueue(new Callback<UploadInfo>() {
                @Override
                public void onResponse(Call<UploadInfo> call, Response<UploadInfo> response) {
                    UploadInfo body = response.body();
                    if (body == null) {
                        return;
                    }

                    if ("0000".equals(body.getResponseCode())) {
                        sourceFileUrl = body.getFileName();
                        binding.tvGotoUploadSource.setText("源文件作品已上传");
                    } else {
                        ToastUtil.showToast(body.getResponseMsg());
                    }
                }

                @Override
                public void onFailure(Call<UploadInfo> call, Throwable t) {

                }
            });

        } else if (requestCode == 1002) {
            // The cropped path feeds both the preview and the upload; an empty result leaves the
            // cover as it was.
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            if (mediaList == null || mediaList.size() <= 0) {
                return;
            }

            ImageLoaderHelper.displayImage(context, mediaList.get(0).getCutPath(), binding.ivHead);
            File file = new File(mediaList.get(0).getCutPath());
            uploadPic(file);
        } else if (requestCode == 1003) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // Every picked certificate image is passed to showQs, which replaces the earlier set.
            showQs(mediaList);
        }
    }

    private void showQs(List<LocalMedia> mediaList) {
        // A new pick replaces the earlier certificates: the preview row and qsSb start afresh.
        binding.llQs.removeAllViews();
        qsSb = new StringBuilder();
        // Each picked image gets its own preview row and its own upload. The uploads run
        // concurrently, so names enter qsSb in the order their responses arrive, not the order
        // they were picked.
        for (int i = 0, size = mediaList.size(); i < size; i++) {
            LocalMedia info = mediaList.get(i);
            RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_qs, binding.llQs, false);
            ImageView ivCover = item.findViewById(R.id.iv_cover);
            ImageView ivDelete = item.findViewById(R.id.iv_delete);
            ImageLoaderHelper.displayImage(context, info.getPath(), ivCover);

            ivDelete.setOnClickListener(v -> {

            });
            binding.llQs.addView(item);
            uploadQfPic(new File(info.getPath()));
        }
    }

    private void uploadQfPic(File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        String userId = LoginManager.getInstance().getUserId();
        // The builder is captured now, so a response appends to the set that was current when its
        // upload started. Until every upload answers, qsSb holds only the names already received,
        // and a failed upload shows the server message and leaves its name out.
        StringBuilder sb = qsSb;

        UploadManager.getInstance().getService().uploadPic(part, "SetUpLoadFile", userId, "0").enqueue(new Callback<UploadInfo>() {
            @Override
            public void onResponse(Call<UploadInfo> call, Response<UploadInfo> response) {
                UploadInfo body = response.body();
                if (body == null) {
                    return;
                }

                if ("0000".equals(body.getResponseCode())) {
                    sb.append(body.getFileName());
                    sb.append(",");
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<UploadInfo> call, Throwable t) {

            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_work_send;
    }
}
