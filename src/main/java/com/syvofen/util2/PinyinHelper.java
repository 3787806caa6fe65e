/*
 * Converts text to lower-case ASCII pinyin with the ICU transliterator, held in one lazily created
 * shared instance.
 */
package com.syvofen.util2;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（小写、无声调、音节间无空格），非汉字原样保留
 */
public class PinyinHelper {

    private static PinyinHelper instance;

    private final Transliterator transliterator;

    private PinyinHelper() {
        // The compound ID runs Han to Latin, then strips accents to ASCII, then lower-cases.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
    }

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        // Removing spaces joins the syllables into one word.
        return transliterator.transliterate(text).replace(" ", "");
    }
}
