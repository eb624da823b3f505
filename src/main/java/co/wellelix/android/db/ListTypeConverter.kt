/*
 * Lets Room store List<Int> fields as one comma-separated text column and parse them back.
 */
package co.wellelix.android.db

import androidx.room.TypeConverter

class ListTypeConverter {
    @TypeConverter
    fun toCsvString(value: List<Int>?): String {
        return if (value == null) "" else value.joinToString(",")
    }

    @TypeConverter
    fun toIntList(value: String): List<Int>? {
        // "3,7" gives [3, 7], and "" gives null, so an empty list written as "" is also read back
        // as null.
        return if (value == "") null else value.split(",").map { it.toInt() }
    }

}
