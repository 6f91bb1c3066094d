/*
 * Shared singleton marker; both constructors are empty, so all instances are alike.
 */
package app.ui;

public final class ConstantMriA implements ConstantMarker {
    public static final ConstantMriA instance = new ConstantMriA(0);
    
    public ConstantMriA() {
    }

    public ConstantMriA(int i) {
    }
    
}
