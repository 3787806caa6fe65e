/*
 * Throws IllegalArgumentException whose message is built by String.format from the format and
 * arguments.
 */
package com.syvofen.f.cookie;

public class Preconditions {

    public static void fail(String messageFormat, Object... args) {
        throw new IllegalArgumentException(String.format(messageFormat, args));
    }
}
