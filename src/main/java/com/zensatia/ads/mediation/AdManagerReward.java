/*
 * Picks and loads rewarded ads for one slot by trying a list of adapter classes in turn. The list
 * comes from the stored app config JSON, or else from a shared static default list. requestReward
 * rebuilds the schedule, picks a start index (0 in priority mode, the rotating index in
 * round-robin mode) and calls loadRewardPlatform. That method finds or creates the adapter by
 * reflection and gives it a Handler. The Handler moves to the next entry on failure and passes
 * events through mAdEventDelegator to the caller's AdListener. show() then displays whichever
 * adapter last reported a load.
 */
package com.zensatia.ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.lib.base.util.PrefUtil;

import com.zensatia.ads.mediation.adapter.BaseReward;
import com.zensatia.ads.mediation.common.Config;
import com.zensatia.ads.mediation.customevent.CustomEventReward;
import com.zensatia.ads.mediation.model.AdSchedule;
import com.zensatia.ads.mediation.util.LogUtil;
import com.zensatia.ads.mediation.util.TrackerUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManagerReward {
    /**
     * Static and shared by every instance. It is filled by setDefaultSchedule, or by the first
     * parsed schedule when both lists were empty, and is copied in when sync is off or no config
     * is stored.
     */
    private static List<AdSchedule> sDefaultSchedules = new ArrayList<>();
    /**
     * True when the inventory "policy" is anything other than 1. Each request then starts at
     * schedule index 0 instead of the rotating index.
     */
    private boolean mIsPriority;
    /**
     * Start index for round-robin requests. It advances once per load (and in one failure case)
     * and wraps to 0 when it reaches the list size.
     */
    private int mRoundRobinIdx;
    private Context mContext = null;
    private String mAppId = null;
    private String mSlotId = null;
    /**
     * Overwritten from the inventory "guardtime" whenever updateSchedule finds a matching
     * inventory, so a value set through setGuardTimeSec lasts only until the next schedule
     * refresh.
     */
    private long mGuardTimeSec = 0;

    private boolean mSchedulSyncEnabled = true;
    private AdListener mAdListener = null;
    private String mAdapterPath;
    private AdType mAdType = AdType.REWARD;
    /**
     * Epoch milliseconds from recordUserActionTime, or 0 if never recorded. It is passed to each
     * adapter inside the AdContext.
     */
    private long mUserActionTime = 0;

    private Map<String, String> mProperties = new HashMap<>();

    private ArrayList<AdSchedule> mAdScheduleList = null;
    /**
     * Cache of adapter instances, one per class name, built by getReward. destroy empties it.
     */
    private ArrayList<BaseReward> mRewards = new ArrayList<BaseReward>();

    /**
     * Index of the schedule entry that the next loadRewardPlatform call will try. It is
     * incremented before each attempt, so failures walk forward through the list.
     */
    private int mNextScheduleIdx = 0;
    /**
     * Schedule name of the adapter that last reported MSG_LOADED. Null means nothing is ready to
     * show.
     */
    private String mLoadedClassName;

    public AdManagerReward(Context context, String slotId) {
        mAdScheduleList = new ArrayList<>();
        mContext = context;
        mSlotId = slotId;
        init();
    }

    public interface AdListener {
        void onAdFailedToLoad(String name, String msg);

        void onAdLoaded(String name);

        void onAdShown(String name);

        void onAdRewarded(String name, RewardSession rewardSession);

        void onAdDismissed(String name);

        void onAdClicked(String name);
    }

    /**
     * Takes effect at the next updateSchedule. When disabled, the stored config is ignored and the
     * default schedule is used.
     */
    public void enableSchedulSync(boolean enableSchedulSync) {
        if (mSchedulSyncEnabled == enableSchedulSync) {
            return;
        }

        mSchedulSyncEnabled = enableSchedulSync;
    }

    public void setAdListener(AdListener l) {
        mAdListener = l;
    }

    public void setAdType(AdType adType) {
        mAdType = adType;
    }

    public void setGuardTimeSec(long sec) {
        mGuardTimeSec = sec;
    }

    public long getGuardTimeSec() {
        return mGuardTimeSec;
    }

    public void onDestroy() {
        LogUtil.getInstance().info("[AdManagerReward] onDestroy");
        destroy();
        // Pausing and destroying stop the shared config refresh timer, and onResume restarts it
        // for this app id.
        Config.getInstance().stopConfigTimer();
    }

    public void onPause() {
        LogUtil.getInstance().info("[AdManagerReward] onPause");
        pause();
        Config.getInstance().stopConfigTimer();
    }

    public void onResume() {
        LogUtil.getInstance().info("[AdManagerReward] onResume");
        resume();
        Config.getInstance().startConfigTimer(mContext, mAppId);
    }

    /**
     * Shows the adapter that last loaded, looked up in the cache by class name, then clears the
     * name so one load can be shown only once. Without a prior successful load it does nothing.
     */
    public void show() {
        LogUtil.getInstance().debug("[AdManagerReward] show : " + mLoadedClassName);

        if (!TextUtils.isEmpty(mLoadedClassName)) {
            CustomEventReward reward = getReward(mAdapterPath + "." + mLoadedClassName + "Reward");
            if (reward != null) {
                reward.show();
            }
        }
        mLoadedClassName = null;
    }

    /**
     * Clears any earlier loaded name first, so show() cannot display a result from a previous
     * request while this one is in flight.
     */
    public void requestReward() {
        LogUtil.getInstance().debug("[AdManagerReward] requestReward");

        updateSchedule();
        mLoadedClassName = null;

        if (mIsPriority) {
            mNextScheduleIdx = 0;
        } else {
            // The schedule may have shrunk since the index last moved. For example, with index 3
            // and a new list of size 2, the index resets to 0.
            if (mRoundRobinIdx >= mAdScheduleList.size()) {
                mRoundRobinIdx = 0;
            }

            mNextScheduleIdx = mRoundRobinIdx;
        }
        loadRewardPlatform();
    }

    /**
     * For each default schedule, calls the static onInit(Context, AdContext) on its adapter class,
     * with an empty slot id and user action time 0. Any failure is printed and the loop continues
     * with the next entry.
     */
    public static void initWithDefaultSchedule(Context context) {
        // Uses the adapter path for an empty slot id, falling back to the built-in package when
        // none is configured.
        String adapterPath = Config.getInstance().getAdapterPath(context, "");
        if (TextUtils.isEmpty(adapterPath)) {
            adapterPath = "com.zensatia.ads.mediation.adapter";
        }

        for (AdSchedule s : sDefaultSchedules) {
            try {
                Method onInit = Class.forName(adapterPath + "." + s.name + "Reward").getMethod("onInit", Context.class, AdContext.class);
                if (onInit != null) {
                    // The null receiver works because onInit is looked up as a static method.
                    onInit.invoke(null, context, AdContext.create("", s, AdType.REWARD, 0));
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the app id and adapter path before updateSchedule, because the schedule lookup keys
     * the stored config by app id.
     */
    private void init() {
        LogUtil.getInstance().debug("[AdManagerReward] init");
        mAppId = Config.getInstance().getAppId(mContext);
        LogUtil.getInstance().debug("[AdManagerReward] AppId : " + Config.getInstance().getAppId(mContext));
        mAdapterPath = Config.getInstance().getAdapterPath(mContext, mSlotId);
        if (TextUtils.isEmpty(mAdapterPath)) {
            mAdapterPath = "com.zensatia.ads.mediation.adapter";
        }

        updateSchedule();
    }

    /**
     * Each adapter is detached from its Handler first, so events raised while clearing no longer
     * reach the selection logic. onClear and onDestroy are guarded separately, so a failure in one
     * still lets the other run.
     */
    private void destroy() {
        try {
            for (int i = 0, size = mRewards.size(); i < size; i++) {
                BaseReward reward = mRewards.get(i);
                reward.setAdListener(null);
                try {
                    reward.onClear();
                } catch (Throwable th) {
                    th.printStackTrace();
                }

                try {
                    reward.onDestroy();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
        // Emptying the cache means the next getReward builds fresh instances.
        mRewards.clear();
    }

    private void pause() {
        try {
            for (int i = 0, size = mRewards.size(); i < size; i++) {
                BaseReward reward = mRewards.get(i);
                try {
                    // Each adapter is reset before onPause. A throw from reset skips that
                    // adapter's onPause but not the other adapters.
                    reward.reset();
                    reward.onPause();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    private void resume() {
        try {
            for (int i = 0, size = mRewards.size(); i < size; i++) {
                BaseReward reward = mRewards.get(i);
                try {
                    reward.onResume();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    public Map<String, String> getProperties() {
        return  mProperties;
    }

    public String getProperty(String property) {
        return mProperties.get(property);
    }

    /**
     * Parses comma-separated key=value pairs, trimming both sides. For example, "a = 1, b=2" gives
     * {a:1, b:2}. A part without "=" throws an out-of-bounds error and is skipped, and "a=b=c"
     * stores a→b. The map is cleared first, so an empty string leaves no properties.
     */
    private void loadProperties(String properties) {
        mProperties.clear();

        if (TextUtils.isEmpty(properties)) {
            return;
        }

        try {
            String[] parts = properties.split(",");
            for (String part : parts) {
                try {
                    String[] kvs = part.split("=");
                    mProperties.put(kvs[0].trim(), kvs[1].trim());
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDefaultSchedule() {
        LogUtil.getInstance().info("[AdManagerReward] loadDefaultSchedule");

        mAdScheduleList.clear();
        mAdScheduleList.addAll(sDefaultSchedules);
    }

    /**
     * Tries the schedule entry at mNextScheduleIdx and returns once the index passes the end.
     * Failures re-enter this method from the Handler, so one request walks forward until an
     * adapter loads or the list runs out.
     */
    private void loadRewardPlatform() {
        try {
            LogUtil.getInstance().debug("[AdManagerReward] loadRewardPlatform");
            int size = mAdScheduleList.size();
            if (size == 0) {
                return;
            }

            int nextIdx = mNextScheduleIdx;
            if (nextIdx >= size) {
                return;
            }

            final AdSchedule schedule = mAdScheduleList.get(nextIdx);
            // Advanced before the attempt, so a re-entry from a failure message picks the
            // following entry.
            mNextScheduleIdx++;

            final String adName = schedule.name;

            final String nextClassName = mAdapterPath + "." + schedule.name + "Reward";
            LogUtil.getInstance().info("[AdManagerReward] loadRewardPlatform (index : " + nextIdx + ", size : " + size + ", name : " + nextClassName + ")");
            final BaseReward reward = getReward(nextClassName, schedule);

            // The Handler binds to the calling thread's looper, and messages sent to it are
            // handled later, so retries happen after this call returns.
            Handler h = new Handler() {
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case BaseReward.MSG_LOADED:
                            mLoadedClassName = adName;
                            if (mAdEventDelegator != null) {
                                mAdEventDelegator.onAdLoaded(adName);
                            }

                            // In round-robin mode the rotation moves by one per successful load,
                            // whichever entry loaded. From start 1 in a list of 3, a load sets the
                            // index to 2.
                            if (!mIsPriority) {
                                //Change index number.
                                if (mRoundRobinIdx >= mAdScheduleList.size()) {
                                    mRoundRobinIdx = 0;
                                } else {
                                    mRoundRobinIdx++;
                                }
                            }
                            break;

                        case BaseReward.MSG_FAILED:
                            // A failure without a "reason" in its data, such as the guard-time
                            // skip or the null-adapter case, is reported as "General Failure".
                            String error = "General Failure";
                            if (msg.getData() != null) {
                                error = msg.getData().getString("reason", "General Failure");
                            }

                            if (mAdEventDelegator != null) {
                                mAdEventDelegator.onAdFailedToLoad(adName, error);
                            }

                            // Trace for round robin with size 3 and start index 1. The first
                            // attempt makes mNextScheduleIdx 2. A failure sees 1 != 2 and tries
                            // index 2, making it 3. A further failure calls again, and that call
                            // returns because 3 >= 3, so entries before the start index are not
                            // tried in this request.
                            if (mIsPriority || mRoundRobinIdx != mNextScheduleIdx) {
                                loadRewardPlatform();
                            } else {
                                //Change index number.
                                if (mRoundRobinIdx >= mAdScheduleList.size()) {
                                    mRoundRobinIdx = 0;
                                } else {
                                    mRoundRobinIdx++;
                                }
                            }
                            break;

                        case BaseReward.MSG_DISMISSED:
                            if (mAdEventDelegator != null) {
                                mAdEventDelegator.onAdDismissed(adName);
                            }
                            break;

                        case BaseReward.MSG_CLICKED:
                            if (mAdEventDelegator != null) {
                                mAdEventDelegator.onAdClicked(adName);
                            }

                            // Click and request tracking run here, while the delegator adds
                            // response and impression tracking for loads and shows.
                            if (AdManager.isMediationTrackerEnabled()) {
                                TrackerUtil.getInstance().trackClick(adName, mSlotId, mAppId);
                            }
                            break;

                        case BaseReward.MSG_SHOWN:
                            if (mAdEventDelegator != null) {
                                mAdEventDelegator.onAdShown(adName);
                            }
                            break;

                        case BaseReward.MSG_REQUESTED:
                            if (AdManager.isMediationTrackerEnabled()) {
                                TrackerUtil.getInstance().trackRequest(adName, mSlotId, mAppId);
                            }
                            break;

                        case BaseReward.MSG_REWARDED:
                            if (mAdEventDelegator != null) {
                                // The adapter is expected to send the RewardSession as the message
                                // object.
                                mAdEventDelegator.onAdRewarded(adName, (RewardSession) msg.obj);
                            }
                            break;
                    }
                }
            };

            // A missing context or an adapter class that could not be created counts as a failure,
            // which moves on to the next schedule entry.
            if (mContext != null && reward != null) {

                // Guard time applies only when positive. When AdGuardTimeDB reports this slot and
                // ad as still inside the window, the ad is not requested and a failure message
                // advances the schedule.
                if (mGuardTimeSec > 0 && AdGuardTimeDB.getInstance().isSkipRequired(mSlotId, adName, mGuardTimeSec)) {
                    LogUtil.getInstance().info("Reward Skip Ad(" + adName + ") by guardTime(" + mGuardTimeSec + ")");
                    // Detaching prevents the skipped adapter from raising events into this
                    // request's Handler.
                    reward.setAdListener(null);

                    h.sendMessage(Message.obtain(h, BaseReward.MSG_FAILED, null));
                    return;
                }

                reward.setAdListener(h);
                try {
                    // AdContext is created per attempt, so it carries the current ad type and the
                    // latest recorded user action time.
                    reward.requestReward(mContext, AdContext.create(mSlotId, schedule, mAdType, mUserActionTime));
                } catch (Throwable th) {
                    th.printStackTrace();
                    reward.setAdListener(null);
                    // A throw from requestReward is turned into a normal failure, so the next
                    // entry is still tried.
                    h.sendMessage(Message.obtain(h, BaseReward.MSG_FAILED, null));
                }
            } else {
                h.sendMessage(Message.obtain(h, BaseReward.MSG_FAILED, null));
            }
        } catch (Exception e) {
            LogUtil.getInstance().error(e);
        }
    }

    public static void setDefaultSchedule(List<AdSchedule> schedules) {
        sDefaultSchedules.clear();
        sDefaultSchedules.addAll(schedules);
    }
    /**
     * Reads the stored config for this app id. When sync is enabled and data exists, it rebuilds
     * mAdScheduleList from the inventory whose "iid" equals the slot id and whose "type" is 3.
     * Otherwise it copies the static default schedule.
     */
    private void updateSchedule() {
        LogUtil.getInstance().info("[AdManagerReward] updateSchedule");

        String responseData = PrefUtil.getString(mContext, "app_config_data_" + mAppId, "");
        LogUtil.getInstance().debug("[AdManagerReward] responseData : " + responseData);

        //If config data is not exsit, try to load default schedule.
        if (mSchedulSyncEnabled && !TextUtils.isEmpty(responseData)) {
            boolean initRequired = false;
            // Records whether neither list had entries before parsing, so the first schedule found
            // can seed the static defaults.
            if (mAdScheduleList.size() <= 0 && sDefaultSchedules.size() <= 0) {
                initRequired = true;
            }
            try {
                JSONObject jo = new JSONObject(responseData);
                jo = jo.optJSONObject("data");
                JSONArray inventoryArray = jo.getJSONArray("inventory");
                if (inventoryArray != null) {
                    // The list is cleared before the matching inventory is found. With no matching
                    // inventory it stays empty, and a parse error partway through the line items
                    // leaves only the entries read so far.
                    mAdScheduleList.clear();
                    JSONObject inventory = null;
                    for (int i = 0; i < inventoryArray.length(); i++) {
                        jo = inventoryArray.getJSONObject(i);
                        if (jo.getString("iid").equals(mSlotId) && jo.getInt("type") == 3) {
                            inventory = inventoryArray.getJSONObject(i);
                            break;
                        }
                    }

                    if (inventory != null) {
                        // A missing "policy" defaults to 1, which means round robin.
                        mIsPriority = (inventory.optInt("policy", 1) == 1 ? false : true);
                        mGuardTimeSec = inventory.optLong("guardtime", 0);

                        loadProperties(inventory.optString("properties"));

                        // Each line item gives the adapter name ("key"), a duration in seconds and
                        // an optional tag. A missing "key" or "duration" throws and stops the
                        // loop.
                        JSONArray lineItems = inventory.getJSONArray("lineitem");
                        for (int i = 0; i < lineItems.length(); i++) {
                            JSONObject lineItem = lineItems.getJSONObject(i);

                            AdSchedule schedule = new AdSchedule();
                            schedule.name = lineItem.getString("key");
                            schedule.sec = lineItem.getInt("duration");
                            schedule.tag = lineItem.optString("tag");

                            mAdScheduleList.add(schedule);
                        }
                    }
                }
            } catch (Exception e) {
                LogUtil.getInstance().error(e);
            }

            // On the first load, this copies the parsed schedule into the shared defaults and runs
            // each adapter's static onInit once. If nothing was parsed, onInit runs over the
            // still-empty defaults.
            if (initRequired) {
                if (mAdScheduleList.size() > 0) {
                    sDefaultSchedules.addAll(mAdScheduleList);
                }
                initWithDefaultSchedule(mContext);
            }
        } else {
            loadDefaultSchedule();
        }
    }

    private BaseReward getReward(String className) {
        return getReward(className, null);
    }

    /**
     * Returns the cached instance whose class name matches exactly, or else creates one through
     * the public no-argument constructor. onCreated is called only when a schedule is given, so
     * the show() path never triggers it. The new instance is cached only after construction
     * succeeds, and any failure returns null.
     */
    private BaseReward getReward(String className, AdSchedule schedule) {
        for (int i = 0, size = mRewards.size(); i < size; i++) {
            BaseReward reward = mRewards.get(i);
            if (reward.getClass().getName().equals(className)) {
                return reward;
            }
        }

        BaseReward reward = null;
        try {
            Class<BaseReward> rewardClass = (Class<BaseReward>) Class.forName(className);
            Constructor<BaseReward> constructor = rewardClass.getConstructor();
            reward = constructor.newInstance();

            if (schedule != null) {
                reward.onCreated(AdContext.create(mSlotId, schedule, mAdType, mUserActionTime));
            }

            mRewards.add(reward);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }

        return  reward;
    }

    public void recordUserActionTime() {
        // Stores the current time in epoch milliseconds for the AdContext of later requests.
        mUserActionTime = (new Date()).getTime();
    }

    /**
     * Forwards every event to the caller's listener while swallowing its exceptions, so a failing
     * callback cannot interrupt the Handler's retry logic. Loads and shows are also reported to
     * the tracker when mediation tracking is enabled.
     */
    private AdListener mAdEventDelegator = new AdListener() {
        @Override
        public void onAdFailedToLoad(String name, String msg) {
            try {
                if (mAdListener != null) {
                    mAdListener.onAdFailedToLoad(name, msg);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onAdLoaded(String name) {
            try {
                if (mAdListener != null) {
                    mAdListener.onAdLoaded(name);
                }
            } catch (Exception e) {
            }

            // Tracking runs even when no listener is set or the listener throws.
            if (AdManager.isMediationTrackerEnabled()) {
                TrackerUtil.getInstance().trackResponse(name, mSlotId, mAppId);
            }
        }

        @Override
        public void onAdShown(String name) {
            try {
                if (mAdListener != null) {
                    mAdListener.onAdShown(name);
                }
            } catch (Exception e) {
            }

            if (AdManager.isMediationTrackerEnabled()) {
                TrackerUtil.getInstance().trackImpression(name, mSlotId, mAppId);
            }
        }

        @Override
        public void onAdRewarded(String name, RewardSession rewardSession) {
            try {
                if (mAdListener != null) {
                    mAdListener.onAdRewarded(name, rewardSession);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onAdDismissed(String name) {
            try {
                if (mAdListener != null) {
                    mAdListener.onAdDismissed(name);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onAdClicked(String name) {
            try {
                if (mAdListener != null) {
                    mAdListener.onAdClicked(name);
                }
            } catch (Exception e) {
            }
        }
    };
}
