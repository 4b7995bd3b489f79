/*
 * Holds one list entry for a bid: its id, time, money and explanation, the task it targets, and
 * display names for the task's and the bid's states. Every field is a String with a plain accessor
 * pair.
 */
package com.lp.cy.ui.mine.musician;

public class ApplyInfo {
	private String BidId;
	private String BidTime;
	private String BidMoney;
	private String BidExplain;
	private String TaskId;
	private String TaskTitle;
	/**
	 * TaskState keeps the raw state value beside its display name TaskStateName; the bid has only
	 * a display name, BidStateName, so this type carries no bid state code.
	 */
	private String TaskState;
	private String TaskStateName;
	private String BidStateName;

	public String getBidStateName() {
		return BidStateName;
	}

	public void setBidStateName(String bidStateName) {
		BidStateName = bidStateName;
	}

	public String getBidId() {
		return BidId;
	}

	public void setBidId(String bidId) {
		BidId = bidId;
	}

	public String getBidTime() {
		return BidTime;
	}

	public void setBidTime(String bidTime) {
		BidTime = bidTime;
	}

	public String getBidMoney() {
		return BidMoney;
	}

	public void setBidMoney(String bidMoney) {
		BidMoney = bidMoney;
	}

	public String getBidExplain() {
		return BidExplain;
	}

	public void setBidExplain(String bidExplain) {
		BidExplain = bidExplain;
	}

	public String getTaskId() {
		return TaskId;
	}

	public void setTaskId(String taskId) {
		TaskId = taskId;
	}

	public String getTaskTitle() {
		return TaskTitle;
	}

	public void setTaskTitle(String taskTitle) {
		TaskTitle = taskTitle;
	}

	public String getTaskState() {
		return TaskState;
	}

	public void setTaskState(String taskState) {
		TaskState = taskState;
	}

	public String getTaskStateName() {
		return TaskStateName;
	}

	public void setTaskStateName(String taskStateName) {
		TaskStateName = taskStateName;
	}
}
