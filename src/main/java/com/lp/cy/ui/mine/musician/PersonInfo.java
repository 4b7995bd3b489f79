/*
 * Carries one musician profile record with every value held as text. PersonInfoActivity has
 * fastjson parse the GetMusicianBaseInfo payload into a list of these, uses only the first record
 * to fill its form, and sends edits back as separate request parameters rather than through this
 * object.
 */
package com.lp.cy.ui.mine.musician;

/**
 * Every field is a String, so numbers such as the balance and values such as dates arrive as text
 * and are shown as they are.
 */
public class PersonInfo {
    private String UserId;//用户主键Id
    private String RealName;//真实姓名
    private String DisplayName;//昵称
    private String Motto;//个人签名
    private String Mobile;//手机号
    private String Address;//地址
    private String Email;//邮箱
    private String UserProfile;//个人简介
    private String BankName;//开户银行名称
    private String BankAccount;//银行卡号
    private String AlipayAccount;//支付宝帐号
    private String JPushId;//推送ID
    private String IdCard;//身份证号
    /**
     * Shown unchanged in the sex field, while saving only maps the texts 男, 女 and 保密 to 1, 0 and
     * -1; any other text is left out of the save.
     */
    private String Sex;//性别
    /**
     * Placed straight into the birthday field; the date picker later replaces it with a yyyy-MM-dd
     * string.
     */
    private String Birthday;//生日
    private String CreateDate;//注册日期
    /**
     * Not shown on screen; saving sends the file name from a new upload under this key instead.
     */
    private String DisplayLogo;//头像
    /**
     * The avatar the form loads, and the image shown again when a later upload fails.
     */
    private String DisplayLogoUrl;//头像路径
    private String CurrentMoney;//当前金额

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getMotto() {
        return Motto;
    }

    public void setMotto(String motto) {
        Motto = motto;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getUserProfile() {
        return UserProfile;
    }

    public void setUserProfile(String userProfile) {
        UserProfile = userProfile;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getAlipayAccount() {
        return AlipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        AlipayAccount = alipayAccount;
    }

    public String getJPushId() {
        return JPushId;
    }

    /**
     * The parameter shares the field's name, so `this.` is needed to assign the field rather than
     * the parameter.
     */
    public void setJPushId(String JPushId) {
        this.JPushId = JPushId;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getDisplayLogo() {
        return DisplayLogo;
    }

    public void setDisplayLogo(String displayLogo) {
        DisplayLogo = displayLogo;
    }

    public String getDisplayLogoUrl() {
        return DisplayLogoUrl;
    }

    public void setDisplayLogoUrl(String displayLogoUrl) {
        DisplayLogoUrl = displayLogoUrl;
    }

    public String getCurrentMoney() {
        return CurrentMoney;
    }

    public void setCurrentMoney(String currentMoney) {
        CurrentMoney = currentMoney;
    }
}
