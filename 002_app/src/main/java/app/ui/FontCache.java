/*
 * Resolves a font description to a built Font2 and memoises it. The typeface comes from
 * typefaceProvider, the feature string and variation settings are derived from the spec, and
 * typeface, size, features and variations together form a text key looked up in the cache, so
 * equal specs on the same typeface share one Font2.
 */
package app.ui;

import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function1;

public final class FontCache {
    public static final TextPathMeasurer defaultContext = new TextPathMeasurer(0);

    public Function1 typefaceProvider;

    public ArrayLayout cache;

    public FontCache() {
        this.typefaceProvider = new ReferenceDispatcher2(defaultContext, 0);
        this.cache = new ArrayLayout(6);
    }

    public final Font2 getCachedFont(FontSpec4 fontSpec) {
        Typeface typeface = (Typeface) this.typefaceProvider.invoke(fontSpec);
        AbstractCollection featureList = ImageUrlFactory.newList(3);
        String family = fontSpec.family;
        if (!StringUtils2.isEmpty(family)) {
            featureList.add(family);
        }
        if ("small_caps".equals(fontSpec.fontVariant)) {
            featureList.add("\"smcp\"");
        }
        if ("none".equals(fontSpec.ligatures)) {
            featureList.add("\"liga\" 0, \"clig\" 0");
        }
        // Example: an empty family with small_caps and ligatures none gives the smcp entry and the
        // liga/clig-off entry, joined with the ", " argument; with no entries the features stay
        // null.
        String fontFeatures = !featureList.isEmpty() ? MutableCollectionUtilsKt.joinToString(", ", featureList) : null;
        String variationSettings = fontSpec.variationSettings;
        if (!StringUtils2.isEmpty(variationSettings)) {
            try {
                // Called only as a check: settings the platform cannot parse throw and are dropped
                // to null, as empty settings are.
                FontVariationAxis.fromFontVariationSettings(variationSettings);
            } catch (IllegalArgumentException unused) {
                variationSettings = null;
            }
        } else {
            variationSettings = null;
        }
        // The key uses the typeface's identity hash, so two distinct Typeface objects get separate
        // entries even if they look alike.
        int typefaceId = System.identityHashCode(typeface);
        double size = fontSpec.size;
        StringBuilder sb = ObjectHelpers.newStringBuilder();
        sb.append(typefaceId);
        sb.append(" ");
        sb.append(size);
        sb.append(" ");
        ParcelBoolReader.appendFields(fontFeatures, " ", variationSettings, sb);
        String cacheKey = sb.toString();
        ArrayLayout arrayLayout = this.cache;
        // The code treats a negative result as the complement of the slot where the key belongs,
        // and ~index recovers that slot.
        int index = arrayLayout.indexOf(cacheKey);
        Object font;
        if (index < 0) {
            FontBuilder fontBuilder = new FontBuilder();
            fontBuilder.typeface = typeface;
            fontBuilder.fontSize = (float) size;
            fontBuilder.features = fontFeatures;
            fontBuilder.variations = variationSettings;
            font = Font2.create(fontBuilder);
            int insertAt = ~index;
            arrayLayout.keys[insertAt] = cacheKey;
            arrayLayout.values[insertAt] = font;
        } else {
            font = arrayLayout.values[index];
            // A found key whose value is null gets a font built from the same settings, stored
            // back at that slot.
            if (font == null) {
                FontBuilder fontBuilder = new FontBuilder();
                fontBuilder.typeface = typeface;
                fontBuilder.fontSize = (float) size;
                fontBuilder.features = fontFeatures;
                fontBuilder.variations = variationSettings;
                font = Font2.create(fontBuilder);
                arrayLayout.keys[index] = cacheKey;
                arrayLayout.values[index] = font;
            }
        }
        return (Font2) font;
    }

    public FontCache(int i) {
    }
}
