/*
 * Final EmptyBase2 subclass; both of its constructors invoke the superclass no-argument
 * constructor.
 */
package app.ui;

public final class EmptyHolder5 extends EmptyBase2 {

    public EmptyHolder5() {
        super();
    }

    public EmptyHolder5(int i) {
    }

}
