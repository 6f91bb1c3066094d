/*
 * Pairs a string key with a nullable CaptionStyleValue and an extras map, and bases equals,
 * hashCode and toString on those three fields. The static initializer registers three properties
 * into the shared StateDescriptor: the key as a string, a scalar entry, and a color entry wrapped
 * with Color3.CREATOR.
 */
package app.ui;

import java.util.Map;

public final class CaptionStyleParam implements ScreenState3 {
    /**
     * Must stay above the static block at the end of the class, because static initializers run in
     * textual order and that block passes CREATOR to every property key.
     */
    public static final CaptionStyleParamCompanion CREATOR = new CaptionStyleParamCompanion(0);
    public static final LazyValue2 LAZY_SERIALIZER = EventLogHelpers.lazyValue(31);
    public static final StateDescriptor DESCRIPTOR;
    public final String key;
    public final CaptionStyleValue value;
    public final Map extras;
    public final LazyValue2 hashCache;

    public CaptionStyleParam() {
        this(null, "", EmptyMap.INSTANCE);
    }

    /**
     * Parameters run value, key, extras. The default constructor passes a null value and an empty
     * key, so value may be null, and only key goes through a precondition check.
     */
    public CaptionStyleParam(CaptionStyleValue value, String key, Map extras) {
        super();
        Preconditions.requireNonNull(key);
        this.key = key;
        this.value = value;
        this.extras = extras;
        this.hashCache = LazyFactory4.createLazy(this, 0x43);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public int getCachedHash() {
        return StringJoiner.getIntValue(this.hashCache);
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CaptionStyleParam) {
                // value may be null, so it is compared through Preconditions.areEqual. key is
                // compared with equals on this side, and extras is read from the other side
                // through getExtras.
                return this.key.equals(((CaptionStyleParam)o).key) && Preconditions.areEqual(this.value, ((CaptionStyleParam)o).value) && this.extras.equals(((ScreenState3)o).getExtras());
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Adds the key hash to the nullable value hash, multiplies by 31, then mixes in extras.
        // For example, parts of 2 and 5 give a seed of 7 * 31 = 217 before extras is folded in.
        int i = (ComposerUtils.stringHash(this.key) + ChangeTracker.nullableHash(this.value)) * 31;
        return ComposerUtils.mapHashWith(this.extras, i);
    }

    @Override
    public String toString() {
        String key = this.key;
        CaptionStyleValue value = this.value;
        Map extras = this.extras;
        StringBuilder v0 = ComposerUtils.builderOf("CaptionStyleParam(key=", key);
        AnalyticsParamUtils.appendFieldsWithPrefix(value, extras, ", value=", v0);
        return v0.toString();
    }

    static {
        // Registers the serialized fields and builds the descriptor.
        ClassHolder classHolder = BundleUtils2.newClassHolder(CaptionStyleParam.class);
        // Sized for three entries: key at position 1, the scalar appended next, and the color
        // closed as entry 3 by finishFields.
        DescriptorBuilder builder = FontListUtil.newBuilder(3);
        CaptionPropertyKey keyProperty = EventLogHelpers.captionProperty(CREATOR, 49);
        StringFieldSerializer keySerializer = StringFieldSerializer.create();
        EventLogHelpers.addFieldAt(builder, keyProperty, KeyProperty.INSTANCE, keySerializer, 1);
        CaptionPropertyKey scalarProperty = EventLogHelpers.captionProperty(CREATOR, 50);
        ScalarFieldSerializer scalarSerializer = ScalarFieldSerializer.create(true);
        EventLogHelpers.appendField(builder, scalarProperty, ScalarValueProperty.INSTANCE, scalarSerializer);
        CaptionPropertyKey colorProperty = EventLogHelpers.captionProperty(CREATOR, 51);
        WrappedSerializer colorSerializer = EventLogHelpers.wrapSerializer(Color3.CREATOR);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ov2", EventLogHelpers.finishFields(builder, colorProperty, ColorValueProperty.INSTANCE, colorSerializer, 3), classHolder, CREATOR);
    }
}
