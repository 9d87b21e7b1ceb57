package com.aldevio.poisonnovel.module.find;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.activity.CircleCommentDetailActivity;
import com.aldevio.poisonnovel.module.find.activity.CommentReplyActivity;
import com.aldevio.poisonnovel.module.find.activity.FirstCommentReplyActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.google.gson.JsonObject;
import com.previewlibrary.GPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.Server;
import standin.server.NovelServer;

import static com.aldevio.poisonnovel.module.find.FindTest.loginBoundUser;
import static com.aldevio.poisonnovel.module.find.FindTest.login;
import static com.aldevio.poisonnovel.module.find.FindTest.next;
import static com.aldevio.poisonnovel.module.find.FindTest.openFindTab;
import static com.aldevio.poisonnovel.module.find.FindTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's detail with its image, and replies to the post, to a reply and to a nested reply. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest {
    private NovelServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.data.getAsJsonObject("settings").addProperty("showForumComment", "1");
    }

    @After
    public void tearDown() throws Exception {
        server.data.getAsJsonObject("settings").addProperty("showForumComment", "0");
        Server.resetProcess();
    }

    private static View replyRow(CircleCommentDetailActivity detail, int index) {
        ListView list = detail.findViewById(R.id.recycler_view);
        return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
    }

    /** The nested reply at that place under a reply row, bound by its adapter. */
    private static View nested(View replyRow, int index) {
        RecyclerView replies = replyRow.findViewById(R.id.recyReply);
        RecyclerView.ViewHolder holder = replies.getAdapter().createViewHolder(replies, 0);
        replies.getAdapter().bindViewHolder(holder, index);
        return holder.itemView;
    }

    /**
     * The reply screen that the last tap opened, started but not shown: its keyboard listener sets
     * new layout params on every layout pass, which the test looper would run without end.
     */
    private <T extends Activity> T replyScreen(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).create().start().resume().get();
    }

    /** Sends the reply and waits for the detail's replies, which it fetches anew once the server took it. */
    private static void send(CircleCommentDetailActivity detail, EditText box, View button, String text) throws Exception {
        Object replies = ReflectionHelpers.getField(detail, "mResourceInfoList");
        box.setText(text);
        // The app drops a tap on send that comes within a second (of real time) of the last it took.
        Server.settle(1000);
        button.performClick();
        Server.await("the replies after the reply", () -> ReflectionHelpers.getField(detail, "mResourceInfoList") != replies);
    }

    @Test
    public void repliesShowUnderThePostAndUnderEachOther() throws Exception {
        JsonObject author = loginBoundUser(server, "楼主");
        String picture = server.image("img/4a90d9.png");
        MNClient.getService(FindSevice.class).saveCommentImages(3, "看图说话", new StringBuffer(picture + ",")).execute();

        loginBoundUser(server, "回帖人");
        row(openFindTab(), 0).performClick();
        CircleCommentDetailActivity detail = next(app, CircleCommentDetailActivity.class);
        Server.await("the post's replies", () -> ReflectionHelpers.getField(detail, "mResourceInfoList") != null);
        View header = ((ListView) detail.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("看图说话", ((TextView) header.findViewById(R.id.mCommentContentTv)).getText().toString());
        ((RecyclerView) header.findViewById(R.id.recyImage)).getChildAt(0).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(picture, preview.getStringArrayListExtra("preview_urls").get(0));

        header.findViewById(R.id.mCommentNumTv).performClick();
        CommentReplyActivity reply = replyScreen(CommentReplyActivity.class);
        send(detail, reply.findViewById(R.id.mCommentContentEdTxt), reply.findViewById(R.id.mSendTv), "沙发");
        assertEquals("沙发", ((TextView) replyRow(detail, 0).findViewById(R.id.mCommentContentTv)).getText().toString());

        replyRow(detail, 0).findViewById(R.id.mCommentNumTv).performClick();
        FirstCommentReplyActivity first = replyScreen(FirstCommentReplyActivity.class);
        send(detail, first.findViewById(R.id.mCommentContentEdTxt), first.findViewById(R.id.mSendTv), "楼中楼");
        assertEquals("回帖人:楼中楼", ((TextView) nested(replyRow(detail, 0), 0).findViewById(R.id.tvContent)).getText().toString());

        login(server, author);
        nested(replyRow(detail, 0), 0).findViewById(R.id.bthHuifu).performClick();
        Server.settle(300);
        send(detail, detail.findViewById(R.id.mWriteCommentEdTxt), detail.findViewById(R.id._right), "谢谢");
        assertEquals("楼主 回复 回帖人:谢谢", ((TextView) nested(replyRow(detail, 0), 1).findViewById(R.id.tvContent)).getText().toString());
        assertTrue(NovelServer.list(author, "forumPosts").get(0).getAsJsonObject().getAsJsonArray("replies").size() == 1);
    }

    @Test
    public void aNestedReplyWhoseWriterIsClosedBeforeTheAnswerIsStillStored() throws Exception {
        JsonObject author = loginBoundUser(server, "楼主");
        MNClient.getService(FindSevice.class).saveCommentContent(3, "有人吗").execute();
        JsonObject post = NovelServer.list(author, "forumPosts").get(0).getAsJsonObject();
        loginBoundUser(server, "回帖人");
        MNClient.getService(FindSevice.class).saveFirsCommentReply("3", post.get("id").getAsString(), "0", "有").execute();
        JsonObject reply = post.getAsJsonArray("replies").get(0).getAsJsonObject();
        MNClient.getService(FindSevice.class).saveFirsCommentReply("3", post.get("id").getAsString(), reply.get("id").getAsString(), "楼中楼").execute();

        login(server, author);
        row(openFindTab(), 0).performClick();
        CircleCommentDetailActivity detail = next(app, CircleCommentDetailActivity.class);
        Server.await("the post's replies", () -> ReflectionHelpers.getField(detail, "mResourceInfoList") != null);
        nested(replyRow(detail, 0), 0).findViewById(R.id.bthHuifu).performClick();
        Server.settle(300);
        ((EditText) detail.findViewById(R.id.mWriteCommentEdTxt)).setText("谢谢");
        Server.settle(1000);
        detail.findViewById(R.id._right).performClick();
        detail.onBackPressed();
        Server.await("the reply stored", () -> reply.getAsJsonArray("list").size() == 2);
        Server.await("its answer handled", () -> Server.callsUnderWay() == 0);
        Server.settle(300);

        assertEquals("谢谢", reply.getAsJsonArray("list").get(1).getAsJsonObject().get("content").getAsString());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aRepliesAvatarOpensItsAuthorsPage() throws Exception {
        JsonObject author = loginBoundUser(server, "楼主");
        MNClient.getService(FindSevice.class).saveCommentContent(3, "有人吗").execute();
        String postId = NovelServer.list(author, "forumPosts").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject replier = loginBoundUser(server, "回帖人");
        MNClient.getService(FindSevice.class).saveFirsCommentReply("3", postId, "0", "有").execute();

        row(openFindTab(), 0).performClick();
        CircleCommentDetailActivity detail = next(app, CircleCommentDetailActivity.class);
        Server.await("the post's replies", () -> ReflectionHelpers.getField(detail, "mResourceInfoList") != null);
        replyRow(detail, 0).findViewById(R.id.mCommentUserfaceImg).performClick();

        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(UserDetailAct.class.getName(), profile.getComponent().getClassName());
        assertEquals(replier.get("userId").getAsString(), profile.getStringExtra("userId"));
    }
}
