package com.dalmerex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.bradevex.appSetter_QLK;
import com.bradevex.serviceMasterQLK;
import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Web_QLKTest {

    /**
     * setup() runs create, start, post-create, resume and visible, so views and listeners are
     * ready before the test acts.
     */
    private static ActivityController<Web_QLK> launch(int language, int country) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web_QLK.class)
                .putExtra("language", language).putExtra("country", country);
        return Robolectric.buildActivity(Web_QLK.class, intent).setup();
    }

    @Test
    public void opensTheBarsOfTheLanguage() {
        // Later tests expect search code 102 from language 100 and country 2, 203 from 200 and 3,
        // and 204 from 200 and 4.
        Web_QLK en = launch(100, 2).get();
        assertTrue(en.getApplication() instanceof MyApplication);
        assertEquals(View.VISIBLE, en.findViewById(R.id.linSearchEN).getVisibility());
        assertEquals(View.VISIBLE, en.findViewById(R.id.imgHomeEN).getVisibility());
        assertEquals(View.GONE, en.findViewById(R.id.linSearchAR).getVisibility());
        assertEquals(View.GONE, en.findViewById(R.id.imgHomeAR).getVisibility());
        assertEquals(View.GONE, en.findViewById(R.id.rel).getVisibility());

        Web_QLK ar = launch(200, 2).get();
        assertEquals(View.GONE, ar.findViewById(R.id.linSearchEN).getVisibility());
        assertEquals(View.GONE, ar.findViewById(R.id.imgHomeEN).getVisibility());
        assertEquals(View.VISIBLE, ar.findViewById(R.id.linSearchAR).getVisibility());
        assertEquals(View.VISIBLE, ar.findViewById(R.id.imgHomeAR).getVisibility());

        // With no extras, the Arabic bars must be the ones shown.
        Web_QLK noExtras = Robolectric.buildActivity(Web_QLK.class).setup().get();
        assertEquals(View.GONE, noExtras.findViewById(R.id.linSearchEN).getVisibility());
        assertEquals(View.VISIBLE, noExtras.findViewById(R.id.linSearchAR).getVisibility());

        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Without the phone-state permission, the device id must come out empty.
        shadowOf(tm).setReadPhoneStatePermission(false);
        assertEquals("", launch(100, 2).get().deviceid);
    }

    @Test
    public void searchLoadsTheSearchUrlAndTracksIt() {
        Web_QLK activity = launch(100, 2).get();
        ((EditText) activity.findViewById(R.id.edSearchEN)).setText("red shoes");
        activity.findViewById(R.id.relSearchBtnEN).performClick();
        assertEquals(serviceMasterQLK.getSearchUrlK("red shoes", 102), shadowOf(activity.webView).getLastLoadedUrl());
        // The space is percent-encoded as %20, and the same term is repeated inside pubref.
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().contains("/red%20shoes/a-t/s/?phgid=YOUR_PHG_ID&pubref=:sb|red%20shoes|&lang=en&"));
        assertEquals(1, count("Analytics", appSetter_QLK.gAnalyticsTrackingID + " {type=event, category=Search, action=red shoes, label=}"));
        assertEquals(1, count("qlk", "ad req"));
        activity.mInterstitialAd.getAdListener().onAdLoaded();
        assertEquals(1, count("Ads", "interstitial shown"));

        ((EditText) activity.findViewById(R.id.edSearchEN)).setText("");
        activity.findViewById(R.id.relSearchBtnEN).performClick();
        assertEquals(serviceMasterQLK.getSearchUrlK("", 102), shadowOf(activity.webView).getLastLoadedUrl());
        // Only the empty-action hit matches, because the earlier hit has action=red shoes.
        assertEquals(1, count("Analytics", "category=Search, action=,"));
        // The count is still 1, so the empty query loads a URL but makes no second ad request.
        assertEquals(1, count("qlk", "ad req"));
    }

    @Test
    public void poweredByBarLoadsThePoweredUrl() {
        Web_QLK en = launch(100, 2).get();
        ((EditText) en.findViewById(R.id.edSearchEN)).setText("phone & case");
        en.findViewById(R.id.linPoweredByEN).performClick();
        assertEquals(serviceMasterQLK.getOnPoweredUrlK("phone & case", 102), shadowOf(en.webView).getLastLoadedUrl());
        // Unlike registration values, spaces here become %20, not +, and & becomes %26.
        assertTrue(shadowOf(en.webView).getLastLoadedUrl().contains("pubref=:sb|phone%20%26%20case|&lang=en&"));

        Web_QLK ar = launch(200, 3).get();
        ((EditText) ar.findViewById(R.id.edSearchAR)).setText("هاتف");
        ar.findViewById(R.id.linPoweredByAR).performClick();
        assertEquals(serviceMasterQLK.getOnPoweredUrlK("هاتف", 203), shadowOf(ar.webView).getLastLoadedUrl());
    }

    @Test
    public void linksStayInTheWebViewWithTheLoadingDialog() {
        Web_QLK activity = launch(100, 1).get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // Returning true means the client takes the link and loads it into the same web view.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "http://example.com/item"));
        assertEquals("http://example.com/item", shadowOf(activity.webView).getLastLoadedUrl());

        client.onPageStarted(activity.webView, "http://example.com/item", null);
        assertTrue(activity.pdWeb.isShowing());
        client.onPageFinished(activity.webView, "http://example.com/item");
        assertFalse(activity.pdWeb.isShowing());
        // A second onPageFinished, with the dialog already closed, must leave it closed.
        client.onPageFinished(activity.webView, "http://example.com/item");
        assertFalse(activity.pdWeb.isShowing());
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        Web_QLK activity = launch(100, 1).get();
        shadowOf(activity.webView).setCanGoBack(true);
        // When the web view has history, back is consumed and steps back exactly once.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.webView).setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeIconCloses() {
        Web_QLK activity = launch(200, 1).get();
        activity.findViewById(R.id.imgHomeAR).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTheDoneActionSearches() {
        Web_QLK activity = launch(200, 4).get();
        EditText edSearchAR = activity.findViewById(R.id.edSearchAR);
        edSearchAR.setText("bag");
        // IME_ACTION_GO is ignored, so no URL has been loaded yet.
        edSearchAR.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(null, shadowOf(activity.webView).getLastLoadedUrl());
        edSearchAR.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(serviceMasterQLK.getSearchUrlK("bag", 204), shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void bannerBarFollowsTheBanner() {
        ActivityController<Web_QLK> controller = launch(100, 5);
        Web_QLK activity = controller.get();
        AdListener banner = activity.adView.getAdListener();
        banner.onAdLoaded();
        assertEquals(View.VISIBLE, activity.linAdBanner.getVisibility());

        // rel is shown by hand first, to prove that a failed load hides it along with the banner
        // bar.
        activity.rel.setVisibility(View.VISIBLE);
        banner.onAdFailedToLoad(3);
        assertEquals(View.GONE, activity.linAdBanner.getVisibility());
        assertEquals(View.GONE, activity.rel.getVisibility());

        banner.onAdLoaded();
        activity.rel.setVisibility(View.VISIBLE);
        banner.onAdClosed();
        assertEquals(View.GONE, activity.linAdBanner.getVisibility());
        assertEquals(View.GONE, activity.rel.getVisibility());

        controller.pause().resume().pause().stop().destroy();
    }

    /**
     * String.valueOf turns a null message into the text null, so it is compared instead of
     * throwing.
     */
    private static int count(String tag, String part) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (String.valueOf(item.msg).contains(part)) {
                n++;
            }
        }
        return n;
    }
}
