package app.ui;

import java.util.AbstractMap;

/**
 * Holds a nullable title and url, answers int-key lookups for both, and exports them in a linked
 * map.
 */
public final class TitleUrlModel extends ObjectBase implements TitleUrlProvider {
    public String title;
    public String url;

    @Override
    public final Object getValue(int i) {
        // Only the keys 116079 (url) and 110371416 (title) are recognised; any other key throws.
        if (i == 116079) {
            return getUrl();
        }
        if (i == 110371416) {
            return getTitle();
        }
        throw ChangeTracker.unknownField(i);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final java.util.Map getFieldValues() {
        // "title" is put first, then "url" is added through MapFactory.copyUnmodifiableMap, whose
        // result becomes the return value.
        AbstractMap newLinkedMap = ComposerUtils.newLinkedMap();
        newLinkedMap.put("title", getTitle());
        return MapFactory.copyUnmodifiableMap("url", getUrl(), newLinkedMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TitleUrlModel) {
            TitleUrlModel titleUrlModel = (TitleUrlModel) obj;
            if (Checks.areEqual(this.title, titleUrlModel.title) && Checks.areEqual(this.url, titleUrlModel.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // Adds the hashes of title and url, the two fields equals compares.
        return ComposerUtils.nullSafeHash(this.title) + ChangeTracker.hashString(this.url);
    }

    public TitleUrlModel(String s) {
        super(s);
    }
}
