/*
 * Provides four parameterless factories picked by kind: 0 and 1 create initial states, 2 builds a
 * set from the enabled registered entries, 3 returns Unit, and any other kind returns null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 extends LambdaBase implements Function0 {
    public final int kind;

    @NeverInline
    public SwitchFunction0(int kind) {
        this.kind = kind;
        super(0);
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return InitialStateFactory.create();
        }
        if (kind == 1) {
            return new InitialState();
        }
        if (kind == 2) {
            List entries = RegisteredEntries.ALL;
            // Disabled entries add neither a name nor a key; with no enabled entry, the set is
            // built from two empty lists.
            ArrayList enabledEntries = CollectionUtils4.newArrayList();
            for (Object entry : entries) {
                if (((RegisteredEntry) entry).enabled) {
                    enabledEntries.add(entry);
                }
            }
            AbstractCollection names = ListFactory2.newSizedList(enabledEntries);
            Iterator iterator = enabledEntries.iterator();
            while (iterator.hasNext()) {
                names.add(((RegisteredEntry) iterator.next()).name);
            }
            AbstractCollection keys = ListFactory2.newSizedList(enabledEntries);
            Iterator keyIterator = enabledEntries.iterator();
            while (keyIterator.hasNext()) {
                // Each key is derived from the entry's name, so both lists follow the enabled
                // entries in the same order.
                keys.add(ObjectHelpers.toKey(((RegisteredEntry) keyIterator.next()).name));
            }
            // Keys of the enabled entries followed by their names.
            return ListUtils4.toSet(ListUtils4.plus(keys, names));
        }
        if (kind != 3) {
            return null;
        }
        return Unit.INSTANCE;
    }
}
