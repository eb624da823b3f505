/*
 * The callbacks a point exchange category screen receives: errors, the end of a refresh, and the
 * loaded banner list.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity

interface PointExchangeCategoryNavigator {
    fun onError(errorResponse: ErrorResponse)
    fun onRefreshed()
    fun onLoadedBanner(bannerEntityList: MutableList<BannerEntity>)
}
