/*
 * Opens the media picker by dispatching a MediaPickerKey that carries the source string through
 * the navigation host. It then records the selected media ids and the listener as two events on
 * the host scope's logger.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.MediaPickerKey;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class MediaPickerNavigator {
  public static final void openMediaPicker(NavigationHost navigationHost, Listener listener, String str, List selectedMediaIds) {
    NullChecks.requireNonNull(navigationHost);
    MediaPickerKey mediaPickerKey = new MediaPickerKey(0);
    mediaPickerKey.source = str;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    ContextActions.dispatch(navigationHost, mediaPickerKey);
    // The scope and logger are looked up again for each event and may be null. In that case the
    // event is skipped, even though navigation has already been dispatched.
    ComposeScopeKey scope = navigationHost.getScope();
    if (scope != null) {
      ScopeLogger logger = scope.getLogger();
      if (logger != null) {
        logger.logEvent("selected_media_ids", selectedMediaIds);
      }
    }
    ComposeScopeKey scope2 = navigationHost.getScope();
    if (scope2 != null) {
      ScopeLogger logger2 = scope2.getLogger();
      if (logger2 != null) {
        logger2.logEvent("media_picker_config", listener);
      }
    }
  }
}
