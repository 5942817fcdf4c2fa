package com.customer.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A pad the user signs on with a finger. Each touch stroke is drawn as a smoothed line; the
 * signature can be read back as a bitmap on white, or wiped.
 */
public class SignatureView extends View {

    private static final float STROKE_WIDTH_DP = 3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // every stroke drawn since the last clear
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    private boolean empty = true;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    /** True while nothing has been drawn since the view was created or last cleared. */
    public boolean isBitmapEmpty() {
        return empty;
    }

    /**
     * What was drawn, black on white, at the view's size; null while the view has no size.
     */
    public Bitmap getSignatureBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    public void clearCanvas() {
        path.reset();
        empty = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // a sheet or scroll view around the pad must not take the stroke over
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    curveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                curveTo(x, y);
                empty = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // a tap with no move still leaves a dot (the round cap of a tiny line)
                path.lineTo(x == lastX && y == lastY ? x + 0.1f : x, y);
                empty = false;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    // a quadratic curve through the midpoints smooths the corners between touch samples
    private void curveTo(float x, float y) {
        path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
        lastX = x;
        lastY = y;
    }
}
