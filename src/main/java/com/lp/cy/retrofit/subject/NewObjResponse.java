/*
 * Holds the three fields of a server reply, filled from the JSON keys named in the @JSONField
 * annotations; the getters and setters only pass the values through.
 */
package com.lp.cy.retrofit.subject;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Reply of the login/main/post calls. ResponseCode "0000" means success; ResponseData is JSON
 * text that the caller parses itself.
 */
public class NewObjResponse {

    /**
     * The annotation names fix the exact JSON keys, so renaming a field does not change which key
     * is read.
     */
    @JSONField(name = "ResponseCode")
    private String ResponseCode;
    @JSONField(name = "ResponseMsg")
    private String ResponseMsg;
    @JSONField(name = "ResponseData")
    private String ResponseData;

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public String getResponseMsg() {
        return ResponseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        ResponseMsg = responseMsg;
    }

    public String getResponseData() {
        return ResponseData;
    }

    public void setResponseData(String responseData) {
        ResponseData = responseData;
    }
}
