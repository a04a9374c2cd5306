/*
 * Creates MainViewModel for dependency injection. The three providers passed in at construction
 * are kept. Each get() draws one value from every provider in declaration order and hands them to
 * newInstance, which invokes the view model constructor.
 */
package gr.evnorix.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.homeurl.HomeUrlRepository;
import gr.evnorix.data.notifications.NotificationsManager;
import gr.evnorix.data.webview.WebviewCommandManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The providers are asked on every get(), so whether these managers are shared across view
   * models depends on their own bindings.
   */
  private final Provider<WebviewCommandManager> commandManagerProvider;

  private final Provider<HomeUrlRepository> urlRepoProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  public MainViewModel_Factory(Provider<WebviewCommandManager> commandManagerProvider,
      Provider<HomeUrlRepository> urlRepoProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.commandManagerProvider = commandManagerProvider;
    this.urlRepoProvider = urlRepoProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The order must match the constructor: command manager, then home URL repository, then
    // notifications manager.
    return newInstance(commandManagerProvider.get(), urlRepoProvider.get(), notificationsManagerProvider.get());
  }

  /**
   * Static entry that wraps the three providers in a new factory instance.
   */
  public static MainViewModel_Factory create(
      Provider<WebviewCommandManager> commandManagerProvider,
      Provider<HomeUrlRepository> urlRepoProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new MainViewModel_Factory(commandManagerProvider, urlRepoProvider, notificationsManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved.
   */
  public static MainViewModel newInstance(WebviewCommandManager commandManager,
      HomeUrlRepository urlRepo, NotificationsManager notificationsManager) {
    return new MainViewModel(commandManager, urlRepo, notificationsManager);
  }
}
