package co.wellelix.android.view.viewModel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.response.ApiChoices
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.repository.SplitRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.BasicInfoNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A ViewModel for registering the user's basic info.
 */
@Singleton
class BasicInfoViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val splitRepository: SplitRepository
) : ViewModel() {
    /**
     * Validation states shared by errorValidationResult; VALIDATION_NOT_YET means no field has
     * been set since the view was created.
     */
    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }

    /**
     * Held only between onCreateView and onDestroyView; every callback uses a safe call, so
     * results arriving after destruction are dropped.
     */
    var navigator: BasicInfoNavigator? = null

    // ObservableBoolean is reactive version of boolean
    // Layout is also updated when the value in ViewModel is changed.
    val loading = ObservableBoolean(false)

    /**
     * Reset to VALIDATION_NOT_YET on each onCreateView, but the picked values below are not
     * cleared, so they persist across views of this singleton.
     */
    val errorValidationResult = ObservableInt(VALIDATION_NOT_YET)
    var gender: Int? = null
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    var regionId: Int? = null

    var genders: ArrayList<ApiChoices.Gender> = arrayListOf()
    var regions: ArrayList<ApiChoices.Region> = arrayListOf()

    val messageIconBadge = ObservableBoolean(false)


    /**
     * Takes needed data from the navigator so that this [ViewModel] can use them.
     */
    fun onCreateView(navigator: BasicInfoNavigator) {
        // The navigator is assigned before setChoices so an immediate error callback has a target.
        this.navigator = navigator
        this.errorValidationResult.set(VALIDATION_NOT_YET)
        this.setChoices()
        this.refreshMessageIconBadge()
    }

    /**
     * This method removes reference to the navigator. Calling this method is very important.
     * Otherwise, this ViewModel will leak context.
     */
    fun onDestroyView() {
        this.navigator = null
    }

    fun refreshMessageIconBadge() {
        this.messageIconBadge.set(PreferenceController.getInstance().messageIconBadge)
    }



    fun setChoices() {
        // Start intensive operation (networking) -> loading flg on
        this.loading.set(true)
        // Run networking operation. The return result can be checked in the form of [Single]
        val single = userRepository.getChoices()
            // This handler is called no matter whether the operation succeeded or failed
            .doFinally {
                // End intensive operation (networking).
                this.loading.set(false)
            }.retrofitEither("getChoices")
            // This operation is run on a background thread
            .subscribeOn(Schedulers.io())
            // The following operation is run on the main thread
            .observeOn(AndroidSchedulers.mainThread())

        // Start listening for the result. Upon receiving error or success, the following blocks will be called.
        // onSuccess handles both Left (error response) and Right (result)

        single.subscribeBy(onError = {
            // Call the callback in navigator with error info
            val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
            this.navigator?.onError(error)
        }, onSuccess = { either ->
            when (either) {
                is Left -> {
                    // A Left is assumed to carry an ErrorResponse; any other type throws
                    // ClassCastException inside the subscriber.
                    val error = either.value as ErrorResponse
                    this.navigator?.onError(error)
                }
                is Right -> {
                    // Clear and add the result obtained from the server to the field in View Model
                    val choices = either.value as ApiChoices
                    // Lists are cleared and refilled in place rather than replaced, so anything
                    // holding these list references sees the new choices.
                    this.genders.clear()
                    this.genders.addAll(choices.genders)
                    this.regions.clear()
                    this.regions.addAll(choices.regions)
                    println(this.genders)
                    println(this.regions)
                    println("setchoice is done")
                }
            }
        })
    }

    /**
     * Called when the register button is clicked.
     */

     fun registerButtonClicked(view: View) {
        // Start intensive operation (networking) -> loading flg on
        this.loading.set(true)

        // Run networking operation. The return result can be checked in the form of [Single]
         val gender = this.gender
         // Fields are copied to locals so the null checks smart-cast them for the postBasicInfo
         // call.
         val regionId = this.regionId
         val year = this.year
         val month = this.month
         val day = this.day

         // If any field is still null nothing is sent and loading is reset to false right away.
         when {
             gender != null
             && regionId != null
             && year != null
             && month != null
             && day != null ->  {
                 // Unlike setChoices there is no doFinally here, so every result branch must clear
                 // loading itself.
                 val single = userRepository.postBasicInfo(gender, regionId, year, month, day)
                     .retrofitEither("postBasicInfo")
                     // This operation is run on a background thread
                     .subscribeOn(Schedulers.io())
                     // The following operation is run on the main thread
                     .observeOn(AndroidSchedulers.mainThread())

                 // Start listening for the result. Upon receiving error or success, the following blocks will be called.
                 // onSuccess handles both Left (error response) and Right (result)
                 single.subscribeBy(onError = {
                     // Call the callback in navigator with error info
                     val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                     this.loading.set(false)
                     this.navigator?.onError(error)

                 }, onSuccess = { either ->
                     when (either) {
                         is Left -> {
                             val error = either.value as ErrorResponse
                             this.loading.set(false)
                             this.navigator?.onError(error)
                         }
                         is Right -> {
                             // The registered user value is not used; success only notifies the
                             // navigator.
                             val user = either.value as PointInfoEntity
                             this.loading.set(false)
                             this.navigator?.onBasicInfoRegistered()
                         }
                     }
                 })
             }
             else -> this.loading.set(false)
         }
    }

    /**
     * Failure and success lead to the same onBasicInfoRegistered call, so a split download error
     * never blocks registration.
     */
    private fun getBlankSplits() {
        val single = splitRepository.downloadSplits()
            .retrofitEither("getBlankSplits")
            // This operation is run on a background thread
            .subscribeOn(Schedulers.io())
            // The following operation is run on the main thread
            .observeOn(AndroidSchedulers.mainThread())

        // Start listening for the result. Upon receiving error or success, the following blocks will be called.
        // Both failure and success continue to the registered state
        single.subscribeBy(onError = {
            val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
            this.loading.set(false)
            this.navigator?.onBasicInfoRegistered()

        }, onSuccess = { either ->
            when (either) {
                is Left -> {
                    val error = either.value as ErrorResponse
                    this.loading.set(false)
                    this.navigator?.onBasicInfoRegistered()
                }
                is Right -> {
                    val splits = either.value
                    this.loading.set(false)
                    this.navigator?.onBasicInfoRegistered()
                }
            }
        })
    }

    /**
     * Each setter re-runs checkEmpty so the validation state tracks the latest input.
     */
    fun setGender(gender: Int) {
        this.gender = gender
        checkEmpty()
    }

    /**
     * Year, month and day are stored together, so they are either all set or all null.
     */
    fun setBirthday(yearPicked: Int, monthPicked: Int, dayOfMonthPicked: Int) {
        this.year = yearPicked
        this.month = monthPicked
        this.day = dayOfMonthPicked
        checkEmpty()
    }

    fun setRegionId(regionId: Int) {
        this.regionId = regionId
        checkEmpty()
    }

    /**
     * Any missing field reports VALIDATION_ERROR; once all five are set the result is
     * VALIDATION_OK and cannot return to an error because the fields are never cleared.
     */
    fun checkEmpty() {
        if (this.gender != null && this.year != null &&
                this.month != null && this.day != null && this.regionId != null) {
            this.errorValidationResult.set(VALIDATION_OK)
        } else {
            this.errorValidationResult.set(VALIDATION_ERROR)
        }
    }
}
