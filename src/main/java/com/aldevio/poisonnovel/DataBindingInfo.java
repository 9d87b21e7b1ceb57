/*
 * Declares an empty public class with only a no-argument constructor.
 */
package com.aldevio.poisonnovel;

public class DataBindingInfo {
    public DataBindingInfo() {

    }
}
