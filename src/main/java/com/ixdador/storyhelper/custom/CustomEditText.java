/*
 * An EditText that records where a press lands and, when it hits one of its compound drawables,
 * reports that side to a DirectionListener. setCompoundDrawables keeps the drawables whose bounds
 * onTouchEvent tests on ACTION_DOWN, in the order bottom, top, left, right. Bottom and top hits
 * still pass the event on to the text handling, while left and right hits cancel it and return
 * false.
 */
package com.ixdador.storyhelper.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.callback.DirectionListener;

public class CustomEditText extends AppCompatEditText {
    /**
     * Coordinates of the latest ACTION_DOWN in view pixels, truncated to int; only a press writes
     * them.
     */
    public int touchX;
    public int touchY;
    public Drawable drawableLeft;
    public Drawable drawableRight;
    public Drawable drawableTop;
    public Drawable drawableBottom;
    /**
     * When this is null, every drawable hit test fails and touches go straight to the text
     * handling.
     */
    public DirectionListener drawableClickListener;


    public CustomEditText(Context context, AttributeSet attrs) {
        // Passes the AppCompat editTextStyle attribute so views inflated from XML get the same
        // default style as a plain AppCompatEditText.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void finalize() throws Throwable {
        drawableRight = null;
        drawableBottom = null;
        drawableLeft = null;
        drawableTop = null;
        super.finalize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // A failed bottom test, including one failed only by a null listener, drops through to
            // the top test and then to the left one.
            if (drawableBottom != null && drawableBottom.getBounds().contains(touchX, touchY) && drawableClickListener != null) {
                drawableClickListener.onDirection(DirectionListener.Direction.BOTTOM);
                return super.onTouchEvent(event);
            } else if (drawableTop != null && drawableTop.getBounds().contains(touchX, touchY) && drawableClickListener != null) {
                drawableClickListener.onDirection(DirectionListener.Direction.TOP);
                return super.onTouchEvent(event);
            } else if (drawableLeft != null) {
                Rect bounds = drawableLeft.getBounds();
                // Widen the hit area around the left drawable by 13dp
                int fuzz = (int) ((13 * getResources().getDisplayMetrics().density) + 0.5);
                int finalTouchX = touchX, finalTouchY = touchY;

                // Outside the bounds, the point is pulled up and left by fuzz; a coordinate that
                // would reach zero or below keeps its raw value, and y is then capped at x. With
                // density 2, fuzz is 26, so a press at (30, 50) becomes (4, 24) and then (4, 4).
                if (!bounds.contains(touchX, touchY)) {
                    finalTouchX = touchX - fuzz;
                    finalTouchY = touchY - fuzz;
                    if (finalTouchX <= 0) finalTouchX = touchX;
                    if (finalTouchY <= 0) finalTouchY = touchY;
                    if (finalTouchX < finalTouchY) finalTouchY = finalTouchX;
                }
                if (bounds.contains(finalTouchX, finalTouchY) && drawableClickListener != null) {
                    drawableClickListener.onDirection(DirectionListener.Direction.LEFT);
                    // Returning false on ACTION_DOWN leaves the press unconsumed, so the rest of
                    // the gesture is not delivered to this view and super never sees it.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
            if (drawableRight != null) {

                Rect bounds = drawableRight.getBounds();

                int x, y;
                int extraTapArea = 13;

                x = touchX;
                y = touchY;

                // The shift is 13 raw pixels, not scaled by density. For a 400-pixel-wide view, a
                // press at (390, 20) gives x = 400 - 403 = -3, raised to 10, and y = 7; a y at or
                // below zero falls back to touchY.
                x += extraTapArea;
                y -= extraTapArea;

                // The right drawable's bounds are relative to the right edge of the view
                x = getWidth() - x;
                if (x <= 0) {
                    x += extraTapArea;
                }
                if (y <= 0)
                    y = touchY;

                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener.onDirection(DirectionListener.Direction.RIGHT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Only non-null arguments replace the stored fields, so a null leaves the earlier drawable
        // stored here while super still receives the null.
        if (left != null) {
            drawableLeft = left;
        }
        if (right != null) {
            drawableRight = right;
        }
        if (top != null) {
            drawableTop = top;
        }
        if (bottom != null) {
            drawableBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawableClickListener(DirectionListener listener) {
        this.drawableClickListener = listener;
    }


}
