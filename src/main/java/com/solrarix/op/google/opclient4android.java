/*
 * Game activity linking native game code to Play billing, Facebook, Chartboost, the clipboard and
 * the advertising id. Its public static methods are the entry points. They reach the activity
 * through instance, so onCreate must have run, and most hand their work to the UI thread as small
 * Runnable tasks. Results go back to the game through EGPSDKCallBack as an API type, a message and
 * a status. Facebook login and game requests share one CallbackManager, which onActivityResult
 * feeds.
 */
package com.solrarix.op.google;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;
import com.solrarix.op.billing.BillingHelper;
import com.solrarix.op.billing.Purchase;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class opclient4android extends Cocos2dxActivity {
    static final String[] SKU_PRODUCTIDS = {"gems_small", "gems_medium", "gems_large"};
    /**
     * Static and never cleared here, so a later onCreate replaces it and the entry points then act
     * on the newest activity.
     */
    private static opclient4android instance;

    BillingHelper mHelper;
    boolean iap_is_ok;
    Purchase curr_purchase;
    InventoryListener mGotInventoryListener;
    ConsumeFinishedListener mConsumeFinishedListener;
    /**
     * Gets message 101 from consumePurchase and 102 from QueryPurchasesTask.
     */
    PurchaseHandler doPayHandler;
    String Message, APIType, StatusMessage, fbActionString;
    CallbackManager callbackManager;
    GameRequestDialog requestDialog;
    ProgressDialog waitDialog;

    /**
     * Tests replace this native method with ShadowGameNative, which records each call.
     */
    public static native void EGPSDKCallBack(String apiType, String message, String status);

    static opclient4android getInstance() { return instance; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        doPayHandler = new PurchaseHandler(this);
        mGotInventoryListener = new InventoryListener(this);
        mConsumeFinishedListener = new ConsumeFinishedListener(this);
        mHelper = new BillingHelper(this);
        // The handler and listeners exist before the bind starts, since setup's answer arrives
        // later through onServiceConnected.
        mHelper.startSetup(new SetupFinishedListener(this));

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FbLoginCallback(this));
        requestDialog = new GameRequestDialog(this);
        requestDialog.registerCallback(callbackManager, new FbGameRequestCallback(this));

        // AdIdFetchTask runs on a new thread, so onCreate returns without waiting for it.
        new Thread(new AdIdFetchTask(this, this)).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login and game-request results arrive as activity results and reach their
        // callbacks only through this call.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    void complain(String message) { new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show(); }

    /**
     * true shows a new dialog and keeps only the newest in waitDialog; false dismisses that one,
     * or does nothing before the first true.
     */
    void setWaitScreen(boolean show) {
        if (show) {
            waitDialog = ProgressDialog.show(this, null, "Please wait...");
        } else if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    void signInToFB() { logInToFB("login"); }
    void bindToFB() { logInToFB("bind"); }

    private void logInToFB(String action) {
        fbActionString = action;
        LoginManager.getInstance().logInWithReadPermissions(this, List.of("public_profile", "user_friends"));
    }

    void accessClipboard(String text) { getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", text)); }
    void showChartboost() { Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT); }

    void sendPurchaseEvent(String purchaseId, String purchaseData) {
        Bundle params = new Bundle();
        params.putString("fb_content_id", purchaseId);
        params.putString("purchase_data", purchaseData);
        AppEventsLogger.newLogger(this).logEvent("fb_mobile_purchase", params);
    }

    /**
     * runOnUiThread runs the task at once when already on the UI thread and otherwise queues it.
     */
    public static void facebookSignIn() { instance.runOnUiThread(new SignInTask()); }
    public static void facebookBind() { instance.runOnUiThread(new BindFbTask()); }

    /**
     * Runs on the caller's thread, not through runOnUiThread; the Graph answer comes later to
     * FriendInviterCallback.
     */
    public static void facebookGetInviter() {
        new GraphRequest(AccessToken.getCurrentAccessToken(), "me/apprequests", null, HttpMethod.GET,
                new FriendInviterCallback(instance)).executeAsync();
    }

    public static void facebookInviteFriends(String message) { instance.requestDialog.show(new GameRequestContent.Builder().setMessage(message).build()); }
    public static void queryPurchases() { instance.runOnUiThread(new QueryPurchasesTask()); }
    /**
     * Only queues message 101, without the wait screen that queryPurchases shows.
     */
    public static void consumePurchase() { instance.doPayHandler.sendEmptyMessage(101); }
    public static void copyToClipboard(String text) { instance.runOnUiThread(new ClipboardTask(text)); }
    public static void showInterstitial() { instance.runOnUiThread(new ShowChartboostTask()); }
    public static void logPurchase(String purchaseId, String purchaseData) { instance.runOnUiThread(new PurchaseEventTask(purchaseId, purchaseData)); }
}
