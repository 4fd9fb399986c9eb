/*
 * Single-method interface; what navigateToFullScreenVideoScreen does is left to the implementing
 * class.
 */
package com.caltavio.anbiyaa.kids;

public interface FullScreenVideoCallBack {

    void navigateToFullScreenVideoScreen();
}
