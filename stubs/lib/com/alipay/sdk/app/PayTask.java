// Stand-in for com.alipay.sdk.app.PayTask (a billing service's SDK, not rebuilt here): every
// payment answers "not paid", because no payment can be made through this build.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Always the failed answer (resultStatus 4000, never 9000); orderInfo is not sent anywhere. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付在此版本中不可用 (payment is not available here)");
        return result;
    }
}
