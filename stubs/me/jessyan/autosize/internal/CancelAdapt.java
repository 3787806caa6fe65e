// Stand-in for AndroidAutoSize (not served here): only the members the app calls.
package me.jessyan.autosize.internal;

/** Marks an activity whose screen keeps the system density. */
public interface CancelAdapt {
}
