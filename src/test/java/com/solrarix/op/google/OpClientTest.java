package com.solrarix.op.google;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.chartboost.sdk.Chartboost;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.widget.GameRequestDialog;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OpClientTest {
    static final List<String> CALLS = ShadowGameNative.CALLS;
    static final String MEDIUM = "{'productId':'gems_medium','purchaseToken':'t2'}";
    opclient4android activity;

    /**
     * Owns two products, with gems_large listed first, and consumes only token t2.
     */
    static final class PaidStore extends IInAppBillingService.Stub {
        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
            // Appends to the stub's empty lists, keeping data and signatures index-aligned.
            Bundle owned = super.getPurchases(apiVersion, packageName, type, continuationToken);
            owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST").addAll(List.of("{'productId':'gems_large','purchaseToken':'t3'}", MEDIUM));
            owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST").addAll(List.of("s+3", "s+2+"));
            return owned;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) { return purchaseToken.equals("t2") ? 0 : 8; }
    }

    @Before
    public void launch() {
        CALLS.clear();
        AccessToken.setCurrentAccessToken(new AccessToken("tok", "42"));
        activity = Robolectric.buildActivity(opclient4android.class).setup().get();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void startUp() throws InterruptedException {
        // Polls for up to five seconds, 250 times 20 ms, since the id arrives asynchronously; adId
        // is static, so an id set during an earlier test also passes.
        for (int i = 0; i < 250 && Cocos2dxHelper.getAdId() == null; i++) { Thread.sleep(20); }
        System.out.println("advertising id: " + Cocos2dxHelper.getAdId());
        assertTrue(activity.iap_is_ok);
        assertNotNull(Cocos2dxHelper.getAdId());
    }

    @Test
    public void nothingOwnedClearsWaitScreen() {
        opclient4android.queryPurchases();
        // The task ran at once on this main thread; idle() then handles the queued message 102.
        // With nothing owned, no native call and a dismissed wait dialog are expected.
        idle();
        assertTrue(CALLS.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void firstOwnedSkuIsReportedThenConsumed() {
        // The intent must equal BillingHelper's bind intent, package included; launch runs again
        // so that a new activity binds after PaidStore is registered.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), null, new PaidStore());
        launch();
        opclient4android.queryPurchases();
        idle();
        // Only gems_medium is expected, though PaidStore lists gems_large first; SKU_PRODUCTIDS
        // puts gems_medium earlier. The message joins the JSON, the signature with underscores for
        // plus signs, the SKU and the token.
        assertEquals(List.of("PurchaseFinished " + MEDIUM + "|s_2_|gems_medium|t2 Inventory query (response 0)"), CALLS);
        // PaidStore answers 0 for token t2, so ConsumeFinishedListener clears curr_purchase.
        opclient4android.consumePurchase();
        idle();
        assertNull(activity.curr_purchase);
    }

    @Test
    public void signInReportsUserOrCancel() {
        opclient4android.facebookSignIn();
        idle();
        AccessToken.setCurrentAccessToken(null);
        opclient4android.facebookSignIn();
        idle();
        assertEquals(List.of("signinsuccess 42|tok login", "fbloginfailed  cancel"), CALLS);
    }

    @Test
    public void bindReportsNameAfterSignIn() {
        opclient4android.facebookBind();
        idle();
        // The first bind runs with no "me" entry and is expected to report only a sign-in, while
        // the second, with a name served, adds bindsuccess. SERVER is never cleared, so this entry
        // outlives the test.
        GraphRequest.SERVER.put("me", "{'name':'Ann'}");
        opclient4android.facebookBind();
        idle();
        assertEquals(List.of("signinsuccess 42|tok login", "signinsuccess 42|tok login", "bindsuccess 42|tok|Ann bind"), CALLS);
    }

    @Test
    public void inviterSentOldestRequest() {
        // Both requests come from application 5; the second has the earlier created_time, so its
        // sender 8 is expected.
        GraphRequest.SERVER.put("me/apprequests", "["
                + "{'application':{'id':'5'},'created_time':'2024-05-01T10:00:00.000+0000','from':{'id':'7'}},"
                + "{'application':{'id':'5'},'created_time':'2023-05-01T10:00:00.000+0000','from':{'id':'8'}}]");
        opclient4android.facebookGetInviter();
        idle();
        assertEquals(List.of("getfacebookinviter 8 getinviter"), CALLS);
    }

    @Test
    public void inviteFriendsSendsGameRequest() {
        opclient4android.facebookInviteFriends("Join me");
        // SENT is static and never cleared, so the newest entry is read, and no idle() is needed
        // because show runs synchronously.
        assertEquals("Join me", GameRequestDialog.SENT.get(GameRequestDialog.SENT.size() - 1));
    }

    @Test
    public void clipboardHoldsLastText() {
        opclient4android.copyToClipboard("first");
        opclient4android.copyToClipboard("second");
        assertEquals("second", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void interstitialShownAtDefaultLocation() {
        Chartboost.SHOWN.clear();
        opclient4android.showInterstitial();
        assertEquals(List.of("Default"), Chartboost.SHOWN);
    }

    @Test
    public void purchaseEventIsLogged() {
        AppEventsLogger.LOGGED.clear();
        opclient4android.logPurchase("order1", "{}");
        // Bundle's text lists purchase_data before fb_content_id, which is not the order they were
        // put.
        assertEquals(List.of("fb_mobile_purchase Bundle[{purchase_data={}, fb_content_id=order1}]"), AppEventsLogger.LOGGED);
    }
}
