/*
 * Builds a ClipsSettingsViewModel for the session in userSession. It looks up the session's
 * settings store and seeds a mutable SettingsSnapshot with the store flow's current value as an
 * int. It then launches suspend work in the view model's own scope.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ClipsSettingsFactory extends BaseRequest2 {
   public UserSession userSession;

   @Override
   public final BaseViewModel createViewModel() {
      UserSession session = this.userSession;
      ClipsSettingsStore store = ClipsSettingsStore.forSession(session);
      Preconditions.requireNonNullValue(store);
      ClipsSettingsViewModel viewModel = new ClipsSettingsViewModel();
      viewModel.userSession = session;
      viewModel.settingsStore = store;
      int value = CollectionUtils4.valueAsInt(store.settingsFlow.getValue());
      SettingsSnapshot snapshot = new SettingsSnapshot();
      snapshot.value = value;
      MutableState state = ContextUtils.wrapState(snapshot);
      viewModel.settingsState = state;
      viewModel.coroutineHolder = ObjectHelpers.newCoroutineHolder(state);
      CoroutineScope3 scope = ScopeProvider2.forViewModel(viewModel);
      // The work is launched only after every view model field is set, because the work receives
      // the view model itself.
      SuspendWorkLambda work = new SuspendWorkLambda(viewModel, null, 6);
      CollectionUtils4.launchIn(work, scope);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return viewModel;
   }
}
