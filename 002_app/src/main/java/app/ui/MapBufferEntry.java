/*
 * Exposes one slot of a WritableMapBuffer, identified by its position, as a typed MapBufferValue.
 * The constructor reads the key and classifies the stored object into a ValueType once, and it
 * throws for a null value or an unrecognised class. Each typed getter re-reads the value through
 * getValue. It throws the "Key not found" exception when that value is null, and a type-mismatch
 * exception when its class differs from the requested one. getType reports the class seen at
 * construction, while the getters check the value present at call time.
 */
package app.ui;

import com.facebook.react.common.mapbuffer.WritableMapBuffer;

import java.util.List;

public final class MapBufferEntry implements MapBufferValue {

	public final WritableMapBuffer buffer;

	public final int index;

	public final int key;

	public final ValueType type;

	/**
	 * The position i must be valid for the buffer's values. The key is whatever key sits at that
	 * position.
	 */
	public MapBufferEntry(final WritableMapBuffer writableMapBuffer, final int i) {

		buffer = writableMapBuffer;
		index  = i;
		key    = writableMapBuffer.values.keyAt(i);
		final Object valueAt = writableMapBuffer.values.valueAt(i);
		Checks.checkNotNull(valueAt);
		if (valueAt instanceof Boolean) {
			type = ValueType.BOOL;
		} else if (valueAt instanceof Integer) {
			type = ValueType.INT;
		} else if (valueAt instanceof Long) {
			type = ValueType.LONG;
		} else if (valueAt instanceof Double) {
			type = ValueType.DOUBLE;
		} else if (valueAt instanceof String) {
			type = ValueType.STRING;
		} else if (valueAt instanceof NestedMapBuffer) {
			type = ValueType.MAP;
		} else if (valueAt instanceof int[]) {
			type = ValueType.INT_BUFFER;
		} else if (valueAt instanceof double[]) {
			type = ValueType.DOUBLE_BUFFER;
		} else {
			// A value outside the eight supported classes throws here, with a message naming its
			// class and key.
			final Class valueClass = valueAt.getClass();
			throw ComposerUtils.newException(ChangeTracker.buildMessage(valueClass, " has value of unknown type: ", ComposerUtils.keyMessage(key, "Key ")));
		}
	}

	/**
	 * For key 3 holding a String, a Boolean request produces "Expected class java.lang.Boolean for
	 * key: 3, found class java.lang.String instead."
	 */
	public static IllegalStateException unexpectedTypeException(final Object obj, final Object obj2, final int i) {

		final Class cls = obj.getClass();
		return new IllegalStateException("Expected " + obj2 + " for key: " + i + ", found " + cls + " instead.");
	}

	@Override
	public final boolean getBoolean() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof Boolean)) {
			throw unexpectedTypeException(value, Boolean.class, this.key);
		}
		return ComposerUtils.toBoolean(value);
	}

	@Override
	public final double getDouble() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof Double)) {
			throw unexpectedTypeException(value, Double.class, this.key);
		}
		return MathUtil.toDouble(value);
	}

	@Override
	public final double[] getDoubleArray() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof double[])) {
			final Class cls    = value.getClass();
			final int  i       = this.key;
			// Array types build the same kind of message through a different builder. Here the
			// expected class is double[], whose Class prints as "class [D".
			throw ParcelBoolReader.typeMismatch(" instead.", ImageUrlFactory.startMessage("Expected ").append(double[].class).append(" for key: ").append(i).append(", found ").append(cls));
		}
		final double[] array = (double[])value;
		return array;
	}

	@Override
	public final int getInt() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof Integer)) {
			throw unexpectedTypeException(value, Integer.class, this.key);
		}
		return ComposerUtils.toInt(value);
	}

	@Override
	public final int[] getIntArray() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof int[])) {
			final Class cls    = value.getClass();
			final int  i       = this.key;
			throw ParcelBoolReader.typeMismatch(" instead.", ImageUrlFactory.startMessage("Expected ").append(int[].class).append(" for key: ").append(i).append(", found ").append(cls));
		}
		final int[] array = (int[])value;
		return array;
	}

	@Override
	public final int getKey() {

		return this.key;
	}

	@Override
	public final long getLong() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof Long)) {
			throw unexpectedTypeException(value, Long.class, this.key);
		}
		return ComposerUtils.toLong(value);
	}

	/**
	 * The constructor assigns no ValueType to a List, so an entry whose value was a List at
	 * construction would already have thrown there.
	 */
	@Override
	public final List getList() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof List)) {
			throw unexpectedTypeException(value, List.class, this.key);
		}
		return (List)value;
	}

	@Override
	public final NestedMapBuffer getMap() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof NestedMapBuffer)) {
			throw unexpectedTypeException(value, NestedMapBuffer.class, this.key);
		}
		return (NestedMapBuffer)value;
	}

	@Override
	public final String getString() {

		final Object value = getValue(this);
		if (value == null) {
			throw MapFactory.newIllegalArgument("Key not found: ", this.key);
		}
		if (!(value instanceof String)) {
			throw unexpectedTypeException(value, String.class, this.key);
		}
		return (String)value;
	}

	@Override
	public final ValueType getType() {

		return this.type;
	}

	/**
	 * The value is read by stored position, not by key, so it returns whatever currently occupies
	 * that position.
	 */
	public static Object getValue(final MapBufferEntry mapBufferEntry) {

		return mapBufferEntry.buffer.values.valueAt(mapBufferEntry.index);
	}
}
