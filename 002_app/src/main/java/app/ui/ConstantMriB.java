/*
 * Shared singleton marker; both constructors are empty, so all instances are alike.
 */
package app.ui;

public final class ConstantMriB implements ConstantMarker {
    public static final ConstantMriB instance = new ConstantMriB(0);
    
    public ConstantMriB() {
    }

    public ConstantMriB(int i) {
    }
    
}
