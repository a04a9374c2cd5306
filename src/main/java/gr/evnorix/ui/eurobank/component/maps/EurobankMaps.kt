/*
 * Shows bank locations as clustered markers on a Google Map. EurobankMaps decodes the marker
 * images once, sets up the map and hands its items to ClusteringWithAlgo, which creates a cluster
 * manager and an algorithm sized to the screen. ClusteringWithAlgo attaches the renderer and click
 * callbacks inside SideEffect blocks, so they are set after each successful recomposition. Each
 * item's marker is chosen from the screen-wide selected type and from whether the item equals the
 * selected item.
 */
package gr.evnorix.ui.eurobank.component.maps

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.clustering.rememberClusterManager
import com.google.maps.android.compose.clustering.rememberClusterRenderer
import gr.evnorix.R
import gr.evnorix.ui.eurobank.model.EurobankMapItemUpdatedUI
import gr.evnorix.ui.eurobank.model.EurobankType

@Composable
@MapsComposeExperimentalApi
@GoogleMapComposable
fun <T : ClusterItem> ClusteringWithAlgo(
    screenHeight: Float,
    screenWidth: Float,
    items: Collection<T>,
    onClusterClick: ((Cluster<T>) -> Boolean)? = { false },
    onClusterItemClick: ((T) -> Boolean)? = { false },
    onClusterItemInfoWindowClick: ((T) -> Unit)? = {},
    onClusterItemInfoWindowLongClick: ((T) -> Unit)? = {},
    clusterContent: (
        @Composable
        (Cluster<T>) -> Unit
    )? = null,
    clusterItemContent: (
        @Composable
        (T) -> Unit
    )? = null
) {
    // The manager is nullable, so every use below checks it first; while it is null, no items are
    // clustered or drawn.
    val clusterManager = rememberClusterManager<T>()
    // Tell the cluster manager to use an algorithm that
    // clusters only the items that will be visible on the screen.
    if (clusterManager != null) {
        // The view size is truncated to whole numbers, so a width of 411.7 becomes 411.
        val algorithm = NonHierarchicalViewBasedAlgorithm<T>(screenWidth.toInt(), screenHeight.toInt())
        clusterManager.setAlgorithm(algorithm)
    }
    val clusterRenderer =
        rememberClusterRenderer(clusterContent, clusterItemContent, clusterManager)

    // Apply the renderer whenever it changes.
    SideEffect {
        // Comparing first means the renderer is only set again when a different instance comes
        // back from rememberClusterRenderer.
        if (clusterManager?.renderer != clusterRenderer) {
            if (clusterManager != null && clusterRenderer != null) {
                clusterManager.setRenderer(clusterRenderer)
            }
        }
    }

    // Apply the click listeners whenever these callbacks change.
    SideEffect {
        clusterManager ?: return@SideEffect
        // The default callbacks return false, which reports the click as not consumed.
        clusterManager.setOnClusterClickListener(onClusterClick)
        clusterManager.setOnClusterItemClickListener(onClusterItemClick)
        clusterManager.setOnClusterItemInfoWindowClickListener(onClusterItemInfoWindowClick)
        clusterManager.setOnClusterItemInfoWindowLongClickListener(onClusterItemInfoWindowLongClick)
    }

    // Clustering gets the same manager that the algorithm, renderer and listeners were set on
    // above.
    if (clusterManager != null) {
        Clustering(
            items = items,
            clusterManager = clusterManager,
        )
    }
}

@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun EurobankMaps(
    modifier: Modifier = Modifier,
    screenHeight: Float,
    screenWidth: Float,
    cameraPositionState: CameraPositionState,
    items: List<EurobankMapItemUpdatedUI>,
    selectedItem: EurobankMapItemUpdatedUI?,
    selectedType: EurobankType,
    onClusterItemClick: (EurobankMapItemUpdatedUI) -> Boolean
) {
    val context = LocalContext.current
    // remember has no keys, so each drawable is decoded once for as long as this composable stays
    // in the composition, and later changes to context are not picked up.
    val atmActiveBitmap = remember {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_map_atm_active).asImageBitmap()
    }
    val atmSelectedBitmap = remember {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_map_atm_selected).asImageBitmap()
    }
    val branchActiveBitmap = remember {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_map_katastima_active).asImageBitmap()
    }
    val branchSelectedBitmap = remember {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_map_katastima_selected).asImageBitmap()
    }
    // Used only when selectedType is neither ATM nor BRANCH.
    val fallbackBitmap = remember {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_map_atm_selected).asImageBitmap()
    }

    // Tilt gestures and the toolbar, my-location and zoom buttons are turned off, which leaves the
    // camera to cameraPositionState and the user's pan and zoom gestures.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            mapType = MapType.NORMAL,
        ),
        uiSettings = MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false
        ),
        onMapLoaded = {}
    ) {
        // Only single-item click handling is passed in; cluster clicks and info-window clicks keep
        // the defaults of ClusteringWithAlgo.
        ClusteringWithAlgo(
            screenHeight = screenHeight,
            screenWidth = screenWidth,
            items = items,
            onClusterItemClick = onClusterItemClick,
            clusterItemContent = { clusterItem ->
                // Draw marker for item.
                val isSelectedItem = (clusterItem == selectedItem)
                val markerBitmap = when {
                    (selectedType == EurobankType.ATM) && isSelectedItem -> atmSelectedBitmap
                    (selectedType == EurobankType.ATM) -> atmActiveBitmap
                    (selectedType == EurobankType.BRANCH) && isSelectedItem -> branchSelectedBitmap
                    (selectedType == EurobankType.BRANCH) -> branchActiveBitmap
                    else -> fallbackBitmap
                }
                Image(
                    bitmap = markerBitmap,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp)
                )
            }
        )
    }
}

@Preview
@Composable
fun EurobankMapsPreview() {
}
