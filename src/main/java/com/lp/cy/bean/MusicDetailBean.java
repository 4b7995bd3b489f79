/*
 * Carries the details of one work as thirty-two String fields, each with a plain getter and
 * setter. The class is Serializable, so the whole object can be written and read with Java
 * serialization. No method validates or derives anything: ids, names, prices, states and times are
 * all stored as given, so parsing and null checks fall to whoever reads them.
 */
package com.lp.cy.bean;

import java.io.Serializable;

/**
 * With only String fields, default serialization covers every field. No serialVersionUID is
 * declared, so the runtime computes one from the class's shape. Adding, removing or retyping a
 * field changes that value, and copies written before the change then fail to read back.
 */
public class MusicDetailBean implements Serializable {
    private String OpusmId;
    private String OpusmName;
    private String OpusmLyrics;
    private String OpusmCompose;
    private String OpusmSing;
    private String OpusLanguageName;
    private String OpustId;
    private String OpuscId;
    /**
     * The only field that starts with a lowercase letter. getOpusaId and setOpusaId still reach
     * it, and the setter uses this. to tell it apart from the parameter of the same name.
     */
    private String opusaId;
    /**
     * OpusgIds and OpusgNames are separate Strings, and nothing keeps them consistent with each
     * other when only one of them is set.
     */
    private String OpusgIds;
    private String OpusgNames;
    private String OpusaName;
    /**
     * OpusmToSell, OpusmPriceShow, OpusmSalePrice and OpusmSaleState are all held as text, so any
     * check on them compares strings unless the caller parses them first.
     */
    private String OpusmToSell;
    private String OpusmPriceShow;
    private String OpusmSalePrice;
    private String OpusmSaleState;
    private String OpusmWords;
    private String OpusmInspiration;
    private String MusicianId;
    /**
     * MusicianRealName and RealName are independent fields, as are MusicianDisplayLogoUrl and
     * DisplayLogoUrl; setting one of a pair leaves the other unchanged.
     */
    private String MusicianRealName;
    private String MusicianDisplayName;
    private String CreateTime;
    private String OpusmLogo;
    private String OpusmLogoUrl;
    /**
     * OpusmFile and OpusmFileUrl are set separately, as are OpusmLogo and OpusmLogoUrl, and
     * nothing derives a Url field from its partner.
     */
    private String OpusmFile;
    private String OpusmFileUrl;
    private String MusicianDisplayLogo;
    private String MusicianDisplayLogoUrl;
    private String DisplayLogoUrl;
    private String RealName;
    private String OpusLanguageId;//作品语言
    /**
     * Kept as text, so changing it means writing whatever string the reading code expects, since
     * the class puts no limit on the value.
     */
    private String FavoriteState;//收藏状态

    public String getOpusLanguageName() {
        return OpusLanguageName;
    }

    public void setOpusLanguageName(String opusLanguageName) {
        OpusLanguageName = opusLanguageName;
    }

    public String getDisplayLogoUrl() {
        return DisplayLogoUrl;
    }

    public void setDisplayLogoUrl(String displayLogoUrl) {
        DisplayLogoUrl = displayLogoUrl;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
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

    public String getOpusmLyrics() {
        return OpusmLyrics;
    }

    public void setOpusmLyrics(String opusmLyrics) {
        OpusmLyrics = opusmLyrics;
    }

    public String getOpusmCompose() {
        return OpusmCompose;
    }

    public void setOpusmCompose(String opusmCompose) {
        OpusmCompose = opusmCompose;
    }

    public String getOpusmSing() {
        return OpusmSing;
    }

    public void setOpusmSing(String opusmSing) {
        OpusmSing = opusmSing;
    }

    public String getOpusLanguageId() {
        return OpusLanguageId;
    }

    public void setOpusLanguageId(String opusLanguageId) {
        OpusLanguageId = opusLanguageId;
    }

    public String getOpustId() {
        return OpustId;
    }

    public void setOpustId(String opustId) {
        OpustId = opustId;
    }

    public String getOpuscId() {
        return OpuscId;
    }

    public void setOpuscId(String opuscId) {
        OpuscId = opuscId;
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

    public String getOpusgNames() {
        return OpusgNames;
    }

    public void setOpusgNames(String opusgNames) {
        OpusgNames = opusgNames;
    }

    public String getOpusaName() {
        return OpusaName;
    }

    public void setOpusaName(String opusaName) {
        OpusaName = opusaName;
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

    public String getOpusmWords() {
        return OpusmWords;
    }

    public void setOpusmWords(String opusmWords) {
        OpusmWords = opusmWords;
    }

    public String getOpusmInspiration() {
        return OpusmInspiration;
    }

    public void setOpusmInspiration(String opusmInspiration) {
        OpusmInspiration = opusmInspiration;
    }

    public String getMusicianId() {
        return MusicianId;
    }

    public void setMusicianId(String musicianId) {
        MusicianId = musicianId;
    }

    public String getMusicianRealName() {
        return MusicianRealName;
    }

    public void setMusicianRealName(String musicianRealName) {
        MusicianRealName = musicianRealName;
    }

    public String getMusicianDisplayName() {
        return MusicianDisplayName;
    }

    public void setMusicianDisplayName(String musicianDisplayName) {
        MusicianDisplayName = musicianDisplayName;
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

    public String getOpusmFile() {
        return OpusmFile;
    }

    public void setOpusmFile(String opusmFile) {
        OpusmFile = opusmFile;
    }

    public String getMusicianDisplayLogo() {
        return MusicianDisplayLogo;
    }

    public void setMusicianDisplayLogo(String musicianDisplayLogo) {
        MusicianDisplayLogo = musicianDisplayLogo;
    }

    public String getOpusmFileUrl() {
        return OpusmFileUrl;
    }

    public void setOpusmFileUrl(String opusmFileUrl) {
        OpusmFileUrl = opusmFileUrl;
    }

    public String getMusicianDisplayLogoUrl() {
        return MusicianDisplayLogoUrl;
    }

    public void setMusicianDisplayLogoUrl(String musicianDisplayLogoUrl) {
        MusicianDisplayLogoUrl = musicianDisplayLogoUrl;
    }

    public String getFavoriteState() {
        return FavoriteState;
    }

    public void setFavoriteState(String favoriteState) {
        FavoriteState = favoriteState;
    }
}
