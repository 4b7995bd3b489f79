package com.lp.cy.event;

/**
 * Function: 发布专辑刷新
 */
public class SendAlbumRefreshEvent {
}
