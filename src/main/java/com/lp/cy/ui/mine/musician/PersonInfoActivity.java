/*
 * Loads the logged-in musician's profile into an edit form, lets the user change avatar, sex and
 * birthday through pickers, and sends the form back with a SetMusicianBaseInfo request. bindUI
 * builds the date picker, requests the profile and attaches the click handlers; the first record
 * of the reply fills the fields. A new avatar goes through a permission request, the gallery and
 * cropper (request code 101) and an upload, whose returned file name is kept in FileUrl for the
 * next save. Saving sends only fields that are not blank, and on code "0000" it posts a
 * TixianMessageEvent and closes the screen.
 */
package com.lp.cy.ui.mine.musician;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.TimePickerView;
import com.lp.cy.R;
import com.lp.cy.base.SimpleTitleBindActivity;
import com.lp.cy.bean.UploadInfo;
import com.lp.cy.databinding.ActivityMineMusicPersonInfoBinding;
import com.lp.cy.event.TixianMessageEvent;
import com.lp.cy.manager.LoginManager;
import com.lp.cy.manager.MainManager;
import com.lp.cy.manager.UploadManager;
import com.lp.cy.retrofit.subject.NewObjResponse;
import com.lp.cy.tools.CommonUtils;
import com.lp.cy.tools.ImageLoaderHelper;
import com.lp.cy.tools.ToastUtil;
import com.lp.cy.ui.dialog.SexDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

public class PersonInfoActivity extends SimpleTitleBindActivity implements View.OnClickListener {

    private ActivityMineMusicPersonInfoBinding binding;
    /**
     * Stays null until an upload returns "0000", and later uploads overwrite it; saving adds
     * DisplayLogo only when it is set, so a save without a new avatar leaves that key out.
     */
    private String FileUrl;        //头像 文件名 UploadInfo
    /**
     * Where the avatar that saving keeps is shown from: the loaded profile's url, then the file of
     * each upload that returns "0000". A failed upload shows it again.
     */
    private String logoUrl;
    /**
     * Holds the last picked date as yyyy-MM-dd; saving reads the birthday from tvBirth, not from
     * here.
     */
    private String endTime;

    @Override
    public void initTitle() {
        setMiddleView(true, "我的信息");
        setLeftBackView(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindUI(ViewDataBinding rootBinding) {
        binding = (ActivityMineMusicPersonInfoBinding) rootBinding;

        // The picker is built before ll_birth gets its listener, so pvTime already exists when the
        // birthday row is tapped.
        initTimePicker();
        getMusicianInfo();

        binding.llIcon.setOnClickListener(this);
        binding.llSex.setOnClickListener(this);
        binding.llBirth.setOnClickListener(this);

        binding.save.setOnClickListener(this);
    }

    /**
     * 获取音乐人的基本信息
     */
    private void getMusicianInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("UserId", LoginManager.getInstance().getUserId());  //用户主键Id
        param.put("JPushId", "");       //极光推送ID
        Map<String, String> params = CommonUtils.transfer(param, "GetMusicianBaseInfo");
        Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(params);
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A missing body, an empty payload or an empty list leaves the form blank with no
                // message, as a network failure does.
                if (body == null) return;
                String responseData = body.getResponseData();
                if (TextUtils.isEmpty(responseData)) return;
                // The payload is a JSON array; only its first record is used.
                List<PersonInfo> personInfos = JSON.parseObject(responseData, new TypeReference<ArrayList<PersonInfo>>() {
                });
                if (personInfos == null || personInfos.isEmpty()) return;
                initView(personInfos.get(0));
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Besides filling the form, this seeds logoUrl so that a failed avatar upload can put the
     * loaded avatar back.
     */
    private void initView(PersonInfo personInfo) {
        ImageLoaderHelper.displayImage(context, personInfo.getDisplayLogoUrl(), binding.ivHead);
        logoUrl = personInfo.getDisplayLogoUrl();
        binding.etRealName.setText(personInfo.getRealName());
        binding.etNickName.setText(personInfo.getDisplayName());
        binding.tvSex.setText(personInfo.getSex());
        binding.tvBirth.setText(personInfo.getBirthday());
        binding.etMobile.setText(personInfo.getMobile());
        binding.etEmail.setText(personInfo.getEmail());
        binding.etIdCard.setText(personInfo.getIdCard());
        binding.etBankNum.setText(personInfo.getBankAccount());
        binding.etBankAddress.setText(personInfo.getBankName());
        binding.etAlipay.setText(personInfo.getAlipayAccount());
        binding.etSign.setText(personInfo.getMotto());
        binding.etIntro.setText(personInfo.getUserProfile());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:   //选择头像
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result != null && result.size() > 0) {
                        // The cropped file is shown at once, before the upload completes; choose
                        // turns cropping on, which is why the cut path is used.
                        ImageLoaderHelper.displayImage(context, result.get(0).getCutPath(), binding.ivHead);
                        upload(new File(result.get(0).getCutPath()));
                    }
                    break;
            }
        }
    }

    private void upload(File file) {
        // The file is sent as the multipart part "file" with type image/jpeg, together with the
        // method name, the user id and the file type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        String displayname = LoginManager.getInstance().getUserId();
        String filetype = "0";      // 0 头像
        Call<UploadInfo> call = UploadManager.getInstance().getService().uploadPic(body, "SetUpLoadFile", displayname, filetype);
        call.enqueue(new Callback<UploadInfo>() {
            @Override
            public void onResponse(Call<UploadInfo> call, Response<UploadInfo> response) {
                UploadInfo uploadInfo = response.body();
                // A reply without a body takes the failure path and puts the previous avatar back.
                if (uploadInfo == null) {
                    onFailure(call, null);
                    return;
                }
                // On "0000" the returned file name is kept for the next save, and this local file
                // becomes the image a later failed upload falls back to. Any other code only shows
                // the message, and the picked image stays on screen.
                if ("0000".equals(uploadInfo.getResponseCode())) {
                    FileUrl = uploadInfo.getFileName();
                    logoUrl = file.getPath();
                } else {
                    ToastUtil.showToast(uploadInfo.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<UploadInfo> call, Throwable t) {
                // The picked image was not stored: the avatar that saving keeps is shown again.
                ImageLoaderHelper.displayImage(context, logoUrl, binding.ivHead);
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_mine_music_person_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //修改头像
            case R.id.ll_icon:
                choose();
                break;

            //选择性别
            case R.id.ll_sex:
                // Each choice writes one of the three texts that saveInfo maps to 1, 0 or -1.
                new SexDialog(context).builder().chooseSecret(v1 -> binding.tvSex.setText("保密"))
                        .chooseMale(v1 -> binding.tvSex.setText("男"))
                        .chooseFemale(v1 -> binding.tvSex.setText("女")).show();
                break;

            //选择生日
            case R.id.ll_birth:
                pvTime.show();
                break;

            //保存
            case R.id.save:
                saveInfo();
                break;

        }
    }

    //时间选择器控制
    TimePickerView pvTime;

    /**
     * Sets up a year-month-day picker that opens on today and allows dates from 1950-01-01 up to
     * 20 years past today. Today's parts are read from formatted strings with a trailing space,
     * which Double.parseDouble trims away.
     */
    private void initTimePicker() {

        Date nowTime = new Date(System.currentTimeMillis());
        DateFormat formatYear = new SimpleDateFormat("yyyy ");
        DateFormat formatMonth = new SimpleDateFormat("MM ");
        DateFormat formatDay = new SimpleDateFormat("dd ");
        int year = (int) Double.parseDouble(formatYear.format(nowTime));
        int month = (int) Double.parseDouble(formatMonth.format(nowTime));
        int day = (int) Double.parseDouble(formatDay.format(nowTime));

        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, hence month - 1. On the last day of a month, day + 1 goes
        // past the month's end, and the lenient Calendar rolls it into the first day of the next
        // month.
        endDate.set(year + 20, month - 1, day + 1);

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The tvBirth text written here is what saveInfo sends as Birthday.
                endTime = getTime(date);
                binding.tvBirth.setText(endTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFFFF0000)
                .setTextColorCenter(0xFFFF0000) //设置选中项文字颜色
                .setTextColorOut(0xFF0000FF) //设置没有被选中项文字的颜色
                .setContentSize(21)//滚轮文字大小
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * A new formatter is created on each call; the output has the form yyyy-MM-dd.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    //保存所有信息
    private void saveInfo() {
        // Only trimmed fields that are not blank are added, so a field the user empties is left
        // out of the request instead of being sent empty.
        Map<String, Object> param = new HashMap<>();
        param.put("UserId", LoginManager.getInstance().getUserId());

        if (!TextUtils.isEmpty(FileUrl)) {
            param.put("DisplayLogo", FileUrl);
        }
        if (!TextUtils.isEmpty(binding.etRealName.getText().toString().trim())) {
            param.put("RealName", binding.etRealName.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etNickName.getText().toString().trim())) {
            param.put("DisplayName", binding.etNickName.getText().toString().trim());
        }
        // Only the three dialog texts map to a number (男 1, 女 0, 保密 -1); any other text sends no
        // Sex.
        if (!TextUtils.isEmpty(binding.tvSex.getText().toString().trim())) {
            if ("男".equals(binding.tvSex.getText().toString().trim())) {
                param.put("Sex", 1);
            } else if ("女".equals(binding.tvSex.getText().toString().trim())) {
                param.put("Sex", 0);
            } else if ("保密".equals(binding.tvSex.getText().toString().trim())) {
                param.put("Sex", -1);
            }
        }
        if (!TextUtils.isEmpty(binding.tvBirth.getText().toString().trim())) {
            param.put("Birthday", binding.tvBirth.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etMobile.getText().toString().trim())) {
            param.put("Mobile", binding.etMobile.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
            param.put("Email", binding.etEmail.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etIdCard.getText().toString().trim())) {
            param.put("IdCard", binding.etIdCard.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etBankNum.getText().toString().trim())) {
            param.put("BankAccount", binding.etBankNum.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etBankAddress.getText().toString().trim())) {
            param.put("BankName", binding.etBankAddress.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etAlipay.getText().toString().trim())) {
            param.put("AlipayAccount", binding.etAlipay.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etSign.getText().toString().trim())) {
            param.put("Motto", binding.etSign.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.etIntro.getText().toString().trim())) {
            param.put("UserProfile", binding.etIntro.getText().toString().trim());
        }

        Map<String, String> params = CommonUtils.transfer(param, "SetMusicianBaseInfo");
        Call<NewObjResponse> call = MainManager.getInstance().getService().getMainData(params);
        call.enqueue(new Callback<NewObjResponse>() {
            @Override
            public void onResponse(Call<NewObjResponse> call, Response<NewObjResponse> response) {
                NewObjResponse body = response.body();
                // A missing body or a network failure ends the save with no message, and the
                // screen stays open.
                if (body == null) return;
                if ("0000".equals(body.getResponseCode())) {
                    ToastUtil.showToast("保存成功");
                    // The event is posted before finish(), so any subscriber hears about the save
                    // while this screen closes.
                    EventBus.getDefault().post(new TixianMessageEvent());
                    finish();
                } else {
                    ToastUtil.showToast(body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<NewObjResponse> call, Throwable t) {

            }
        });
    }

    private void choose() {
        // rxpermissions2's request emits a single value that is true only when all three
        // permissions are granted; if any is refused, nothing opens.
        new RxPermissions(context).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(grant -> {
                    if (grant) {
                        // Opens the gallery with the camera, single selection and free-style
                        // cropping; the result returns to onActivityResult under code 101.
                        PictureSelector.create(PersonInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)   //单选
                                .previewImage(true)
                                .isCamera(true)
                                .enableCrop(true)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                .showCropFrame(true)
                                .forResult(101);
                    }
                });
    }
}
