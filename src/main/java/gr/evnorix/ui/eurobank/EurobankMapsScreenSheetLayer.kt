/*
 * Emits the map screen from an object that is called like a composable lambda. It draws a
 * full-size column with the search bar over the map, then an animated row of cards, then the map
 * buttons. It keeps no state of its own: every value arrives in a State or MutableState holder,
 * and reading .value during invoke makes Compose run it again when that holder changes. The bar
 * opens the list sheet through ShowListSheet, the list button calls listSheetState.show on
 * coroutineScope, and map clicks go to ClusterItemClick.
 */
package gr.evnorix.ui.eurobank

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

import gr.evnorix.ui.eurobank.component.bar.EurobankMapsClickableBar
import gr.evnorix.ui.eurobank.component.button.MapButtonsColumn
import gr.evnorix.ui.eurobank.component.maps.EurobankMaps
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws the map screen into the caller's Box. The three children of invoke are emitted in order,
 * so the buttons draw above the card row, which draws above the map.
 */
internal class EurobankMapsScreenSheetLayer(
    private val boxScope: BoxScope,
    private val onLocationButtonClicked: () -> Unit,
    private val userLanguage: State<String>,
    private val screenHeight: Float,
    private val screenWidth: Float,
    private val cameraPositionState: CameraPositionState,
    private val listSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val selectedType: State<EurobankType>,
    private val atms: State<List<EurobankMapItemUpdatedUI>>,
    private val branches: State<List<EurobankMapItemUpdatedUI>>,
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>,
    private val viewModel: EurobankMapsViewModel,
    private val lazyListState: LazyListState,
    private val isDescriptionCardVisible: MutableState<Boolean>,
    private val selectedClusterItems: MutableState<List<EurobankMapItemUpdatedUI>>,
    private val flingBehavior: FlingBehavior,
    private val context: Context,
    private val currentLocation: State<LatLng?>,
    private val branchAndAtmDescriptionState: ModalBottomSheetState
) : @Composable () -> Unit {
    /**
     * Runs in the caller's composition; the align modifiers come from boxScope, so they only
     * position the children when invoke is emitted inside that Box.
     */
    @Composable
    override operator fun invoke() {

        // fillMaxSize makes the column cover the whole Box, so the card row and buttons emitted
        // after it overlap its bottom instead of sitting below it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The bound reference builds a new ShowListSheet on each recomposition, holding the
            // same sheet state and scope.
            EurobankMapsClickableBar(
                userLanguage = userLanguage.value,
                onFilterClick = ShowListSheet(listSheetState, coroutineScope)::invoke
            )

            // weight(1f) gives the map all the Column height left below the bar.
            val modifier = Modifier.weight(1f)
            // Any type other than ATM shows the branch list.
            val currentItems = if (selectedType.value == EurobankType.ATM) {
                // Example: with selectedType ATM, three atms and ten branches, the map gets the
                // three atms; a switch to any other type runs invoke again and passes the ten
                // branches.
                atms.value
            } else {
                branches.value
            }
            // Both reads happen here, during composition, so a change to the selection or the type
            // runs invoke again and the map gets the new plain values.
            val item = selectedItem.value
            val currentType = selectedType.value
            // Callbacks get the MutableState holders rather than the values, so map events can
            // update selection, card visibility and cluster items.
            val callbacks = ClusterItemClick(
                coroutineScope = coroutineScope,
                viewModel = viewModel,
                lazyListState = lazyListState,
                selectedItem = selectedItem,
                isDescriptionCardVisible = isDescriptionCardVisible,
                selectedClusterItems = selectedClusterItems,
                selectedType = selectedType,
                atms = atms,
                branches = branches,
                cameraPositionState = cameraPositionState
            )
            // currentType is the same read that chose currentItems, so the items and the type
            // handed to the map always come from one read of selectedType.
            EurobankMaps(
                modifier = modifier,
                screenHeight = screenHeight,
                screenWidth = screenWidth,
                cameraPositionState = cameraPositionState,
                items = currentItems,
                selectedItem = item,
                selectedType = currentType,
                onClusterItemClick = callbacks::invoke
            )
        }

        // The card row stays hidden while the cluster list is empty, even when
        // isDescriptionCardVisible is true.
        AnimatedVisibility(
            visible = isDescriptionCardVisible.value && selectedClusterItems.value.isNotEmpty(),
            modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }
                .fillMaxWidth(),
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 500),
                initialOffsetY = { fullHeight -> fullHeight }
            ) + fadeIn(
                animationSpec = tween(durationMillis = 500)
            ),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 500),
                targetOffsetY = { fullHeight -> fullHeight }
            ) + fadeOut(
                animationSpec = tween(durationMillis = 500)
            )
        ) {
            // The enclosing visibility block slides this row up from one full row height below its
            // place while fading it in, both over 500 ms, and reverses this on exit; for example,
            // a 180 px row starts 180 px lower. lazyListState is also handed to ClusterItemClick,
            // so both work on one scroll position. Cards sit 4 dp apart with 8 dp at each end.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 8.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                flingBehavior = flingBehavior
            ) {
                // The constructed object is called with this row's LazyListScope, so the items it
                // declares go into this LazyRow; it is built anew on every recomposition of the
                // row content.
                EurobankMapsItemsContent(
                    selectedClusterItemsState = selectedClusterItems,
                    userLanguage = userLanguage,
                    viewModel = viewModel,
                    context = context,
                    selectedTypeState = selectedType,
                    currentLocationState = currentLocation,
                    coroutineScope = coroutineScope,
                    branchAndAtmDescriptionState = branchAndAtmDescriptionState
                )(this)
            }
        }

        // Placed last so the buttons stay on top of the card row at the bottom end.
        MapButtonsColumn(
            modifier = with(boxScope) { Modifier.align(Alignment.BottomEnd) }
                .padding(16.dp),
            isDescriptionCardVisible = isDescriptionCardVisible.value,
            shouldShowLocationButton = currentLocation.value != null,
            onLocationButtonClicked = onLocationButtonClicked,
            onListButtonClicked = { coroutineScope.launch { listSheetState.show() } },
        )

    }
}
