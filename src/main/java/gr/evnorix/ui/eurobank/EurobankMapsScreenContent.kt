/*
 * Builds a bank branch and ATM map screen as three stacked layers: a list bottom sheet, a
 * description bottom sheet nested inside it, and the map layer beneath both. The caller hoists
 * every state holder and hands it in, and the same instances reach each child, so a selection or
 * sheet change made in one layer shows in the others. On top, a blocking loading overlay stays
 * until both unfiltered lists are non-null.
 */
package gr.evnorix.ui.eurobank

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType
import kotlinx.coroutines.CoroutineScope

/**
 * Owns none of its state. Each field is a reference to state or a callback created by the caller,
 * and several MutableState fields are handed to more than one child so they read and write the
 * same value. The list sheet and the map layer both get selectedItem, selectedClusterItems and
 * isDescriptionCardVisible.
 */
@OptIn(ExperimentalMaterialApi::class)
class EurobankMapsScreenContent(
    private val listSheetState: ModalBottomSheetState,
    private val userLanguage: State<String>,
    private val selectedType: State<EurobankType>,
    private val branches: State<List<EurobankMapItemUpdatedUI>>,
    private val atms: State<List<EurobankMapItemUpdatedUI>>,
    private val modalHidden: MutableState<Boolean>,
    private val currentLocation: State<LatLng?>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: EurobankMapsViewModel,
    private val lazyListState: LazyListState,
    private val cameraPositionState: CameraPositionState,
    private val selectedClusterItems: MutableState<List<EurobankMapItemUpdatedUI>>,
    private val isDescriptionCardVisible: MutableState<Boolean>,
    private val selectedItem: MutableState<EurobankMapItemUpdatedUI?>,
    private val branchAndAtmDescriptionState: ModalBottomSheetState,
    private val context: Context,
    private val onLocationButtonClicked: () -> Unit,
    private val screenHeight: Float,
    private val screenWidth: Float,
    private val flingBehavior: FlingBehavior,
    private val unfilteredAtms: State<List<EurobankMapItemUpdatedUI>?>,
    private val unfilteredBranches: State<List<EurobankMapItemUpdatedUI>?>
) {

    /**
     * Must be called from composition. It emits the padded sheet Box first and the overlay after
     * it as a sibling. The overlay skips paddingValues, so it fills the whole area it is given,
     * including the padding.
     */
    @Composable
    internal operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied only here. The Box scope is also passed to the map layer as boxScope,
        // so that layer can align children inside this padded Box.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The outer sheet, controlled by listSheetState, wraps the inner description sheet as
            // its content, so the list sheet opens above the description sheet and the map.
            // ListSheetContent is rebuilt on each recomposition of this lambda, and its invoke is
            // called through with. The inner sheet's background is transparent, so
            // EurobankSheetContent must draw its own surface, and its scrim darkens the map with
            // black at 0.32 alpha.
            ModalBottomSheetLayout(
                sheetContent = {
                    with(ListSheetContent(
                        userLanguage = userLanguage,
                        selectedType = selectedType,
                        branches = branches,
                        atms = atms,
                        modalHidden = modalHidden,
                        currentLocation = currentLocation,
                        coroutineScope = coroutineScope,
                        listSheetState = listSheetState,
                        viewModel = viewModel,
                        lazyListState = lazyListState,
                        cameraPositionState = cameraPositionState,
                        selectedClusterItems = selectedClusterItems,
                        isDescriptionCardVisible = isDescriptionCardVisible,
                        selectedItem = selectedItem
                   )) { invoke() }
                },
                modifier = Modifier.fillMaxSize(),
                sheetState = listSheetState,
                content = {
                        ModalBottomSheetLayout(
                            sheetContent = {
                                EurobankSheetContent(
                                    selectedItem = selectedItem,
                                    viewModel = viewModel,
                                    userLanguage = userLanguage,
                                    context = context,
                                    selectedType = selectedType,
                                    currentLocation = currentLocation
                                )()
                            },
                            modifier = Modifier.fillMaxSize(),
                            sheetState = branchAndAtmDescriptionState,
                            sheetBackgroundColor = Color.Transparent,
                            scrimColor = Color.Black.copy(alpha = 0.32f),
                            content = {
                                EurobankMapsScreenSheetLayer(
                                    boxScope = this@Box,
                                    onLocationButtonClicked = onLocationButtonClicked,
                                    userLanguage = userLanguage,
                                    screenHeight = screenHeight,
                                    screenWidth = screenWidth,
                                    cameraPositionState = cameraPositionState,
                                    listSheetState = listSheetState,
                                    coroutineScope = coroutineScope,
                                    selectedType = selectedType,
                                    atms = atms,
                                    branches = branches,
                                    selectedItem = selectedItem,
                                    viewModel = viewModel,
                                    lazyListState = lazyListState,
                                    isDescriptionCardVisible = isDescriptionCardVisible,
                                    selectedClusterItems = selectedClusterItems,
                                    flingBehavior = flingBehavior,
                                    context = context,
                                    currentLocation = currentLocation,
                                    branchAndAtmDescriptionState = branchAndAtmDescriptionState,
                                )()
                            }
                )
                }
            )
        }

        // Dimmed overlay that swallows clicks until the unfiltered data has loaded.
        if (unfilteredAtms.value == null || unfilteredBranches.value == null) {
            // Shown while either unfiltered list is null and removed once both hold a list; an
            // empty list counts as loaded. The empty click handler with no indication absorbs taps
            // without a ripple, so gestures do not reach the map or sheets underneath. The
            // interaction source is remembered so it survives recomposition while the overlay
            // stays up.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                    ) {
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // Placed at TopStart inside the full-size overlay; any centering or sizing is left
                // to LoadingScreen itself.
                LoadingScreen()
            }
        }
    }
}
