/*
 * EditText that swaps its typeface for a bold or regular Roboto asset, based on the style of the
 * current typeface. The two-argument constructor reads editCustomFont into typeFace. Both
 * constructors store the context before init, which needs it to reach the assets.
 */
package com.quavavel.cz_view_lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

public class TypeFaceEditView extends EditText {

    private Context context;

    private static final String TAG = TypeFaceEditView.class.getName();

    private String typeFace;

    public TypeFaceEditView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TypeFaceEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Read the custom font attribute from XML
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.TypeFaceEditView, 0, 0);
            typeFace =  ta.getString(R.styleable.TypeFaceEditView_editCustomFont);
        } catch (Exception e) {
            Log.d(TAG, "Exception", e);
        } finally {
            if (null != ta) {
                ta.recycle();
            }
        }
        // Assigned after the attribute read but before init, which reads the assets through this
        // field.
        this.context = context;
        init();
    }

    private void init() {
        // In the layout editor's preview mode the asset fonts are not loaded.
        if (isInEditMode()) {
            return;
        }

        Typeface typeface = getTypeface();
        String path;
        // Only exactly BOLD maps to the bold font; any other style, including null, uses regular.
        if (typeface != null && typeface.getStyle() == Typeface.BOLD) {
            path = "fonts/Roboto-Bold.ttf";
        } else {
            path = "fonts/Roboto-Regular.ttf";
        }
        typeface = Typeface.createFromAsset(context.getAssets(), path);
        setTypeface(typeface);
    }
}
