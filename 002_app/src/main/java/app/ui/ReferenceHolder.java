package app.ui;

/**
 * ref is null until assigned, and this class never checks it.
 */
public final class ReferenceHolder {
    public SurfaceCallback2 ref;
}
