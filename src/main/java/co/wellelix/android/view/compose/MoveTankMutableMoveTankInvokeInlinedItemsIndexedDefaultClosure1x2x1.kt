/*
 * Builds the key for an index as key(index, items[index]); indexes outside the list throw.
 */
package co.wellelix.android.view.compose

class MoveTankMutableMoveTankInvokeInlinedItemsIndexedDefaultClosure1x2x1(
    private val key: (Int, Int) -> Any,
    private val items: List<Int>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
