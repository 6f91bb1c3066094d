package app.ui;

/**
 * Search bar callback for a SearchHost. Progress always reads 0 and setProgress does nothing,
 * dismiss hides the host, and typed text is pushed into the host's search field.
 */
public final class SearchBarCallback implements SearchBarListener {
	public final SearchHost host;

	public SearchBarCallback(SearchHost _host) {
		this.host = _host;
	}

	@Override
	public final float getProgress() {
		return 0.0F;
	}

	@Override
	public final void setProgress(float _progress) {
	}

	@Override
	public final void dismiss() {
		ViewUtils.hide(this.host);
	}

	@Override
	public final void onSearchTextChanged(String _text) {
		// Null text is rejected; a host with no search bar state ignores the change.
		Preconditions.requireNonNull(_text);
		SearchBarState state = this.host.searchBarState;
		if(state != null) {
			state.searchField.setQuery(_text);
		}

	}
}
