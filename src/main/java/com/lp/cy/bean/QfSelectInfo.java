/*
 * Pairs a qfName and qfId with a selection flag that starts false; the accessors isSelect and
 * setSelect make the bean property name select.
 */
package com.lp.cy.bean;

public class QfSelectInfo {

	private String qfName;

	private String qfId;

	private boolean isSelect;

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public String getQfId() {
		return qfId;
	}

	public void setQfId(String qfId) {
		this.qfId = qfId;
	}

	public String getQfName() {
		return qfName;
	}

	public void setQfName(String qfName) {
		this.qfName = qfName;
	}

}
