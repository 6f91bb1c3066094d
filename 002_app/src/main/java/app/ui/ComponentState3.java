/*
 * Holds two configuration references, fallbackConfig and primaryConfig, both null until assigned;
 * the int constructor ignores its argument.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ComponentState3 {
    public ConversationSourceHolder fallbackConfig;
    public RoomInsertBase primaryConfig;

    public ComponentState3() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ComponentState3(int unused) {
    }
}
