/*
 * Carries one work's record as plain String fields plus a list of certificate entries, with a
 * getter and setter for each field and no other logic. Nothing is checked, converted or defaulted.
 * Every scalar field, OpusmSalePrice and OpusmCheckDate included, stays a String, so any parsing,
 * splitting or formatting falls to the code that reads it. Paired fields such as OpusmLogo and
 * OpusmLogoUrl, or OpusmCheck and OpusmCheckCn, are stored independently, so setting one never
 * updates its partner. The nested OpusmOwnershipCertificate type holds an image value and a URL
 * for each certificate.
 */
package com.lp.cy.ui.mine.musician;

import java.util.List;

public class EditWorkInfo {

    /**
     * Each field starts as null and stays null until its setter runs, so any getter can return
     * null for a value the record never received.
     */
    private String OpusmId;
    private String OpusmName;
    private String OpusmLyrics;
    private String OpusmCompose;
    private String OpusmSing;
    private String OpusLanguageId;
    /**
     * OpusgIds and OpusgNames are each one String despite their plural names, so splitting them
     * into several entries is left to callers.
     */
    private String OpusgIds;
    private String OpuscId;
    private String OpusaId;
    private String OpusaName;
    private String OpustId;
    private String OpusmToShow;
    private String OpusmWords;
    private String OpusmToSell;
    private String OpusmPriceShow;
    /**
     * The price fields are Strings, so a value such as "12.50" is kept exactly as given, and any
     * arithmetic or comparison needs a parse by the caller.
     */
    private String OpusmSalePrice;
    private String OpusmInspiration;
    private String OpusmLogo;
    private String OpusmFile;
    private String OpusmLogoUrl;
    private String OpusmFileUrl;
    private String OpusmArrangements;
    private String OpusmRecording;
    private String OpusmCheck;
    private String OpusmCheckCn;
    private String OpusmCheckDate;
    private String OpusmRefusedMemo;
    private String OpusgNames;
    private String OpusmSourceFile;
    private String OpusmSourceFileUrl;
    /**
     * This list field has the same name as the nested type. Java keeps type names and field names
     * apart, so both resolve. The list is null until setOpusmOwnershipCertificate is called.
     */
    private List<OpusmOwnershipCertificate> OpusmOwnershipCertificate;

    public String getOpusgNames() {
        return OpusgNames;
    }

    public void setOpusgNames(String opusgNames) {
        // The parameter differs from the field only in the case of its first letter, so this plain
        // assignment writes the field. setOpusmSourceFile, setOpusmSourceFileUrl and
        // setOpusmCheckCn use the same form.
        OpusgNames = opusgNames;
    }

    public String getOpusmSourceFile() {
        return OpusmSourceFile;
    }

    public void setOpusmSourceFile(String opusmSourceFile) {
        OpusmSourceFile = opusmSourceFile;
    }

    public String getOpusmSourceFileUrl() {
        return OpusmSourceFileUrl;
    }

    public void setOpusmSourceFileUrl(String opusmSourceFileUrl) {
        OpusmSourceFileUrl = opusmSourceFileUrl;
    }

    public String getOpusmCheckCn() {
        return OpusmCheckCn;
    }

    public void setOpusmCheckCn(String opusmCheckCn) {
        OpusmCheckCn = opusmCheckCn;
    }

    public String getOpusmId() {
        return OpusmId;
    }

    public void setOpusmId(String OpusmId) {
        // Here the parameter has exactly the field's name and shadows it, so this. is what reaches
        // the field. Without it the parameter would be assigned to itself and the field would stay
        // unchanged.
        this.OpusmId = OpusmId;
    }

    public String getOpusmName() {
        return OpusmName;
    }

    public void setOpusmName(String OpusmName) {
        this.OpusmName = OpusmName;
    }

    public String getOpusmLyrics() {
        return OpusmLyrics;
    }

    public void setOpusmLyrics(String OpusmLyrics) {
        this.OpusmLyrics = OpusmLyrics;
    }

    public String getOpusmCompose() {
        return OpusmCompose;
    }

    public void setOpusmCompose(String OpusmCompose) {
        this.OpusmCompose = OpusmCompose;
    }

    public String getOpusmSing() {
        return OpusmSing;
    }

    public void setOpusmSing(String OpusmSing) {
        this.OpusmSing = OpusmSing;
    }

    public String getOpusLanguageId() {
        return OpusLanguageId;
    }

    public void setOpusLanguageId(String OpusLanguageId) {
        this.OpusLanguageId = OpusLanguageId;
    }

    public String getOpusgIds() {
        return OpusgIds;
    }

    public void setOpusgIds(String OpusgIds) {
        this.OpusgIds = OpusgIds;
    }

    public String getOpuscId() {
        return OpuscId;
    }

    public void setOpuscId(String OpuscId) {
        this.OpuscId = OpuscId;
    }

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

    public String getOpustId() {
        return OpustId;
    }

    public void setOpustId(String OpustId) {
        this.OpustId = OpustId;
    }

    public String getOpusmToShow() {
        return OpusmToShow;
    }

    public void setOpusmToShow(String OpusmToShow) {
        this.OpusmToShow = OpusmToShow;
    }

    public String getOpusmWords() {
        return OpusmWords;
    }

    public void setOpusmWords(String OpusmWords) {
        this.OpusmWords = OpusmWords;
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

    public String getOpusmInspiration() {
        return OpusmInspiration;
    }

    public void setOpusmInspiration(String OpusmInspiration) {
        this.OpusmInspiration = OpusmInspiration;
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

    public String getOpusmArrangements() {
        return OpusmArrangements;
    }

    public void setOpusmArrangements(String OpusmArrangements) {
        this.OpusmArrangements = OpusmArrangements;
    }

    public String getOpusmRecording() {
        return OpusmRecording;
    }

    public void setOpusmRecording(String OpusmRecording) {
        this.OpusmRecording = OpusmRecording;
    }

    public String getOpusmCheck() {
        return OpusmCheck;
    }

    public void setOpusmCheck(String OpusmCheck) {
        this.OpusmCheck = OpusmCheck;
    }

    public String getOpusmCheckDate() {
        return OpusmCheckDate;
    }

    public void setOpusmCheckDate(String OpusmCheckDate) {
        this.OpusmCheckDate = OpusmCheckDate;
    }

    public String getOpusmRefusedMemo() {
        return OpusmRefusedMemo;
    }

    public void setOpusmRefusedMemo(String OpusmRefusedMemo) {
        this.OpusmRefusedMemo = OpusmRefusedMemo;
    }

    public List<EditWorkInfo.OpusmOwnershipCertificate> getOpusmOwnershipCertificate() {
        // Returns the stored list itself, so adding to or removing from the result changes this
        // record.
        return OpusmOwnershipCertificate;
    }

    public void setOpusmOwnershipCertificate(List<EditWorkInfo.OpusmOwnershipCertificate> OpusmOwnershipCertificate) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through this record.
        this.OpusmOwnershipCertificate = OpusmOwnershipCertificate;
    }

    /**
     * As a non-static inner class, each instance is tied to an enclosing EditWorkInfo and is
     * created with outer.new OpusmOwnershipCertificate().
     */
    public class OpusmOwnershipCertificate {

        /**
         * Both values start null and are set separately, so one may be present without the other.
         */
        private String OpusmOwnershipCertificateImg;
        private String OpusmOwnershipCertificateUrl;

        public String getOpusmOwnershipCertificateImg() {
            return OpusmOwnershipCertificateImg;
        }

        public void setOpusmOwnershipCertificateImg(String OpusmOwnershipCertificateImg) {
            this.OpusmOwnershipCertificateImg = OpusmOwnershipCertificateImg;
        }

        public String getOpusmOwnershipCertificateUrl() {
            return OpusmOwnershipCertificateUrl;
        }

        public void setOpusmOwnershipCertificateUrl(String OpusmOwnershipCertificateUrl) {
            this.OpusmOwnershipCertificateUrl = OpusmOwnershipCertificateUrl;
        }
    }
}
