/*
 * Serves both creating and editing an album: an OpusaId extra other than "0" changes the title and
 * loads the existing album, while "0" leaves an empty form. Choosing a cover runs a permission
 * request, then the picture selector with cropping, then onActivityResult, which previews the
 * cropped file and uploads it. FileUrl is the shared state that joins these steps: the detail load
 * or a successful upload sets it, and sendAlbum refuses to save without it. A successful save
 * sends the form as "SetMusicianOpusAlbumInfo", posts a SendAlbumRefreshEvent and closes the
 * screen.
 */
package com.lp.cy.ui.mine.musician;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.UploadInfo;
import com.lp.cy.databinding.ActivityAlbumSendBinding;
import com.lp.cy.event.SendAlbumRefreshEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.manager.UploadManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlbumSendActivity extends SimpleTitleBindActivity {
    private ActivityAlbumSendBinding binding;
    /**
     * Album id sent with every detail and save request; "0" marks a new album and is kept when the
     * screen is started without extras.
     */
    private String OpusaId="0";

    @Override
    public void initTitle() {
        setMiddleView(true, "专辑发布");
        setLeftBackView(true);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_album_send;
    }

    @Override
    public void initData() {
        Bundle extras=getIntent().getExtras();
        // If extras exist but lack the key, getString yields null, and the check in bindUI then
        // treats the screen as editing.
        if(extras!=null)
            OpusaId=extras.getString("OpusaId");

    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding= (ActivityAlbumSendBinding) viewDataBinding;
        if(!"0".equals(OpusaId)){
            setMiddleView(true, "编辑专辑");
            getAlbumDetail();
        }
        binding.rlCover.setOnClickListener(view -> {
            choosePic();
        });
        binding.save.setOnClickListener(view -> {
           sendAlbum();
        });
    }

    /**
     * Server-side name of the cover file, not its display address: getAlbumDetail fills it from
     * OpusaLogo and upload fills it from the response file name, and sendAlbum posts it as
     * OpusaLogo.
     */
    private String FileUrl;
    private void getAlbumDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("MusicianId",LoginManager.getInstance().getUserId());
        map.put("OpusaId",OpusaId);
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetMusicianOpusAlbumInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse data = response.body();
                if (data == null)
                    return;
                String responseData = data.getResponseData();
                if (TextUtils.isEmpty(responseData))
                    return;
                // Responses with code "0000" carry the album list; any other code has its message
                // shown as a toast and leaves the form unchanged. An empty body or empty data
                // returns before this check without any message.
                if("0000".equals(data.getResponseCode())){
                    ArrayList<EditAlbumInfo> infos= JSON.parseObject(responseData,new TypeReference<ArrayList<EditAlbumInfo>>(){});
                    if(infos==null || infos.size()<=0)
                        return;
                    EditAlbumInfo info =infos.get(0);
                    // The logo name is kept for saving, while the separate OpusaLogoUrl is used
                    // only to draw the preview.
                    FileUrl=info.getOpusaLogo();
                    ImageLoaderHelper.displayImage(context,info.getOpusaLogoUrl(),binding.ivCover);
                    binding.etAlbumName.setText(info.getOpusaName());
                    binding.etIntro.setText(info.getOpusaExplain());
                }else {
                    ToastUtil.showToast(data.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    //选择图片
    private void choosePic() {
        RxPermissions rxPermissions = new RxPermissions(context);
        // RxPermissions emits a single true only when all three permissions are granted; on false
        // nothing happens and the picker never opens.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The request code 102 passed to forResult below is the one
                            // onActivityResult checks, so the two values must stay equal.
                            PictureSelector.create(AlbumSendActivity.this)
                                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .selectionMode(PictureConfig.SINGLE)   // 单选
                                    .previewImage(true)        // 是否可预览图片true or false
                                    .isCamera(true)            // 是否显示拍照按钮 true or false
                                    .enableCrop(true)// 是否裁剪true or false
                                    .freeStyleCropEnabled(true) //裁剪框能否拖动
                                    .circleDimmedLayer(false) //是否圆形裁剪
                                    .showCropFrame(true)  //是否显示裁剪框
                                    .forResult(102);    // 结果回调onActivityResult code
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 102 that the user confirmed are handled; a cancelled pick keeps
        // the previous cover and FileUrl.
        if(requestCode== 102 && resultCode==RESULT_OK){
            List<LocalMedia> localMedia= PictureSelector.obtainMultipleResult(data);
            if(localMedia!=null && localMedia.size()>0){
                // Single selection mode means only the first item matters; its crop path is used
                // for both the immediate preview and the upload, because cropping is enabled.
                ImageLoaderHelper.displayImage(context, localMedia.get(0).getCutPath(),binding.ivCover);
                upload(new File(localMedia.get(0).getCutPath()));
            }
        }

    }

    //上传图片
    private void upload(File file) {
        // The file is sent as a multipart part named "file" with a fixed image/jpeg type, whatever
        // the cropped file's actual format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        String uid = LoginManager.getInstance().getUserId();
        UploadManager.getInstance().getService().uploadPic(body, "SetUpLoadFile", uid, "0").enqueue(new Callback<UploadInfo>() {
            @Override
            public void onResponse(Call<UploadInfo> call, Response<UploadInfo> response) {
                UploadInfo data = response.body();
                if (data == null)
                    return;
                // Only a "0000" response replaces FileUrl; on another code or a network failure,
                // the preview already shows the new image while FileUrl keeps its earlier value.
                if ("0000".equals(data.getResponseCode())) {
                    FileUrl = data.getFileName();
                } else {
                    ToastUtil.showToast(data.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<UploadInfo> call, Throwable t) {

            }
        });
    }

    private void sendAlbum(){
        // Checks run in the order cover, name, introduction, and each stops at the first failure
        // with a toast; name and introduction are trimmed, so input of only spaces counts as
        // empty.
        if(TextUtils.isEmpty(FileUrl)){
            ToastUtil.showToast("请上传封面");
            return;
        }
        String name=binding.etAlbumName.getText().toString().trim();
        String intro=binding.etIntro.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtil.showToast("请输入专辑名称");
            return;
        }
        if(TextUtils.isEmpty(intro)){
            ToastUtil.showToast("请输入专辑介绍");
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("MusicianId", LoginManager.getInstance().getUserId());
        // The same request is used for both cases: OpusaId "0" for a new album, or the loaded id
        // when editing.
        hashMap.put("OpusaId", OpusaId);
        hashMap.put("OpusaLogo", FileUrl);
        hashMap.put("OpusaName", name);
        hashMap.put("OpusaExplain", intro);
        hashMap.put("CreateTime", CommonUtils.getTimeStamp());
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(hashMap, "SetMusicianOpusAlbumInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse data = response.body();
                if (data == null)
                    return;
                if ("0000".equals(data.getResponseCode())) {
                   ToastUtil.showToast("保存成功");
                    // The event is posted before finish so that subscribers can reload the album
                    // data after the screen closes.
                    EventBus.getDefault().post(new SendAlbumRefreshEvent());
                   finish();

                } else {
                    ToastUtil.showToast(data.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {
            }
        });
    }
}
