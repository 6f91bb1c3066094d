/*
 * Six upsell stages from entrypoint through management, onboarding, routing and xgrade to upsell;
 * getValue returns lowercase strings.
 */
package app.ui;

public enum UpsellStage implements ValuedEnum {
    ENTRYPOINT("entrypoint"),
    MANAGEMENT("management"),
    ONBOARDING("onboarding"),
    ROUTING("routing"),
    XGRADE("xgrade"),
    UPSELL("upsell");

    public final String value;

    UpsellStage(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
