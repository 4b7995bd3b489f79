/*
 * Holds one album record as returned by the "GetMusicianOpusAlbumInfo" request, which
 * AlbumSendActivity parses with fastjson as a list and reads from its first element. Every field
 * is a String with a plain accessor pair.
 */
package com.lp.cy.ui.mine.musician;

public class EditAlbumInfo {
    private String MusicianId;
    private String OpusaId;
    /**
     * OpusaLogo is the stored cover name that AlbumSendActivity sends back on save, while
     * OpusaLogoUrl is the address it loads to show the cover; neither value is derived from the
     * other here.
     */
    private String OpusaLogo;
    private String OpusaLogoUrl;
    private String OpusaName;
    private String OpusaExplain;
    private String OpusesNumber;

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

    public String getOpusaExplain() {
        return OpusaExplain;
    }

    public void setOpusaExplain(String opusaExplain) {
        OpusaExplain = opusaExplain;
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

    public String getOpusesNumber() {
        return OpusesNumber;
    }

    public void setOpusesNumber(String opusesNumber) {
        OpusesNumber = opusesNumber;
    }

    public String getOpusaLogoUrl() {
        return OpusaLogoUrl;
    }

    public void setOpusaLogoUrl(String opusaLogoUrl) {
        OpusaLogoUrl = opusaLogoUrl;
    }
}
