/*
 * Draws the view's bitmap clipped to a circle and strokes a ring over its edge. Every image setter
 * and each size change marks a cached shader paint as dirty, and onDraw rebuilds that paint lazily
 * through initializeRoundCorners. That method scales the bitmap to the view's size and wraps it in
 * a clamped BitmapShader. Ring colour and width come from XML in the two-argument constructor, and
 * init then converts the width from dp to pixels. A drawable that is not a BitmapDrawable gives no
 * fill, only the ring.
 */
package com.quavavel.cz_view_lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public static final String TAG = RoundImageView.class.getName();
    /**
     * Paint of the RoundImageView ring
     */
    protected Paint circlePaint;
    /**
     * Read only when init builds the ring paint; setCircleColor changes the paint but leaves this
     * field as it was.
     */
    protected int circleColor = DEFAULT_COLOR;
    /**
     * RoundImageView ring width
     */
    protected float strokeWidth = DEFAULT_STROKE_WIDTH;

    private Paint paint;

    /**
     * Starts true so the first onDraw builds the shader paint.
     */
    private boolean dirty = true;

    private static final float DEFAULT_STROKE_WIDTH = 2;
    private static final int DEFAULT_COLOR = -1;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Read the ring attributes from XML
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.round_image_view, 0, 0);
            // The width is read as a plain float in dp and converted later by init.
            strokeWidth = ta.getFloat(R.styleable.round_image_view_circleWidth, DEFAULT_STROKE_WIDTH);
            circleColor = ta.getColor(R.styleable.round_image_view_circleColor, DEFAULT_COLOR);

        } catch (Exception e) {
            Log.d(TAG, "Exception", e);
        } finally {
            if (null != ta) {
                ta.recycle();
            }
        }

        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        // Converts the value in place, so init must run exactly once per instance or the width
        // would be scaled twice.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(strokeWidth);
    }

    public void setCircleColor(int circleColor) {
        this.circlePaint.setColor(circleColor);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        dirty = true;
        if (bm == null) {
            paint = null;
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        dirty = true;
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        dirty = true;
        super.setImageResource(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        dirty = true;
        super.setImageURI(uri);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The shader is scaled to the view's size, so a new size needs a new shader.
        dirty = true;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null paint also forces a rebuild, so a view without a usable bitmap repeats the check
        // on every draw.
        if (paint == null || dirty) {
            initializeRoundCorners();
        }
        if (paint != null) {
            // The shader bitmap covers the whole view, so a circle centred in the view samples the
            // image. Integer division applies here: a width of 101 gives centre 50 and radius 50.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
        }
        // The radius is inset by half the stroke so the ring stays inside the view; with width 100
        // and a 4 px stroke the radius is 48 and the stroke spans 46 to 50.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (getWidth() / 2) - (strokeWidth / 2f), circlePaint);
    }

    private void initializeRoundCorners() {
        // Cleared first so later frames skip the rebuild until a setter or a size change marks the
        // view dirty again.
        dirty = false;

        Drawable drawable = getDrawable();

        if (drawable == null) {
            paint = null;
        } else if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                // Scaling to the view's full size stretches the image without keeping its aspect
                // ratio and lines shader pixel (0,0) up with the view's top-left; CLAMP repeats
                // edge pixels beyond the bitmap.
                BitmapShader logoShader = new BitmapShader(resizeImage(bitmap, getWidth(), getHeight()), Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP);
                // Initialize the paint.
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setShader(logoShader);
            } else {
                paint = null;
            }
        } else {
            // Only bitmaps are drawn; any other drawable clears the old image's shader.
            paint = null;
        }
    }

    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        if (bitmap == null) {
            return bitmap;
        }

        // Before layout the size is zero, so the bitmap is returned unscaled.
        if (w == 0 || h == 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Scales unless both sides already match, in which case the original is returned.
        if (width != w || height != h) {
            return Bitmap.createScaledBitmap(bitmap, w, h, true);
        } else {
            return bitmap;
        }
    }
}
