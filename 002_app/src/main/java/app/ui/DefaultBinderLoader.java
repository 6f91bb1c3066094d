/*
 * Runs request 493 with no arguments inside a begin/end bracket on the build context, and returns
 * the result cast to DefaultBinderA.
 */
package app.ui;

public abstract class DefaultBinderLoader {
    public static final DefaultBinderA fetchDefaultBinder(BuildContext context) {
        context.begin(1893826031, 0);

        DefaultBinderA result;
        try {
            Object[] args = new Object[0];
            result = (DefaultBinderA) RequestExecutor.execute(context, ObjectHelpers.newIntHolderB(493), args);
        } finally {
            // end sits in finally so the bracket closes even when execute throws.
            context.end();
        }

        return result;
    }
}
