/*
 * Callback contract for a capture component: attachment with an application context, item add,
 * remove and select events, start, stop and reset, errors, and state, index and label queries.
 */
package app.ui;

import android.content.Context;

public interface CaptureCallbacks {
	void onAttached(Context applicationContext, ContentScope scope, int executionCount);

	CaptureState getState();

	void onError(LinkedAccount localizedMessage);

	void onItemAdded(ContentScope scope, int executionCount);

	void onItemRemoved(ContentScope scope, int executionCount);

	void onItemSelected(ContentScope scope, int executionCount);

	void onStart();

	void onStop();

	Integer getIndex();

	String getLabel();

	void onReset();
}
