/*
 * Single-method contract that maps a SourceValue to a MappedValue.
 */
package app.ui;

public interface Mapper2 {
    MappedValue map(SourceValue sourceValue);
}
