/*
 * Holds one static composable lambda handle, created when the class loads.
 */
package app.ui;

public abstract class ConfigHolder3 {
    public static ComposableLambdaHandle config = ComposableLambdaFactory.create(ComposeUtils2.newBlock(43), 1377564493);
}
