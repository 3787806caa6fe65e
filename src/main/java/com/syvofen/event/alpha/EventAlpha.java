/*
 * Declares an empty public class with no fields or methods.
 */
package com.syvofen.event.alpha;

public class EventAlpha {

}
