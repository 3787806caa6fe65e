/*
 * Outcome callbacks for submitting feedback: an error with a message, or success.
 */
package com.syvofen.feedback.contract;

public interface SuggestView {
    void showSuggestError(String msg);

    void showSuggestSuccess();
}
