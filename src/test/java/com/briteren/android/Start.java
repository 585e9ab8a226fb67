/*
 * Launches the dashboard under native graphics, prints each visible non-empty text in the view
 * tree, lists the latest dialog's title and items, and saves a PNG of the screen.
 */
package com.briteren.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher would, prints the texts on the screen and in its dialog, and
 * writes a picture of the screen to target/start.png. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MyDashBoardActivityNew activity = Robolectric.setupActivity(MyDashBoardActivityNew.class);
        View decor = activity.getWindow().getDecorView();
        System.out.println("== screen: " + activity.getTitle());
        print(decor);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is listed only when one was shown. A launch without one prints just the
        // screen.
        if (dialog != null) {
            System.out.println("== dialog: " + shadowOf(dialog).getTitle());
            ListView items = dialog.getListView();
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                System.out.println("  " + items.getAdapter().getItem(i));
            }
        }
        // The bitmap takes the decor view's size as laid out by setupActivity and is drawn through
        // the class's native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the file throws. try-with-resources
        // closes the stream.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: target/start.png");
    }

    private static void print(View view) {
        // Texts over 100 characters are cut to their first 100 and marked with dots. Hidden or
        // empty views are not printed, but their children are still walked.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println("  " + (text.length() > 100 ? text.substring(0, 100) + "..." : text));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
