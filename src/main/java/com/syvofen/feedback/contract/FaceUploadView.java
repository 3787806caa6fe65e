/*
 * Callbacks a face-photo upload screen receives: accepted, rejected, or a failed upload.
 */
package com.syvofen.feedback.contract;

public interface FaceUploadView {
    void showFaceRejected();

    void showFaceAccepted();

    void showUploadError();
}
