/*
 * Caches the result of evaluating one VariableBinding together with the variables and values read
 * while it was computed, its scope depth, and the key path cut to that depth. create evaluates
 * through a nested Dispatcher3 that writes those reads into an EvaluationSink. If evaluation
 * fails, create replays the recorded reads to the client's observer and rethrows. getValue reports
 * this entry's recorded reads to the observer each time the cached value is read, and keyFor
 * builds the lookup key, adding the key path only for a non-zero scope depth.
 */
package app.ui;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class ValueEntry {
    public int count;
    public KeyPath scope;
    public Object value;
    public String key;
    public java.util.Map valueLog;
    public java.util.Set variableLog;

    public ValueEntry() {
    }

    /**
     * Everything except the sink is copied from client, so evaluation sees the same engine,
     * context and key path while its reads go only into this entry's sink.
     */
    public static final ValueEntry create(Dispatcher3 client, VariableBinding value) {
        EvaluationSink sink = new EvaluationSink(0);
        BinderContext context = client.context;
        KeyPath keyPath = client.keyPath;
        java.util.Map attributes = client.attributes;
        ContextTransformer transformerStack = client.transformerStack;
        String pageId = client.pageId;
        ScopedEngine scopedEngine = client.scopedEngine;
        String resolvedId = client.resolveId();
        Integer valueSource = client.valueSource;
        BinderContext parentContext = Dispatcher3.parentContext(client);
        boolean isLocalLogic = client.isLocalLogic;
        ParameterStore parameters = client.parameters;
        // Evaluate through a nested dispatcher that records reads into the sink
        Dispatcher3 nestedClient = new Dispatcher3(scopedEngine, context, parentContext, parameters, sink, transformerStack, keyPath, valueSource, pageId, resolvedId, attributes, isLocalLogic);
        try {
            String str = value.name;
            // The name check sits inside the try block, so a RuntimeException from it also goes
            // through the replay in the catch block.
            Preconditions.checkNotNull(str);
            Object result = Evaluator.evaluate(nestedClient, value);
            java.util.Set set = sink.variables;
            if (set == null) {
                set = EmptySet2.INSTANCE;
            }
            java.util.Map map = sink.values;
            if (map == null) {
                map = EmptyMap.INSTANCE;
            }
            // With scopeDepth 2 and a key path of depth 5, count is 2 and scope is
            // keyPath.truncate(2). If the key path has depth 1, count is still 2 but scope is
            // null. A null scopeDepth gives count 0 and scope null, and a depth of 0 or below
            // keeps that count with scope null.
            Number num = value.scopeDepth;
            int intValue;
            KeyPath truncatedPath;
            if (num != null) {
                intValue = num.intValue();
                if (intValue > 0 && keyPath != null && keyPath.depth >= intValue) {
                    truncatedPath = keyPath.truncate(intValue);
                } else {
                    truncatedPath = null;
                }
            } else {
                intValue = 0;
                truncatedPath = null;
            }
            ValueEntry valueEntry = new ValueEntry();
            valueEntry.key = str;
            valueEntry.value = result;
            valueEntry.variableLog = set;
            valueEntry.valueLog = map;
            valueEntry.count = intValue;
            valueEntry.scope = truncatedPath;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return valueEntry;
        } catch (RuntimeException e) {
            // The recorded variables are forwarded only when an observer exists. Each value in the
            // sink is cast to ValueEntry before it is recorded, and then the original exception is
            // rethrown unchanged.
            DispatchObserver errorHandler = client.observer;
            if (errorHandler != null) {
                java.util.Set set2 = sink.variables;
                if (set2 == null) {
                    set2 = EmptySet2.INSTANCE;
                }
                errorHandler.recordVariables(set2);
            }
            java.util.Map map2 = sink.values;
            if (map2 == null) {
                map2 = EmptyMap.INSTANCE;
            }
            Iterator iterator = CollectionUtils4.entryIterator(map2);
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                String entryStringKey = ObjectHelpers.getEntryStringKey(entry);
                ValueEntry valueEntry = (ValueEntry) entry.getValue();
                if (errorHandler != null) {
                    errorHandler.recordValue(valueEntry, entryStringKey);
                }
            }
            throw e;
        }
    }

    /**
     * value must be non-null. Any non-zero depth, including a negative one, formats the name
     * together with the key path. A null or zero depth returns the plain name.
     */
    public static final String keyFor(VariableBinding value, KeyPath keyPath) {
        Preconditions.requireNonNull(value);
        Number num = value.scopeDepth;
        if (num != null) {
            int intValue = num.intValue();
            if (intValue != 0) {
                String str = value.name;
                Preconditions.checkNotNull(str);
                return KeyPathFormatter.format(keyPath, Constants2.DEFAULT_MODE, str, intValue);
            }
        }
        String str2 = value.name;
        Preconditions.checkNotNull(str2);
        return str2;
    }

    /**
     * The variable log is passed on only while the observer is recording variables, but whenever
     * an observer exists it always gets this entry under str. The cached value is returned either
     * way.
     */
    public final Object getValue(Dispatcher3 client, String str) {
        Preconditions.requireNonNull(str);
        DispatchObserver errorHandler = client.observer;
        if (errorHandler != null) {
            if (errorHandler.isRecordingVariables()) {
                errorHandler.recordVariables(this.variableLog);
            }
            errorHandler.recordValue(this, str);
        }
        return this.value;
    }

    /**
     * Two entries are equal only when key, value, both logs, count and scope all match, which are
     * the same six fields that hashCode combines.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueEntry) {
                ValueEntry valueEntry = (ValueEntry) obj;
                if (!Preconditions.areEqual(this.key, valueEntry.key) || !Preconditions.areEqual(this.value, valueEntry.value) || !Preconditions.areEqual(this.variableLog, valueEntry.variableLog) || !Preconditions.areEqual(this.valueLog, valueEntry.valueLog) || this.count != valueEntry.count || !Preconditions.areEqual(this.scope, valueEntry.scope)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = (CollectionUtils4.stringHash(this.key) + HashUtils3.objectHash(this.value)) * 31;
        int i1 = CollectionUtils4.hashWith(this.variableLog, i);
        return (CollectionUtils4.hashWith(this.valueLog, i1) + this.count) * 31 + HashUtils3.nullSafeHash(this.scope);
    }

    /**
     * Lists the key, value, both logs and count, then passes scope with its label and the builder
     * to HashUtils3.closeToString to produce the final text.
     */
    @Override
    public final String toString() {
        String str = this.key;
        Object obj = this.value;
        java.util.Set set = this.variableLog;
        java.util.Map map = this.valueLog;
        int i = this.count;
        StringBuilder builder = CollectionUtils4.newStringBuilder("ValueEntry(key=", str);
        builder.append(", value=");
        builder.append(obj);
        builder.append(", variableLog=");
        builder.append(set);
        builder.append(", valueLog=");
        builder.append(map);
        builder.append(StringTable2.getString(234));
        builder.append(i);
        return HashUtils3.closeToString(this.scope, ", keyPath=", builder);
    }
}
