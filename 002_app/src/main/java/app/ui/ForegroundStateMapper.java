/*
 * Maps an app-state event to the matching AppConstants code, boxed as an Integer.
 */
package app.ui;

public abstract class ForegroundStateMapper {
    public static final Integer mapForegroundState(AppStateEvent appStateEvent) {
        Preconditions.checkNotNull(appStateEvent);
        AppState state = appStateEvent.state;
        if (state == AppState.FOREGROUND) {
            return AppConstants.FOREGROUND;
        }
        if (state == AppState.BACKGROUND) {
            return AppConstants.BACKGROUND;
        }
        if (state == AppState.LOAD_ONLY) {
            return AppConstants.LOAD_ONLY;
        }
        // Any other state, a null state included, falls through to UNKNOWN.
        return AppConstants.UNKNOWN;
    }
}
