/*
 * Builds a modifier chain from the caller's modifier, a new element carrying a list and a color
 * scheme, and a clickable modifier appended last.
 */
package app.ui;

public abstract class BoundsModifierFactory {
    public static final LocalKey BOUNDS_KEY = ModelFactories.localKey(556);

    public static final Modifier3 withBounds(ColorScheme4 colorScheme4, Modifier3 modifier3, SubListableList subListableList) {
        BoundsModifierElement boundsModifierElement = new BoundsModifierElement();
        boundsModifierElement.items = subListableList;
        boundsModifierElement.colorScheme = colorScheme4;
        // Order matters here: the element follows the incoming modifier, and the clickable part is
        // added after both.
        return ComposeModifiers.combineModifiers(modifier3, boundsModifierElement).then(ClickableModifier.create(Modifier3.Companion, 0.0f, 1048575, false));
    }
}
