/*
 * Keeps, per PreferencesType, a list of already-sent ids stored as a JSON string array in shared
 * preferences under that type's keyName. Every read goes through getSendIds, which decodes the
 * stored string and falls back to "[]" when the key is absent. Each writer rebuilds the whole list
 * and stores it again with apply(). setSend appends an id only when it is missing,
 * removeNonExistIds keeps only ids still present in deliveredIds, and removeAllIds deletes the key
 * so the next read yields an empty list.
 */
package co.wellelix.android.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

object SendIdsManageUtil {
  enum class PreferencesType(val keyName: String) {
    CHAT("sendChatIds"),
    MONITOR("sendInterviewIds"),
    DAILY_MISSION_CLEARED("sendDailyMissionClearedIds"),
    DAILY_MISSION_CLAIMED("sendDailyMissionClaimedIds")
  }

  /**
   * Each access builds a new Moshi instance and adapter for a JSON array of strings.
   */
  private val createMoshiAdapter: JsonAdapter<List<String>>
    get() {
      val type: ParameterizedType =
          Types.newParameterizedType(
              MutableList::class.java,
              String::class.java)
      val moshi = Moshi.Builder().build()
      return moshi.adapter(type)
    }

  fun getSendIds(preferencesType: PreferencesType): List<String> {
    val str = PreferenceController.getInstance().preferences.getString(preferencesType.keyName, "[]")
    DebugManager.getInstance().log(this, "SendIdsManageUtil $preferencesType getSendIds:$str")
    val adapter = createMoshiAdapter
    // A stored JSON null decodes to null and becomes an empty list here.
    return adapter.fromJson(str!!) ?: emptyList()
  }

  fun removeNonExistIds(preferencesType: PreferencesType, deliveredIds: List<String>) {
    val list = getSendIds(preferencesType)
    val removeList = ArrayList<String>()
    removeList.addAll(list)

    // Iterating over a copy lets removeList shrink without a ConcurrentModificationException;
    // duplicates are visited one by one, so each is removed. Example: stored [a,b,c] with
    // deliveredIds [b] is saved as [b].
    removeList.toList().forEach {
      if (!deliveredIds.contains(it)) {
        removeList.remove(it)
      }
    }

    val adapter = createMoshiAdapter
    val str = adapter.toJson(removeList)
    PreferenceController.getInstance().preferences.edit().putString(preferencesType.keyName, str).apply()
    DebugManager.getInstance().log(this, "SendIdsManageUtil $preferencesType removeNonExistIds:$str")
  }

  fun removeAllIds(preferencesType: PreferencesType) {
    PreferenceController.getInstance().preferences.edit().remove(preferencesType.keyName).apply()
    DebugManager.getInstance().log(this, "SendIdsManageUtil $preferencesType removeAllIds")
  }

  fun isSend(preferencesType: PreferencesType, id: String): Boolean {
    return getSendIds(preferencesType).any {
      it == id
    }
  }

  fun setSend(preferencesType: PreferencesType, id: String) {
    val list = getSendIds(preferencesType)
    val addList = ArrayList<String>()
    addList.addAll(list)
    // An id that is already stored leaves the preferences and the log untouched, so repeated calls
    // with the same id write nothing.
    if (!list.contains(id)) {
      addList.add(id)
      val adapter = createMoshiAdapter
      val str = adapter.toJson(addList)
      PreferenceController.getInstance().preferences.edit().putString(preferencesType.keyName, str).apply()
      DebugManager.getInstance().log(this, "SendIdsManageUtil $preferencesType setSend:$str")
    }
  }
}
