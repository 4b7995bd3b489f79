/*
 * Plain holder of one string, null until setMsg stores a value.
 */
package com.lp.cy.event;

/**
 * Function: 文件下载完成；msg 为下载的文件名
 */
public class DownloadEvent {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
