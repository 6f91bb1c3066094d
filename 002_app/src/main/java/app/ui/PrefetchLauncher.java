/*
 * View model holding repository, navigation, session and state dependencies, which launches a
 * prefetch job in a scope tied to itself.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class PrefetchLauncher extends ViewModelBase {
  public DataRepository repository;

  public EventEmitter eventBus;

  public NavigationHelper navigator;

  public UserSession userSession;

  public BannerStateHolder primaryScope;

  public StateFlow2 stateHolder;

  public MutableStateHolder stateFlow;

  public String sessionKey;

  public String sourceId;

  public ModelCache modelCache;

  public BannerStateHolder secondaryScope;

  public Context context;

  @NeverInline
  public final void launchPrefetch(boolean flag, Function0 callback) {
    LaunchScope scope = ScopeProvider2.scopeFor(this);
    // The job receives the callback, this launcher, null, 2 and the flag, and runs through
    // CollectionUtils4.launchCoroutine in that scope.
    CollectionUtils4.launchCoroutine(new ResumableJob(callback, this, null, 2, flag), scope);
  }
}
