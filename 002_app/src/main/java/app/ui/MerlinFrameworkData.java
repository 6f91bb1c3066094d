/*
 * Holds an optional framework code and renders it as text. Codes 1 to 10 map to fixed names, any
 * other code maps to LITHO_STANDARD, and a null code maps to "null". For example, code 4 gives
 * REACT_NATIVE, which is passed with the MerlinInternalData(framework= prefix to
 * UiHelpers2.joinWithParen.
 */
package app.ui;

public final class MerlinFrameworkData {
    public Integer framework;

    public MerlinFrameworkData() {
        framework = null;
    }

    @Override
    public final String toString() {
        Number number = framework;
        String name;
        if (number != null) {
            switch (number.intValue()) {
                case 1:
                    name = "LITHO_LEGACY";
                    break;
                case 2:
                    name = "LITHO_DIRECT_INTEGRATION";
                    break;
                case 3:
                    name = "AD_HOC";
                    break;
                case 4:
                    name = "REACT_NATIVE";
                    break;
                case 5:
                    name = "GARVORIA";
                    break;
                case 6:
                    name = "LAC_VIEWPOINT";
                    break;
                case 7:
                    name = "LAC_VIEWSHADOW";
                    break;
                case 8:
                    name = "UIC_LITHO";
                    break;
                case 9:
                    name = "UIC_LITHO_GARVORIA";
                    break;
                case 10:
                    name = "LAC_COMPOSE_VISIBILITY";
                    break;
                // Covers 0, negative codes and anything above 10.
                default:
                    name = "LITHO_STANDARD";
                    break;
            }
        } else {
            name = "null";
        }
        return UiHelpers2.joinWithParen("MerlinInternalData(framework=", name);
    }

    /**
     * The int argument is ignored and framework keeps its default null.
     */
    public MerlinFrameworkData(int i) {}
}
