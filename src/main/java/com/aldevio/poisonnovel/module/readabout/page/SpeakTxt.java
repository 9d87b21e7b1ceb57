/*
 * Same shape as SpeakConstance, but the speech line is paired with SpeakLocation entries. Its
 * package-private fields are set directly by code in this package.
 */
package com.aldevio.poisonnovel.module.readabout.page;

import java.util.List;

public class SpeakTxt {

    String speakLine;

    List<SpeakLocation> locations;

    boolean isLastSentences = false;

    boolean isFullSentence = true;

    int lastSentencePosition;

    @Override
    public String toString() {
        return "SpeakTxt{" +
                "speakLine='" + speakLine + '\'' +
                ", locations=" + locations +
                ", isLastSentences=" + isLastSentences +
                ", isFullSentence=" + isFullSentence +
                ", lastSentencePosition=" + lastSentencePosition +
                '}';
    }
}
