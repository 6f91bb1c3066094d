/*
 * Creates one shared LambdaHolder during class initialization and stores it in the static field.
 */
package app.ui;

public abstract class DefaultsHolder {
    public static LambdaHolder Sticker$lambda$1;

    static {
        final LambdaHolder lbd = LambdaFactory.create(new IdentifierKey(133), 386930517);
        DefaultsHolder.Sticker$lambda$1 = lbd;
    }
}
