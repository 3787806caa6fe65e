/*
 * Callbacks for feedback submission results and for the evaluation setup a feedback form is built
 * from.
 */
package com.syvofen.property.view;

import com.syvofen.bean.house.PunitServiceEvaluate;

public interface FeedbackView {
    void showSubmitError(String errorMsg);
    void showSubmitSuccess(String successMsg);

    void showError(String errorMsg);
    void showEvaluate(PunitServiceEvaluate evaluate);
}
