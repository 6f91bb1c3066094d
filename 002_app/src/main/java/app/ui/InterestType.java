/*
 * Enumerates interest categories: explicit, inferred, demoted and disliked. Each constant carries
 * a string equal to its own name, which getValue returns.
 */
package app.ui;

public enum InterestType implements ValuedEnum {
    CTV_INFERRED_INTEREST("CTV_INFERRED_INTEREST"),
    DEMOTE_INFERRED_INTEREST("DEMOTE_INFERRED_INTEREST"),
    DEMOTE_SUGGESTION_INTEREST("DEMOTE_SUGGESTION_INTEREST"),
    DISLIKE("DISLIKE"),
    INFERRED_INTEREST("INFERRED_INTEREST"),
    INTEREST("INTEREST"),
    SEARCH_INFERRED_INTEREST("SEARCH_INFERRED_INTEREST");

    public final String value;

    @Override
    public final Object getValue() {
        return (String)this.value;
    }

    private InterestType(String value) {
        this.value = value;
    }
}
