/*
 * Holds one element of the GetPayRecord reply as MoneyAccountActivity parses it with fastjson: the
 * account balance, four totals and the payment records of one page. Its field names match the
 * reply's keys, and every amount is kept as a String, so the screen shows it as sent.
 */
package com.lp.cy.ui.mine.musician;

import java.util.List;

/**
 * 资金账户
 */

public class MoneyAccountInfo {

    /**
     * Balance; the screen shows "0.00" when it is null or empty, and treats the four totals below
     * the same way.
     */
    private String CurrentMoney;
    /**
     * The screen shows only one pair: TotalRevenue and TotalWithdrawal without isComp,
     * TotalConsumption and TotalRecharge with it.
     */
    private String TotalRevenue;
    private String TotalWithdrawal;
    private String TotalConsumption;
    private String TotalRecharge;

    /**
     * May be null or empty; in that case the screen adds no rows.
     */
    private List<LiushuiInfo> PayRecordList;

    public String getCurrentMoney() {
        return CurrentMoney;
    }

    public void setCurrentMoney(String CurrentMoney) {
        this.CurrentMoney = CurrentMoney;
    }

    public String getTotalRevenue() {
        return TotalRevenue;
    }

    public void setTotalRevenue(String TotalRevenue) {
        this.TotalRevenue = TotalRevenue;
    }

    public String getTotalWithdrawal() {
        return TotalWithdrawal;
    }

    public void setTotalWithdrawal(String TotalWithdrawal) {
        this.TotalWithdrawal = TotalWithdrawal;
    }

    public String getTotalConsumption() {
        return TotalConsumption;
    }

    public void setTotalConsumption(String TotalConsumption) {
        this.TotalConsumption = TotalConsumption;
    }

    public String getTotalRecharge() {
        return TotalRecharge;
    }

    public void setTotalRecharge(String TotalRecharge) {
        this.TotalRecharge = TotalRecharge;
    }

    public List<LiushuiInfo> getPayRecordList() {
        return PayRecordList;
    }

    public void setPayRecordList(List<LiushuiInfo> PayRecordList) {
        this.PayRecordList = PayRecordList;
    }

    /**
     * One payment record, the item type of the list handed to LiushuiAdapter; because it is a
     * non-static inner class, each instance belongs to an enclosing MoneyAccountInfo.
     */
    public class LiushuiInfo {

        private String Id;
        private String PayType;
        private String Money;
        private String CurrentMoney;
        private String OrderFormId;
        private String Des;
        private String CreateTime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getCurrentMoney() {
            return CurrentMoney;
        }

        public void setCurrentMoney(String CurrentMoney) {
            this.CurrentMoney = CurrentMoney;
        }

        public String getOrderFormId() {
            return OrderFormId;
        }

        public void setOrderFormId(String OrderFormId) {
            this.OrderFormId = OrderFormId;
        }

        public String getDes() {
            return Des;
        }

        public void setDes(String Des) {
            this.Des = Des;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
