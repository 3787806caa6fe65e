/*
 * Holds a name and a count as strings that start empty rather than null, and serializes as one
 * object.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class Goods implements Serializable {

    public String name = "";
    public String count = "";

    @Override
    public String toString() {
        return "Goods{" +
                "name='" + name + '\'' +
                ", count='" + count + '\'' +
                '}';
    }
}
