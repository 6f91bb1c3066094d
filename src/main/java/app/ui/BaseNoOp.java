/*
 * Abstract, stateless base type; it declares only an empty constructor.
 */
package app.ui;

public abstract class BaseNoOp {

    public BaseNoOp() {
    }
}
