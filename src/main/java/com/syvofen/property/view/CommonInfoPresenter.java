package com.syvofen.property.view;

import com.syvofen.base.listener.DestroyListener;

/**
 * 物业基本信息presenter
 */

public interface CommonInfoPresenter extends DestroyListener {
        /**
         * 加载公共信息
         * @param loading 是否显示加载条，true显示 false不显示
         */
        public void loadCommonInfo(boolean loading);

}
