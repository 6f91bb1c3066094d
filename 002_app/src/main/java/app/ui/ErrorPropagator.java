/*
 * Delivers an exception down a tree of ScopeNode objects. At each node the error goes to the first
 * registration bound to the target's context, then the walk recurses into each child whose scope
 * context is that context, one of its ancestors, or a path prefix of it. A second helper trims a
 * map down to a set of kept keys.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class ErrorPropagator {

    public ErrorPropagator() {}

		public static final void propagateError(ScopeNode transObj, ErrorPropagator obj, ScopeKey scopeObj, Exception exceptionObj) {
        List<NodeRegistration4> nodeRegistrationList = transObj.registrations;
        LayoutStateContext mainStateContext = scopeObj.target.context;
        // The break means at most one registration per node receives the error.
        for (NodeRegistration4 registrationObj : nodeRegistrationList) {
            if (Preconditions.areEqual(registrationObj.key.context, mainStateContext)) {
                ErrorDispatcher.dispatch(registrationObj.handler, registrationObj.key, exceptionObj);
                break;
            }
        }
        int alreadyDispatchedItem = 0;
        int itemCount = transObj.children.size();
        while (alreadyDispatchedItem < itemCount) {
            ScopeNode t = (ScopeNode) transObj.children.get(alreadyDispatchedItem);
            List<NodeRegistration4> nodeCommon = t.registrations;
            // Only a child's first registration decides whether that child's whole subtree is
            // visited.
            NodeRegistration4 nodeRegistrationObj = (NodeRegistration4) ParcelBoolReader.firstItem(nodeCommon);
            LayoutStateContext ht = nodeRegistrationObj.key.getScopeContext();
            // A child matches when its context is this context or one of its parents,
            // or, for path contexts, when this context's text starts with the child's
            boolean matching = false;
            if (mainStateContext.equals(ht)) {
                matching = true;
            } else {
                // Walks upward from the target: with target C under B under A, a child keyed to A
                // matches.
                LayoutStateContext nestedStateContext = mainStateContext.parent;
                while (nestedStateContext != null) {
                    if (nestedStateContext.equals(ht)) {
                        matching = true;
                        break;
                    }
                    nestedStateContext = nestedStateContext.parent;
                }
                // A prefix test, e.g. a target whose text is a/b/c matches a child whose text is
                // a/b.
                if (!matching && ((mainStateContext instanceof PathLayoutContext) || (ht instanceof PathLayoutContext))) {
                    String mainStateContextString = mainStateContext.toString();
                    String htString = ht.toString();
                    Preconditions.checkExpressionValueNotNull(mainStateContextString);
                    Preconditions.checkReturnedValueNotNull(htString);
                    matching = mainStateContextString.startsWith(htString);
                }
            }
            if (matching) {
                // The same target and exception are passed down, so every level is matched against
                // one context.
                ErrorPropagator.propagateError(t, obj, scopeObj, exceptionObj);
            }
            alreadyDispatchedItem += 1;
        }
    }

    public static final void pruneMapEntries(MapHolder6 obj) {
        java.util.Map map = obj.entries;
        if (map != null && !map.isEmpty()) {
        java.util.Set keys = obj.retainedKeys;
        Iterator iter = AppHelpers.copyIterator(map.keySet());
        Preconditions.checkValueNotNull(iter);
        while (iter.hasNext()) {
            Object next = iter.next();
            // Keys found in retainedKeys stay; a null retainedKeys removes every key from the map.
            if (keys != null && keys.contains(next)) continue;
            map.remove(next);
        }
    }
    }

    public ErrorPropagator(int value) {}
}
