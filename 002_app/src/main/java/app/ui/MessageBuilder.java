/*
 * Copy-on-write message builder. It keeps an immutable default instance and a working instance.
 * Writers obtain the working instance through mutableInstanceOf or ensureMutable, which replaces
 * it with a fresh mutable copy whenever the current one has been frozen. build and clone both
 * freeze the working instance in place, so it can be shared; the next write through either builder
 * then makes a private copy.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class MessageBuilder extends AbstractMessage {
    public final ProtoMessage defaultInstance;
    public ProtoMessage workingInstance;

    public MessageBuilder(ProtoMessage defaultMessage) {
        this.defaultInstance = defaultMessage;
        if (defaultMessage.isMutable()) {
            // The default instance must be immutable, because it serves as the template for every
            // fresh mutable instance.
            throw new IllegalArgumentException(ErrorStrings.getString(11));
        }
        this.workingInstance = (ProtoMessage) defaultInstance.dynamicMethod(Constants2.NEW_MUTABLE_INSTANCE);
    }

    // Returns the working instance after making sure it may be modified.
    public static ProtoMessage mutableInstanceOf(MessageBuilder builder) {
        builder.ensureMutable();
        return builder.workingInstance;
    }

    @NeverInline
    public final void ensureMutable() {
        if (this.workingInstance.isMutable()) {
            return;
        }
        copyOnWrite();
    }

    @NeverInline
    public final ProtoMessage build() {
        ProtoMessage protoMessage = this.workingInstance;
        if (protoMessage.isMutable()) {
            // Freezing happens before the initialization check, so a failed build still leaves the
            // working instance frozen, and later writes will copy it.
            protoMessage.makeImmutable();
            protoMessage = this.workingInstance;
        }
        if (ProtoMessage.isInitialized(protoMessage)) {
            return protoMessage;
        } else {
            // This is thrown when ProtoMessage.isInitialized reports false for the frozen message.
            throw new MessageUninitializedException(StringTable.getString(0x16));
        }

    }

    @Override
    public final Object clone() {
        final MessageBuilder newBuilder = (MessageBuilder) defaultInstance.dynamicMethod(Constants2.NEW_BUILDER);
        ProtoMessage protoMessage = this.workingInstance;
        if (protoMessage.isMutable()) {
            protoMessage.makeImmutable();
            protoMessage = this.workingInstance;
        }
        // Both builders now hold the same frozen instance, and each one copies it on its next
        // write.
        newBuilder.workingInstance = protoMessage;
        return newBuilder;
    }

    public final void copyOnWrite() {
        final ProtoMessage lhsValue = (ProtoMessage) defaultInstance.dynamicMethod(Constants2.NEW_MUTABLE_INSTANCE);
        final ProtoMessage rhsValue = this.workingInstance;
        // The frozen contents are merged into a new mutable instance, so messages already returned
        // by build stay unchanged.
        SchemaRegistry.INSTANCE.schemaFor(lhsValue.getClass()).mergeFrom(lhsValue, rhsValue);
        this.workingInstance = lhsValue;
    }
}
