/*
 * Loads one job's detail for the detail screen and exposes it through observable fields, along
 * with the user's stored point balance. onCreateView must run first so that a navigator is
 * attached. It reads points synchronously from the database, then starts an asynchronous download.
 * The download either fills jobEntity and notifies the navigator, or reports an error through it.
 * Because the class is a singleton, its fields persist across screens until onDestroyView clears
 * them.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableField

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.repository.JobRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.JobDetailNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 案件詳細のビューモデル.
 */
@Singleton
class JobDetailViewModel @Inject constructor(
        private val jobRepository: JobRepository,
        private val userRepository: UserRepository)
{

    var navigator: JobDetailNavigator? = null

    /**
     * 保持しているポイント.
     */
    val point = ObservableField<Int>(0)

    val image = ObservableField<String>("")

    val jobEntity = ObservableField<JobEntity>()

    fun onCreateView(navigator: JobDetailNavigator, jobId: Long) {
        this.navigator = navigator
        DebugManager.getInstance().log(this, "JobDetailViewModel.onCreateView")

        //DBからポイント情報を取得する
        refreshPointInfo()

        // A jobId of 0 skips the download, so jobEntity stays as it was (null after
        // onDestroyView), while point info is still refreshed.
        if (jobId != (0).toLong()){
            //案件のIDから案件データを取得する
            downloadJobDetail(jobId)
        }
    }

    fun downloadJobDetail(jobId: Long){
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // field updates and navigator calls happen on the UI thread. A thrown error is turned into
        // an UnKnownException ErrorResponse built from the exception. A Left result carries an
        // error value that goes straight to the navigator.
        jobRepository.downloadJobDetail(jobId)
                .retrofitEither("downloadJobDetail")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            navigator?.onError(ErrorResponse("UnKnownException", it.message, null, null, it.toString()))
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    navigator?.onError(it.value)
                                }
                                is Right -> {
                                    DebugManager.getInstance().log(this, "JobDetailViewModel.downloadJobDetail:" + it.value)
                                    val value = it.value
                                    //JobIdが正常ではない場合はエラーポップアップを出す
                                    if ((value.jobId.toLongOrNull() != null && value.jobId.toLong() > 0).not()){
                                        showErrorDialog()
                                    }else{
                                        setUp(it.value)
                                    }

                                }
                            }
                        }
                )
    }

    private fun setUp(jobEntity: JobEntity){
        // jobEntity is set before onGetData is called, so the field already holds the entity while
        // the navigator handles it.
        this.jobEntity.set(jobEntity)

        navigator?.onGetData(jobEntity)
    }

    private fun showErrorDialog(){

        navigator?.showErrorDialog()

    }
    /**
     * ポイントを更新する。
     */
    fun refreshPointInfo() {
        // Reads synchronously on the calling thread for the stored userId. When no point info is
        // found, point becomes null rather than 0.
        val pointInfo = userRepository.selectPointInfo(PreferenceController.getInstance().userId)
        point.set(pointInfo?.point)
    }

    fun onDestroyView() {
        // Clearing jobEntity keeps a later screen opened with jobId 0 from showing the previous
        // job. Once navigator is null, the safe calls drop results from downloads that are still
        // running.
        jobEntity.set(null)
        navigator = null
    }

}
