package com.syvofen.base.presenter;

/**
 * 标记接口
 */
public interface PresenterMarker {
}
