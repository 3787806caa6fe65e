package com.syvofen.util2.text;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as capitals (for car frame numbers); the text itself keeps the case
 * typed.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    /**
     * Characters pair by index, so both arrays must keep the same length and order. Only ASCII a–z
     * are replaced.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
