package app.stats.sync

import android.content.ContentValues
import android.content.Context
import android.provider.BaseColumns
import auth.LogApi
import auth.TokenClient
import co.wellelix.android.BuildConfig
import domain.AppCredentials
import event.StatsEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pe.rendarex.stats.AppApeStats
import pe.rendarex.stats.entity.Account
import pe.rendarex.stats.entity.ensureTimeZoneEntry
import pe.rendarex.stats.model.AccountFetcher
import pe.rendarex.stats.model.CollectionSettings
import pe.rendarex.stats.model.LogUploader
import statsdb.EventColumns
import statsdb.StatsDatabase

/**
 * 未送信のイベントを統計サーバーへ送信する。
 */
object LogSender {
    private const val TAG = "[LogSender]"

    /**
     * Runs only while collection is activated and a registered (non-temporary) account is stored.
     * The unsent rows of every table go up as one JSON array of rows, with a time zone row added
     * when there is none; the rows are marked sent once the server accepts them.
     */
    fun sendLogs(context: Context) {
        val settingsModel = CollectionSettings.getInstance()
        val settings = settingsModel.loadSettings(context)
        if (settings == null || !settings.hasActivatedAt()) return
        val account = AccountFetcher.getInstance().loadStoredAccount(context)
        val deviceId = account?.deviceId
        if (account == null || account.isTemporary || deviceId == null) return

        val db = StatsDatabase.getInstance(context)?.writableDatabase ?: return
        val rowIds = mutableListOf<kotlin.Pair<String, Long>>()
        val events = mutableListOf<StatsEvent>()
        for (type in AppApeStats.Type.values()) {
            db.query(type.toString(),
                    arrayOf(BaseColumns._ID, EventColumns.TIMESTAMP, EventColumns.VALUE),
                    "${EventColumns.IS_SENT} = ?", arrayOf("0"), null, null, BaseColumns._ID).use {
                while (it.moveToNext()) {
                    rowIds.add(type.toString() to it.getLong(0))
                    events.add(StatsEvent(type, it.getString(1), it.getString(2)))
                }
            }
        }
        if (events.isEmpty()) {
            Logger.debug("$TAG Nothing to send.")
            return
        }

        val apiBase = BuildConfig.baseUrl(if (settings.isDebugMode) "https://api.stg.stats.example"
                else "https://api.stats.example").removeSuffix("/")
        val accessToken = settings.accessToken
                ?: requestToken(context, apiBase, account)?.also {
                    settingsModel.saveSettings(context, settings.copy(accessToken = it))
                }
                ?: return

        val rows = JSONArray()
        events.ensureTimeZoneEntry().forEach {
            rows.put(JsonFormatter.buildJsonRow(it.timestamp, it.type, null, it.value))
        }
        val logs = rows.toString().toByteArray(Charsets.UTF_8)
        if (LogUploader.getInstance().uploadLogs(LogApi(context, apiBase), accessToken, deviceId, logs)) {
            Logger.debug("$TAG Sent ${events.size} events.")
            val values = ContentValues().apply { put(EventColumns.IS_SENT, 1) }
            rowIds.forEach {
                db.update(it.first, values, "${BaseColumns._ID} = ?", arrayOf(it.second.toString()))
            }
        } else {
            // The token is dropped so that the next run asks for a new one.
            Logger.debug("$TAG Sending FAIL.")
            settingsModel.saveSettings(context, settings.copy(accessToken = null))
        }
    }

    private fun requestToken(context: Context, apiBase: String, account: Account): String? {
        val client = AppCredentials.load(context) ?: return null
        val response = TokenClient(context, apiBase).requestToken(client, account) ?: return null
        if (response.first != 200) return null
        return try {
            JSONObject(response.second).getString("access_token")
        } catch (e: JSONException) {
            null
        }
    }
}
