/*
 * Holds one order together with the work it refers to and that work's source file, all as Strings
 * set and read through plain accessors. The order fields (id, info, total, state, payment type and
 * payment state) sit beside work fields stored on each order. Each instance is therefore a flat
 * row rather than a link to a separate work object. Nothing here derives one field from another.
 */
package com.lp.cy.bean;

public class OrderBean {

	/**
	 * OrderFormId: 订单
	 */
	
	
	private String TotalMoney;
	
	private String OrderFormId;

	private String OrderFromInfo;

	private String CreateTime;
	private String OrderState;// 01待支付，02待评价，03已放弃
	/**
	 * OrderStateCn is a separate field from OrderState, so setting one leaves the other unchanged,
	 * and code that changes the state must update both to keep them matching.
	 */
	private String OrderStateCn;// 01待支付，02待评价，03已放弃
	private String OpusmId;
	private String OpusmName;
	private String OpusmLogo;
	private String OpusmLogoUrl;
	private String PayType;
	private String PayState;
	private String OpusmSourceFile;
	private String OpusmSourceFileUrl;
	
	public String getOpusmSourceFile() {
		return OpusmSourceFile;
	}

	public void setOpusmSourceFile(String opusmSourceFile) {
		this.OpusmSourceFile = opusmSourceFile;
	}

	public String getOpusmSourceFileUrl() {
		return OpusmSourceFileUrl;
	}

	public void setOpusmSourceFileUrl(String opusmSourceFileUrl) {
		this.OpusmSourceFileUrl = opusmSourceFileUrl;
	}

	public String getOrderState() {
		return OrderState;
	}

	public void setOrderState(String orderState) {
		this.OrderState = orderState;
	}

	public String getPayState() {
		return PayState;
	}

	public void setPayState(String payState) {
		this.PayState = payState;
	}

	public String getPayType() {
		return PayType;
	}

	public void setPayType(String payType) {
		this.PayType = payType;
	}

	public String getOpusmLogo() {
		return OpusmLogo;
	}

	public void setOpusmLogo(String opusmLogo) {
		this.OpusmLogo = opusmLogo;
	}

	public String getOpusmLogoUrl() {
		return OpusmLogoUrl;
	}

	public void setOpusmLogoUrl(String opusmLogoUrl) {
		this.OpusmLogoUrl = opusmLogoUrl;
	}

	public String getOrderStateCn() {
		return OrderStateCn;
	}

	public void setOrderStateCn(String orderStateCn) {
		this.OrderStateCn = orderStateCn;
	}

	public String getOrderFromInfo() {
		return OrderFromInfo;
	}

	public void setOrderFromInfo(String orderFromInfo) {
		this.OrderFromInfo = orderFromInfo;
	}

	public String getOrderFormId() {
		return OrderFormId;
	}

	public void setOrderFormId(String orderFormId) {
		this.OrderFormId = orderFormId;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.TotalMoney = totalMoney;
	}

	public String getOpusmId() {
		return OpusmId;
	}

	public void setOpusmId(String opusmId) {
		this.OpusmId = opusmId;
	}

	public String getOpusmName() {
		return OpusmName;
	}

	public void setOpusmName(String opusmName) {
		this.OpusmName = opusmName;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		this.CreateTime = createTime;
	}

}
