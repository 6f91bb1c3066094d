/*
 * Supplies a serializer for ShoppingSaveTarget that covers three subtypes: citation, widget
 * citation and widget product.
 */
package com.meta.hatch.shopping.model;

import X._01ur;
import X._04cc;
import X._0NlV;
import X.KClassRef;
import X.ShoppingSaveTargetCitation;
import X.ShoppingSaveTargetCitationSerializer;
import X.ShoppingSaveTargetWidgetCitation;
import X.ShoppingSaveTargetWidgetCitationSerializer;
import X.ShoppingSaveTargetWidgetProduct;
import X.ShoppingSaveTargetWidgetProductSerializer;

import java.lang.annotation.Annotation;

public final class ShoppingSaveTarget$Companion {
    public static final ShoppingSaveTarget$Companion Companion = new ShoppingSaveTarget$Companion(0);

    public ShoppingSaveTarget$Companion() {
    }

    public final _04cc serializer() {
        // Builds a new object on every call instead of returning a shared instance. The subtype
        // class refs and their serializers are listed in the same order, so adding a subtype means
        // extending both arrays at the same position.
        return new _0NlV("com.meta.hatch.shopping.model.ShoppingSaveTarget", new KClassRef(ShoppingSaveTarget.class), new Annotation[0], new _01ur[]{new KClassRef(ShoppingSaveTargetCitation.class), new KClassRef(ShoppingSaveTargetWidgetCitation.class), new KClassRef(ShoppingSaveTargetWidgetProduct.class)}, new _04cc[]{ShoppingSaveTargetCitationSerializer.INSTANCE, ShoppingSaveTargetWidgetCitationSerializer.INSTANCE, ShoppingSaveTargetWidgetProductSerializer.INSTANCE});
    }

    public ShoppingSaveTarget$Companion(int i) {
    }
}
