/*
 * Shows a license agreement screen inside a fragment and puts a language picker in front of it
 * every time the view is created. onCreateView inflates the layout, binds the close text, submit
 * button and checkbox through init, opens the picker dialog, and fills a TextView with the
 * agreement rendered from an inline HTML literal. The picker broadcasts the chosen language,
 * stores it in ComvigoSharedPrefrence and applies it through LocaleHelper; its OK button reloads
 * three labels from resources. Submitting with the box ticked swaps in FragmentSignIn and records
 * first-install flags and a timestamp, while close finishes the hosting activity.
 */
package com.briteren.android.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quavavel.cz_view_lib.CustomToast;
import com.briteren.android.R;
import com.briteren.android.helper.LocaleHelper;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.briteren.android.utils.Utills;

import java.util.Calendar;

/**
 * Acts as the click listener for both the close text and the submit button, telling them apart by
 * view id in onClick.
 */
public class LicenseAgreementFragment extends Fragment implements View.OnClickListener {
    private Button button;
    private CheckBox checkBox;
    private TextView textView;
    private TextView mWebView;
    /**
     * Kept after onCreateView so the language dialog's OK handler can relabel views after the
     * dialog has outlived the inflation call.
     */
    private View rootView;
    /**
     * Holds two different scales at different times: the stored language id while the dialog is
     * built, then the clicked list position once the user taps an entry.
     */
    private int selectedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root element's layout parameters in the XML are not applied, and
        // the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.activity_license_agreement, null);
        // The three fields must be bound here before the listeners are attached at the end of this
        // method, or those calls would dereference null fields.
        init(rootView);
        // AlertDialog.show does not block, so the rest of this method runs and the agreement text
        // is set while the picker is already on screen; because this runs inside onCreateView, a
        // recreated view, for example after rotation, shows the picker again.
        selectYourDefaultLanguage();
        // The view behind the webview id is a TextView. Html.fromHtml turns the markup into styled
        // text and decodes entities such as &quot;. The agreement is a literal rather than a
        // string resource, so it is never translated.
        mWebView = (TextView) rootView.findViewById(R.id.webview);
        mWebView.setText(Html.fromHtml("<p align=\"justify\"><p>IM Lock LICENSED APPLICATION END USER LICENSE AGREEMENT</p>\n" +
                "\n" +
                "    <p>The Products transacted through the Service are licensed, not sold, to You for use only under\n" +
                "        the terms of this license, unless a Product is accompanied by a separate license agreement,\n" +
                "        in which case the terms of that separate license agreement will govern, subject to Your\n" +
                "        prior acceptance of that separate license agreement. The licensor (&quot;Application Provider&quot;)\n" +
                "        reserves all rights not expressly granted to You. The Product that is subject to this\n" +
                "        license is referred to in this license as the &quot;Licensed Application.&quot;\u00a0</p>\n" +
                "\n" +
                "    <p>a. Scope of License: This license granted to You for the Licensed Application by Application\n" +
                "        Provider is limited to a non-transferable license to use the Licensed Application on any\n" +
                "        Device that You own or control. This license does not allow You to use the Licensed\n" +
                "        Application on any Device that You do not own or control, and You may not distribute or make\n" +
                "        the Licensed Application available over a network where it could be used by multiple devices\n" +
                "        at the same time. You may not rent, lease, lend, sell, redistribute or sublicense the\n" +
                "        Licensed Application. You may not copy (except as expressly permitted by this license and\n" +
                "        the Usage Rules)</p>\n" +
                "\n" +
                "     <p>decompile, reverse engineer, disassemble, attempt to derive the source code of, modify, or\n" +
                "         create derivative works of the Licensed Application, any updates, or any part thereof\n" +
                "         (except as and only to the extent any foregoing restriction is prohibited by applicable law\n" +
                "         or to the extent as may be permitted by the licensing terms governing use of any open\n" +
                "         sourced components included with the Licensed Application)</p>\n" +
                "\n" +
                "    <p>Any attempt to do so is a violation of the rights of the Application Provider and its\n" +
                "        licensors. If You breach this restriction, You may be subject to prosecution and damages.\n" +
                "        The terms of the license will govern any upgrades provided by Application Provider that\n" +
                "        replace and/or supplement the original Product, unless such upgrade is accompanied by a\n" +
                "        separate license in which case the terms of that license will govern.</p>\n" +
                "\n" +
                "    <p>b. Consent to Use of Data: You agree that Application Provider may collect and use technical\n" +
                "        data and related information, including but not limited to technical information about Your\n" +
                "        device, system and application software, and peripherals, that is gathered periodically to\n" +
                "        facilitate the provision of software updates, product support and other services to You (if\n" +
                "        any) related to the Licensed Application. Application Provider may use this information, as\n" +
                "        long as it is in a form that does not personally identify You, to improve its products or to\n" +
                "        provide services or technologies to You.\n" +
                "\n" +
                "    </p>\n" +
                "\n" +
                "    <p>c. Termination. The license is effective until terminated by You or Application Provider.\n" +
                "        Your rights under this license will terminate automatically without notice from the\n" +
                "        Application Provider if You fail to comply with any term(s) of this license. Upon\n" +
                "        termination of the license, You shall cease all use of the Licensed Application, and destroy\n" +
                "        all copies, full or partial, of the Licensed Application.</p>\n" +
                "\n" +
                "    <p>d. Services; Third Party Materials. The Licensed Application may enable access to Application\n" +
                "        Provider’s and third party services and web sites (collectively and individually,\n" +
                "        \"Services\"). Use of the Services may require Internet access and that You accept additional\n" +
                "        terms of service.</p>\n" +
                "\n" +
                "    <p>You understand that by using any of the Services, You may encounter content that may be\n" +
                "        deemed offensive, indecent, or objectionable, which content may or may not be identified as\n" +
                "        having explicit language, and that the results of any search or entering of a particular URL\n" +
                "        may automatically and unintentionally generate links or references to objectionable\n" +
                "        material. Nevertheless, You agree to use the Services at Your sole risk and that the\n" +
                "        Application Provider shall not have any liability to You for content that may be found to be\n" +
                "        offensive, indecent, or objectionable.</p>\n" +
                "\n" +
                "   <p>\n" +
                "        Certain Services may display, include or make available content, data, information,\n" +
                "        applications or materials from third parties (&quot;Third Party Materials&quot;) or provide links to\n" +
                "        certain third party web sites. By using the Services, You acknowledge and agree that the\n" +
                "        Application Provider is not responsible for examining or evaluating the content, accuracy,\n" +
                "        completeness, timeliness, validity, copyright compliance, legality, decency, quality or any\n" +
                "        other aspect of such Third Party Materials or web sites. The Application Provider does not\n" +
                "        warrant or endorse and does not assume and will not have any liability or responsibility to\n" +
                "        You or any other person for any third-party Services, Third Party Materials or web sites, or\n" +
                "        for any other materials, products, or services of third parties. Third Party Materials and\n" +
                "        links to other web sites are provided solely as a convenience to You. Financial information\n" +
                "        displayed by any Services is for general informational purposes only and is not intended to\n" +
                "        be relied upon as investment advice. Before executing any securities transaction based upon\n" +
                "        information obtained through the Services, You should consult with a financial professional.\n" +
                "        Location data provided by any Services is for basic navigational purposes only and is not\n" +
                "        intended to be relied upon in situations where precise location information is needed or\n" +
                "        where erroneous, inaccurate or incomplete location data may lead to death, personal injury,\n" +
                "        property or environmental damage. Neither the Application Provider, nor any of its content\n" +
                "        providers, guarantees the availability, accuracy, completeness, reliability, or timeliness\n" +
                "        of stock information or location data displayed by any Services.\n" +
                "    </p>\n" +
                "\n" +
                "    <p>You agree that any Services contain proprietary content, information and material that is\n" +
                "        protected by applicable intellectual property and other laws, including but not limited to\n" +
                "        copyright, and that You will not use such proprietary content, information or materials in\n" +
                "        any way whatsoever except for permitted use of the Services. No portion of the Services may\n" +
                "        be reproduced in any form or by any means. You agree not to modify, rent, lease, loan, sell,\n" +
                "        distribute, or create derivative works based on the Services, in any manner, and You shall\n" +
                "        not exploit the Services in any unauthorized way whatsoever, including but not limited to,\n" +
                "        by trespass or burdening network capacity. You further agree not to use the Services in any\n" +
                "        manner to harass, abuse, stalk, threaten, defame or otherwise infringe or violate the rights\n" +
                "        of any other party, and that the Application Provider is not in any way responsible for any\n" +
                "        such use by You, nor for any harassing, threatening, defamatory, offensive or illegal\n" +
                "        messages or transmissions that You may receive as a result of using any of the Services.</p>\n" +
                "\n" +
                "    <p> In addition, third party Services and Third Party Materials that may be accessed from,\n" +
                "        displayed on or linked to from the Device are not available in all languages or in all\n" +
                "        countries. The Application Provider makes no representation that such Services and Materials\n" +
                "        are appropriate or available for use in any particular location. To the extent You choose to\n" +
                "        access such Services or Materials, You do so at Your own initiative and are responsible for\n" +
                "        compliance with any applicable laws, including but not limited to applicable local laws. The\n" +
                "        Application Provider, and its licensors, reserve the right to change, suspend, remove, or\n" +
                "        disable access to any Services at any time without notice. In no event will the Application\n" +
                "        Provider be liable for the removal of or disabling of access to any such Services. The\n" +
                "        Application Provider may also impose limits on the use of or access to certain Services, in\n" +
                "        any case and without notice or liability.</p>\n" +
                "\n" +
                "    <p>e. NO WARRANTY: YOU EXPRESSLY ACKNOWLEDGE AND AGREE THAT USE OF THE LICENSED APPLICATION IS\n" +
                "        AT YOUR SOLE RISK AND THAT THE ENTIRE RISK AS TO SATISFACTORY QUALITY, PERFORMANCE, ACCURACY\n" +
                "        AND EFFORT IS WITH YOU. TO THE MAXIMUM EXTENT PERMITTED BY APPLICABLE LAW, THE LICENSED\n" +
                "        APPLICATION AND ANY SERVICES PERFORMED OR PROVIDED BY THE LICENSED APPLICATION (\"SERVICES\")\n" +
                "        ARE PROVIDED &quot;AS IS&quot; AND &quot;AS AVAILABLE&quot;, WITH ALL FAULTS AND WITHOUT WARRANTY OF ANY KIND,\n" +
                "        AND APPLICATION PROVIDER HEREBY DISCLAIMS ALL WARRANTIES AND CONDITIONS WITH RESPECT TO THE\n" +
                "        LICENSED APPLICATION AND ANY SERVICES, EITHER EXPRESS, IMPLIED OR STATUTORY, INCLUDING, BUT\n" +
                "        NOT LIMITED TO, THE IMPLIED WARRANTIES AND/OR CONDITIONS OF MERCHANTABILITY, OF SATISFACTORY\n" +
                "        QUALITY, OF FITNESS FOR A PARTICULAR PURPOSE, OF ACCURACY, OF QUIET ENJOYMENT, AND\n" +
                "        NON-INFRINGEMENT OF THIRD PARTY RIGHTS.</p><p> APPLICATION PROVIDER DOES NOT WARRANT AGAINST\n" +
                "        INTERFERENCE WITH YOUR ENJOYMENT OF THE LICENSED APPLICATION, THAT THE FUNCTIONS CONTAINED\n" +
                "        IN, OR SERVICES PERFORMED OR PROVIDED BY, THE LICENSED APPLICATION WILL MEET YOUR\n" +
                "        REQUIREMENTS, THAT THE OPERATION OF THE LICENSED APPLICATION OR SERVICES WILL BE\n" +
                "        UNINTERRUPTED OR ERROR-FREE, OR THAT DEFECTS IN THE LICENSED APPLICATION OR SERVICES WILL BE\n" +
                "        CORRECTED. NO ORAL OR WRITTEN INFORMATION OR ADVICE GIVEN BY APPLICATION PROVIDER OR ITS\n" +
                "        AUTHORIZED REPRESENTATIVE SHALL CREATE A WARRANTY. SHOULD THE LICENSED APPLICATION OR\n" +
                "        SERVICES PROVE DEFECTIVE, YOU ASSUME THE ENTIRE COST OF ALL NECESSARY SERVICING, REPAIR OR\n" +
                "        CORRECTION. SOME JURISDICTIONS DO NOT ALLOW THE EXCLUSION OF IMPLIED WARRANTIES OR\n" +
                "        LIMITATIONS ON APPLICABLE STATUTORY RIGHTS OF A CONSUMER, SO THE ABOVE EXCLUSION AND\n" +
                "        LIMITATIONS MAY NOT APPLY TO YOU.\n" +
                "    </p>\n" +
                "\n" +
                "   <p>f. Limitation of Liability. TO THE EXTENT NOT PROHIBITED BY LAW, IN NO EVENT SHALL\n" +
                "        APPLICATION PROVIDER BE LIABLE FOR PERSONAL INJURY, OR ANY INCIDENTAL, SPECIAL, INDIRECT OR\n" +
                "        CONSEQUENTIAL DAMAGES WHATSOEVER, INCLUDING, WITHOUT LIMITATION, DAMAGES FOR LOSS OF\n" +
                "        PROFITS, LOSS OF DATA, BUSINESS INTERRUPTION OR ANY OTHER COMMERCIAL DAMAGES OR LOSSES,\n" +
                "        ARISING OUT OF OR RELATED TO YOUR USE OR INABILITY TO USE THE LICENSED APPLICATION, HOWEVER\n" +
                "        CAUSED, REGARDLESS OF THE THEORY OF LIABILITY (CONTRACT, TORT OR OTHERWISE) AND EVEN IF\n" +
                "        APPLICATION PROVIDER HAS BEEN ADVISED OF THE POSSIBILITY OF SUCH DAMAGES. SOME JURISDICTIONS\n" +
                "        DO NOT ALLOW THE LIMITATION OF LIABILITY FOR PERSONAL INJURY, OR OF INCIDENTAL OR\n" +
                "        CONSEQUENTIAL DAMAGES, SO THIS LIMITATION MAY NOT APPLY TO YOU. In no event shall\n" +
                "        Application Provider’s total liability to you for all damages (other than as may be required\n" +
                "        by applicable law in cases involving personal injury) exceed the amount of fifty dollars\n" +
                "        ($50.00). The foregoing limitations will apply even if the above stated remedy fails of its\n" +
                "        essential purpose.\n" +
                "    </p>\n" +
                "\n" +
                "    <p>g. You may not use or otherwise export or re-export the Licensed Application except as\n" +
                "        authorized by United States law and the laws of the jurisdiction in which the Licensed\n" +
                "        Application was obtained. In particular, but without limitation, the Licensed Application\n" +
                "        may not be exported or re-exported (a) into any U.S. embargoed countries or (b) to anyone on\n" +
                "        the U.S. Treasury Department's list of Specially Designated Nationals or the U.S. Department\n" +
                "        of Commerce Denied Person’s List or Entity List. By using the Licensed Application, you\n" +
                "        represent and warrant that you are not located in any such country or on any such list. You\n" +
                "        also agree that you will not use these products for any purposes prohibited by United States\n" +
                "        law, including, without limitation, the development, design, manufacture or production of\n" +
                "        nuclear, missiles, or chemical or biological weapons.</p>\n" +
                "\n" +
                "    <p>h. The Licensed Application and related documentation are \"Commercial Items\", as that term is\n" +
                "        defined at 48 C.F.R. §2.101, consisting of \"Commercial Computer Software\" and \"Commercial\n" +
                "        Computer Software Documentation\", as such terms are used in 48 C.F.R. §12.212 or 48 C.F.R.\n" +
                "        §227.7202, as applicable. Consistent with 48 C.F.R. §12.212 or 48 C.F.R. §227.7202-1 through\n" +
                "        227.7202-4, as applicable, the Commercial Computer Software and Commercial Computer Software\n" +
                "        Documentation are being licensed to U.S. Government end users (a) only as Commercial Items\n" +
                "        and (b) with only those rights as are granted to all other end users pursuant to the terms\n" +
                "        and conditions herein. Unpublished-rights reserved under the copyright laws of the United\n" +
                "        States.</p>\n" +
                "\n" +
                "    <p>\n" +
                "        i. The laws of the State of Illinois, excluding its conflicts of law rules, govern this\n" +
                "        license and your use of the Licensed Application. Your use of the Licensed Application may\n" +
                "        also be subject to other local, state, national, or international laws.\n" +
                "    </p><p/>\n" +
                "\n"));
        // Both handlers route to this fragment's onClick, where the view id decides between
        // closing and submitting.
        textView.setOnClickListener(this);
        button.setOnClickListener(this);
        return rootView;
    }

    /**
     * Looks up views only in the passed root, so it works before the fragment's own getView is
     * available; the submit button and checkbox found here are the same views updatedata later
     * relabels.
     */
    void init(View view) {
        button = (Button) view.findViewById(R.id.submit_btn);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox_new);
        textView = (TextView) view.findViewById(R.id.txt_close_new);
    }

    /**
     * Only two ids are handled; a click from any other view falls through the switch and does
     * nothing.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.txt_close_new:
                // Closing ends the whole hosting activity rather than popping this fragment, so no
                // sign-in screen is reached.
                getActivity().finish();
                break;
            case R.id.submit_btn:
                // The checkbox is the only gate: an unticked box leaves the screen in place and
                // only shows a toast, so the preference writes below run only once the agreement
                // is accepted.
                if (checkBox.isChecked()) {
                    // commit schedules the replacement on the main thread instead of running it at
                    // once, so the preference writes that follow in this handler finish before
                    // FragmentSignIn is created; the replacement also removes this fragment, which
                    // is the isRemoving case in onDestroy.
                    getFragmentManager().beginTransaction().replace(R.id.container_layout, new FragmentSignIn()).commit();
                    // Four separate calls on the shared preference wrapper record the accepted
                    // state; each call fetches the instance again through getInstance with the
                    // current activity.
                    ComvigoSharedPrefrence.getInstance(getActivity()).setInstalledAppfirst(true);
                    ComvigoSharedPrefrence.getInstance(getActivity()).setInstalledApp(false);
                    ComvigoSharedPrefrence.getInstance(getActivity()).setUninstallingTime(true);
                    // The stored value is the underscore-marked string from getInstalledTimeStamp,
                    // not a numeric millisecond count.
                    ComvigoSharedPrefrence.getInstance(getActivity()).setInstallTimestamp(getInstalledTimeStamp());
                } else {
                    // The message comes from resources, so it follows whatever locale the picker
                    // applied.
                    CustomToast.showShortToast(getActivity(), getResources().getString(R.string.pleaseacceptlicense));
                }
                break;
        }
    }

    // Current time in milliseconds with its seventh digit replaced by an underscore.
    private String getInstalledTimeStamp() {
        // Builds the decimal text of the current epoch milliseconds; for a value of 1234567890123
        // the string is "1234567890123" and index 6 holds '7', giving "123456_890123".
        StringBuilder time = new StringBuilder("" + Calendar.getInstance().getTimeInMillis());
        // Index 6 requires at least seven characters, or setCharAt throws
        // StringIndexOutOfBoundsException; present-day millisecond clocks give thirteen digits, so
        // the string always has that length in practice.
        time.setCharAt(6, '_');
        return time.toString();
    }

    /**
     * Builds a single-choice, non-cancelable dialog over the given labels; tapping an entry
     * applies the language immediately, and the OK button only refreshes labels, so the list
     * position passed to Utills.getselectedLanguage is what decides the language, not the label
     * text.
     */
    private void showDialogForSelection(String[] items) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(getActivity());
        alt_bld.setIcon(R.drawable.lock);
        alt_bld.setTitle(getResources().getString(R.string.select_language_));
        // Reads the stored language with "en" as the fallback and turns it into an id through
        // Utills, so the pre-checked row reflects the last saved choice.
        selectedItem = Utills.getselectedLanguageID(ComvigoSharedPrefrence.getInstance(getActivity()).getLanguage("en"));
        // The checked row is the id minus one; if that gives -1 the dialog starts with no row
        // checked.
        alt_bld.setSingleChoiceItems(items, selectedItem - 1, new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Overwrites the id read above with a zero-based position, so later reads
                        // of selectedItem see a position rather than an id.
                        selectedItem = item;
                        String lan = Utills.getselectedLanguage(item);
                        // Both branches send the same action with a "Language" extra and store the
                        // same default language; the else branch only spells "en" out as a
                        // literal, which equals lan there.
                        if (!lan.equals("en")) {
                            Intent intent = new Intent("com.android.briteren.MY_ACTION");
                            intent.putExtra("Language", lan);
                            ComvigoSharedPrefrence.getInstance(getActivity()).setDefaultLanguage(lan);
                            // Any receiver registered for this action gets the chosen code; the
                            // preference is written first, so a receiver that reads it back sees
                            // the new value.
                            getActivity().sendBroadcast(intent);
                        } else {
                            Intent intent = new Intent("com.android.briteren.MY_ACTION");
                            intent.putExtra("Language", "en");
                            ComvigoSharedPrefrence.getInstance(getActivity()).setDefaultLanguage("en");
                            getActivity().sendBroadcast(intent);
                        }
                        // Applied after the broadcast and on every tap, so tapping several rows
                        // before OK leaves the locale of the last tap in effect.
                        LocaleHelper.setLocale(getActivity(), lan);
                    }
                });
        // Selecting a row does not close the dialog; this button closes it and then refreshes the
        // visible labels.
        alt_bld.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // rootView is null only before onCreateView has run, so the guard skips
                // relabelling if the dialog somehow outlives a view that was never created.
                if (rootView != null) {
                    updatedata(rootView);
                }
            }
        });

        AlertDialog alert = alt_bld.create();
        alert.show();
        // Set after show, it still applies to the showing dialog: back presses and outside touches
        // do not close it, so the user must confirm with OK.
        alert.setCancelable(false);
    }

    /**
     * Reloads the close text, the submit button label and the checkbox label from resources so
     * they can follow the locale set in the picker; the agreement text is a literal and keeps its
     * wording whatever the language.
     */
    private void updatedata(View v) {
        TextView txt = (TextView) v.findViewById(R.id.txt_close_new);
        txt.setText(getResources().getString(R.string.close));
        // The submit button and the checkbox are both TextView subclasses, so these casts succeed
        // and setText changes their visible labels.
        TextView txt1 = (TextView) v.findViewById(R.id.submit_btn);
        txt1.setText(getResources().getString(R.string.submit_btn));
        TextView txt2 = (TextView) v.findViewById(R.id.checkbox_new);
        txt2.setText(getResources().getString(R.string.acceptlicense));
    }

    /**
     * Shows an exit-style question whose "yes" path leads to the language picker with a
     * thirteen-entry list.
     */
    private void showAlortBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.logout));
        builder.setMessage(getResources().getString(R.string.do_you_want_to_exit));
        // The positive slot carries the "no" label and only dismisses, while the negative slot
        // below carries "yes" and opens the picker, so the button roles differ from their
        // captions.
        builder.setPositiveButton(getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Resources are read when the button is tapped, so the labels built here use whatever
        // locale is current at that moment.
        builder.setNegativeButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialogInterface, int i) {
                        Resources res = getResources();
                        // This list has thirteen labels in its own order; the picker maps
                        // positions, not labels, to language codes, so the same row index can mean
                        // a different label here than in selectYourDefaultLanguage.
                        String[] item = {res.getString(R.string.btn_en),
                                res.getString(R.string.btn_zh),
                                res.getString(R.string.btn_es),
                                res.getString(R.string.btn_pt),
                                res.getString(R.string.btn_de),
                                res.getString(R.string.btn_fr),
                                res.getString(R.string.btn_ar),
                                res.getString(R.string.btn_ru),
                                res.getString(R.string.btn_ko),
                                res.getString(R.string.btn_ja),
                                res.getString(R.string.btn_hi),
                                res.getString(R.string.btn_bn),
                                res.getString(R.string.btn_tr)};
                        showDialogForSelection(item);
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Builds fourteen language labels from resources and opens the picker; it runs from
     * onCreateView, so getResources already has the fragment attached to an activity.
     */
    private void selectYourDefaultLanguage() {
        Resources res = getResources();
        // Row order here is what a tapped position refers to, and that position alone goes to
        // Utills.getselectedLanguage; reordering these entries changes which label sits at each
        // index the helper receives.
        String[] item = {res.getString(R.string.btn_en),
                res.getString(R.string.btn_hi),
                res.getString(R.string.btn_ko),
                res.getString(R.string.btn_ja),
                res.getString(R.string.btn_ru),
                res.getString(R.string.btn_ar),
                res.getString(R.string.btn_es),
                res.getString(R.string.btn_it),
                res.getString(R.string.btn_bn),
                res.getString(R.string.btn_pt),
                res.getString(R.string.btn_tr),
                res.getString(R.string.btn_fr),
                res.getString(R.string.btn_zh),
                res.getString(R.string.btn_de)};
        showDialogForSelection(item);
    }

    @Override
    public void onDestroy() {
        // The activity is fetched after super.onDestroy, while the fragment is still attached,
        // since onDetach comes after onDestroy.
        super.onDestroy();
        // Leaving for the sign-in (replace() removes this fragment) or rotating keeps the activity
        // open.
        if (!isRemoving() && !getActivity().isChangingConfigurations()) getActivity().finish();
    }


}
