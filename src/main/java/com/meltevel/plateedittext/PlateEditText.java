/*
 * A compound view for entering a vehicle plate: a province text chosen through a dialog, plus six
 * or seven single-character cells filled from a popup keyboard. Tapping a cell makes it the
 * selected one and opens the keyboard; key presses write into that cell, and each cell's text
 * watcher moves the selection forward or back, rebuilds the plate string and reports it to the
 * optional PlateChangeListener. plateDigitViews holds the active cells in order and is filled only
 * by setIsEnergyPlate, so that call must come before cells are tapped or a plate is set.
 * setLicensePlateNumber clears userInput so that filling cells from code does not move the
 * selection or notify anyone until the next tap.
 */
package com.meltevel.plateedittext;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车牌号码输入控件
 */

public class PlateEditText extends LinearLayout {

    private Dialog provinceDialog;//省份选择dialog
    private View rootView;
    private TextView provinceText;
    private TextView plateDigit0;
    private TextView plateDigit1;
    private TextView plateDigit2;
    private TextView plateDigit3;
    private TextView plateDigit4;
    private TextView plateDigit5;
    private TextView plateDigit6;
    private ImageView searchIcon;

    /**
     * Optional listener; every callback site checks it for null first.
     */
    private PlateChangeListener changeListener;
    private Context context;
    private LinearLayout plateLayout;
    private InputMethodManager inputMethodManager;
    /**
     * Set to true by any tap and to false by setLicensePlateNumber; PlateNumberWatcher ignores
     * changes while it is false.
     */
    private boolean userInput;
    private EditText focusedEdit;
    private String provinceAbbr;
    /**
     * Either the string returned by buildPlateText or the raw value passed to
     * setLicensePlateNumber, whichever was written last.
     */
    private String plateNumber;
    /**
     * Position in plateDigitViews that the keyboard writes into; it has to stay below the list
     * size.
     */
    private int selectedIndex;

    // 自定义配置
    private int normalBackgroundRes;
    private int selectedBackgroundRes;
    /**
     * List position i is cell i; its order decides both the plate string and the keyboard's target
     * cell.
     */
    private List<TextView> plateDigitViews = new ArrayList<>();
    private int dialogStyleRes;

    public PlateKeyboardPopup keyboardPopup;

    private boolean energyPlate; // 能源车牌


    /**
     * The layout is inflated and initViews runs before the attributes are read, because the
     * attribute handling styles views that initViews finds.
     */
    public PlateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), this);
        initViews(rootView);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlateEditText);

        // 初始化控件样式
        int selectedNoBackgroundRes = typedArray.getResourceId(R.styleable.PlateEditText_selectedNoBackground, 0);
        // The selectedNoBackground attribute can be a resource or a plain colour. A resource id of
        // 0 makes it read as a colour, which defaults to 0.
        if (selectedNoBackgroundRes == 0) {
            int selectedBackgroundColor = typedArray.getColor(R.styleable.PlateEditText_selectedNoBackground, 0);
            plateLayout.setBackgroundColor(selectedBackgroundColor);
        } else {
            plateLayout.setBackgroundResource(selectedNoBackgroundRes);
        }

        int downArrowBackgroundRes = typedArray.getResourceId(R.styleable.PlateEditText_downArrowBackground, 0);
        if (downArrowBackgroundRes != 0) {
            searchIcon.setBackgroundResource(downArrowBackgroundRes);
        }

        // If selectedBackground is absent, the constructor returns here and skips everything
        // below. A missing dialogStyle or selectedNoBackground resource ends it in the same way
        // further down.
        selectedBackgroundRes = typedArray.getResourceId(R.styleable.PlateEditText_selectedBackground, 0);
        if (selectedBackgroundRes == 0) {
            return;
        }

        dialogStyleRes = typedArray.getResourceId(R.styleable.PlateEditText_dialogStyle, 0);
        if (dialogStyleRes == 0) {
            return;
        }

        // The dismiss callback tells changeListener, when one is set, that editing ended.
        provinceDialog = new ProvinceDialog(this.context, provinceText);
        provinceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (changeListener != null) {
                    changeListener.onEditEnd();
                }
            }
        });

        // Cells in their normal state reuse the same attribute as the layout background.
        normalBackgroundRes = typedArray.getResourceId(R.styleable.PlateEditText_selectedNoBackground, 0);
        if (normalBackgroundRes == 0) {
            return;
        }
        // At this point plateDigitViews is still empty, since only setIsEnergyPlate fills it, so
        // these cell loops run zero times during construction.
        for (int i = 0; i < plateDigitViews.size(); i ++) {
            plateDigitViews.get(i).setBackgroundResource(normalBackgroundRes);
        }

        // The pixel size is turned back into sp for setTextSize; without the attribute it is 16.
        float textSize = typedArray.getDimension(R.styleable.PlateEditText_textSize, 0)
                / getResources().getDisplayMetrics().scaledDensity;
        // Example: a 48px dimension at scaledDensity 3.0 gives 16sp, and a missing attribute gives
        // 0, which is replaced by 16.
        if (textSize <= 0) {
            textSize = 16;
        }
        provinceText.setTextSize(textSize);
        for (int i = 0; i < plateDigitViews.size(); i++) {
            plateDigitViews.get(i).setTextSize(textSize);
        }


        // Without the attribute the text is the opaque dark grey 0xFF333333.
        int textColors = typedArray.getColor(R.styleable.PlateEditText_textColors, 0xFF333333);
        // If the attribute is explicitly set to colour 0, the current text colours are left
        // unchanged.
        if (textColors != 0) {
            for (int i = 0; i < plateDigitViews.size(); i++) {
                plateDigitViews.get(i).setTextColor(textColors);
            }
            provinceText.setTextColor(textColors);
        }

        typedArray.getResourceId(R.styleable.PlateEditText_keyboardBackground, 0);


        // The TypedArray is handed back to the framework here, so attributes cannot be read from
        // it after this line.
        typedArray.recycle();
    }

    /**
     * This is called from the constructor, so an override must return a layout that has every id
     * initViews looks up.
     */
    public int getLayoutId() {
        return R.layout.outil_search_edit;
    }

    /**
     * The first six views are added once; the seventh is shown and kept in the list exactly while
     * energyPlate is set, so each call brings the list in line with the plate type.
     */
    private void updateDigitViews() {
        if (energyPlate) {
            plateDigit6.setVisibility(View.VISIBLE);
        } else {
            plateDigit6.setVisibility(View.GONE);
        }
        if (plateDigitViews.size() < 6) {
            plateDigitViews.add(plateDigit0);
            plateDigitViews.add(plateDigit1);
            plateDigitViews.add(plateDigit2);
            plateDigitViews.add(plateDigit3);
            plateDigitViews.add(plateDigit4);
            plateDigitViews.add(plateDigit5);
        }
        plateDigitViews.remove(plateDigit6);
        if (energyPlate) {
            plateDigitViews.add(plateDigit6);
        }
    }

    /**
     * All seven cells and the plate layout share the same click handling, and each cell gets its
     * own text watcher. All of these instances read and write the outer fields.
     */
    private void initViews(View view) {
        this.rootView = view;
        plateLayout = view.findViewById(R.id.search_plate);
        provinceText = view.findViewById(R.id.search_plate_info);

        plateDigit0 = view.findViewById(R.id.searchEdit0);
        plateDigit1 = view.findViewById(R.id.searchEdit1);
        plateDigit2 = view.findViewById(R.id.searchEdit2);
        plateDigit3 = view.findViewById(R.id.searchEdit3);
        plateDigit4 = view.findViewById(R.id.searchEdit4);
        plateDigit5 = view.findViewById(R.id.searchEdit5);
        plateDigit6 = view.findViewById(R.id.searchEdit6);

        searchIcon = view.findViewById(R.id.searchIcon);

        // 给车牌编辑框添加点击监听器
        plateDigit0.setOnClickListener(new SearchEditListener());
        plateDigit1.setOnClickListener(new SearchEditListener());
        plateDigit2.setOnClickListener(new SearchEditListener());
        plateDigit3.setOnClickListener(new SearchEditListener());
        plateDigit4.setOnClickListener(new SearchEditListener());
        plateDigit5.setOnClickListener(new SearchEditListener());
        plateDigit6.setOnClickListener(new SearchEditListener());

        // 给选择地区控件添加点击事件
        plateLayout.setOnClickListener(new SearchEditListener());

        // 给地区Text添加监听
        provinceText.addTextChangedListener(new PlateCityWatcher()); // 地区显示框监听
        plateDigit0.addTextChangedListener(new PlateNumberWatcher()); // 车牌号码框监听
        plateDigit1.addTextChangedListener(new PlateNumberWatcher());
        plateDigit2.addTextChangedListener(new PlateNumberWatcher());
        plateDigit3.addTextChangedListener(new PlateNumberWatcher());
        plateDigit4.addTextChangedListener(new PlateNumberWatcher());
        plateDigit5.addTextChangedListener(new PlateNumberWatcher());
        plateDigit6.addTextChangedListener(new PlateNumberWatcher());



        highlightDigit(-1);

        // The popup is created here, and its key handler always writes into
        // plateDigitViews.get(selectedIndex).
        keyboardPopup = new PlateKeyboardPopup(context);
        keyboardPopup.getKeyboardView().setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Code -3 reports onEditEnd and then dismisses the popup, and the dismiss listener
                // below reports onEditEnd again.
                if (primaryCode == -3) {
                    if (changeListener != null) {
                        changeListener.onEditEnd();
                    }
                    keyboardPopup.dismiss();
                } else if (primaryCode == -5) {
                    // Code -5 empties the selected cell; that fires its watcher, which moves the
                    // selection back one cell.
                    plateDigitViews.get(selectedIndex).setText("");
                    plateDigitViews.get(selectedIndex).clearFocus();
                } else {
                    // Any other code is taken as a character code, so 65 writes "A"; the watcher
                    // then moves the selection to the next cell.
                    plateDigitViews.get(selectedIndex).setText(Character.toString((char) primaryCode));
                }
            }

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onText(CharSequence text) {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeUp() {

            }
        });

        // Dismiss is also triggered from buildPlateText; changeListener, when set, hears of it.
        keyboardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (changeListener != null) {
                    changeListener.onEditEnd();
                }
            }
        });



        // The plate starts out empty, and the province starts from whatever text the layout gives
        // provinceText.
        setPlate("");
        setPlateCity(provinceText.getText().toString().trim());
    }

    @SuppressLint("NewApi")
    private String buildPlateText() {
        String plateText = "";
        String digitStr = "";
        for (int i = 0; i < plateDigitViews.size(); i++) {
            if (plateDigitViews.get(i).getText().toString().trim().isEmpty()) {
                plateText += "_";
            } else {
                digitStr += plateDigitViews.get(i).getText().toString().trim();
                plateText += plateDigitViews.get(i).getText().toString().trim();
            }
        }

        // An empty list has no last character. A trailing "_" is dropped only at length 7, so an
        // energy plate with an empty last cell is reported as a six-character plate.
        String last = plateText.isEmpty() ? "" : plateText.substring(plateText.length() - 1);
        if (plateText.length() == 7 && last.contains("_")) {
            plateText = plateText.substring(0, plateText.length() -1);
        }

        // The keyboard closes automatically once every cell in the list holds text: six, or seven
        // on an energy plate.
        if (digitStr.length() == plateDigitViews.size()) {
            if (keyboardPopup != null && keyboardPopup.isShowing()) {
                keyboardPopup.dismiss();
            }
        }

        return plateText;
    }

    /**
     * Selects, highlights and focuses the cell at index, then shows the popup at the bottom centre
     * of rootView; index must be valid for plateDigitViews.
     */
    private void showKeyboardAt(int index) {
        selectedIndex = index;

        highlightDigit(index);

        plateDigitViews.get(index).requestFocus();

        keyboardPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        keyboardPopup.isShowing();
    }

    private void setPlate(String plate) {
        this.plateNumber = plate;
    }

    private void setPlateCity(String code) {
        this.provinceAbbr = code;
    }

    /**
     * Gives the cell at selectIndex the selected background and every other cell the normal one,
     * but only when both resources are non-zero. Passing -1 matches no cell, so all cells get the
     * normal background.
     */
    private void highlightDigit(int selectIndex) {
        for(int i = 0; i < plateDigitViews.size(); i ++) {
            if (selectIndex == i) {
                if (selectedBackgroundRes != 0 &&
                        normalBackgroundRes != 0) {
                    plateDigitViews.get(i).setBackgroundResource(selectedBackgroundRes);
                }
            } else {
                if (selectedBackgroundRes != 0 &&
                        normalBackgroundRes != 0) {
                    plateDigitViews.get(i).setBackgroundResource(normalBackgroundRes);
                }
            }
        }
    }

    /**
     * A single handler type serves both the cells and the plate layout, and it chooses what to do
     * by the clicked view's id.
     */
    class SearchEditListener implements OnClickListener {

        private SearchEditListener() {
        }

        public void onClick(View v) {
            // onEditStart fires on every tap, including repeated taps on the same cell.
            if (changeListener != null) {
                changeListener.onEditStart();
            }

            if (focusedEdit != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedEdit.getWindowToken(), 0);
            }
            // Turning userInput back on lets the cell watchers react again after
            // setLicensePlateNumber turned them off.
            userInput = true;
            int viewId = v.getId();

            keyboardPopup.setSearchFocus(false);

            // 车牌地域选设置
            if (viewId == R.id.search_plate) {
                // The province dialog exists only if the constructor got far enough to create it.
                // Without it, tapping the plate layout opens nothing and leaves the keyboard as it
                // was.
                if (null != provinceDialog) {
                    keyboardPopup.dismiss();
                    provinceDialog.show();
                }
                return;
            }
            // 点击首次输入位
            else if (viewId == R.id.searchEdit0) {
                selectedIndex = 0;
                showKeyboardAt(selectedIndex);
            } else if (viewId == R.id.searchEdit1) {
                selectedIndex = 1;
                showKeyboardAt(selectedIndex);
            } else if (viewId == R.id.searchEdit2) {
                selectedIndex = 2;
                showKeyboardAt(selectedIndex);
            } else if (viewId == R.id.searchEdit3) {
                selectedIndex = 3;
                showKeyboardAt(selectedIndex);
            } else if (viewId == R.id.searchEdit4) {
                selectedIndex = 4;
                showKeyboardAt(selectedIndex);
            } else if (viewId == R.id.searchEdit5) {
                selectedIndex = 5;
                showKeyboardAt(selectedIndex);
            } else if (viewId == R.id.searchEdit6) {
                // Index 6 is valid only on an energy plate, when the list holds seven cells.
                selectedIndex = 6;
                showKeyboardAt(selectedIndex);
            }
        }
    }

    /**
     * Needs a populated list; it returns the cell the keyboard writes into.
     */
    public TextView getCurrentTextView() {
        return plateDigitViews.get(selectedIndex);
    }

    private class PlateCityWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Province changes are reported whatever the userInput flag says. Example: province text P
         * with cells A, 1 and four empty cells reports "PA1____".
         */
        @Override
        public void afterTextChanged(Editable s) {
            setPlateCity(s.toString().trim());
            if (changeListener != null) {
                changeListener.onPlateChanged(provinceText.getText().toString().trim() + buildPlateText());
            }
        }
    }

    private class PlateNumberWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text set from setLicensePlateNumber stops here, so it does not move the selection,
            // rebuild plateNumber or notify the listener.
            if (!userInput) {
                return;
            }

            // One character moves the selection forward but stops at the last cell. Example:
            // typing into cell 2 selects cell 3, while typing into cell 5 of six stays on cell 5.
            if (s.length() == 1) {
                if (selectedIndex < plateDigitViews.size() - 1) {
                    selectedIndex = selectedIndex + 1;
                }
                showKeyboardAt(selectedIndex);
            } else if (s.length() == 0) {
                if (selectedIndex > 0) {
                    selectedIndex = selectedIndex - 1;
                }
                showKeyboardAt(selectedIndex);
            }
            // buildPlateText runs twice here, and either run may dismiss the keyboard once every
            // cell is filled.
            setPlate(buildPlateText());
            if (changeListener != null) {
                changeListener.onPlateChanged(provinceText.getText().toString().trim() + buildPlateText());
            }
        }
    }

    /**
     * This must run before any cell is tapped or a plate is set, because it is what fills
     * plateDigitViews; it then gives every cell the normal background.
     */
    public void setIsEnergyPlate(boolean isEnergyPlate) {
        this.energyPlate = isEnergyPlate;
        updateDigitViews();
        highlightDigit(-1);
    }

    public String getLicensePlateNumber() {
        return plateNumber;
    }

    /**
     * Example: "A123456" on a normal plate fills six cells with A12345, and "A1234567" on an
     * energy plate fills seven. A shorter input fills only as many cells as it has characters and
     * leaves the rest as they were, while plateNumber keeps the whole input.
     */
    public void setLicensePlateNumber(String inputNumber) {
        userInput = false;
        this.plateNumber = inputNumber;

        int endIndex = inputNumber.length();

        if (energyPlate && inputNumber.length() >= 7) {
            endIndex = 7;
        } else if (!energyPlate && this.plateNumber.length() >= 7) {
            endIndex = 6;
        }

        char[] numbersArray = this.plateNumber.toCharArray();
        // The list must already hold at least endIndex cells, so setIsEnergyPlate has to be called
        // first.
        for (int i = 0; i < endIndex; i++) {
            String str = new String(numbersArray, i, 1);
            plateDigitViews.get(i).setText(str);
        }
    }

    public String getProvinceAbbreviation() {
        return provinceAbbr;
    }

    /**
     * Setting the text fires PlateCityWatcher, which updates provinceAbbr and notifies the
     * listener.
     */
    public void setInitialProvinceAbbreviation(String initalAbbreviation) {
        provinceText.setText(initalAbbreviation.trim());
    }

    public void setChangeListener(PlateChangeListener callback) {
        this.changeListener = callback;
    }

    /**
     * onEditStart comes on each tap, onPlateChanged on each province change and each cell change
     * made after a tap, and onEditEnd when the popup or province dialog is dismissed.
     */
    public interface PlateChangeListener {
        void onEditStart();
        void onPlateChanged(String plate);
        void onEditEnd();
    }

    /**
     * This replaces the popup's content and height with the given view.
     */
    public void setKeyboardView(KeyboardView keyboardView) {
        keyboardPopup.setKeyboardView(keyboardView);
    }

}
