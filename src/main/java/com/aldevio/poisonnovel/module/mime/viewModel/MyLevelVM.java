/*
 * Observable model for a level screen. setLevel derives a rank icon and three star drawables from
 * the level number, stores each through a private setter that notifies its own property id, and
 * then notifies level. The level text, progress, current and next level strings and avatar URL are
 * set directly by the caller and are not derived from level. String getters return an empty string
 * in place of null.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ContextHolder;

public class MyLevelVM extends BaseObservable {
    
    private int level;;
    
    private String imgUrl;


    private Drawable starone;
    private Drawable startwo;
    private Drawable starthree;

    /**
     * Filled by the caller, not from level, so it can disagree with level unless both are set
     * together.
     */
    private String curentLevel;

    private String nextLevel;

    private int progress;

    private Drawable defaultImg;

    private String levelDesc;  // LV? levelIcon 和其拼起来等级

    private Drawable levelIcon;


    @Bindable
    public int getLevel() {
        return level;
    }

    /**
     * The icon and stars are set before level is notified, so a listener on the level id sees them
     * already updated. Unlike MyCommentVM, levelDesc is not written here and needs its own
     * setLevelDesc call.
     */
    public void setLevel(int level) {
        this.level = level;
        setLevelimg();
        setLevelStar();
        notifyPropertyChanged(96);
    }

    /**
     * Uses the same top-down thresholds as MyCommentVM, giving a new icon every three levels. For
     * example, 13 through 15 all get R.mipmap.shaojiang, and 3 or below gets R.mipmap.xinbing.
     */
    private void setLevelimg() {
        if (level > 27) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshou));
        } else if (level > 24) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshuai));
        } else if (level > 21) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.dajiang));
        } else if (level > 18) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shangjiang));
        } else if (level > 15) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.zhongjiang));
        } else if (level >12) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shaojiang));
        } else if (level > 9) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.jiaoguan));
        } else if (level > 6) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.weiguan));
        } else if (level > 3) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shiguan));
        }else {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.xinbing));
        }
    }


    /**
     * Lights stars by level % 3, so the count cycles 1, 2, 3 within each three-level icon band:
     * level 7 lights one star, 8 lights two and 9 lights three. Level 0 also lights three, since 0
     * % 3 is 0. A negative level gives a remainder of -1 or -2 in Java, matches no branch and
     * leaves the stars as they were, which is null if no earlier call set them.
     */
    private void setLevelStar() {
        int levelnum = level % 3;
        if (levelnum == 1) {
            setStarone(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_star));
            setStartwo(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_unstar));
            setStarthree(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_unstar));
        } else if (levelnum == 2) {
            setStarone(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_star));
            setStartwo(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_star));
            setStarthree(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_unstar));
        }else if(levelnum==0) {
            setStarone(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_star));
            setStartwo(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_star));
            setStarthree(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.icon_star));
        }
    }

    @Bindable
    public Drawable getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(84);
    }

    @Bindable
    public Drawable getStarone() {
        return starone;
    }

    /**
     * Private, so the stars change only through setLevel; each star has its own notification id.
     */
    private void setStarone(Drawable starone) {
        this.starone = starone;
        notifyPropertyChanged(198);
    }

    @Bindable
    public Drawable getStartwo() {
        return startwo;
    }

    private void setStartwo(Drawable startwo) {
        this.startwo = startwo;
        notifyPropertyChanged(200);
    }

    @Bindable
    public Drawable getStarthree() {
        return starthree;
    }

    private void setStarthree(Drawable starthree) {
        this.starthree = starthree;
        notifyPropertyChanged(199);
    }

    @Bindable
    public String getCurentLevel() {
        return curentLevel == null ? "" : curentLevel;
    }

    public void setCurentLevel(String curentLevel) {
        this.curentLevel = curentLevel;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getNextLevel() {
        return nextLevel == null ? "" : nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
        notifyPropertyChanged(127);
    }


    @Bindable
    public int getProgress() {
        return progress;
    }

    /**
     * The value is stored as given with no clamping, so the caller keeps it within whatever range
     * the bound progress view expects.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getLevelDesc() {
        return levelDesc == null ? "" : levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
        notifyPropertyChanged(97);
    }

    @Bindable
    public Drawable getLevelIcon() {
        return levelIcon;
    }

    private void setLevelIcon(Drawable levelIcon) {
        this.levelIcon = levelIcon;
        notifyPropertyChanged(98);
    }
}
