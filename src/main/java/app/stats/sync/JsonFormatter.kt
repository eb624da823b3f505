/*
 * Builds one JSON array per analytics event and formats dates as UTC ISO-8601 strings, at either
 * second or millisecond precision.
 */
package app.stats.sync

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pe.rendarex.stats.AppApeStats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * 分析データを[JSONArray]に変換し、日付を文字列に整形する。
 */
object JsonFormatter {
    /**
     * 分析データを1行分のJSON配列にする
     *
     * @param timestamp イベントの時間を表す文字列
     * @param type イベントタイプ
     * @param name イベント名（nullの場合は追加しない）
     * @param rawData JSON文字列としての生データ
     */
    fun buildJsonRow(timestamp: String, type: AppApeStats.Type, name: String?, rawData: String): JSONArray {
        // The row holds timestamp, type, optional name, then the parsed payload. A null name
        // therefore shifts the payload from index 3 to index 2.
        val jsonRow = JSONArray()
        jsonRow.put(timestamp)
        jsonRow.put(type.toString())
        if (name != null) {
            jsonRow.put(name)
        }
        try {
            when (type) {
                // 実際のデータがJSONObject
                AppApeStats.Type.DEVICE,
                AppApeStats.Type.USER,
                AppApeStats.Type.TIME_ZONE -> jsonRow.put(JSONObject(rawData))
                // 他のタイプを持つ実際のデータはJSONArrayとなっている
                else -> jsonRow.put(JSONArray(rawData))
            }
        } catch (e: JSONException) {
            // Malformed rawData is reported as an IllegalArgumentException that wraps the
            // JSONException.
            throw IllegalArgumentException(e)
        }
        return jsonRow
    }

    /**
     * 日付をUTCの秒精度のISO-8601形式の文字列に変換する。
     *
     * @param date 整形する日付
     */
    fun formatUtcSeconds(date: Date): String {
        // The quoted Z is a literal suffix, not a zone pattern. It is correct only because the
        // time zone is forced to UTC on the next line.
        val dateFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
        // 厳密な解釈にする。
        dateFormat.isLenient = false
        return dateFormat.format(date)
    }

    /**
     * 日付をUTCのミリ秒精度のISO-8601形式の文字列に変換する。
     *
     * @param date 整形する日付
     */
    fun formatUtcMillis(date: Date): String {
        // Same format as formatUtcSeconds, plus a three-digit millisecond field before the literal
        // Z.
        val dateFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
        // 厳密な解釈にする。
        dateFormat.isLenient = false
        return dateFormat.format(date)
    }
}
