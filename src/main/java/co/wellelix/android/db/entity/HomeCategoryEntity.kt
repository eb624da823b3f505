package co.wellelix.android.db.entity

/**
 * A card of the home screen. targetTime, when set, is the time a countdown on the card runs to;
 * message is the balloon text; imageResource is a drawable id.
 */
data class HomeCategoryEntity(
    val targetTime: Long?,
    val message: String?,
    val id: Int,
    val imageResource: Int,
    val isNew: Boolean,
    val categoryName: String,
    val isVisible: Boolean
) {
    /** The names HomeViewModel builds its cards with: icon, title, walk target time, beta flag. */
    constructor(id: Int, iconResId: Int, title: String, message: String?, onWalk: Long?, isBeta: Boolean, isVisible: Boolean) :
        this(onWalk, message, id, iconResId, isBeta, title, isVisible)

    /** The names DownloadSplitsCallback builds the split card with (parameter order differs). */
    constructor(categoryType: Int, categoryCnt: Int, title: String, categoryStartAt: Long?, categoryDetail: String?, isReadOnly: Boolean, isUpdated: Boolean) :
        this(categoryStartAt, categoryDetail, categoryCnt, categoryType, isReadOnly, title, isUpdated)
}
