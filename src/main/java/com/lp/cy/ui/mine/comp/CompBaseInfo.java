/*
 * Holds the employer profile that CompInfoActivity reads with GetEmployerBaseInfo. fastjson turns
 * each element of the response array into one instance through its setters, and the screen shows
 * only the first. Every field is a string with a plain getter and setter, and any value the
 * response leaves out stays null.
 */
package com.lp.cy.ui.mine.comp;

public class CompBaseInfo {

    private String UserId;
    private String RealName;
    private String DisplayName;
    /**
     * DisplayLogoUrl is what the screen loads into the head image, while saving sends the uploaded
     * file name under the DisplayLogo key; they are separate fields and nothing here derives one
     * from the other.
     */
    private String DisplayLogoUrl;
    private String DisplayLogo;
    private String Mobile;
    private String Address;
    private String Email;
    private String Motto;
    private String UserProfile;
    private String BusinessNo;
    /**
     * Same split as the logo: BusinessPicUrl feeds the license image on screen, and BusinessPic
     * names the key that saving fills with the uploaded file name.
     */
    private String BusinessPic;
    private String BusinessPicUrl;
    private String CreateDate;
    /**
     * CurrentMoney, like CreateDate, comes back as text, so parse it before any arithmetic or
     * ordering.
     */
    private String CurrentMoney;

    public String getBusinessNo() {
        return BusinessNo;
    }

    public void setBusinessNo(String businessNo) {
        BusinessNo = businessNo;
    }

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

    public String getBusinessPic() {
        return BusinessPic;
    }

    public void setBusinessPic(String businessPic) {
        BusinessPic = businessPic;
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

    public String getBusinessPicUrl() {
        return BusinessPicUrl;
    }

    public void setBusinessPicUrl(String businessPicUrl) {
        BusinessPicUrl = businessPicUrl;
    }

    public String getCurrentMoney() {
        return CurrentMoney;
    }

    public void setCurrentMoney(String currentMoney) {
        CurrentMoney = currentMoney;
    }
}
