package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

/**
 * 基本情報ナビゲーター
 */
interface BasicInfoNavigator {

  /**
   * 基本情報の登録に成功
   */
  fun onBasicInfoRegistered()

  /**
   * エラー処理
   * @param errorResponse エラー
   */
  fun onError(errorResponse: ErrorResponse)
}
