/*
 * Holds the full record of one work using Strings only, including the id, the counters and every
 * flag, so callers must parse any numeric value themselves. A missing field reads as null rather
 * than 0. Each getter and setter returns or replaces its field directly, with no conversion or
 * validation. Compared with MusicListBean in the same package, the same-named OpusmId, count and
 * state fields here are Strings, and this class adds the file fields, OpustId, OpusgIds,
 * OpusgNames, OpusaId and a play count.
 */
package com.lp.cy.bean;

public class MusicListInfo {
	private String OpusmId;// 作品id
	private String MusicianId;// 音乐人id
	private String OpusmName;// 作品名称
	private String OpusmLogo;// 作品封面或专辑封面
	private String OpusmLogoUrl;// 作品图片url
	private String OpusmFile;// 作品文件
	private String OpusmFileUrl;// 作品文件url
	private String OpustId;// 曲风类型id
	/**
	 * OpusgIds and OpusgNames are single Strings, and nothing here splits them or checks that the
	 * two line up, so any separator and any pairing of ids with names is up to the code that fills
	 * them.
	 */
	private String OpusgIds;// 曲风id字符串
	private String OpusgNames;// 曲风名字字符串
	private String OpusaId;// 歌词类型id
	/**
	 * The flag fields hold the digit as text, for example "1", so a test must compare Strings with
	 * equals rather than ints, and an unset flag is null, not "0".
	 */
	private String OpusmToSell;// 是否出售,0不出售，1出售
	private String OpusmPriceShow;// 价格是否显示0不显示1显示
	private String OpusmSalePrice;// 售价
	private String OpusmSaleState;// 审核状态 0，待审核；1，审核中；2，审核通过；3，审核不通过；4，已下架；
									// 5已提交
	private String OpusmDownloadNum;// 总下载量
	/**
	 * MusicListBean has no OpusmPlayNum field, so this count exists only in this class.
	 */
	private String OpusmPlayNum;// 总播放量
	private String OpusmCollectNum;// 总收藏量
	private String CreateTime;

	public String getOpusmCollectNum() {
		return OpusmCollectNum;
	}

	public void setOpusmCollectNum(String opusmCollectNum) {
		this.OpusmCollectNum = opusmCollectNum;
	}

	public String getOpusmId() {
		return OpusmId;
	}

	public void setOpusmId(String opusmId) {
		this.OpusmId = opusmId;
	}

	public String getMusicianId() {
		return MusicianId;
	}

	public void setMusicianId(String musicianId) {
		this.MusicianId = musicianId;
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

	public String getOpusmLogoUrl() {
		return OpusmLogoUrl;
	}

	public void setOpusmLogoUrl(String opusmLogoUrl) {
		this.OpusmLogoUrl = opusmLogoUrl;
	}

	public String getOpusmFile() {
		return OpusmFile;
	}

	public void setOpusmFile(String opusmFile) {
		this.OpusmFile = opusmFile;
	}

	public String getOpusmFileUrl() {
		return OpusmFileUrl;
	}

	public void setOpusmFileUrl(String opusmFileUrl) {
		this.OpusmFileUrl = opusmFileUrl;
	}

	public String getOpustId() {
		return OpustId;
	}

	public void setOpustId(String opustId) {
		this.OpustId = opustId;
	}

	public String getOpusgIds() {
		return OpusgIds;
	}

	public void setOpusgIds(String opusgIds) {
		this.OpusgIds = opusgIds;
	}

	public String getOpusgNames() {
		return OpusgNames;
	}

	public void setOpusgNames(String opusgNames) {
		this.OpusgNames = opusgNames;
	}

	public String getOpusaId() {
		return OpusaId;
	}

	public void setOpusaId(String opusaId) {
		this.OpusaId = opusaId;
	}

	public String getOpusmToSell() {
		return OpusmToSell;
	}

	public void setOpusmToSell(String opusmToSell) {
		this.OpusmToSell = opusmToSell;
	}

	public String getOpusmPriceShow() {
		return OpusmPriceShow;
	}

	public void setOpusmPriceShow(String opusmPriceShow) {
		this.OpusmPriceShow = opusmPriceShow;
	}

	public String getOpusmSalePrice() {
		return OpusmSalePrice;
	}

	public void setOpusmSalePrice(String opusmSalePrice) {
		this.OpusmSalePrice = opusmSalePrice;
	}

	public String getOpusmSaleState() {
		return OpusmSaleState;
	}

	public void setOpusmSaleState(String opusmSaleState) {
		this.OpusmSaleState = opusmSaleState;
	}

	public String getOpusmDownloadNum() {
		return OpusmDownloadNum;
	}

	public void setOpusmDownloadNum(String opusmDownloadNum) {
		this.OpusmDownloadNum = opusmDownloadNum;
	}

	public String getOpusmPlayNum() {
		return OpusmPlayNum;
	}

	public void setOpusmPlayNum(String opusmPlayNum) {
		this.OpusmPlayNum = opusmPlayNum;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		this.CreateTime = createTime;
	}
}
