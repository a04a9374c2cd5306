package gr.evnorix.ui.eurobank

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import java.lang.reflect.Proxy

/**
 * Play services' map renderer, which sets up CameraUpdateFactory on a device, isn't on Robolectric:
 * this gives the factory a plain delegate so the screen can make its camera moves (no map is
 * attached, so CameraPositionState.animate waits for one).
 */
fun installCameraUpdateFactory() = CameraUpdateFactory.zza(
    Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader,
        arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, method, args ->
        if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap<Any>(method.name) else null
    } as ICameraUpdateFactoryDelegate
)
