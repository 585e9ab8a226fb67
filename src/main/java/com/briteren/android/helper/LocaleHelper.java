/*
 * Switches the JVM default locale and the configuration of both the given context's resources and
 * the application's resources, so strings loaded later through either one come in the new
 * language.
 */
package com.briteren.android.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {
    /**
     * Makes the app's resources answer in the given language from now on.
     */
    public static void setLocale(Context context, String language) {
        // Built from a bare language code such as "fr", with no country part.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // The given context's resources and the application context's resources are updated
        // separately, so a screen and the application object both see the new language.
        for (Resources res : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            // Works on a copy, then applies it through updateConfiguration together with the
            // current display metrics.
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
