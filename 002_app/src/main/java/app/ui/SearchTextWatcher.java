package app.ui;

import android.widget.TextView;

import com.dalnera.ui.widget.searchedittext.SearchEditText;

/**
 * Feeds search text to the owner's listener. A submit sends the normalized query and dismisses the
 * keyboard. Each edit mirrors the raw text into the hint view and sends the normalized search
 * string.
 */
public final class SearchTextWatcher implements SearchTextListener {
	public final SearchHolder owner;
	public final HintView hintView;

	public SearchTextWatcher(SearchHolder _owner, HintView _hintView) {
		this.owner = _owner;
		this.hintView = _hintView;
	}

	@Override
	public final void onSearchQuery(SearchEditText _field, String _query) {
		Preconditions.requireNonNull(_field);
		Preconditions.requireNonNullValue(_query);
		TextViewListener listener = this.owner.listener;
		if(listener != null) {
			String normalized = HashUtil2.normalize(_query);
			String result;
			// A null normalized value becomes an empty string, so the listener never gets null.
			if(normalized != null) {
				result = normalized;
			} else {
				result = "";
			}

			listener.onStringReceived(result);
		}

		// The keyboard is dismissed even when no listener is set.
		_field.dismissKeyboard();
	}

	@Override
	public final void onSearchTextChanged(SearchEditText _field, CharSequence _text) {
		Preconditions.requireNonNull(_field);
		Preconditions.requireNonNullValue(_text);
		TextViewListener listener = this.owner.listener;
		// Without a listener, edits update neither the hint nor anyone else.
		if(listener != null) {
			HintView hint = this.hintView;
			String raw = _text.toString();
			Preconditions.requireNonNull(raw);
			TextView view = hint.view;
			if(view != null) {
				view.setText(raw);
			}

			// The listener gets the field's search string, not the raw text shown in the hint.
			String normalized = HashUtil2.normalize(_field.getSearchString());
			String result;
			if(normalized != null) {
				result = normalized;
			} else {
				result = "";
			}

			listener.onStringReceived(result);
		}

	}
}
