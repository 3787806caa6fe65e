/*
 * Shows a bottom sheet with one text field and cancel/confirm buttons, taking a required flag and
 * hint from the arguments in onCreate before onCreateDialog builds the views. The two click
 * listeners reach the fragment's package-private editText, required and callback fields. Outside
 * touches do not close it, it opens expanded, and the keyboard is hidden on dismiss.
 */
package com.meltevel.community.common.dialog.edit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.meltevel.community.R;
import com.meltevel.community.app.dialog.listener.IntentUtil;
import com.meltevel.community.common.util.KeyboardUtils;

public class BottomEditDialogFragment extends BottomSheetDialogFragment {

    /**
     * When true, confirm ignores empty input and keeps the sheet open; read from the "required"
     * argument, default false.
     */
    boolean required;
    private String hint;

    EditText editText;
    private TextView cancelButton;
    private TextView confirmButton;

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Receives the text on confirm; when null, confirm only dismisses.
     */
    IntentUtil.InputDialogCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, required stays false and hint stays null.
        if (getArguments() == null) return;

        required = getArguments().getBoolean("required", false);
        hint = getArguments().getString("hint", "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);

        View contentView = View.inflate(getContext(), R.layout.dialog_bottom_edit, null);
        cancelButton = contentView.findViewById(R.id.cancel);
        confirmButton = contentView.findViewById(R.id.ok);
        editText = contentView.findViewById(R.id.editText);
        editText.setHint(hint);

        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        dialog.setContentView(contentView);
        // The behavior comes from the content view's parent, the sheet container that
        // setContentView placed it in; onStart depends on it being set here.
        View parent = (View) contentView.getParent();
        bottomSheetBehavior = BottomSheetBehavior.from(parent);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (editText != null) {
            KeyboardUtils.hideSoftInput(editText);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置默认状态为展开
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
