// Stand-in for Google Play services' ActivityTransitionResult (com.google.android.gms.location), not
// Google Play services: there is no activity recognition here, so transitions are those a test or
// run puts into the intent that starts the receiving component, through feed(Intent, List).
package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityTransitionResult implements Serializable {
    private static final String EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";

    private final ArrayList<ActivityTransitionEvent> transitionEvents;

    private ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        this.transitionEvents = new ArrayList<>(transitionEvents);
    }

    /** Feeding entry point: puts the transition events into the intent as activity recognition would. */
    public static Intent feed(Intent intent, List<ActivityTransitionEvent> transitionEvents) {
        return intent.putExtra(EXTRA, new ActivityTransitionResult(transitionEvents));
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA);
    }

    public static ActivityTransitionResult extractResult(Intent intent) {
        if (!hasResult(intent)) {
            return null;
        }
        return (ActivityTransitionResult) intent.getSerializableExtra(EXTRA);
    }

    public List<ActivityTransitionEvent> getTransitionEvents() {
        return transitionEvents;
    }
}
