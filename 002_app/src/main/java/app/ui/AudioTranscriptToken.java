/*
 * Holds one audio transcript token as an immutable message: required text, optional start and end
 * times, nested semantic metadata, speaker and edited-text strings, three optional Boolean flags,
 * and an extensions map. The static initializer registers nine field entries with EventLogHelpers
 * and stores the resulting MessageDescriptor, which getDescriptor returns. getSerializedSize reads
 * a size holder that the constructor creates for each instance. equals, hashCode and toString walk
 * the same fields in the same order, text first and extensions last, so a field added to one of
 * them belongs in the other two as well.
 */
package app.ui;

public final class AudioTranscriptToken implements ExtensibleMessage {

    /**
     * Java runs static initializers in textual order, so this instance exists before the static
     * block below reads it to create each field handle. Moving this declaration below that block
     * would leave defaultInstance null there.
     */
    public static final DefaultTag2 defaultInstance = new DefaultTag2(0);

    public static final MessageDescriptor descriptor;

    public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionB(55);

    public final TimeValue endTime;

    public final Boolean isBleep;

    public final Boolean isCharacterBased;

    public final Boolean isProfanity;

    public final String editedText;

    public final TimeValue startTime;

    public final SemanticMetadata semanticMetadata;

    public final String speakerId;

    public final java.util.Map extensions;

    public final String text;

    public final LazyValue3 sizeCache;

    /**
     * The parameter order differs from the field order: semanticMetadata comes first, and the
     * three Boolean flags come before the three strings. Positional callers must follow this list,
     * not the declarations.
     */
    public AudioTranscriptToken(
            SemanticMetadata semanticMetadata,
            TimeValue startTime,
            TimeValue endTime,
            Boolean isBleep,
            Boolean isProfanity,
            Boolean isCharacterBased,
            String text,
            String speakerId,
            String editedText,
            java.util.Map extensions) {
        // text is the only argument checked. equals still calls extensions.equals directly, so
        // callers must also pass a non-null map, as the no-argument constructor does with
        // NoEntriesMap.INSTANCE.
        Checks.requireNonNull(text);
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.semanticMetadata = semanticMetadata;
        this.speakerId = speakerId;
        this.editedText = editedText;
        this.isBleep = isBleep;
        this.isProfanity = isProfanity;
        this.isCharacterBased = isCharacterBased;
        this.extensions = extensions;
        // The size holder is created last and handed this, so every field is already assigned when
        // it captures the instance.
        this.sizeCache = LazyFactory4.createLazy(this, 33);
    }

    // Creates a default instance
    public AudioTranscriptToken() {
        // Passes null for every optional field, an empty string for text and the empty map for
        // extensions, so both directly dereferenced fields are non-null.
        this(
                null, null, null, null, null, null,
                "", null, null,
                NoEntriesMap.INSTANCE
        );
    }

    static {
        ClassKeyFactory classKeyDescriptor = ObjectHelpers.newClassHolder(AudioTranscriptToken.class);

        // The list is capped at nine entries, one per field. Each block below adds one entry,
        // either through addEntry with an explicit position or through an addEntryTypeN helper
        // whose N matches that block's place in the sequence.
        FieldEntryList descriptors = FeatureList.createCapped(9);

        FieldHandle descriptor1 = EventLogHelpers.createFieldHandle(defaultInstance, 44);
        // text builds its source with BoolSource.of() and no argument. Each optional string or
        // Boolean field below passes true, matching the fields the constructor leaves unchecked.
        BoolSource valueSource = BoolSource.of();
        EventLogHelpers.addEntry(descriptors, descriptor1, TextAccessor.INSTANCE, valueSource, 1);

        FieldHandle descriptor2 = EventLogHelpers.createFieldHandle(defaultInstance, 45);
        TimeValueCodec codec = TimeValue.defaultInstance;
        NestedMessageSource valueSource2 = EventLogHelpers.nestedMessage(Constants2.DEFAULT, codec);
        EventLogHelpers.addEntryType2(descriptors, descriptor2, StartTimeAccessor.INSTANCE, valueSource2);

        FieldHandle descriptor3 = EventLogHelpers.createFieldHandle(defaultInstance, 46);
        NestedMessageSource valueSource3 = EventLogHelpers.nestedMessage(Constants2.DEFAULT, codec);
        EventLogHelpers.addEntryType3(descriptors, descriptor3, EndTimeAccessor.INSTANCE, valueSource3);

        FieldHandle descriptor4 = EventLogHelpers.createFieldHandle(defaultInstance, 47);
        BoolSource valueSource4 = BoolSource.of(true);
        EventLogHelpers.addEntryType4(descriptors, descriptor4, IsBleepAccessor.INSTANCE, valueSource4);

        FieldHandle descriptor5 = EventLogHelpers.createFieldHandle(defaultInstance, 48);
        BoolSource valueSource5 = BoolSource.of(true);
        EventLogHelpers.addEntryType5(descriptors, descriptor5, IsCharacterBasedAccessor.INSTANCE, valueSource5);

        FieldHandle descriptor6 = EventLogHelpers.createFieldHandle(defaultInstance, 40);
        FlagValueFactory valueSource6 = FlagValueFactory.of(true);
        EventLogHelpers.addEntryType6(descriptors, descriptor6, IsProfanityAccessor.INSTANCE, valueSource6);

        FieldHandle descriptor7 = EventLogHelpers.createFieldHandle(defaultInstance, 41);
        FlagValueFactory valueSource7 = FlagValueFactory.of(true);
        EventLogHelpers.addEntry(descriptors, descriptor7, EditedTextAccessor.INSTANCE, valueSource7, 7);

        FieldHandle descriptor8 = EventLogHelpers.createFieldHandle(defaultInstance, 42);
        FlagValueFactory valueSource8 = FlagValueFactory.of(true);
        EventLogHelpers.addEntry(descriptors, descriptor8, SpeakerIdAccessor.INSTANCE, valueSource8, 8);

        FieldHandle descriptor9 = EventLogHelpers.createFieldHandle(defaultInstance, 43);
        // semanticMetadata, the ninth entry, is added inside the createDescriptor call. The value
        // addEntryAt returns is therefore what createDescriptor receives as its field list.
        NestedMessageSource valueSource9 = EventLogHelpers.nestedMessage(Constants2.DEFAULT, SemanticMetadata.defaultInstance);

        descriptor = EventLogHelpers.createDescriptor(
                "X.P4f",
                EventLogHelpers.addEntryAt(descriptors, descriptor9, SemanticMetadataAccessor.INSTANCE, valueSource9, 9),
                classKeyDescriptor,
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
        if (!(other instanceof AudioTranscriptToken)) {
            return false;
        }
        AudioTranscriptToken token = (AudioTranscriptToken) other;
        // Only text and extensions are compared with a direct equals call. Every other field may
        // be null and goes through Checks.areEqual.
        return this.text.equals(token.text)
                && Checks.areEqual(this.startTime, token.startTime)
                && Checks.areEqual(this.endTime, token.endTime)
                && Checks.areEqual(this.semanticMetadata, token.semanticMetadata)
                && Checks.areEqual(this.speakerId, token.speakerId)
                && Checks.areEqual(this.editedText, token.editedText)
                && Checks.areEqual(this.isBleep, token.isBleep)
                && Checks.areEqual(this.isProfanity, token.isProfanity)
                && Checks.areEqual(this.isCharacterBased, token.isCharacterBased)
                && this.extensions.equals(token.extensions);
    }

    @Override
    public final int hashCode() {
        // The first two hashes are summed without a 31 multiplier. From endTime on, each step
        // computes result * 31 + next and wraps on int overflow. For example, a text hash of 2 and
        // a startTime hash of 3 give 5, and an endTime hash of 1 then gives 5 * 31 + 1 = 156.
        int result = CollectionUtils4.hashString(this.text) + HashUtils3.hashObject(this.startTime);
        result = result * 31 + HashUtils3.hashObject(this.endTime);
        result = result * 31 + HashUtils3.hashObject(this.semanticMetadata);
        result = result * 31 + HashUtils3.hashString(this.speakerId);
        result = result * 31 + HashUtils3.hashString(this.editedText);
        result = result * 31 + HashUtils3.hashObject(this.isBleep);
        result = result * 31 + HashUtils3.hashObject(this.isProfanity);
        result = (result * 31 + HashUtils3.hashObject(this.isCharacterBased)) * 31;
        return CollectionUtils4.hashFinal(this.extensions, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.builderWithPrefix("AudioTranscriptToken(text=", this.text);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", semanticMetadata=");
        sb.append(this.semanticMetadata);
        // The label printed before speakerId comes from StringTable by index rather than from an
        // inline literal like its neighbours.
        sb.append(StringTable.getString(130));
        sb.append(this.speakerId);
        sb.append(", editedText=");
        sb.append(this.editedText);
        sb.append(", isBleep=");
        sb.append(this.isBleep);
        sb.append(", isProfanity=");
        sb.append(this.isProfanity);
        // AnalyticsParamUtils appends isCharacterBased, using the given label, together with the
        // extensions map. What it prints for extensions is decided there.
        AnalyticsParamUtils.appendFieldsWithPrefix(this.isCharacterBased, this.extensions, ", isCharacterBased=", sb);
        return sb.toString();
    }
}
