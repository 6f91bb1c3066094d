/*
 * Builds a text-field state, and computes an integer flag word for a thread mode. create validates
 * its inputs, fills a TextFieldBuilder, and passes it into TextFieldState.create together with a
 * color token and an initializer. computeFlags sets or clears fixed bits of a supplied or default
 * word.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ThreadFlagsFactory {
    /**
     * context, textFieldConfig and intentFactory are checked for null first, so a bad call fails
     * before any object is built.
     */
    public static final TextFieldState create(Context context, IntentFactory intentFactory, ExportCallbacks redirectCallbacks, TextFieldConfig textFieldConfig, CharSequence textFieldInitialValue, Function1 textFieldInitialStyle, long inputTransformation) {
        KtIntrinsics.requireNonNull(context);
        KtIntrinsics.checkNotNull(textFieldConfig);
        KtIntrinsics.checkParameterNotNull(intentFactory, 3);
        TextFieldBuilder textFieldBuilder = new TextFieldBuilder();
        textFieldBuilder.config = textFieldConfig;
        textFieldBuilder.initialValue = textFieldInitialValue;
        // Store fence so the builder's fields are published before it is handed on
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ValueSerializer serializer = ValueSerializer.INSTANCE;
        ValueDeserializer deserializer = ValueDeserializer.INSTANCE;
        return TextFieldState.create(new TextColorToken(deserializer, serializer, 3, false), textFieldBuilder, new TextFieldInitializer(0, context, textFieldConfig, redirectCallbacks, textFieldInitialStyle, intentFactory), inputTransformation);
    }

    /**
     * Example: no value, ordinal 1 and z true give 0x20001, then (0x20001 & ~0x8000) | 0x80000 =
     * 0xA0001, then clearing 0x20000 leaves 0x80001.
     */
    public static final int computeFlags(ThreadMode threadMode, Integer num, boolean z) {
        int intValue;
        int i;
        if (num != null) {
            intValue = num.intValue();
            // Only plain text input types get their suggestion and auto-correct flags adjusted
            if ((intValue & 0xf) != 1) {
                // For other word types only the 0x20000 bit can change, and only when z is true.
                return z ? intValue & ~0x20000 : intValue;
            }
        } else {
            // The default 131073 is 0x20001; its low four bits equal 1, so it goes on to the mode
            // step.
            intValue = 131073;
        }
        int ordinal = threadMode.ordinal();
        if (ordinal != 1) {
            // Ordinal 2 sets 0x8000 and clears 0x80000, the reverse of ordinal 1; any other
            // ordinal leaves the word unchanged.
            i = ordinal != 2 ? intValue : (intValue | 0x8000) & ~0x80000;
        } else {
            i = (intValue & ~0x8000) | 0x80000;
        }
        return z ? i & ~0x20000 : i;
    }
}
