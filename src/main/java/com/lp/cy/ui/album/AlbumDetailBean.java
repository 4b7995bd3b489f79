/*
 * Holds one response page of the album-detail request: album-level fields that AlbumDetailActivity
 * shows in its header and like icon, plus OpusmList with that page's tracks for
 * AlbumDetailAdapter. The activity fills it with fastjson's JSON.parseObject. Every value, counts
 * and prices included, is a String and is displayed as received, without numeric parsing.
 */
package com.lp.cy.ui.album;

import java.util.List;

public class AlbumDetailBean {

    /**
     * Sent back as OpusaId in the favor request.
     */
    private String OpusaId; //专辑id
    /**
     * Shown as the page title and sent as OpusaName when the like state changes.
     */
    private String OpusaName; //专辑名称
    /**
     * Inserted as is into the header's track count text.
     */
    private String OpusesNumber; //单曲数量
    private String OpusaLogo; //图标
    /**
     * Passed as musicianId when the musician row opens PersonalInfoActivity.
     */
    private String MusicianId; //代表id
    private String MusicianDisplayName; //代表名称
    private String MusicianDisplayLogo; //代表头像
    /**
     * Loaded into the header cover image.
     */
    private String OpusaLogoUrl; //专辑图标Url
    /**
     * Loaded into the musician avatar in the header.
     */
    private String MusicianDisplayLogoUrl; //代表图标Url
    /**
     * The activity treats only "1" as liked; any other value, null included, shows the not-liked
     * icon.
     */
    private String FavoriteState; //喜欢状态
    /**
     * One page of tracks. It may be null or empty, and the activity checks both before appending
     * to its list.
     */
    private List<OpusmListInfo> OpusmList;

    public String getOpusaId() {
        return OpusaId;
    }

    public void setOpusaId(String OpusaId) {
        this.OpusaId = OpusaId;
    }

    public String getOpusaName() {
        return OpusaName;
    }

    public void setOpusaName(String OpusaName) {
        this.OpusaName = OpusaName;
    }

    public String getOpusesNumber() {
        return OpusesNumber;
    }

    public void setOpusesNumber(String OpusesNumber) {
        this.OpusesNumber = OpusesNumber;
    }

    public String getOpusaLogo() {
        return OpusaLogo;
    }

    public void setOpusaLogo(String OpusaLogo) {
        this.OpusaLogo = OpusaLogo;
    }

    public String getMusicianId() {
        return MusicianId;
    }

    public void setMusicianId(String MusicianId) {
        this.MusicianId = MusicianId;
    }

    public String getMusicianDisplayName() {
        return MusicianDisplayName;
    }

    public void setMusicianDisplayName(String MusicianDisplayName) {
        this.MusicianDisplayName = MusicianDisplayName;
    }

    public String getMusicianDisplayLogo() {
        return MusicianDisplayLogo;
    }

    public void setMusicianDisplayLogo(String MusicianDisplayLogo) {
        this.MusicianDisplayLogo = MusicianDisplayLogo;
    }

    public String getOpusaLogoUrl() {
        return OpusaLogoUrl;
    }

    public void setOpusaLogoUrl(String OpusaLogoUrl) {
        this.OpusaLogoUrl = OpusaLogoUrl;
    }

    public String getMusicianDisplayLogoUrl() {
        return MusicianDisplayLogoUrl;
    }

    public void setMusicianDisplayLogoUrl(String MusicianDisplayLogoUrl) {
        this.MusicianDisplayLogoUrl = MusicianDisplayLogoUrl;
    }

    public String getFavoriteState() {
        return FavoriteState;
    }

    public void setFavoriteState(String FavoriteState) {
        this.FavoriteState = FavoriteState;
    }

    public List<OpusmListInfo> getOpusmList() {
        return OpusmList;
    }

    public void setOpusmList(List<OpusmListInfo> OpusmList) {
        this.OpusmList = OpusmList;
    }

    /**
     * One track row. The adapter reads its name, logo URL, sale price and state, and its collect
     * and download counts. It passes MusicianId and OpusmId on to PayActivity when the track is
     * bought.
     */
    public class OpusmListInfo {

        private String OpusmId; //作品Id
        private String OpusmName; //作品名称
        private String MusicianId; //演奏者Id
        private String OpustId; //演奏者作品Id
        private String opusaId; //专辑id
        private String OpusgIds; //专辑风格id(逗号分隔)
        /**
         * Shown in the row's playTv view.
         */
        private String OpusmDownloadNum; //下载次数
        /**
         * Shown in the row's loveTv view.
         */
        private String OpusmCollectNum; //收藏次数
        private String OpusmToSell;
        private String OpusmPriceShow;
        /**
         * Shown after ¥ in the row and passed as price to PayActivity.
         */
        private String OpusmSalePrice;
        /**
         * The adapter maps "0" to a buy button that opens payment, "1" to 已售, and anything else to
         * 非售 with no action.
         */
        private String OpusmSaleState; //0未售 1已售
        private String CreateTime;
        private String OpusmLogo;
        private String OpusmFile;
        /**
         * Loaded as the row icon.
         */
        private String OpusmLogoUrl;
        private String OpusmFileUrl;//歌曲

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

        public String getMusicianId() {
            return MusicianId;
        }

        public void setMusicianId(String MusicianId) {
            this.MusicianId = MusicianId;
        }

        public String getOpustId() {
            return OpustId;
        }

        public void setOpustId(String OpustId) {
            this.OpustId = OpustId;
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

        public void setOpusgIds(String OpusgIds) {
            this.OpusgIds = OpusgIds;
        }

        public String getOpusmDownloadNum() {
            return OpusmDownloadNum;
        }

        public void setOpusmDownloadNum(String OpusmDownloadNum) {
            this.OpusmDownloadNum = OpusmDownloadNum;
        }

        public String getOpusmCollectNum() {
            return OpusmCollectNum;
        }

        public void setOpusmCollectNum(String OpusmCollectNum) {
            this.OpusmCollectNum = OpusmCollectNum;
        }

        public String getOpusmToSell() {
            return OpusmToSell;
        }

        public void setOpusmToSell(String OpusmToSell) {
            this.OpusmToSell = OpusmToSell;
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

        public String getOpusmSaleState() {
            return OpusmSaleState;
        }

        public void setOpusmSaleState(String OpusmSaleState) {
            this.OpusmSaleState = OpusmSaleState;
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

        public String getOpusmFile() {
            return OpusmFile;
        }

        public void setOpusmFile(String OpusmFile) {
            this.OpusmFile = OpusmFile;
        }

        public String getOpusmLogoUrl() {
            return OpusmLogoUrl;
        }

        public void setOpusmLogoUrl(String OpusmLogoUrl) {
            this.OpusmLogoUrl = OpusmLogoUrl;
        }

        public String getOpusmFileUrl() {
            return OpusmFileUrl;
        }

        public void setOpusmFileUrl(String OpusmFileUrl) {
            this.OpusmFileUrl = OpusmFileUrl;
        }
    }
}
