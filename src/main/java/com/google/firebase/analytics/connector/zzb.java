/*
 * Handles a data-collection-default change event by reading its boolean flag and forwarding it
 * through the shared connector instance while holding the AnalyticsConnectorImpl class lock; a
 * null instance makes Preconditions throw.
 */
package com.google.firebase.analytics.connector;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class zzb implements EventHandler {

    @Override // com.google.firebase.events.EventHandler
    public final void a(Event ev) {
        boolean dataCollectionDefault = ((DataCollectionDefaultChange) ev.b).a;
        synchronized (AnalyticsConnectorImpl.class) {
            Preconditions.checkNotNull(AnalyticsConnectorImpl.c).a.a.t(dataCollectionDefault);
        }
    }
}
