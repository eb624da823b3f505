// Stand-in for adjoe's Adjoe (io.adjoe.sdk), not the adjoe SDK: init succeeds at once, on the
// calling thread, for a non-empty SDK hash; the offerwall is AdjoeOfferwallActivity, a plain
// activity that tells the offerwall listener when it opens and closes. Nothing is sent anywhere.
package io.adjoe.sdk;

import android.content.Context;
import android.content.Intent;

public class Adjoe {

    /** Options passed to init. */
    public static class Options {
        private String userId;
        private AdjoeUserProfile userProfile;

        public Options setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Options setUserProfile(AdjoeUserProfile userProfile) {
            this.userProfile = userProfile;
            return this;
        }
    }

    private static boolean initialized;
    static AdjoeOfferwallListener offerwallListener;

    public static void init(Context context, String sdkHash, Options options,
                            AdjoeInitialisationListener listener) {
        if (sdkHash == null || sdkHash.isEmpty()) {
            listener.onInitialisationError(new AdjoeException("The SDK hash is empty"));
            return;
        }
        initialized = true;
        listener.onInitialisationFinished();
    }

    public static void setOfferwallListener(AdjoeOfferwallListener listener) {
        offerwallListener = listener;
    }

    public static Intent getOfferwallIntent(Context context) throws AdjoeNotInitializedException {
        if (!initialized) {
            throw new AdjoeNotInitializedException("Adjoe is not initialized");
        }
        return new Intent(context, AdjoeOfferwallActivity.class);
    }

    /** User events go to adjoe's servers, which are not here; the event is dropped. */
    public static void sendUserEvent(Context context, int event, Object extra) {
    }
}
