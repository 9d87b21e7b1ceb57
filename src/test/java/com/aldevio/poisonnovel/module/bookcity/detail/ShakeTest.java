package com.aldevio.poisonnovel.module.bookcity.detail;

import android.hardware.Sensor;
import android.widget.PopupWindow;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readNovel.SensorActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shake gives a book the user hasn't shelved; a prize claim is refused and grants nothing. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

    @Before
    public void setUp() throws Exception {
        Server.get();
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /** Shakes the phone on the shake screen and returns the result that pops up. */
    private static PopupWindow shake(SensorActivity shake) throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, 0}).build());
        Server.settle(300);
        shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{30, 30, 30}).build());
        // The shake's animation runs before the book is asked for.
        Server.await("the shaken book", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aShakeGivesABookNotOnTheShelfAndAPrizeIsRefused() throws Exception {
        JsonObject user = Session.tourist();
        NovelServer.list(user, "shelf").add("1001");
        NovelServer.list(user, "shelf").add("1002");
        NovelServer.list(user, "shelf").add("1004");
        SensorActivity shake = Robolectric.buildActivity(SensorActivity.class).setup().get();
        PopupWindow result = shake(shake);
        List<String> shown = Session.texts(result.getContentView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("城南旧事集"));

        int toasts = ShadowToast.shownToastCount();
        shake.acceptThePrize("token");
        Server.await("the refusal", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals(0, user.getAsJsonObject("account").get("voucher").getAsInt());
    }

    @Test
    public void aShakenBookWhoseChaptersComeBackEmptyOpensNoReader() throws Exception {
        Session.tourist();
        SensorActivity shake = Robolectric.buildActivity(SensorActivity.class).setup().get();
        PopupWindow result = shake(shake);
        NovelServer.Handler chapters = Server.get().route("m1/storyChapter/getChapters", call -> null);
        try {
            result.getContentView().findViewById(R.id.mResultReaderTv).performClick();
            Server.await("the chapters' answer", () -> Server.callsUnderWay() == 0);
            Server.settle(300);
        } finally {
            Server.get().route("m1/storyChapter/getChapters", chapters);
        }

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
