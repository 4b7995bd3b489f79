package com.lp.cy.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s countdown on a "get code" TextView: disabled while it runs, showing the seconds left,
 * then its own text again.
 */
public class CountDownTimeUtil {

    private static final long TOTAL = 60 * 1000L;

    private final TextView textView;
    private CharSequence originalText;
    private CountDownTimer timer;

    public CountDownTimeUtil(TextView textView) {
        this.textView = textView;
    }

    public void runTimer() {
        cancel();
        originalText = textView.getText();
        textView.setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                restore();
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown and gives the TextView back its text; nothing happens when none runs.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            restore();
        }
    }

    private void restore() {
        timer = null;
        textView.setText(originalText);
        textView.setEnabled(true);
    }
}
