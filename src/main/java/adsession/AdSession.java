/*
 * Abstract base for one ad session that keeps a start time, a visibility state, media events and a
 * WebView reference, and forwards session events through AdEventRelay.a(). Each sender passes the
 * currently attached WebView, which may be null, along with the event data. Visibility events are
 * accepted only when their time argument is not before startTime. reset() sets the time again and
 * returns the state to idle. startAdSessionWithContext builds the JSON describing the environment,
 * partner, app and verification scripts before handing it to the relay.
 */
package adsession;

import android.webkit.WebView;

import java.util.Date;

import session.AdEvent;
import session.AdSessionConfiguration;
import session.AdSessionContext;
import session.MediaEvents;
import session.VerificationScript;

import events.AdEventRelay;
import events.EventTracker;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.Clock;
import utils.DatabaseSetup;
import utils.DeviceInfo;
import utils.ImageLoaderSetup;

import refs.WebViewRef;

public abstract class AdSession
{

    public enum AdState
    {
        AD_STATE_IDLE, AD_STATE_VISIBLE, AD_STATE_NOTVISIBLE

    }

    /**
     * Set in reset() from Clock.b(). fireVisible and fireNotVisible drop any event whose time
     * argument is smaller than this.
     */
    public long startTime;

    /**
     * Starts at AD_STATE_IDLE. fireNotVisible forwards only when it changes this to
     * AD_STATE_NOTVISIBLE, so repeated not-visible calls forward once.
     */
    public AdState state;

    public MediaEvents mediaEvents;

    public WebViewRef webViewRef;

    /**
     * reset() runs first, so startTime and state are set before any event arrives. The reference
     * starts empty, so hasWebView() is false until attachWebView is called.
     */
    public AdSession()
    {
        reset();

        webViewRef = new WebViewRef(null);
    }

    public void onRelease()
    {

    }

    public void reset()
    {
        this.startTime = Clock.b();
        this.state = AdState.AD_STATE_IDLE;
    }

    public void sendVolume(float volume)
    {
        AdEventRelay.a()
                .c(getWebView(), volume);
    }

    public WebView getWebView()
    {
        return webViewRef.get();
    }

    /**
     * Replaces the reference object rather than updating it, so a reference held elsewhere keeps
     * the old WebView.
     */
    public void attachWebView(WebView webView)
    {
        webViewRef = new WebViewRef(webView);
    }

    public void fireNotVisible(String occlusionReason, long viewStartTimePlacementOnWebPage)
    {
        // Example: with startTime 1000, a call with 999 is ignored and a call with 1000 passes.
        if (viewStartTimePlacementOnWebPage >= startTime)
        {
            if (state != AdState.AD_STATE_NOTVISIBLE)
            {
                state = AdState.AD_STATE_NOTVISIBLE;
                AdEventRelay.a()
                        .d(getWebView(), occlusionReason);
            }
        }
    }



    /**
     * A null timestamp sends nothing; otherwise its epoch milliseconds are used under the key
     * "timestamp".
     */
    public void sendTimestamp(Date timestamp)
    {
        if (timestamp == null)
        {
            return;
        }

        JSONObject adSessionContextData = new JSONObject();

        DatabaseSetup.g(adSessionContextData, "timestamp", timestamp.getTime());

        AdEventRelay.a()
                .n(getWebView(), adSessionContextData);
    }

    public void setMediaEvents(MediaEvents mediaEvents)
    {
        this.mediaEvents = mediaEvents;
    }

    public void sendAdEvent(AdEvent adEvent)
    {
        AdEventRelay.a()
                .i(getWebView(), adEvent.c());
    }

    /**
     * Passes null as the extra context data.
     */
    public void startAdSession(AdSessionContext context, AdSessionConfiguration adSessionConfiguration) {
        startAdSessionWithContext(context, adSessionConfiguration, null);
    }

    /**
     * Fields built here are environment, session type, device info and category, supported ids
     * "clid" and "vlid", partner name and version under omidNativeInfo, and library version and
     * app package under app. contentUrl and customReferenceData are added only when non-null.
     */
    public void startAdSessionWithContext(AdSessionContext context, AdSessionConfiguration adSessionConfiguration, JSONObject adSessionContextData)
    {
        String omidJsServiceContent = context.o();

        JSONObject adSessionData = new JSONObject();

        DatabaseSetup.g(adSessionData, "environment", "app");
        DatabaseSetup.g(adSessionData, "adSessionType", adSessionConfiguration.c());
        DatabaseSetup.g(adSessionData, "deviceInfo", DeviceInfo.d());
        DatabaseSetup.g(adSessionData, "deviceCategory", ImageLoaderSetup.a().toString());

        JSONArray supports = new JSONArray();
        supports.put("clid");
        supports.put("vlid");

        DatabaseSetup.g(adSessionData, "supports", supports);

        JSONObject partnerData = new JSONObject();

        DatabaseSetup.g(partnerData, "partnerName", adSessionConfiguration.h().b());
        DatabaseSetup.g(partnerData, "partnerVersion", adSessionConfiguration.h().c());

        DatabaseSetup.g(adSessionData, "omidNativeInfo", partnerData);

        JSONObject appData = new JSONObject();

        DatabaseSetup.g(appData, "libraryVersion", "1.4.8-Vungle");
        DatabaseSetup.g(appData, "appId", EventTracker.c().a().getApplicationContext().getPackageName());

        DatabaseSetup.g(adSessionData, "app", appData);

        if (adSessionConfiguration.d() != null)
        {
            DatabaseSetup.g(adSessionData, "contentUrl", adSessionConfiguration.d());
        }

        if (adSessionConfiguration.e() != null)
        {
            DatabaseSetup.g(adSessionData, "customReferenceData", adSessionConfiguration.e());
        }

        JSONObject verificationParametersData = new JSONObject();

        // Each verification script passes script.c() and script.d() as the key and value
        // arguments.
        for (VerificationScript script : adSessionConfiguration.i())
        {
            DatabaseSetup.g(verificationParametersData, script.c(), script.d());
        }

        AdEventRelay.a()
                .f(getWebView(), omidJsServiceContent, adSessionData, verificationParametersData, adSessionContextData);
    }

    public void sendAppStateChange(boolean foregrounded)
    {
        // Unlike the other senders, this one returns without contacting the relay when no WebView
        // is attached.
        if (!hasWebView())
        {
            return;
        }

        AdEventRelay.a()
                .l(getWebView(), foregrounded ? "foregrounded" : "backgrounded");
    }
    

    public void clearWebView()
    {
        webViewRef.clear();
    }
    
    public void fireVisible(String viewPlacementOnWebPage, long adFirstVisibilityOnWebPage)
    {
        if (adFirstVisibilityOnWebPage >= startTime)
        {
            // Sets the state on every qualifying call, unlike fireNotVisible, which skips repeats.
            // Both send their string through the same relay call d.
            state = AdState.AD_STATE_VISIBLE;

            AdEventRelay.a()
                    .d(getWebView(), viewPlacementOnWebPage);
        }
    }

    public MediaEvents getMediaEvents()
    {
        return mediaEvents;
    }

    /**
     * False when the reference yields null, either because nothing was ever attached or after
     * clearWebView.
     */
    public boolean hasWebView()
    {
        if (webViewRef.get() == null)
        {
            return false;
        }

        return true;
    }

    public void sendImpression()
    {
        AdEventRelay.a()
                .b(getWebView());
    }

    public void finishSession()
    {
        AdEventRelay.a()
                .k(getWebView());
    }

    public void sendLoaded()
    {
        AdEventRelay.a()
                .m(getWebView());
    }

}
