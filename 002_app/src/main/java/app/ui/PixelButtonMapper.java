/*
 * Exposes the seven fields of a pixel button dictionary. readField returns one by integer field
 * id, and toParamMap returns an ordered snake_case parameter map that leaves out null values.
 */
package app.ui;

import com.dalnera.api.schemas.IGOffsiteLeadGenPixelButtonDict;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PixelButtonMapper {
    /**
     * Here 116079 is tested before 102727412, so the checks are not in ascending order; this does
     * not change the result, because each id matches at most one branch. Any other id throws.
     */
    public static Object readField(IGOffsiteLeadGenPixelButtonDict iGOffsiteLeadGenPixelButtonDict, int i) {
        if (i == -1762229826) {
            return iGOffsiteLeadGenPixelButtonDict.getDestinationUrl();
        }
        if (i == -1473781449) {
            return iGOffsiteLeadGenPixelButtonDict.getDisplayLabel();
        }
        if (i == -559949778) {
            return iGOffsiteLeadGenPixelButtonDict.getEnableOnMainCta();
        }
        if (i == -438815077) {
            return iGOffsiteLeadGenPixelButtonDict.getCssSelector();
        }
        if (i == 116079) {
            return iGOffsiteLeadGenPixelButtonDict.getUrl();
        }
        if (i == 102727412) {
            return iGOffsiteLeadGenPixelButtonDict.getLabel();
        }
        if (i == 1436399355) {
            return iGOffsiteLeadGenPixelButtonDict.getDestinationUrlDescription();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    public static Map toParamMap(IGOffsiteLeadGenPixelButtonDict iGOffsiteLeadGenPixelButtonDict) {
        // Keys are added alphabetically, all through putIfNotNull, so a getter that returns null
        // leaves its key out of the map entirely.
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("css_selector", iGOffsiteLeadGenPixelButtonDict.getCssSelector(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("destination_url", iGOffsiteLeadGenPixelButtonDict.getDestinationUrl(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("destination_url_description", iGOffsiteLeadGenPixelButtonDict.getDestinationUrlDescription(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("display_label", iGOffsiteLeadGenPixelButtonDict.getDisplayLabel(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("enable_on_main_cta", iGOffsiteLeadGenPixelButtonDict.getEnableOnMainCta(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("label", iGOffsiteLeadGenPixelButtonDict.getLabel(), newLinkedHashMap);
        // url comes last, via copyUnmodifiableMap, and that call's return value becomes the
        // result.
        return ModelHelpers.copyUnmodifiableMap("url", iGOffsiteLeadGenPixelButtonDict.getUrl(), newLinkedHashMap);
    }
}
