/*
 * Callback contract a screen implements to hear about a finished refresh, an error or loaded
 * banners.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity

interface PointExchangeNavigator {
  fun onRefreshed()

  fun onError(errorResponse: ErrorResponse)

  fun onLoadedBanner(banners: List<BannerEntity>)
}
