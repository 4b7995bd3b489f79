/*
 * Holds no fields, so an instance carries meaning only through its type.
 */
package com.lp.cy.event;

public class ChongzhiRefreshEvent {
}
