/*
 * Carries one album's display data as plain string properties: ids, names, logo references, counts
 * and a favorite state. Each getter and setter reads or writes its field directly, and no method
 * validates, converts or derives anything. Every value is therefore whatever the last setter
 * stored, and null until then.
 */
package com.lp.cy.bean;

public class AlbumBean {
    /**
     * Kept as a string, like every field here, and nothing sets a default, so callers that compare
     * it against a state must handle null.
     */
    private String FavoriteState;
    private String MusicianDisplayLogo;
    private String MusicianDisplayLogoUrl;

    public String getFavoriteState() {
        return FavoriteState;
    }

    public void setFavoriteState(String favoriteState) {
        FavoriteState = favoriteState;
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

    /**
     * Returns the collect count as text, so arithmetic or sorting by it needs the caller to parse
     * it first.
     */
    public String getOpusesCollectNumber() {
        return OpusesCollectNumber;
    }

    public void setOpusesCollectNumber(String opusesCollectNumber) {
        OpusesCollectNumber = opusesCollectNumber;
    }

    public String getMusicianDisplayName() {
        return MusicianDisplayName;
    }

    public void setMusicianDisplayName(String musicianDisplayName) {
        MusicianDisplayName = musicianDisplayName;
    }

    public String getOpusaLogoUrl() {
        return OpusaLogoUrl;
    }

    public void setOpusaLogoUrl(String opusaLogoUrl) {
        OpusaLogoUrl = opusaLogoUrl;
    }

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

    public String getOpusaLogo() {
        return OpusaLogo;
    }

    public void setOpusaLogo(String opusaLogo) {
        OpusaLogo = opusaLogo;
    }

    private String OpusesCollectNumber;
    private String MusicianDisplayName;
    /**
     * The logo fields and their Url counterparts are set independently; nothing here builds one
     * from the other or keeps them consistent.
     */
    private String OpusaLogoUrl;
    private String OpusaId;
    private String OpusaName;
    private String OpusaLogo;

    public String getOpusesNumber() {
        return OpusesNumber;
    }

    public void setOpusesNumber(String opusesNumber) {
        OpusesNumber = opusesNumber;
    }

    private String OpusesNumber;


}
