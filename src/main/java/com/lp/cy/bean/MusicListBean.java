/*
 * Carries one entry of a musician's work list as a mutable bean: private fields, each exposed
 * through a plain getter and setter that stores or returns the value unchanged with no checks.
 * Ids, name, logo, price and creation time are Strings, while OpusmId, the counters and the two
 * flag fields are ints. An instance that was never filled therefore reads 0 for those ints and
 * null for the Strings.
 */
package com.lp.cy.bean;

public class MusicListBean {

	private String MusicianId;
	private int OpusmId;
	private String OpusmName;
	private String OpusmLogo;
	private String OpusmLogoUrl;
	private int OpusmDownloadNum;
	private int OpusmCollectNum;
	/**
	 * OpusmToSell is an int with no range check, so the setter keeps any value it receives,
	 * including negative ones.
	 */
	private int OpusmToSell;
	private int OpusmPriceShow;// 价格是否显示0不显示1显示
	/**
	 * The price stays a String and is never parsed here, so its format is whatever the caller
	 * stores.
	 */
	private String OpusmSalePrice;
	private int OpusmSaleState;// 审核状态 0，待审核；1，审核中；2，审核通过；3，审核不通过；4，已下架；5，已送审
	private String CreateTime;

	public String getMusicianId() {
		return MusicianId;
	}

	public void setMusicianId(String musicianId) {
		this.MusicianId = musicianId;
	}

	public String getOpusmLogoUrl() {
		return OpusmLogoUrl;
	}

	public void setOpusmLogoUrl(String opusmLogoUrl) {
		this.OpusmLogoUrl = opusmLogoUrl;
	}

	public int getOpusmId() {
		return OpusmId;
	}

	public void setOpusmId(int opusmId) {
		this.OpusmId = opusmId;
	}

	public String getOpusmName() {
		return OpusmName;
	}

	public void setOpusmName(String opusmName) {
		this.OpusmName = opusmName;
	}

	public String getOpusmLogo() {
		return OpusmLogo;
	}

	public void setOpusmLogo(String opusmLogo) {
		this.OpusmLogo = opusmLogo;
	}

	public int getOpusmDownloadNum() {
		return OpusmDownloadNum;
	}

	public void setOpusmDownloadNum(int opusmDownloadNum) {
		this.OpusmDownloadNum = opusmDownloadNum;
	}

	public int getOpusmCollectNum() {
		return OpusmCollectNum;
	}

	public void setOpusmCollectNum(int opusmCollectNum) {
		this.OpusmCollectNum = opusmCollectNum;
	}

	public int getOpusmToSell() {
		return OpusmToSell;
	}

	public void setOpusmToSell(int opusmToSell) {
		this.OpusmToSell = opusmToSell;
	}

	public int getOpusmPriceShow() {
		return OpusmPriceShow;
	}

	public void setOpusmPriceShow(int opusmPriceShow) {
		this.OpusmPriceShow = opusmPriceShow;
	}

	public String getOpusmSalePrice() {
		return OpusmSalePrice;
	}

	public void setOpusmSalePrice(String opusmSalePrice) {
		this.OpusmSalePrice = opusmSalePrice;
	}

	public int getOpusmSaleState() {
		return OpusmSaleState;
	}

	public void setOpusmSaleState(int opusmSaleState) {
		this.OpusmSaleState = opusmSaleState;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		this.CreateTime = createTime;
	}

}
