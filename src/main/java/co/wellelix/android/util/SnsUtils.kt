/*
 * Opens social profiles or the system share sheet by starting ACTION_VIEW or ACTION_SEND intents
 * from the given context. Only the Twitter path has a fallback, from its app scheme to the web
 * URL.
 */
package co.wellelix.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri

class SnsUtils {
  companion object {
    fun openInstagramAccount(context: Context, instagramId: String) {
      val url = "https://www.instagram.com/$instagramId/?hl=ja"
      context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openTwitterAccount(context: Context, twitterId: String) {
      val url = "https://twitter.com/$twitterId"
      val openUrl = kotlin.runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$twitterId")))
      }
      if (openUrl.isFailure) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      }
    }

    fun openLineAccount(context: Context, lineId: String) {
      val url = "https://line.me/R/home/public/profile?id=$lineId"
      context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the system share sheet with the text as plain-text content.
     */
    fun openShareModal(context: Context, text: String) {
      val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
      }
      // A null chooser title leaves the system's default title.
      context.startActivity(Intent.createChooser(intent, null))
    }
  }
}
