/*
 * Mutable holder for shake detection: the sensor manager, an active flag, the listener,
 * dimensions, a sample rate and collected readings.
 */
package app.ui;

import android.hardware.SensorManager;

import java.util.List;

public final class ShakeDetectorState {
	public SensorManager sensorManager;
	public boolean active;
	public ShakeListener listener;
	public int width;
	public int height;
	public Integer sampleRate;
	public List readings;
}
