/*
 * Renders a GIF in Compose by one of three routes: an alternate image component when
 * AlternateGifImage.shouldUse says so, a painter pipeline (renderGifComposable), or an Android
 * Drawable pipeline (renderGifAsDrawable). renderGif is the entry point that chooses the route,
 * and the five short overloads forward to it with fixed default masks. Each renderer follows the
 * same protocol. It opens a restart group and folds per-argument change bits into dirty words. It
 * then either skips or substitutes defaults and rebuilds remembered objects in a fixed order.
 * Finally it closes the group exactly once and stores a restart block that replays the call with
 * the caller's original arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class GifRenderer {

    /**
     * Shared target with enabled cleared, used when animated is false. It is reused as-is unless
     * an imageKind has to be layered on top.
     */
    public static final Target DISABLED_OPTIONS;

    /**
     * Shared target with enabled set, used when animated is true. Like DISABLED_OPTIONS, it is
     * copied only when an imageKind is given.
     */
    public static final Target ENABLED_OPTIONS;

    static {
        // Both targets start from Target.DEFAULT and differ only in the enabled flag set on the
        // builder. Building them once here lets renderGifComposable remember a shared instance
        // instead of making a new builder each time its target key changes.
        final ImageRequestBuilder builder1 = new ImageRequestBuilder(Target.DEFAULT);
        builder1.enabled = true;
        ENABLED_OPTIONS = new Target(builder1);
        final ImageRequestBuilder builder2 = new ImageRequestBuilder(Target.DEFAULT);
        builder2.enabled = false;
        DISABLED_OPTIONS = new Target(builder2);
    }

    /**
     * Draws the GIF through a painter. It loads through a remembered GifLoaderEffect when imageUrl
     * is present and picks ENABLED_OPTIONS or DISABLED_OPTIONS from animated. It then builds a
     * GifSource from gifUrl and binds the resulting painter state with ImageBinder. Slots in
     * changed are mediaId, gifUrl, contentDescription, modifier, animated, loopCount,
     * contentScale, imageKind, imageScale and callback. In changed1 they are callback1, then
     * imageUrl. Bits 0x8 through 0x800 of defaults mark modifier through imageUrl as omitted.
     */
    public static final void renderGifComposable(ComposerHandle composer, UiModifier modifier, ImageContentScale contentScale,
                                                 ImageKind imageKind, ImageScale imageScale, ImageUrl imageUrl, GifUrlImpl gifUrl, Integer loopCount, String mediaId, String contentDescription, Function0 callback, Function0 callback1, int changed, int changed1, int defaults, boolean animated) {
        ImageKind resolvedKind = imageKind;
        ImageScale resolvedScale = imageScale;
        ImageUrl resolvedUrl = imageUrl;
        Integer resolvedLoopCount = loopCount;
        UiModifier resolvedModifier = modifier;
        ImageContentScale resolvedContentScale = contentScale;
        Function0 resolvedCallback = callback;
        Function0 resolvedCallback1 = callback1;
        // gifUrl is the one object argument checked up front. Both routes read its URL, width and
        // height.
        ArgumentChecks.requireNonNull(gifUrl);
        // Every exit path closes this restart group with exactly one endRestartGroup call. The
        // labeled block below exists to keep it that way.
        composer.startRestartGroup(2109127405);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot starting at bit 1, so slot n covers bits 3n+1 to
        // 3n+3. The two low bits of the slot are tested here, and the argument is compared with
        // the composer's stored value only when the caller left them zero.
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.changedAt0(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedAt1(composer, gifUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedAt2(composer, contentDescription);
        }
        // A defaulted argument is not compared. Its slot is filled with both low bits instead,
        // here 0xc00 = 3 << 10 for slot 3, because its value will be replaced anyway.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, modifier);
        }
        int animatedDefault = defaults & 0x10;
        if (animatedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedBooleanAt4(composer, animated);
        }
        int loopCountDefault = defaults & 0x20;
        // 196608 is 0x30000, the full two-bit mask of slot 5. The same pattern repeats below with
        // 0x180000, 0xc00000, 0x6000000 and 0x30000000 for slots 6 to 9. The value is ORed into
        // dirty only on the defaulted branch.
        int loopCountBits = 196608;
        if (loopCountDefault == 0) {
            if ((changed & 0x30000) == 0) {
                loopCountBits = ComposeChangeBits.changedAt5(composer, loopCount);
                dirty |= loopCountBits;
            }
        } else {
            dirty |= loopCountBits;
        }
        int contentScaleDefault = defaults & 0x40;
        int contentScaleBits = 1572864;
        if (contentScaleDefault == 0) {
            if ((changed & 0x180000) == 0) {
                contentScaleBits = ComposeChangeBits.changedAt6(composer, contentScale);
                dirty |= contentScaleBits;
            }
        } else {
            dirty |= contentScaleBits;
        }
        int kindDefault = defaults & 0x80;
        int kindBits = 12582912;
        if (kindDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                kindBits = ComposeChangeBits.changedAt7(composer, imageKind);
                dirty |= kindBits;
            }
        } else {
            dirty |= kindBits;
        }
        int scaleDefault = defaults & 0x100;
        int scaleBits = 100663296;
        if (scaleDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                // imageScale is compared by ordinal, with null mapped to -1. Two null scales
                // therefore compare equal, and a scale change shows up as an int change.
                scaleBits = ComposeHelpers.changedIntAt8(composer, imageScale != null ? imageScale.ordinal() : -1);
                dirty |= scaleBits;
            }
        } else {
            dirty |= scaleBits;
        }
        int callbackDefault = defaults & 0x200;
        int callbackBits = 805306368;
        if (callbackDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                callbackBits = ComposeChangeBits.changedAt9(composer, callback);
                dirty |= callbackBits;
            }
        } else {
            dirty |= callbackBits;
        }
        // Arguments past the tenth go into dirty1, which uses the same layout: callback1 in slot 0
        // (mask 6) and imageUrl in slot 1 (mask 0x30).
        int callback1Default = defaults & 0x400;
        int dirty1;
        if (callback1Default != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeSupport.changedInstanceAt0(composer, callback1);
        } else {
            dirty1 = changed1;
        }
        // An omitted imageUrl gets both low bits of slot 1 (0x30) and is later replaced by null.
        int urlDefault = defaults & 0x800;
        if (urlDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeSupport.changedAt1(composer, imageUrl);
        }
        boolean notSkipped;
        // The mask 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots. The result
        // equals 0x12492492 only when bit 0 is clear and every slot has that bit set. Only then
        // does dirty1 decide, using the same test on its two slots (0x13 against 0x12 = 18).
        if ((dirty & 0x12492493) == 306783378) {
            notSkipped = (dirty1 & 0x13) != 18;
        } else {
            notSkipped = true;
        }
        RestartScope scope;
        int restartVariant;
        // The labeled block lets the alternate route, which closes the restart group itself, jump
        // straight to installing the restart block with restartVariant 2. The main route falls
        // through with 3 instead.
        restart: {
            if (ComposeConditions.shouldRecompose(composer, dirty, notSkipped)) {
                if (modifierDefault != 0) {
                    resolvedModifier = UiModifier.EMPTY;
                }
                // Defaults are substituted only inside this branch, after the dirty bits were
                // computed from the raw arguments. Omitted loop count, kind, scale and URL become
                // null, the modifier becomes UiModifier.EMPTY, and the content scale becomes
                // ImageContentScaleDefault.DEFAULT.
                animated = ComposeUtils.resolveDefault(animatedDefault, animated);
                if (loopCountDefault != 0) {
                    resolvedLoopCount = null;
                }
                if (contentScaleDefault != 0) {
                    resolvedContentScale = ImageContentScaleDefault.DEFAULT;
                }
                if (kindDefault != 0) {
                    resolvedKind = null;
                }
                if (scaleDefault != 0) {
                    resolvedScale = null;
                }
                resolvedCallback = ComposeDefaults.nullIfDefault(callback, callbackDefault);
                resolvedCallback1 = ComposeDefaults.nullIfDefault(callback1, callback1Default);
                if (urlDefault != 0) {
                    resolvedUrl = null;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1964738057);
                }
                if (AlternateGifImage.shouldUse(composer)) {
                    composer.startReplaceGroup(1938475646);
                    // The alternate component takes a plain URL string. A null resolved URL is
                    // replaced by an empty string so the argument is never null.
                    String gifSourceUrl = ((GifUrlImpl) GifResolver.INSTANCE.resolve(gifUrl)).url;
                    if (gifSourceUrl == null) {
                        gifSourceUrl = "";
                    }
                    Integer loopCountOrNull;
                    // Integer.MAX_VALUE and null are treated alike and sent as null. For example,
                    // a loopCount of 3 is passed through while MAX_VALUE becomes null; renderGif
                    // supplies MAX_VALUE when its own loopCount is defaulted.
                    if (resolvedLoopCount != null) {
                        int intValue = resolvedLoopCount.intValue();
                        loopCountOrNull = resolvedLoopCount;
                        if (intValue == Integer.MAX_VALUE) {
                            loopCountOrNull = null;
                        }
                    } else {
                        loopCountOrNull = null;
                    }
                    // Width and height are cast from float to int, so 320.7 becomes 320. The two
                    // packed flag words move this method's dirty slots to the positions the
                    // alternate renderer reads. Any reordering of either parameter list must be
                    // mirrored in these shifts and masks.
                    AlternateGifImage.render(composer, resolvedModifier, resolvedContentScale, resolvedKind, null, resolvedScale, resolvedUrl, loopCountOrNull, gifSourceUrl, contentDescription, resolvedCallback, resolvedCallback1, null, (int) gifUrl.getWidth(), (int) gifUrl.getHeight(), ComposeUtils.packLow(dirty << 3, dirty >> 3 & 0x3f1ff0), ComposeUtils.packHigh(dirty1 << 12, dirty >> 21 & 0x380 | dirty1 << 9 & 0x1c00), 84992, animated, false, false);
                    if (ComposerHelpers.endGroupAndCheckTracing(composer, false)) {
                        ComposerTracing.traceEnd(-1079009133);
                    }
                    // The group is closed here so that the break below skips the second
                    // endRestartGroup call. A null scope means no restart block is wanted, and the
                    // method simply returns.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartVariant = 2;
                        break restart;
                    }
                    return;
                }
                // The main route reads the analytics module from a composition local and falls
                // back to SessionProvider.provideModule when none is provided. The two replace
                // groups with distinct keys keep the group structure consistent when that choice
                // flips between compositions.
                ComposerHandleImpl group = ComposerHelpers.startGroup(composer, 1939051285, false);
                AnalyticsModule module = (AnalyticsModule) LocalReader.read(LocalModules.MODULE, (ComposerHandleImpl) composer);
                if (module == null) {
                    composer.startReplaceGroup(-353089228);
                    module = SessionProvider.provideModule(composer);
                } else {
                    composer.startReplaceGroup(-353090995);
                }
                ComposerHandleImpl.endGroup(group, false);
                // The current composite key, as a string, identifies this call's position in the
                // composition. It is one of the loader's keys, so moving the composable to another
                // position rebuilds the loader.
                String compositeKey = String.valueOf(CompositionKeys.currentKey(composer));
                // 0x70 covers all of slot 1 of dirty1, which holds imageUrl. Its state decides
                // whether sizeState is reset and also feeds the loader key.
                int urlChangedBits = dirty1 & 0x70;
                boolean urlChanged = ComposeHelpers.isFlag32(urlChangedBits);
                Object rememberedSize = composer.rememberedValue();
                // Each rememberedValue call reads the next remembered slot, so the order of
                // remembered objects in this method must stay the same from one composition to the
                // next. Inserting or conditionally skipping one shifts every later read. sizeState
                // starts at LayoutSize(0L) and is recreated when the imageUrl slot flags.
                MutableState sizeState = (MutableState) (urlChanged || rememberedSize == ComposeSentinels.EMPTY ? ComposeSupport.rememberState(composer, new LayoutSize(0L)) : rememberedSize);
                // The loader is rebuilt when the module, the composite key or the imageUrl slot
                // changes. It is null when there is no imageUrl, which in turn makes the listener
                // below null.
                boolean loaderChanged = ComposeSupport.changedAny(composer, module, compositeKey, ComposeHelpers.isFlag32(urlChangedBits));
                Object loader = composer.rememberedValue();
                if (loaderChanged || loader == ComposeSentinels.EMPTY) {
                    if (resolvedUrl != null) {
                        // The size callback is given sizeState and gifUrl, tying the loader to the
                        // same size state that the modifier below reads.
                        StateImageCallback sizeCallback = new StateImageCallback(sizeState, gifUrl, 39);
                        LoadDispatcher dispatcher = LoadDispatchers.DEFAULT;
                        loader = new GifLoaderEffect(dispatcher, module, resolvedUrl, compositeKey, sizeCallback);
                    } else {
                        loader = null;
                    }
                    composer.updateRememberedValue(loader);
                }
                // The effect lambda captures mediaId and the loader. It is recreated when the
                // loader instance changes or when mediaId's slot (slot 0) reports a change.
                boolean effectChanged = composer.changedInstance(loader) | ComposeChangeBits.isSlot0Changed(dirty);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == ComposeSentinels.EMPTY) {
                    effect = new EffectLambda(mediaId, loader, 21);
                    composer.updateRememberedValue(effect);
                }
                // useEffect is keyed on the loader object, so a rebuilt loader restarts the
                // effect.
                ComposerEffect.useEffect(composer, loader, (Function1) effect);
                // The listener wraps the loader in a DisposeEffect and is cast to LoadListener for
                // the painter. It stays null whenever the loader is null.
                boolean listenerChanged = composer.changed(loader);
                Object listener = composer.rememberedValue();
                if (listenerChanged || listener == ComposeSentinels.EMPTY) {
                    if (loader != null) {
                        listener = new DisposeEffect(loader, 1);
                    } else {
                        listener = null;
                    }
                    composer.updateRememberedValue(listener);
                }
                LoadListener loadListener = (LoadListener) listener;
                // Each callback is wrapped by rememberLatest, and these holders, not the callbacks
                // themselves, are what GifStateLambda receives.
                MutableState latestCallback = StateHelpers.rememberLatest(composer, resolvedCallback);
                MutableState latestCallback1 = StateHelpers.rememberLatest(composer, resolvedCallback1);
                boolean hasCallback = ComposeConditions.isNotNull(resolvedCallback);
                boolean hasCallback1 = ComposeConditions.isNotNull(resolvedCallback1);
                // The request is keyed only on whether each callback is present and on the
                // loopCount slot (slot 5).
                boolean requestChanged = ComposeHelpers.changedBoolsOr(composer, hasCallback, ComposeChangeBits.isSlot5Changed(dirty), hasCallback1);
                Object request = composer.rememberedValue();
                if (requestChanged || request == ComposeSentinels.EMPTY) {
                    // With no loop count and neither callback set, no request model is built and
                    // the painter receives null. When renderGif is the caller, loopCount is boxed
                    // and never null, so a request is always built on that path.
                    if (resolvedLoopCount == null && latestCallback.getValue() == null && latestCallback1.getValue() == null) {
                        request = null;
                    } else {
                        request = new GifStateLambda(0, latestCallback, latestCallback1, resolvedLoopCount);
                    }
                    composer.updateRememberedValue(request);
                }
                ImageRequestModel imageRequestModel = (ImageRequestModel) request;
                // The source depends only on gifUrl (slot 1) and imageScale (slot 8). Changes to
                // any other argument reuse the remembered GifSource.
                boolean sourceChanged = ComposeChangeBits.isSlot1Changed(dirty) | ComposeChangeBits.isSlot8Changed(dirty);
                Object source = composer.rememberedValue();
                if (sourceChanged || source == ComposeSentinels.EMPTY) {
                    String sourceUrl = ((GifUrlImpl) GifResolver.INSTANCE.resolve(gifUrl)).url;
                    ParamMap params = UiFactories.newParamMap();
                    // Parameter names come from StringTable by index. The map records the media
                    // type, the GIF's float width and height, and the scale's loggingValue only
                    // when a scale is set.
                    params.put(StringTable.get(174), "gif");
                    Float width = gifUrl.getWidth();
                    params.put(StringTable.get(273), width);
                    Float height = gifUrl.getHeight();
                    params.put(StringTable.get(272), height);
                    if (resolvedScale != null) {
                        params.put(StringTable.get(2216), resolvedScale.loggingValue);
                    }
                    source = GifSourceFactory.create(sourceUrl, params.build());
                    composer.updateRememberedValue(source);
                }
                GifSource gifSource = (GifSource) source;
                // PainterFactory gets a key built from the media id; for example, mediaId "42"
                // gives "gifMediaId:42".
                String painterKey = TextJoin.concat("gifMediaId:", mediaId);
                // The target is keyed on imageKind and on the animated slot (slot 4).
                boolean targetChanged = composer.changed(resolvedKind) | ComposeChangeBits.isSlot4Changed(dirty);
                Object target = composer.rememberedValue();
                if (targetChanged || target == ComposeSentinels.EMPTY) {
                    Target baseTarget;
                    if (animated) {
                        baseTarget = ENABLED_OPTIONS;
                        target = baseTarget;
                    } else {
                        baseTarget = DISABLED_OPTIONS;
                        target = baseTarget;
                    }
                    // When an imageKind is given, a new Target is built from the chosen shared one
                    // with the kind set. Otherwise the shared instance itself is remembered.
                    if (resolvedKind != null) {
                        Target defaultTarget = Target.DEFAULT;
                        ImageRequestBuilder builder = new ImageRequestBuilder(baseTarget);
                        builder.imageKind = resolvedKind;
                        target = new Target(builder);
                    }
                    composer.updateRememberedValue(target);
                }
                // The painter state combines the listener, request model, target, source and key
                // built above, in that order of creation.
                MemeGifBitmapState painterState = PainterFactory.createPainter(composer, null, loadListener, imageRequestModel, (Target) target, gifSource, painterKey, 0, 72, false);
                composer.startReplaceGroup(-352931915);
                UiModifier modifierThen;
                // Only a URL-backed image gets the size modifier fed by sizeState. The replace
                // group opened just before wraps either branch.
                if (resolvedUrl != null) {
                    EmptyModifier companion = UiModifier.EMPTY;
                    boolean stateChanged = composer.changed(sizeState);
                    Object sizeBlock = composer.rememberedValue();
                    modifierThen = resolvedModifier.then(ComposeUtils.modifierOf(companion, stateChanged || sizeBlock == ComposeSentinels.EMPTY ? LambdaFactory.sizeModifierBlock(composer, sizeState, 84) : sizeBlock));
                } else {
                    modifierThen = resolvedModifier;
                }
                ComposerHandleImpl.endGroup(group, false);
                // The last argument packs 8 with two moved slots. contentDescription moves from
                // bits 7-9 down to bits 4-6 (dirty >> 3 & 0x70), and contentScale moves from bits
                // 19-21 to bits 13-15 (dirty >> 6 & 0xe000).
                ImageBinder.bind(composer, modifierThen, painterState, resolvedContentScale, contentDescription, 8 | dirty >> 3 & 0x70 | 0xe000 & dirty >> 6);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1899430226);
                }
            } else {
                // Skipping reuses what was emitted last time. The resolved locals still hold the
                // raw arguments, which is what the restart block then stores.
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // restartVariant only distinguishes the two exits. It is passed into GifRenderSpec
            // together with the raw changed, changed1 and defaults words.
            restartVariant = 3;
        }
        // Re-run this composable with the same arguments on recomposition.
        scope.updateBlock = new GifRenderSpec(resolvedLoopCount, resolvedUrl, resolvedContentScale, resolvedCallback, resolvedKind, resolvedModifier, gifUrl, resolvedCallback1, resolvedScale, contentDescription, mediaId, changed, changed1, defaults, restartVariant, animated);
    }

    /**
     * Draws the GIF through a GifFrameDrawable wrapped in a painter. hasSize starts true only when
     * a width is given. While it is false, no drawable exists and a measure modifier is attached;
     * once it is true, the drawable is built from the width and height states, theme colors,
     * session and callbacks. Slots in changed are mediaId, gifUrl, aspectRatio,
     * contentDescription, modifier, animated, manualControl, loopCount, contentScale and width.
     * Slots in changed1 are autoResize, imageScale, callback, callback1 and imageUrl.
     */
    public static final void renderGifAsDrawable(ComposerHandle composer, UiModifier modifier, ImageContentScale contentScale, ImageScale imageScale, ImageUrl imageUrl, GifUrlImpl gifUrl, Integer width,
                                                 String mediaId, String contentDescription, Function0 callback, Function0 callback1, float aspectRatio, int loopCount, int changed, int changed1, int defaults,
                                                 boolean animated, boolean manualControl, boolean autoResize) {
        UiModifier resolvedModifier = modifier;
        ImageScale resolvedScale = imageScale;
        ImageUrl resolvedUrl = imageUrl;
        Integer resolvedWidth = width;
        ImageContentScale resolvedContentScale = contentScale;
        Function0 resolvedCallback = callback;
        Function0 resolvedCallback1 = callback1;
        composer.startRestartGroup(-398816403);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.changedAt0(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedAt1(composer, gifUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedFloatAt2(composer, aspectRatio);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, contentDescription);
        }
        int modifierDefault = defaults & 0x10;
        // 8192 (0x2000) is the value stored in slot 4 of dirty1 when the composer reports imageUrl
        // unchanged; 16384 (0x4000) is used when it changed.
        int urlSameBits = 8192;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedAt4(composer, modifier);
        }
        int animatedDefault = defaults & 0x20;
        int animatedBits = 196608;
        if (animatedDefault == 0) {
            if ((0x30000 & changed) == 0) {
                animatedBits = ComposeHelpers.changedBooleanAt5(composer, animated);
                dirty |= animatedBits;
            }
        } else {
            dirty |= animatedBits;
        }
        int manualControlDefault = defaults & 0x40;
        int manualControlBits = 1572864;
        if (manualControlDefault == 0) {
            if ((0x180000 & changed) == 0) {
                manualControlBits = ComposeHelpers.changedBooleanAt6(composer, manualControl);
                dirty |= manualControlBits;
            }
        } else {
            dirty |= manualControlBits;
        }
        int loopCountDefault = defaults & 0x80;
        int loopCountBits = 12582912;
        if (loopCountDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                loopCountBits = ComposeHelpers.changedIntAt7(composer, loopCount);
                dirty |= loopCountBits;
            }
        } else {
            dirty |= loopCountBits;
        }
        int contentScaleDefault = defaults & 0x100;
        int contentScaleBits = 100663296;
        if (contentScaleDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                contentScaleBits = ComposeChangeBits.changedAt8(composer, contentScale);
                dirty |= contentScaleBits;
            }
        } else {
            dirty |= contentScaleBits;
        }
        int widthDefault = defaults & 0x200;
        int widthBits = 805306368;
        if (widthDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                widthBits = ComposeChangeBits.changedValueAt9(composer, width);
                dirty |= widthBits;
            }
        } else {
            dirty |= widthBits;
        }
        int autoResizeDefault = defaults & 0x400;
        int dirty1;
        if (autoResizeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeHelpers.changedBooleanAt0(composer, autoResize);
        } else {
            dirty1 = changed1;
        }
        int scaleDefault = defaults & 0x800;
        if (scaleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeHelpers.changedIntAt1(composer, imageScale != null ? imageScale.ordinal() : -1);
        }
        int callbackDefault = defaults & 0x1000;
        if (callbackDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeSupport.changedInstanceAt2(composer, callback);
        }
        int callback1Default = defaults & 0x2000;
        if (callback1Default != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeHelpers.changedAt3(composer, callback1);
        }
        int urlDefault = defaults & 0x4000;
        if (urlDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(imageUrl) ? 16384 : urlSameBits;
        }
        boolean notSkipped;
        // Same skip test as in renderGifComposable. Here 0x2493 is compared against 0x2492 (9362)
        // to cover the five slots of dirty1.
        if ((0x12492493 & dirty) == 306783378) {
            notSkipped = (dirty1 & 0x2493) != 9362;
        } else {
            notSkipped = true;
        }
        if (ComposeConditions.shouldRecompose(composer, dirty, notSkipped)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            animated = ComposeUtils.resolveDefault(animatedDefault, animated);
            manualControl = ComposeUtils.resolveFlagDefault(manualControlDefault, manualControl);
            if (loopCountDefault != 0) {
                // An omitted loopCount becomes Integer.MAX_VALUE here rather than null, because
                // this route stores it as an int on the drawable.
                loopCount = Integer.MAX_VALUE;
            }
            if (contentScaleDefault != 0) {
                resolvedContentScale = ImageContentScaleDefault.DEFAULT;
            }
            if (widthDefault != 0) {
                resolvedWidth = null;
            }
            autoResize = ComposeUtils.resolveFlagDefault(autoResizeDefault, autoResize);
            if (scaleDefault != 0) {
                resolvedScale = null;
            }
            resolvedCallback = ComposeDefaults.nullIfDefault(callback, callbackDefault);
            resolvedCallback1 = ComposeDefaults.nullIfDefault(callback1, callback1Default);
            if (urlDefault != 0) {
                resolvedUrl = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(539970456);
            }
            // gifChangedBits is the whole gifUrl slot. All three size states below are recreated
            // from it, so a new gifUrl resets hasSize, width and height together.
            int gifChangedBits = dirty & 0x70;
            boolean hasSizeChanged = ComposeHelpers.isFlag32(gifChangedBits);
            Object rememberedHasSize = composer.rememberedValue();
            // This method only reads hasSize. The state is handed to MeasureBlock further down
            // along with the width and height states.
            MutableState hasSize = (MutableState) (hasSizeChanged || rememberedHasSize == ComposeSentinels.EMPTY ? StateFactory.booleanState(composer, ComposeConditions.isNotNull(resolvedWidth)) : rememberedHasSize);
            boolean widthChanged = ComposeHelpers.isFlag32(gifChangedBits);
            Object rememberedWidth = composer.rememberedValue();
            MutableState widthState = (MutableState) (widthChanged || rememberedWidth == ComposeSentinels.EMPTY
                    ? ComposeHelpers.rememberValueState(composer, Integer.valueOf(ComposeSupport.intOrZero(resolvedWidth))) : rememberedWidth);
            boolean heightChanged = ComposeHelpers.isFlag32(gifChangedBits);
            Object rememberedHeight = composer.rememberedValue();
            // Height always starts at 0. The drawable key below reads both the width and height
            // values.
            MutableState heightState = (MutableState) (heightChanged || rememberedHeight == ComposeSentinels.EMPTY ? ComposeHelpers.rememberValueState(composer, Integer.valueOf(0)) : rememberedHeight);
            Context context = LocalReaders.readContext(composer, AndroidCompositionLocals_androidKt.getLocalContext());
            UserSession session = ComposeInterop.readUserSession(composer, SessionLocals.USER_SESSION);
            LocalKey moduleKey = LocalModules.MODULE;
            ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
            AnalyticsModule module = (AnalyticsModule) LocalReader.read(moduleKey, composerImpl);
            if (module == null) {
                composer.startReplaceGroup(-1010435724);
                module = SessionProvider.provideModule(composer);
            } else {
                composer.startReplaceGroup(-1010437491);
            }
            ComposerHandleImpl group = ComposeUtils.currentGroup(composer, false);
            // Theme colors are converted to ARGB ints and passed to the drawable constructor. They
            // are not part of the drawable key, so a theme change alone does not rebuild an
            // existing drawable.
            int backgroundColor = ColorConversion.toArgb(ThemeColors.current(composer).backgroundColor);
            int placeholderColor = ColorConversion.toArgb(ThemeColors.current(composer).placeholderColor);
            MutableState latestCallback = StateHelpers.rememberLatest(composer, resolvedCallback);
            MutableState latestCallback1 = StateHelpers.rememberLatest(composer, resolvedCallback1);
            String compositeKey = String.valueOf(CompositionKeys.currentKey(composer));
            Object rememberedSize = composer.rememberedValue();
            Object empty = ComposeSentinels.EMPTY;
            // Unlike in renderGifComposable, sizeState here is remembered with no key, so it
            // survives URL changes.
            MutableState sizeState = (MutableState) (rememberedSize == empty ? ComposeSupport.rememberState(composer, new LayoutSize(0L)) : rememberedSize);
            // The loader key is the module, the composite key and the imageUrl slot (slot 4 of
            // dirty1).
            boolean loaderChanged = ComposeSupport.changedAny(composer, module, compositeKey, ComposeChangeBits.isSlot4Changed(dirty1));
            Object rememberedLoader = composer.rememberedValue();
            if (loaderChanged || rememberedLoader == empty) {
                if (resolvedUrl != null) {
                    StateImageCallback sizeCallback = new StateImageCallback(sizeState, gifUrl, 38);
                    LoadDispatcher dispatcher = LoadDispatchers.DEFAULT;
                    rememberedLoader = new GifLoaderEffect(dispatcher, module, resolvedUrl, compositeKey, sizeCallback);
                } else {
                    rememberedLoader = null;
                }
                composer.updateRememberedValue(rememberedLoader);
            }
            GifLoaderEffect loader = (GifLoaderEffect) rememberedLoader;
            // As in the composable route, the effect captures mediaId and the loader. Here it is
            // installed with disposableEffect, keyed on the loader.
            boolean effectChanged = composer.changedInstance(loader) | ComposeChangeBits.isSlot0Changed(dirty);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(mediaId, loader, 20);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.disposableEffect(composer, effect, loader);
            // GifCallbacks bundles the two callback holders with the loader and is rebuilt only
            // when the loader changes.
            boolean callbacksChanged = composer.changed(loader);
            Object rememberedCallbacks = composer.rememberedValue();
            if (callbacksChanged || rememberedCallbacks == empty) {
                rememberedCallbacks = new GifCallbacks(latestCallback, latestCallback1, loader);
                composerImpl.updateValue(rememberedCallbacks);
            }
            GifCallbacks gifCallbacks = (GifCallbacks) rememberedCallbacks;
            GifFrameDrawable drawable;
            // Without a known size no drawable is created, and the painter below is remembered
            // around null.
            if (!ComposeSupport.isTrue(hasSize)) {
                composer.startReplaceGroup(-1256547553);
                ComposerHandleImpl.endGroup(group, false);
                drawable = null;
            } else {
                composer.startReplaceGroup(-1256488963);
                int currentWidth = StateReads.intValue(widthState);
                // The drawable is rebuilt when the width or height value changes, when gifUrl's
                // slot reads as changed, or when imageScale (slot 1 of dirty1) or animated (slot
                // 5) changes. loopCount is not part of the key.
                boolean drawableChanged = ComposeUtils.changedIntOr(composer, StateReads.intValue(heightState), composer.changedInt(currentWidth)) | ComposeConditions.matches(gifChangedBits, 32) | ComposeHelpers.isSlot1Changed(dirty1)
                        | ComposeChangeBits.isSlot5Changed(dirty);
                Object rememberedDrawable = composer.rememberedValue();
                if (drawableChanged || rememberedDrawable == empty) {
                    // The frame size spec pairs the GIF source with the current width and height
                    // state values, and height is 0 until something writes heightState.
                    FrameSizeSpec sizeSpec = FrameSizeSpec.of(GifSources.fromUrl(gifUrl), StateReads.intValue(widthState), StateReads.intValue(heightState), -1);
                    Integer renderMode = RenderModes.PRIMARY;
                    GifFrameDrawable newDrawable = new GifFrameDrawable(context, resolvedScale, session, gifCallbacks, sizeSpec, gifUrl, renderMode, mediaId, 1.0F, backgroundColor, placeholderColor);
                    rememberedDrawable = newDrawable;
                    // A new drawable is paused exactly when animated is false, and it is
                    // invalidated only if that differs from its initial paused state.
                    boolean paused = !animated;
                    if (newDrawable.paused != paused) {
                        newDrawable.paused = paused;
                        newDrawable.invalidateSelf();
                    }
                    composerImpl.updateValue(rememberedDrawable);
                }
                drawable = (GifFrameDrawable) rememberedDrawable;
                ComposerHandleImpl.endGroup(group, false);
                // loopCount is applied to the remembered drawable on every composition and
                // triggers a redraw only when it differs. For example, changing 3 to
                // Integer.MAX_VALUE redraws the drawable without rebuilding it.
                if (drawable != null && drawable.loopCount != loopCount) {
                    drawable.loopCount = loopCount;
                    drawable.invalidateSelf();
                }
            }
            DrawableImagePainter painter = DrawablePainters.remember(drawable, composer);
            // Only an animated drawable under manual control gets an extra disposable effect keyed
            // on the drawable. The other branch opens an empty replace group instead.
            if (animated && manualControl && drawable != null) {
                boolean drawableEffectChanged = ComposeDefaults.startGroupAndCheckValue(composer, drawable, -1255180050);
                Object drawableEffect = composer.rememberedValue();
                ComposeUtils.disposableEffect(composer, drawableEffectChanged || drawableEffect == empty ? LambdaFactory.drawableEffect(composer, drawable, 65) : drawableEffect, drawable);
            } else {
                composer.startReplaceGroup(-1255081067);
            }
            ComposerHandleImpl.endGroup(group, false);
            composer.startReplaceGroup(-1010286071);
            composer.startReplaceGroup(-1010308724);
            // The aspect ratio is applied first. Then comes the size tracker fed with sizeState,
            // and after that, conditionally, the measure block and the drawable-size block.
            UiModifier ratioModifier = AspectRatio.apply(resolvedModifier, aspectRatio, false);
            Object sizeBlock = composer.rememberedValue();
            UiModifier modifierThen = ComposeUtils.modifierOf(ratioModifier, sizeBlock == empty ? ComposeDefaults.sizeTracker(composer, sizeState, 83) : sizeBlock);
            // While no size is known, MeasureBlock receives the hasSize, width and height states
            // plus gifUrl, aspectRatio and autoResize. It is rebuilt when those states, autoResize
            // (slot 0 of dirty1), aspectRatio (slot 2) or gifUrl change.
            if (!ComposeSupport.isTrue(hasSize)) {
                EmptyModifier companion = UiModifier.EMPTY;
                boolean measureInputsChanged = ComposeDefaults.changedAny(composer, widthState, ComposeChangeBits.isSlot0Changed(dirty1), ComposeHelpers.isFlag32(gifChangedBits));
                boolean measureChanged = ComposeChangeBits.changedPair(composer, heightState, hasSize, ComposeChangeBits.isSlot2Changed(dirty), measureInputsChanged);
                Object measureBlock = composer.rememberedValue();
                if (measureChanged || measureBlock == empty) {
                    measureBlock = new MeasureBlock(hasSize, widthState, heightState, gifUrl, aspectRatio, 2, autoResize);
                    composer.updateRememberedValue(measureBlock);
                }
                modifierThen = modifierThen.then(UiFactories.modifierWith(companion, measureBlock));
            }
            // The drawable-size block is added only when endAndRead on hasSize returns true, no
            // explicit width was given and autoResize is on. It is rebuilt when the drawable,
            // gifUrl or aspectRatio changes.
            if (GroupStateOps.endAndRead(group, hasSize, false) && resolvedWidth == null && autoResize) {
                EmptyModifier companion = UiModifier.EMPTY;
                boolean drawableSizeChanged = ComposeConditions.changedWith(composer, drawable, ComposeHelpers.isFlag32(gifChangedBits), ComposeHelpers.isSlot2Changed(dirty));
                Object drawableSizeBlock = composer.rememberedValue();
                if (drawableSizeChanged || drawableSizeBlock == empty) {
                    drawableSizeBlock = new DrawableSizeBlock(gifUrl, drawable, aspectRatio, 16);
                    composer.updateRememberedValue(drawableSizeBlock);
                }
                modifierThen = modifierThen.then(ComposeUtils.modifierOf(companion, drawableSizeBlock));
            }
            ComposerHandleImpl.endGroup(group, false);
            // dirty >> 12 moves modifier (slot 4) into slot 0 and contentScale (slot 8) into slot
            // 4. dirty >> 6 & 0x70 moves contentDescription (slot 3) into slot 1, and 8 is ORed on
            // top.
            ImageBinder.bind(composer, modifierThen, painter, resolvedContentScale, contentDescription, ComposeUtils.packFlags(dirty >> 12, dirty >> 6 & 0x70 | 8));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1635808378);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the raw flag words and the locals, which on the skip path
            // still hold the caller's arguments.
            scope.updateBlock = new GifDrawableRestart(resolvedModifier, resolvedContentScale, resolvedScale, resolvedUrl, gifUrl, resolvedWidth, mediaId, contentDescription, resolvedCallback, resolvedCallback1, aspectRatio, loopCount, changed, changed1, defaults, animated, manualControl,
                    autoResize);
        }
    }

    /**
     * Entry point that picks the route. It uses AlternateGifImage when that applies, otherwise
     * renderGifComposable when RendererSupport is available and the remembered gate allows it, and
     * renderGifAsDrawable in every other case. Slots in changed are mediaId, gifUrl, aspectRatio,
     * contentDescription, modifier, animated, manualControl, loopCount, contentScale and
     * preferCompose. Slots in changed1 are width, autoResize, imageScale, callback, callback1 and
     * imageUrl. Bits 0x10 through 0x8000 of defaults mark modifier through imageUrl as omitted.
     */
    public static final void renderGif(ComposerHandle composer, UiModifier modifier, ImageContentScale contentScale, ImageScale imageScale, ImageUrl imageUrl, GifUrlImpl gifUrl, Integer width,
                                       String mediaId, String contentDescription, Function0 callback, Function0 callback1, float aspectRatio, int loopCount, int changed, int changed1, int defaults,
                                       boolean animated, boolean manualControl, boolean preferCompose, boolean autoResize) {
        ImageScale resolvedScale = imageScale;
        ImageUrl resolvedUrl = imageUrl;
        Integer resolvedWidth = width;
        Function0 resolvedCallback = callback;
        Function0 resolvedCallback1 = callback1;
        UiModifier resolvedModifier = modifier;
        ImageContentScale resolvedContentScale = contentScale;
        // checkFlag is 1 or 0, depending on checkArgs for mediaId and gifUrl. It is later passed
        // as a boolean to the group and aspect-ratio helpers, and as an int to the restart blocks
        // and to renderGifAsDrawable.
        int checkFlag = ComposeConditions.checkArgs(mediaId, gifUrl) ? 1 : 0;
        composer.startRestartGroup(-1142561262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.changedAt0(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedAt1(composer, gifUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedFloatAt2(composer, aspectRatio);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, contentDescription);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedAt4(composer, modifier);
        }
        int animatedDefault = defaults & 0x20;
        // urlBits (0x30000) is the full mask of slot 5. It serves the imageUrl slot of dirty1
        // further down, while animated's slot in dirty uses the same value as a literal.
        int urlBits = 196608;
        if (animatedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeHelpers.changedBooleanAt5(composer, animated);
        }
        int manualControlDefault = defaults & 0x40;
        int manualControlBits = 1572864;
        if (manualControlDefault == 0) {
            if ((changed & 0x180000) == 0) {
                manualControlBits = ComposeHelpers.changedBooleanAt6(composer, manualControl);
                dirty |= manualControlBits;
            }
        } else {
            dirty |= manualControlBits;
        }
        int loopCountDefault = defaults & 0x80;
        int loopCountBits = 12582912;
        if (loopCountDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                loopCountBits = ComposeHelpers.changedIntAt7(composer, loopCount);
                dirty |= loopCountBits;
            }
        } else {
            dirty |= loopCountBits;
        }
        int contentScaleDefault = defaults & 0x100;
        int contentScaleBits = 100663296;
        if (contentScaleDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                contentScaleBits = ComposeChangeBits.changedAt8(composer, contentScale);
                dirty |= contentScaleBits;
            }
        } else {
            dirty |= contentScaleBits;
        }
        int preferComposeDefault = defaults & 0x200;
        int preferComposeBits = 805306368;
        if (preferComposeDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                preferComposeBits = ComposeChangeBits.changedBooleanAt9(composer, preferCompose);
                dirty |= preferComposeBits;
            }
        } else {
            dirty |= preferComposeBits;
        }
        int widthDefault = defaults & 0x400;
        int dirty1;
        if (widthDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeSupport.changedAt0(composer, width);
        } else {
            dirty1 = changed1;
        }
        int autoResizeDefault = defaults & 0x800;
        if (autoResizeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeHelpers.changedBooleanAt1(composer, autoResize);
        }
        int scaleDefault = defaults & 0x1000;
        if (scaleDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeHelpers.changedIntAt2(composer, ComposerHelpers.ordinalOrMinusOne(imageScale));
        }
        int callbackDefault = defaults & 0x2000;
        if (callbackDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeHelpers.changedAt3(composer, callback);
        }
        int callback1Default = defaults & 0x4000;
        if (callback1Default != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= StateReads.changedAt4(composer, callback1);
        }
        int urlDefault = defaults & 0x8000;
        if (urlDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                urlBits = ComposeChangeBits.changedAt5(composer, imageUrl);
                dirty1 |= urlBits;
            }
        } else {
            dirty1 |= urlBits;
        }
        boolean notSkipped;
        // Same skip test again. Here 0x12493 is compared against 0x12492 (74898) to cover the six
        // slots of dirty1.
        if ((dirty & 0x12492493) == 306783378) {
            notSkipped = (0x12493 & dirty1) != 74898;
        } else {
            notSkipped = true;
        }
        RestartScope scope;
        GifRestart restart;
        if (ComposeConditions.shouldRecompose(composer, dirty, notSkipped)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            animated = ComposeUtils.resolveDefault(animatedDefault, animated);
            manualControl = ComposeUtils.resolveFlagDefault(manualControlDefault, manualControl);
            if (loopCountDefault != 0) {
                // An omitted loopCount becomes Integer.MAX_VALUE, which the alternate route later
                // turns into null.
                loopCount = Integer.MAX_VALUE;
            }
            if (contentScaleDefault != 0) {
                resolvedContentScale = ImageContentScaleDefault.DEFAULT;
            }
            preferCompose = ComposeUtils.resolveFlagDefault(preferComposeDefault, preferCompose);
            if (widthDefault != 0) {
                resolvedWidth = null;
            }
            autoResize = ComposeUtils.resolveFlagDefault(autoResizeDefault, autoResize);
            if (scaleDefault != 0) {
                resolvedScale = null;
            }
            resolvedCallback = ComposeDefaults.nullIfDefault(callback, callbackDefault);
            resolvedCallback1 = ComposeDefaults.nullIfDefault(callback1, callback1Default);
            if (urlDefault != 0) {
                resolvedUrl = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1805016599);
            }
            // The session scope is read before the route is chosen because the gate below is keyed
            // on it.
            SessionScope sessionScope = SessionProvider.provideSession(composer);
            boolean forced = false;
            // In the alternate route, the aspect ratio is applied to the modifier and playback
            // runs only when animated is true and manualControl is false. A loopCount of MAX_VALUE
            // becomes null, and an explicit width overrides the GIF's own width after its int
            // cast.
            if (AlternateGifImage.shouldUse(composer)) {
                composer.startReplaceGroup(-425784949);
                String gifSourceUrl = ((GifUrlImpl) GifResolver.INSTANCE.resolve(gifUrl)).url;
                if (gifSourceUrl == null) {
                    gifSourceUrl = "";
                }
                UiModifier ratioModifier = AspectRatio.apply(resolvedModifier, aspectRatio, checkFlag != 0);
                boolean playing = animated && !manualControl;
                Integer boxedLoopCount = loopCount;
                AlternateGifImage.render(composer, ratioModifier, resolvedContentScale, null, null, resolvedScale, resolvedUrl, boxedLoopCount.intValue() == Integer.MAX_VALUE ? null : boxedLoopCount,
                        gifSourceUrl, contentDescription, resolvedCallback, resolvedCallback1, null, resolvedWidth != null ? resolvedWidth.intValue() : (int) gifUrl.getWidth(),
                        (int) gifUrl.getHeight(), dirty >> 6 & 0x70 | dirty >> 9 & 0x70000 | dirty1 << 21 & 0x70000000,
                        dirty1 >> 3 & 0x1f80 | dirty1 & 0x70000, 85056, playing, checkFlag != 0, checkFlag != 0);
                if (ComposerHelpers.endGroupAndCheckTracing(composer, checkFlag != 0)) {
                    ComposerTracing.traceEnd(-730941133);
                }
                // This route closes the restart group itself and installs the restart block with
                // checkFlag as its int argument. It returns in both cases, so the shared closing
                // code below never runs a second time.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new GifRestart(resolvedModifier, resolvedContentScale, resolvedScale, resolvedUrl, gifUrl, resolvedWidth, mediaId, contentDescription, resolvedCallback, resolvedCallback1, aspectRatio, loopCount, changed, changed1, defaults, checkFlag,
                            animated, manualControl, preferCompose, autoResize);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            ComposerHandleImpl group = ComposerHelpers.startGroup(composer, -425195856, checkFlag != 0);
            render: {
                // When RendererSupport is unavailable, the gate is never evaluated and control
                // falls through to the drawable route after this block.
                if (!RendererSupport.isAvailable()) {
                    composer.startReplaceGroup(-425120066);
                    ComposerHandleImpl.endGroup(group, checkFlag != 0);
                } else {
                    // The gate is remembered and recomputed only when sessionScope changes or when
                    // preferCompose's slot equals 0x20000000. Because forced is always false, the
                    // extra term reduces to that comparison.
                    boolean gateChanged = ComposeDefaults.startGroupAndCheck(composer, sessionScope, -425089340) | ((dirty & 0x70000000) == 536870912 ? true : forced);
                    Object rememberedGate = composer.rememberedValue();
                    if (gateChanged || rememberedGate == ComposeSentinels.EMPTY) {
                        boolean useComposable;
                        // preferCompose forces the composable route. Otherwise a flag from the
                        // session's config decides.
                        if (!preferCompose) {
                            useComposable = ComposeConditions.isEnabled(ComposeConditions.configFor(sessionScope, checkFlag != 0), 36318582757403294L);
                        } else {
                            useComposable = true;
                        }
                        rememberedGate = ComposeUtils.rememberBoolean(composer, useComposable);
                    }
                    boolean useComposable = ComposeConditions.asBoolean(rememberedGate);
                    ComposerHandleImpl.endGroup(group, checkFlag != 0);
                    if (useComposable) {
                        composer.startReplaceGroup(-424882291);
                        UiModifier ratioModifier = AspectRatio.apply(resolvedModifier, aspectRatio, checkFlag != 0);
                        boolean playing = animated && !manualControl;
                        // loopCount is boxed here, so renderGifComposable never sees a null loop
                        // count on this path, even for Integer.MAX_VALUE.
                        Integer boxedLoopCount = loopCount;
                        int shifted = dirty >> 6;
                        int lowFlags = ComposeDefaults.combineBits(dirty & 0x7e | dirty >> 3 & 0x380, shifted & 0x70000, shifted);
                        int shiftedHigh = dirty1 << 18;
                        // imageKind is passed as null and defaults as 128 (0x80, the imageKind bit
                        // of that method), and playing is passed as animated. The changed1 word
                        // dirty1 >> 12 & 0x7e moves callback1 from slot 4 and imageUrl from slot 5
                        // into slots 0 and 1, where the callee reads them.
                        renderGifComposable(composer, ratioModifier, resolvedContentScale, null, resolvedScale, resolvedUrl, gifUrl, boxedLoopCount, mediaId, contentDescription, resolvedCallback, resolvedCallback1,
                                ComposeInterop.combineFlags(lowFlags, 0xe000000 & shiftedHigh, shiftedHigh, 1879048192), dirty1 >> 12 & 0x7e, 128, playing);
                        break render;
                    }
                }
                // This replace group covers both fallbacks: RendererSupport unavailable, and the
                // gate choosing the drawable route.
                composer.startReplaceGroup(-424420732);
                // The flags are remapped for the drawable route. 0xffffffe & dirty keeps slots 0
                // to 8, and dirty1 << 27 & 0x70000000 moves width from slot 0 of dirty1 into slot
                // 9. dirty1 >> 3 & 0xfffe then shifts the remaining dirty1 slots down by one, so
                // autoResize lands in slot 0. checkFlag goes in as defaults, and that method tests
                // no bit below 0x10, so every argument is used as given.
                renderGifAsDrawable(composer, resolvedModifier, resolvedContentScale, resolvedScale, resolvedUrl, gifUrl, resolvedWidth, mediaId, contentDescription, resolvedCallback, resolvedCallback1, aspectRatio, loopCount,
                        0xffffffe & dirty | dirty1 << 27 & 0x70000000, dirty1 >> 3 & 0xfffe, checkFlag, animated, manualControl, autoResize);
            }
            if (ComposerTracing.endGroupAndCheck(group, checkFlag != 0)) {
                ComposerTracing.traceEnd(-693275300);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On the normal exit, the restart block carries 1 as its int argument regardless of
        // checkFlag.
        restart = new GifRestart(resolvedModifier, resolvedContentScale, resolvedScale, resolvedUrl, gifUrl, resolvedWidth, mediaId, contentDescription, resolvedCallback, resolvedCallback1, aspectRatio, loopCount, changed, changed1, defaults, 1, animated, manualControl, preferCompose,
                autoResize);
        scope.updateBlock = restart;
    }

    /**
     * Forwards with no scale or width, loopCount 0 and changed1 0, so every dirty1 slot is
     * compared. The caller supplies the defaults mask, and loopCount 0 is used only when bit 0x80
     * is clear in it.
     */
    public static final void renderGifWithCallbacks(ComposerHandle composer, UiModifier modifier, ImageContentScale contentScale, ImageUrl imageUrl, GifUrlImpl gifUrl, String mediaId, String contentDescription,
                                                    Function0 callback, Function0 callback1, float aspectRatio, int changed, int defaults) {
        renderGif(composer, modifier, contentScale, null, imageUrl, gifUrl, null, mediaId, contentDescription, callback, callback1, aspectRatio, 0, changed, 0, defaults, false, false, false, false);
    }

    /**
     * 65248 is 0xFEE0, which defaults every optional argument from animated through imageUrl
     * except contentScale (0x100). The modifier (0x10) is taken from the caller.
     */
    public static final void renderGifWithContentScale(ComposerHandle composer, UiModifier modifier, ImageContentScale contentScale, GifUrlImpl gifUrl, String mediaId, String contentDescription, float aspectRatio, int changed) {
        renderGif(composer, modifier, contentScale, null, null, gifUrl, null, mediaId, contentDescription, null, null, aspectRatio, 0, changed, 0, 65248, false, false, false, false);
    }

    /**
     * 32736 is 0x7FE0, covering bits 0x20 through 0x4000. contentScale is therefore defaulted,
     * while imageUrl (0x8000) and the modifier are kept.
     */
    public static final void renderGifWithImageUrl(ComposerHandle composer, UiModifier modifier, ImageUrl imageUrl, GifUrlImpl gifUrl, String mediaId, String contentDescription, float aspectRatio, int changed) {
        renderGif(composer, modifier, null, null, imageUrl, gifUrl, null, mediaId, contentDescription, null, null, aspectRatio, 0, changed, 0, 32736, false, false, false, false);
    }

    /**
     * 65504 is 0xFFE0, which defaults every optional argument except the modifier. changed 3072
     * (0xc00) fills the contentDescription slot, so the null description is never compared.
     */
    public static final void renderGifWithoutDescription(ComposerHandle composer, UiModifier modifier, GifUrlImpl gifUrl, String mediaId, float aspectRatio) {
        renderGif(composer, modifier, null, null, null, gifUrl, null, mediaId, null, null, null, aspectRatio, 0, 3072, 0, 65504, false, false, false, false);
    }

    /**
     * Uses the same mask 0xFFE0 as the overload above, but the description is a real argument and
     * its change bits come from the caller.
     */
    public static final void renderGifWithDescription(ComposerHandle composer, UiModifier modifier, GifUrlImpl gifUrl, String mediaId, String contentDescription, float aspectRatio, int changed) {
        renderGif(composer, modifier, null, null, null, gifUrl, null, mediaId, contentDescription, null, null, aspectRatio, 0, changed, 0, 65504, false, false, false, false);
    }
}
