package com.lp.cy.retrofit.service;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * JSON body of getGcPostData: the request fields (from CommonUtils.transfer) and the base64
 * lyrics text.
 */
public class PostInfo {

    @JSONField(name = "JsonData")
    private Map<String, String> JsonData;
    @JSONField(name = "OpusmWords")
    private String OpusmWords;

    public Map<String, String> getJsonData() {
        return JsonData;
    }

    public void setJsonData(Map<String, String> jsonData) {
        JsonData = jsonData;
    }

    public String getOpusmWords() {
        return OpusmWords;
    }

    public void setOpusmWords(String opusmWords) {
        OpusmWords = opusmWords;
    }
}
