package co.wellelix.android.api.response

/** 現在、ブロンズ、シルバー、ゴールドの値 */
data class ApiRankInfos(
    /** 現在 */
    val current: Int?,
    /** bronze */
    val bronze: Int?,
    /** シルバー */
    val silver: Int?,
    /** ゴールド */
    val gold: Int?
)
