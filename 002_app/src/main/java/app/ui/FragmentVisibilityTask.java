/*
 * Pops the back stack of a QuickPromotionContainer's fragment manager when the container is
 * visible and popping is not suppressed.
 */
package app.ui;

public final class FragmentVisibilityTask implements Runnable {
    public final QuickPromotionContainer container;

    public FragmentVisibilityTask(QuickPromotionContainer quickPromotionContainer) {
        this.container = quickPromotionContainer;
    }

    @Override
    public final void run() {
        QuickPromotionContainer quickPromotionContainer = this.container;
        if (quickPromotionContainer.isVisible()) {
            if (!quickPromotionContainer.popSuppressed) {
                FragmentManagerCompat fragmentManagerCompat = quickPromotionContainer.mFragmentManager;
                if (fragmentManagerCompat != null) {
                    fragmentManagerCompat.popBackStack();
                    return;
                }
                // If the container is visible and not suppressed but has no manager, the task
                // throws instead of setting the flag.
                throw ContextUtils.createNullValueException();
            }
        }
        // Reached when the container is hidden or popSuppressed is set. A successful pop returns
        // early and leaves this flag unchanged.
        quickPromotionContainer.mFragmentManagerNeedsUpdate = true;
    }
}
