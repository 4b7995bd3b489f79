package com.lp.cy.manager;

/**
 * Style (风格) id and name, an element of DropDownInfo's OpusgData. Both are null until set.
 */
public class OpusgDataInfo {
    private String OpusgId;
    private String OpusgName;

    public OpusgDataInfo() {
    }

    public String getOpusgId() {
        return OpusgId;
    }

    public void setOpusgId(String opusgId) {
        OpusgId = opusgId;
    }

    public String getOpusgName() {
        return OpusgName;
    }

    public void setOpusgName(String opusgName) {
        OpusgName = opusgName;
    }
}
