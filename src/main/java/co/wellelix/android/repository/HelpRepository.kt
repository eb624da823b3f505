/*
 * Supplies help content: a fixed two-link guide built in memory, plus FAQs, categories,
 * per-category help entries and help details, all downloaded and mapped to entities. It also sends
 * user opinions to the server.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.toHelpCategories
import co.wellelix.android.api.toHelpDetails
import co.wellelix.android.api.toHelps
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity
import co.wellelix.android.db.entity.HelpEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HelpRepository
@Inject
constructor(
		private val service: ApiService.IApiService,
		private val db: AppDatabase
) {
	// Makes no network call: Single.create emits the hard-coded list on subscribe, and the catch
	// turns any exception during construction into onError.
	fun downloadGuide(): Single<List<HelpEntity>> =
			Single.create<List<HelpEntity>> { emitter ->
				try {
					val result =
							arrayListOf<HelpEntity>().apply {
								// Both entries use id 0L, so their ids cannot tell them apart.
								add(HelpEntity(0L, "Powlについて", "https://static.sample-app.example/web-resource/welcome-lp/"))
								add(HelpEntity(0L, "運営について", "https://pages.sample-app.example/help/about-company.html"))
							}
					emitter.onSuccess(result)
				} catch (e: Exception) {
					emitter.onError(e)
				}
			}

	// Calls getHelps with the fixed argument 1.
	fun downloadFaqs(): Single<List<HelpEntity>> = service.getHelps(1).map { it.apiHelps.toHelps() }

	fun downloadCategoryHelps(categoryId: Long): Single<List<HelpEntity>> = service.downloadCategoryHelps(categoryId).map { it.apiHelps.toHelps() }

	fun downloadHelpDetail(helpId: Long): Single<List<HelpDetailEntity>> = service.getHelpDetail(helpId).map { it.apiDetails.toHelpDetails() }

	fun downloadCategories(): Single<List<HelpCategoryEntity>> = service.getHelpCategories().map { it.apiHelpCategories.toHelpCategories() }

	// Returns the service's empty response unmapped.
	fun postOpinion(opinion: String): Single<ApiEmpty> = service.postOpinion(opinion)
}
