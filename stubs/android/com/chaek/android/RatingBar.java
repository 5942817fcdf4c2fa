/*
 * Stand-in for the chaek rating bar library (com.chaek.android.RatingBar), which no registry here
 * serves: a View that draws its score out of 5 as stars, the last one filled in part.
 */
package com.chaek.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingBar extends View {
  private static final int STAR_COUNT = 5;
  private static final float STAR_SIZE_DP = 20f;
  private static final float STAR_GAP_DP = 4f;

  private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path star = new Path();
  private final float density;
  private float score;

  public RatingBar(Context context) {
    this(context, null);
  }

  public RatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = context.getResources().getDisplayMetrics().density;
    emptyPaint.setColor(Color.rgb(0xD6, 0xD6, 0xD6));
    fullPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
  }

  /** The score out of 5; values outside 0..5 are clamped. */
  public void setScore(float score) {
    this.score = Float.isNaN(score) ? 0f : Math.max(0f, Math.min(STAR_COUNT, score));
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = Math.round(getPaddingLeft() + getPaddingRight()
        + (STAR_COUNT * STAR_SIZE_DP + (STAR_COUNT - 1) * STAR_GAP_DP) * density);
    int height = Math.round(getPaddingTop() + getPaddingBottom() + STAR_SIZE_DP * density);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float gap = STAR_GAP_DP * density;
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float height = getHeight() - getPaddingTop() - getPaddingBottom();
    float size = Math.min(height, (width - (STAR_COUNT - 1) * gap) / STAR_COUNT);
    if (size <= 0) return;
    float top = getPaddingTop() + (height - size) / 2f;
    for (int i = 0; i < STAR_COUNT; i++) {
      float left = getPaddingLeft() + i * (size + gap);
      setStar(left, top, size);
      canvas.drawPath(star, emptyPaint);
      float filled = Math.max(0f, Math.min(1f, score - i));
      if (filled > 0f) {
        canvas.save();
        canvas.clipRect(left, top, left + size * filled, top + size);
        canvas.drawPath(star, fullPaint);
        canvas.restore();
      }
    }
  }

  /** A five-pointed star in the square at (left, top) of the given size. */
  private void setStar(float left, float top, float size) {
    float cx = left + size / 2f;
    float cy = top + size / 2f;
    float outer = size / 2f;
    float inner = outer * 0.382f;
    star.reset();
    for (int point = 0; point < 2 * STAR_COUNT; point++) {
      double angle = Math.PI * point / STAR_COUNT - Math.PI / 2;
      float radius = point % 2 == 0 ? outer : inner;
      float x = cx + (float) (radius * Math.cos(angle));
      float y = cy + (float) (radius * Math.sin(angle));
      if (point == 0) star.moveTo(x, y);
      else star.lineTo(x, y);
    }
    star.close();
  }
}
