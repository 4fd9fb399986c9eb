/*
 * Holds a process-wide counter that CartoonDetails increments on each interstitial request.
 */
package com.caltavio.anbiyaa.kids;

public class Config {

    public static int CLICKS = 0;
}
