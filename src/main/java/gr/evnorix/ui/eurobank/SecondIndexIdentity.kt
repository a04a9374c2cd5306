/*
 * Function object that returns each index unchanged, typed as (Int) -> Any.
 */
package gr.evnorix.ui.eurobank

object SecondIndexIdentity : (Int) -> Any {
    override fun invoke(index: Int): Int = index
}
