package com.aldevio.poisonnovel.common;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.JavaScriptinterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page, its title and share button, and the links it hands to the app. */
@RunWith(RobolectricTestRunner.class)
public class WebviewTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Server.get();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    private WebviewAct open(Intent intent) {
        WebviewAct page = Robolectric.buildActivity(WebviewAct.class, intent).setup().get();
        shadowOf(app).clearNextStartedActivities();
        return page;
    }

    private Intent follow(WebviewAct page, String url) {
        WebView web = page.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, url));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void thePrivacyPageFromLoginHandsTheRechargeLinkToTheRechargeScreen() throws Exception {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        login.findViewById(R.id.mPrivacyTv).performClick();
        WebviewAct page = open(shadowOf(app).getNextStartedActivity());

        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.INVISIBLE, page.findViewById(R.id._share).getVisibility());
        assertEquals(RechargeAct.class.getName(), follow(page, "https://mobile.reader.example/h5/appRecharge").getComponent().getClassName());
    }

    @Test
    public void thePageHooksOpenTheBookTheRechargeOrLoadInPlace() throws Exception {
        Intent intent = new Intent(app, WebviewAct.class)
                .putExtra(WebviewAct.LOAD_URL, "https://mobile.reader.example/event?id=7&share=1");
        WebviewAct page = open(intent);
        assertEquals(View.VISIBLE, page.findViewById(R.id._share).getVisibility());
        assertNotNull(((ImageView) page.findViewById(R.id._share)).getDrawable());
        assertNotNull(((ImageView) page.findViewById(R.id.iv_back)).getDrawable());

        Intent detail = follow(page, "https://mobile.reader.example/appRedetail/1002");
        assertEquals(NovelDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("storyId"));
        String other = "https://mobile.reader.example/event/next";
        assertNull(follow(page, other));
        assertEquals(other, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The page's own recharge call closes it and opens the recharge screen.
        JavaScriptinterface recharge = (JavaScriptinterface) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("recharge");
        recharge.toAppRecharge();
        assertTrue(page.isFinishing());
        assertEquals(RechargeAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUserInfoGoesToPagesOfTheOpenedSiteOnly() throws Exception {
        Intent intent = new Intent(app, WebviewAct.class)
                .putExtra(WebviewAct.LOAD_URL, "https://mobile.reader.example/event?id=7");
        WebView web = open(intent).findViewById(R.id.web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.onPageFinished(web, "https://mobile.reader.example/event?id=7");
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:setUserInfo("));
        String other = "https://elsewhere.example/page";
        client.shouldOverrideUrlLoading(web, other);
        client.onPageFinished(web, other);
        assertEquals(other, shadowOf(web).getLastLoadedUrl());
    }
}
