/*
 * Holds one creative-tool action as an immutable message: required target, scale and rotation
 * values, a params map, optional source id, mask, start and end times and tool version, and an
 * extensions map. The static initializer registers nine field entries. The params entry first
 * needs its own nested descriptor, built from a key entry and a value entry, before it can join
 * the list. getDescriptor returns the finished descriptor, and equals, hashCode and toString walk
 * the fields in the same order, target first and extensions last.
 */
package app.ui;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class CreativeToolAction implements ExtensibleMessage {

    public static final DefaultTag0 defaultInstance = new DefaultTag0(0);

    public static final MessageDescriptor descriptor;

    public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionB(20);

    public final java.util.Map extensions;

    public final Long endTime;

    public final java.util.Map params;

    public final MaskType mask;

    public final String sourceId;

    public final Long startTime;

    public final RotationType rotation;

    public final ScaleType scale;

    public final MediaType9 target;

    public final LazyValue3 sizeCache;

    public final String toolVersion;

    /**
     * The parameters map to fields as follows: l is startTime, l2 is endTime, str is sourceId and
     * str2 is toolVersion. target is the third argument, even though it is the first field
     * compared, hashed and printed.
     */
    public CreativeToolAction(
            ScaleType scaleType,
            RotationType rotationType,
            MediaType9 mediaType,
            MaskType maskType,
            Long l,
            Long l2,
            String str,
            String str2,
            java.util.Map params,
            java.util.Map extensions) {
        // Only target, scale and rotation go to checkTypes. params and extensions are not checked,
        // yet equals calls their equals directly, so both must be non-null. The default
        // constructor meets this with NoEntriesMap.INSTANCE.
        CollectionUtils4.checkTypes(mediaType, scaleType, rotationType);
        this.target = mediaType;
        this.scale = scaleType;
        this.rotation = rotationType;
        this.params = params;
        this.sourceId = str;
        this.mask = maskType;
        this.startTime = l;
        this.endTime = l2;
        this.toolVersion = str2;
        this.extensions = extensions;
        this.sizeCache = LazyFactory4.createLazy(this, 6);
    }

    // Creates a default instance
    public CreativeToolAction() {
        // The arguments follow the constructor's order: scale, rotation and target, then five
        // nulls for mask, the two times, sourceId and toolVersion.
        this(
                ScaleType.defaultInstance.create(0),
                RotationType.defaultInstance.create(0),
                MediaType9.defaultInstance.create(0),
                null, null, null, null, null,
                NoEntriesMap.INSTANCE,
                NoEntriesMap.INSTANCE
        );
    }

    static {
        ClassKeyFactory classKeyFactory = ObjectHelpers.newClassHolder(CreativeToolAction.class);

        FieldEntryList descriptors = FeatureList.createCapped(9);

        FieldDescriptor target = EventLogHelpers.createFieldDescriptor(defaultInstance, 7);
        // The three required values pass false. sourceId, mask and toolVersion pass true, and the
        // two Long times use FlagValue(true), which matches the fields the constructor leaves
        // unchecked.
        ValueSource targetValueSource = ValueSource.of(MediaType9.defaultInstance, false);
        EventLogHelpers.addEntry(descriptors, target, TargetAccessor.INSTANCE, targetValueSource, 1);

        FieldDescriptor scale = EventLogHelpers.createFieldDescriptor(defaultInstance, 8);
        ValueSource scaleValueSource = ValueSource.of(ScaleType.defaultInstance, false);
        EventLogHelpers.addEntry(descriptors, scale, ActionPropertyRef.INSTANCE, scaleValueSource, 2);

        FieldDescriptor rotation = EventLogHelpers.createFieldDescriptor(defaultInstance, 9);
        ValueSource rotationValueSource = ValueSource.of(RotationType.defaultInstance, false);
        EventLogHelpers.addEntry(descriptors, rotation, SurfacePropertyRef.INSTANCE, rotationValueSource, 3);

        FieldDescriptor sourceId = EventLogHelpers.createFieldDescriptor(defaultInstance, 10);
        BoolSource sourceIdValueSource = BoolSource.of(true);
        EventLogHelpers.addEntryType4(descriptors, sourceId, ElementIdPropertyRef.INSTANCE, sourceIdValueSource);

        FieldDescriptor mask = EventLogHelpers.createFieldDescriptor(defaultInstance, 11);
        ValueSource maskValueSource = ValueSource.of(MaskType.defaultInstance, true);
        EventLogHelpers.addEntryType5(descriptors, mask, TimelineToolAccessor.INSTANCE, maskValueSource);

        FieldDescriptor startTime = EventLogHelpers.createFieldDescriptor(defaultInstance, 3);
        FlagValue startTimeValueSource = new FlagValue(true);
        EventLogHelpers.addEntryType6(descriptors, startTime, CountAccessor.INSTANCE, startTimeValueSource);

        FieldDescriptor endTime = EventLogHelpers.createFieldDescriptor(defaultInstance, 4);
        FlagValue endTimeValueSource = new FlagValue(true);
        EventLogHelpers.addEntry(descriptors, endTime, DistinctCountAccessor.INSTANCE, endTimeValueSource, 7);

        FieldDescriptor params = EventLogHelpers.createFieldDescriptor(defaultInstance, 5);
        // params is described as a two-field entry message, with the key at position 1 and the
        // value at position 2. Both TypedEntry objects take their field refs from
        // paramsEntryParts, so it must exist before either one is built.
        TypedEntry[] paramsEntries = new TypedEntry[2];

        BoolSource paramsKeySource = BoolSource.of(false);
        BoolSource paramsValueSource = BoolSource.of(false);

        MapValueSource paramsValueSource2 = new MapValueSource();
        MapEntryParts paramsEntryParts = new MapEntryParts();
        paramsEntryParts.keySource = paramsKeySource;
        paramsEntryParts.valueSource = paramsValueSource;

        ClassKeyFactory paramsClassKeyFactory = ObjectHelpers.newClassHolder(MapEntryType.class);

        TypedEntry paramsKeyEntry = new TypedEntry(
                EventLogHelpers.createEntryFieldRef(paramsEntryParts, 25),
                MapKeyCodec.INSTANCE,
                paramsKeySource,
                1
        );
        paramsEntries[0] = paramsKeyEntry;

        TypedEntry paramsValueEntry = new TypedEntry(
                EventLogHelpers.createEntryFieldRef(paramsEntryParts, 26),
                MapValueCodec.INSTANCE,
                paramsValueSource,
                2
        );
        paramsEntries[1] = paramsValueEntry;

        // The entry descriptor is stored on paramsEntryParts itself. paramsEntryParts is also
        // passed in the slot where the outer createDescriptor calls pass defaultInstance.
        paramsEntryParts.descriptor = EventLogHelpers.createDescriptor(
                "MapFieldEntry",
                Arrays.asList(paramsEntries),
                paramsClassKeyFactory,
                paramsEntryParts
        );

        // Store fences publish the initialized map entry parts
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The map source gets its entry parts and an empty-map fallback before addEntry registers
        // it at position 8.
        paramsValueSource2.entryParts = paramsEntryParts;
        paramsValueSource2.fallback = NoEntriesMap.INSTANCE;

        // A second fence follows these two stores, so they too are published before the source is
        // placed in the descriptor list.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        EventLogHelpers.addEntry(descriptors, params, MetadataProperty.INSTANCE, paramsValueSource2, 8);

        FieldDescriptor toolVersion    = EventLogHelpers.createFieldDescriptor(defaultInstance, 6);
        BoolSource toolVersionValueSource = BoolSource.of(true);

        // toolVersion, the ninth entry, is added inside this call, so createDescriptor receives
        // the value addEntryAt returns.
        descriptor = EventLogHelpers.createDescriptor(
                "instagram.creation.project.v1.creative_tools.CreativeToolAction",
                EventLogHelpers.addEntryAt(descriptors, toolVersion, ParamAccessor.INSTANCE, toolVersionValueSource, 9),
                classKeyFactory,
                defaultInstance
        );
    }

    @Override
    public final MessageDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final int getSerializedSize() {
        return LazyValues.getIntValue(sizeCache);
    }

    @Override
    public final java.util.Map getExtensions() {
        return extensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreativeToolAction)) {
            return false;
        }
        CreativeToolAction action = (CreativeToolAction) other;
        // target, scale, rotation, params and extensions are compared with direct equals calls.
        // The five optional fields go through Checks.areEqual.
        return this.target.equals(action.target)
                && this.scale.equals(action.scale)
                && this.rotation.equals(action.rotation)
                && this.params.equals(action.params)
                && Checks.areEqual(this.sourceId, action.sourceId)
                && Checks.areEqual(this.mask, action.mask)
                && Checks.areEqual(this.startTime, action.startTime)
                && Checks.areEqual(this.endTime, action.endTime)
                && Checks.areEqual(this.toolVersion, action.toolVersion)
                && this.extensions.equals(action.extensions);
    }

    @Override
    public final int hashCode() {
        // hashStart seeds the result from target, and hashCombine folds in scale, rotation and
        // params. From sourceId on, each optional field adds as result * 31 + next with int
        // wraparound. The final * 31 comes before hashFinal adds extensions.
        int result = CollectionUtils4.hashStart(this.target);
        result = CollectionUtils4.hashCombine(this.scale, result);
        result = CollectionUtils4.hashCombine(this.rotation, result);
        result = CollectionUtils4.hashCombine(this.params, result) + HashUtils3.hashString(this.sourceId);
        result = result * 31 + HashUtils3.hashObject(this.mask);
        result = result * 31 + HashUtils3.hashObject(this.startTime);
        result = result * 31 + HashUtils3.hashObject(this.endTime);
        result = (result * 31 + HashUtils3.hashNullableString(this.toolVersion)) * 31;
        return CollectionUtils4.hashFinal(this.extensions, result);
    }

    @Override
    public final String toString() {
        // builderWithValue takes the value before the prefix, the reverse of the argument order of
        // builderWithPrefix in the other classes.
        StringBuilder sb = CollectionUtils4.builderWithValue(this.target, "CreativeToolAction(target=");
        // The labels between fields are fetched by index from several string tables. Only the
        // first label and the last one appear inline.
        sb.append(StringTable2.getString(73));
        sb.append(this.scale);
        sb.append(StringConstants.lookupString(12));
        sb.append(this.rotation);
        sb.append(StringConstants.lookupString(4));
        sb.append(this.params);
        sb.append(StringTable5.getString(411));
        sb.append(this.sourceId);
        sb.append(StringTable5.getString(499));
        sb.append(this.mask);
        sb.append(StringTable2.getString(112));
        sb.append(this.startTime);
        sb.append(StringTable5.getString(409));
        sb.append(this.endTime);
        // toolVersion and its label go to appendFieldsWithSuffix, which also appends the
        // extensions map.
        AnalyticsParamUtils.appendFieldsWithSuffix(this.extensions, ", toolVersion=", this.toolVersion, sb);
        return sb.toString();
    }
}
