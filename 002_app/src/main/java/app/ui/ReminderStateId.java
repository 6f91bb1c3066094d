/*
 * Abstract serializable base exposing a companion instance and a default value that a serializer
 * provider helper builds once at class load.
 */
package app.ui;

import com.meta.timetools.core.reminder.StateId$Value$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class ReminderStateId {
    public static final StateId$Value$Companion Companion = new StateId$Value$Companion(0);
    public static final LazyValue3 defaultValue = SerializerProvider2.ofKind(193);

    public ReminderStateId() {}

    public ReminderStateId(int i) {}
}
