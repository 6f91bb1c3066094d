/*
 * A ProfileSource2 view over a map model for a question sticker, with id, text, colour, font,
 * author, time, image, options and public and enabled flags. Most values are read by integer key
 * through accessors that differ by type: string, optional time, object with ValueKey, converted
 * list and optional Boolean. QuestionStickerHelper handles key-based lookup and builds the
 * name-to-value map that createTreeUpdater passes to MapFactory with this model.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class QuestionStickerDict extends HybridMapModelBase implements ProfileSource2 {
    @Override
    public final ProfileSnapshot getQuestionBuilder() {
        // Creates a new ProfileSnapshot around this model on every call, so callers do not share
        // one instance.
        return new ProfileSnapshot(this);
    }

    @Override
    public final String getQuestionId() {
        return getStringValueByHashCode(2036780306);
    }

    @Override
    public final Object getField(int i) {
        return QuestionStickerHelper.getField(this, i);
    }

    @Override
    public final String getQuestionText() {
        // Reads through getTextField, which takes no key, unlike the other string getters here.
        return getTextField();
    }

    @Override
    public final String getQuestionColor() {
        return getStringValueByHashCode(1782139044);
    }

    @Override
    public final String getQuestionFont() {
        return getStringValueByHashCode(-1165870106);
    }

    @Override
    public final String getQuestionAuthor() {
        // Uses getStringFieldByName instead of getStringValueByHashCode, although it still passes
        // an integer.
        return getStringFieldByName(964289556);
    }

    @Override
    public final Long getQuestionTime() {
        // Returns a boxed Long from the optional time accessor, so unboxing it into a long throws
        // if it is null.
        return getOptionalTimeValueByHashCode(1781202186);
    }

    @Override
    public final ImageRef getQuestionImage() {
        // Reads the image with ValueKey 210 and casts the result to ImageRef.
        return (ImageRef) getObjectField(-1030321165, ValueKey.create(210));
    }

    @Override
    public final List getQuestionOptions() {
        // Builds a new TypedConverter with 74 for each call and converts every list element with
        // it.
        return getConvertedListField(440720123, new TypedConverter(74));
    }

    @Override
    public final String getQuestionSticker() {
        return getStringValueByHashCode(-2115337775);
    }

    @Override
    public final Boolean isQuestionPublic() {
        // Boxed Boolean values, here and in isQuestionEnabled, throw if unboxed while null.
        return getOptionalBooleanValueByHashCode(678672082);
    }

    @Override
    public final Boolean isQuestionEnabled() {
        return getOptionalBooleanValueByHashCode(-1475936846);
    }

    @Override
    public final Map getFieldValues() {
        return QuestionStickerHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTQuestionStickerDict";
    }

    public QuestionStickerDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, QuestionStickerHelper.getFieldValues(this));
    }
}
