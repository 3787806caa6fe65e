package com.meltevel.plateedittext;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cityTextSize = 0x7f0400f6;
        public static final int dialogStyle = 0x7f040167;
        public static final int downArrowBackground = 0x7f040171;
        public static final int keyboardBackground = 0x7f040204;
        public static final int selectedBackground = 0x7f0402ed;
        public static final int selectedNoBackground = 0x7f0402ee;
        public static final int textColors = 0x7f0403c5;
        public static final int textSize = 0x7f0403ca;

    }

    public static final class color {
        private color() {
        }

        public static final int bottom_font_color = 0x7f06003b;
        public static final int color_333333 = 0x7f060069;
        public static final int key_off = 0x7f0600d9;

    }

    public static final class drawable {
        private drawable() {
        }

        public static final int corner_white_bg = 0x7f080139;

    }

    public static final class id {
        private id() {
        }

        public static final int dialog_plate_choice = 0x7f090190;
        public static final int item_plate_choice_plate = 0x7f0902a8;
        public static final int keyboard_view = 0x7f0902d4;
        public static final int searchEdit0 = 0x7f0904e6;
        public static final int searchEdit1 = 0x7f0904e7;
        public static final int searchEdit2 = 0x7f0904e8;
        public static final int searchEdit3 = 0x7f0904e9;
        public static final int searchEdit4 = 0x7f0904ea;
        public static final int searchEdit5 = 0x7f0904eb;
        public static final int searchEdit6 = 0x7f0904ec;
        public static final int searchIcon = 0x7f0904ed;
        public static final int search_plate = 0x7f0904f5;
        public static final int search_plate_info = 0x7f0904f6;
    }

    public static final class layout {
        private layout() {
        }

        public static final int item_plate_choice = 0x7f0c0119;
        public static final int keyboard = 0x7f0c0132;
        public static final int keyboardview = 0x7f0c0133;
        public static final int layout_dialog_plate = 0x7f0c0138;
        public static final int layout_pop_key = 0x7f0c0143;
        public static final int outil_search_edit = 0x7f0c019e;
    }

    public static final class string {
        private string() {
        }

        public static final int num0 = 0x7f110255;
        public static final int num1 = 0x7f110256;
        public static final int num2 = 0x7f110257;
        public static final int num3 = 0x7f110258;
        public static final int num4 = 0x7f110259;
        public static final int num5 = 0x7f11025a;
        public static final int num6 = 0x7f11025b;
        public static final int num7 = 0x7f11025c;
        public static final int num8 = 0x7f11025d;
        public static final int num9 = 0x7f11025e;

    }

    public static final class style {
        private style() {
        }

        public static final int Dialog = 0x7f1200ec;
        public static final int text1_styles = 0x7f1202e0;

    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] PlateEditText = {
                0x7f0400f6, 0x7f040167, 0x7f040171, 0x7f040204, 0x7f0402ed,
                0x7f0402ee, 0x7f0403c5, 0x7f0403ca
        };
        public static final int PlateEditText_cityTextSize = 0;
        public static final int PlateEditText_dialogStyle = 1;
        public static final int PlateEditText_downArrowBackground = 2;
        public static final int PlateEditText_keyboardBackground = 3;
        public static final int PlateEditText_selectedBackground = 4;
        public static final int PlateEditText_selectedNoBackground = 5;
        public static final int PlateEditText_textColors = 6;
        public static final int PlateEditText_textSize = 7;
    }
}
