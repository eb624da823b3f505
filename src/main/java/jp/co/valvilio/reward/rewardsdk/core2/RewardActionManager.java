/*
 * Sends the SDK's requests for reward actions, member info, missions, mission events, present-UI
 * logs and client error logs, and turns their parsed replies into user updates, listener calls and
 * dialogs. Every request gets a random UUID tag and is stored in pendingRequests before it is
 * sent. The manager is itself the JSON and error callback for every client, so onJsonResponse and
 * onErrorResponse look up the tag, remove the entry and branch on the client's class or on the
 * parsed result's type. Action posts go through logAction, which first fetches member info when no
 * session cookie exists. Failed action posts are retried up to a configured count and then queued.
 */
package jp.co.valvilio.reward.rewardsdk.core2;

import android.util.Log;

import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.valvilio.reward.rewardsdk.api.RakutenMissionEvent;
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.api.config.RewardConfiguration;
import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser;
import jp.co.valvilio.reward.rewardsdk.api.ui.RewardButtonManager;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;
import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;
import jp.co.valvilio.reward.rewardsdk.exception.RewardException;
import jp.co.valvilio.reward.rewardsdk.model.MissionAchievement;
import jp.co.valvilio.reward.rewardsdk.model.MissionList;
import jp.co.valvilio.reward.rewardsdk.model.ParamHolder;
import jp.co.valvilio.reward.rewardsdk.model.RewardState;
import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.SimpleCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.StatusCallback;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;
import jp.co.valvilio.reward.rewardsdk.client.HttpApiClient;
import jp.co.valvilio.reward.rewardsdk.client.HttpMethod;
import jp.co.valvilio.reward.rewardsdk.client.MemberInfoClient;
import jp.co.valvilio.reward.rewardsdk.client.MissionActionClient;
import jp.co.valvilio.reward.rewardsdk.client.MissionEventClient;
import jp.co.valvilio.reward.rewardsdk.client.MissionsClient;
import jp.co.valvilio.reward.rewardsdk.client.PresentUiLogClient;
import jp.co.valvilio.reward.rewardsdk.network.request.log.ClientErrorClient;
import jp.co.valvilio.reward.rewardsdk.network.connection.UrlBuilder;
import jp.co.valvilio.reward.rewardsdk.util.DateUtil;
import jp.co.valvilio.reward.rewardsdk.util.DebugLog;
import jp.co.valvilio.reward.rewardsdk.util.HeaderHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardActionManager implements JsonCallback, ErrorCallback {
    private static final String TAG = "RakutenRewardAction";
    private static RewardActionManager instance;
    /**
     * Set when a member-info request is sent and cleared when it answers or fails; while it is
     * set, requestMemberInfo drops further calls, callbacks included.
     */
    private boolean memberInfoPending = false;
    /**
     * Maps each request's random tag to its client, so the shared response callbacks can tell
     * which request answered; an entry lives from just before sending until its response or error
     * is handled.
     */
    private final Map<String, HttpApiClient> pendingRequests = new ConcurrentHashMap<String, HttpApiClient>();

    /**
     * Lazily creates the single shared manager; synchronized so two concurrent first calls cannot
     * build two instances.
     */
    public synchronized static RewardActionManager getInstance() {
        if (instance == null) {
            instance = new RewardActionManager();
        }
        return instance;
    }

    /**
     * Only member-info requests go through here. The caller's callbacks travel with the client,
     * while this manager receives the raw JSON or error keyed by the tag.
     */
    private void sendGetRequest(final String url, final SimpleCallback simpleCallback, final StatusCallback statusCallback) {
        MemberInfoClient apiClient = new MemberInfoClient(UUID.randomUUID().toString(), this, this, simpleCallback, statusCallback);
        pendingRequests.put(apiClient.getTag(), apiClient);
        apiClient.sendRequest(url, HttpMethod.GET, HeaderHelper.getRewardHeaders());
    }

    /**
     * The app listener is optional and skipped when unset, but the button manager is always told.
     */
    private void notifyUnclaimedAchievement(final MissionAchievementData data) {
        if (RakutenReward.getInstance().getListener() != null) {
            RakutenReward.getInstance().getListener().onUnclaimedAchievement(data);
        }
        RewardButtonManager.getInstance().onUnclaimedAchievement(data);
    }

    private void notifyUserUpdated(final RakutenRewardUser user) {
        if (RakutenReward.getInstance().getListener() != null) {
            RakutenReward.getInstance().getListener().onUserUpdated(user);
        }
        RewardButtonManager.getInstance().onUserUpdated(user);
    }

    /**
     * The user is stored before listeners run, so a listener that reads the current user back from
     * the SDK sees the new one.
     */
    private void updateUser(final RakutenRewardUser user) {
        RakutenReward.getInstance().setUser(user);
        notifyUserUpdated(user);
    }

    /**
     * times is carried on the client in its error-code slot and the action code in its payload, so
     * onErrorResponse can retry with the next count or queue the action. A failure to build the
     * URL or the JSON skips the send and only logs a warning; the early return keeps that warning
     * from firing on success.
     */
    private void postLogAction(final String actionCode, final int times) {
        String message = "Claim post data is invalid";
        try {
            final String url = new UrlBuilder()
                    .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                    .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                    .addPathSegment(AppConfig.getInstance().getProperty("rewardaction"))
                    .build();
            final MissionActionClient apiClient = new MissionActionClient(
                    UUID.randomUUID().toString(), this, this, null);
            apiClient.setErrorCode(times);
            apiClient.setPayload(actionCode);
            pendingRequests.put(apiClient.getTag(), apiClient);
            // The body holds the action code, the SDK version and the device type as a decimal
            // string, so device type 3 is sent as "3".
            final JSONObject payload = new JSONObject();
            payload.put("actionCode", actionCode);
            payload.put("sdkVersion", RakutenReward.getInstance().getVersion());
            payload.put("deviceType", Integer.toString(RewardAppInfo.getDeviceType()));
            apiClient.sendRequestWithBody(url, HttpMethod.POST,
                    HeaderHelper.getPayloadHeaders(actionCode),
                    payload.toString());
            return;

        } catch (final InvalidKeySizeException e) {
            message = "Action URL is invalid";
        } catch (final JSONException e) {
        }
        // Reached only on failure: message keeps the generic text for a JSON error and switches to
        // the URL text for an invalid key size.
        Log.w(TAG, message);
    }

    /**
     * Reports that UI was shown for an action. The JSON key for the action code is read from
     * configuration rather than fixed, and URL or JSON failures only log.
     */
    public void postPresentUi(final String actionCode) {
        String message = "Present UI post data is invalid";
        try {
            final String url = new UrlBuilder()
                    .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                    .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                    .addPathSegment(AppConfig.getInstance().getProperty("rewardpresentui"))
                    .build();
            final PresentUiLogClient apiClient = new PresentUiLogClient(UUID.randomUUID().toString(), this, this);
            pendingRequests.put(apiClient.getTag(), apiClient);
            final JSONObject payload = new JSONObject();
            payload.put(AppConfig.getInstance().getProperty("rewardactioncode"),
                    actionCode);
            apiClient.sendRequestWithBody(url, HttpMethod.POST,
                    HeaderHelper.getRewardHeaders(), payload.toString());
            return;

        } catch (final InvalidKeySizeException e) {
            message = "Present UI log URL is invalid";
        } catch (final JSONException e) {
        }
        Log.w(TAG, message);
    }

    /**
     * Shows the overlay instead of claiming only when data is available, the user is signed out,
     * the feature is enabled and the tap did not come from an image button. Otherwise a signed-in
     * user gets the claim URL for this mission and day opened through SdkManager, and a signed-out
     * user is sent to the portal.
     */
    public void claimAchievements(final String missionId, final Date date, final boolean isImageButton) {
        if (SdkManager.getInstance().isDataAvailable() && !RakutenReward.getInstance().getUser().isSignin()
                && SdkManager.getInstance().isFeatureEnabled() && !isImageButton) {
            SdkManager.getInstance().setOnlineEnabled(false);
            SdkManager.getInstance().addOverlayView();
        } else {
            try {
                if (RakutenReward.getInstance().getUser().isSignin()) {
                    final String url = new UrlBuilder()
                            .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                            .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                            .addPathSegment(AppConfig.getInstance().getProperty("rewardclaim"))
                            .addPathSegment(missionId)
                            .addPathSegment(DateUtil.formatDay(date))
                            .build();
                    SdkManager.getInstance().openWebUrl(url);
                } else {
                    openPortal();
                }
            } catch (final InvalidKeySizeException e) {
                Log.w(TAG, "Claim URL is invalid");
            }
        }
    }

    /**
     * Errors for tags not in the map are ignored; a known tag is removed first, so a second report
     * for the same request does nothing.
     */
    @Override
    public void onErrorResponse(final String tag, final RewardException lastException) {
        final HttpApiClient client = pendingRequests.get(tag);
        if (client != null) {
            pendingRequests.remove(tag);
            if (client instanceof MemberInfoClient) {
                Log.d(TAG, "MemberInfo Request Failed");
                // Clearing the flag lets the next requestMemberInfo call send again.
                memberInfoPending = false;
            } else if (client instanceof MissionActionClient) {
                final MissionActionClient logClient = (MissionActionClient) client;
                Log.w(TAG, "LogAction failed for actionCode [" + logClient.getPayload() + "]");
                // The error-code slot holds the attempt count. With a configured limit of 3 and a
                // first post made with times 1, failures at 1 and 2 re-enter logAction with 2 and
                // 3, and the failure at 3 queues the action code instead. Each retry goes back
                // through logAction, so it passes the readiness check and the dialog callback
                // again.
                final int times = logClient.getErrorCode();
                if (times < Integer.parseInt(AppConfig.getInstance().getProperty("rewardactiontrytimes"))) {
                    int actionTimes = times;
                    logAction(logClient.getPayload(), ++actionTimes);
                } else {
                    Log.d(TAG, "Action Failed: " + times + " times");
                    SdkManager.getInstance().queueAction(logClient.getPayload());
                }
            } else if (client instanceof ClientErrorClient) {
                // failures of the client error log are ignored
            }
        }
    }

    /**
     * Dispatches on the type that parseResponse returns rather than on the client class, except
     * that a member-info reply clears the pending flag before parsing.
     */
    @Override
    public void onJsonResponse(final String tag, final JSONObject json) {
        final HttpApiClient client = pendingRequests.get(tag);

        if (client != null) {
            if (client instanceof MemberInfoClient) {
                memberInfoPending = false;
            }
            final Object object = client.parseResponse(json);
            pendingRequests.remove(tag);
            if (object instanceof RakutenRewardUser) {
                updateUser((RakutenRewardUser) object);
            } else if (object instanceof RewardState) {
                // A state reply may carry a dismissed mission to surface, an updated user and
                // invalid-action details for the dialog; these are handled in that order.
                final RakutenRewardUser user = RakutenReward.getInstance().getUser();
                final RewardState state = (RewardState) object;
                final RakutenRewardUser overlayUser = (state.getUserState() != null ? state.getUserState().toUser() : null);
                if (state.isDismissed() && state.getMission() != null) {
                    final MissionAchievement achievement = state.getMission();
                    notifyUnclaimedAchievement(achievement.toData());
                    // Only displayable achievements open the mission view, and the present-UI log
                    // is sent only when UI is enabled; listeners hear of the unclaimed achievement
                    // either way.
                    if (achievement.isDisplayable()) {
                        SdkManager.getInstance().openMission(achievement);
                        if (RakutenReward.getInstance().isUiEnabled()) {
                            postPresentUi(achievement.getAction());
                        }
                    }
                }
                if (overlayUser != null) {
                    // preserve local data
                    overlayUser.setAchievementsList(user.getAchievementsList());
                    // Because the local list was copied in first, the list cannot cause a
                    // mismatch, and a published user keeps the missions already held.
                    if (!user.equals(overlayUser)) {
                        updateUser(overlayUser);
                    }
                }
                String actionCode;

                // The action code comes from the returned mission when it has one; otherwise it is
                // the payload of the action client that sent the request, which holds the code
                // passed to postLogAction.
                if (state.getMission() != null && state.getMission().getAction() != null) {
                    actionCode = state.getMission().getAction();
                }else{
                    assert(client instanceof MissionActionClient);
                    actionCode = ((MissionActionClient) client).getPayload();
                }

                // Log Invalid Details
                DebugLog.logDebug(TAG, "LogAction with actioncode [" + actionCode + "] success. InvalidDetails [" + (state.getInvalidAction() != null ? state.getInvalidAction().toString() : "") + "]");
                // The dialog is shown for every state reply, and the invalid-action details passed
                // to it may be null.
                SdkManager.getInstance().showDialog(actionCode, state.getInvalidAction());

            } else if (object instanceof MissionList) {
                final RakutenRewardUser user = RakutenReward.getInstance().getUser();
                // Mutates the current user in place, then republishes it so listeners see the new
                // mission list. With no user set there is none to update.
                if (user != null) {
                    user.setAchievementsList(((MissionList) object).getMissions());
                    updateUser(user);
                }
            } else if (object instanceof ParamHolder) {
                // The parsed parameters go to the mission-event singleton first, and only then is
                // the session marked as requested.
                RakutenMissionEvent.getInstance().updates(((ParamHolder) object).getParams());
                SdkManager.getInstance().markSessionRequested();
            }
        }
    }

    /**
     * Requests the mission list with the SDK version and the device type as query parameters, so
     * device type 3 adds deviceType=3. The caller's callback rides on the client, and an invalid
     * URL only logs and sends nothing.
     */
    public void fetchMissions(final SimpleCallback simpleCallback) {
        try {
            final int deviceType = RewardAppInfo.getDeviceType();
            final String url = new UrlBuilder()
                    .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                    .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                    .addPathSegment(AppConfig.getInstance().getProperty("rewardmissions"))
                    .addQueryParam("sdkVersion", RakutenReward.getInstance().getVersion())
                    .addQueryParam("deviceType", Integer.toString(deviceType))
                    .build();
            final MissionsClient missionClient = new MissionsClient(UUID.randomUUID().toString(), RewardActionManager.this, RewardActionManager.this, simpleCallback);
            pendingRequests.put(missionClient.getTag(), missionClient);
            missionClient.sendRequest(url, HttpMethod.GET, HeaderHelper.getRewardHeaders());
        } catch (final InvalidKeySizeException e) {
            Log.w(TAG, "Mission List URL is invalid");
        }
    }

    /**
     * Does nothing unless client-error logging is turned on in RewardConfiguration. The JSON is
     * posted as given, and onErrorResponse drops any failure of this post.
     */
    public void sendClientErrorLog(final JSONObject json) {
        if (RewardConfiguration.getInstance().isClienterror()) {
            try {
                final String url = new UrlBuilder()
                        .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                        .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                        .addPathSegment(AppConfig.getInstance().getProperty("rewardclienterror"))
                        .build();
                final ClientErrorClient apiClient = new ClientErrorClient(UUID.randomUUID().toString(), RewardActionManager.this, RewardActionManager.this);
                pendingRequests.put(apiClient.getTag(), apiClient);
                apiClient.sendRequestWithBody(url, HttpMethod.POST, HeaderHelper.getRewardHeaders(), json.toString());
            } catch (final InvalidKeySizeException e) {
                Log.w(TAG, "Client Error Log URL is invalid");
            }
        }

    }

    /**
     * forceSignOn adds init=true to the query. The URL is built before the pending check, so an
     * invalid URL logs even while a request is in flight. When one is in flight, this call sends
     * nothing and its callbacks are never invoked.
     */
    public void requestMemberInfo(final boolean forceSignOn, final SimpleCallback callback, final StatusCallback errorCallback) {
        try {
            final UrlBuilder urlBuilder = new UrlBuilder()
                    .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                    .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                    .addPathSegment(AppConfig.getInstance().getProperty("rewardmemberinfo"));
            if (forceSignOn) {
                urlBuilder.addQueryParam("init", "true");
            }
            if (!memberInfoPending) {
                memberInfoPending = true;
                sendGetRequest(urlBuilder.build(), callback, errorCallback);
            }
        } catch (final InvalidKeySizeException e) {
            Log.w(TAG, "MemberInfo URL is invalid");
        }
    }

    /**
     * Only warns unless the SDK is ready. Otherwise showDialogWithCallback decides whether to call
     * the API. When it agrees, the post goes out at once if a session cookie for the reward host
     * exists, and otherwise only after member info is fetched, through the completion callback
     * built here. times passes through unchanged to postLogAction.
     */
    public void logAction(final String actionCode, final int times) {
        if (SdkManager.getInstance().isReady()) {
            DebugLog.logDebug(TAG, "Checking whether should call LogAction API for actioncode [" + actionCode + "]");
            SdkManager.getInstance().showDialogWithCallback(actionCode, shouldCall -> {
                final SimpleCallback callback = new SimpleCallback() {
                    public void onComplete() {
                        postLogAction(actionCode, times);
                        return;
                    }
                };

                if (shouldCall) {
                    DebugLog.logDebug(TAG, "Calling LogAction API for actioncode [" + actionCode + "]");
                    if (CookieUtil.hasRpgaCookie(AppConfig.getInstance().getProperty("rewardhost"))) {
                        postLogAction(actionCode, times);
                    } else {
                        // If a member-info request is already pending, this one is dropped and the
                        // deferred post with it.
                        requestMemberInfo(false, callback, new StatusCallback() {
                            public void onStatus(int statusCode) {
                                Log.w(TAG, "Failed to get memberinformation when posting action");
                                return;
                            }
                        });
                    }
                } else {
                    DebugLog.logDebug(TAG, "Not calling LogAction API for actioncode [" + actionCode + "]");
                }
            });
        } else {
            Log.w(TAG, "SDK key is invalid or disable reward feature");
            return;
        }
    }

    /**
     * Fetches mission events with no caller callback; the reply reaches onJsonResponse like every
     * other request.
     */
    public void fetchMissionEvents() {
        try {
            final String url = new UrlBuilder()
                    .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                    .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                    .addPathSegment(AppConfig.getInstance().getProperty("rewardmissionevent"))
                    .build();

            final MissionEventClient missionClient = new MissionEventClient(UUID.randomUUID().toString(), RewardActionManager.this, RewardActionManager.this);
            pendingRequests.put(missionClient.getTag(), missionClient);
            missionClient.sendRequest(url, HttpMethod.GET, HeaderHelper.getRewardHeaders());
        } catch (final InvalidKeySizeException e) {
            Log.w(TAG, "Mission Event URL is invalid");
        }
    }

    /**
     * Opens the portal directly when a session cookie for the reward host is present. Otherwise it
     * first requests member info and opens the portal on completion, while a failure only logs.
     */
    public void openPortal() {
        if (CookieUtil.hasRpgaCookie(AppConfig.getInstance().getProperty("rewardhost"))) {
            SdkManager.getInstance().openPortal();
        } else {
            requestMemberInfo(false, new SimpleCallback() {
                @Override
                public void onComplete() {
                    SdkManager.getInstance().openPortal();
                }
            }, new StatusCallback() {
                @Override
                public void onStatus(int statusCode) {
                    Log.w(TAG, "Failed to get memberinformation when opening portal");
                }
            });
        }
    }
}
