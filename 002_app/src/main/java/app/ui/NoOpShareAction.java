/*
 * ShareAction whose perform ignores its context and does nothing; DEFAULT is shared.
 */
package app.ui;

public final class NoOpShareAction implements ShareAction {
    public static final NoOpShareAction DEFAULT = new NoOpShareAction();

    @Override
    public final void perform(ShareContext shareContext) {
    }
}
