/*
 * Marker constant holding the data-binding field index zero.
 */
package com.lp.cy;

public class BR {
    public static final int _all = 0;
}
