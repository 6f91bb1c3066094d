/*
 * Two summary kinds, AI_SERP_SUMMARY and EXPLICIT_TRENDS, each with the snake_case string that
 * getValue returns.
 */
package app.ui;

public enum SerpSummaryType implements ValuedEnum {
    AI_SERP_SUMMARY("ai_serp_summary"),
    EXPLICIT_TRENDS("explicit_trends");
    
    public final String value;

    private SerpSummaryType(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
