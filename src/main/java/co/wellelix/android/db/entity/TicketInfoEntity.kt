package co.wellelix.android.db.entity

/**
 * チケット情報エンティティ
 *
 * @property ticket チケット数
 */
data class TicketInfoEntity(
    val ticket: Int
)
