/*
 * Sends a tap on one banner to the navigation callbacks the caller supplies. onClickBanner ignores
 * a banner with no URL and launches app URL schemes directly. It credits the solitaire or sudoku
 * daily mission when the URL starts with the matching domain. It also replaces the
 * USER_ONETIME_JWT placeholder with a fresh one-time JWT before navigating. clickExecution then
 * chooses between the WebView and the external browser. The JWT request runs on the io scheduler
 * and delivers its result on the main thread.
 */
package co.wellelix.android.util

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.repository.DailyMissionRepository
import co.wellelix.android.repository.UserRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class BannerUtils (private val context: Context,
                   private val userRepository: UserRepository,
                   private val dailyMissionRepository: DailyMissionRepository,
                   private val bannerEntity: BannerEntity,
                   private val startUrlScheme: (String) -> Unit,
                   private val loadUrlInWebView: (String) -> Unit,
                   private val openUrlInBrowser: (String) -> Unit,
){
    fun onClickBanner() {
        DebugManager.getInstance().log(this, "[Banner] url=${bannerEntity.url} isBrowser=${bannerEntity.browserOnly == 1}")
        if (bannerEntity.url == null) {
            return
        }
        // Scheme URLs return here, so they skip the mission credit, the JWT replacement and the
        // browser or WebView choice.
        if ((bannerEntity.url.startsWith("testee://") || bannerEntity.url.startsWith("powl://"))) {
            // URL scheme起動の場合は、外部ブラウザ指定・WebView指定に関わらずそのまま起動する
            DebugManager.getInstance().log(this, "[Banner] url scheme")
            val url = bannerEntity.url + if (bannerEntity.url.contains("?")) "&splash=no" else "?splash=no"
            startUrlScheme(url)
            return
        }
        // The two domain checks are separate ifs and neither returns, so mission progress is
        // posted and the banner still opens afterwards.
        if (bannerEntity.url.startsWith(context.getString(R.string.url_solitaire_domain))) {
            DebugManager.getInstance().log(this, "[Banner] solitaire mission clear")
            dailyMissionRepository.postMissionProgress(DailyMissionUtils.Mission.SOLITAIRE)
        }
        if (bannerEntity.url.startsWith(context.getString(R.string.url_sudoku_domain))) {
            DebugManager.getInstance().log(this, "[Banner] sudoku mission clear")
            dailyMissionRepository.postMissionProgress(DailyMissionUtils.Mission.SUDOKU)
        }
        // If the JWT request errors or yields Either.Left, the URL opens with the placeholder text
        // unchanged. Only Either.Right replaces every occurrence of the placeholder.
        if (bannerEntity.url.contains("USER_ONETIME_JWT")) {
            userRepository
                .getOnetimeJwt()
                .retrofitEither("getOnetimeJwt")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { e ->
                        ErrorResponse("UnKnownException", e.message, null, null, e.toString()).let {
                            clickExecution(bannerEntity.browserOnly == 1, bannerEntity.url)
                        }
                    },
                    onSuccess = { either ->
                        when (either) {
                            is Left -> {
                                either.value.let {
                                    clickExecution(bannerEntity.browserOnly == 1, bannerEntity.url)
                                }
                            }
                            is Right -> {
                                either.value.let { onetimeJwt ->
                                    // URL置換
                                    clickExecution(
                                        bannerEntity.browserOnly == 1,
                                        bannerEntity.url.replace(
                                            "USER_ONETIME_JWT",
                                            onetimeJwt.userOnetimeJwt
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
        } else {
            clickExecution(bannerEntity.browserOnly == 1, bannerEntity.url)
        }
    }

    /**
     * The domain check comes first: a URL accepted by IntentUtil.isWebViewByDomain loads in the
     * WebView even when isBrowser is true, that is, when browserOnly equals 1.
     */
    private fun clickExecution(isBrowser: Boolean, url: String) {
        if (IntentUtil.isWebViewByDomain(url)) {
            // ドメインがwebviewで開くものの場合WebViewを利用
            loadUrlInWebView(url)
        } else if (isBrowser) {
            // それ以外で外部ブラウザで開く場合は外部ブラウザを利用
            DebugManager.getInstance().log(this, "[Banner] open browser url=${url}")
            openUrlInBrowser(url)
        } else {
            // それ以外、WebViewで開く場合
            DebugManager.getInstance().log(this, "[Banner] open webview url=${url}")
            loadUrlInWebView(url)
        }
    }
}
