package com.aldevio.poisonnovel.module.readabout.page;

/**
 * Screen location of part of a spoken line (element type of SpeakTxt.locations). Nothing in the
 * reader fills it yet; the highlight is drawn from the CharTxt boxes.
 */
public class SpeakLocation {
}
