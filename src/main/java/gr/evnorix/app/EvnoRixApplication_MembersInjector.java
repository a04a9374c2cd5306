/*
 * Dagger's members injector for EvnoRixApplication. It holds a provider of NotificationsManager
 * and, on injectMembers, writes an instance obtained from that provider into the application's
 * notificationsManager field.
 */
package gr.evnorix.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.evnorix.data.notifications.NotificationsManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EvnoRixApplication_MembersInjector implements MembersInjector<EvnoRixApplication> {
  private final Provider<NotificationsManager> notificationsManagerProvider;

  public EvnoRixApplication_MembersInjector(
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  public static MembersInjector<EvnoRixApplication> create(
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new EvnoRixApplication_MembersInjector(notificationsManagerProvider);
  }

  @Override
  public void injectMembers(EvnoRixApplication instance) {
    // The provider is asked on each call, so the binding's scope, not this class, decides whether
    // the same instance is reused.
    injectNotificationsManager(instance, notificationsManagerProvider.get());
  }

  /**
   * Static so a generated component can assign the field directly. The write from this package
   * requires the field to be at least package-visible.
   */
  @InjectedFieldSignature("gr.evnorix.app.EvnoRixApplication.notificationsManager")
  public static void injectNotificationsManager(EvnoRixApplication instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }
}
