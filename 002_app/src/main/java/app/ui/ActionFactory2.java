/*
 * Builds a new ActionProvider for an ActionType by switching on its ordinal, with ordinals 6 to 12
 * each mapped to one holder class.
 */
package app.ui;

public abstract class ActionFactory2 {
    public static final ActionProvider createForType(ActionType actionType) {
        switch (actionType.ordinal()) {
            case 6:
                return new ProviderHolderY();
            case 7:
                return new ProviderHolderH();
            case 8:
                return new ProviderHolderC();
            case 9:
                return new ProviderHolderS();
            case 10:
                return new ProviderHolderG();
            case 11:
                return new ProviderHolderQ(0);
            case 12:
                return new ProviderHolderW(0);
            // Every other ordinal, including 0 to 5, gets null, so callers must check the result.
            default:
                return null;
        }
    }
}
