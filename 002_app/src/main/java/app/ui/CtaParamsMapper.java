/*
 * Turns a CtaInfo into a map through MapFactory.toImmutableMap, adding cta_title only when
 * non-null, then cta_type only when the type is set.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class CtaParamsMapper {

    public static java.util.Map toCtaParamMap(CtaInfo entry) {
        LinkedHashMap map = CommonHelpers.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("cta_title", entry.getCtaTitle(), map);
        CtaType type = entry.getCtaType();
        if (type != null) {
            MapUtils.putEnumValue(type, "cta_type", map);
        }
        return MapFactory.toImmutableMap(map);
    }
}
