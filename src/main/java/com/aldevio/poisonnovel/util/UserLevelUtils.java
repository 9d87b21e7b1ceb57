/*
 * Maps a user level to a rank icon, in bands of three levels.
 */
package com.aldevio.poisonnovel.util;

import com.aldevio.poisonnovel.R;

public class UserLevelUtils {

    public static int getLevelImg(int level) {
        // Thresholds are checked from the highest down and the first match wins: levels 10 to 12
        // give jiaoguan, 28 and above give yuanshou, and anything up to 3, including zero and
        // negatives, gives xinbing.
        if (level > 27) {
            return R.mipmap.yuanshou;
        } else if (level > 24) {
            return R.mipmap.yuanshuai;
        } else if (level > 21) {
            return R.mipmap.dajiang;
        } else if (level > 18) {
            return R.mipmap.shangjiang;
        } else if (level > 15) {
            return R.mipmap.zhongjiang;
        } else if (level > 12) {
            return R.mipmap.shaojiang;
        } else if (level > 9) {
            return R.mipmap.jiaoguan;
        } else if (level > 6) {
            return R.mipmap.weiguan;
        } else if (level > 3) {
            return R.mipmap.shiguan;
        } else {
            return R.mipmap.xinbing;
        }
    }
}
