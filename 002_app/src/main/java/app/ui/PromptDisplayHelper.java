/*
 * Helpers for prompt display. One returns the first piece of a split string, or null. The other
 * reports a bad prompt parameter and closes the hosting screen.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public abstract class PromptDisplayHelper {
    public static final String firstOrNullValue(String str) {
        return (String) ListHelpers.firstOrNull(StringHelpers.split(str, new char[]{}, 0));
    }

    public static final void reportPromptFailure(Fragment fragment, String str) {
        String str2;
        String str3 = (String) PromptRegistry.PROMPT_PARAM.get();
        // Falls back to the text "null" when the parameter is unset or splitting yields nothing,
        // so the report always names a value.
        if (str3 == null || (str2 = (String) ListHelpers.lastOrNull(StringHelpers.split(str3, new char[]{}, 0))) == null) {
            str2 = "null";
        }
        // The report carries a RuntimeException whose message combines the prompt name and the
        // parameter's last piece.
        PromptRegistry.report(null, str2, new RuntimeException(StringUtils.concat("Prompt display parameter for ", str, StringTable.getString(80), str2, StringConstants.lookupString(152))));
        // getActivity returns null once the fragment is detached, and then nothing is finished.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
