/*
 * Builds one composable lambda at class load and keeps it in a public static field.
 */
package app.ui;

public abstract class LazyConfigHolderB {
	public static kpk lazyValue;

	static {
		kpk s = ComposableLambdaFactory.create(new IdentifierKey(50), -822525383);
		lazyValue = s;
	}
}
