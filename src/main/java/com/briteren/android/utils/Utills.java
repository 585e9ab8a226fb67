package com.briteren.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utills {
    /**
     * The languages of the picker, in the order its rows are listed.
     */
    private static final String[] LANGUAGES = {"en", "hi", "ko", "ja", "ru", "ar", "es", "it", "bn", "pt", "tr",
            "fr", "zh", "de"};

    /**
     * The language code of a picker row (0-based).
     */
    public static String getselectedLanguage(int item) {
        return LANGUAGES[item];
    }

    /**
     * The 1-based picker position of a language code, 0 when it is not listed.
     */
    public static int getselectedLanguageID(String language) {
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(language)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Short day name of a server date (yyyy-MM-dd), e.g. "Mon"; the date itself when it can't be read.
     */
    public static String getDAYThisDate(String date) {
        return format(date, "EEE");
    }

    /**
     * Day and month name of a server date (yyyy-MM-dd), e.g. "16 Dec".
     */
    public static String getDateWithManthName(String date) {
        return format(date, "dd MMM");
    }

    private static String format(String date, String pattern) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(d);
        } catch (ParseException e) {
            return date;
        }
    }
}
