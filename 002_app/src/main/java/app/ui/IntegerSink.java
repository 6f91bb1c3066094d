/*
 * ValueSink fixed to Integer values; it adds no members of its own.
 */
package app.ui;

public interface IntegerSink extends ValueSink<Integer> {}
