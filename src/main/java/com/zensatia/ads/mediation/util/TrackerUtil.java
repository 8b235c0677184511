/*
 * Turns tracking calls into info log lines through LogUtil; the four public methods differ only in
 * the event word they pass.
 */
package com.zensatia.ads.mediation.util;

/**
 * Reports mediation events (request, response, impression, click) of a network in a slot. The
 * mediation backend is not reachable here, so each event goes to the log.
 */
public class TrackerUtil {
    private static TrackerUtil sInstance;

    public static synchronized TrackerUtil getInstance() {
        if (sInstance == null) {
            sInstance = new TrackerUtil();
        }
        return sInstance;
    }

    public void trackRequest(String adName, String slotId, String appId) {
        track("request", adName, slotId, appId);
    }

    public void trackResponse(String adName, String slotId, String appId) {
        track("response", adName, slotId, appId);
    }

    public void trackImpression(String adName, String slotId, String appId) {
        track("impression", adName, slotId, appId);
    }

    public void trackClick(String adName, String slotId, String appId) {
        track("click", adName, slotId, appId);
    }

    private void track(String event, String adName, String slotId, String appId) {
        // Example: trackClick("n", "s", "a") logs "[Tracker] click ad=n slot=s app=a"; null
        // arguments print as "null".
        LogUtil.getInstance().info("[Tracker] " + event + " ad=" + adName + " slot=" + slotId + " app=" + appId);
    }
}
