/*
 * Loads, saves and clears the stored session settings through SettingStore, exposed as one shared
 * instance.
 */
package pe.rendarex.stats.model

import android.content.Context
import domain.SessionState
import storage.SettingStore

/**
 * 設定を操作します。
 */
internal class CollectionSettings private constructor() {

    fun loadSettings(context: Context): SessionState? {
        val settingStore = SettingStore(context)
        // null is returned only when none of the four fields is stored. If even one is present,
        // all four getters are read, whatever they return for the missing ones.
        if (!settingStore.hasActivatedAt()
            && !settingStore.hasDebugMode()
            && !settingStore.hasAccessToken()
            && !settingStore.hasEnabledTypes()
        ) {
            return null
        }
        return SessionState(
            settingStore.getActivatedAt(),
            settingStore.isDebugMode(),
            settingStore.getAccessToken(),
            settingStore.getEnabledTypes()
        )
    }

    /**
     * All four fields are written on every save, so each stored field is overwritten.
     */
    fun saveSettings(context: Context, setting: SessionState) {
        val store = SettingStore(context)
        store.setActivatedAt(setting.activatedAt)
        store.setDebugMode(setting.isDebugMode)
        store.setAccessToken(setting.accessToken)
        store.setEnabledTypes(setting.enabledTypes)
    }

    fun clearSettings(context: Context) {
        SettingStore(context).clear()
    }

    companion object {
        private val INSTANCE = CollectionSettings()

        @JvmStatic
        fun getInstance(): CollectionSettings {
            return INSTANCE
        }
    }
}
