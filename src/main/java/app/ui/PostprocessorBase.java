/*
 * Empty marker interface that Postprocessor extends.
 */
package app.ui;

public interface PostprocessorBase {
}
