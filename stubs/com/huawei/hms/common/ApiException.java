// Stand-in for Huawei HMS's ApiException (HMS Core SDK, not served here).
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
