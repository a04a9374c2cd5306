/*
 * Supplies a NotificationsManager with no dependencies by forwarding to the module's INSTANCE and
 * null-checking the result. The factory is stateless, so every create() returns the same object
 * from the nested holder. The singleton scope is only recorded as metadata here, and each get()
 * produces whatever the module method returns.
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.notifications.NotificationsManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationsManagerFactory implements Factory<NotificationsManager> {
    @Override
    public NotificationsManager get() {
        return provideNotificationsManager();
    }

    public static NotificationsModule_ProvideNotificationsManagerFactory create() {
        return NotificationsModule_ProvideNotificationsManagerFactory.InstanceHolder.getInstance();
    }

    /**
     * Static, so callers can obtain a manager without a factory object. A null from the module
     * raises a NullPointerException rather than being passed on.
     */
    public static NotificationsManager provideNotificationsManager() {
        NotificationsManager manager = NotificationsModule.INSTANCE.provideNotificationsManager();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    public static final class InstanceHolder {
        private static final NotificationsModule_ProvideNotificationsManagerFactory INSTANCE = new NotificationsModule_ProvideNotificationsManagerFactory();

        private InstanceHolder() {}

        public static NotificationsModule_ProvideNotificationsManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
