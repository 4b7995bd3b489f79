package com.lp.cy.event;

/**
 * Function: 提现界面数据刷新
 */
public class TixianMessageEvent {
}
