/*
 * When run, hides the search service's suggestions presenter. The presenter is read at run time,
 * and if the service has none the run does nothing.
 */
package app.ui;

import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;

public final class HideSuggestionsRunnable implements Runnable {
  public final NullStateSuggestionsService service;
  public  HideSuggestionsRunnable(final NullStateSuggestionsService service) {
    this.service = service;
  }
  @Override
  public final void run() {
    final NullStateSuggestionsService service = this.service;
      final SuggestionsPresenter suggestionsPresenter = service.suggestionsPresenter;
      if ((suggestionsPresenter != null)) {
        suggestionsPresenter.setVisible(false);
      }
    }
  }
