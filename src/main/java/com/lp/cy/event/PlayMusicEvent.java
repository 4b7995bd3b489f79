package com.lp.cy.event;

/**
 * Function: 跳转播放
 */
public class PlayMusicEvent {
}
