/*
 * Models a game as a sealed set of states: Initial before play, Playing with the current problem
 * and its index, and Cleared on success. Two failure states separate running out of time from
 * giving a wrong answer.
 */
package co.wellelix.android.view.viewModel

sealed class GameState {

    /**
     * it contains your game |initial| state
     */
    object Initial: GameState()

    /**
     * it contains your game |executing| state
     * @param currentProblemIndex your current problem index
     * @param problem the current problem
     */
    data class Playing(val currentProblemIndex: Int,
                        val problem: CalculationProblem): GameState()

    /**
     * it contains your game |cleared| state
     */
    object Cleared: GameState()

    /**
     * it contains your game |failed| state by time limit
     */
    object FailedByTime: GameState()

    /**
     * it contains your game |failed| state by wrong answer
     */
    object FailedByAnswer: GameState()
}
