/*
 * Returns null for every index after reading items[index], which throws out of range.
 */
package co.wellelix.android.view.compose

class MoveTankMutableMoveTankInvokeInlinedItemsIndexedDefaultClosure1x2x2(
    private val items: List<Int>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null.also {items[index]}
}
