/*
 * Holds five independent selection strings, hySelect, lbSelect, ysSelect, lxSelect and fgSelect,
 * each with a plain getter and setter. Nothing checks, trims or converts the values. Any field
 * that is never set stays null, so readers must allow for a missing selection.
 */
package com.lp.cy.event;

public class ShaixuanEvent {
    private String hySelect;
    private String lbSelect;
    private String ysSelect;
    private String lxSelect;
    private String fgSelect;

    public String getHySelect() {
        return hySelect;
    }

    public void setHySelect(String hySelect) {
        this.hySelect = hySelect;
    }

    public String getLbSelect() {
        return lbSelect;
    }

    public void setLbSelect(String lbSelect) {
        this.lbSelect = lbSelect;
    }

    public String getYsSelect() {
        return ysSelect;
    }

    public void setYsSelect(String ysSelect) {
        this.ysSelect = ysSelect;
    }

    public String getLxSelect() {
        return lxSelect;
    }

    public void setLxSelect(String lxSelect) {
        this.lxSelect = lxSelect;
    }

    public String getFgSelect() {
        return fgSelect;
    }

    public void setFgSelect(String fgSelect) {
        this.fgSelect = fgSelect;
    }
}
