package com.lp.cy.event;

/**
 * Function: 跳转到专辑
 */
public class GotoAlbumEvent {
}
