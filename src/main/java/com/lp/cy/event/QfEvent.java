/*
 * Wraps one list of QfSelectInfo; the getter returns the stored reference itself, and it is null
 * until set.
 */
package com.lp.cy.event;

import com.lp.cy.bean.QfSelectInfo;

import java.util.List;

public class QfEvent {
    private List<QfSelectInfo> lists;

    public List<QfSelectInfo> getLists() {
        return lists;
    }

    public void setLists(List<QfSelectInfo> lists) {
        this.lists = lists;
    }
}
