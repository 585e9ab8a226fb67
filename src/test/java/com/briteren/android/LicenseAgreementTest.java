/*
 * Checks the first launch: the language dialog over the licence, saving and broadcasting the
 * choice, the accept box and close button, surviving recreation, and which language row comes up
 * checked. Nothing sets the installed flag before these tests, so the dashboard opens on the
 * licence each time.
 */
package com.briteren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.briteren.android.fragments.FragmentSignIn;
import com.briteren.android.fragments.LicenseAgreementFragment;
import com.briteren.android.utils.ComvigoSharedPrefrence;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LicenseAgreementTest extends AppTestCase {

    /**
     * The language dialog is the latest dialog Robolectric saw shown.
     */
    private AlertDialog languageDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void choosingALanguageAndAcceptingLeadsToSignIn() {
        MyDashBoardActivityNew activity = Robolectric.setupActivity(MyDashBoardActivityNew.class);
        AlertDialog dialog = languageDialog();
        assertTrue(dialog.isShowing());
        // The dialog can't be dismissed with back, so a language has to be picked.
        assertFalse(shadowOf(dialog).isCancelable());

        // Row 11 stores fr and broadcasts the MY_ACTION intent carrying it. After OK and a looper
        // idle, the licence texts read in French.
        shadowOf(dialog).clickOnItem(11);
        assertEquals("fr", ComvigoSharedPrefrence.getInstance(app).getLanguage("en"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.android.briteren.MY_ACTION", sent.get(sent.size() - 1).getAction());
        assertEquals("fr", sent.get(sent.size() - 1).getStringExtra("Language"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("Fermer", ((TextView) activity.findViewById(R.id.txt_close_new)).getText().toString());
        assertEquals("Envoyer", ((TextView) activity.findViewById(R.id.submit_btn)).getText().toString());

        ((CheckBox) activity.findViewById(R.id.checkbox_new)).setChecked(true);
        activity.findViewById(R.id.submit_btn).performClick();
        shadowOf(activity.getMainLooper()).idle();

        // Accepting swaps the support fragment for sign-in, records the app as installed and
        // stores an install timestamp. Only the separator at index 6 of the timestamp is checked,
        // not its value.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof FragmentSignIn);
        assertFalse(activity.isFinishing());
        assertTrue(ComvigoSharedPrefrence.getInstance(app).isInstalledAppfirst());
        assertEquals('_', ComvigoSharedPrefrence.getInstance(app).getInstallTimestamp("").charAt(6));
    }

    @Test
    public void submitWithoutTheBoxSavesNothingAndCloseFinishes() {
        MyDashBoardActivityNew activity = Robolectric.setupActivity(MyDashBoardActivityNew.class);
        // Without the box ticked, submit only shows the please-accept toast: the installed flag
        // stays false and the licence fragment stays. Close then finishes the activity.
        languageDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals(app.getString(R.string.pleaseacceptlicense), ShadowToast.getTextOfLatestToast());
        assertFalse(ComvigoSharedPrefrence.getInstance(app).isInstalledAppfirst());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_layout)
                instanceof LicenseAgreementFragment);

        activity.findViewById(R.id.txt_close_new).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningTheScreenKeepsTheLicenceOpen() {
        ActivityController<MyDashBoardActivityNew> controller =
                Robolectric.buildActivity(MyDashBoardActivityNew.class).setup();
        MyDashBoardActivityNew before = controller.get();
        // recreate goes through the same teardown and rebuild as a configuration change. The old
        // instance must not have finished itself, and the new one must show the licence again.
        controller.recreate();
        assertFalse(before.isFinishing());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container_layout)
                instanceof LicenseAgreementFragment);
    }

    @Test
    public void theSavedLanguageIsTheCheckedRow() {
        // A saved default language that matches no row leaves nothing checked, so the position is
        // -1.
        ComvigoSharedPrefrence.getInstance(app).setDefaultLanguage("xx");
        Robolectric.setupActivity(MyDashBoardActivityNew.class);
        assertEquals(-1, languageDialog().getListView().getCheckedItemPosition());

        // Picking row 13 saves de, and the next dashboard's dialog shows row 13 checked, so the
        // checked row follows the saved language.
        shadowOf(languageDialog()).clickOnItem(13);
        assertEquals("de", ComvigoSharedPrefrence.getInstance(app).getLanguage(""));
        Robolectric.setupActivity(MyDashBoardActivityNew.class);
        assertEquals(13, languageDialog().getListView().getCheckedItemPosition());
    }
}
