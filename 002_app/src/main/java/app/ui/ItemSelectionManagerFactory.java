/*
 * Builds a new ItemSelectionManager on each invoke. It is the creator that
 * ItemSelectionManager.getInstance hands to session.getOrCreate.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ItemSelectionManagerFactory extends FunctionReferenceBase implements Function0 {
    public static final ItemSelectionManagerFactory INSTANCE = new ItemSelectionManagerFactory();
    public ItemSelectionManagerFactory() {
        super(0, ItemSelectionManager.class, "<init>", "<init>()V", 0);
    }
    @Override
    public final Object invoke() {
        return new ItemSelectionManager();
    }
}
