/*
 * Contract for a component with an enabled flag, a count, options, a last result and a label. It
 * also has five operations that take a CoroutineCallback and return Object. DEFAULT is the shared
 * DefaultValueHolderX.INSTANCE.
 */
package app.ui;

import android.app.Activity;

public interface ActionHandler13 {
	public static final DefaultValueHolderX DEFAULT = DefaultValueHolderX.INSTANCE;

	void reset();

	boolean isEnabled();

	Integer getCount();

	OptionList getOptions();

	ActionResult getLastResult();

	void setLabel(ResultListener listener, String label);

	Object onFirstAction(ActionContext context, CoroutineCallback continuation);

	Object showDialog(Activity activity, DialogSpec dialogSpec, CoroutineCallback continuation);

	Object onSecondAction(ActionContext context, CoroutineCallback continuation);

	Object onFailure(IdentityKey key, CoroutineCallback continuation, boolean useBackup);

	Object onComplete(SessionToken token, CoroutineCallback continuation, boolean useBackup);

	String getLabel();
}
