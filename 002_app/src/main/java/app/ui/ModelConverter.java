/*
 * Declares conversion of a runtime value into a ConvertedValue.
 */
package app.ui;

public interface ModelConverter {

  ConvertedValue convertToModel(Object runtimeValue);
}
