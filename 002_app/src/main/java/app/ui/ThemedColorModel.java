/*
 * Holds a themed color: a light/dark ThemeColor, an optional dark flag, an optional gradient and a
 * fallback color provider. The static factory reads each part from binder arguments and leaves
 * missing parts null, and getModelType identifies the model with a fixed constant.
 */
package app.ui;

public final class ThemedColorModel extends ColorModelBase {
    public final ThemeColor color;
    public final Boolean isDark;
    public final Gradient gradient;
    public final DefaultProvider2 fallbackColor;

    /**
     * The no-argument form leaves every part null.
     */
    public ThemedColorModel() {
        this(null, null, null, null);
    }

    /**
     * The gradient comes first in the parameters even though the color is assigned first.
     */
    public ThemedColorModel(Gradient gradient, ThemeColor color, DefaultProvider2 defaultColor, Boolean isDark) {
        this.color = color;
        this.isDark = isDark;
        this.gradient = gradient;
        this.fallbackColor = defaultColor;
    }

    /**
     * A missing color payload yields a null color; a payload whose values fail to parse yields a
     * reported error and a color of 0 for both light and dark.
     */
    public static final ThemedColorModel fromPayload(BinderArguments arguments) {
        Gradient gradient = null;
        ThemeColor color;

        BinderArguments colorArg = ViewUtils3.getColorPayload(arguments);
        if (colorArg != null) {
            try {
                if (false) {
                    throw (ColorParseException) null;
                }
                // Each value is parsed with 0 as the default passed to IntParser.
                int lightColor = IntParser.getInt(colorArg.getFirstValue(), 0);
                int darkColor = IntParser.getInt(colorArg.getSecondValue(), 0);
                color = new ThemeColor(lightColor, darkColor);
            } catch (ColorParseException e) {
                GarvoriaErrorReporter.reportError("ThemedColor", "Error parsing themed color");
                color = new ThemeColor(0, 0);
            }
        } else {
            color = null;
        }
        // The dark flag is cast directly from the argument field, so it may be null when not
        // supplied.
        Boolean isDark = (Boolean) BinderArguments.getField(arguments, 42);
        BinderArguments gradientArg = arguments.getNested();

        // A gradient is built only when nested arguments exist; otherwise it stays null.
        if (gradientArg != null) {
            gradient = Gradient.fromPayload(gradientArg);
        }
        DefaultProvider2 fallbackColorProvider = FallbackColorFactory.parse(ViewUtils3.getFallbackValue(arguments));
        return new ThemedColorModel(gradient, color, fallbackColorProvider, isDark);
    }

    @Override
    public final int getModelType() {
        return 23623;
    }
}
