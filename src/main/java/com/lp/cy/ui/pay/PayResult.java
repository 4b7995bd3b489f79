/*
 * Picks the three known keys out of the raw result map of a payment call; other keys are ignored,
 * and a null map leaves all three fields null.
 */
package com.lp.cy.ui.pay;

import java.util.Map;

/**
 * The answer of PayTask.payV2. resultStatus: 9000 paid, 8000 processing, 4000 failed,
 * 5000 duplicate, 6001 cancelled, 6002 network error, 6004 unknown.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys are compared exactly, so a key with different case is skipped and its field stays
        // null.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    @Override
    public String toString() {
        // memo can only be read here, since it has no getter.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
