package app.ui;

import java.util.LinkedHashMap;

/**
 * Holds a nullable language and uri, with lookup by int key, a field map that can leave out the
 * language, and equality over both fields.
 */
public final class UriLanguageModel extends ObjectBase implements UriLanguageProvider {
    public String language;
    public String uri;

    @Override
    public final Object getValue(int i) {
        // Key -1613589672 returns language and 116076 returns uri; any other key throws.
        if (i == -1613589672) {
            return getLanguage();
        }
        if (i == 116076) {
            return getUri();
        }
        throw ChangeTracker.unknownField(i);
    }

    @Override
    public final String getLanguage() {
        return this.language;
    }

    @Override
    public final java.util.Map getFieldValues() {
        LinkedHashMap newLinkedMap = ComposerUtils.newLinkedMap();
        // putIfNotNull skips a null language, so a model with no language exports no "language"
        // entry; uri is then handed to MapFactory.copyUnmodifiableMap along with the map.
        JsonMapHelper.putIfNotNull("language", getLanguage(), newLinkedMap);
        return MapFactory.copyUnmodifiableMap("uri", getUri(), newLinkedMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UriLanguageModel) {
            UriLanguageModel uriLanguageModel = (UriLanguageModel) obj;
            if (Checks.areEqual(this.language, uriLanguageModel.language) && Checks.areEqual(this.uri, uriLanguageModel.uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final int hashCode() {
        // Multiplies the language hash by 31 and adds the end hash of uri, covering both fields
        // that equals compares.
        return ChangeTracker.hashString(this.language) * 31 + ChangeTracker.hashStringEnd(this.uri);
    }

    public UriLanguageModel(String s) {
        super(s);
    }
}
