/*
 * Keeps only the events whose metadata interaction type is in the allowed set, returning them in
 * input order in a new list without touching the input; an empty set lets nothing through, and
 * every element must be an ActionData.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AllowlistSignalFilter implements SignalFilter {

    public final java.util.Set allowedModules;

    public AllowlistSignalFilter(java.util.Set allowedModules) {
        this.allowedModules = allowedModules;
    }

    @Override
    public final List filter(List events) {
        ArrayList filtered = new ArrayList();
        Iterator iterator = events.iterator();
        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            if (this.allowedModules.contains(((ActionData) element).metadata.interactionType)) {
                filtered.add(element);
            }
        }
        return filtered;
    }
}
