/*
 * Lists the one-off overlay events of a game screen as a sealed hierarchy, so a when over them can
 * cover every case.
 */
package co.wellelix.android.view.viewModel

sealed class GameEvent {

    /**
     * Show the overlay for a cleared game
     */
    object ShowGameClearedOverlay: GameEvent()

    /**
     * Show the overlay for a correct answer
     */
    object ShowCorrectOverlay: GameEvent()

    /**
     * Show the overlay for an incorrect answer
     */
    object ShowIncorrectOverlay: GameEvent()
}
