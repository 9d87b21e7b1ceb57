/*
 * Opens the comment list for one novel, carrying the novel id, commentable flag and chapter index
 * as Intent extras. onCreate inflates comment_list_act, builds a CommentListCtrl from those
 * extras, binds it and asks it to load data at once. EventComment events on the main thread reload
 * the list through the same refreshData call, and onDestroy hands cleanup to the controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.CommentListActBinding;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentListCtrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书评列表. chapterIndex 0 opens the whole book's comments; the readers pass a chapter index.
 */
public class CommentListAct extends BaseActivity {
    /**
     * Assigned on every pass through onCreate, so it is non-null for the rest of the screen's
     * life.
     */
    private CommentListCtrl viewCtrl;

    /**
     * A posted, liked or deleted comment reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventComment event) {
        // Guards against an event arriving before onCreate has created the controller.
        if (viewCtrl != null) {
            viewCtrl.refreshData();
        }
    }

    /**
     * The name is spelled newInstatnce; callers must use that spelling.
     */
    public static void newInstatnce(Context context, String novelId, int commentable, int chapterIndex) {
        Intent intent = new Intent(context, CommentListAct.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("commentable", commentable);
        intent.putExtra("chapterIndex", chapterIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentListActBinding binding = DataBindingUtil.setContentView(this, R.layout.comment_list_act);
        // A missing novelId extra becomes null, and a missing commentable or chapterIndex becomes
        // 0.
        viewCtrl = new CommentListCtrl(mContext, binding, getIntent().getStringExtra("novelId"),
                getIntent().getIntExtra("commentable", 0), getIntent().getIntExtra("chapterIndex", 0));
        binding.setViewCtrl(viewCtrl);
        // The first page comes through the chapter list, as after a posted comment.
        viewCtrl.refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No null check is needed here because onCreate always assigns the controller before
        // returning.
        viewCtrl.onDestroy();
    }
}
