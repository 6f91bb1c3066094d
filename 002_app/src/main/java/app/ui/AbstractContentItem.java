/*
 * Base class whose constructor passes null for both ModelBase4 constructor arguments.
 */
package app.ui;

public abstract class AbstractContentItem extends ModelBase4 {
    protected AbstractContentItem() {
        super(null, null);
    }
}
