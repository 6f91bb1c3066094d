/*
 * Builds one composable slot lambda at class load from VolumeLambda0(0).
 */
package app.ui;

public abstract class VolumeDefaults {
    public static ComposableSlot volumeValue = ComposableLambdaFactory.createLambda(
            new VolumeLambda0(0),
            -1493864370);
}
