/*
 * Holds one favorited work: FavoriteOpusmId identifies the favorite entry itself, OpusmId
 * identifies the work, and the other fields give its name, two price values, creation time and
 * cover. Every field is a String with a plain getter and setter and no validation.
 */
package com.lp.cy.ui.mine.musician;

public class CollectInfo {
    private String FavoriteOpusmId;
    private String OpusmId;
    private String OpusmName;
    /**
     * Both price fields are text: OpusmPriceShow and OpusmSalePrice are stored as given, so any
     * numeric use needs parsing by the reader.
     */
    private String OpusmPriceShow;
    private String OpusmSalePrice;
    private String CreateTime;
    /**
     * As in EditAlbumInfo, the cover has two fields, OpusmLogo and OpusmLogoUrl, which are set
     * independently.
     */
    private String OpusmLogo;
    private String OpusmLogoUrl;

    public String getFavoriteOpusmId() {
        return FavoriteOpusmId;
    }

    public void setFavoriteOpusmId(String favoriteOpusmId) {
        FavoriteOpusmId = favoriteOpusmId;
    }

    public String getOpusmId() {
        return OpusmId;
    }

    public void setOpusmId(String opusmId) {
        OpusmId = opusmId;
    }

    public String getOpusmName() {
        return OpusmName;
    }

    public void setOpusmName(String opusmName) {
        OpusmName = opusmName;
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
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
}
