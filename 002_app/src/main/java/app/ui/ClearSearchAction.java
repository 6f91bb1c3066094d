/*
 * On completion, empties the target's clear-view text; when no TextView is bound, nothing happens.
 */
package app.ui;

import android.widget.TextView;

public final class ClearSearchAction implements OnCompleteListener {
	public final SearchTarget target;

	public ClearSearchAction(SearchTarget _target) {
		this.target = _target;
	}

	@Override
	public final void onComplete() {
		TextView view = this.target.clearView.textView;
		if(view != null) {
			view.setText("");
		}

	}
}
