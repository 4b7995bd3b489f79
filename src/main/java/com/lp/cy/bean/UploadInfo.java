/*
 * Holds one upload result: file name and URL plus a response code and message, all Strings stored
 * and returned unchanged, with no link enforced between the code and the file fields.
 */
package com.lp.cy.bean;

public class UploadInfo {
	private String FileName;
	private String FileUrl;
	private String ResponseCode;
	private String ResponseMsg;

	public void setResponseCode(String responseCode) {
		this.ResponseCode = responseCode;
	}

	public void setResponseMsg(String responseMsg) {
		this.ResponseMsg = responseMsg;
	}

	public void setFileName(String fileName) {
		this.FileName = fileName;
	}

	public void setFileUrl(String fileUrl) {
		this.FileUrl = fileUrl;
	}

	public String getResponseCode() {
		return ResponseCode;
	}

	public String getResponseMsg() {
		return ResponseMsg;
	}

	public String getFileName() {
		return FileName;
	}

	public String getFileUrl() {
		return FileUrl;
	}
}
