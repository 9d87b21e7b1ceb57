/*
 * Lists the page-turn modes: simulation, cover, slide, none and scroll.
 */
package com.aldevio.poisonnovel.module.readabout.page;

public enum PageMode {
    SIMULATION, COVER,SLIDE, NONE,SCROLL
}
