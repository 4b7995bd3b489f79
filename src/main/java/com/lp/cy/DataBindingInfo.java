/*
 * Empty placeholder class with only a public no-argument constructor.
 */
package com.lp.cy;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
