/*
 * Button that replaces its typeface with a Roboto font loaded from the app's assets. It picks bold
 * or regular from the style of the typeface already set. The three-argument constructor reads the
 * customFont attribute into typeFace, and every constructor stores the context before calling
 * init.
 */
package com.quavavel.cz_view_lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

public class TypeFaceButton extends Button {

    /**
     * Kept for asset access in init, so each constructor assigns it before calling init.
     */
    private Context context;

    private static final String TAG = TypeFaceTextView.class.getName();

    private String typeFace;

    public TypeFaceButton(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TypeFaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TypeFaceButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Read the custom font attribute from XML
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.TypeFaceTextView, 0, 0);
            typeFace = ta.getString(R.styleable.TypeFaceTextView_customFont);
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
        // The layout editor's preview skips asset loading and keeps the default typeface.
        if (isInEditMode()) {
            return;
        }

        Typeface typeface = getTypeface();
        String path;
        // Only a style of exactly BOLD selects the bold file; BOLD_ITALIC and ITALIC fall back to
        // regular.
        if (typeface != null && typeface.getStyle() == Typeface.BOLD) {
            path = "fonts/Roboto-Bold.ttf";
        } else {
            path = "fonts/Roboto-Regular.ttf";
        }
        typeface = Typeface.createFromAsset(context.getAssets(), path);
        setTypeface(typeface);
    }
}
