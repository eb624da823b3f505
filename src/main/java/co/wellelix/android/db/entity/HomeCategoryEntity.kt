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
)
