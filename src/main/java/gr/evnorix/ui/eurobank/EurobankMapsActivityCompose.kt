package gr.evnorix.ui.eurobank

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint

/**
 * The map of ATMs and branches. The user's location is the newest last known fix of the framework
 * LocationManager's enabled providers, read once the location permission is granted.
 */
@AndroidEntryPoint
class EurobankMapsActivityCompose : Hilt_EurobankMapsActivityCompose() {

    private val viewModel: EurobankMapsViewModel by viewModels()

    // A denied permission leaves the location unknown, so the location button stays hidden.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) updateLocation()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EurobankMapsScreen(
                model = viewModel,
                onLocationButtonClicked = { updateLocation() },
                onBackClicked = { finish() }
            )
        }
        updateLocation()
    }

    private fun updateLocation() {
        val permission = Manifest.permission.ACCESS_COARSE_LOCATION
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(permission)
            return
        }
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { viewModel.updateCurrentLocation(LatLng(it.latitude, it.longitude)) }
    }
}
