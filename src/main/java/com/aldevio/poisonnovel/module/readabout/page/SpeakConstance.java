/*
 * Plain holder for a speech line, its CharTxt characters, two sentence flags that default to
 * not-last and full, and lastSentencePosition. toString prints every field except charTxtList.
 */
package com.aldevio.poisonnovel.module.readabout.page;

import java.util.List;

public  class SpeakConstance {

    public String speakLine;

    boolean isLastSentences = false;

    boolean isFullSentence = true;


    public List<CharTxt> charTxtList;

    int lastSentencePosition;

    @Override
    public String toString() {
        return "SpeakConstance{" +
                "speakLine='" + speakLine + '\'' +
                ", isLastSentences=" + isLastSentences +
                ", isFullSentence=" + isFullSentence +
                ", lastSentencePosition=" + lastSentencePosition +
                '}';
    }
}
