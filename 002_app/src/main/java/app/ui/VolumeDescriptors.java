/*
 * Builds one composable slot lambda at class load from VolumeLambda1(1).
 */
package app.ui;

public abstract class VolumeDescriptors {
    public static ComposableSlot descriptor = ComposableLambdaFactory.createLambda(
           new VolumeLambda1(1),
            -521161946);
}
