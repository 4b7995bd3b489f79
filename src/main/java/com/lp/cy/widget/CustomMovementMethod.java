/*
 * Decides per touch whether the text handles it itself: a press or release over a ClickableSpan is
 * consumed here, with the span's onClick run on release, while every other touch clears any
 * selection and then goes on to LinkMovementMethod.
 */
package com.lp.cy.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Runs the ClickableSpan under a tap (the links in the policy text); other touches scroll the
 * text as LinkMovementMethod does, and no selection is left on the text.
 */
public class CustomMovementMethod extends LinkMovementMethod {

    private static CustomMovementMethod instance;

    /**
     * Not synchronized, so two threads could each build an instance; the class keeps no state of
     * its own.
     */
    public static CustomMovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point to layout coordinates by taking off the padding and adding
            // the scroll offset; e.g. a tap at x=50 with 10 px padding and no scroll gives layout
            // x 40.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                // Only the first span at that offset is used, and ACTION_DOWN is consumed as well,
                // so the base class never starts its own handling of the link.
                if (links.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    }
                    Selection.removeSelection(buffer);
                    return true;
                }
            }
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
