/*
 * Loads receipts and banners for a receipt screen as two independent requests started together.
 * Each result is published through an observable field, and failures go to the navigator. The
 * receipt flag is cleared by hand in every branch, while the banner flag is cleared by doFinally,
 * so either request may finish first.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.ReceiptEntity
import co.wellelix.android.repository.ReceiptRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.ReceiptNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptViewModel @Inject constructor(
    private val receiptRepository: ReceiptRepository
) {

    var navigator: ReceiptNavigator? = null

    val receipts = ObservableField<List<ReceiptEntity>>()
    val loading = ObservableBoolean(false)

    val banners = ObservableField<List<BannerEntity>>()
    val loadingBanners = ObservableBoolean(false)

    fun onCreateView(navigator: ReceiptNavigator) {
        this.navigator = navigator
        // Only banners are reset here, so earlier receipts stay in the field until the new
        // download replaces them.
        banners.set(null)
        refresh()
    }

    fun refresh() {
        // Only the receipt flag blocks re-entry, so a banner request still running does not stop a
        // new refresh.
        if(loading.get().not()) {
            loading.set(true)
            loadingBanners.set(true)
            download()
        }
    }

    private fun download() {
        val source = receiptRepository.downloadReceipts()
            .retrofitEither("receipt getReceipts")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // No doFinally is attached to this chain, so each outcome clears loading itself.
        source.subscribeBy(
            onError = { e ->
                val error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                loading.set(false)
                navigator?.onError(error)
            },

            onSuccess = {
                when (it) {
                    is Left -> {
                        loading.set(false)
                        navigator?.onError(it.value)
                    }
                    is Right -> {
                        val data = it.value
                        receipts.set(data)
                        loading.set(false)
                        navigator?.onRefreshed()

                        // A successful empty list (zero receipts) calls onStartLimitAd after
                        // onRefreshed. A failure never does.
                        if (data.isEmpty()) {
                            navigator?.onStartLimitAd()
                        }
                    }
                }
            }
        )

        // Starts alongside the receipt request rather than after it, so a refresh where both fail
        // calls onError twice.
        receiptRepository.downloadBanners()
            .doFinally {
                loadingBanners.set(false)
            }.retrofitEither("getReceiptBanner")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e ->
                    val error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                    navigator?.onError(error)
                },

                onSuccess = {
                    when (it) {
                        is Left -> {
                            navigator?.onError(it.value)
                        }
                        is Right -> {
                            val data = it.value
                            banners.set(data)
                            navigator?.onLoadedBanner()
                        }
                    }
                }
            )
    }

    fun onDestroyView() {
        navigator = null
    }
}
