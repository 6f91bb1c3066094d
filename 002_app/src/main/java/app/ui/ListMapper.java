/*
 * Maps the stickers of a StickerUpdate through a function into a StickerList, and compares values
 * with list-aware equality.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ListMapper {
    
    public static final StickerList mapList(StickerUpdate update, Function1 function) {
        Preconditions.requireNonNull(update);
        Preconditions.requireNonNullValue(function);
        List<?> snapshot = update.stickers;
        ArrayList arrayList = ListFactory2.copyList(snapshot);
        for (Object item : snapshot) {
            // Each function result is appended in the order of update.stickers.
            Object result = function.invoke(item);
            arrayList.add(result);
        }
        StickerList result = new StickerList();
        result.items = arrayList;
        return result;
    }

    @NeverInline
    public static final boolean areEqualLists(Object oldItem, Object newItem) {
        // Two StickerLists compare by their items lists, so distinct instances holding equal items
        // are equal. Any other pair falls back to Preconditions.areEqual.
        if (oldItem instanceof StickerList && newItem instanceof StickerList) {
            return Preconditions.areEqual(((StickerList) oldItem).items, ((StickerList) newItem).items);
        }
        return Preconditions.areEqual(oldItem, newItem);
    }
}
