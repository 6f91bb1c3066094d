/*
 * Holds three DescriptorEntry constants built in the static initializer from the default,
 * alternate and fallback item kinds. Each entry wraps a new MapDescriptor for its kind, takes its
 * name from that kind, and shares the same zero Integer and the single descriptorFactory. The
 * trailing integer is 18 for the default entry and 59 for the other two.
 */
package app.ui;

/**
 * Descriptor entries built once at class initialization from their map descriptors.
 */
public abstract class ItemDescriptors {
    public static final ContextHolder8 descriptorFactory = new ContextHolder8();
    public static final DescriptorEntry DEFAULT_DESCRIPTOR;
    public static final DescriptorEntry ALT_DESCRIPTOR;
    public static final DescriptorEntry FALLBACK_DESCRIPTOR;

    static {
        DefaultItemKind defaultKind = DefaultItemKind.INSTANCE;
        MapDescriptor mapDescriptor = new MapDescriptor(defaultKind);
        Integer zero = CoreUtils.zeroInteger();
        String name = mapDescriptor.kind.name;
        DEFAULT_DESCRIPTOR = new DescriptorEntry(zero, name, descriptorFactory, mapDescriptor, 18);
        AltItemKind altKind = AltItemKind.INSTANCE;
        MapDescriptor mapDescriptor3 = new MapDescriptor(altKind);
        String name3 = mapDescriptor3.kind.name;
        ALT_DESCRIPTOR = new DescriptorEntry(zero, name3, descriptorFactory, mapDescriptor3, 59);
        FallbackItemKind fallbackKind = FallbackItemKind.INSTANCE;
        MapDescriptor mapDescriptor4 = new MapDescriptor(fallbackKind);
        String name4 = mapDescriptor4.kind.name;
        FALLBACK_DESCRIPTOR = new DescriptorEntry(zero, name4, descriptorFactory, mapDescriptor4, 59);
    }
}
