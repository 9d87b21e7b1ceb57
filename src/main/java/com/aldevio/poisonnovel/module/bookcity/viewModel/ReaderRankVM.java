/*
 * Holds a reader summary for data binding: avatar URL, reader name and guangnian text, each
 * returned as "" when unset and announced by its setter.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

public class ReaderRankVM extends BaseObservable {
    private String imgUrl;//头像链接
    private String readerName;//读者姓名
    private String guangnian;//光年
    private Drawable defaultImg;
    //设置读者头像

    @Bindable
    public String getImgUrl() {
        return imgUrl == null? "":imgUrl;
    }

    //设置读者名字

    @Bindable
    public String getReaderName() {
        return readerName == null? "":readerName;
    }

    //设置当前光年

    @Bindable
    public String getGuangnian() {
        return guangnian == null? "":guangnian;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(84);
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
        notifyPropertyChanged(152);
    }

    public void setGuangnian(String guangnian) {
        this.guangnian = guangnian;
        notifyPropertyChanged(68);
    }

    @Bindable
    public Drawable getDefaultImg() {
        return ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.userface_notmine);
    }
}
