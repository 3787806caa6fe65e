/*
 * Declares no methods; it serves only as a type that callers pass around, such as to the log
 * uploader's constructor.
 */
package com.syvofen.module.ble;

public interface BleCallback2{
}
