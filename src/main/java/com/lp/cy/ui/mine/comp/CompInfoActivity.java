/*
 * Lets a logged-in employer view and edit their profile. On binding, it fetches the profile with
 * GetEmployerBaseInfo, fills the form from the first record, and wires up the head image, the
 * license image and the save button. Picking an image asks for camera and storage permission,
 * opens a single-image cropping picker, previews the cropped file at once and uploads it. A
 * successful upload stores the server file name for saving, and a failed one puts back the
 * previous preview. Saving sends the non-blank fields plus any uploaded file names with
 * SetEmployerBaseInfo and closes the screen on success.
 */
package com.lp.cy.ui.mine.comp;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.UploadInfo;
import com.lp.cy.databinding.ActivityCompInfoBinding;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompInfoActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityCompInfoBinding binding;
    /**
     * Server file name from the last successful head-image upload on this screen; it is null until
     * then, so saving omits DisplayLogo unless a new image went up.
     */
    private String iconUrl;
    /**
     * Same as iconUrl for the license image, sent as BusinessPic.
     */
    private String licenseUrl;
    /** What the previews show that saving keeps, put back when the upload of a new pick fails. */
    private String iconShown;
    /**
     * License counterpart of iconShown: it holds BusinessPicUrl after loading, then the local path
     * of each pick that uploads successfully.
     */
    private String licenseShown;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_comp_info;
    }

    @Override
    public void initTitle() {
        setMiddleView(true,"我的信息");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding binding1) {
        // Every other method reaches views through this field, so it is assigned before the fetch
        // whose answer calls initView.
        binding = (ActivityCompInfoBinding)binding1;
        // The fetch is asynchronous and clicks are wired right after, so a save made before the
        // answer arrives sends only what the user typed.
        getCompInfo();
        initClick();
    }

    @Override
    public void initData() {

    }

    private void initClick() {
        binding.llIcon.setOnClickListener(this);
        binding.ivLicense.setOnClickListener(this);
        binding.save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_icon: //头像
                chooseIcon();
                break;
            case R.id.iv_license: //执照
                chooseLicense();
                break;
            case R.id.save:  //保存
                saveInfo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives a result other than RESULT_OK, so nothing changes and the
        // current preview stays.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // 103 and 104 are the request codes passed to forResult in chooseIcon and
            // chooseLicense; changing one side without the other drops the result silently.
            if (requestCode == 103) {
                if (medias != null && medias.size() > 0) { //选择头像
                    // The cropped file is previewed before the upload answers, so the screen can
                    // briefly show an image the server has not stored; the failure path in upload
                    // reverts it.
                    ImageLoaderHelper.displayImage(context, medias.get(0).getCutPath(), binding.ivHead);
                    // type 1 makes upload fill iconUrl and iconShown; the 2 below targets the
                    // license fields.
                    upload(new File(medias.get(0).getCutPath()), 1);
                }
            }else if (requestCode == 104){ //选择执照
                if (medias != null && medias.size() > 0) {
                    ImageLoaderHelper.displayImage(context, medias.get(0).getCutPath(), binding.ivLicense);
                    upload(new File(medias.get(0).getCutPath()), 2);
                }
            }

        }
    }

    private void saveInfo() {
        // UserId is always sent, and every other key goes in only when it has content. For
        // example, an email box holding "  " trims to "", so no Email key is sent rather than an
        // empty one.
        Map<String,Object> map = new HashMap<>();
        map.put("UserId", LoginManager.getInstance().getUserId());
        // iconUrl is non-empty only after a successful upload, so saving while an upload is still
        // in flight sends no DisplayLogo.
        if (!TextUtils.isEmpty(iconUrl)){
            map.put("DisplayLogo", iconUrl);
        }
        if (!TextUtils.isEmpty(binding.etCompName.getText().toString().trim())){
            map.put("RealName",binding.etCompName.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etNickName.getText().toString().trim())){
            map.put("DisplayName",binding.etNickName.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etMobile.getText().toString().trim())){
            map.put("Mobile",binding.etMobile.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etEmail.getText().toString().trim())){
            map.put("Email",binding.etEmail.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etCard.getText().toString().trim())){
            map.put("BusinessNo",binding.etCard.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(licenseUrl)){
            map.put("BusinessPic", licenseUrl);
        }
        if (!TextUtils.isEmpty(binding.etCompAddress.getText().toString().trim())){
            map.put("Address",binding.etCompAddress.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etSign.getText().toString().trim())){
            map.put("Motto",binding.etSign.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etIntro.getText().toString().trim())){
            map.put("UserProfile",binding.etIntro.getText().toString().trim());
        }

        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "SetEmployerBaseInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse result = response.body();
                // With no body, nothing is shown and the screen stays open.
                if(result == null ){
                    return;
                }
                // "0000" marks success, as in upload: the screen closes on success; otherwise the
                // server's message is shown and the form is kept for another try.
                if ("0000".equals(result.getResponseCode())) {
                    ToastUtil.showToast("保存成功");
                    finish();
                } else {
                    ToastUtil.showToast(result.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });

    }

    private void upload(File file, int type) {
        // The part is always labelled image/jpeg and sent under the form field name file.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        String mUserId = LoginManager.getInstance().getUserId();
        UploadManager.getInstance().getService().uploadPic(part, "SetUpLoadFile", mUserId, "0").enqueue(new Callback<UploadInfo>() {
            @Override
            public void onResponse(Call<UploadInfo> call, Response<UploadInfo> response) {
                UploadInfo result = response.body();
                if(result == null ){
                    // An empty body is handled as a failure, so the preview is reverted as well.
                    onFailure(call, null);
                    return;
                }
                if ("0000".equals(result.getResponseCode())) {
                    // The server's file name goes into the field that saveInfo sends, and the
                    // local path becomes the image to restore if a later pick fails.
                    if (type == 1){
                        iconUrl = result.getFileName();
                        iconShown = file.getPath();
                    }else if (type ==2){
                        licenseUrl = result.getFileName();
                        licenseShown = file.getPath();
                    }
                } else {
                    // A rejected upload shows the server's message and leaves iconUrl or
                    // licenseUrl unchanged, so saving keeps sending the previously stored name, if
                    // any.
                    ToastUtil.showToast(result.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<UploadInfo> call, Throwable t) {
                // The pick was not stored, so its preview gives way to the image that saving keeps.
                if (type == 1){
                    ImageLoaderHelper.displayImage(context, iconShown, binding.ivHead);
                }else if (type ==2){
                    ImageLoaderHelper.displayImage(context, licenseShown, binding.ivLicense);
                }
            }
        });
    }

    private void chooseLicense() {
        RxPermissions rxPermissions = new RxPermissions(context);
        // RxPermissions emits one Boolean for the whole set, true only when all three are granted;
        // a refusal leaves the picker closed with no message.
        rxPermissions.request(Manifest.permission.CAMERA
                        ,Manifest.permission.READ_EXTERNAL_STORAGE
                        ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            // This sets single selection with cropping, so onActivityResult reads
                            // the cut path of the first item; the result arrives under request
                            // code 104.
                            PictureSelector.create(CompInfoActivity.this)
                                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .selectionMode(PictureConfig.SINGLE)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .enableCrop(true)// 是否裁剪 true or false
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                    .showCropFrame(true)
                                    .forResult(104);
                        }
                    }
                });
    }

    private void chooseIcon() {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.CAMERA
                ,Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            // Same picker setup as chooseLicense; only the request code differs
                            // (103), which routes the result to the head image.
                            PictureSelector.create(CompInfoActivity.this)
                                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .selectionMode(PictureConfig.SINGLE)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .enableCrop(true)// 是否裁剪 true or false
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                    .showCropFrame(true)
                                    .forResult(103);
                        }
                    }
                });
    }

    private void getCompInfo(){
        Map<String,Object> map = new HashMap<>();
        map.put("UserId",LoginManager.getInstance().getUserId());
        map.put("JPushId","");
        MainManager.getInstance().getService().getMainData(CommonUtils.transfer(map, "GetEmployerBaseInfo")).enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse result = response.body();
                // A null body or empty response data leaves the form blank and iconShown and
                // licenseShown null.
                if(result == null ){
                    return;
                }
                String json = result.getResponseData();
                if(TextUtils.isEmpty(json)){
                    return;
                }
                // The response data is a JSON array, and only its first element fills the form. An
                // empty array leaves the form blank.
                ArrayList<CompBaseInfo> list = JSON.parseObject(json, new TypeReference<ArrayList<CompBaseInfo>>() {
                });
                if (list == null || list.isEmpty()) {
                    return;
                }

                CompBaseInfo info = list.get(0);
                initView(info);
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    private void initView(CompBaseInfo info) {
        // The server URLs are recorded first so that a later failed upload can put these images
        // back.
        iconShown = info.getDisplayLogoUrl();
        licenseShown = info.getBusinessPicUrl();
        // The Url fields are what get displayed; the DisplayLogo and BusinessPic values in the
        // response are not read here, and saving sends those keys only after a fresh upload.
        ImageLoaderHelper.displayImage(context,info.getDisplayLogoUrl(),binding.ivHead);
        // Whatever the record holds becomes the starting text, so a field the user leaves alone is
        // sent back as it is, trimmed, by saveInfo.
        binding.etCompName.setText(info.getRealName());
        binding.etNickName.setText(info.getDisplayName());
        binding.etMobile.setText(info.getMobile());
        binding.etEmail.setText(info.getEmail());
        binding.etCard.setText(info.getBusinessNo());
        ImageLoaderHelper.displayImage(context,info.getBusinessPicUrl(),binding.ivLicense);
        binding.etCompAddress.setText(info.getAddress());
        binding.etSign.setText(info.getMotto());
        binding.etIntro.setText(info.getUserProfile());
    }

}
