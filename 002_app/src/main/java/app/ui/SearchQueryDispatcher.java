/*
 * Binds a search field to binder expressions taken from config. Each text change saves the text
 * into the shared state and dispatches the text-change expression. A submit dispatches the result
 * expression with the saved query, or the show-results expression with an empty cursor.
 */
package app.ui;

import com.dalnera.ui.widget.searchedittext.SearchEditText;

public final class SearchQueryDispatcher implements SearchTextListener {
	public final BinderArguments config;
	public final StringValueHolder5 state;
	public final BinderContext sink;

	public SearchQueryDispatcher(StringValueHolder5 state, BinderContext target, BinderArguments config) {
		this.config = config;
		this.state = state;
		this.sink = target;
	}

	@Override
	public final void onSearchQuery(SearchEditText _searchEditText, String _query) {
		BinderArguments config = this.config;
		Expression resultCb = config.getArg(45);
		Expression showResultsCb = config.getArg(43);

		// The result expression takes precedence; the show-results one runs only when it is
		// absent.
		if(resultCb != null) {
			Builder b = new Builder();
			// The query comes from state, not the submitted string, so it holds the text from the
			// last change event.
			String query = this.state.query;
			b.append(query);
			ArrayCursor cursor = b.build();
			BinderContext target = this.sink;
			ActionDispatcher.dispatch(target, config, cursor, resultCb);
		} else if(showResultsCb != null) {
			ArrayCursor cursor = new Builder().build();
			BinderContext dispatcher = this.sink;
			ActionDispatcher.dispatch(dispatcher, config, cursor, showResultsCb);
		}

	}

	@Override
	public final void onSearchTextChanged(SearchEditText _searchEditText, CharSequence _text) {
		Preconditions.checkIndex(_text, 1);
		BinderArguments config = this.config;
		Expression targetCallback = config.getArg(38);
		String text = _text.toString();
		// The state is updated before dispatch, even when no expression is set, so a later submit
		// sees this text.
		this.state.query = text;
		if(targetCallback != null) {
			Builder b = new Builder();
			b.append(config);
			// The cursor carries config first, then the text in slot 1 and the sink in slot 2.
			b.put(text, 1);
			BinderContext target = this.sink;
			b.put(target, 2);
			ActionDispatcher.dispatch(target, config, b.build(), targetCallback);
		}
	}

}
