/*
 * Picks the icon code and text for an activity label from an activity marker and the environment
 * state held in an AuthConfig. buildActivityLabel tests the marker against the same cases, in the
 * same order, as getActivityIconCode, and puts that method's icon on every label it returns. Only
 * the EmptyValue marker makes either method look at the state's ordinal; every other marker
 * ignores it.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ActivityLabelBuilder {
    /**
     * The flag z matters only for EmptyMarker6: true selects 2131962969 and false selects
     * 2131962967, the same number IdleMarker gets. Each label carries at most one kind of text: a
     * number in textRes, or a description and subtitle copied from authConfig, or neither.
     */
    public static final ActivityLabel buildActivityLabel(AuthConfig authConfig, ActivityMarker activityMarker, boolean z) {
        Preconditions.requireNonNull(activityMarker);
        Preconditions.requireNonNullValue(authConfig);
        ActivityState environment = authConfig.environment;
        // The icon is computed before any branching, so a marker outside the six known cases
        // already throws the unknown-state error here, and so does EmptyValue with a state ordinal
        // above 8.
        Integer activityIconCode = getActivityIconCode(environment, activityMarker);
        int i;
        String str;
        ActivityLabel activityLabel;
        if (!activityMarker.equals(IdleMarker.INSTANCE)) {
            if (!activityMarker.equals(EmptyMarker6.INSTANCE)) {
                if (activityMarker.equals(LoadingMarker.INSTANCE)) {
                    i = 2131962965;
                } else if (activityMarker instanceof ErrorMarker) {
                    i = 2131962971;
                } else if (activityMarker instanceof ChatMessage2) {
                    i = 2131962966;
                } else {
                    if (!activityMarker.equals(EmptyValue.INSTANCE)) {
                        throw CollectionUtils4.unknownStateError();
                    }
                    // For EmptyValue, ordinal 0 gives a label with no text at all, ordinal 8 falls
                    // through to number 2131962970, and any other ordinal copies texts from
                    // authConfig; for example, ordinal 3 yields icon FIFTH with the config's
                    // description and subtitle.
                    int ordinal = environment.ordinal();
                    if (ordinal == 0) {
                        str = null;
                        activityLabel = new ActivityLabel();
                        activityLabel.iconCode = activityIconCode;
                        activityLabel.textRes = null;
                        activityLabel.description = null;
                        activityLabel.subtitle = str;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return activityLabel;
                    }
                    // Most states take their texts from the activity itself instead of a resource.
                    if (ordinal != 8) {
                        String description = authConfig.description;
                        str = authConfig.subtitle;
                        activityLabel = new ActivityLabel();
                        activityLabel.iconCode = activityIconCode;
                        activityLabel.textRes = null;
                        activityLabel.description = description;
                        activityLabel.subtitle = str;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return activityLabel;
                    }
                    i = 2131962970;
                }
            } else {
                i = 2131962969;
                if (!z) {
                    i = 2131962967;
                }
            }
        } else {
            i = 2131962967;
        }
        // Shared ending for the branches that chose a number: it goes into textRes, and
        // description and subtitle stay null.
        Integer textRes = i;
        str = null;
        activityLabel = new ActivityLabel();
        activityLabel.iconCode = activityIconCode;
        activityLabel.textRes = textRes;
        activityLabel.description = null;
        activityLabel.subtitle = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activityLabel;
    }

    /**
     * Idle and EmptyMarker6 share FIRST, Loading and any ErrorMarker share SECOND, any
     * ChatMessage2 gets THIRD, and EmptyValue is resolved by the state ordinal below, the only
     * path that dereferences activityState.
     */
    public static final Integer getActivityIconCode(ActivityState activityState, ActivityMarker activityMarker) {
        Preconditions.requireNonNull(activityMarker);
        if (!activityMarker.equals(IdleMarker.INSTANCE) && !activityMarker.equals(EmptyMarker6.INSTANCE)) {
            if (!activityMarker.equals(LoadingMarker.INSTANCE) && !(activityMarker instanceof ErrorMarker)) {
                if (activityMarker instanceof ChatMessage2) {
                    return IntConstants.THIRD;
                }
                if (!activityMarker.equals(EmptyValue.INSTANCE)) {
                    throw CollectionUtils4.unknownStateError();
                }
                // Ordinals 1 and 4 both map to EIGHTH, and 3 and 6 both map to FIFTH, so the icon
                // alone cannot tell those states apart.
                switch (activityState.ordinal()) {
                    case 0:
                        return IntConstants.FOURTH;
                    case 1:
                    case 4:
                        return IntConstants.EIGHTH;
                    case 2:
                        return IntConstants.SEVENTH;
                    case 3:
                    case 6:
                        return IntConstants.FIFTH;
                    case 5:
                        return IntConstants.SIXTH;
                    case 7:
                        return IntConstants.NINTH;
                    case 8:
                        return IntConstants.TENTH;
                    default:
                        throw CollectionUtils4.unknownStateError();
                }
            }
            return IntConstants.SECOND;
        }
        return IntConstants.FIRST;
    }
}
