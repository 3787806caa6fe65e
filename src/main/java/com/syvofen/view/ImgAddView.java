/*
 * A subclass of ImageFormEditor with only the XML-inflation constructor. It adds no behaviour of
 * its own.
 */
package com.syvofen.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvofen.view.imageEditor.ImageFormEditor;

/**
 * 报修输入里的添加图片控件：点加号选图，显示首张缩略图与张数
 */
public class ImgAddView extends ImageFormEditor {

    public ImgAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
