/*
 * Declares an abstract kotlinx-serializable base that holds a companion object and a lazily
 * created cached serializer; neither constructor does any work.
 */
package app.ui;

import com.meta.timetools.core.reminder.ActionId$Value$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class ActionIdValue {
    public static final ActionId$Value$Companion Companion = new ActionId$Value$Companion(0);
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.create(new SerializerFactory(190));

    public ActionIdValue() {
    }

    public ActionIdValue(int i) {
    }
}
