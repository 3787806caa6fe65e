/*
 * Declares an empty public class that holds no state or behaviour.
 */
package com.syvofen.event.beta;

public class EventBetaExtra {

}
