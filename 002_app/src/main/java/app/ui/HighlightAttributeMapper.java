/*
 * Converts a shopping highlight attribute into a Hintable, choosing MuseCharmAttribute when the
 * type is "muse_charm" and DefaultAttribute for any other type.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingHighlightAttribute;

import redex.$StoreFenceHelper;

public abstract class HighlightAttributeMapper {
    public static final Hintable toHighlightAttribute(ShoppingHighlightAttribute shoppingHighlightAttribute) {
        // Calling equals on the literal means a null type gives false and falls through to
        // DefaultAttribute instead of throwing.
        boolean isMuseCharm = "muse_charm".equals(shoppingHighlightAttribute.type);
        String value = shoppingHighlightAttribute.value;
        Object attribute;
        if (isMuseCharm) {
            // Both branches require a non-null value before copying it into the new attribute.
            Preconditions.requireNonNull(value);
            MuseCharmAttribute museCharmAttribute = new MuseCharmAttribute();
            attribute = museCharmAttribute;
            museCharmAttribute.value = value;
        } else {
            Preconditions.requireNonNull(value);
            DefaultAttribute defaultAttribute = new DefaultAttribute();
            attribute = defaultAttribute;
            defaultAttribute.value = value;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (Hintable) attribute;
    }
}
