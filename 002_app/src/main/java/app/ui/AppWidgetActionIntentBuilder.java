/*
 * Builds the Intent for a widget action from the Intent stored on an AppWidgetAction. Each action
 * parameter is added as an extra named after its ParamSpec. Any other action type is rejected with
 * an illegal-argument error that names the action.
 */
package app.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public abstract class AppWidgetActionIntentBuilder {
    public static final Intent buildIntent(WidgetParams params, WidgetAction action) {
        if (!(action instanceof AppWidgetAction)) {
            throw CommonUtils.illegalArgument(MiscUtils.concat("Action type not defined in app widget package: ", action));
        }
        // The stored Intent itself is filled and returned, so extras from repeated calls land on
        // the action's own instance.
        Intent intent = ((AppWidgetAction) action).intent;
        Map map = Collections.unmodifiableMap(((ActionParamMap) params).values);
        ArrayList list = ListUtils.sizedList(map);
        Iterator it = CommonUtils.entryIterator(map);
        while (it.hasNext()) {
            Map.Entry nextEntry = CommonUtils.nextEntry(it);
            ParamSpec key = (ParamSpec) nextEntry.getKey();
            Object value = nextEntry.getValue();
            RuntimeHelpers.addPair(key.name, value, list);
        }
        KeyValue[] pairs = (KeyValue[]) list.toArray(new KeyValue[0]);
        intent.putExtras(Bundles.of(Arrays.copyOf(pairs, pairs.length)));
        return intent;
    }
}
