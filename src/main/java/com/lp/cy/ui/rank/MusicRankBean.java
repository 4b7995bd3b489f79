/*
 * Holds one row of the musician's works list, filled by fastjson through its setters when
 * MusicRankActivity parses the GetMusicianOpusesLatestList reply. Every field is a String,
 * including counts, prices and sale state, so values are shown as received without parsing.
 * MusicRankAdapter reads the name, cover, musician name and logo, download count, price, sale
 * state and id. The activity also takes the first row's cover URL for the page background.
 */
package com.lp.cy.ui.rank;

public class MusicRankBean {

    private String MusicianDisplayLogo;
    private String MusicianDisplayLogoUrl;
    private String MusicianDisplayName;
    /**
     * Sent back as OpusmId in the GetOpusmInfo request when the row is tapped.
     */
    private String OpusmId;
    private String MusicianId;
    private String OpusmName;
    private String OpusmLogo;
    /**
     * Used as the row's cover image and, for the first row of page 1, as the source of the page
     * background.
     */
    private String OpusmLogoUrl;
    private String OpusmFile;
    private String OpusmFileUrl;
    private String CreateTime;
    /**
     * The adapter compares it with "1" to choose the sold label; any other value, null included,
     * shows the buy label.
     */
    private String OpusmSaleState;
    /**
     * Shown after a yen sign exactly as received, e.g. "9.9" becomes "¥ 9.9".
     */
    private String OpusmSalePrice;
    private String OpusmPriceShow;
    private String OpusmToSell;
    private String OpusmCollectNum;
    /**
     * Displayed after the download label without any number formatting.
     */
    private String OpusmDownloadNum;
    private String OpusgIds;
    private String OpustId;
    private String opusaId;


    public String getOpustId() {
        return OpustId;
    }

    public void setOpustId(String opustId) {
        OpustId = opustId;
    }

    public String getOpusaId() {
        return opusaId;
    }

    public void setOpusaId(String opusaId) {
        this.opusaId = opusaId;
    }

    public String getOpusgIds() {
        return OpusgIds;
    }

    public void setOpusgIds(String opusgIds) {
        OpusgIds = opusgIds;
    }

    public String getOpusmDownloadNum() {
        return OpusmDownloadNum;
    }

    public void setOpusmDownloadNum(String opusmDownloadNum) {
        OpusmDownloadNum = opusmDownloadNum;
    }

    public String getOpusmCollectNum() {
        return OpusmCollectNum;
    }

    public void setOpusmCollectNum(String opusmCollectNum) {
        OpusmCollectNum = opusmCollectNum;
    }

    public String getOpusmToSell() {
        return OpusmToSell;
    }

    public void setOpusmToSell(String opusmToSell) {
        OpusmToSell = opusmToSell;
    }

    public String getOpusmPriceShow() {
        return OpusmPriceShow;
    }

    public void setOpusmPriceShow(String opusmPriceShow) {
        OpusmPriceShow = opusmPriceShow;
    }

    public String getOpusmSalePrice() {
        return OpusmSalePrice;
    }

    public void setOpusmSalePrice(String opusmSalePrice) {
        OpusmSalePrice = opusmSalePrice;
    }

    public String getOpusmSaleState() {
        return OpusmSaleState;
    }

    public void setOpusmSaleState(String opusmSaleState) {
        OpusmSaleState = opusmSaleState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getOpusmFileUrl() {
        return OpusmFileUrl;
    }

    public void setOpusmFileUrl(String opusmFileUrl) {
        OpusmFileUrl = opusmFileUrl;
    }

    public String getMusicianDisplayLogo() {
        return MusicianDisplayLogo;
    }

    public void setMusicianDisplayLogo(String musicianDisplayLogo) {
        MusicianDisplayLogo = musicianDisplayLogo;
    }

    public String getMusicianDisplayLogoUrl() {
        return MusicianDisplayLogoUrl;
    }

    public void setMusicianDisplayLogoUrl(String musicianDisplayLogoUrl) {
        MusicianDisplayLogoUrl = musicianDisplayLogoUrl;
    }

    public String getMusicianDisplayName() {
        return MusicianDisplayName;
    }

    public void setMusicianDisplayName(String musicianDisplayName) {
        MusicianDisplayName = musicianDisplayName;
    }

    public String getOpusmId() {
        return OpusmId;
    }

    public void setOpusmId(String opusmId) {
        OpusmId = opusmId;
    }

    public String getMusicianId() {
        return MusicianId;
    }

    public void setMusicianId(String musicianId) {
        MusicianId = musicianId;
    }

    public String getOpusmName() {
        return OpusmName;
    }

    public void setOpusmName(String opusmName) {
        OpusmName = opusmName;
    }

    public String getOpusmLogo() {
        return OpusmLogo;
    }

    public void setOpusmLogo(String opusmLogo) {
        OpusmLogo = opusmLogo;
    }

    public String getOpusmLogoUrl() {
        return OpusmLogoUrl;
    }

    public void setOpusmLogoUrl(String opusmLogoUrl) {
        OpusmLogoUrl = opusmLogoUrl;
    }

    public String getOpusmFile() {
        return OpusmFile;
    }

    public void setOpusmFile(String opusmFile) {
        OpusmFile = opusmFile;
    }


}
