/*
 * Holds album-level ids, names, logos, musician details and a favorite state, plus OpusmList, a
 * list of OpusmBean entries that each carry their own ids, counters, sale fields, creation time,
 * and logo and file references. Every property is a string or list that its getter and setter read
 * and write directly, with no checks, defaults or conversions. OpusmBean is a non-static inner
 * class, so each entry is tied to an enclosing AlbumDetailBean and must be created through one.
 */
package com.lp.cy.bean;

import java.util.List;

public class AlbumDetailBean {
    /**
     * This is the album-level id; each OpusmBean keeps its own opusaId field, and nothing here
     * copies this value into it.
     */
    private String OpusaId;

    public String getOpusaId() {
        return OpusaId;
    }

    public void setOpusaId(String opusaId) {
        OpusaId = opusaId;
    }

    public String getOpusaName() {
        return OpusaName;
    }

    public void setOpusaName(String opusaName) {
        OpusaName = opusaName;
    }

    public String getOpusesNumber() {
        return OpusesNumber;
    }

    public void setOpusesNumber(String opusesNumber) {
        OpusesNumber = opusesNumber;
    }

    public String getOpusaLogo() {
        return OpusaLogo;
    }

    public void setOpusaLogo(String opusaLogo) {
        OpusaLogo = opusaLogo;
    }

    public String getMusicianId() {
        return MusicianId;
    }

    public void setMusicianId(String musicianId) {
        MusicianId = musicianId;
    }

    public String getMusicianDisplayName() {
        return MusicianDisplayName;
    }

    public void setMusicianDisplayName(String musicianDisplayName) {
        MusicianDisplayName = musicianDisplayName;
    }

    public String getMusicianDisplayLogo() {
        return MusicianDisplayLogo;
    }

    public void setMusicianDisplayLogo(String musicianDisplayLogo) {
        MusicianDisplayLogo = musicianDisplayLogo;
    }

    public String getOpusaLogoUrl() {
        return OpusaLogoUrl;
    }

    public void setOpusaLogoUrl(String opusaLogoUrl) {
        OpusaLogoUrl = opusaLogoUrl;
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

    private String OpusaName;
    private String OpusesNumber;
    private String OpusaLogo;
    private String MusicianId;
    private String MusicianDisplayName;
    private String MusicianDisplayLogo;
    private String OpusaLogoUrl;
    private String MusicianDisplayLogoUrl;

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * bean; it is null until setOpusmList is called.
     */
    public List<OpusmBean> getOpusmList() {
        return OpusmList;
    }

    /**
     * Stores the given reference without copying it or checking for null, so the list stays shared
     * with whoever passed it in.
     */
    public void setOpusmList(List<OpusmBean> opusmList) {
        OpusmList = opusmList;
    }

    private String FavoriteState;
    private List<OpusmBean> OpusmList;


    /**
     * As a non-static inner class, each instance holds a hidden reference to the AlbumDetailBean
     * it was created from, and code outside needs an outer instance to construct one, as in
     * detail.new OpusmBean().
     */
    public class OpusmBean {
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

        private String OpusmId;

        public String getMusicianId() {
            return MusicianId;
        }

        public void setMusicianId(String musicianId) {
            MusicianId = musicianId;
        }

        private String OpusmName;
        private String MusicianId;
        private String OpustId;

        public String getOpustId() {
            return OpustId;
        }

        public void setOpustId(String opustId) {
            OpustId = opustId;
        }

        /**
         * Unlike the neighbouring fields, the backing field here is named in lower case (opusaId),
         * so the setter needs this. to tell the field apart from the parameter.
         */
        public String getOpusaId() {
            return opusaId;
        }

        public void setOpusaId(String opusaId) {
            this.opusaId = opusaId;
        }

        /**
         * Stores the value as one string and returns it unchanged; nothing here splits it into
         * separate ids.
         */
        public String getOpusgIds() {
            return OpusgIds;
        }

        public void setOpusgIds(String opusgIds) {
            OpusgIds = opusgIds;
        }

        /**
         * Download and collect counts are strings, so callers must parse them before comparing or
         * adding, and must handle null when they are unset.
         */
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

        /**
         * Price and sale fields are plain text too; no rounding, currency handling or state check
         * happens here, so formatting and interpretation belong to the caller.
         */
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

        private String opusaId;
        private String OpusgIds;
        private String OpusmDownloadNum;
        private String OpusmCollectNum;
        private String OpusmToSell;
        private String OpusmPriceShow;
        private String OpusmSalePrice;
        private String OpusmSaleState;
        private String CreateTime;
        /**
         * Each logo and file name is stored apart from its Url field, and setting one leaves the
         * other untouched.
         */
        private String OpusmLogo;
        private String OpusmFile;
        private String OpusmLogoUrl;
        private String OpusmFileUrl;

        public String getOpusmLogo() {
            return OpusmLogo;
        }

        public void setOpusmLogo(String opusmLogo) {
            OpusmLogo = opusmLogo;
        }

        public String getOpusmFile() {
            return OpusmFile;
        }

        public void setOpusmFile(String opusmFile) {
            OpusmFile = opusmFile;
        }

        public String getOpusmLogoUrl() {
            return OpusmLogoUrl;
        }

        public void setOpusmLogoUrl(String opusmLogoUrl) {
            OpusmLogoUrl = opusmLogoUrl;
        }

        public String getOpusmFileUrl() {
            return OpusmFileUrl;
        }

        public void setOpusmFileUrl(String opusmFileUrl) {
            OpusmFileUrl = opusmFileUrl;
        }
    }
}
