/*
 * Builds one composable lambda at class load and keeps it in a public static field.
 */
package app.ui;

public abstract class LazyConfigHolderA {
	public static QuadFunction lazyValue;

	static {
		QuadFunction q = ComposableLambdaFactory.create(new ComposeLambdaArgs(12), -303766321);
		lazyValue = q;
	}
}
