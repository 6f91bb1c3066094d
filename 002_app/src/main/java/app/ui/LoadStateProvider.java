/*
 * Contract exposing a loaded flag, a current state and a feed request error.
 */
package app.ui;

import X._6oK;

public interface LoadStateProvider {
    boolean isLoaded();

    _6oK getState();

    FeedRequestState getError();
}
