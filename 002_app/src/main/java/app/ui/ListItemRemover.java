/*
 * One-argument function whose behavior is picked by kind: kind 1 removes the selected item from a
 * thread's item list, 0 returns its input, 2 and 3 read a card sheet's value, 4 copies a span
 * state with a null value, and any other kind consumes an int and returns 1.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemRemover extends LambdaBase implements Function1
{
    public final int kind;

    public ListItemRemover(final int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 1: {
                final ThreadItem2 castChecked = CoreUtils.castChecked(p0);
                final Number selectedIndex = ThreadPathBuilder.findSelectedIndex(castChecked);
                // Only drop the selected item when it still matches the selected key
                Number removedIndex;
                if (selectedIndex != null && !((TagDraft)castChecked.items.get(selectedIndex.intValue())).key.equals(castChecked.selectedKey)) {
                    removedIndex = null;
                }
                else {
                    removedIndex = selectedIndex;
                }
                final List items = castChecked.items;
                // Copies every item except the one at removedIndex; with no removedIndex all items
                // are kept, e.g. items [a, b, c] with index 1 give [a, c].
                final AbstractCollection collection = CollectionUtils4.newCollection();
                int position = 0;
                for (final Object next : items) {
                    final int nextPosition = position + 1;
                    // The position turns negative only after int overflow, and then the loop fails
                    // instead of skipping an item.
                    if (position < 0) {
                        ThrowHelper.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (removedIndex == null || position != removedIndex.intValue()) {
                        collection.add(next);
                    }
                    position = nextPosition;
                }
                // The filtered items are frozen with ImmutableListFactory.copyOf and handed to
                // copyWithItems along with the two fixed masks.
                return ThreadItem2.copyWithItems(castChecked, ImmutableListFactory.copyOf(collection), -131073, -513);
            }
            case 0: {
                return p0;
            }
            case 2: {
                final CardSheetInput sheet = (CardSheetInput)p0;
                Preconditions.checkNotNull(sheet);
                return sheet.getSheetValue();
            }
            case 3: {
                final CardSheetInput sheet2 = (CardSheetInput)p0;
                Preconditions.checkNotNull(sheet2);
                return sheet2.getSheetValue();
            }
            case 4: {
                return ItemState5.copyState(ListFactory3.castToSpan(p0), null, 261631);
            }
            default: {
                IteratorUtils.consumeInt(p0);
                return 1;
            }
        }
    }
}
