// Stand-in for Rakuten's RatTracker (com.rakuten.tech.mobile.analytics), not the Rakuten analytics
// SDK: the reward SDK reports mission events to it; each event is kept in memory with its
// parameters and nothing is sent anywhere.
package com.rakuten.tech.mobile.analytics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RatTracker {
    private static final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    public static synchronized void event(String eventType, Map<String, Object> parameters) {
        events.add(new AbstractMap.SimpleImmutableEntry<>(eventType, parameters));
    }
}
