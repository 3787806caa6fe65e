/*
 * Binds the workorder_fragment_edit layout, a RelativeLayout root holding an EditText, a
 * RecyclerView, an ImageFormEditor2, a ShortVoiceRecorderView and various text, image and layout
 * views. inflate builds the tree from the layout and hands its root to bind. bind resolves
 * seventeen child views by ID in a fixed order and constructs the binding only after every one is
 * found. bind can also run on a tree inflated elsewhere, as long as that tree has the same IDs and
 * view types.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.imageEditor.ImageFormEditor2;
import com.syvofen.view.voiceRecord.ShortVoiceRecorderView;

public final class WorkorderFragmentEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WorkorderFragmentEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clickVoiceRecord, @NonNull TextView commit, @NonNull EditText content,
      @NonNull LinearLayout contentLayout, @NonNull ImageView deleteVoice,
      @NonNull RelativeLayout disableLayout, @NonNull ImageView emptyImage,
      @NonNull ImageFormEditor2 imageFormEditor, @NonNull TextView time,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout typeLayout,
      @NonNull RecyclerView typeRecyclerView, @NonNull TextView voiceDuration,
      @NonNull LinearLayout voiceLayout, @NonNull ImageView voicePlay,
      @NonNull LinearLayout voicePlayLayout, @NonNull ShortVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.workorder_fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderFragmentEditBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run alphabetically by ID and each sets id first, so the first absent view ends
    // the search; with clickVoiceRecord through imageFormEditor present but time absent, the
    // message reports R.id.time and the later views are never looked up.
    missingId: {
      id = R.id.clickVoiceRecord;
      LinearLayout clickVoiceRecord = rootView.findViewById(id);
      if (clickVoiceRecord == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteVoice;
      ImageView deleteVoice = rootView.findViewById(id);
      if (deleteVoice == null) {
        break missingId;
      }

      // disableLayout is required like every other view here; bind treats no view as optional, so
      // removing any of these IDs from the layout makes every bind call throw.
      id = R.id.disableLayout;
      RelativeLayout disableLayout = rootView.findViewById(id);
      if (disableLayout == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.imageFormEditor;
      // The generic findViewById infers its return type from the variable, so a view with this ID
      // that is not an ImageFormEditor2 fails with ClassCastException instead of reaching the null
      // check.
      ImageFormEditor2 imageFormEditor = rootView.findViewById(id);
      if (imageFormEditor == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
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

      // This is the last required view; passing this check means all seventeen lookups succeeded.
      id = R.id.voiceRecorder;
      ShortVoiceRecorderView voiceRecorder = rootView.findViewById(id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Only the root is cast, not searched, so the layout's root must be a RelativeLayout or this
      // throws ClassCastException.
      return new WorkorderFragmentEditBinding((RelativeLayout) rootView, clickVoiceRecord, commit,
          content, contentLayout, deleteVoice, disableLayout, emptyImage, imageFormEditor, time,
          timeLayout, typeLayout, typeRecyclerView, voiceDuration, voiceLayout, voicePlay,
          voicePlayLayout, voiceRecorder);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
