package com.lp.cy.event;

/**
 * Function: 跳转到音乐界面
 */
public class GotoMusicEvent {
}
