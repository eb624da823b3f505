/*
 * Holds the state behind a list screen filtered by prefecture, area and category, and loads it
 * through a chain of Rx requests. The chain starts from the user info: only when the user has an
 * email and a birthday making them 16 or older does it fetch banners, then region choices, then
 * the areas of the current prefecture, then a page of entries. Each step runs on the IO scheduler,
 * delivers on the main thread and starts the next step only on success. Each failure clears
 * loading and reports the error through the navigator. Picker changes and refreshes re-enter the
 * chain partway, and the singleton scope keeps these fields alive across views.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ApiChoices
import co.wellelix.android.api.response.ApiFancrewMypage
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.FancrewAreaEntity
import co.wellelix.android.db.entity.FancrewEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.repository.FancrewRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.FancrewNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared, so the selected prefecture, area, category and page survive
 * view recreation; the navigator is attached in onCreateView and cleared in onDestroyView.
 */
@Singleton
class FancrewViewModel @Inject constructor(
        private val fancrewRepository: FancrewRepository,
        private val userRepository: UserRepository
) {

    /**
     * Every callback calls it with ?., so results that arrive after onDestroyView still update the
     * fields but reach no view.
     */
    var navigator: FancrewNavigator? = null

    /**
     * Both flags are set only by loadUserInfo, and both must be true for banners and the rest of
     * the chain to load.
     */
    var isEmailRegistered = ObservableBoolean(false)
    var isOverAge = ObservableBoolean(false)

    /**
     * Set while the main chain or the mypage request runs; initialize, refresh and loadNext start
     * nothing while it is true, so a path that never cleared it would block later reloads.
     */
    val loading = ObservableBoolean(false)
    /**
     * Set by loadNext so that a second scroll does not start an overlapping page request.
     */
    val additionalLoading = ObservableBoolean(false)

    val banners = ObservableField<List<BannerEntity>>()

    val loadingBanners = ObservableBoolean(false)

    /**
     * Page sent to downloadFancrews; refresh and both picker changes reset it to 1.
     */
    var nextPage = 1

    var userInfo = ObservableField<UserInfoEntity>()
    var prefectures = arrayListOf<ApiChoices.Region>()
    var areas = arrayListOf<FancrewAreaEntity>()

    /**
     * Labels shown before choices and areas arrive; the area label also falls back to "全て" when
     * areaId matches none of the loaded areas.
     */
    val pickerPrefectureName = ObservableField<String>("北海道")
    val pickerAreaName = ObservableField<String>("全て")

    // ピッカーと検索条件のID（戻すために必要）
    var prefectureId: Int = 1

    val fancrews = ObservableField<List<FancrewEntity>>()
    /**
     * Sent with every list request; changeCategory reloads only when the value actually changes.
     */
    var categoryId = ObservableInt(1)

    // 検索条件
    var areaId: String? = null

    // ピッカーの状態を復元するために必要なもの
    var beforeSelectedPrefectureIndex: Int = 0
    /**
     * Reset to 0 whenever the prefecture changes, since the area list is replaced.
     */
    var beforeSelectedAreaIndex: Int = 0

    /**
     * Attaches the navigator before initialize so that errors from the chain can reach the view.
     */
    fun onCreateView(navigator: FancrewNavigator) {

        this.navigator = navigator
        initialize()
    }

    fun initialize() {
        // Loads only when no email is cached and no load is running; once an email is stored,
        // later views reuse the existing state without a request.
        if (userInfo.get()?.email.isNullOrBlank() && !loading.get()) {
            loading.set(true)
            loadUserInfo()
        }
    }

    fun loadUserInfo() {
        GetUserInfo@ userRepository.downloadAndInsertUserInfo()
                .retrofitEither("getUserInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(error)
                }, onSuccess = {
                    when (it) {
                        is Right -> {
                            val userInfoEntity = it.value
                            userInfo.set(userInfoEntity)
                            isEmailRegistered.set(userInfoEntity.email.isNullOrBlank().not())
                            DebugManager.getInstance().log(this, "isEmailRegistered:${isEmailRegistered.get()}")

                            // 16歳以上か判定
                            val age = userInfoEntity.birthday
                            // Treats "0000-00-00" like a missing birthday, so such users count as
                            // under age without any parsing.
                            if (age.isNullOrBlank().not() && age != "0000-00-00") {
                                isOverAge.set(checkAge(age!!))
                            } else {
                                isOverAge.set(false)
                            }
                            DebugManager.getInstance().log(this, "isOverAge:${isOverAge.get()}")

                            // 前回の選択値を設定
                            prefectureId = userInfoEntity.regionId ?: 1
                            // Picker indices are taken as region id minus one, e.g. regionId 13
                            // gives index 12; a missing regionId falls back to id 1 and index 0.
                            beforeSelectedPrefectureIndex = prefectureId - 1
                            beforeSelectedAreaIndex = 0

                            // メール登録済みかつ年齢条件を満たす場合のみバナーを取得
                            if (isEmailRegistered.get() && isOverAge.get()) {
                                DebugManager.getInstance().log(this, "getUserInfo:isEmailRegistered&isOverAge is OK")
                                setBanners()
                            } else {
                                loading.set(false)
                            }
                        }

                        is Left -> {
                            val error = it.value
                            loading.set(false)
                            navigator?.onError(error)
                        }
                    }
                })
    }

    private fun setBanners() {
        fancrewRepository.downloadBanners()
                .retrofitEither("getFrancrewBanner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally({
                    loadingBanners.set(false)
                })
                .subscribeBy(onError = {
                    val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(error)
                }, onSuccess = {
                    when (it) {
                        is Right -> {
                            banners.set(it.value)
                            // Banners reach the view before regions are fetched; setPrefectures
                            // continues the chain.
                            navigator?.onLoadedBanner()

                            setPrefectures()
                        }

                        is Left -> {
                            val error = it.value
                            loading.set(false)
                            navigator?.onError(error)
                        }
                    }
                })
    }

    private fun setPrefectures() {
        GetChoices@ userRepository.getChoices()
                .retrofitEither("getChoices")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(error)
                }, onSuccess = {
                    when (it) {
                        is Right -> {
                            val choice = it.value
                            // Replaces the contents in place, so other holders of this list see
                            // the new regions.
                            prefectures.clear()
                            prefectures.addAll(choice.regions)

                            val areaName = prefectures.filter { it.id == prefectureId }
                            if (areaName.isNotEmpty()) {
                                pickerPrefectureName.set(areaName[0].name)
                            } else {
                                // Falls back to the first region when the stored prefectureId
                                // matches no region; keeps the current name if none came back.
                                prefectures.firstOrNull()?.let { pickerPrefectureName.set(it.name) }
                            }

                            // Uses the current prefectureId, which loadUserInfo or
                            // changePrefectures set before this step.
                            setAreas(prefectureId)
                        }

                        is Left -> {
                            val error = it.value
                            loading.set(false)
                            navigator?.onError(error)
                        }
                    }
                })
    }

    fun setAreas(prefectureId: Int) {
        // Stored before the request, so later loadNext and changeAreas calls use this prefecture
        // even if the area request fails.
        this.prefectureId = prefectureId
        fancrewRepository.getFancrewArea(prefectureId)
                .retrofitEither("setAreas")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(error)
                }, onSuccess = {
                    when (it) {
                        is Right -> {
                            val areaList = it.value
                            areas.clear()
                            areas.addAll(areaList)

                            // Keeps the area label in step with areaId; an areaId that is not in
                            // the new list shows "全て".
                            val areaName = areaList.filter { it.id == areaId }
                            if (areaName.isNotEmpty()) {
                                pickerAreaName.set(areaName[0].name)
                            } else {
                                pickerAreaName.set("全て")
                            }
                            // Uses the current nextPage, which callers reset to 1 before entering
                            // the chain.
                            download(prefectureId, categoryId.get(), areaId, nextPage)
                        }

                        is Left -> {
                            val error = it.value
                            loading.set(false)
                            navigator?.onError(error)
                        }
                    }
                })
    }

    fun refresh() {
        // The page is reset even while a load runs, but a new chain starts only when none is
        // running; it begins at the region choices, skipping user info and banners.
        nextPage = 1
        if (!loading.get()) {
            loading.set(true)
            setPrefectures()
        }
    }

    // 検索条件に合うファンクルー一覧を取得
    private fun download(prefectureId: Int, categoryId: Int, areaId: String?, page: Int) {
        // Both handlers receive the requested page and this view model.
        fancrewRepository.downloadFancrews(prefectureId, categoryId, areaId, page)
                .retrofitEither("downloadFancrews")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = FancrewViewModelDownloadInlinedSubscribeWhileHandlingRetrofitErrorClosure(page, this),
                        onSuccess = FancrewViewModelDownloadInlinedSubscribeWhileHandlingRetrofitErrorClosure2(page, this, page, this)
                )
    }

    fun loadNext() {
        if (!loading.get() && !additionalLoading.get()) {
            // 2ページ目以降のみ途中ロード
            if (nextPage > 1) {
                additionalLoading.set(true)
                download(prefectureId, categoryId.get(), areaId, nextPage)
            }
        }
    }


    // ピッカーの選択肢をリフレッシュしてからデータを読みこみ
    fun changePrefectures(selectedIndex: Int) {
        navigator?.onRefreshed()
        // Sets loading without checking it, so a picker change starts a request even while another
        // load runs.
        loading.set(true)
        nextPage = 1// リフレッシュ


        beforeSelectedPrefectureIndex = selectedIndex
        // Same index-to-id rule as loadUserInfo: index 0 selects prefecture id 1.
        prefectureId = selectedIndex + 1
        beforeSelectedAreaIndex = 0
        // Clears the area filter, because the old area belongs to another prefecture.
        areaId = null

        // If regions were never loaded, fetches them first; setPrefectures then loads the areas
        // and the list.
        if (prefectures.isNotEmpty()) {
            val areaName = prefectures.filter { it.id == prefectureId }
            if (areaName.isNotEmpty()) {
                pickerPrefectureName.set(areaName[0].name)
            } else {
                // Falls back to the first region, as in setPrefectures.
                pickerPrefectureName.set(prefectures[0].name)
            }
            setAreas(prefectureId)
        } else {
            setPrefectures()
        }
    }

    fun changeAreas(selectedIndex: Int) {
        navigator?.onRefreshed()
        loading.set(true)
        nextPage = 1// リフレッシュ
        beforeSelectedAreaIndex = selectedIndex

        if (areas.isNotEmpty()) {


            // selectedIndex must be a valid index into areas.
            areaId = areas[selectedIndex].id

            val areaName = areas.filter { it.id == areaId }
            if (areaName.isNotEmpty()) {
                pickerAreaName.set(areaName[0].name)
            } else {
                pickerAreaName.set(areas[0].name)
            }
            download(prefectureId, categoryId.get(), areaId, nextPage)
        } else {
            // With no areas cached, loads them for the current prefecture without an area filter,
            // and the list follows.
            areaId = null
            setAreas(prefectureId)
        }
    }

    fun changeCategory(categoryId: Int) {
        if (this.categoryId.get() != categoryId) {
            // Empties the list at once so that entries of the old category are not shown while
            // refresh runs.
            this.fancrews.set(listOf())
            this.categoryId.set(categoryId)
            navigator?.onRefreshed()
            refresh()
        }
    }

    fun checkAge(birthDay: String): Boolean {
        //日付が妥当かどうかだけ、チェック
        var sdf = SimpleDateFormat("yyyyMMdd")
        // Strict parsing rejects dates such as month 13 instead of rolling them into the next
        // year.
        sdf.isLenient = false

        // "2000-04-01" becomes "20000401" to fit the yyyyMMdd pattern; a value that fails to parse
        // throws instead of returning false.
        var bDay = sdf.parse(birthDay.split("-").joinToString(""))!!
        val age = CommonUtils.calcAge(bDay)

        // 16歳以上？
        return age >= 16
    }

    fun getMypageUrl() {
        loading.set(true)
        fancrewRepository.getFancrewMypageUrl()
                .doFinally({
                    loading.set(false)
                })
                .retrofitEither("getMypageUrl")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(error)
                }, onSuccess = {
                    when (it) {
                        is Right -> {
                            val apiUrl = it.value

                            navigator?.openMypageUrl(apiUrl.url)
                        }

                        is Left -> {
                            val error = it.value
                            navigator?.onError(error)
                        }
                    }
                })
    }

    fun onDestroyView() {
        // Drops only the view reference; all other fields keep their values for the next
        // onCreateView.
        navigator = null
    }

}
