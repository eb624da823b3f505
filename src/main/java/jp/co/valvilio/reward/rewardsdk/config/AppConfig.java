package jp.co.valvilio.reward.rewardsdk.config;

import java.util.Properties;

import co.wellelix.android.BuildConfig;

/**
 * The SDK's settings by key: the reward host, port and paths, the preference keys it stores its
 * state under, retry limits, URL prefixes and UI texts.
 *
 * <p>The reward host goes through the app's base-URL setting ({@link BuildConfig#baseUrl}), so
 * the one server setting points the SDK's calls and pages at that server too; such a server is
 * the LOCAL environment.
 */
public class AppConfig {

    private static final String REWARD_HOST = "https://portal.reward.co.jp";

    private static final String[][] DEFAULTS = {
            // server
            {"rewardapiport", ""},
            {"rewardhome", "home"},
            {"rewardhomehash", "home#/"},
            {"rewardsetting", "setting"},
            {"rewardpointhistory", "pointhistory"},
            {"rewardads", "ads"},
            {"rewardclaim", "claim"},
            {"rewardclaimpoint", "/claim/"},
            {"rewardsignout", "signout"},
            {"rewardmemberinfo", "api/memberinfo"},
            {"rewardmissions", "api/missions"},
            {"rewardaction", "api/action"},
            {"rewardpresentui", "api/presentui"},
            {"rewardclienterror", "api/clienterror"},
            {"rewardmissionevent", "api/missionevent"},
            {"rewardactioncode", "actionCode"},
            {"rgcookie", "rgcookie"},
            // actions
            {"rewardactiontrytimes", "3"},
            {"rewardactionofflinecount", "10"},
            // URL prefixes of the SDK's own scheme
            {"rewardadsdkprotocol", "rakuten-reward-sdk://browser:"},
            {"rewardadsdkexternalprotocol", "rakuten-reward-sdk://external:"},
            {"rewardichibaapp", "ichiba"},
            // preference keys
            {"rewardappcodecachekey", "rewardsdk.savedappcode"},
            {"rewardfirstuser", "rewardsdk.firstuser"},
            {"rewardsdkadid", "rewardsdk.adid"},
            {"rewardlastsessiontime", "rewardsdk.lastsessiontime"},
            {"rewardfeature", "rewardsdk.feature"},
            {"rewardui", "rewardsdk.ui"},
            // UI texts
            {"rewardloading", "Loading..."},
            {"rewardloadingtitle", "Reward"},
            {"rewardsettingtitle", "Settings"},
            {"rewardpointhistorytitle", "Point history"},
            {"rewarduiacquire", "Get points"},
            {"rewarduimodaltitle", "Mission complete"},
            {"rewarduimodalpoint", " points"},
    };

    private static AppConfig instance;

    private final Properties properties = new Properties();
    private final Environment environment;

    private AppConfig() {
        for (String[] entry : DEFAULTS) {
            properties.setProperty(entry[0], entry[1]);
        }
        String host = BuildConfig.baseUrl(REWARD_HOST);
        // Paths are appended with their own leading slash, so the host keeps none at its end.
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        properties.setProperty("rewardhost", host);
        environment = REWARD_HOST.equals(host) ? Environment.PROD : Environment.LOCAL;
    }

    public synchronized static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * @param key the setting's name
     * @return its value, or null for an unknown key
     */
    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public Environment getEnvironment() {
        return environment;
    }
}
