/*
 * Builds a map screen that shows branches and ATMs from a view model, plus a separate full-screen
 * loading overlay. The main composable collects the view model's flows into Compose State and
 * keeps sheet, selection and cluster state in remember. It passes these holders to
 * EurobankMapsTopBarContent and EurobankMapsScreenContent, which return composable lambdas that
 * are invoked on the spot. Two effects drive the camera: a one-time zoom to the current location
 * once both filtered lists have data, and a zoom each time updateTrigger changes. The filters
 * sheet wraps the whole Scaffold, so it opens over the top bar as well as the map content.
 */
package gr.evnorix.ui.eurobank

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import gr.evnorix.ui.eurobank.component.list.FiltersListScreen
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import kotlinx.coroutines.launch

@SuppressLint("ConfigurationScreenWidthHeight", "CoroutineCreationDuringComposition")
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun EurobankMapsScreen(
    modifier: Modifier = Modifier, model: EurobankMapsViewModel?, onLocationButtonClicked: () -> Unit,
    onBackClicked: () -> Unit
) {

    val context = LocalContext.current
    // Width and height come from the configuration in dp and are later passed on as plain Float
    // values through .value.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val viewModel = model!!

    // The State objects themselves are passed to child composables rather than their values, so
    // children read the latest emission when they recompose.
    val filteredBranches = viewModel.filteredBranches.collectAsState()
    val filteredATMs = viewModel.filteredATMs.collectAsState()
    val selectedType = viewModel.selectedType.collectAsState()
    val atms = viewModel.atms.collectAsState()

    val branches = viewModel.branches.collectAsState()
    val language = viewModel.language.collectAsState()
    // This flow needs an initial value, so the location is null until its first emission, and both
    // camera effects skip moving while it is null.
    val currentLocation = viewModel.currentLocation.collectAsState(initial = null)

    val updateTrigger by viewModel.updateTrigger.collectAsState()

    val activeFiltersForSelectedType = viewModel.activeFiltersForSelectedType.collectAsState()

    // The starting camera is fixed at these coordinates with zoom 7.1 and is remembered, so
    // recomposition does not reset it.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            LatLng(38.8567, 22.6167),
            7.1f
        )
    }

    // This flag makes the automatic zoom below run at most once while this composable stays in the
    // composition.
    val firstZoom = remember { mutableStateOf(false) }

    // Bottom Sheet State
    val filtersSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // With skipHalfExpanded, the list and filter sheets only move between Hidden and Expanded,
    // while the description sheet may also stop half-expanded.
    val listSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val descriptionSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // This mirrors the list sheet as a plain boolean for the content, and the effect below keeps
    // it updated.
    val listSheetHidden = remember { mutableStateOf(true) }


    val coroutineScope = rememberCoroutineScope()
    val isDescriptionCardVisible = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<EurobankMapItemUpdatedUI?>(null) }
    val lazyListState = rememberLazyListState()

    // Track selected items inside a cluster
    val selectedClusterItems =
        remember { mutableStateOf<List<EurobankMapItemUpdatedUI>>(emptyList()) }

    // Flings snap so that one list item settles at the centre of the viewport.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState, snapPosition = SnapPosition.Center)

    // The effect restarts whenever either filtered list changes. If branches are non-empty but
    // ATMs are empty, nothing happens and the flag stays false. If both have data but the location
    // is still null, the flag is set anyway, so only updateTrigger can move the camera later.
    LaunchedEffect(filteredBranches.value, filteredATMs.value) {
        if (!firstZoom.value && filteredBranches.value.isNotEmpty() && filteredATMs.value.isNotEmpty()) {
            currentLocation.value?.let { location ->
                val update = CameraUpdateFactory.newLatLngZoom(
                    location,
                    15f
                )
                // animate suspends for 1000 ms, and a key change during that time cancels the
                // animation.
                cameraPositionState.animate(update, 1000)
            }
            firstZoom.value = true
        }
    }

    // currentValue changes only after the sheet settles, so the boolean flips at the end of a
    // swipe and not during it.
    LaunchedEffect(listSheetState.currentValue) {
        listSheetHidden.value = listSheetState.currentValue == ModalBottomSheetValue.Hidden
    }

    // This also runs on the first composition, so a location that is already known zooms the map
    // at 15 immediately.
    LaunchedEffect(updateTrigger) {
        currentLocation.value?.let { location ->
            val update = CameraUpdateFactory.newLatLngZoom(
                location,
                15f
            )
            cameraPositionState.animate(update, 1000)
        }
    }

    ModalBottomSheetLayout(
        sheetState = filtersSheetState,
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                // The toggle passes the type that is selected at click time, and closing goes
                // through a launched coroutine because hide() suspends.
                FiltersListScreen(language.value, viewModel.getFilterDataForSelectedType(selectedType.value),
                    { filterId -> viewModel.toggleFilter(selectedType.value, filterId) },
                    { coroutineScope.launch { filtersSheetState.hide() } })
            }
        },
        modifier = Modifier.fillMaxSize()
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                EurobankMapsTopBarContent(language, activeFiltersForSelectedType, selectedType, viewModel, isDescriptionCardVisible,
                    selectedItem, selectedClusterItems, listSheetState, coroutineScope, onBackClicked, filtersSheetState)()
            }

        ) { scaffoldPadding ->
            EurobankMapsScreenContent(
                listSheetState, language, selectedType,
                filteredBranches, filteredATMs, listSheetHidden, currentLocation, coroutineScope, viewModel, lazyListState,
                cameraPositionState, selectedClusterItems, isDescriptionCardVisible, selectedItem,
                descriptionSheetState, context, onLocationButtonClicked, screenHeight.value, screenWidth.value, flingBehavior,
                atms, branches
            )(scaffoldPadding)
        }
    }
}

@Preview
@Composable
private fun EurobankMapsScreenPreview() {
    EurobankMapsScreen(model = null, onLocationButtonClicked = {}, onBackClicked = {})
}

@Composable
fun LoadingScreen() {
    // Padding is applied after the background, so the tint fills the screen while only the
    // spinner's area is inset by 16dp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(color = 0x80000000)) // Semi-transparent dark overlay
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = Color(0xFF176EB0)
        )
    }
}
