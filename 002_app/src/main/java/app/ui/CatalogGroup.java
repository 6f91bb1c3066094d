/*
 * Plain data holder for a titled catalog group with its elements, next-page value, label and
 * element count, giving it value equality over all five fields, a hash that mixes each of them,
 * and a readable string form.
 */
package app.ui;

import java.util.List;

public final class CatalogGroup {
    public int elementCount;
    public VlU nextPage;
    public String label;
    public String title;
    public List elements;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogGroup) {
                CatalogGroup catalogGroup = (CatalogGroup) obj;
                // Every field must match: elementCount is compared as a primitive and the other
                // four through the equality helper.
                if (Preconditions.areEqual(title, catalogGroup.title) && Preconditions.areEqual(elements, catalogGroup.elements) && Preconditions.areEqual(nextPage, catalogGroup.nextPage) && Preconditions.areEqual(label, catalogGroup.label) && elementCount == catalogGroup.elementCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = CollectionUtils4.stringHash(title);
        // The hash folds title first, then elements, then nextPage, then label, and adds
        // elementCount last, so every field feeds the result.
        int partial = (CollectionUtils4.mixHash(elements, titleHash) + HashUtils3.nullableHash(nextPage)) * 31;
        return HashUtils3.mixStringHash(label, partial) + elementCount;
    }

    @Override
    public final String toString() {
        String str = title;
        List list = elements;
        VlU vlU = nextPage;
        String str2 = label;
        int i = elementCount;
        StringBuilder sb = CollectionUtils4.newStringBuilder("EMSCatalogGroup(title=", str);
        sb.append(", elements=");
        sb.append(list);
        sb.append(", nextPage=");
        sb.append(vlU);
        sb.append(StringTable4.lookupString(13));
        sb.append(str2);
        return UiHelpers2.formatCallWithIndex(", elementCount=", sb, i);
    }
}
