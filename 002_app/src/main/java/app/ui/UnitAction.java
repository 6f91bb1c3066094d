/*
 * An action pairing a title and an icon with a no-argument callback, marked @Serializable. equals
 * checks title, actionIcon and action. hashCode combines the same fields, starting from title and
 * folding in the icon and then the callback, so equal objects hash alike.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.Action$UnitAction$Companion;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnitAction implements Action {
    public static final Action$UnitAction$Companion Companion = new Action$UnitAction$Companion(0);
    /**
     * Two entries, one per slot; the first is null and the second is obtained from
     * SerializerProvider2.lazySerializer.
     */
    public static final LazyValue[] $childSerializers = {null, SerializerProvider2.lazySerializer(2)};
    public ActionIcon actionIcon;
    public String title;
    public Function0 action;

    @Override
    public final boolean equals(Object object0) {
        if (this != object0) {
            if (object0 instanceof UnitAction) {
                UnitAction other = (UnitAction) object0;
                if (Preconditions.areEqual(title, other.title) && Preconditions.areEqual(actionIcon, other.actionIcon) && Preconditions.areEqual(action, other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = CollectionUtils4.hashOf(title);
        // The icon hash is folded into the title hash, and the action hash into that result,
        // following the same field order equals checks.
        int iconHash = CollectionUtils4.hashCombineNullable(actionIcon, titleHash);
        return CollectionUtils4.hashCombine(action, iconHash);
    }

    @Override
    public final String toString() {
        String currentTitle = title;
        ActionIcon currentIcon = actionIcon;
        // The text form lists title, then actionIcon through its own toString, then action
        // appended last.
        return HashUtils3.appendLast(action, ", action=", CollectionUtils4.builderOf("UnitAction(title=", currentTitle).append(", actionIcon=").append(currentIcon));
    }
}
