/*
 * Stand-in for Banner 1.x (com.youth.banner), written from the app's calls.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the index into the images list of the page that was tapped. */
    void OnBannerClick(int position);
}
