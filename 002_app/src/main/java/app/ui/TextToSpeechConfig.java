/*
 * Holds a text-to-speech setup as final fields: voice, volume, an enabled flag, fade-in, fade-out,
 * generated audio and an extras map. equals, hashCode and toString cover all seven fields. A
 * static descriptor, built once at class load and returned from getDescriptor, lists the six typed
 * fields. Each entry ties a field to its property singleton and its parser companion.
 */
package app.ui;

public final class TextToSpeechConfig implements ExtensibleMessage {
    /**
     * Declared before the static block, so it is already set when the block passes it to each
     * descriptorRef call.
     */
    public static final MessageCompanion FIELD_FACTORY = new MessageCompanion(0);
    public static final LazyValue3 DEFAULT_HASH_SOURCE = EventLogHelpers.lazyPositionD(0);
    public static final MessageDescriptor DESCRIPTOR;
    /**
     * Backs getCachedHashCode and is created for each instance in the constructor.
     */
    public final LazyValue3 hashCodeProvider;
    /**
     * Holds entries beyond the typed fields. equals calls this map's own equals, so it must not be
     * null.
     */
    public final java.util.Map extras;
    public final TextToSpeechVoice voice;
    public final TextToSpeechVolume volume;
    public final boolean enabled;
    public final AudioFade fadeIn;
    public final AudioFade fadeOut;
    public final GeneratedTtsAudio generatedAudio;

    @Override
    public int getCachedHashCode() {
        // Reads the int held by the provider built in the constructor. This is separate from
        // hashCode(), which recomputes from the fields on every call.
        return CommonUtils.getIntValue(this.hashCodeProvider);
    }

    @Override
    public java.util.Map getExtras() {
        return this.extras;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise every typed field and the extras map must
        // match, with the boolean compared by ==.
        return this != obj ? ((obj instanceof TextToSpeechConfig) && Preconditions.areEqual(this.voice, ((TextToSpeechConfig) obj).voice) && Preconditions.areEqual(this.volume, ((TextToSpeechConfig) obj).volume) && this.enabled == ((TextToSpeechConfig) obj).enabled && Preconditions.areEqual(this.fadeIn, ((TextToSpeechConfig) obj).fadeIn) && Preconditions.areEqual(this.fadeOut, ((TextToSpeechConfig) obj).fadeOut) && Preconditions.areEqual(this.generatedAudio, ((TextToSpeechConfig) obj).generatedAudio) && this.extras.equals(((TextToSpeechConfig) obj).extras)) : true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a factor of 31 at each step, in the order voice, volume, enabled,
        // fadeIn, fadeOut, generatedAudio, then extras; reordering changes every hash value.
        int hash = (HashUtils3.hashOrZero(this.voice) * 31 + HashUtils3.hashOrZero(this.volume)) * 31;
        int hash2 = (((HashUtils3.addBooleanHash(this.enabled, hash) + HashUtils3.hashOrZero(this.fadeIn)) * 31 + HashUtils3.hashOrZero(this.fadeOut)) * 31 + HashUtils3.objectHash(this.generatedAudio)) * 31;
        return CollectionUtils4.addHash(this.extras, hash2);
    }

    @Override
    public String toString() {
        // Helpers write the voice prefix, the volume and enabled parts, and the closing
        // generatedAudio and extras parts; only the two fades are appended inline here.
        StringBuilder builder = CollectionUtils4.startBuilder(this.voice, "TextToSpeechConfig(voice=");
        EventLogHelpers.appendMuted(this.volume, ", volume=", builder, this.enabled);
        builder.append(", fadeIn=");
        builder.append(this.fadeIn);
        builder.append(", fadeOut=");
        builder.append(this.fadeOut);
        AnalyticsParamUtils.appendFieldsWithPrefix(this.generatedAudio, this.extras, ", generatedAudio=", builder);
        return builder.toString();
    }

    @Override
    public MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    /**
     * Defaults are no voice, volume, fades or audio, the shared empty map as extras, and enabled
     * set to false.
     */
    public TextToSpeechConfig() {
        this(null, null, null, null, null, CollectionUtils.EMPTY_MAP, false);
    }

    /**
     * The parameters differ in order from the fields: volume and generated audio come first, voice
     * third, and the enabled flag last, so positional calls must follow this signature.
     */
    public TextToSpeechConfig(TextToSpeechVolume volume, GeneratedTtsAudio generatedAudio, TextToSpeechVoice voice, AudioFade fadeIn, AudioFade fadeOut, java.util.Map map, boolean z) {
        this.voice = voice;
        this.volume = volume;
        this.enabled = z;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.generatedAudio = generatedAudio;
        this.extras = map;
        // Created after every field is assigned, and it receives this instance as its owner.
        this.hashCodeProvider = EventLogHelpers.lazyWithOwner(this, 23);
    }

    static {
        // Runs once at class load to build DESCRIPTOR.
        Class<TextToSpeechConfig> cls = TextToSpeechConfig.class;
        ClassKeyFactory classKey = ObjectHelpers.newClassHolder(cls);
        // Six entries are added, one for each typed field; extras gets none.
        CappedList fields = FeatureList.newList(6);
        DescriptorRef descriptorRef = EventLogHelpers.descriptorRef(FIELD_FACTORY, 53);
        VoiceParser voiceParser = TextToSpeechVoice.COMPANION;
        Integer num = Constants2.DEFAULT_KIND;
        FieldType fieldType = EventLogHelpers.createFieldType(num, voiceParser);
        EventLogHelpers.addEntryType1(fields, descriptorRef, VoiceProperty.INSTANCE, fieldType);
        DescriptorRef descriptorRef2 = EventLogHelpers.descriptorRef(FIELD_FACTORY, 54);
        FieldType fieldType2 = EventLogHelpers.createFieldType(num, TextToSpeechVolume.COMPANION);
        EventLogHelpers.addEntryWithType(fields, descriptorRef2, VolumeProperty.INSTANCE, fieldType2, 2);
        DescriptorRef descriptorRef3 = EventLogHelpers.descriptorRef(FIELD_FACTORY, 55);
        BooleanFieldType booleanFieldType = BooleanFieldType.create(false);
        EventLogHelpers.addEntryType3(fields, descriptorRef3, EnabledProperty.INSTANCE, booleanFieldType);
        DescriptorRef descriptorRef4 = EventLogHelpers.descriptorRef(FIELD_FACTORY, 56);
        // Both fade fields share this one parser companion, each with its own FieldType.
        AudioFadeParser audioFadeParser = AudioFade.COMPANION;
        FieldType fieldType3 = EventLogHelpers.createFieldType(num, audioFadeParser);
        EventLogHelpers.addEntryType4(fields, descriptorRef4, FadeInProperty.INSTANCE, fieldType3);
        DescriptorRef descriptorRef5 = EventLogHelpers.descriptorRef(FIELD_FACTORY, 57);
        FieldType fieldType4 = EventLogHelpers.createFieldType(num, audioFadeParser);
        EventLogHelpers.addEntryType5(fields, descriptorRef5, FadeOutProperty.INSTANCE, fieldType4);
        DescriptorRef descriptorRef6 = EventLogHelpers.descriptorRef(FIELD_FACTORY, 52);
        FieldType fieldType5 = EventLogHelpers.createFieldType(num, GeneratedTtsAudio.CREATOR);
        // The generated audio entry is added inside this call, so DESCRIPTOR is created from the
        // complete list of six entries.
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.P2b", EventLogHelpers.addEntryAt(fields, descriptorRef6, GeneratedAudioProperty.INSTANCE, fieldType5, 6), classKey, FIELD_FACTORY);
    }
}
