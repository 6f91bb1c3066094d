/*
 * Performs one step of a recursive autofill pass and then continues it. If the session still
 * matches this item and sequence, it either records the entry's key and filled value, or raises
 * the flag when no elements were found. It then calls fillFrom with depth plus one. A stale
 * sequence ends the chain, because no further call is made.
 */
package app.ui;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RecursiveEntryStep extends LambdaBase implements Function0<Object> {
    public final AutofillSession2 autofillSession;
    public final Result6 result;
    public final HashSet visitedKeys;
    public final java.util.Map.Entry entry;
    public final ScreenViewModel viewModel;
    public final long sequence;
    public final FlagHolder20 flagHolder;
    public final int depth;
    public final ClipsItemBase item;
    public final List entries;
    public final Function3 callback;

    public RecursiveEntryStep(Result6 result6, AutofillSession2 autofillSession2, ClipsItemBase clipsItemBase, ScreenViewModel screenViewModel, HashSet hashSet, List list, java.util.Map.Entry entry, Function3 function3, FlagHolder20 flagHolder20, int i, long j) {
        super(0);
        this.autofillSession = autofillSession2;
        this.result = result6;
        this.visitedKeys = hashSet;
        this.entry = entry;
        this.viewModel = screenViewModel;
        this.sequence = j;
        this.flagHolder = flagHolder20;
        this.depth = i;
        this.item = clipsItemBase;
        this.entries = list;
        this.callback = function3;
    }

    @Override
    public final Object invoke() {
        AutofillSession2 autofillSession2 = this.autofillSession;
        long j = this.sequence;
        ClipsItemBase clipsItemBase = this.item;
        // A mismatched item or sequence makes this step a no-op. This lets a newer pass stop older
        // queued steps.
        if (AutofillSession2.isCurrentSequence(autofillSession2, clipsItemBase, j)) {
            if (AutofillSession2.hasFoundElements(this.result)) {
                // The key is marked visited whether the stored value is then removed or replaced.
                this.visitedKeys.add(this.entry.getKey());
                // A blank entry value clears any filled value for the key instead of storing one.
                if (StringUtils2.isBlank((CharSequence) this.entry.getValue())) {
                    autofillSession2.filledValues.remove(this.entry.getKey());
                } else {
                    // The stored value comes from InteropUtils.valueFor for the view model at this
                    // sequence, not from the entry's own value.
                    autofillSession2.filledValues.put(this.entry.getKey(), InteropUtils.valueFor(this.viewModel, j));
                }
            } else {
                // When no elements were found, only the flag is set. The key is not marked
                // visited, and the recursion still continues.
                this.flagHolder.value = true;
            }
            // The same visited set, list, callback and flag are shared across steps, so state
            // builds up through the recursion.
            AutofillSession2.fillFrom(autofillSession2, clipsItemBase, this.viewModel, this.visitedKeys, this.entries, this.callback, this.flagHolder, this.depth + 1, j);
        }
        return Unit.INSTANCE;
    }
}
