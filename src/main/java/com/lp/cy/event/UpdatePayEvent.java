package com.lp.cy.event;

/**
 * Function: 修改支付密码
 */
public class UpdatePayEvent {
}
