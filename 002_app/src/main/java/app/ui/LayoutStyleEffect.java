/*
 * Applies a stored layout style to the named item of a CarouselDocument. applyTo walks the
 * document's items and rebuilds any item whose name matches this effect's name, using the style's
 * offsets and scale while keeping that item's own entries. Instances come from create, withAmount
 * and withSource. Each of these runs ParcelObjectReader.validateEffect on name, layout and source
 * before building, then sets the fixed layout-style tag. The name serves as getKey, getName
 * returns null, isEnabled returns false, and equals and hashCode use amount, name, layout and
 * source.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class LayoutStyleEffect implements Adjustable {
    public float amount;
    public String name;
    public String tag;
    public ItemDetails source;
    public LayoutItem layout;

    public LayoutStyleEffect() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public float getAmount() {
        return this.amount;
    }

    @Override
    public String getKey() {
        return this.name;
    }

    @Override
    public ItemDetails getSource() {
        return this.source;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @NeverInline
    public static LayoutStyleEffect create(ItemDetails source2, LayoutItem layout2, String name2, float amount2) {
        ParcelObjectReader.validateEffect(name2, layout2, source2);
        LayoutStyleEffect layoutStyleEffect = new LayoutStyleEffect();
        layoutStyleEffect.amount = amount2;
        layoutStyleEffect.name = name2;
        layoutStyleEffect.layout = layout2;
        layoutStyleEffect.source = source2;
        layoutStyleEffect.tag = "seaglass.layoutstyle";
        // store fence so the new instance's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return layoutStyleEffect;
    }

    @Override
    public CarouselDocument applyTo(CarouselDocument doc) {
        List<DocumentItem> items = doc.items;
        List<DocumentItem> newItems = ListFactory5.newArrayList(items);
        // The loop reads the document's original list and appends every item, changed or not, to
        // newItems in the same order.
        for (DocumentItem it : items) {
            // layerOf can yield null. Such items are passed through unchanged even when their name
            // matches, because the condition below also requires a layout.
            LayoutItem l = ItemOps.layerOf(it);
            String id = it.name;
            // the targeted item keeps its entries but takes this style's layout values
            if (id.equals(this.name) && l != null) {
                LayoutItem layoutStyleLayout = this.layout;
                float f = layoutStyleLayout.offsetX;
                float f2 = layoutStyleLayout.offsetY;
                float f3 = layoutStyleLayout.scale;
                // The LayoutItem constructor below receives the entry list, offsetY, offsetX and
                // scale, in that argument order.
                List list = l.items;
                // The matched item's entry list must be non-null before it is moved into the
                // rebuilt layout.
                Preconditions.requireNonNullList(list);
                // The id, kind, title, name, order, visible and locked values are all copied from
                // the old item, so only its layout changes.
                it = DocumentItem.create(new LayoutItem(list, f2, f, f3), it.id, it.kind, it.title, id, it.order, it.visible, it.locked);
            }
            newItems.add(it);
        }
        // This method only reads doc.items and hands the rebuilt list to
        // CarouselDocument.withItems to produce the result.
        return CarouselDocument.withItems(doc, newItems);
    }

    @Override
    public Adjustable withAmount(float newAmount) {
        String str = this.name;
        LayoutItem layoutItem = this.layout;
        ItemDetails itemDetails = this.source;
        // Validation runs again on the existing fields, so withAmount fails in the same way create
        // would for this instance's name, layout and source.
        ParcelObjectReader.validateEffect(str, layoutItem, itemDetails);
        LayoutStyleEffect layoutStyleEffect = new LayoutStyleEffect();
        layoutStyleEffect.amount = newAmount;
        layoutStyleEffect.name = str;
        layoutStyleEffect.layout = layoutItem;
        layoutStyleEffect.source = itemDetails;
        layoutStyleEffect.tag = "seaglass.layoutstyle";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return layoutStyleEffect;
    }

    @Override
    public Effect withSource(ItemDetails newSource) {
        float f = this.amount;
        String str = this.name;
        LayoutItem layoutItem = this.layout;
        // Here the incoming source, not the current one, is validated together with the kept name
        // and layout.
        ParcelObjectReader.validateEffect(str, layoutItem, newSource);
        LayoutStyleEffect layoutStyleEffect = new LayoutStyleEffect();
        layoutStyleEffect.amount = f;
        layoutStyleEffect.name = str;
        layoutStyleEffect.layout = layoutItem;
        layoutStyleEffect.source = newSource;
        layoutStyleEffect.tag = "seaglass.layoutstyle";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return layoutStyleEffect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutStyleEffect)) {
            return false;
        }
        LayoutStyleEffect layoutStyleEffect = (LayoutStyleEffect) obj;
        if (Float.compare(this.amount, layoutStyleEffect.amount) != 0 || !Preconditions.areEqual(this.name, layoutStyleEffect.name) || !Preconditions.areEqual(this.layout, layoutStyleEffect.layout) || !Preconditions.areEqual(this.source, layoutStyleEffect.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        // The hash is chained: the amount hash, then the name, then the layout through the
        // nullable variant, then the source.
        return ComposerUtils.hashObject(this.source, ComposerUtils.hashObjectNullable(this.layout, ValueHashes.hashString(this.name, hashCode)));
    }
}
