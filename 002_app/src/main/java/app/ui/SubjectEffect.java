/*
 * Immutable effect description holding an optional mask, a list of subjects, generation and
 * negative prompts and unknown fields, exposed through ScreenState3. The static block registers
 * mask as a SubjectEffectMask message, subjects as a repeated Subject field and both prompts as
 * strings, in one shared DESCRIPTOR bound to DEFAULT_INSTANCE. Equality, hashing and toString
 * cover the same five values.
 */
package app.ui;

import X.C4S;
import X._232;
import X._4eN;

import java.util.List;

public final class SubjectEffect implements ScreenState3 {
    public static final SubjectEffectCompanion DEFAULT_INSTANCE;
    public static final LazyValue2 SIZE_TAG;
    public static final MessageDescriptor DESCRIPTOR;
    /**
     * Nullable, because the default constructor passes null.
     */
    public final SubjectEffectMask mask;
    public final String generationPrompt;
    public final String negativePrompt;
    public final LazyValue2 serializedSizeCache;
    /**
     * Dereferenced in equals and hashCode, so it must be non-null. The default supplies _232.A00.
     */
    public final List subjects;
    public final java.util.Map mutableEntries;
    
    @Override
    public final java.util.Map getUnknownFields() {
        return this.mutableEntries;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof SubjectEffect) {
                final SubjectEffect that = (SubjectEffect)other;
                // mask is compared through C4S.areEqual because it may be null, while the list,
                // both prompts and the map use equals on this.
                if (C4S.areEqual(this.mask, that.mask) && this.subjects.equals(that.subjects) && this.generationPrompt.equals(that.generationPrompt) && this.negativePrompt.equals(that.negativePrompt) && this.mutableEntries.equals(that.mutableEntries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int getSerializedSize() {
        return LazyValueUtils.getIntValue(this.serializedSizeCache);
    }
    
    @Override
    public final int hashCode() {
        // The chain starts from hashOrZero(mask) * 31 instead of startHash, so a null mask still
        // hashes, then adds subjects, both prompts and the map. Example: a mask hash of 2 gives 62
        // as the seed passed to addHash.
        return ComposerUtils.finishHash(this.mutableEntries, ChangeTracker.hashStringField(this.negativePrompt, ChangeTracker.hashStringField(this.generationPrompt, ComposerUtils.addHash(this.subjects, ChangeTracker.hashOrZero(this.mask) * 31))));
    }
    
    @Override
    public final String toString() {
        final SubjectEffectMask mask = this.mask;
        final List subjects = this.subjects;
        final String generationPrompt = this.generationPrompt;
        final String negativePrompt = this.negativePrompt;
        final java.util.Map mutableEntries = this.mutableEntries;
        // Unlike the fields after it, mask is passed to builderWithValue before its label.
        final StringBuilder builder = ComposerUtils.builderWithValue(mask, "SubjectEffect(mask=");
        builder.append(", subjects=");
        builder.append(subjects);
        builder.append(", generationPrompt=");
        builder.append(generationPrompt);
        // The negativePrompt label comes from StringTable2 by index rather than from a literal.
        AnalyticsParamUtils.appendFieldsWithSuffix(mutableEntries, StringTable2.getString(149), negativePrompt, builder);
        return builder.toString();
    }
    
    @Override
    public final MessageDescriptor getDescriptor() {
        return SubjectEffect.DESCRIPTOR;
    }
    
    public SubjectEffect() {
        // The default has no mask, empty prompts, _232.A00 as subjects and _4eN.A00 as the unknown
        // fields.
        this(null, "", "", _232.A00, _4eN.A00);
    }
    
    static {
        // Set first because the field references below read it.
        DEFAULT_INSTANCE = new SubjectEffectCompanion(0);
        SIZE_TAG = ComposeSlot.lazyPositionD(43);
        final KClassRef newClassHolder = BundleUtils2.newClassHolder(SubjectEffect.class);
        final EntryList entries = FontListUtil.newEntryList(4);
        final FieldReference maskReference = ComposeSlot.createFieldReference(SubjectEffect.DEFAULT_INSTANCE, 24);
        final SubjectEffectMaskCompanion maskCompanion = SubjectEffectMask.DEFAULT_INSTANCE;
        // This field mode is shared by the mask type and the repeated subjects type.
        final Integer fieldMode = IntConstants.ZERO;
        final MessageFieldType maskType = ComposeSlot.createMessageFieldType(fieldMode, maskCompanion);
        // The first entry is added through addEntryWithType with 1 rather than through
        // addEntryType1.
        ComposeSlot.addEntryWithType(entries, maskReference, MaskProperty.INSTANCE, maskType, 1);
        final FieldReference subjectsReference = ComposeSlot.createFieldReference(SubjectEffect.DEFAULT_INSTANCE, 25);
        final RepeatedMessageFieldType subjectsType = ComposeSlot.createRepeatedFieldType(fieldMode, Subject.DEFAULT_INSTANCE);
        ComposeSlot.addEntryType2(entries, subjectsReference, SubjectsProperty.INSTANCE, subjectsType);
        final FieldReference generationPromptReference = ComposeSlot.createFieldReference(SubjectEffect.DEFAULT_INSTANCE, 26);
        final StringFieldType generationPromptType = StringFieldType.create(false);
        ComposeSlot.addEntryType3(entries, generationPromptReference, GenerationPromptProperty.INSTANCE, generationPromptType);
        final FieldReference negativePromptReference = ComposeSlot.createFieldReference(SubjectEffect.DEFAULT_INSTANCE, 27);
        final StringFieldType negativePromptType = StringFieldType.create(false);
        // The fourth entry is added last, and the list it returns builds the shared descriptor.
        DESCRIPTOR = ComposeSlot.createDescriptor("X.P0M", ComposeSlot.addEntryAt(entries, negativePromptReference, NegativePromptProperty.INSTANCE, negativePromptType, 4), newClassHolder, SubjectEffect.DEFAULT_INSTANCE);
    }
    
    /**
     * The argument order puts subjects after the prompts, although subjects is the second field in
     * equals, hashCode and the descriptor.
     */
    public SubjectEffect(final SubjectEffectMask mask, final String generationPrompt, final String negativePrompt, final List subjects, final java.util.Map mutableEntries) {
        // The prompts go to C4S.A0Q and C4S.A0R before assignment, while mask, subjects and the
        // map are stored as given.
        C4S.A0Q(generationPrompt);
        C4S.A0R(negativePrompt);
        this.mask = mask;
        this.subjects = subjects;
        this.generationPrompt = generationPrompt;
        this.negativePrompt = negativePrompt;
        this.mutableEntries = mutableEntries;
        this.serializedSizeCache = ComposeSlot.lazyWithOwner(this, 52);
    }
}
