// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served here): only the members the app calls.
package com.chad.library.adapter.base.entity;

/** A list entry that carries its payload t. */
public abstract class SectionEntity<T> {

    public T t;

    public SectionEntity(T t) {
        this.t = t;
    }
}
