/*
 * Pushes each received string into the target's search session query; binding a TextView does
 * nothing.
 */
package app.ui;

import android.widget.TextView;

public final class SearchQueryForwarder implements TextViewListener {
	public final SearchTarget target;

	public SearchQueryForwarder(SearchTarget _target) {
		this.target = _target;
	}

	@Override
	public final void onStringReceived(String _text) {
		// A null string is rejected before the session is touched.
		Preconditions.requireNonNull(_text);
		this.target.searchSession.setQuery(_text);
	}

	@Override
	public final void onTextViewBound(TextView _view) {
	}
}
