/*
 * Groups the snapped start and target cells that planRoute returns.
 */
package com.syvofen.module.querycar.astarnew;

public class PointPair {
    public BestItemPointBean start;
    public BestItemPointBean end;

    public PointPair(BestItemPointBean start, BestItemPointBean end) {
        this.start = start;
        this.end = end;
    }
}
