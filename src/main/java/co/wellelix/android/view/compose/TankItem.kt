/*
 * Holds a tank id string together with an integer percentage as an immutable value.
 */
package co.wellelix.android.view.compose

data class TankItem(
    val tankId: String,
    val percentage: Int
)
