/*
 * An immutable value holding two Int operands, an operator character, the correct answer and a
 * list of Int options.
 */
package co.wellelix.android.view.viewModel

data class CalculationProblem(
    val operand1: Int,
    val operand2: Int,
    val operator: Char,
    val correctAnswer: Int,
    val options: List<Int>
)
