/*
 * Builds component instances for a container in one of three ways, selected by an integer kind.
 * Kind 0 returns the object given at construction unchanged. Kind 1 treats that object as the
 * Crashlytics registrar, gathers its dependencies from the container and times the setup. Any
 * other kind treats the object as the Qualified key of an executor and assembles a heartbeat
 * controller from the container's context, app, consumers and user agent publisher.
 */
package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import java.util.Set;
import java.util.concurrent.Executor;

public final class a_2 implements ComponentFactory {

    public final int a;
    /**
     * Holds the instance to return, the registrar, or the Qualified executor key, depending on the
     * kind.
     */
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object a(ComponentContainer componentContainer) {
        switch (this.a) {
            case 0:
                return this.b;
            case 1:
                int i = CrashlyticsRegistrar.d;
                CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.b;
                crashlyticsRegistrar.getClass();
                CrashlyticsWorkers.d.getClass();
                // Wall-clock time is measured around init. If it took more than 16 ms, for example
                // 40 ms, a message with that duration is logged; 16 ms or less logs nothing.
                long startMillis = System.currentTimeMillis();
                // The registrar's three fields are passed to componentContainer.e, the same call
                // the default branch uses with its Qualified key to obtain an Executor.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.init(componentContainer.a(FirebaseApp.class), componentContainer.a(FirebaseInstallationsApi.class), componentContainer.h(CrashlyticsNativeComponent.class), componentContainer.h(AnalyticsConnector.class), componentContainer.h(FirebaseRemoteConfigInterop.class), componentContainer.e(crashlyticsRegistrar.a), componentContainer.e(crashlyticsRegistrar.b), componentContainer.e(crashlyticsRegistrar.c));
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 16) {
                    Logger.a.b("Initializing Crashlytics blocked main for " + elapsedMillis + " ms", null);
                }
                return crashlytics;
            default:
                Context context = componentContainer.a(Context.class);
                String persistenceKey = componentContainer.a(FirebaseApp.class).getPersistenceKey();
                Set heartBeatConsumers = componentContainer.f(HeartBeatConsumer.class);
                Provider userAgentPublisher = componentContainer.c(UserAgentPublisher.class);
                Executor executor = (Executor) componentContainer.e((Qualified) this.b);
                // Storage is wrapped in a provider that captures the context and the app's
                // persistence key, so no storage object exists until that provider's get() is
                // called.
                Provider storageProvider = () -> new HeartBeatInfoStorage(context, persistenceKey);
                return new DefaultHeartBeatController(storageProvider, heartBeatConsumers, executor, userAgentPublisher, context);
        }
    }
}
