package statsdb

import android.provider.BaseColumns

/**
 * 共通
 */
object EventColumns : BaseColumns {
    const val TIMESTAMP = "timestamp"
    const val VALUE = "value"
    const val IS_SENT = "is_sent"
}
