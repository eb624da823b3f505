/*
 * Sends each non-empty event code to the analytics tracker and, when the mission-event feature is
 * enabled, also logs the reward action that the code maps to. The mapping lives in one concurrent
 * map shared through the singleton: updates replaces its contents and logAction reads from it.
 */
package jp.co.valvilio.reward.rewardsdk.api;

import android.util.Log;

import com.rakuten.tech.mobile.analytics.RatTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import jp.co.valvilio.reward.rewardsdk.api.config.RewardConfiguration;

public class RakutenMissionEvent {

     public static final Integer APPCACHEMINUTES = 60;
    private static RakutenMissionEvent instance;

    /**
     * Keys are event codes and values are reward action codes. ConcurrentHashMap rejects null keys
     * and null values, so updates throws if rMap holds either.
     */
    private final ConcurrentMap<String, String> missionMap = new ConcurrentHashMap<>();
    private void clearMissionMap() {
        missionMap.clear();
    }

    /** Get the singleton instance */
    public synchronized static RakutenMissionEvent getInstance() {
        if (instance == null) {
            instance = new RakutenMissionEvent();
        }
        return instance;
    }


    public ConcurrentMap<String, String> getMissionMap() {
        return missionMap;
    }

   public void logAction( String eventCode,Map<String, Object> map){

       String msgResult = "Mission-Event feature is not enabled";
       // A null or empty event code does nothing at all, not even a log line.
       if(eventCode != null && !eventCode.isEmpty()) {
           try {
               // If the tracker class is absent, this throws ClassNotFoundException before the
               // tracker is touched, and the catch below only logs a warning.
               Class.forName("com.rakuten.tech.mobile.analytics.RatTracker");
               // The tracker event is sent whether or not the mission-event feature is enabled.
               RatTracker.event(eventCode, map);

               if(RewardConfiguration.getInstance().isMissionEventFeatureEnabled()){
                   if (missionMap.containsKey(eventCode)) {
                       // The boolean returned by RakutenReward.logAction, which is false when the
                       // app code is invalid, is ignored here.
                       RakutenReward.getInstance().logAction(missionMap.get(eventCode));
                   } else {
                       msgResult = "Not Found this eventCode" + eventCode;
                       Log.i("MissionEvent", msgResult);
                   }
               } else {
                   Log.i("MissionEvent", msgResult);
               }

           } catch (Exception e) {
               Log.w("MissionEvent", "Event Analytics is not there");
           }
       }
    }

       public void updates(Map<String,String> rMap) {
        // The map is replaced, not merged, so any event code missing from rMap stops mapping to an
        // action.
        clearMissionMap();
        for(String st : rMap.keySet() ){
            missionMap.put(st, rMap.get(st));
        }
    }

}
