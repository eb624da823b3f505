/*
 * Converts PageInfo to and from a JSON object holding six integer paging keys. Writing always
 * emits all six keys, and a null property becomes JSON null. Reading accepts any subset of the
 * keys: a key that is absent or null leaves its property null, so unlike the required-field
 * adapters, no input key causes a missing-property error. Unknown keys are skipped.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/** JsonAdapter for [PageInfo]. */
internal class KotshiPageInfoJsonAdapter : NamedJsonAdapter<PageInfo>("KotshiJsonAdapter(PageInfo)") {
    /**
     * The positions 0 to 5 here are the values the when branches in fromJson match, so reordering
     * this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "total_pages", "current_page", "next_page", "offset", "limit")

    override fun toJson(writer: JsonWriter, value: PageInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("total_count")
        // The properties are Int?, so a null value is written as JSON null, not omitted; for
        // example, PageInfo(totalCount = 3, all others null) writes
        // {"total_count":3,"total_pages":null,"current_page":null,"next_page":null,"offset":null,"limit":null}.
        writer.value(value.totalCount)
        writer.name("total_pages")
        writer.value(value.totalPages)
        writer.name("current_page")
        writer.value(value.currentPage)
        writer.name("next_page")
        writer.value(value.nextPage)
        writer.name("offset")
        writer.value(value.offset)
        writer.name("limit")
        writer.value(value.limit)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PageInfo? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PageInfo>()
        }

        reader.beginObject()
        // Each local starts null and is set only when its key arrives with a non-null value; for
        // example, {"total_count":40,"limit":null} gives totalCount 40 and limit null.
        var totalCount: Int? = null
        var totalPages: Int? = null
        var currentPage: Int? = null
        var nextPage: Int? = null
        var offset: Int? = null
        var limit: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {   // "total_count"
                    // A JSON null is skipped without touching the local, so if a key repeats, an
                    // earlier non-null value survives a later null, while a later number replaces
                    // it.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    // nextInt fails when the value can't be represented exactly as an Int, such as
                    // 2.5 or 3000000000, so such input makes the whole read fail rather than
                    // becoming null.
                    totalCount = reader.nextInt()
                }
                1 -> {   // "total_pages"
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    totalPages = reader.nextInt()
                }
                2 -> {   // "current_page"
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    currentPage = reader.nextInt()
                }
                3 -> {   // "next_page"
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    nextPage = reader.nextInt()
                }
                4 -> {   // "offset"
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    offset = reader.nextInt()
                }
                5 -> {   // "limit"
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    limit = reader.nextInt()
                }
                else -> {
                    // Consuming the unknown name and then its value keeps the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is nullable, so no missing-property check comes before construction, and
        // an empty object {} yields a PageInfo with all six fields null.
        return PageInfo(
            totalCount = totalCount,
            totalPages = totalPages,
            currentPage = currentPage,
            nextPage = nextPage,
            offset = offset,
            limit = limit
        )
    }
}
