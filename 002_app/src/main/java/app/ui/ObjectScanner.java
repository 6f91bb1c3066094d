/*
 * Decides whether an object graph reaches an ActionTask9 instance, and also answers true when it
 * stops early, such as after 256 expanded nodes or when a class's fields cannot be read. scanValue
 * recurses through iterables, arrays, maps and reflected fields, taking at most 20 children per
 * node, and stops descending at depth 3. The two identity maps persist across calls on one
 * scanner. inProgress holds the current path to catch cycles, and resultCache remembers earlier
 * answers together with the depth they were found at. None of this state is synchronized.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class ObjectScanner {
    /**
     * Objects on the current recursion path, keyed by identity; the stored value is always
     * Unit.INSTANCE.
     */
    public final IdentityHashMap inProgress;
    /**
     * Counts how often a value already on the path was met again. A change during one call marks
     * that call's false result as cycle-dependent.
     */
    public int visitCount;
    /**
     * Maps each finished value, by identity, to a pair of its result and the depth it was scanned
     * at.
     */
    public final IdentityHashMap resultCache;
    /**
     * Total values expanded by this scanner, never reset here. Once it reaches 256, every value
     * that gets past the cache checks answers true.
     */
    public int visitedNodes;

    public ObjectScanner() {
        this.resultCache = new IdentityHashMap<>();
        this.inProgress = new IdentityHashMap<>();
    }

    // Walks the object graph (limited in depth and size) looking for an ActionTask9 instance
    public final boolean scanValue(int depth, Object value) {
        if (value == null) {
            return false;
        }

        if (value instanceof ActionTask9) {
            return true;
        }

        // This test comes after the ActionTask9 test, so a match at depth 3 is still found while
        // anything else at that depth counts as false.
        if (value instanceof CharSequence ||
            (value instanceof Number) ||
            (value instanceof Boolean) ||
            (value instanceof Character) ||
            (value instanceof Enum) ||
            depth >= 3) {
            return false;
        }

        // Meeting a value already on the path means a cycle, and it answers false for now.
        if (inProgress.containsKey(value)) {
            visitCount++;
            return false;
        }

        ValuePair cached = (ValuePair) resultCache.get(value);
        if (cached != null) {
            boolean cachedResult = MergedHelpers.toBoolean(cached.first);
            int cachedDepth = ValueHelpers.secondAsInt(cached);
            // A cached true always holds. A cached false holds only if it came from the same or a
            // shallower depth, which allowed at least as much descent. For example, a false stored
            // at depth 1 answers a query at depth 2, but a query at depth 0 scans again.
            if (cachedResult || cachedDepth <= depth) {
                return cachedResult;
            }
        }

        // Past the node budget the scanner answers true instead of walking further, and this
        // answer is not cached.
        if (visitedNodes >= 256) {
            return true;
        }

        visitedNodes++;
        inProgress.put(value, Unit.INSTANCE);
        int beforeVisitCount = visitCount;

        boolean result = false;

        if (value instanceof Iterable) {
            // Only the first 20 elements are scanned.
            List items = CollectionHelpers.takeFirst((Iterable) value, 20);

            for (Object item : items) {
                if (scanValue(depth + 1, item)) {
                    result = true;
                    break;
                }
            }
        } else if (value instanceof Object[]) {
            List items = ArrayHelpers.takeFirst((Object[]) value, 20);

            for (Object item : items) {
                if (scanValue(depth + 1, item)) {
                    result = true;
                    break;
                }
            }
        } else if (value instanceof java.util.Map) {
            List entries = CollectionHelpers.takeFirst(((java.util.Map) value).entrySet(), 20);

            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = MergedHelpers.nextEntry(iterator);
                Object key = entry.getKey();
                // An entry matches if its key or its value does; the value is not scanned once the
                // key matches.
                if (scanValue(depth + 1, key) || scanValue(depth + 1, entry.getValue())) {
                    result = true;
                    break;
                }
            }
        } else {
            Class valueClass = value.getClass();

            if (!valueClass.isArray() && !FieldCache.isExcluded(valueClass)) {
                ConcurrentHashMap propertyCache = FieldCache.fieldsByClass;
                Object cachedProperties = propertyCache.get(valueClass);

                if (cachedProperties == null) {
                    try {
                        Class declaringClass;
                        try {
                            // This finds the class that declares the public toString reached from
                            // valueClass, falling back to Object when the lookup fails. The result
                            // feeds the field-list pipeline below.
                            declaringClass = valueClass.getMethod("toString", null).getDeclaringClass();
                            InteropHelpers.checkNotNull(declaringClass);
                        } catch (Exception e) {
                            declaringClass = Object.class;
                        }

                        FlagHolder20 visitedClasses = new FlagHolder20(0);
                        GeneratedSequence classChain = SequenceFactory.generate(valueClass, new SwitchFunction(88));
                        TagSwitchFunction classMapper = new TagSwitchFunction(196);
                        TagFlow classFields = new TagFlow(classMapper, classChain);
                        CombinedSequence combined = SequenceOps.combine(
                            new ResultCallback3(45, visitedClasses, declaringClass), classFields);
                        FilteredSequence filtered = SequenceOps.filter(new TagSwitchFunction(197), combined);
                        IndexedFunction fieldMapper = new IndexedFunction(132);
                        cachedProperties = SequenceOps.toList(
                            ValueHelpers.transform(new WrappedFunction(fieldMapper, 55), filtered));
                    } catch (Exception | LinkageError e) {
                        // Any failure while building the list caches the unavailable marker for
                        // this class, and scans of such a class then answer true.
                        cachedProperties = FieldCache.unavailable;
                    }

                    // Several threads may build a list for the same class; putIfAbsent keeps the
                    // first one stored, and every caller uses that one.
                    Object existing = propertyCache.putIfAbsent(valueClass, cachedProperties);
                    if (existing != null) {
                        cachedProperties = existing;
                    }
                }

                InteropHelpers.checkNotNullValue(cachedProperties);
                List properties = (List) cachedProperties;

                if (properties == FieldCache.unavailable) {
                    result = true;
                } else {
                    try {
                        for (Object field : properties) {
                            // An exception from Field.get, such as IllegalAccessException, makes
                            // the whole value count as a match.
                            if (scanValue(depth + 1, ((Field) field).get(value))) {
                                result = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        result = true;
                    }
                }
            }
        }

        // The value is removed before caching so that later meetings of it are not taken for
        // cycles.
        inProgress.remove(value);

        // A result that may depend on a cycle still being walked is not cached
        if (!result && visitCount != beforeVisitCount) {
            return result;
        }

        resultCache.put(value, Pairs.of(result, depth));
        return result;
    }
}
