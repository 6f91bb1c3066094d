/*
 * Adapts a LazyValue3 to ImageCache: get returns state.getValue(), so state must be assigned
 * before the first call, and no other field is read here.
 */
package app.ui;

public final class DeferredValue4 implements ImageCache {
    public int mode;
    public SlotHolder firstSlot;
    public SlotHolder secondSlot;
    public Owner owner;
    public CallbackHolder callback;
    public ScopeHolder scope2;
    public Mapper2 listener;
    public java.util.Map cache;
    public LazyValue3 state;

    @Override
    public final Object get() {
        return this.state.getValue();
    }
}
