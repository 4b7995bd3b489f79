/*
 * Holds a user's account and profile record, covering names, avatar, contact data, city, bank and
 * Alipay accounts and a push id. Every value is a String behind plain accessors that store and
 * return it unchanged. No field is validated or derived from another, so formats such as the
 * birthday text or the city id are whatever the filling code supplies.
 */
package com.lp.cy.bean;

public class UserInfo {
	private String UserId;
	private String RealName;
	private String DisplayName;
	private String DisplayLogo;
	private String DisplayLogoUrl;// 头像url
	private String Sex;// 性别1男0女
	private String Birthday;// 生日
	private String Motto;// 签名
	private String Mobile;
	private String IdCard;
	/**
	 * CitysId and CitysName are set separately, so changing the id does not update the name, and
	 * callers must keep the two in step.
	 */
	private String CitysId;// 城市id
	private String CitysName;// 城市 名称
	private String Address;// 地址
	private String Email;
	/**
	 * CreateDate is a plain String, named differently from the CreateTime fields in the other
	 * beans of this package, and nothing here fills it automatically.
	 */
	private String CreateDate;
	private String UserProfile;// 个人简介
	private String BankName;// 银行名称
	private String BankAccount;// 银行账户
	private String AlipayAccount;// 支付宝账户
	/**
	 * Under the JavaBeans naming rule, the getter getJPushId yields the property name JPushId,
	 * because a name whose first two letters are capitals is left as is, while getIdCard yields
	 * idCard. Tools that map by property name see these two spellings.
	 */
	private String JPushId;// 推送

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		this.UserId = userId;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		this.RealName = realName;
	}

	public String getDisplayName() {
		return DisplayName;
	}

	public void setDisplayName(String displayName) {
		this.DisplayName = displayName;
	}

	public String getDisplayLogo() {
		return DisplayLogo;
	}

	public void setDisplayLogo(String displayLogo) {
		this.DisplayLogo = displayLogo;
	}

	public String getMotto() {
		return Motto;
	}

	public void setMotto(String motto) {
		this.Motto = motto;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		this.Mobile = mobile;
	}

	public String getCitysId() {
		return CitysId;
	}

	public void setCitysId(String citysId) {
		this.CitysId = citysId;
	}

	public String getCitysName() {
		return CitysName;
	}

	public void setCitysName(String citysName) {
		this.CitysName = citysName;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		this.Address = address;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		this.Email = email;
	}

	public String getUserProfile() {
		return UserProfile;
	}

	public void setUserProfile(String userProfile) {
		this.UserProfile = userProfile;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String bankName) {
		this.BankName = bankName;
	}

	public String getBankAccount() {
		return BankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.BankAccount = bankAccount;
	}

	public String getAlipayAccount() {
		return AlipayAccount;
	}

	public void setAlipayAccount(String alipayAccount) {
		this.AlipayAccount = alipayAccount;
	}

	public String getJPushId() {
		return JPushId;
	}

	public void setJPushId(String jPushId) {
		this.JPushId = jPushId;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		this.CreateDate = createDate;
	}

	public String getIdCard() {
		return IdCard;
	}

	public void setIdCard(String idCard) {
		this.IdCard = idCard;
	}

	public String getDisplayLogoUrl() {
		return DisplayLogoUrl;
	}

	public void setDisplayLogoUrl(String displayLogoUrl) {
		this.DisplayLogoUrl = displayLogoUrl;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		this.Sex = sex;
	}

	public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		this.Birthday = birthday;
	}
}
