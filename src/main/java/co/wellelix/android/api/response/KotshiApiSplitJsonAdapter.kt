/*
 * Converts ApiSplit to and from a flat JSON object with 24 snake_case keys. toJson writes every
 * key in a fixed order. fromJson accepts keys in any order and routes each value to a local
 * variable by the index that selectName returns from the options table. The sixteen String fields
 * are optional and stay null when absent; the Long id, the Int fields and the "options" string
 * array are required. Once the object is closed, every missing required field is collected into
 * one JsonDataException rather than failing at the first one.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The moshi parameter is used only to obtain the adapter for the "options" array. Every other
 * field is read and written directly on the reader and writer.
 */
internal class KotshiApiSplitJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiSplit>("KotshiJsonAdapter(ApiSplit)") {
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

  /**
   * Positions in this table are the branch numbers in fromJson: "id" is 0, "options" is 18 and
   * "answer_count" is 23. Inserting or reordering a name shifts every later index, so the when
   * branches must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
      "detail_main_html_a", "detail_main_html_b", "detail_main_text_a", "detail_main_text_b",
      "detail_sub_text", "detail_link_a", "detail_link_b", "share_link_a", "share_link_b",
      "surveyor_id", "button_label", "answer_point", "view_point", "share_point", "is_favorite",
      "options", "due_date", "surveyor_name", "surveyor_logo_url", "priority", "answer_count")

  /**
   * Every non-null value writes all 24 keys, optional strings included; those strings are passed
   * to writer.value as they are. The "options" list is written through stringListAdapter.
   */
  override fun toJson(writer: JsonWriter, value: ApiSplit?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.splitId)
    writer.name("title")
    writer.value(value.title)
    writer.name("subtitle")
    writer.value(value.subtitle)
    writer.name("detail_main_html_a")
    writer.value(value.detailMainHtmlA)
    writer.name("detail_main_html_b")
    writer.value(value.detailMainHtmlB)
    writer.name("detail_main_text_a")
    writer.value(value.detailMainTextA)
    writer.name("detail_main_text_b")
    writer.value(value.detailMainTextB)
    writer.name("detail_sub_text")
    writer.value(value.detailSubText)
    writer.name("detail_link_a")
    writer.value(value.detailLinkA)
    writer.name("detail_link_b")
    writer.value(value.detailLinkB)
    writer.name("share_link_a")
    writer.value(value.shareLinkA)
    writer.name("share_link_b")
    writer.value(value.shareLinkB)
    writer.name("surveyor_id")
    writer.value(value.surveyorId)
    writer.name("button_label")
    writer.value(value.buttonLabel)
    writer.name("answer_point")
    writer.value(value.answerPoint)
    writer.name("view_point")
    writer.value(value.viewPoint)
    writer.name("share_point")
    writer.value(value.sharePoint)
    writer.name("is_favorite")
    // isFavorite is an Int, so it is written as a number rather than a JSON boolean.
    writer.value(value.isFavorite)
    writer.name("options")
    stringListAdapter.toJson(writer, value.options)
    writer.name("due_date")
    writer.value(value.dueDate)
    writer.name("surveyor_name")
    writer.value(value.surveyorName)
    writer.name("surveyor_logo_url")
    writer.value(value.surveyorLogoUrl)
    writer.name("priority")
    writer.value(value.priority)
    writer.name("answer_count")
    writer.value(value.answerCount)
    writer.endObject()
  }

  /**
   * The object is read into locals, and ApiSplit is built only after endObject. If a key appears
   * twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ApiSplit? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    // Each primitive field pairs a default with a _Set flag, because the default 0 cannot tell an
    // absent key from a real zero. The nullable String locals need no flag.
    var splitId_0_: Long = 0L
    var splitId_0_Set: Boolean = false
    var title_0_: String? = null
    var subtitle_0_: String? = null
    var detailMainHtmlA_0_: String? = null
    var detailMainHtmlB_0_: String? = null
    var detailMainTextA_0_: String? = null
    var detailMainTextB_0_: String? = null
    var detailSubText_0_: String? = null
    var detailLinkA_0_: String? = null
    var detailLinkB_0_: String? = null
    var shareLinkA_0_: String? = null
    var shareLinkB_0_: String? = null
    var surveyorId_0_: String? = null
    var buttonLabel_0_: String? = null
    var answerPoint_0_: Int = 0
    var answerPoint_0_Set: Boolean = false
    var viewPoint_0_: Int = 0
    var viewPoint_0_Set: Boolean = false
    var sharePoint_0_: Int = 0
    var sharePoint_0_Set: Boolean = false
    var isFavorite_0_: Int = 0
    var isFavorite_0_Set: Boolean = false
    var options_0_: List<String>? = null
    var dueDate_0_: String? = null
    var surveyorName_0_: String? = null
    var surveyorLogoUrl_0_: String? = null
    var priority_0_: Int = 0
    var priority_0_Set: Boolean = false
    var answerCount_0_: Int = 0
    var answerCount_0_Set: Boolean = false
    reader.beginObject()
    loop@while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the table.
      when (reader.selectName(options)) {
        0 -> {
          // Every string and number branch consumes and ignores a JSON null. For strings this
          // leaves the local null. For required numbers it leaves the flag false, which fails
          // later: {"id":null,...} throws and names splitId.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          // nextLong also accepts a numeric string such as "42"; a fractional or out-of-range
          // number makes the reader throw.
          splitId_0_ = reader.nextLong()
          splitId_0_Set = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          title_0_ = reader.nextString()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          subtitle_0_ = reader.nextString()
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          detailMainHtmlA_0_ = reader.nextString()
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          detailMainHtmlB_0_ = reader.nextString()
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          detailMainTextA_0_ = reader.nextString()
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          detailMainTextB_0_ = reader.nextString()
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          detailSubText_0_ = reader.nextString()
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          detailLinkA_0_ = reader.nextString()
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          detailLinkB_0_ = reader.nextString()
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          shareLinkA_0_ = reader.nextString()
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          shareLinkB_0_ = reader.nextString()
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          surveyorId_0_ = reader.nextString()
        }
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          buttonLabel_0_ = reader.nextString()
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          answerPoint_0_ = reader.nextInt()
          answerPoint_0_Set = true
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          viewPoint_0_ = reader.nextInt()
          viewPoint_0_Set = true
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          sharePoint_0_ = reader.nextInt()
          sharePoint_0_Set = true
        }
        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          // is_favorite is read with nextInt, so a JSON true or false is rejected. Only a number,
          // or a numeric string, sets the flag.
          isFavorite_0_ = reader.nextInt()
          isFavorite_0_Set = true
        }
        18 -> {
          // The "options" branch has no null check of its own. The list adapter consumes the
          // value, and if it returns null, the options_0_ == null test below reports the field as
          // missing.
          options_0_ = stringListAdapter.fromJson(reader)
        }
        19 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          dueDate_0_ = reader.nextString()
        }
        20 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          surveyorName_0_ = reader.nextString()
        }
        21 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          surveyorLogoUrl_0_ = reader.nextString()
        }
        22 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          priority_0_ = reader.nextInt()
          priority_0_Set = true
        }
        23 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          answerCount_0_ = reader.nextInt()
          answerCount_0_Set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after the whole object has been consumed, so every absent
    // field is reported together rather than one per attempt.
    reader.endObject()
    // The builder stays null until the first missing field is found. Each check then appends to it
    // through appendNullableError, also passing the JSON key where it differs from the property
    // name.
    var _missingProperties: StringBuilder? = null
    if (!splitId_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "splitId", "id")
    }
    if (!answerPoint_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "answerPoint", "answer_point")
    }
    if (!viewPoint_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "viewPoint", "view_point")
    }
    if (!sharePoint_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "sharePoint", "share_point")
    }
    if (!isFavorite_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "isFavorite", "is_favorite")
    }
    if (options_0_ == null) {
      _missingProperties =
          appendNullableError(_missingProperties, "options")
    }
    if (!priority_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "priority")
    }
    if (!answerCount_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "answerCount", "answer_count")
    }
    // For example, an object holding only "id" and "options" fails here with one exception. The
    // message lists answerPoint, viewPoint, sharePoint, isFavorite, priority and answerCount,
    // followed by the reader path.
    if (_missingProperties != null) {
      _missingProperties.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_missingProperties.toString())
    }
    // Reaching this point means every required value was present, and the optional strings are
    // passed through as null when their keys were absent or null.
    return ApiSplit(
      splitId = splitId_0_!!,
      title = title_0_,
      subtitle = subtitle_0_,
      detailMainHtmlA = detailMainHtmlA_0_,
      detailMainHtmlB = detailMainHtmlB_0_,
      detailMainTextA = detailMainTextA_0_,
      detailMainTextB = detailMainTextB_0_,
      detailSubText = detailSubText_0_,
      detailLinkA = detailLinkA_0_,
      detailLinkB = detailLinkB_0_,
      shareLinkA = shareLinkA_0_,
      shareLinkB = shareLinkB_0_,
      surveyorId = surveyorId_0_,
      buttonLabel = buttonLabel_0_,
      answerPoint = answerPoint_0_!!,
      viewPoint = viewPoint_0_!!,
      sharePoint = sharePoint_0_!!,
      isFavorite = isFavorite_0_!!,
      options = options_0_!!,
      dueDate = dueDate_0_,
      surveyorName = surveyorName_0_,
      surveyorLogoUrl = surveyorLogoUrl_0_,
      priority = priority_0_!!,
      answerCount = answerCount_0_!!
    )
  }
}
