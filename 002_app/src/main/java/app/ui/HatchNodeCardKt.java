/*
 * Renders compact cards: a row holding an optional drawable and a title, a badge showing a name's
 * initial, and a row holding an image or an initials badge beside a title and subtitle column.
 * Each function folds per-parameter change bits into a dirty mask, replaces a defaulted modifier
 * with Modifier3.Companion, and skips its body when nothing changed. Rows are created through the
 * composer from a measure policy, a composite hash, the locals and a materialized modifier.
 * renderNodeCard reuses the setter lambdas of its row for the inner column. Images are drawn from
 * a remembered source plus a Target that is built once per slot. renderNodeCard falls back to
 * renderInitialsBadge when it has a title but no image URL.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchNodeCardKt {

    public static final SessionKey2 nodeCardLambda = ComposeModifiers.createStateHolder(new IndexedSupplier(575));

    /**
     * In changed, bits 0x6 belong to text, 0x30 to drawable and 0x180 to modifier. Bit 4 of
     * defaults replaces the modifier with Modifier3.Companion.
     */
    public static final void renderDrawableCard(Drawable drawable, Composer composer, Modifier3 modifier, String text, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Preconditions.checkIndex(text, 0);
        composer.startKeyedGroup(1642140546);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, drawable);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(741260168);
            }
            Modifier3 rowModifier = ImageUrlFactory.orEmpty(currentModifier);
            MeasurePolicy measurePolicy = ImageUrlFactory.resolveMeasurePolicy(AlignmentHelper.defaultAlignment(), composer);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.compositionLocalsOf(composerImpl);
            Modifier3 materializedModifier = ModifierChain.buildModifier(composer, rowModifier);
            Function0 factory = EmptyLambda.emptyLambda;
            // Creating the node needs a root scope. Without one, checkCompositionRoot runs and an
            // exception is thrown, so the node is never set up.
            if (composerImpl.rootScope == null) {
                ComposeNodeHelper.checkCompositionRoot();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, factory);
            // A single update call hands the node its measure policy, locals, materialized
            // modifier and composite hash. renderNodeCard splits the same work into separate
            // setters.
            NodeUpdater3.updateNode(composer, measurePolicy, locals, materializedModifier, compositeKeyHash);
            Alpha scope = Alpha.defaultInstance;
            if (drawable != null) {
                // The image source is remembered per drawable and rebuilt only when that drawable
                // changes.
                boolean drawableChanged = ComposeUtils.changedWithKey(composer, drawable, 789827316);
                Object source = composer.nextValue();
                if (drawableChanged || source == EmptyMarker19.EMPTY) {
                    source = new DrawableSourceType(drawable);
                    composerImpl.recordValue(source);
                }
                DrawableSourceType drawableSource = (DrawableSourceType) source;
                Modifier3 imageModifier = SessionProvider5.sessionPadding(ComposeModifierHelpers.emptyModifier(), 6.0F);
                Object rememberedTarget = composer.nextValue();
                // The Target has no change check. It is built once, while the slot is EMPTY, with
                // preferEmbeddedCachePolicy and remoteErrorCacheable switched on, and it is reused
                // for every later drawable.
                if (rememberedTarget == EmptyMarker19.EMPTY) {
                    ImageRequestBuilder builder = Target.defaultTarget();
                    builder.preferEmbeddedCachePolicy = true;
                    builder.remoteErrorCacheable = true;
                    rememberedTarget = ChampionFlowHelper.rememberValue(composer, builder);
                }
                Target target = (Target) rememberedTarget;
                ImageView2.render(composer, imageModifier, ImageContentScaleDefault.defaultScale, target, drawableSource, "HatchNodeCard");
            } else {
                composer.startInnerGroup(790179228);
            }
            // The text is rendered whether or not there is a drawable, using the theme's primary
            // color merged into the default title style.
            TextComposables3.renderText(composer, scope.toModifier(ComposeModifiers.applyFlagAndReturnNoop(composerImpl, false)),
                    TextStyle5.mergeStyle(MaterialThemeAccess.themeOf(composer).primary, TextStyle4.titleStyleDefault), text, 0, 1, 2,
                    ComposeModifiers.spacingBitsC(dirty), 24, 0L);
            if (ComposerTracing.needsTraceEnd(composerImpl, true)) {
                ComposerTracing.traceEnd(-166072186);
            }
        } else {
            composer.endGroupBlock();
        }
        ScopeUpdate scopeUpdate = composer.endScope();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionDispatcher5(drawable, currentModifier, text, changed, defaults, 154);
        }
    }

    /**
     * name must not be null, because the initial is found by walking up to name.length(). Bits 0x6
     * belong to name and 0x30 to modifier. Bit 2 of defaults selects Modifier3.Companion.
     */
    public static final void renderInitialsBadge(Composer composer, Modifier3 modifier, String name, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startKeyedGroup(-178877523);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, name) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValue(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskDiffers(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2027258327);
            }
            // The initial is recomputed only when needsInit(dirty) reports a change to the name,
            // or when nothing is stored yet.
            boolean nameChanged = SessionProvider5.needsInit(dirty);
            Object initial = composer.nextValue();
            if (nameChanged || initial == EmptyMarker19.EMPTY) {
                // First letter or digit of the name, upper-cased; empty when there is none
                String upperInitial;
                int index = 0;
                // For "  #42 bob" the loop skips the two spaces and '#' and stops at '4', giving
                // "4". For "--" it runs off the end and gives the empty string.
                while (true) {
                    if (index >= name.length()) {
                        upperInitial = "";
                        break;
                    }
                    char character = name.charAt(index);
                    if (!Character.isLetterOrDigit(character)) {
                        index++;
                    } else {
                        upperInitial = ObjectHelpers.toUpperCaseLocale(String.valueOf(character));
                        break;
                    }
                }
                initial = upperInitial;
                composer.updateValue(initial);
            }
            String initialText = (String) initial;
            composer.startInnerGroup(-102594832);
            ComposeTypography typography = SessionProvider5.readTypography(composer);
            // Both size arguments come from typography.toSize(24.0F), and the color is the theme's
            // secondary one.
            TextStyle5 badgeStyle = TextStyle5.createTextStyle(MaterialThemeAccess.themeOf(composer).secondary, typography.toSize(24.0F), typography.toSize(24.0F));
            ImageUrlFactory.endInnerGroup(composer, false);
            // The chain pads horizontally by 40, clips to bounds, applies the surface color and
            // passes false to visibilityModifier.
            Modifier3 badgeModifier = ComposeModifierHelpers.visibilityModifier(
                    ImageUrlFactory.applyColor(UiHelpers.clipToBounds(SheetModifiers.padHorizontal40(currentModifier)), MaterialThemeAccess.colorsFor(composer).surface), false);
            Object rememberedValue = composer.nextValue();
            // The extra modifier is read from the next slot.
            // SessionProvider5.defaultValue(composer, 76) is used while that slot is EMPTY.
            TextComposables3.renderText(composer, ImageUrlFactory.applyModifier(badgeModifier, rememberedValue == EmptyMarker19.EMPTY ? SessionProvider5.defaultValue(composer, 76) : rememberedValue),
                    badgeStyle, initialText, 0, 1, 0, 196608, 80, ComposeUtils2.getMeasuredWidthBits(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1229240514);
            }
        } else {
            composer.endGroupBlock();
        }
        ScopeUpdate scopeUpdate = composer.endScope();
        if (scopeUpdate != null) {
            // The update block holds currentModifier, which is Modifier3.Companion when the
            // modifier was defaulted.
            scopeUpdate.updateBlock = UiHelpers.createScopeBlock(currentModifier, name, changed, defaults, 132);
        }
    }

    /**
     * In changed, bits 0x6 belong to title, 0x30 to subtitle, 0x180 to imageUrl and 0xc00 to
     * modifier. Bit 8 of defaults selects Modifier3.Companion. title and imageUrl may be null, and
     * their nullness decides the leading element and the headline.
     */
    public static final void renderNodeCard(Composer composer, Modifier3 modifier, String title, String subtitle, String imageUrl, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Preconditions.checkIndex(subtitle, 1);
        composer.startKeyedGroup(1233060909);
        String titleText = title;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedString(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedValue(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, imageUrl);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskDiffers(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-167353609);
            }
            Modifier3 rowModifier = SheetModifiers.centerStartAlign(ImageUrlFactory.orEmpty(currentModifier));
            MeasurePolicy measurePolicy = ImageUrlFactory.resolveMeasurePolicy(AlignmentHelper.centerAlignment(), composer);
            int compositeKeyHash = ImageUrlFactory.hashKey(ComposeNodeHelper.hashOf(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.compositionLocalsOf(composerImpl);
            Modifier3 materializedModifier = ModifierChain.buildModifier(composer, rowModifier);
            Function0 factory = EmptyLambda.emptyLambda;
            if (composerImpl.rootScope == null) {
                ComposeNodeHelper.checkCompositionRoot();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, factory);
            // These setters are built once for the row and passed again to the column's node
            // updates below, so both nodes are set up through the same setter objects.
            SuspendFunction2 setMeasurePolicy = EmptyLambda.lambdaA;
            SuspendFunction2 setLocals = ImageUrlFactory.wrapWith(composer, measurePolicy, setMeasurePolicy);
            SuspendFunction2 setCompositeHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, compositeKeyHash);
            Function1 applyHash = EmptyLambda.lambdaB;
            SuspendFunction2 setModifier = ChangeTracker2.rememberUpdate(composer, materializedModifier, applyHash);
            Alpha scope = Alpha.defaultInstance;
            if (imageUrl != null) {
                composer.startInnerGroup(-1946388250);
                // The image source is rebuilt when needsReload(dirty) reports a changed URL. The
                // Target below is built only once, with remoteErrorCacheable switched on.
                boolean urlChanged = BooleanHelper.needsReload(dirty);
                Object source = composer.nextValue();
                if (urlChanged || source == EmptyMarker19.EMPTY) {
                    source = ImageLoader3.create(imageUrl, null);
                    composer.updateValue(source);
                }
                ImageSource3 imageSource = (ImageSource3) source;
                Modifier3 imageModifier = UiHelpers.clipToBounds(SheetModifiers.padHorizontal40(Modifier3.Companion));
                Object rememberedTarget = composer.nextValue();
                if (rememberedTarget == EmptyMarker19.EMPTY) {
                    ImageRequestBuilder builder = Target.defaultTarget();
                    builder.remoteErrorCacheable = true;
                    rememberedTarget = ChampionFlowHelper.rememberValue(composer, builder);
                }
                Target target = (Target) rememberedTarget;
                ImageView2.render(composer, imageModifier, ImageContentScaleDefault.defaultScale, target, imageSource, "HatchNodeCard");
            } else if (title != null) {
                composer.startInnerGroup(1876888205);
                renderInitialsBadge(composer, null, title, dirty & 0xe, 2);
            } else {
                // Each of the three branches starts one group, so closeGroup below always has one
                // to close.
                composer.startInnerGroup(-1945967239);
            }
            ComposerImpl.closeGroup(composerImpl, false);
            Modifier3 columnModifier = ComposeModifiers.defaultWeightModifier(scope);
            MeasurePolicy columnPolicy = ChampionFlowHelper.defaultPolicy(composer);
            int columnHash = ChangeTracker2.currentHash(composer);
            PersistentFeedMap columnLocals = ComposerImpl.compositionLocalsOf(composerImpl);
            Modifier3 columnMaterializedModifier = ModifierChain.buildModifier(composer, columnModifier);
            ComposerSetter.set(composer, composerImpl, factory);
            NodeUpdater3.updateNode2(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater3.updateNode2(composer, columnLocals, setLocals);
            ChangeTracker2.applyCompositeHash(composer, applyHash, setCompositeHash, columnHash);
            NodeUpdater3.updateNode2(composer, columnMaterializedModifier, setModifier);
            // Without a title the subtitle becomes the headline
            String headline = title == null ? subtitle : titleText;
            TextComposables3.renderTextD(composer, TextStyle5.mergeStyle(MaterialThemeAccess.themeOf(composer).tertiary, TextStyle4.bodyStyle), headline, 1, 26, 0L);
            // Example with title "Hub", subtitle "Online" and no URL: badge "H", headline "Hub"
            // and a second line "Online". With title null and subtitle "Kitchen": no leading
            // element and only the headline "Kitchen".
            if (title != null) {
                composer.startInnerGroup(-2147394940);
                // Shifting dirty right by three moves the subtitle's bits into the first slot, for
                // example 0x30 >> 3 = 0x6. The result is masked with 0xe.
                TextComposables3.renderTextC(composer, UiHelpers.subtitleStyle(composer), subtitle, 1, dirty >> 3 & 0xe | 0x1b0000, 18, ComposeUtils2.getMeasuredWidthBits(composer));
            } else {
                composer.startInnerGroup(-2147138353);
            }
            if (ComposeChangeBits.rememberSkipFrameWithFlag(composerImpl, true)) {
                ComposerTracing.traceEnd(-502276606);
            }
        } else {
            composer.endGroupBlock();
        }
        ScopeUpdate scopeUpdate = composer.endScope();
        if (scopeUpdate != null) {
            // The update block holds currentModifier after defaulting, along with the original
            // changed and defaults values.
            scopeUpdate.updateBlock = new NodeCardBlock(currentModifier, title, subtitle, imageUrl, changed, defaults, 7);
        }
    }
}
