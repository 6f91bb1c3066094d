/*
 * Seventeen user actions, such as opening links, see-why flows and feedback, learn-more sheet
 * changes, and hiding or showing content; getValue returns uppercase strings.
 */
package app.ui;

public enum UserActionType implements ValuedEnum {
    CLICK_FOLLOW_UP_SCREEN_CTA("CLICK_FOLLOW_UP_SCREEN_CTA"),
    /**
     * Its value is CLOSE_LEARN_MORE_BOTTOMSHEET, without the underscore in BOTTOM_SHEET, so name()
     * and getValue differ here while the other constants' values equal their names.
     */
    CLOSE_LEARN_MORE_BOTTOM_SHEET("CLOSE_LEARN_MORE_BOTTOMSHEET"),
    COLLAPSE_LEARN_MORE_BOTTOMSHEET("COLLAPSE_LEARN_MORE_BOTTOMSHEET"),
    EXPAND_LEARN_MORE_BOTTOMSHEET("EXPAND_LEARN_MORE_BOTTOMSHEET"),
    GO_TO_FEED("GO_TO_FEED"),
    HELP_CENTER_REDIRECT("HELP_CENTER_REDIRECT"),
    HIDE_CONTENT("HIDE_CONTENT"),
    OPEN_CENSUS_LINK("OPEN_CENSUS_LINK"),
    OPEN_COMMUNITY_STANDARDS("OPEN_COMMUNITY_STANDARDS"),
    OPEN_EXTERNAL_LINK("OPEN_EXTERNAL_LINK"),
    OPEN_FACT_CHECK_ITEM("OPEN_FACT_CHECK_ITEM"),
    OPEN_LINK("OPEN_LINK"),
    OPEN_MISINFO_SEE_WHY_DIALOG("OPEN_MISINFO_SEE_WHY_DIALOG"),
    SEE_WHY("SEE_WHY"),
    SEE_WHY_LIGHTWEIGHT_NEGATIVE_FEEDBACK("SEE_WHY_LIGHTWEIGHT_NEGATIVE_FEEDBACK"),
    SEE_WHY_LIGHTWEIGHT_POSITIVE_FEEDBACK("SEE_WHY_LIGHTWEIGHT_POSITIVE_FEEDBACK"),
    SHOW_CONTENT("SHOW_CONTENT");

    public final String value;

    UserActionType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
