/*
 * Base for dialog fragments that reports a fixed module type and restores saved state inside the
 * host activity's user session. onCreate looks up the session context from a SessionOwner3
 * activity. When that context is a UserSession and state is being restored, the work is handed to
 * ArnParcelable.runWithSession; otherwise the superclass onCreate runs directly.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public abstract class BaseDialogFragment extends DialogFragmentBase implements IntegerSupplier {

	public BaseDialogFragment() {
		moduleType = Constants2.DEFAULT;
	}

	/**
	 * Static bridge that lets code outside the class reach the private superOnCreate.
	 */
	public static final void callSuperOnCreate(Bundle savedInstanceState, BaseDialogFragment fragment) {
		fragment.superOnCreate(savedInstanceState);
	}

	public final void showSafely(FragmentManagerCompat manager, String tag) {
		// Once the manager has saved its state, this call does nothing: the fragment is not shown
		// and no error is raised.
		if (!manager.stateSaved) {
			FragmentTransactionCompat transaction = PaintFactory.beginTransaction(manager);
			commitFragment(transaction, tag);
		}
	}

	@Override
	public final Integer getModuleType() {
		return moduleType;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		int traceToken = TraceTokens.beginTrace(670739856);
		FragmentActivity activity = getActivity();
		SessionContext6 context;

        if (activity instanceof SessionOwner3) {
            SessionOwner3 sessionOwner = (SessionOwner3) activity;
            context = sessionOwner != null ? sessionOwner.getSessionContext() : null;
        } else {
            context = null;
        }

        if (!(context instanceof UserSession)) {
        	super.onCreate(savedInstanceState);
        } else {
			UserSession userSession = (UserSession) context;
			
			if (userSession != null && savedInstanceState != null) {
				ArnParcelable.runWithSession(userSession, new ShareCopyLink(12, savedInstanceState, this));
			} else {
				super.onCreate(savedInstanceState);
			}
        }
		
		TraceTokens.endTrace(1316324539, traceToken);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Rejects a null outState before the base class sees it.
		Preconditions.requireNonNull(outState);
		super.onSaveInstanceState(outState);
	}

	// Lets the deferred session task run the superclass onCreate.
	private void superOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public final Integer moduleType;
}
