/*
 * Builds the day cells for the sign-in calendar widget by implementing its adapter interface.
 * getCount and getItem expose the list given to the constructor, and getView inflates a new cell
 * on each call. Each cell is styled from its day record: a null record gives an empty transparent
 * cell, and a negative day gives a plain number with no state. Any other day gets a gift marker, a
 * background and a sign-in icon chosen from its status and whether it is today.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.dataModel.SignInfoRec;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.view.SignInCalendarView;

import java.util.List;

/**
 * Holds no selection or click state; the calendar view drives it only through getCount, getItem
 * and getView.
 */
public class SignInDateAdapter implements SignInCalendarView.ASignInAdapter {
    private Context activity;

    private LayoutInflater inflater;
    private List<SignInfoRec.StorySignInfosBean> dates;

    public SignInDateAdapter(Context context, List<SignInfoRec.StorySignInfosBean> dates) {
        activity = context;
        inflater = LayoutInflater.from(activity);
        this.dates = dates;
    }

    @Override
    public int getCount() {
        return AndroidUtils.getCollectionSize(dates);
    }

    @Override
    public Object getItem(int i) {
        // Has no bounds check, so callers must stay below getCount().
        return dates.get(i);
    }

    @Override
    public View getView(int position, SignInCalendarView parent) {
        // A fresh view is inflated on every call with no reuse; attachToRoot is false, so adding
        // it to the calendar is left to the caller.
        View view = inflater.inflate(R.layout.item_sign_in_date, parent, false);
        SignInfoRec.StorySignInfosBean bean = (SignInfoRec.StorySignInfosBean) getItem(position);
        if (bean == null) {// 判断对应的天数有无值，如没有则为透明，无背景和数据
            view.setBackgroundColor(Color.TRANSPARENT);
            return view;
        }
        // The holder is created only after the null check, so empty cells skip the view lookups.
        SignInDateAdapter.ViewHolder holder = new SignInDateAdapter.ViewHolder(view);

        if (bean.getDay() < 0) {//判断日历的day是否上月的日期
            // Days from the previous month are stored negated and shown as their absolute value,
            // e.g. a day of -30 displays "30"; they get no icon or gift marker.
            holder.date.setText(-bean.getDay() + "");
            view.setBackgroundColor(Color.TRANSPARENT);
            return view;
        }
        // Days in the current month show the dateTime text, not the numeric day.
        holder.date.setText(bean.getDateTime());
        holder.gift.setVisibility(bean.getAddAmount() > 0 ? View.VISIBLE : View.GONE);//是否有额外赠送
        // Status 0 is unsigned, 1 signed and 2 a make-up sign-in; any other status, or an isToday
        // outside 0 and 1, leaves the icon and background as inflated.
        switch (bean.getStatus()) {
            case 0:
                switch (bean.getIsToday()) {//是否为今天
                    case 0:
                        holder.signIn.setImageDrawable(null);
                        holder.mSignRL.setBackgroundResource(R.drawable.shape_sign_date_bg);
                        break;
                    case 1:
                        holder.signIn.setImageDrawable(null);
                        holder.mSignRL.setBackgroundResource(R.mipmap.sign_in_date_today);
                        break;
                }
                break;
            case 1://签到
                holder.signIn.setImageResource(R.mipmap.sign_in_date_already);
                holder.mSignRL.setBackgroundResource(R.drawable.shape_sign_date_bg);
                break;
            case 2://补签
                holder.signIn.setImageResource(R.mipmap.sign_in_date_buqian);
                holder.mSignRL.setBackgroundResource(R.drawable.shape_sign_date_bg);
                break;
        }
        return view;
    }

    private class ViewHolder {

        /**
         * 补签或者已签
         */
        ImageView signIn;
        /**
         * 签到的有额外赠送时的标志
         */
        ImageView gift;
        TextView date;
        RelativeLayout mSignRL;


        /**
         * Looks up the cell's child views once, right after inflation; the ids must exist in
         * item_sign_in_date.
         */
        ViewHolder(View view) {
            mSignRL = (RelativeLayout) view.findViewById(R.id.mSignRL);
            date = view.findViewById(R.id.date);
            date = view.findViewById(R.id.date);
            signIn = view.findViewById(R.id.signIn);
            gift = view.findViewById(R.id.gift);
        }
    }
}
