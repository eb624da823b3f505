/*
 * Callback contract a screen implements to hear about a finished refresh, an error, a deleted
 * reward or loaded banners.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity

interface PointExchangeHistoryNavigator {
  fun onRefreshed()

  fun onError(errorResponse: ErrorResponse)

  fun onRewardDeleted()

  fun onLoadedBanner(banners: List<BannerEntity>)
}
