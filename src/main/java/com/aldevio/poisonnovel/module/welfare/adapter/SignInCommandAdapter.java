/*
 * Supplies book tiles to SignInCalendarView through its ASignInAdapter interface and inflates a
 * fresh view for each position instead of recycling one. Each tile shows the story's name and
 * cover when they are present, plus a finished-novel badge driven by the story state. The count is
 * capped at six. setNovels appends to the same list object passed to the constructor rather than
 * replacing it, so the count grows up to that cap.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.view.SignInCalendarView;

import java.util.ArrayList;
import java.util.List;

public class SignInCommandAdapter implements SignInCalendarView.ASignInAdapter {

    private LayoutInflater inflater;

    private Activity activity;

    private List<StoryNovelEntity> novels;

    public SignInCommandAdapter(Activity activity, List<StoryNovelEntity> novels) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.novels = novels;
    }

    @Override
    public int getCount() {
        // Caps the tile count: 3 novels give 3 tiles and 10 give 6.
        int size = AndroidUtils.getCollectionSize(novels);
        if (size > 6) {
            return 6;
        }

        return size;
    }

    @Override
    public Object getItem(int position) {
        return novels.get(position);
    }

    @Override
    public View getView(int position, SignInCalendarView parent) {
        // A new view and ViewHolder are built on every call; nothing is cached between calls.
        View view = inflater.inflate(R.layout.item_sign_in_command, parent, false);
        StoryNovelEntity novelDetailsModel = (StoryNovelEntity) getItem(position);
        if (novelDetailsModel != null) {
            ViewHolder holder = new ViewHolder(view);
            if (novelDetailsModel.getStory() != null) {
                // An empty name or cover leaves the inflated layout's defaults in place.
                if (!TextUtils.isEmpty(novelDetailsModel.getStory().getName())) {
                    holder.name.setText(novelDetailsModel.getStory().getName());
                }
                if (!TextUtils.isEmpty(novelDetailsModel.getStory().getCover())) {
                    PicassoUtils.loadNovelCover(activity, novelDetailsModel.getStory().getCover(), holder.img);
                }
            }
            // state "2" marks a finished novel
            if (novelDetailsModel.getStory() != null && "2".equals(novelDetailsModel.getStory().getState())) {
                holder.mIsWanben.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so every tile keeps the same
                // layout whether or not the badge shows.
                holder.mIsWanben.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    public void setNovels(ArrayList<StoryNovelEntity> novelDetailsModels) {
        this.novels.addAll(novelDetailsModels);
    }

    private static class ViewHolder {

        ImageView img;

        TextView name;

        ImageView mIsWanben;

        ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            name = (TextView) view.findViewById(R.id.name);
            mIsWanben = (ImageView) view.findViewById(R.id.mIsWanben);
        }

    }
}
