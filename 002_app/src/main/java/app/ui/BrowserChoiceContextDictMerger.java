/*
 * Combines two browser choice context dicts into a new one. For each of the two values, the update
 * wins when it is non-null and the current value is kept otherwise.
 */
package app.ui;

import com.dalnera.api.schemas.XDTBrowserChoiceContextDict;
import com.dalnera.api.schemas.XDTBrowserChoiceContextDictImpl;

import redex.$StoreFenceHelper;

public abstract class BrowserChoiceContextDictMerger {
    public static XDTBrowserChoiceContextDictImpl merge(XDTBrowserChoiceContextDict current, XDTBrowserChoiceContextDict update) {
        String primaryValue = current.getPrimaryValue();
        String secondaryValue = current.getSecondaryValue();
        if (update.getPrimaryValue() != null) {
            primaryValue = update.getPrimaryValue();
        }
        if (update.getSecondaryValue() != null) {
            secondaryValue = update.getSecondaryValue();
        }
        // A new instance is built even when the update changes nothing. For example, an update
        // whose values are both null yields a copy of current.
        XDTBrowserChoiceContextDictImpl xDTBrowserChoiceContextDictImpl = new XDTBrowserChoiceContextDictImpl("XDTBrowserChoiceContextDict");
        xDTBrowserChoiceContextDictImpl.primaryValue = primaryValue;
        xDTBrowserChoiceContextDictImpl.secondaryValue = secondaryValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return xDTBrowserChoiceContextDictImpl;
    }
}
