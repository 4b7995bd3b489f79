package com.lp.cy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Corners curve in 10 px, each shaped by a quadTo whose control point is the corner itself.
 */
public class RoundImageView10 extends AppCompatImageView {
    int angle = 10;
    int width;
    int height;

    public RoundImageView10(Context context) {
        super(context);
    }

    public RoundImageView10(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView10(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // These sizes are cached for onDraw. While they are still 0, the path is empty and nothing
        // draws.
        width = getWidth();
        height = getHeight();
    }

    protected void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        clipPath.moveTo(angle, 0);
        clipPath.lineTo(width - angle, 0); // top
        clipPath.quadTo(width, 0, width, angle); // rigth_top
        clipPath.lineTo(width, height - angle); // right
        clipPath.quadTo(width, height, width - angle, height); // right_bottom
        clipPath.lineTo(angle, height); // bottom
        clipPath.quadTo(0, height, 0, height - angle); // left_bottom
        clipPath.lineTo(0, angle); // left
        clipPath.quadTo(0, 0, angle, 0); // left_top
        // The clip must be set before super.onDraw so the image gets cut. Both sides should be at
        // least 2 * angle (20 px).
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
