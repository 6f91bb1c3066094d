/*
 * Converts a nested selection payload into a PdpSelection through toPdpSelection, which calls
 * itself for the child selections of each option. Conversion is all or nothing: any failing option
 * or child makes the whole call return null, and toCart then drops the line's configuration.
 */
package com.meta.hatch.shopping.model;

import X.CoroutineUtils;
import X.EmptyList2;
import X.IntUtils;
import X.LazyValue;
import X.NestedSerializers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartSelectionJson {
    public static final ShoppingCartSelectionJson$Companion Companion = new ShoppingCartSelectionJson$Companion(0);
    public static final LazyValue[] $childSerializers = NestedSerializers.ofTwo(null, 211);
    public String id;
    public List options;

    public ShoppingCartSelectionJson() {
        super();
        // options starts as EmptyList2.INSTANCE, so a selection that sets no options converts to a
        // PdpSelection with no added options.
        this.options = EmptyList2.INSTANCE;
    }

    /**
     * Returns null when id fails nullIfEmpty; otherwise it builds one PdpSelectedOption for each
     * option, in payload order.
     */
    public final PdpSelection toPdpSelection() {
        String safeId = IntUtils.nullIfEmpty(this.id);
        if (safeId != null) {
            List rawOptions = this.options;
            ArrayList selectedOptions = CoroutineUtils.mutableCopy(rawOptions);
            Iterator optionIterator = rawOptions.iterator();
            while (optionIterator.hasNext()) {
                ShoppingCartSelectedOptionJson optionJson = (ShoppingCartSelectedOptionJson) optionIterator.next();
                Number kind = optionJson.kind;
                // A kind of null or 1 is accepted; a kind of 2 returns null for this selection and
                // for every parent selection that contains it.
                if (kind != null && kind.intValue() != 1) {
                    return null;
                }
                String optionId = IntUtils.nullIfEmpty(optionJson.optionId);
                if (optionId == null) {
                    return null;
                }
                List childSelections = optionJson.selections;
                ArrayList transformedChildren = CoroutineUtils.mutableCopy(childSelections);
                Iterator childIterator = childSelections.iterator();
                while (childIterator.hasNext()) {
                    // A child that fails anywhere in the tree returns null all the way up, so a
                    // failure three levels deep also cancels the top selection.
                    PdpSelection casted = ((ShoppingCartSelectionJson) childIterator.next()).toPdpSelection();
                    if (casted == null) {
                        return null;
                    }
                    transformedChildren.add(casted);
                }
                selectedOptions.add(new PdpSelectedOption(optionId, transformedChildren));
            }
            return new PdpSelection(safeId, selectedOptions);
        }
        return null;
    }

    public ShoppingCartSelectionJson(int i) {}
}
