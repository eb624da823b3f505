package co.wellelix.android.util

import android.net.Uri

class UrlSchemeUtils {
  enum class SchemeType(val hostName: String, val needGetFragment: Boolean) {
    SPLIT("split", true),
    CHAT("chat", true),
    MONITOR("interview", true),
    RECEIPT("receipt", true),
    GAME("game", true),
    FANCREW("fancrew", true),
    JOB("rewardad", true),
    MOVE("move", true),
    STEP("step", true),

    HOME("home", false),
    NEWS("news", false),
    REWARD("reward", false),
    CHAT_SUPPORT("chat-support", false),
    FAQ("faq", false),
    HELP("help", false),
    MESSAGE_BOX("message-box", false),
    NOTIFICATION_SETTINGS("notification-settings", false),
    SETTINGS("setting", false),
    LINE_CAMPAIGN("line-campaign", false),
    OPINION("opinion", false),
    INVITE("invite", false),
    BROWSER("open-url", false),
    POINT_DETAIL("point-detail", false),
    MESSAGE("message", false),
    QUEST("quest", false),
    ;

    fun urlScheme(): String {
      return "powl://$hostName"
    }
  }

  companion object {
    fun isGetFragmentUrlScheme(urlScheme: String?): Boolean {
      // Null input returns false. Only the host is compared, not the scheme, so any URL whose host
      // equals a hostName matches; an unknown host gives false.
      val url = Uri.parse(urlScheme ?: return false)
      SchemeType.values().forEach {
        if (url.host == it.hostName) {
          return it.needGetFragment
        }
      }
      return false
    }

    /**
     * True for any non-null host except reward and chat-support, including hosts that no
     * SchemeType names.
     */
    fun isReceivePushApiHostName(hostName: String?): Boolean = hostName != null && hostName != SchemeType.REWARD.hostName && hostName != SchemeType.CHAT_SUPPORT.hostName

    // プッシュ通知の開封APIを送信するUrlSchemeの場合 true
    fun isOpenPushNotificationApiHostName(hostName: String?): Boolean = hostName != null && hostName != SchemeType.REWARD.hostName && hostName != SchemeType.CHAT_SUPPORT.hostName

    /**
     * A null host gives false here, since null equals none of the three host names.
     */
    fun isImmediateMessageDisplayHostName(hostName: String?): Boolean {
      return (hostName == SchemeType.REWARD.hostName || hostName == SchemeType.CHAT_SUPPORT.hostName || hostName == SchemeType.MESSAGE.hostName)
    }
  }
}
