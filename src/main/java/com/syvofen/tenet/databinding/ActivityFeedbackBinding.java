/*
 * Binds the activity_feedback layout to code: inflate builds the tree, then bind looks up each
 * child by ID in a fixed order and hands them all to the private constructor, which stores each in
 * a public final field. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource ID, so a binding never exists with a null field.
 * Callers read the views directly from the fields and the root from getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.imageEditor.ImageFormEditor;
import com.syvofen.view.voiceRecord.ShortVoiceRecorderView;

/**
 * Binding for activity_feedback; all fourteen child views are required and kept with the
 * RelativeLayout root.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Same object that getRoot returns: the layout root cast to RelativeLayout, kept apart from
   * typeLayout, which is found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clickVoiceRecord;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView deleteVoice;

  @NonNull
  public final ImageFormEditor imageFormEditor;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView type;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final TextView voiceDuration;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final LinearLayout voicePlayLayout;

  @NonNull
  public final TextView voiceRecordLabel;

  @NonNull
  public final ShortVoiceRecorderView voiceRecorder;

  /**
   * Private, so the only way to build one is bind, which passes views it has already checked for
   * null; the fields are never reassigned after this.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clickVoiceRecord, @NonNull EditText content,
      @NonNull ImageView deleteVoice, @NonNull ImageFormEditor imageFormEditor,
      @NonNull LinearLayout llType, @NonNull TextView save, @NonNull TextView type,
      @NonNull RelativeLayout typeLayout, @NonNull TextView voiceDuration,
      @NonNull LinearLayout voiceLayout, @NonNull ImageView voicePlay,
      @NonNull LinearLayout voicePlayLayout, @NonNull TextView voiceRecordLabel,
      @NonNull ShortVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.clickVoiceRecord = clickVoiceRecord;
    this.content = content;
    this.deleteVoice = deleteVoice;
    this.imageFormEditor = imageFormEditor;
    this.llType = llType;
    this.save = save;
    this.type = type;
    this.typeLayout = typeLayout;
    this.voiceDuration = voiceDuration;
    this.voiceLayout = voiceLayout;
    this.voicePlay = voicePlay;
    this.voicePlayLayout = voicePlayLayout;
    this.voiceRecordLabel = voiceRecordLabel;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the feedback layout root rather than
    // parent. When attachToParent is true, the root is added to parent afterwards, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves the block, id names the first missing
    // view in this order; for example, a layout missing both voicePlay and voiceRecorder reports
    // voicePlay.
    missingId: {
      id = R.id.clickVoiceRecord;
      TextView clickVoiceRecord = rootView.findViewById(id);
      if (clickVoiceRecord == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deleteVoice;
      ImageView deleteVoice = rootView.findViewById(id);
      if (deleteVoice == null) {
        break missingId;
      }

      id = R.id.imageFormEditor;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this ID of a different class throws ClassCastException instead of being treated as
      // missing.
      ImageFormEditor imageFormEditor = rootView.findViewById(id);
      if (imageFormEditor == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      RelativeLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.voiceDuration;
      TextView voiceDuration = rootView.findViewById(id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voicePlay;
      ImageView voicePlay = rootView.findViewById(id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voicePlayLayout;
      LinearLayout voicePlayLayout = rootView.findViewById(id);
      if (voicePlayLayout == null) {
        break missingId;
      }

      id = R.id.voiceRecordLabel;
      TextView voiceRecordLabel = rootView.findViewById(id);
      if (voiceRecordLabel == null) {
        break missingId;
      }

      id = R.id.voiceRecorder;
      ShortVoiceRecorderView voiceRecorder = rootView.findViewById(id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, such as the TextViews save and type, so a swap would still compile.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, clickVoiceRecord, content,
          deleteVoice, imageFormEditor, llType, save, type, typeLayout, voiceDuration, voiceLayout,
          voicePlay, voicePlayLayout, voiceRecordLabel, voiceRecorder);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
