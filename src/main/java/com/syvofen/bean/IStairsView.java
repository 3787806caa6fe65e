/*
 * Two callbacks for an implementer: sucStairs with no data, errStairs with a message.
 */
package com.syvofen.bean;

public interface IStairsView {
    void sucStairs();

    void errStairs(String msg);
}
