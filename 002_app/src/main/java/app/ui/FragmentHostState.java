/*
 * Mutable holder that groups a fragment, its context, the user session, a presenter, a completion
 * callback, a tracker and lazily held callbacks. It has no behaviour of its own.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class FragmentHostState {
	public Cancellable7 tracker;
	public UserSession session;
	public LazyValue2 callbacks;
	public FragmentPresenter presenter;
	public Function0 onComplete;
	public Context context;
	public Fragment fragment;
}
