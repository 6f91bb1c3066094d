/*
 * Abstract ModelBase4 subclass whose constructor passes null for both context and node.
 */
package app.ui;

public abstract class BaseModelAdapter extends ModelBase4 {
    protected BaseModelAdapter() {
        super(null, null);
    }
}
