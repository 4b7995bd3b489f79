package com.lp.cy.event;

/**
 * Function: 关闭支付成功界面
 */
public class ClosePaySuccessEvent {
}
