/*
 * Empty abstract subclass of BaseSharedModel that adds no fields or methods.
 */
package app.ui;

public abstract class AbstractSharedBase extends BaseSharedModel {
}
