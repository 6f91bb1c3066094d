/*
 * Twelve subscription screen elements, from links and buttons to benefit rows, tier cards, top-up
 * rows and the whole screen; getValue yields snake_case strings.
 */
package app.ui;

public enum SubscriptionElement implements ValuedEnum {
    LEARN_MORE_LINK("learn_more_link"),
    PAY_BUTTON("pay_button"),
    UPGRADE("upgrade"),
    VIEW_ALL_BENEFITS_BUTTON("view_all_benefits_button"),
    BENEFIT_ROW("benefit_row"),
    MANAGE_SUBSCRIPTION_BUTTON("manage_subscription_button"),
    /**
     * Three constants end in WITH_PRICE_INFO; their strings keep that suffix too.
     */
    PRICE_CONTENT_WITH_PRICE_INFO("price_content_with_price_info"),
    TIER_CARD("tier_card"),
    TIER_SELECTION_CARD_WITH_PRICE_INFO("tier_selection_card_with_price_info"),
    TOP_UP_CONTINUE_BUTTON("top_up_continue_button"),
    TOP_UP_PACK_ROW_WITH_PRICE_INFO("top_up_pack_row_with_price_info"),
    WHOLE_SCREEN("whole_screen");

    public final String value;

    SubscriptionElement(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
