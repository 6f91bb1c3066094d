/*
 * Folds a JSON activity update into a new AuthConfig, keeping title, url, callbackUrl, headers and
 * params from the old one and replacing the state, texts, call-to-action, count and a derived
 * flag. The label is looked up in headers under the video variant that toAvatarVideoVariant picks
 * for the new state, falling back to the old label.
 */
package app.ui;

import com.meta.hatch.model.AvatarVideoVariant;

import kotlinx.serialization.json.JsonObject;

public abstract class AvatarActivityMapper {
    public static final AuthConfig parseActivityState(AuthConfig authConfig, JsonObject jsonObject) {
        Preconditions.checkNotNullAt(authConfig, 0);
        // A missing code defaults to "online"; matching uses case-sensitive equals, so any
        // unlisted value, such as "Working", also ends at ONLINE.
        String activityCode = CollectionUtils.getStringOrDefault("activity_code", "online", jsonObject);
        ActivityState activityState = ActivityState.RESPONDING;
        if (!activityCode.equals("responding")) {
            activityState = ActivityState.MAKING_SOMETHING;
            if (!activityCode.equals("making_something")) {
                activityState = ActivityState.WORKING;
                if (!activityCode.equals("working")) {
                    activityState = ActivityState.COMPOSING;
                    if (!activityCode.equals("composing")) {
                        activityState = ActivityState.WAITING_FOR_SUBAGENTS;
                        if (!activityCode.equals("waiting_for_subagents")) {
                            activityState = ActivityState.COMPACTING;
                            if (!activityCode.equals("compacting")) {
                                activityState = ActivityState.NEEDS_APPROVAL;
                                if (!activityCode.equals("needs_approval")) {
                                    activityState = ActivityState.OUT_OF_CREDITS;
                                    if (!activityCode.equals("out_of_credits")) {
                                        activityState = ActivityState.ONLINE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The cta object is optional; without it, both its label and its url stay null.
        JsonObject objectField = CollectionUtils.getObjectField("cta", jsonObject);
        String stringValue = CollectionUtils.getStringValue("activity_text", jsonObject);
        String stringValue2 = CollectionUtils.getStringValue("activity_emoji", jsonObject);
        String str = null;
        int intField = CollectionUtils.getIntField("count", jsonObject);
        // Negative counts are clamped to zero, so -3 becomes 0; zero and larger values pass
        // unchanged.
        if (intField < 0) {
            intField = 0;
        }
        String stringValue3;
        if (objectField != null) {
            stringValue3 = CollectionUtils.getStringValue("label", objectField);
            str = CollectionUtils.getStringValue("url", objectField);
        } else {
            stringValue3 = null;
        }
        // The flag is true for every state except ONLINE, NEEDS_APPROVAL and OUT_OF_CREDITS;
        // WORKING, for example, gives true.
        boolean z = !ArrayHelpers.listOfArray(new ActivityState[]{ActivityState.ONLINE, ActivityState.NEEDS_APPROVAL, ActivityState.OUT_OF_CREDITS}).contains(activityState);
        java.util.Map headers = authConfig.headers;
        // If headers yields no string for the new state's variant, the previous label is kept.
        String it = ObjectHelpers.getStringFromMap(toAvatarVideoVariant(activityState), headers);
        String label = it == null ? authConfig.label : it;
        String title = authConfig.title;
        String url = authConfig.url;
        String callbackUrl = authConfig.callbackUrl;
        java.util.Map params = authConfig.params;
        return new AuthConfig(activityState, title, url, callbackUrl, label, stringValue, stringValue2, stringValue3, str, headers, params, intField, z);
    }

    /**
     * Ordinals 1, 3, 4 and 6 share WORKING, 2 gives MAKING_SOMETHING, 5 gives
     * WAITING_FOR_SUBAGENTS, and every other ordinal, 0, 7 and 8 included, falls back to IDLE.
     */
    public static final AvatarVideoVariant toAvatarVideoVariant(ActivityState activityState) {
        switch (activityState.ordinal()) {
            case 1:
            case 3:
            case 4:
            case 6:
                return AvatarVideoVariant.WORKING;
            case 2:
                return AvatarVideoVariant.MAKING_SOMETHING;
            case 5:
                return AvatarVideoVariant.WAITING_FOR_SUBAGENTS;
            default:
                return AvatarVideoVariant.IDLE;
        }
    }
}
