/*
 * Manages a reward SDK's lifetime as one process-wide singleton tied to the host app's current
 * activity. Lifecycle entry points (start2 or initialize, resume, pause) set the app-code cookies,
 * pick an initial status and, unless the app code is invalid, ask for member info. A successful
 * reply sets the status to ONLINE, which can trigger a mission-event fetch and a replay of actions
 * saved while offline. A connectivity receiver calls back into onStart and onFinish to move
 * between online and offline. The same object also owns at most one banner or one full-screen
 * gallery overlay at a time and opens the reward web portal.
 */
package jp.co.valvilio.reward.rewardsdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import jp.co.valvilio.reward.rewardsdk.api.RakutenMissionEvent;
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.api.activity.RakutenRewardSDKActivity;
import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.api.status.Status;
import jp.co.valvilio.reward.rewardsdk.api.ui.RewardButtonManager;
import jp.co.valvilio.reward.rewardsdk.model.InvalidAction;
import jp.co.valvilio.reward.rewardsdk.model.MissionAchievement;
import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;
import jp.co.valvilio.reward.rewardsdk.net.monitor.NetworkReceiver;
import jp.co.valvilio.reward.rewardsdk.network.listener.ProgressListener;
import jp.co.valvilio.reward.rewardsdk.network.connection.UrlBuilder;
import jp.co.valvilio.reward.rewardsdk.core2.RewardActionManager;
import jp.co.valvilio.reward.rewardsdk.core2.RewardAppInfo;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.storage.DatabaseHelper;
import jp.co.valvilio.reward.rewardsdk.storage.DatabaseTasks;
import jp.co.valvilio.reward.rewardsdk.storage.FailedActionDao;
import jp.co.valvilio.reward.rewardsdk.cache.entry.CacheEntry;
import jp.co.valvilio.reward.rewardsdk.ui.ViewUtils;
import jp.co.valvilio.reward.rewardsdk.banner.Banner;
import jp.co.valvilio.reward.rewardsdk.banner.BannerFactory;
import jp.co.valvilio.reward.rewardsdk.banner.BannerListener;
import jp.co.valvilio.reward.rewardsdk.ui.gallery.GalleryListener;
import jp.co.valvilio.reward.rewardsdk.ui.gallery.GalleryOverlay;
import jp.co.valvilio.reward.rewardsdk.util.CacheTasks;
import jp.co.valvilio.reward.rewardsdk.util.DateUtil;
import jp.co.valvilio.reward.rewardsdk.util.DebugLog;
import jp.co.valvilio.reward.rewardsdk.util.TaskRunner;
import jp.co.valvilio.reward.rewardsdk.settings.ClockSettings;
import jp.co.valvilio.reward.rewardsdk.settings.FeatureFlags;

/**
 * Acts as the listener for network progress, the gallery overlay and banners, so those components
 * report back to this single instance.
 */
public class SdkManager implements ProgressListener, GalleryListener, BannerListener {
    /**
     * Created lazily by getInstance and never reset, so every field below lives as long as the
     * process.
     */
    private static SdkManager instance;

    /**
     * Full-screen overlay added by addOverlayView; non-null while it is on screen and nulled again
     * by closeOverlay.
     */
    private GalleryOverlay overlay;
    /**
     * Banner currently shown by openMission; non-null means a banner is up, and releaseSession
     * closes it and clears the field.
     */
    private Banner session;
    /**
     * Weak so the manager does not keep a finished activity alive; getActivity returns null once
     * it is collected, and most methods then do nothing.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Minute-formatted time of the last session request, set by markSessionRequested; empty until
     * then, which syncIfStale treats as stale.
     */
    private String lastSessionDate = "";
    private String packageName = "";
    private String userId = "";
    private String sessionId = "";
    private String trackingId = "";
    /**
     * Non-null exactly while a receiver is registered, which stops registerNetworkMonitor from
     * registering a second one.
     */
    private NetworkReceiver networkReceiver;


    private SdkManager() {
    }

    /**
     * Missing or unparsable stored times count as expired, so a new session starts rather than
     * being blocked by bad data.
     */
    private boolean isSessionExpired(Context context) {
        String timeStr = ClockSettings.getLastSessionTime(context);
        Calendar current = Calendar.getInstance();
        if (timeStr == null) {
            return true;
        }
        try {
            Date time = DateUtil.parseMinute(timeStr);
            Calendar limit = Calendar.getInstance();
            limit.setTime(time);
            // a session lasts 10 minutes after it was last started
            limit.add(Calendar.MINUTE, 10);
            // Example: last session stored at 12:00, limit 12:10; a check at 12:11 returns true,
            // one at 12:05 returns false.
            return current.compareTo(limit) > 0;
        } catch (ParseException e) {
            Log.w("RakutenRewardSDK", "Last Session Request Format is wrong");
            return true;
        }
    }

    /**
     * checkSession is passed through so the member-info request can tell a new session from a
     * plain reconnect.
     */
    private void refresh(boolean checkSession) {
        // Not ready means no live activity, an invalid app code or the feature disabled; the
        // status then falls straight to OFFLINE with no request.
        if (isReady()) {
            RewardActionManager.getInstance().requestMemberInfo(
                    checkSession,
                    () -> {
                        updateStatus(Status.ONLINE);
                        Activity context = getActivity();
                        if (context != null) {
                            // Saved actions are replayed only after a confirmed online reply, and
                            // only while the activity still exists to supply a context.
                            flushPendingActions(context);
                        }
                    },
                    (code) -> updateStatus(code == 400 ? Status.APPCODEINVALID : Status.OFFLINE)
            );
        } else {
            updateStatus(Status.OFFLINE);
        }
    }

    /**
     * Checks and stamps in one step: when the old session expired, the current time is stored as
     * the new start and true is returned, so the next 10 minutes return false.
     */
    private boolean startSessionIfExpired(Context context) {
        boolean expired = isSessionExpired(context);
        if (expired) {
            ClockSettings.setLastSessionTime(context, DateUtil.formatMinute(new Date()));
        }
        return expired;
    }

    /**
     * Uses the mission-event cache window from the shared constant, not the 10-minute session
     * window; an unparsable date counts as expired so events get fetched.
     */
    private boolean isLastSessionExpired() {
        Calendar current = Calendar.getInstance();
        try {
            Date time = DateUtil.parseMinute(this.lastSessionDate);
            Calendar limit = Calendar.getInstance();
            limit.setTime(time);
            limit.add(Calendar.MINUTE, RakutenMissionEvent.APPCACHEMINUTES);
            return current.compareTo(limit) > 0;
        } catch (ParseException e) {
            Log.w("RakutenRewardSDK", "Last Session Request Format is wrong");
            return true;
        }
    }

    private void releaseSession() {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    /**
     * Two async steps: count first so an empty table costs no read, then load every stored entry.
     */
    private void flushPendingActions(Activity activity) {
        Context appCtx = activity.getApplicationContext();

        DatabaseTasks.countFailedActionsAsync(appCtx, (total) -> {
            if (total == 0) return;

            DatabaseTasks.getFailedActionsAsync(appCtx, (entries) -> {
                for (CacheEntry ce : entries) {
                    // Entries that fail verification are not sent, but they are still deleted
                    // below, so each stored entry is tried at most once.
                    if (FailedActionDao.verifyAction(appCtx, ce)) {
                        RakutenReward.getInstance().logAction(ce.getBody());
                    }
                    // The entry's status code is the key passed for deletion, removing it whether
                    // or not it was sent.
                    DatabaseTasks.deleteFailedAsync(appCtx, ce.getStatusCode());
                }
            });
        });
    }

    private void setActivity(Activity activity) {
        // Clearing the old reference before replacing it drops the previous activity at once.
        if (activityRef != null) {
            activityRef.clear();
        }
        activityRef = new WeakReference<>(activity);
    }

    private void fetchAdvertisingId() {
        (new Thread(() -> {
            Activity context = getActivity();
            if (context != null) {
                try {
                    // Probes for the Play services class so a missing dependency ends in the catch
                    // below instead of crashing.
                    Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    // With ad tracking limited or no ID returned, an empty string is stored rather
                    // than the ID.
                    if (adInfo.isLimitAdTrackingEnabled() || adInfo.getId() == null) {
                        ClockSettings.setAdId(context.getApplicationContext(), "");
                    } else {
                        ClockSettings.setAdId(context.getApplicationContext(), adInfo.getId());
                    }
                } catch (Exception ex) {
                    Log.w("RakutenRewardSDK", "Advertisement ID is not available");
                    // Any failure still writes an empty ID, so a stale value from an earlier run
                    // is not kept.
                    ClockSettings.setAdId(context.getApplicationContext(), "");
                }
            } else {
                Log.i("RakutenRewardSDK", "Activity is null");
            }

        })).start();
    }

    private Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Synchronized so two threads calling first at the same time cannot build two instances.
     */
    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored instead of being passed to startActivity.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    private void syncIfStale() {
        Activity ctx = getActivity();

        // The empty check short-circuits, so a date that was never set is never parsed; a fetch
        // happens only when no request has been recorded or the cache window has passed.
        if (ctx != null && (lastSessionDate.isEmpty() || isLastSessionExpired())) {
            RewardActionManager.getInstance().fetchMissionEvents();
        }
    }

    /**
     * Refreshes cookies for the web portal: the ad-ID cookie when an activity is available, then a
     * header cookie valid for one year.
     */
    private void reportLaunch() {
        Activity ctx = getActivity();
        if (ctx != null) {
            CookieUtil.syncAdIdCookie(ctx.getApplicationContext());
        }

        Date expires = DateUtil.addOneYear(new Date());
        // The secure flag depends on whether a remote environment is in use, and the same check is
        // used wherever these cookies are written.
        boolean secure = CookieUtil.isRemoteEnvironment();

        CookieUtil.setHeaderCookie(
                AppConfig.getInstance().getProperty("rewardhost"),
                expires,
                secure
        );
    }

    public void markSessionRequested() {
        this.lastSessionDate = DateUtil.formatMinute(new Date());
    }

    @Override
    public void onStart() {
        // Called by the network receiver when connectivity comes back.
        Log.d("RakutenRewardSDK", "Network Connect");
        RakutenReward rakutenReward = RakutenReward.getInstance();
        Status app = rakutenReward.getStatus();
        // Only get from network if current status isn't online and don't check session
        if (app != Status.ONLINE && CookieUtil.hasRpgaCookie(AppConfig.getInstance().getProperty("rewardhost"))) {
            refresh(false);
        }
    }

    /**
     * Unlike start2, this sets the SDK-version cookie too, and it neither refreshes member info
     * nor registers the network monitor.
     */
    public void initialize(Activity activity) {
        if (activity != null) {
            Context context = activity.getApplicationContext();

            setActivity(activity);

            // UI and opt-out flags are copied from stored feature flags at each lifecycle point so
            // the facade matches persisted settings.
            RakutenReward.getInstance().syncUiEnabled(FeatureFlags.isUiEnabled(context));
            RakutenReward.getInstance().setOptedOut(!FeatureFlags.isFeatureEnabled(context));

            String appCode = RewardAppInfo.getInstance(context).getAppCode();
            // Default message; only an encoding failure on the app code replaces it with a more
            // specific one.
            String errStr = "Cannot support cookie correctly";


            try {
                Date expires = DateUtil.addOneYear(new Date());
                boolean secure = CookieUtil.isRemoteEnvironment();

                CookieUtil.setAppCodeCookie(AppConfig.getInstance().getProperty("rewardhost"), appCode, expires, secure);
                CookieUtil.setSdkVersionCookie(AppConfig.getInstance().getProperty("rewardhost"), expires, secure);
            } catch (UnsupportedEncodingException ex) {
                errStr = "Appcode style is wrong";
                Log.w("RakutenRewardSDK", errStr);
            } catch (Exception ex) {
                Log.w("RakutenRewardSDK", errStr);
            }

            // The status starts as OFFLINE for a valid app code and only reaches ONLINE after a
            // member-info reply; an unrecognised code is marked invalid at once.
            updateStatus(RewardAppInfo.isAndroidApp(appCode) ? Status.OFFLINE : Status.APPCODEINVALID);

            this.packageName = context.getPackageName();
            // The database is opened and closed again right away, with no queries run on it here.
            SQLiteDatabase db = (new DatabaseHelper(context)).getWritableDatabase();

            String savedAppCode = ClockSettings.getAppCode(context);
            // A different app code from the stored one invalidates the login cookie and every
            // saved offline action, since they belong to the previous code.
            if (appCode != null && !appCode.equals(savedAppCode)) {
                CookieUtil.clearRpgaCookie(
                        AppConfig.getInstance().getProperty("rewardhost"),
                        CookieUtil.isRemoteEnvironment()
                );
                DatabaseTasks.deleteAllFailedAsync(context);
            }
            ClockSettings.setAppCode(context, appCode);

            db.close();

            // Any banner left from the previous activity is closed, since it was attached to that
            // activity.
            releaseSession();

            fetchAdvertisingId();
        }
    }

    /**
     * Stores a failed action body for replay once online, in three chained async steps: count,
     * encrypt with the current time, insert.
     */
    public void queueAction(String body) {
        Activity context = getActivity();
        if (context != null) {
            Context appCtx = context.getApplicationContext();

            DatabaseTasks.countFailedActionsAsync(appCtx, (total) -> {
                // The cap comes from configuration; with a cap of 10, a ninth stored action is
                // saved and an eleventh attempt (total 10) is silently dropped.
                int threshold = Integer.parseInt(AppConfig.getInstance().getProperty("rewardactionofflinecount"));
                if (total < threshold) {
                    DatabaseTasks.encryptActionAsync(appCtx, body, new Date(),
                            (id) -> {
                                DatabaseTasks.insertFailedActionAsync(appCtx, id, (id2) -> {
                                    DebugLog.logDebug("RakutenRewardSDK", "Saved failed action code. ID: " + id2);
                                });
                            }
                    );
                }
            });
        }
    }

    public void showDialog(String title, InvalidAction invalidAction) {
        Activity context = getActivity();
        if (context != null) {
            CacheTasks.saveInvalidAction(context, title, invalidAction);
        }
    }

    /**
     * With no activity the callback gets true right away, without any expiry check.
     */
    public void showDialogWithCallback(String title, TaskRunner.Callback2<Boolean> callback) {
        Activity context = getActivity();
        if (context != null) {
            CacheTasks.checkExpiredAsync(context, title, callback);
        } else {
            callback.onResult(true);
        }
    }


    @Override
    public void onHeaderClick(MissionAchievementData data) {
        // The banner is closed before the data is claimed, so a banner cannot stay on screen after
        // its header was tapped.
        releaseSession();
        data.claim();
    }

    public void updateStatus(Status newStatus) {
        RakutenReward.getInstance().setStatus(newStatus);
        // Becoming ONLINE is what triggers the mission-event fetch when the cached events are
        // stale.
        if (newStatus == Status.ONLINE) {
            syncIfStale();
        }

        // The button manager is told only when an app listener is set; with no listener neither is
        // notified.
        if (RakutenReward.getInstance().getListener() != null) {
            RakutenReward.getInstance().getListener().onSDKStateChanged(newStatus);
            RewardButtonManager.getInstance().onSDKStateChanged(newStatus);
        }

        if (newStatus == Status.APPCODEINVALID) {
            Log.d("RakutenRewardSDK", "AppCode is invalid! Please check");
        }
    }

    public void openMission(MissionAchievement achievement) {
        Activity context = getActivity();
        if (context != null) {
            if (FeatureFlags.isUiEnabled(context.getApplicationContext())) {
                // Shown only when the achievement names a notification type and no banner or
                // overlay is already up, so two never stack.
                if (achievement.getNotificationType() != null && !hasActiveSession()) {
                    session = BannerFactory.create(
                            context, achievement.getNotificationType(), achievement.toData(), this
                    );
                    // The factory may return null, for example for a type it cannot build; nothing
                    // is shown then and the session stays empty.
                    if (session != null) {
                        session.show();
                    }
                }
            }
        }
    }

    public void setOnlineEnabled(boolean enabled) {
        Activity context = getActivity();
        if (context != null) {
            // Writes the flag that isDataAvailable later reads back.
            ClockSettings.setFirstUser(context.getApplicationContext(), enabled);
        }
    }

    @Override
    public void onFinish() {
        // Called by the network receiver when connectivity is lost.
        Log.d("RakutenRewardSDK", "Network Disconnect");
        updateStatus(Status.OFFLINE);
    }

    public void unregisterNetworkMonitor(Activity activity) {
        if (networkReceiver != null && activity != null) {
            try {
                activity.unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                Log.w("RakutenRewardSDK", "Network monitor unregistered error");
            } finally {
                // The field is cleared even if unregistering threw, so registerNetworkMonitor can
                // later register a fresh receiver.
                networkReceiver = null;
            }
        }
    }

    public void openWebUrl(String weburl) {
        Activity activity = getActivity();
        if (activity != null) {
            // Cookies are refreshed before the web activity starts so its first request already
            // carries them.
            reportLaunch();
            Intent intent = new Intent(activity, RakutenRewardSDKActivity.class);
            intent.putExtra("weburl", weburl);
            safeStartActivity(activity, intent);
        }
    }

    @Override
    public void closeOverlay() {
        if (overlay != null) {
            overlay.close();
            overlay = null;
        }
    }

    public void registerNetworkMonitor(Activity activity) {
        // Registers only when the SDK is ready and no receiver exists yet; with an invalid app
        // code or the feature off there is no monitoring.
        if (isReady() && activity != null && networkReceiver == null) {
            try {
                networkReceiver = new NetworkReceiver(this);
                IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                activity.registerReceiver(networkReceiver, intentFilter);
            } catch (Exception ex) {
                Log.w("RakutenRewardSDK", "Network monitor registered error");
            }
        }
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public void onClose() {
        releaseSession();
    }

    public void resume(Activity activity) {
        if (activity != null) {

            setActivity(activity);

            Status app = RakutenReward.getInstance().getStatus();
            if (app != Status.APPCODEINVALID) {
                // A refresh on every resume; the session flag is true only when the 10-minute
                // window had passed, and that call also starts a new window.
                refresh(startSessionIfExpired(activity.getApplicationContext()));
            }
        }
    }


    public void setSessionId(String sessionId1) {
        sessionId = sessionId1;
    }

    @Override
    public void onTeardown() {
        // The overlay is removed before the portal opens, so it is not left over the host
        // activity.
        closeOverlay();
        openPortal();
    }


    /**
     * Syncs the stored flags as initialize does, and closes any banner because the activity is
     * leaving the foreground.
     */
    public void pause(Activity activity) {
        if (activity != null) {
            Context context = activity.getApplicationContext();

            RakutenReward.getInstance().syncUiEnabled(FeatureFlags.isUiEnabled(context));
            RakutenReward.getInstance().setOptedOut(!FeatureFlags.isFeatureEnabled(context));

            SQLiteDatabase db = (new DatabaseHelper(context)).getWritableDatabase();
            db.close();
            releaseSession();
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Full start path: sets cookies and status like initialize, then refreshes member info,
     * registers the network monitor and looks up the advertising ID.
     */
    public void start2(Activity activity) {

        setActivity(activity);
        Context context = activity.getApplicationContext();

        String appCode = RewardAppInfo.getInstance(context).getAppCode();

        String errStr = "Cannot support cookie correctly";
        try {
            Date expires = DateUtil.addOneYear(new Date());
            boolean secure = CookieUtil.isRemoteEnvironment();

            CookieUtil.setAppCodeCookie(AppConfig.getInstance().getProperty("rewardhost"), appCode, expires, secure);
        } catch (UnsupportedEncodingException ex) {
            errStr = "Appcode style is wrong";
            Log.w("RakutenRewardSDK", errStr);
        } catch (Exception ex) {
            Log.w("RakutenRewardSDK", errStr);
        }

        updateStatus(RewardAppInfo.isAndroidApp(appCode) ? Status.OFFLINE : Status.APPCODEINVALID);

        String savedCode = ClockSettings.getAppCode(context);
        // A changed app code clears the login cookie and every saved offline action, just as in
        // initialize.
        if (!appCode.equals(savedCode)) {
            CookieUtil.clearRpgaCookie(
                    AppConfig.getInstance().getProperty("rewardhost"),
                    CookieUtil.isRemoteEnvironment()
            );

            DatabaseTasks.deleteAllFailedAsync(context);
        }
        ClockSettings.setAppCode(context, appCode);

        // Read back after updateStatus, so an app code found invalid just above skips the refresh.
        Status status = RakutenReward.getInstance().getStatus();

        if (status != Status.APPCODEINVALID) {
            boolean expired = startSessionIfExpired(activity.getApplicationContext());
            refresh(expired);
        }

        // Registering the monitor after the refresh call means reconnect events only follow an
        // initial attempt.
        registerNetworkMonitor(activity);

        fetchAdvertisingId();

    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void dismissDialog() {
        Activity context = getActivity();
        if (context != null) {
            CacheTasks.clearCache(context);
        }
    }


    public String getTrackingId() {
        return trackingId;
    }


    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * True while either the banner or the overlay is up; both openMission and addOverlayView check
     * it so only one shows at a time.
     */
    public boolean hasActiveSession() {
        return session != null || overlay != null;
    }

    public boolean isFeatureEnabled() {
        Activity context = getActivity();
        // False when no activity is alive, whatever the stored flag says.
        return context != null ? FeatureFlags.isFeatureEnabled(context) : false;
    }

    public boolean isDataAvailable() {
        Activity context = getActivity();
        return context != null ? ClockSettings.isFirstUser(context.getApplicationContext()) : false;
    }

    /**
     * Gate for network work: needs a live activity, an app code not marked invalid and the feature
     * enabled.
     */
    public boolean isReady() {
        Activity context = getActivity();
        if (context == null) return false;
        return RakutenReward.getInstance().getStatus() != Status.APPCODEINVALID &&
                FeatureFlags.isFeatureEnabled(context.getApplicationContext());
    }

    /**
     * Closes both the overlay and the banner, leaving hasActiveSession false.
     */
    public void stopSession() {
        closeOverlay();
        releaseSession();
    }

    /**
     * The login cookie changed while the portal was open, so member info is requested as for a
     * new session.
     */
    public void onRpgaChanged() {
        refresh(true);
    }

    public void openPortal() {
        try {
            UrlBuilder builder = new UrlBuilder();
            // The portal address is built from the configured host, API port and home path; a
            // build failure is logged and nothing opens.
            String url = builder.setHost(AppConfig.getInstance().getProperty("rewardhost")).setPort(AppConfig.getInstance().getProperty("rewardapiport")).addPathSegment(AppConfig.getInstance().getProperty("rewardhome")).build();
            openWebUrl(url);
        } catch (InvalidKeySizeException e) {
            Log.w("RakutenRewardSDK", "Portal URL is wrong");
        }

    }

    public void addOverlayView() {
        Activity activity = getActivity();
        if (activity != null) {
            if (!this.hasActiveSession()) {
                overlay = new GalleryOverlay(activity, this);
                // -1 is MATCH_PARENT for both width and height, so the overlay covers the whole
                // content area.
                LinearLayout.LayoutParams fillParent = new LinearLayout.LayoutParams(-1, -1);
                activity.addContentView(overlay, fillParent);
            }
        }
    }


}
