/*
 * Mutable holder for orientation sensing: the sensor and its manager, the callback and listener,
 * an update hook, the last reading and a filter pair.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function0;

public final class OrientationSensorState {
	public Sensor sensor;
	public Function0 onUpdate;
	public SensorManager sensorManager;
	public SensorCallback callback;
	public Double lastValue;
	public SensorListener listener;
	public Pair2 filter;
}
