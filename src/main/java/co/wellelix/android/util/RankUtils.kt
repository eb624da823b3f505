/*
 * Maps a rank id to a color resource id, in a strong variant and a light variant.
 */
package co.wellelix.android.util

import co.wellelix.android.R

class RankUtils {
    companion object {
        fun rankColor(rankId: Int?): Int {
            // Ids 1 to 4 each have their own color. Null or any other id falls back to blue, the
            // same as id 1.
            return when (rankId) {
                1 -> R.color.rank_blue
                2 -> R.color.rank_bronze
                3 -> R.color.rank_silver
                4 -> R.color.rank_gold
                else -> R.color.rank_blue
            }
        }

        fun rankLightColor(rankId: Int?): Int {
            return when (rankId) {
                1 -> R.color.light_rank_blue
                2 -> R.color.light_rank_bronze
                3 -> R.color.light_rank_silver
                4 -> R.color.light_rank_gold
                else -> R.color.light_rank_blue
            }
        }
    }
}
