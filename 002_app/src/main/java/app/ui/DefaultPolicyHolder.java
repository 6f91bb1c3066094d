/*
 * A shared ModelProvider that always returns TabTypes.DEFAULT. INSTANCE is built through the int
 * constructor, which ignores its argument.
 */
package app.ui;

public final class DefaultPolicyHolder implements ModelProvider {
    public static final DefaultPolicyHolder INSTANCE = new DefaultPolicyHolder(0);
    public static final TabType POLICY = TabTypes.DEFAULT;

    public DefaultPolicyHolder() {
    }

    @Override
    public final TabType getModel() {
        return POLICY;
    }

    public DefaultPolicyHolder(int marker) {
    }
}
