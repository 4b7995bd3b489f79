/*
 * Holds one try-listen entry as plain String fields, each with a getter and setter.
 * HearAndCollectActivity uses fastjson to turn each GetTryListenList page into a list of these and
 * shows them through HearAdapter by way of hearInfoList.
 */
package com.lp.cy.ui.mine.musician;

public class HearInfo {

    /**
     * Each field stays null until it is set. CreateTime and the two price fields are not parsed
     * here, so formatting them is up to the reader.
     */
    private String TryListenId;
    private String OpusmId;
    private String OpusmName;
    private String OpusmPriceShow;
    private String OpusmSalePrice;
    private String CreateTime;
    private String OpusmLogo;
    /**
     * OpusmLogo and OpusmLogoUrl are set separately, so either may be null while the other is
     * filled.
     */
    private String OpusmLogoUrl;

    public String getTryListenId() {
        return TryListenId;
    }

    public void setTryListenId(String TryListenId) {
        this.TryListenId = TryListenId;
    }

    public String getOpusmId() {
        return OpusmId;
    }

    public void setOpusmId(String OpusmId) {
        this.OpusmId = OpusmId;
    }

    public String getOpusmName() {
        return OpusmName;
    }

    public void setOpusmName(String OpusmName) {
        this.OpusmName = OpusmName;
    }

    public String getOpusmPriceShow() {
        return OpusmPriceShow;
    }

    public void setOpusmPriceShow(String OpusmPriceShow) {
        this.OpusmPriceShow = OpusmPriceShow;
    }

    public String getOpusmSalePrice() {
        return OpusmSalePrice;
    }

    public void setOpusmSalePrice(String OpusmSalePrice) {
        this.OpusmSalePrice = OpusmSalePrice;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getOpusmLogo() {
        return OpusmLogo;
    }

    public void setOpusmLogo(String OpusmLogo) {
        this.OpusmLogo = OpusmLogo;
    }

    public String getOpusmLogoUrl() {
        return OpusmLogoUrl;
    }

    public void setOpusmLogoUrl(String OpusmLogoUrl) {
        this.OpusmLogoUrl = OpusmLogoUrl;
    }
}
