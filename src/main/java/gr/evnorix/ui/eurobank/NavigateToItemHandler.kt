/*
 * Binds one map item to a no-argument callback that asks the view model to navigate to that item's
 * latitude and longitude, using the given context.
 */
package gr.evnorix.ui.eurobank

import android.content.Context
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI

class NavigateToItemHandler(
    private val viewModel: EurobankMapsViewModel,
    private val context: Context,
    private val item: EurobankMapItemUpdatedUI
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToLocation(
            context,
            item.position.latitude,
            item.position.longitude
        )
    }
}
