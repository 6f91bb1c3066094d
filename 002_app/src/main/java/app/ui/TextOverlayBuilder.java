/*
 * Holds the settings of one text overlay item in public mutable fields and turns them into a
 * MediaStaticStickerItem through build(). The no-argument constructor starts from the defaults
 * listed below. The copy constructor reads every field from an existing item, so callers can copy
 * one, change what they need and rebuild. build() passes the fields to the item's constructor
 * unchanged, with no checks or fallbacks.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.util.List;

/**
 * Builder class for MediaStaticStickerItem (text overlay).
 *
 * <p>All fields default to:
 * - caption: ""
 * - scaleX/scaleY: 1.0f
 * - alpha: 1.0f
 * - textColor: "#ffffff"
 * - outlineColor: "#ffffff"
 * - shadowOpacity: 0.3f
 * - fontName, presetName, animationName, exitAnimation: ""
 */
public final class TextOverlayBuilder {

    /**
     * The empty string by default rather than null. Overwritten by the copy constructor.
     */
    public String caption;
    public String layoutName;
    public String styleName;
    public float offsetX;
    public float scaleX;
    public float scaleY;
    /**
     * Starts at 1.0f in both constructors; build() passes the value on without checking its range.
     */
    public float alpha;
    public String fontUrl;
    /**
     * Zero unless set, since the no-argument constructor gives it no default.
     */
    public int maxLines;
    public float offsetY;
    public float rotationDegrees;
    public String textAlignment;
    /**
     * Hex color string; the default "#ffffff" is white, the same as outlineColor.
     */
    public String textColor;
    public String outlineColor;
    /**
     * 0.3f by default. Unlike alpha, it does not start at full strength.
     */
    public float shadowOpacity;
    public TextEffect effect;
    public GradientSpec gradientSpec;
    public String highlightText;
    public String subtitle;
    public List keyframes;
    public List stickers;
    public String languageCode;
    public Boolean autoWrap;
    public int durationMs;
    public String soundEffectId;
    public ClipsDraftAsset backgroundAsset;
    public ClipsDraftAsset foregroundAsset;
    /**
     * Assigned, not copied, so the built item points at the same parent object as the builder.
     */
    public MediaStaticStickerItem parentOverlay;
    public String fontName;
    public String presetName;
    public List animations;
    public String animationName;
    public String exitAnimation;
    public String description;
    public String shadowColor;
    public String borderStyle;
    public int layer;
    public String tag;
    /**
     * The only long field; it goes last in the constructor call.
     */
    public long timestampMs;
    public String motionPath;
    public String templateId;
    public int zIndex;
    public String thumbnailUrl;

    /**
     * Sets the defaults of the fields listed above. Every other field starts at zero, false or
     * null, so offsets, rotation, maxLines, durationMs, layer and zIndex are 0 unless set.
     */
    public TextOverlayBuilder() {
        this.caption = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.textColor = "#ffffff";
        this.outlineColor = "#ffffff";
        this.shadowOpacity = 0.3f;
        this.fontName = "";
        this.presetName = "";
        this.animationName = "";
        this.exitAnimation = "";
    }

    /**
     * Sets the defaults first and then overwrites every one of them from item, so they matter only
     * on the no-argument path. Lists and nested objects such as keyframes, stickers and
     * backgroundAsset are assigned, so builder and source share the same references.
     */
    public TextOverlayBuilder(MediaStaticStickerItem item) {
        Preconditions.requireNonNull(item);
        this.caption = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.textColor = "#ffffff";
        this.outlineColor = "#ffffff";
        this.shadowOpacity = 0.3f;
        this.fontName = "";
        this.presetName = "";
        this.animationName = "";
        this.exitAnimation = "";

        this.caption = item.caption;
        this.layoutName = item.layoutName;
        this.styleName = item.styleName;
        this.offsetX = item.offsetX;
        this.scaleX = item.scaleX;
        this.scaleY = item.scaleY;
        this.alpha = item.alpha;
        this.fontUrl = item.fontUrl;
        this.maxLines = item.maxLines;
        this.offsetY = item.offsetY;
        this.rotationDegrees = item.rotationDegrees;
        this.textAlignment = item.textAlignment;
        this.textColor = item.textColor;
        this.outlineColor = item.outlineColor;
        this.shadowOpacity = item.shadowOpacity;
        this.effect = item.effect;
        this.gradientSpec = item.gradientSpec;
        this.highlightText = item.highlightText;
        this.subtitle = item.subtitle;
        this.keyframes = item.keyframes;
        this.stickers = item.stickers;
        this.languageCode = item.languageCode;
        this.autoWrap = item.autoWrap;
        this.durationMs = item.durationMs;
        this.soundEffectId = item.soundEffectId;
        this.backgroundAsset = item.backgroundAsset;
        this.foregroundAsset = item.foregroundAsset;
        this.parentOverlay = item.parentOverlay;
        this.fontName = item.fontName;
        this.presetName = item.presetName;
        this.animations = item.animations;
        this.animationName = item.animationName;
        this.exitAnimation = item.exitAnimation;
        this.description = item.description;
        this.shadowColor = item.shadowColor;
        this.borderStyle = item.borderStyle;
        this.layer = item.layer;
        this.tag = item.tag;
        this.timestampMs = item.timestampMs;
        this.motionPath = item.motionPath;
        this.templateId = item.templateId;
        this.zIndex = item.zIndex;
        this.thumbnailUrl = item.thumbnailUrl;
    }

    /**
     * Creates a new item on each call. keyframes, stickers and animations are the builder's own
     * list references, so later changes to those lists also show in the built item.
     */
    public final MediaStaticStickerItem build() {
        String caption = this.caption;
        String layoutName = this.layoutName;
        String styleName = this.styleName;
        float offsetX = this.offsetX;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        float alpha = this.alpha;
        String fontUrl = this.fontUrl;
        int maxLines = this.maxLines;
        float offsetY = this.offsetY;
        float rotationDegrees = this.rotationDegrees;
        String textAlignment = this.textAlignment;
        String textColor = this.textColor;
        String outlineColor = this.outlineColor;
        float shadowOpacity = this.shadowOpacity;
        TextEffect effect = this.effect;
        GradientSpec gradientSpec = this.gradientSpec;
        String highlightText = this.highlightText;
        String subtitle = this.subtitle;
        List keyframes = this.keyframes;
        List stickers = this.stickers;
        String languageCode = this.languageCode;
        Boolean autoWrap = this.autoWrap;
        int durationMs = this.durationMs;
        String soundEffectId = this.soundEffectId;
        ClipsDraftAsset backgroundAsset = this.backgroundAsset;
        ClipsDraftAsset foregroundAsset = this.foregroundAsset;
        MediaStaticStickerItem parentOverlay = this.parentOverlay;
        String fontName = this.fontName;
        String presetName = this.presetName;
        List animations = this.animations;
        String animationName = this.animationName;
        String exitAnimation = this.exitAnimation;
        String description = this.description;
        String shadowColor = this.shadowColor;
        String borderStyle = this.borderStyle;
        int layer = this.layer;
        String tag = this.tag;
        long timestampMs = this.timestampMs;
        String motionPath = this.motionPath;
        String templateId = this.templateId;
        int zIndex = this.zIndex;
        String thumbnailUrl = this.thumbnailUrl;

        // The argument order follows the MediaStaticStickerItem constructor, grouped by type:
        // objects and the Boolean first, then Strings, Lists, floats, ints and finally the long.
        // Many Strings and floats sit side by side, so a misplaced one still compiles; keep this
        // list in step with the constructor.
        return new MediaStaticStickerItem(backgroundAsset, foregroundAsset, gradientSpec, effect, parentOverlay, autoWrap, caption, layoutName, styleName, fontUrl, textAlignment, textColor,
                outlineColor, highlightText, subtitle, languageCode, soundEffectId, fontName, presetName, animationName, exitAnimation, description, shadowColor, borderStyle, tag, motionPath,
                templateId, thumbnailUrl, keyframes, stickers, animations, offsetX, scaleX, scaleY, alpha, offsetY, rotationDegrees, shadowOpacity, maxLines, durationMs, layer,
                zIndex, timestampMs);
    }
}
