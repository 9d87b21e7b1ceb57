/*
 * Opens the detail screen for one comment, passing a NovelCommentVM and a commentable flag through
 * the Intent. onCreate inflates comment_detail_act, reads the comment back and builds the
 * controller that drives the layout through data binding. EventComment events on the main thread
 * and onDestroy are both forwarded to that controller, and both check it for null first. If the
 * comment extra is missing, the screen closes before any controller exists.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.CommentDetailActBinding;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论详情: one comment and its replies, hosted by CommentDetailActCtrl on comment_detail_act.
 */
public class CommentDetailAct extends BaseActivity {
    /**
     * Protected so a subclass can reach the controller; it is null whenever onCreate returned
     * early.
     */
    protected CommentDetailActCtrl viewCtrl;

    /**
     * A reply posted from this screen (or elsewhere) raises the count and reloads the replies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventComment event) {
        // The null check covers an event that arrives after onCreate closed the screen for a
        // missing comment.
        if (viewCtrl != null) {
            viewCtrl.reFreshData();
        }
    }

    public static void newInstance(Context context, NovelCommentVM comment, int commentable) {
        Intent intent = new Intent(context, CommentDetailAct.class);
        // onCreate reads this back with getSerializableExtra and casts it to NovelCommentVM, so
        // the key and the type must match on both sides.
        intent.putExtra("comment", comment);
        intent.putExtra("commentable", commentable);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.comment_detail_act);
        NovelCommentVM comment = (NovelCommentVM) getIntent().getSerializableExtra("comment");
        // Without a comment there is nothing to show, so the screen finishes and returns before
        // creating the controller or binding it.
        if (comment == null) {
            finish();
            return;
        }
        // A caller that left out the commentable extra gets 0 here.
        viewCtrl = new CommentDetailActCtrl(mContext, binding, comment, getIntent().getIntExtra("commentable", 0));
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewCtrl != null) {
            viewCtrl.onDestroy();
        }
    }
}
