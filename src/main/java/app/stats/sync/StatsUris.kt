/*
 * Builds content URIs under the authority made of the package name plus .stats, and runs
 * ContentResolver queries against them. Event URIs use the type's string as their path, item URIs
 * append a numeric id, and account and setting each have a fixed path. queryEvents adds a WHERE
 * clause from buildSelection only when a date bound or the unsent filter is present.
 */
package app.stats.sync

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Pair
import pe.rendarex.stats.AppApeStats
import java.util.Date

/**
 * content://<パッケージ名>.stats/<パス> 形式の[Uri]を扱う
 */
object StatsUris {

    private const val SCHEME = "content"
    private const val AUTHORITY_SUFFIX = ".stats"

    fun getContentUri(context: Context, type: AppApeStats.Type): Uri {
        return Uri.Builder()
                .scheme(SCHEME)
                .authority(getAuthority(context))
                .path(type.toString())
                .build()
    }

    /**
     * For example, package a.b gives the authority a.b.stats. A provider must be registered under
     * exactly this authority for these URIs to resolve.
     */
    fun getAuthority(context: Context): String {
        return context.packageName + AUTHORITY_SUFFIX
    }

    private fun accountUri(context: Context): Uri {
        return Uri.Builder()
                .scheme(SCHEME)
                .authority(getAuthority(context))
                .path("account")
                .build()
    }

    private fun settingsUri(context: Context): Uri {
        return Uri.Builder()
                .scheme(SCHEME)
                .authority(getAuthority(context))
                .path("setting")
                .build()
    }

    fun queryAccounts(context: Context): Cursor? {
        val uri = accountUri(context)
        return context.contentResolver.query(uri, null, null, null, null)
    }

    fun querySettings(context: Context): Cursor? {
        val uri = settingsUri(context)
        return context.contentResolver.query(uri, null, null, null, null)
    }
    /**
     * The id is added as the final path segment, so id 42 gives a URI ending in /<type>/42.
     */
    fun getItemUri(context: Context, type: AppApeStats.Type, id: Long): Uri {
        return ContentUris.withAppendedId(getContentUri(context, type), id)
    }

    fun queryEvents(context: Context,
                    type: AppApeStats.Type,
                    oldestEventDate: Date?,
                    newestEventDate: Date?,
                    unsentOnly: Boolean = false): Cursor? {
        val uri = getContentUri(context, type)
        // With no filter, the query passes a null selection instead of the empty string
        // buildSelection would return, and so reads all rows.
        return when {
            oldestEventDate == null &&
            newestEventDate == null &&
            !unsentOnly -> context.contentResolver.query(uri, null, null, null, null)
            else -> {
                val selection = buildSelection(oldestEventDate,
                        newestEventDate,
                        unsentOnly)
                context.contentResolver.query(uri, null, selection.first, selection.second, null)
            }
        }
    }

    /**
     * Clauses are joined with AND in a fixed order, and the args follow that same order for the ?
     * placeholders. Dates are compared as second-precision UTC strings, which sort correctly as
     * text only if the stored timestamps use the same format. For example, both dates plus
     * unsentOnly give "timestamp >= ? AND timestamp <= ? AND is_sent = ?" with args oldest,
     * newest, "0".
     */
    fun buildSelection(oldestEventDate: Date?,
                       newestEventDate: Date?,
                       unsentOnly: Boolean): Pair<String, Array<String>> {
        var selection = ""
        val args = mutableListOf<String>()
        if (oldestEventDate != null) {
            selection += "timestamp >= ?"
            args.add(JsonFormatter.formatUtcSeconds(oldestEventDate))
        }
        if (newestEventDate != null) {
            if (args.size > 0) {
                selection += " AND "
            }
            selection += "timestamp <= ?"
            args.add(JsonFormatter.formatUtcSeconds(newestEventDate))
        }
        if (unsentOnly) {
            if (args.size > 0) {
                selection += " AND "
            }
            selection += "is_sent = ?"
            args.add("0")
        }

        return Pair(selection, args.toTypedArray())
    }
}
