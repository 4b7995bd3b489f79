/*
 * Image view clipped so only its two top corners are rounded 20 pixels in while the bottom corners
 * stay square; onLayout caches the size that onDraw uses to build the outline.
 */
package com.lp.cy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RoundImageView20Top extends AppCompatImageView {
    int angle = 20;
    int width;
    int height;

    public RoundImageView20Top(Context context) {
        super(context);
    }

    public RoundImageView20Top(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView20Top(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getWidth();
        height = getHeight();
    }

    protected void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        clipPath.moveTo(angle, 0);
        clipPath.lineTo(width - angle, 0); // top
        clipPath.quadTo(width, 0, width, angle); // rigth_top
        clipPath.lineTo(width, height - angle); // right
        // Control and end point are both the corner, so this segment is a straight line and the
        // bottom-right corner stays square; the bottom-left segment below works the same way.
        clipPath.quadTo(width, height, width, height); // right_bottom
        clipPath.lineTo(angle, height); // bottom
        clipPath.quadTo(0, height, 0, height); // left_bottom
        clipPath.lineTo(0, angle); // left
        clipPath.quadTo(0, 0, angle, 0); // left_top
        // Clipped before super.onDraw so the image is drawn only inside the outline.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
