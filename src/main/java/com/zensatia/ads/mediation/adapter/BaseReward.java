/*
 * Adapters extend this class. They get a Handler from the manager and an AdContext at creation,
 * and they report progress by posting messages whose what codes are the constants below. send and
 * sendFailed read the listener once into a local, so the check and the send use the same Handler.
 * When no listener is set, events are dropped.
 */
package com.zensatia.ads.mediation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.customevent.CustomEventReward;

/**
 * Base of a network's rewarded-ad adapter: it reports to the manager's Handler with the
 * messages 1 loaded, -1 failed (Bundle "reason"), 2 shown, 3 rewarded (obj RewardSession),
 * 4 dismissed, 5 request sent and 6 clicked.
 */
public abstract class BaseReward implements CustomEventReward {
    public static final int MSG_LOADED = 1;
    public static final int MSG_FAILED = -1;
    public static final int MSG_SHOWN = 2;
    public static final int MSG_REWARDED = 3;
    public static final int MSG_DISMISSED = 4;
    public static final int MSG_REQUESTED = 5;
    public static final int MSG_CLICKED = 6;

    protected Handler mListener;
    protected AdContext mAdContext;

    public void setAdListener(Handler listener) {
        mListener = listener;
    }

    public void onCreated(AdContext adContext) {
        mAdContext = adContext;
    }

    public abstract void requestReward(Context context, AdContext adContext);

    /** Drops the loaded ad. */
    public void reset() {
    }

    /**
     * The lifecycle hooks here do nothing by default; subclasses override the ones they need.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onClear() {
    }

    public void onDestroy() {
    }

    /** Sends one message to the manager, if a listener is set. */
    protected void send(int what, Object obj) {
        Handler listener = mListener;
        if (listener != null) {
            // Message.obtain takes a pooled message aimed at the listener, so the manager handles
            // it on that Handler's thread.
            listener.sendMessage(Message.obtain(listener, what, obj));
        }
    }

    protected void sendFailed(String reason) {
        Handler listener = mListener;
        if (listener != null) {
            // The reason travels in the Bundle under "reason", not in obj, so the manager reads it
            // through getData.
            Message msg = Message.obtain(listener, MSG_FAILED);
            Bundle data = new Bundle();
            data.putString("reason", reason);
            msg.setData(data);
            listener.sendMessage(msg);
        }
    }
}
