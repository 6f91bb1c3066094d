/*
 * Turns an Intent into an AppWidgetAction that holds that Intent and an ActionParamMap built from
 * zero entries, so every parsed action has no parameters. The Intent's extras are not read here.
 */
package app.ui;

import android.content.Intent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class AppWidgetActionParser {
    public static AppWidgetAction parse(Intent intent) {
        int length = ((ParamEntry[]) Arrays.copyOf(new ParamEntry[0], 0)).length;
        List list = LayoutUtils.listWithCapacity(length);
        // the entry list is always empty here, so this never throws
        if (0 < length) {
            throw Errors.unsupported("getKey$glance");
        }
        KeyValue[] pairs = (KeyValue[]) list.toArray(new KeyValue[0]);
        // A linked map keeps its entries in the order the pairs were listed.
        LinkedHashMap map = MapUtils.linkedMapOf(Arrays.copyOf(pairs, pairs.length));
        // The map object is created with 0 and only then given the linked map as its values.
        ActionParamMap actionParamMap = new ActionParamMap(0);
        actionParamMap.values = map;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AppWidgetAction action = new AppWidgetAction();
        action.intent = intent;
        action.parameters = actionParamMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return action;
    }
}
