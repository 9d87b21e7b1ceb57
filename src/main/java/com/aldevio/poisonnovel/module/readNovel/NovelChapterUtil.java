/*
 * Groups a flat chapter list under its volumes and numbers each chapter by volume and by position
 * inside that volume. The numbering relies on the chapter list being ordered volume by volume, in
 * the same order as volumeBeanList.
 */
package com.aldevio.poisonnovel.module.readNovel;

import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;

import java.util.ArrayList;
import java.util.List;

public class NovelChapterUtil {

    /**
     * For volume i, the matching chapters get groupId i and childId j minus indexFirst. indexFirst
     * is the total count of chapters in earlier volumes. For example, if volume 0 holds chapters 0
     * to 2, volume 1's chapters at indexes 3 and 4 get childIds 0 and 1. The beans passed in are
     * changed in place, and the same volume list is returned.
     */
    public static List<BookVolumeBean> add(List<BookVolumeBean> volumeBeanList, List<BookChapterBean> chapterBeanList) {

        int indexFirst = 0;
        for (int i = 0; i < volumeBeanList.size(); i++) {
            BookVolumeBean bookVolumeBean = volumeBeanList.get(i);
            List<BookChapterBean> sourceList = new ArrayList<>();

            for (int j = 0; j < chapterBeanList.size(); j++) {
                BookChapterBean bookChapterBean = chapterBeanList.get(j);
                if (bookChapterBean.getVolumeId().equals(bookVolumeBean.getId())) {
                    bookChapterBean.setGroupId(i);
                    bookChapterBean.setChildId(j - indexFirst);
                    sourceList.add(bookChapterBean);
                }
            }
            bookVolumeBean.setBookChapterList(sourceList);
            // Adds this volume's chapter count so the next volume's numbering starts at 0.
            indexFirst = indexFirst + volumeBeanList.get(i).getBookChapterList().size();

        }
        return volumeBeanList;
    }
}
