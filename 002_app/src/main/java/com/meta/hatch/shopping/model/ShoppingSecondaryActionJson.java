/*
 * Holds the raw type, label and url strings of an action, and turns them into a
 * ShoppingSecondaryAction only when they describe a URL-opening action that can be used.
 */
package com.meta.hatch.shopping.model;

import X.JsonIterables;
import X.StringPredicates;
import X.StringUtils;
import X.IntUtils;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingSecondaryActionJson {
    public static final ShoppingSecondaryActionJson$Companion Companion = new ShoppingSecondaryActionJson$Companion(0);
    public String type;
    public String label;
    public String url;

    /**
     * All three strings start empty rather than null, while the int constructor leaves them null.
     */
    public ShoppingSecondaryActionJson() {
        this.type = "";
        this.label = "";
        this.url = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final ShoppingSecondaryAction toSecondaryAction() {
        String nullIfEmpty;
        String nullIfEmpty2;
        if (JsonIterables.lowercase(StringUtils.trim(this.type)).equals("open_url") && (nullIfEmpty = IntUtils.nullIfEmpty(this.label)) != null && (nullIfEmpty2 = IntUtils.nullIfEmpty(this.url)) != null && (StringPredicates.startsWith("https://", nullIfEmpty2, 0, true) || StringPredicates.startsWith("http://", nullIfEmpty2, 0, true))) {
            ShoppingSecondaryAction shoppingSecondaryAction = new ShoppingSecondaryAction();
            shoppingSecondaryAction.label = nullIfEmpty;
            shoppingSecondaryAction.url = nullIfEmpty2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return shoppingSecondaryAction;
        }
        // Returning null marks an action that cannot be used, so callers must handle it.
        return null;
    }

    public ShoppingSecondaryActionJson(int i) {
    }
}
