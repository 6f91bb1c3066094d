/*
 * Function reference for manifest decoding. invoke takes a manifest file string, decodes it
 * through EmsClientCoreFacade and converts the decoded core manifest into the app's
 * EmsElementManifest model. A refusal reason is only logged, and conversion still proceeds; a
 * missing core manifest makes the result null. The conversion copies the identifier, display name,
 * attribution and assets, plus optional Android and iOS previews, section flags and an optional
 * font model. Required strings go through Preconditions checks before each model object is built.
 */
package app.ui;

import com.meta.arfx.emsclientmodels.core.EmsClientCoreFacade;
import com.meta.arfx.emsclientmodels.core.EmsCoreElementManifest;
import com.meta.arfx.emsclientmodels.core.EmsCoreElementManifestAndroidPreview;
import com.meta.arfx.emsclientmodels.core.EmsCoreElementManifestAsset;
import com.meta.arfx.emsclientmodels.core.EmsCoreElementManifestFont;
import com.meta.arfx.emsclientmodels.core.EmsCoreElementManifestFontAndroid;
import com.meta.arfx.emsclientmodels.core.EmsCoreElementManifestIosPreview;
import com.meta.arfx.emsclientmodels.core.EmsCoreManifestFile;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ManifestDecoder extends FunctionReferenceBase implements Function1 {
    public static final ManifestDecoder INSTANCE = new ManifestDecoder();

    public ManifestDecoder() {
        // Describes the referenced target as the one-argument decodeManifestFile on
        // EmsManifestApi, which takes a String and returns an EMSElementManifest.
        super(1, EmsManifestApi.class, "decodeManifestFile", "decodeManifestFile(Ljava/lang/String;)Lcom/meta/arfx/ems/api/EMSElementManifest;", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument must be a String; any other type fails here with ClassCastException.
        String str = (String) obj;
        Preconditions.checkIndex(str, 0);
        EmsCoreManifestFile emsCore = EmsClientCoreFacade.decodeManifestFile(str);
        // A refusal is logged with the file string and its reason but does not stop the method;
        // the decoded manifest field is still inspected below.
        String refusal = emsCore.refusal;
        if (refusal != null) {
            Logger9.warn("EmsManifestReader", "manifest file %s refused: %s", str, refusal);
        }
        // When decoding produced no manifest, control skips the whole conversion and the method
        // returns null.
        EmsCoreElementManifest coreElementManifest = emsCore.manifest;
        if (coreElementManifest != null) {
            String identifier = coreElementManifest.identifier;
            String displayName = coreElementManifest.displayName;
            // An empty display name or attribution becomes null, so callers see a single absent
            // value; e.g. an attribution of length 0 turns into null, while any non-empty one is
            // kept. Both fields must be non-null here, because length() is called on them.
            if (displayName.length() == 0) {
                displayName = null;
            }
            String attribution = coreElementManifest.attribution;
            if (attribution.length() == 0) {
                attribution = null;
            }
            List<EmsCoreElementManifestAsset> assets = coreElementManifest.assets;
            // The result list is sized from the core assets and filled in the same order as the
            // core list.
            ArrayList arrayList = ListHelpers.newSizedList(assets);
            for (EmsCoreElementManifestAsset emsCoreElementManifestAsset : assets) {
                String name = emsCoreElementManifestAsset.name;
                String assetKey = emsCoreElementManifestAsset.assetKey;
                String hubAssetId = emsCoreElementManifestAsset.hubAssetId;
                // name and assetKey are each passed through a Preconditions check, while
                // hubAssetId is copied without one.
                Preconditions.requireNonNull(name);
                Preconditions.requireNonNullValue(assetKey);
                // Each core asset maps to exactly one ManifestAsset carrying the same name, asset
                // key and hub asset id.
                ManifestAsset manifestAsset = new ManifestAsset();
                manifestAsset.name = name;
                manifestAsset.assetKey = assetKey;
                manifestAsset.hubAssetId = hubAssetId;
                arrayList.add(manifestAsset);
            }
            EmsCoreElementManifestAndroidPreview emsCoreElementManifestAndroidPreview = coreElementManifest.androidPreviewAsset;
            // Stays null when the core manifest has no Android preview; the iOS preview and font
            // below follow the same rule.
            EmsAndroidPreviewAsset androidPreviewAsset = null;
            if (emsCoreElementManifestAndroidPreview != null) {
                String previewKey = emsCoreElementManifestAndroidPreview.key;
                String previewHandle = emsCoreElementManifestAndroidPreview.handle;
                Preconditions.checkIndex(previewKey, 0);
                // Both the preview key and its handle are checked before the model is built.
                Preconditions.requireNonNullValue(previewHandle);
                EmsAndroidPreviewAsset emsAndroidPreviewAsset = new EmsAndroidPreviewAsset();
                emsAndroidPreviewAsset.key = previewKey;
                emsAndroidPreviewAsset.handle = previewHandle;
                androidPreviewAsset = emsAndroidPreviewAsset;
            }
            EmsCoreElementManifestIosPreview emsCoreElementManifestIosPreview = coreElementManifest.iosPreviewAsset;
            EmsIosPreviewAsset iosPreviewAsset = null;
            if (emsCoreElementManifestIosPreview != null) {
                String iosHandle = emsCoreElementManifestIosPreview.handle;
                boolean isImageFormat = emsCoreElementManifestIosPreview.isImageFormat;
                Preconditions.checkIndex(iosHandle, 0);
                EmsIosPreviewAsset emsIosPreviewAsset = new EmsIosPreviewAsset();
                emsIosPreviewAsset.handle = iosHandle;
                // The core isImageFormat flag is stored under the name previewEnabled.
                emsIosPreviewAsset.previewEnabled = isImageFormat;
                iosPreviewAsset = emsIosPreviewAsset;
            }
            // The iglu and sticker section flags are copied unchanged into the result.
            boolean hasIgluSection = coreElementManifest.hasIgluSection;
            boolean hasStickerSection = coreElementManifest.hasStickerSection;
            EmsCoreElementManifestFont emsCoreElementManifestFont = coreElementManifest.font;
            EmsFontModel emsFontModel = null;
            if (emsCoreElementManifestFont != null) {
                String fontFile = emsCoreElementManifestFont.file;
                String fontName = emsCoreElementManifestFont.fontName;
                String canonicalName = emsCoreElementManifestFont.canonicalName;
                List<String> supportedScripts = emsCoreElementManifestFont.supportedScripts;
                String accessibilityDescriptor = emsCoreElementManifestFont.accessibilityDescriptor;
                String loggingName = emsCoreElementManifestFont.loggingName;
                Integer type = emsCoreElementManifestFont.type;
                Integer animationType = emsCoreElementManifestFont.animationType;
                String animation = emsCoreElementManifestFont.animation;
                Integer defaultAlignment = emsCoreElementManifestFont.defaultAlignment;
                String alignment = emsCoreElementManifestFont.alignment;
                Boolean forceUppercaseText = emsCoreElementManifestFont.forceUppercaseText;
                String defaultScript = emsCoreElementManifestFont.defaultScript;
                List<String> fontScripts = emsCoreElementManifestFont.fontScripts;
                String colorTemplate = emsCoreElementManifestFont.colorTemplate;
                Boolean translatable = emsCoreElementManifestFont.translatable;
                List<String> tagsClassification = emsCoreElementManifestFont.tagsClassification;
                List<String> tagsMood = emsCoreElementManifestFont.tagsMood;
                List<String> tagsUseCase = emsCoreElementManifestFont.tagsUseCase;
                List<String> tagsWeight = emsCoreElementManifestFont.tagsWeight;
                // The four tag lists are grouped into one FontTags in the order classification,
                // mood, use case, weight.
                FontTags fontTags = new FontTags(tagsClassification, tagsMood, tagsUseCase, tagsWeight);
                EmsCoreElementManifestFontAndroid emsCoreElementManifestFontAndroid = emsCoreElementManifestFont.android;
                AndroidFontSettings androidFontSettings = null;
                if (emsCoreElementManifestFontAndroid != null) {
                    Integer fontSize = emsCoreElementManifestFontAndroid.fontSize;
                    Integer minFontSize = emsCoreElementManifestFontAndroid.minFontSize;
                    Integer maxFontSize = emsCoreElementManifestFontAndroid.maxFontSize;
                    Integer placeholderTextSize = emsCoreElementManifestFontAndroid.placeholderTextSize;
                    Float fontSizeMultiplier = emsCoreElementManifestFontAndroid.fontSizeMultiplier;
                    Float lineHeightMultiple = emsCoreElementManifestFontAndroid.lineHeightMultiple;
                    Float underlineThicknessMultiplier = emsCoreElementManifestFontAndroid.underlineThicknessMultiplier;
                    Float maxScaleFactor = emsCoreElementManifestFontAndroid.maxScaleFactor;
                    Float safeWidthPercent = emsCoreElementManifestFontAndroid.safeWidthPercent;
                    Float letterSpacing = emsCoreElementManifestFontAndroid.letterSpacing;
                    Float outlineRatio = emsCoreElementManifestFontAndroid.outlineRatio;
                    String emphasisParams = emsCoreElementManifestFontAndroid.emphasisParams;
                    Float verticalPaddingRatio = emsCoreElementManifestFontAndroid.verticalPaddingRatio;
                    Float horizontalPaddingRatio = emsCoreElementManifestFontAndroid.horizontalPaddingRatio;
                    // emphasisParams is the only Android setting passed to a check; all fourteen
                    // values, including nullable Integer and Float wrappers, are then copied
                    // unchanged.
                    Preconditions.validateEmphasisParams(emphasisParams);
                    AndroidFontSettings androidFontSettings2 = new AndroidFontSettings(0);
                    androidFontSettings2.fontSize = fontSize;
                    androidFontSettings2.minFontSize = minFontSize;
                    androidFontSettings2.maxFontSize = maxFontSize;
                    androidFontSettings2.placeholderTextSize = placeholderTextSize;
                    androidFontSettings2.fontSizeMultiplier = fontSizeMultiplier;
                    androidFontSettings2.lineHeightMultiple = lineHeightMultiple;
                    androidFontSettings2.underlineThicknessMultiplier = underlineThicknessMultiplier;
                    androidFontSettings2.maxScaleFactor = maxScaleFactor;
                    androidFontSettings2.safeWidthPercent = safeWidthPercent;
                    androidFontSettings2.letterSpacing = letterSpacing;
                    androidFontSettings2.outlineRatio = outlineRatio;
                    androidFontSettings2.emphasisParams = emphasisParams;
                    androidFontSettings2.verticalPaddingRatio = verticalPaddingRatio;
                    androidFontSettings2.horizontalPaddingRatio = horizontalPaddingRatio;
                    androidFontSettings = androidFontSettings2;
                }
                // The font file, font name, canonical name and supported scripts are handed to
                // HashUtils3.recordFontMetadata. The remaining string fields then each go through
                // their own check before the model is built.
                HashUtils3.recordFontMetadata(fontFile, fontName, canonicalName, supportedScripts);
                Preconditions.validateAccessibilityDescriptor(accessibilityDescriptor);
                Preconditions.validateLoggingName(loggingName);
                Preconditions.validateAnimation(animation);
                Preconditions.validateAlignment(alignment);
                Preconditions.validateDefaultScript(defaultScript);
                ComposeUtils3.validateScripts(fontScripts, colorTemplate);
                EmsFontModel emsFontModel2 = new EmsFontModel();
                // Core font fields map to model fields of different names, so this mapping must be
                // kept in mind when reading EmsFontModel: file goes to fontId, fontName to
                // fontVersion, canonicalName to family, supportedScripts to languages,
                // accessibilityDescriptor to file and loggingName to url.
                emsFontModel2.fontId = fontFile;
                emsFontModel2.fontVersion = fontName;
                emsFontModel2.family = canonicalName;
                emsFontModel2.languages = supportedScripts;
                emsFontModel2.file = accessibilityDescriptor;
                emsFontModel2.url = loggingName;
                // Continuing the mapping: type goes to size, animationType to weight, animation to
                // fontName, defaultAlignment to sizeUnit, alignment to fileHash,
                // forceUppercaseText to isBold, defaultScript to postscriptName, fontScripts to
                // features, colorTemplate to style and translatable to isItalic.
                emsFontModel2.size = type;
                emsFontModel2.weight = animationType;
                emsFontModel2.fontName = animation;
                emsFontModel2.sizeUnit = defaultAlignment;
                emsFontModel2.fileHash = alignment;
                emsFontModel2.isBold = forceUppercaseText;
                emsFontModel2.postscriptName = defaultScript;
                emsFontModel2.features = fontScripts;
                emsFontModel2.style = colorTemplate;
                emsFontModel2.isItalic = translatable;
                emsFontModel2.tags = fontTags;
                emsFontModel2.android = androidFontSettings;
                emsFontModel = emsFontModel2;
            }
            // The identifier is checked last, after assets, previews and font have been converted.
            Preconditions.checkIndex(identifier, 0);
            // In the assembled result, displayName and attribution may be null. androidPreview,
            // iosPreview and font are null whenever the core manifest lacked them, and assets is
            // always a list, possibly empty.
            EmsElementManifest manifest = new EmsElementManifest();
            manifest.identifier = identifier;
            manifest.displayName = displayName;
            manifest.attribution = attribution;
            manifest.assets = arrayList;
            manifest.androidPreview = androidPreviewAsset;
            manifest.iosPreview = iosPreviewAsset;
            manifest.hasIgluSection = hasIgluSection;
            manifest.hasStickerSection = hasStickerSection;
            manifest.font = emsFontModel;
            return manifest;
        }
        return null;
    }
}
