package com.lp.cy.event;

/**
 * Function: 发布需求
 */
public class SureSendEvent {
}
