/*
 * Loads help content for the help screen and keeps it in memory between visits to that screen.
 * Guides, FAQs and categories are each fetched through the help repository and stored in
 * observable fields that bound views read. A list is fetched again only after initialize clears
 * it. Each request runs on an I/O thread and reports back on the main thread, where results and
 * errors go to whichever navigator onCreateView attached and onDestroyView has not yet removed.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity
import co.wellelix.android.db.entity.HelpEntity
import co.wellelix.android.repository.HelpRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.HelpNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the cached lists and the navigator are shared by every screen that injects it.
 */
@Singleton
class HelpViewModel @Inject constructor(private val helpRepository: HelpRepository,
                                        private val userRepository: UserRepository) {
    /**
     * Every callback uses a safe call on this, so results that arrive while no screen is attached
     * trigger no callback.
     */
    var navigator: HelpNavigator? = null

    /**
     * Null means not yet loaded, and onCreateView fetches only then, so an empty list counts as
     * loaded.
     */
    val guides = ObservableField<List<HelpEntity>>()

    val faqs = ObservableField<List<HelpEntity>>()

    val categories = ObservableField<List<HelpCategoryEntity>>()

    val loading = ObservableBoolean(false)

    val additionalLoading = ObservableBoolean(false)

    /**
     * Clears all three caches so that the next onCreateView fetches everything again.
     */
    fun initialize() {
        guides.set(null)
        faqs.set(null)
        categories.set(null)
    }

    /**
     * The navigator is stored before any download starts so their callbacks can reach it. The
     * three downloads are independent and may finish in any order.
     */
    fun onCreateView(navigator: HelpNavigator) {
        this.navigator = navigator

        if (guides.get() == null) {
            downloadGuides()
        }
        if (faqs.get() == null){
            downloadFaqs()
        }
        if (categories.get() == null){
            downloadCategories()
        }
    }

    private fun downloadGuides() {
        // The wrapped result is an Either. Left carries an error response and Right carries the
        // guides.
        val privateGuides = helpRepository.downloadGuide().retrofitEither("downloadGuide")
        // subscribeOn puts the request on the I/O scheduler wherever it appears in the chain.
        // observeOn delivers the result on the main thread, where the fields and the navigator are
        // updated.
        privateGuides.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(errorResponse)
                }, onSuccess = {
                    when(it) {
                        is Left -> {
                            // A thrown exception, handled by onError above, becomes a generic
                            // error response. A Left already holds an error response and is passed
                            // on unchanged.
                            val errorResponse = it.value
                            loading.set(false)
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            val helpGuides = it.value
                            // Setting the field notifies bound views. The navigator is not told
                            // about guides, only about categories.
                            guides.set(helpGuides)
                            loading.set(false)
                        }
                    }
                }
                )

    }

    private fun downloadFaqs() {
        val privatHelps = helpRepository.downloadFaqs().retrofitEither("getHelps")
        privatHelps.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(errorResponse)
                }, onSuccess = {
                    when(it) {
                        is Left -> {
                            val errorResponse = it.value
                            loading.set(false)
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            val privateHelps = it.value
                            faqs.set(privateHelps)
                            loading.set(false)
                        }
                    }
                }
                )
    }
    private fun downloadCategories() {
        val privateHelpCategories = helpRepository.downloadCategories().retrofitEither("getHelpCategories")
        privateHelpCategories.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(errorResponse)
                }, onSuccess = {
                    when(it){
                        is Left -> {
                            val errorResponse = it.value
                            loading.set(false)
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            val helpCategories = it.value
                            categories.set(helpCategories)
                            // Categories also go straight to the navigator, so the screen receives
                            // them without observing the field.
                            navigator?.onHelpCategoriesLoaded(helpCategories)

                            loading.set(false)
                        }
                    }
                }
                )
    }

    /**
     * This call is not cached and does not touch loading, so each call fetches again.
     */
    fun downloadHelpDetail(helpId: Long) {
        val privateHelpDetails = helpRepository.downloadHelpDetail(helpId).retrofitEither("getHelpDetail")
        privateHelpDetails.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(errorResponse)
                }, onSuccess = {
                    when(it) {
                        is Left -> {
                            val errorResponse = it.value
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            val helpDetails: List<HelpDetailEntity> = it.value
                            // An empty list yields no detail, so the navigator is not called.
                            helpDetails.firstOrNull()?.let { navigator?.onHelpDetailLoaded(it) }
                        }
                    }
                }
                )
    }




    /**
     * This only detaches the navigator. Requests already in flight keep running and still fill the
     * fields.
     */
    fun onDestroyView() {
        navigator = null
    }


    /**
     * Read from the user repository on each access rather than stored here.
     */
    val supportFormUrl: String
        get() = userRepository.getSupportFormUrl()
}
