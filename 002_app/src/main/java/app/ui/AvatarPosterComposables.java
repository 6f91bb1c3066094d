/*
 * Renders an avatar poster as a box that first runs caller content. It then shows either a static
 * image from a URL or, when an avatar id is present outside preview mode, a poster loaded through
 * a session-scoped store plus a looping avatar video. The store's last poster seeds the state only
 * when its avatarId matches, and a launched effect keyed on the store and the id fills the state
 * later. The poster's background color, when present and enabled by the boolean flag, is animated
 * and drawn on the inner box. PosterText draws the URL image with the shared DEFAULT_TEXT_STYLE
 * target, or nothing for a null URL.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.media.BcnHatchAvatarPosterStore;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class AvatarPosterComposables {
    static {
        // Built once when the class loads and shared by every PosterText call as its image target.
        ImageRequestBuilder builder = Target.newBuilder();
        builder.optionEnabled = true;
        DEFAULT_TEXT_STYLE = new Target(builder);
    }

    public static final Target DEFAULT_TEXT_STYLE;

    public static final void AvatarPoster(Composer composer, Modifier3 modifier3, BorderStyle2 borderStyle2, Function3 function3, int i, int i2, boolean z) {
        int i3;
        String str;
        Modifier3 modifier32 = modifier3;
        Function3 function32 = function3;
        // borderStyle2 is required; its avatarId and imageUrl decide which branch renders.
        NullChecks.checkParameter(borderStyle2, 0);
        composer.startRestartGroup(-1179719961);
        // Compose change mask: borderStyle2 owns slot 6, modifier 48, z 384 and function3 3072;
        // bits the caller already supplied are kept instead of comparing, and i2 marks parameters
        // left at their defaults.
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.toChangedBits(ComposeChangeBits.changedWithFlags(composer, borderStyle2, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        // A defaulted parameter gets the static pattern in its slot and is not compared, since its
        // value is fixed.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSlot1(composer, modifier3);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeHelpers.changedBooleanSlot2(composer, z);
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedInstanceSlot3(composer, function3);
        }
        if (CollectionUtils4.shouldExecute(composer, i3, ComposeChangeBits.anyChangedOf4(i3))) {
            if (i4 != 0) {
                // Defaults are substituted only inside the body; the restart block below captures
                // the substituted modifier and callback, so later restarts reuse them.
                modifier32 = Modifier3.Companion;
            }
            z = ImageUrlFactory.defaultIfAbsent(i5, z);
            if (i6 != 0) {
                function32 = EqDefaults.callback;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-976383515);
            }
            // Without an avatar id, or in preview mode, only the static image is shown.
            boolean isPreview = PreviewMode.isActive(composer);
            str = borderStyle2.avatarId;
            if (str == null || isPreview) {
                str = null;
            }
            Modifier3 boxModifier = ImageUrlFactory.boxModifier(modifier32);
            MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int keyHash = ImageUrlFactory.hashOf(ComposablesSupport.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 factory = EmptyLambda.factory;
            // A node can only be created with an applier attached; without one invalidApplier runs
            // and an exception is thrown.
            if (composerImpl.applier == null) {
                ComposablesSupport.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Creates the outer box node, then sets its measure policy, composition locals, key
            // hash and modifier, each setter feeding the next.
            ComposerSetter.createNode(composer, composerImpl, factory);
            SuspendFunction2 policySetter = EmptyLambda.policySetter;
            SuspendFunction2 localsSetter = ImageUrlFactory.applyPolicy(composer, boxPolicy, policySetter);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 keyHashUpdater = EmptyLambda.keyHashUpdater;
            SuspendFunction2 modifierSetter = ComposerHelpers.applyModifier(composer, materialized, keyHashUpdater);
            // The content lambda runs inside the box; shifting the mask right by six moves
            // function3's bits from 3072 down to 48 for this call.
            ComposeHelpers.invokeContent(BoxScopeHolder.INSTANCE, composer, function32, i3 >> 6);
            if (str == null) {
                composer.startReplaceGroup(-1956828177);
                // No avatar to load, so only the imageUrl image is drawn; an i2 of 2 makes
                // PosterText use its default modifier.
                PosterText(composer, null, borderStyle2.imageUrl, 0, 2);
            } else {
                composer.startReplaceGroup(-1956735332);
                SessionScope sessionScope = SessionProvider5.currentSessionScope(composer);
                boolean scopeChanged = composer.changed(sessionScope);
                Object rememberedStore = composer.rememberedValue();
                if (scopeChanged || rememberedStore == EmptyMarker19.EMPTY) {
                    NullChecks.checkParameter(sessionScope, 0);
                    // The store comes from the session scope and is looked up again only when the
                    // scope changes.
                    rememberedStore = (BcnHatchAvatarPosterStore) sessionScope.getScoped(BcnHatchAvatarPosterStore.class, PosterStoreFactory.INSTANCE);
                    composer.updateRememberedValue(rememberedStore);
                }
                BcnHatchAvatarPosterStore bcnHatchAvatarPosterStore = (BcnHatchAvatarPosterStore) rememberedStore;
                boolean storeChanged = CollectionUtils4.changedEither(composer, bcnHatchAvatarPosterStore, str);
                Object rememberedState = composer.rememberedValue();
                if (storeChanged || rememberedState == EmptyMarker19.EMPTY) {
                    // Seeds the state with the store's lastPoster only when it belongs to this
                    // avatar; for example, a cached poster for id "a" is ignored when str is "b",
                    // so the state starts null.
                    PosterResult cached = bcnHatchAvatarPosterStore.lastPoster;
                    if (cached == null || !str.equals(cached.avatarId)) {
                        cached = null;
                    }
                    rememberedState = ComposeHelpers.rememberParcelableState(composer, cached);
                }
                MutableState mutableState = (MutableState) rememberedState;
                boolean effectChanged = UiHelpers.changedAny(composer, mutableState, bcnHatchAvatarPosterStore, str);
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == EmptyMarker19.EMPTY) {
                    // The effect object captures the state, store and id and is recreated when any
                    // of them changes.
                    rememberedEffect = new ImportAction(mutableState, bcnHatchAvatarPosterStore, str, null, 9);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // Keyed on the store and the id, so switching to another avatar id restarts the
                // effect.
                ImageUrlFactory.launchEffect(composer, rememberedEffect, bcnHatchAvatarPosterStore, str);
                PosterResult poster = (PosterResult) mutableState.getValue();
                Integer backgroundColor;
                // The color is null, and no background is drawn, when there is no poster, the
                // poster has no color, or z is false.
                if (poster == null || (backgroundColor = poster.backgroundColor) == null || !z) {
                    backgroundColor = null;
                }
                AnimatedColor animatedColor = ColorAnimations.animateColor(composer, backgroundColor);
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                Modifier3 modifier33 = SizeModifiers.scaleSmall;
                Modifier3 background;
                if (animatedColor != null) {
                    // The draw layer is remembered per animated color, so it is rebuilt only when
                    // that color object changes.
                    boolean colorChanged = ComposeUtils.startGroupAndChanged(composer, animatedColor, -1956214470);
                    Object rememberedDraw = composer.rememberedValue();
                    if (colorChanged || rememberedDraw == EmptyMarker19.EMPTY) {
                        rememberedDraw = new ListLayer(animatedColor, 20);
                        composer.updateRememberedValue(rememberedDraw);
                    }
                    background = ImageUrlFactory.withDrawing(modifierCompanion, rememberedDraw);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    // The empty group keeps the group structure the same whether or not a
                    // background is drawn.
                    background = ComposeModifierHelpers.emptyGroupModifier(composer, composerImpl, modifierCompanion, -1956107737, false);
                }
                // The inner box uses scaleSmall with the optional background drawn on it.
                Modifier3 innerModifier = modifier33.then(background);
                MeasurePolicy innerPolicy = ImageUrlFactory.innerBoxPolicy(false);
                int innerKeyHash = ComposerHelpers.currentKeyHash(composer);
                PersistentFeedMap innerLocals = ComposerImpl.currentLocals(composerImpl);
                Modifier3 innerMaterialized = ModifierChain.materialize(composer, innerModifier);
                ComposerSetter.createNode(composer, composerImpl, factory);
                NodeUpdater3.set(composer, innerPolicy, policySetter);
                NodeUpdater3.set(composer, innerLocals, localsSetter);
                ComposerHelpers.updateKeyHash(composer, keyHashUpdater, keyHashSetter, innerKeyHash);
                NodeUpdater3.set(composer, innerMaterialized, modifierSetter);
                PosterResult loaded = (PosterResult) mutableState.getValue();
                PosterBitmap bitmap;
                // Three cases: a poster with a bitmap draws that bitmap, a poster without one
                // falls back to the imageUrl image, and no poster yet draws nothing.
                if (loaded != null && (bitmap = loaded.bitmap) != null) {
                    composer.startReplaceGroup(1387160016);
                    ImageBinder2.image(composer, modifier33, bitmap, ImageContentScaleDefault.DEFAULT);
                    ComposerImpl.endGroup(composerImpl, false);
                } else if (mutableState.getValue() != null) {
                    composer.startReplaceGroup(1387377233);
                    PosterText(composer, null, borderStyle2.imageUrl, 0, 2);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1387432971);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                // In this branch the looping video is added after the still image in the same
                // inner box, with the same modifier.
                LoopingAvatarVideo.renderLoopingAvatar(composer, modifier33, str, null, 48, 28, false, false);
                // Closes the inner box node.
                ComposerImpl.endGroup(composerImpl, true);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(939354980);
            }
        } else {
            // Nothing changed, so the previously composed output is kept as is.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores all arguments so this scope can recompose without its caller.
            scopeUpdate.block = new DialogRendererLambda(function32, modifier32, borderStyle2, i, i2, 30, z);
        }
    }

    public static final void PosterText(Composer composer, Modifier3 modifier3, String str, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(1016688779);
        // str owns slot 6 and modifier slot 48 of the mask; bit 2 of i2 means the modifier was
        // omitted and becomes scaleSmall.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedSlot0(composer, str) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSlot1(composer, modifier3);
        }
        if (CollectionUtils4.shouldExecute(composer, i3, HashUtils3.anyChangedOf2(i3))) {
            if (i4 != 0) {
                modifier32 = SizeModifiers.scaleSmall;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-636436282);
            }
            // A null URL composes only an empty group and draws nothing.
            if (str == null) {
                composer.startReplaceGroup(66166713);
            } else {
                boolean urlChanged = ComposeUtils.startGroupAndChanged(composer, str, 66166714);
                Object remembered = composer.rememberedValue();
                // The ImageUrlBase is remembered per URL string, so it is rebuilt only when str
                // changes.
                ImageUrlBase imageUrl = (ImageUrlBase) (urlChanged || remembered == EmptyMarker19.EMPTY ? ComposeModifiers.rememberImageUrl(composer, str) : remembered);
                ImageContentScale imageContentScale = ImageContentScaleDefault.DEFAULT;
                long color = ColorValue3.UNSPECIFIED;
                // The modifier's change bits are moved three places left into the 896 range of the
                // loader's mask and combined with fixed flags.
                AsyncImageLoader.render(composer, null, modifier32, null, imageContentScale, null, DEFAULT_TEXT_STYLE, imageUrl, null, null, null, null, null, 0.0f, ((i3 << 3) & 896) | 24624, 6, 60392, color, false, false);
            }
            if (ComposerHelpers.endGroupAndCheckTracing(composer)) {
                ComposerTracing.traceEnd(-1644921127);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps modifier, URL and masks so this scope can recompose on its
            // own.
            scopeUpdate.block = UiHelpers.restartLambda(modifier32, str, i, i2, 27);
        }
    }
}
