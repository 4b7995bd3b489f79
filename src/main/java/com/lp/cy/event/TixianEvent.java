package com.lp.cy.event;

/**
 * Function: 提现
 */
public class TixianEvent {
}
