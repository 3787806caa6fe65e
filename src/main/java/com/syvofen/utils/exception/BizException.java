/*
 * A checked exception that carries only a message, with no cause.
 */
package com.syvofen.utils.exception;

/**
 * 业务异常：消息直接展示给用户
 */
public class BizException extends Exception {

    public BizException(String message) {
        super(message);
    }
}
