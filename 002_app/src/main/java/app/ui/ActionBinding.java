/*
 * Immutable binding that ties a key, an owner and a source to a click callback. It also holds a
 * change callback that the constructor creates with a reference back to this binding.
 */
package app.ui;

import X.C4S;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionBinding {
    public final String key;
    public final ActionOwner owner;
    public final LocationHideController source;
    public final Function0 onClick;
    public final Function1 onChange;

    @NeverInline
    public ActionBinding(ActionOwner owner, LocationHideController source, String key, Function0 onClick) {
        C4S.A0Q(source);
        this.key = key;
        this.owner = owner;
        this.source = source;
        this.onClick = onClick;
        // Built last, so every other field is already assigned when this binding is handed to the
        // change callback.
        this.onChange = new ComposerActionFunction(this, 4);
    }
}
