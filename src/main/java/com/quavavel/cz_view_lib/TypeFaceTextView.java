/*
 * Swaps the view's typeface for a Roboto font loaded from the app's assets once construction is
 * done. Both constructors store the context and then call init, which reads the style the view
 * already has. A bold style set from XML gives the bold file, and anything else gives the regular
 * one.
 */
package com.quavavel.cz_view_lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

/**
 * TextView that replaces its typeface with a bundled Roboto asset, Bold or Regular.
 */
public class TypeFaceTextView extends TextView {

    private Context context;

    private static final String TAG = TypeFaceTextView.class.getName();

    private String typeFace;

    public TypeFaceTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TypeFaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read the custom font attribute from XML
        TypedArray ta = null;
        // A failure while reading the attribute is only logged at debug level and leaves typeFace
        // null. The array is still recycled in the finally block.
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
        this.context = context;
        init();
    }

    private void init() {
        // Returns early in the layout editor, so no asset is loaded there.
        if (isInEditMode()) {
            return;
        }

        Typeface typeface = getTypeface();
        String path;
        // Only an exact BOLD style picks the bold file. BOLD_ITALIC, italic or a null typeface all
        // fall to the regular file.
        if (typeface != null && typeface.getStyle() == Typeface.BOLD) {
            path = "fonts/Roboto-Bold.ttf";
        } else {
            path = "fonts/Roboto-Regular.ttf";
        }
        typeface = Typeface.createFromAsset(context.getAssets(), path);
        setTypeface(typeface);
    }
}
