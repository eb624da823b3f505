/*
 * Converts QuestEntity values to and from JSON objects for Moshi. toJson writes each property
 * under a fixed key, and fromJson reads those same keys back. fromJson first gathers every field
 * into a local variable, using has-flags for the Long fields. It then checks the required fields
 * and throws one JsonDataException that lists every missing field before it builds the entity.
 * Only created_at and claimed_datetime may be absent or null; every other key must carry a value.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiQuestEntityJsonAdapter : NamedJsonAdapter<QuestEntity>("KotshiJsonAdapter(QuestEntity)") {

    /**
     * The position of each key in this list is the index that selectName returns, so the numbered
     * when branches in fromJson depend on this order; adding or reordering a key means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "point", "progress", "requirement", "description", "url", "created_at", "claimed_datetime")

    /**
     * A null entity is written as a bare JSON null instead of an object; otherwise the nine keys
     * are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: QuestEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.questId)
        writer.name("name")
        writer.value(value.name)
        writer.name("point")
        writer.value(value.point)
        writer.name("progress")
        writer.value(value.progress)
        writer.name("requirement")
        writer.value(value.requirement)
        writer.name("description")
        writer.value(value.description)
        writer.name("url")
        writer.value(value.url)
        writer.name("created_at")
        writer.value(value.createdTime)
        writer.name("claimed_datetime")
        writer.value(value.claimedTime)
        writer.endObject()
    }

    /**
     * A JSON null where the object should be yields null instead of an entity; an object's keys
     * may arrive in any order.
     */
    override fun fromJson(reader: JsonReader): QuestEntity? {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull()
        }
        // Long locals cannot use null to mean absent, so each one gets a has-flag, and the initial
        // 0 is only a placeholder; a real "point": 0 in the JSON still sets hasPoint.
        var hasQuestId = false
        var questId: Long = 0
        var name: String? = null
        var hasPoint = false
        var point: Long = 0
        var hasProgress = false
        var progress: Long = 0
        var hasRequirement = false
        var requirement: Long = 0
        var description: String? = null
        var url: String? = null
        var createdTime: String? = null
        var claimedTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For every key, a JSON null is skipped and leaves the local at its default, so it
            // counts the same as a missing key; if a key appears twice, the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextLong throws instead of defaulting when the value is not a number, for
                    // example true or an object.
                    questId = reader.nextLong()
                    hasQuestId = true
                }
                1 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
                2 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    point = reader.nextLong()
                    hasPoint = true
                }
                3 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    progress = reader.nextLong()
                    hasProgress = true
                }
                4 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    requirement = reader.nextLong()
                    hasRequirement = true
                }
                5 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    description = reader.nextString()
                }
                6 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    url = reader.nextString()
                }
                7 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    createdTime = reader.nextString()
                }
                8 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    claimedTime = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised key has both its name and its value consumed, so extra
                    // fields in the payload are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // errorBuilder stays null until the first missing field. appendNullableError gets the JSON
        // key as a second argument only where it differs from the property name, as with questId
        // and id. Example: {"id":1,"name":"a"} leaves point, progress, requirement, description
        // and url unset, and all five are reported together.
        var errorBuilder: StringBuilder? = null
        if (!hasQuestId) {
            errorBuilder = errorBuilder.appendNullableError("questId", "id")
        }
        if (name == null) {
            errorBuilder = errorBuilder.appendNullableError("name")
        }
        if (!hasPoint) {
            errorBuilder = errorBuilder.appendNullableError("point")
        }
        if (!hasProgress) {
            errorBuilder = errorBuilder.appendNullableError("progress")
        }
        if (!hasRequirement) {
            errorBuilder = errorBuilder.appendNullableError("requirement")
        }
        if (description == null) {
            errorBuilder = errorBuilder.appendNullableError("description")
        }
        if (url == null) {
            errorBuilder = errorBuilder.appendNullableError("url")
        }
        if (errorBuilder != null) {
            // The reader's path is appended so the message shows where the failing object sits in
            // the larger document.
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! on name, description and url cannot fail here, because a null in any of them
        // already caused the throw above.
        return QuestEntity(
            questId = questId,
            name = name!!,
            point = point,
            progress = progress,
            requirement = requirement,
            description = description!!,
            url = url!!,
            createdTime = createdTime,
            claimedTime = claimedTime)
    }
}
