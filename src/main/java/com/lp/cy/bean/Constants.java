/*
 * Holds a shared base URL, ending in a slash, for media files.
 */
package com.lp.cy.bean;

public class Constants {
    public static final String FILEPATH = "https://media-bucket.example/";
}
