/*
 * Turns a call-to-action model into either one value chosen by integer field id or a snake_case
 * keyed map for serialization. Both paths read straight from the getters and keep no state.
 */
package app.ui;

import java.util.Map;

public abstract class CallToActionFields {
    /**
     * Each case returns one getter's value unchanged, so a null from a getter comes back as null.
     */
    public static Object getCallToActionField(CallToAction2 callToAction, int fieldId) {
        switch (fieldId) {
            case -1990440783:
                return callToAction.getNuxKey();
            case -1773366604:
                return callToAction.getTitleText();
            case -1223080884:
                return callToAction.getPresentationStyle();
            case -326578170:
                return callToAction.getCarryoverAction();
            case 106079:
                return callToAction.getKey();
            case 396984259:
                return callToAction.getAppInstallVariant();
            case 507106364:
                return callToAction.getDescriptionRows();
            case 1169975446:
                return callToAction.getDeeplinkUrl();
            case 1315618960:
                return callToAction.getAssetKey();
            case 1583758243:
                return callToAction.getActionType();
            case 1679221574:
                return callToAction.getNuxMaxCount();
            case 2108430640:
                return callToAction.getBtnText();
            // Ids not listed here throw the HashUtils3 error instead of returning null.
            default:
                throw HashUtils3.unknownFieldError(fieldId);
        }
    }

    public static Map toCallToActionMap(CallToAction2 callToAction) {
        Map map = CollectionUtils4.newLinkedHashMap();
        // toString is called with no null check, so the action type must be non-null or this line
        // throws NullPointerException.
        map.put("action_type", callToAction.getActionType().toString());
        GraphQLModelHelpers.putIfNotNull("app_install_variant", callToAction.getAppInstallVariant(), map);
        GraphQLModelHelpers.putIfNotNull("asset_key", callToAction.getAssetKey(), map);
        GraphQLModelHelpers.putIfNotNull("btn_text", callToAction.getBtnText(), map);
        GraphQLModelHelpers.putIfNotNull("carryover_action", callToAction.getCarryoverAction(), map);
        GraphQLModelHelpers.putIfNotNull("deeplink_url", callToAction.getDeeplinkUrl(), map);
        GraphQLModelHelpers.putIfNotNull("description_rows", callToAction.getDescriptionRows(), map);
        // key is put without a null check, unlike the optional fields on either side of it.
        map.put("key", callToAction.getKey());
        GraphQLModelHelpers.putIfNotNull("nux_key", callToAction.getNuxKey(), map);
        GraphQLModelHelpers.putIfNotNull("nux_max_count", callToAction.getNuxMaxCount(), map);
        PresentationStyle presentationStyle = callToAction.getPresentationStyle();
        // presentation_style is written through putNamedValue, and only when it is present.
        if (presentationStyle != null) {
            MapUtils.putNamedValue(presentationStyle, "presentation_style", map);
        }
        // title_text goes in last through copyUnmodifiableMap, whose result is what this method
        // returns.
        return ModelHelpers.copyUnmodifiableMap("title_text", callToAction.getTitleText(), map);
    }
}
