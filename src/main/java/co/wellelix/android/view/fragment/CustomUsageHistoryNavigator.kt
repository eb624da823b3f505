package co.wellelix.android.view.fragment

/**
 * Taps on the custom usage history screen that its view model passes on to the fragment.
 */
interface CustomUsageHistoryNavigator {

    fun changeButtonClicked()

    fun detailLinkClicked()
}
