/*
 * Uploads a log payload through LogApi and returns true only when the result pair exists and its
 * first value equals 200.
 */
package pe.rendarex.stats.model

import auth.LogApi

/**
 * ログを送信します。
 */
internal class LogUploader {

    fun uploadLogs(api: LogApi, accessToken: String, deviceId: String, logs: ByteArray): Boolean {
        val pair = api.upload(accessToken, deviceId, logs)
        return pair?.first != null && pair.first == 200
    }

    companion object {
        private val INSTANCE = LogUploader()

        @JvmStatic
        fun getInstance(): LogUploader {
            return INSTANCE
        }
    }
}
