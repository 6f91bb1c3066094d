/*
 * Singleton factory exposed as a constructor reference to ItemHolder(int); every invoke returns a
 * new ItemHolder built with 24.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ItemFactory6 extends ConstructorReference implements Function0 {
    public static final ItemFactory6 INSTANCE = new ItemFactory6();

    public ItemFactory6() {
        super(0, ItemHolder.class, "<init>", "<init>(I)V", 0);
    }

    @Override
    public final Object invoke() {
        return new ItemHolder(24);
    }
}
