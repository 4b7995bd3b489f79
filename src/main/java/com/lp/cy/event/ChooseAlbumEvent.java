/*
 * Carries one AlbumBean through a plain getter and setter; it stays null until setAlbumBean is
 * called.
 */
package com.lp.cy.event;

import com.lp.cy.bean.AlbumBean;

public class ChooseAlbumEvent {
    private AlbumBean albumBean;

    public AlbumBean getAlbumBean() {
        return albumBean;
    }

    public void setAlbumBean(AlbumBean albumBean) {
        this.albumBean = albumBean;
    }
}
