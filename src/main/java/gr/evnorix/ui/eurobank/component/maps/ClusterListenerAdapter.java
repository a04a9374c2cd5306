/*
 * Adapts one Kotlin function object to four ClusterManager listener interfaces. A single instance
 * can therefore be registered for cluster clicks, item clicks, and info-window clicks and long
 * clicks. Each method forwards the callback and the event argument to a static helper on
 * EurobankMapsKt$ClusteringWithAlgo$6.
 */
package gr.evnorix.ui.eurobank.component.maps;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.jvm.functions.Function1;

public final class ClusterListenerAdapter implements 
    ClusterManager.OnClusterClickListener,
    ClusterManager.OnClusterItemClickListener,
    ClusterManager.OnClusterItemInfoWindowClickListener,
    ClusterManager.OnClusterItemInfoWindowLongClickListener {
    
    /**
     * Raw Function1 with no type arguments, held as given and passed to every helper call.
     */
    public final Function1 callback;
    
    public ClusterListenerAdapter(Function1 callback) {
        this.callback = callback;
    }
    
    @Override
    public boolean onClusterClick(Cluster cluster) {
        // The boolean result follows the ClusterManager contract: true consumes the click and
        // suppresses the default handling.
        return EurobankMapsKt$ClusteringWithAlgo$6.invokeClusterClick(callback, cluster);
    }
    
    @Override
    public boolean onClusterItemClick(ClusterItem item) {
        return EurobankMapsKt$ClusteringWithAlgo$6.invokeClusterItemClick(callback, item);
    }
    
    @Override
    public void onClusterItemInfoWindowClick(ClusterItem item) {
        // Info-window callbacks return nothing, so the helper's work here has no effect on event
        // consumption.
        EurobankMapsKt$ClusteringWithAlgo$6.notifyInfoWindowClick(callback, item);
    }
    
    @Override
    public void onClusterItemInfoWindowLongClick(ClusterItem item) {
        EurobankMapsKt$ClusteringWithAlgo$6.notifyInfoWindowLongClick(callback, item);
    }
}
