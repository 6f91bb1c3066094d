/*
 * Renders a sponsored carousel as one layout node: a horizontally scrolling list of ad cards, with
 * an optional call-to-action text, meta row or attachment label beneath it. AdCarouselContent
 * reads the user session and module name from composition locals. It derives per-ad values such as
 * caption placement, CTA style and text, expand states, aspect ratio, item width and paddings, and
 * caches each in the composer's remembered slots, rebuilding a value only when its inputs change
 * or its slot is empty. The order of rememberedValue reads and group starts must stay the same
 * from one composition to the next, because each read takes the next slot in sequence.
 * findCenteredItemIndex and resolveScaledSpacing are independent helpers over list scroll state
 * and scaled spacing.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.sponsored.ui.AdSingleTapLoggingKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class AdCarouselRenderer {
    /**
     * End padding used when the carousel has a header; for one module it is also subtracted once
     * more from the item width.
     */
    public static final float cardPadding = SpacingTokens.carouselTrailing;
    public static final float itemSpacing = TdsSpacing.space9;

    /**
     * Returns f2 unless f is a positive number; because the test is !(f > 0), a NaN f also returns
     * f2. Otherwise the holder's value times f is passed with f2 to clampTo, and that result's
     * value is returned. For example, a value of 200 and f of 0.5 give 100 as the scaled input.
     */
    public static final float resolveScaledSpacing(ComposeFloatHolder composeFloatHolder, Float f, float f2) {
        return (f == null || !(f.floatValue() > 0.0f)) ? f2 : CollectionUtils3.clampTo(ImageUrlFactory.toFloatHolder(f2), composeFloatHolder.value * f.floatValue()).value;
    }

    /** Index of the last visible item with at least half of its size inside the viewport, or 0. */
    public static final int findCenteredItemIndex(LazyListState lazyListState) {
        Object obj;
        ItemEntry itemEntry;
        // The iterator is read only through hasPrevious and previous, so the scan runs from the
        // end toward the start, and the first match found is the last qualifying item.
        ListIterator listIteratorOf = ViewUtils.listIteratorOf(ComposeHelpers2.getLazyItems(lazyListState));
        do {
            // Running out of items leaves obj null, which maps to index 0 below, so an empty list
            // and a match on item 0 give the same result.
            if (!listIteratorOf.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIteratorOf.previous();
            itemEntry = (ItemEntry) obj;
            // Visible length is the item's end clipped to the viewport end offset, minus its start
            // clipped at 0. Example: offset -30, size 100 and viewport end 1000 give min(70, 1000)
            // - 0 = 70, which passes the half-size test of 50.
            int min = Math.min(itemEntry.offset + itemEntry.size, CoreUtils.getLazyListItem(lazyListState).endOffset);
            int size = itemEntry.size;
            // The test is inclusive: offset 950, size 100 and end 1000 leave exactly 50 visible,
            // and that still counts.
            if (min - Math.max(itemEntry.offset, 0) >= size * 0.5f) {
                break;
            }
        } while (true);
        itemEntry = (ItemEntry) obj;
        return itemEntry != null ? itemEntry.index : 0;
    }

    /**
     * Parameter i carries change bits for subListableList, adModel2, contentSlot, adCarouselState,
     * suspendFunction2, z, modifier3, num, attachmentSpec and function3. i2 carries them for
     * function0, suspendFunction22, function1 and function32. i3 flags which optional arguments
     * take defaults. z is forwarded to the item content.
     */
    public static final void AdCarouselContent(UiComposer composer, Modifier3 modifier3, ContentSlot contentSlot, AttachmentSpec attachmentSpec, AdModel2 adModel2, AdCarouselState adCarouselState, Integer num, Function0 function0, Function1 function1, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, Function3 function3, Function3 function32, SubListableList subListableList, int i, int i2, int i3, boolean z) {
        // Working copies that receive the defaults; the restart lambda at the end captures these,
        // so a restarted call sees the resolved values.
        Modifier3 modifier32 = modifier3;
        AttachmentSpec attachmentSpec2 = attachmentSpec;
        Integer num2 = num;
        Function0 function02 = function0;
        Function1 function12 = function1;
        SuspendFunction2 suspendFunction23 = suspendFunction22;
        Function3 function33 = function3;
        Function3 function34 = function32;
        // Opened here and closed by endRestartGroup after either the body or the skip path, so
        // both paths must reach that call.
        composer.startRestartGroup(1163902194);
        // Change bits for each parameter, unless the caller already provided them
        int i4;
        // When the caller's bits for a parameter are already non-zero, the comparison is skipped
        // and those bits are kept as they are.
        if ((i & 6) == 0) {
            i4 = HashUtils3.changedItemsBits(composer, subListableList) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= HashUtils3.changedModelBits(composer, adModel2);
        }
        if ((i & 384) == 0) {
            i4 |= ComposeHelpers.changedIntBits(composer, contentSlot.ordinal());
        }
        if ((i & 3072) == 0) {
            i4 |= ComposeChangeBits.changedStateBits(composer, adCarouselState);
        }
        if ((i & 24576) == 0) {
            i4 |= HashUtils3.changedLoaderBits(composer, suspendFunction2);
        }
        if ((i & 196608) == 0) {
            i4 |= ComposeHelpers.changedBooleanBits(composer, z);
        }
        // Each i3 bit marks an argument as defaulted; for those, fixed bits are ORed in instead of
        // comparing the argument, and the default value itself is substituted only inside the
        // recompose branch below.
        int i5 = i3 & 64;
        int i6 = 1572864;
        if (i5 == 0) {
            if ((i & 1572864) == 0) {
                i6 = ComposeChangeBits.changedModifierBits(composer, modifier3);
                i4 |= i6;
            }
        } else {
            i4 |= i6;
        }
        int i7 = i3 & 128;
        int i8 = 12582912;
        if (i7 == 0) {
            if ((i & 12582912) == 0) {
                i8 = ComposeChangeBits.changedIntegerBits(composer, num);
                i4 |= i8;
            }
        } else {
            i4 |= i8;
        }
        int i9 = i3 & 256;
        int i10 = 100663296;
        if (i9 == 0) {
            if ((i & 100663296) == 0) {
                i10 = ComposeChangeBits.changedAttachmentBits(composer, attachmentSpec);
                i4 |= i10;
            }
        } else {
            i4 |= i10;
        }
        int i11 = i3 & 512;
        int i12 = 805306368;
        if (i11 == 0) {
            if ((i & 805306368) == 0) {
                i11 = 0;
                i12 = ComposeChangeBits.changedFunctionBits(composer, function3);
                i4 |= i12;
            }
        } else {
            i4 |= i12;
        }
        // Arguments after function3 report into a second word, i14, which is seeded from i2 and
        // built the same way.
        int i13 = i3 & 1024;
        int i14;
        if (i13 != 0) {
            i14 = i2 | 6;
        } else {
            i13 = 0;
            if ((i2 & 6) == 0) {
                i14 = i2 | HashUtils3.changedCallbackBits(composer, function0);
            } else {
                i14 = i2;
            }
        }
        int i15 = i3 & 2048;
        if (i15 != 0) {
            i14 |= 48;
        } else {
            i15 = 0;
            if ((i2 & 48) == 0) {
                i14 |= ComposeChangeBits.changedSuspendBits(composer, suspendFunction22);
            }
        }
        int i16 = i3 & 4096;
        if (i16 != 0) {
            i14 |= 384;
        } else if ((i2 & 384) == 0) {
            i14 |= ComposeHelpers.changedFunction1Bits(composer, function1);
        }
        int i17 = i3 & 8192;
        if (i17 != 0) {
            i14 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i14 |= ComposeHelpers.changedFunction3Bits(composer, function32);
        }
        boolean z1;
        // z1 is false only when i4 and i14 both match fixed patterns under their masks.
        // shouldRecompose combines z1 with i4, and a false result leads to skipToGroupEnd, which
        // keeps the previous output.
        if ((i4 & 306783379) == 306783378) {
            z1 = false;
            if ((i14 & 1171) != 1170) {
                z1 = true;
            }
        } else {
            z1 = true;
        }
        if (CollectionUtils4.shouldRecompose(composer, i4, z1)) {
            // Defaults are Modifier3.Companion for the modifier and null for num, attachmentSpec,
            // function3, suspendFunction22 and function32; function0 and function1 are resolved
            // through helpers keyed on their i3 bit.
            if (i5 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (i7 != 0) {
                num2 = null;
            }
            if (i9 != 0) {
                attachmentSpec2 = null;
            }
            if (i11 != 0) {
                function33 = null;
            }
            function02 = ComposeUtils.defaultIfUnset(function0, i13);
            if (i15 != 0) {
                suspendFunction23 = null;
            }
            function12 = ComposeUtils.withDefaultFunction(function1, i16);
            if (i17 != 0) {
                function34 = null;
            }
            // The trace event started here is ended after the layout node closes, and only when
            // endNodeAndCheckTrace reports tracing.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1010552907);
            }
            // The session and module name come from composition locals. i18 keeps just the
            // adModel2 change bits and serves as the ad invalidation key for most remembered
            // values below.
            LocalKey userSessionKey = UserSessionLocal.LOCAL;
            UserSession userSessionLocal = ComposeModifierHelpers.getUserSessionLocal(composer, userSessionKey);
            LocalKey moduleNameKey = ModuleNameLocal.LOCAL;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Object moduleName = LocalReader.currentValue(moduleNameKey, composerImpl);
            boolean zChanged = composer.changed(userSessionLocal);
            int i18 = i4 & 112;
            boolean zChangedMixed = ComposeUtils.changedMixed(composer, moduleName, zChanged, ComposeHelpers.isFlag32(i18));
            Object objRememberedValue = composer.rememberedValue();
            // The lambda binds the ad, the module name and the session; it is rebuilt when
            // changedMixed reports a change or the slot is still empty.
            if (zChangedMixed || objRememberedValue == ComposerMarkers.EMPTY) {
                objRememberedValue = new CarouselLambda(26, adModel2, moduleName, userSessionLocal);
                composer.updateRememberedValue(objRememberedValue);
            }
            UiComposerImpl composerImpl2;
            Object objLoader;
            // Without suspendFunction2 there is no loader, and objLoader stays null for every
            // later branch that checks it.
            if (suspendFunction2 == null) {
                composerImpl2 = ComposeGroups.replaceGroupImpl(composer, 540918577, false);
                objLoader = null;
            } else {
                // The loader wrapper pairs suspendFunction2 with the remembered lambda and is
                // rebuilt when the keyed check sees either one change.
                boolean zChangedFunctionKeyed = ComposeUtils3.changedFunctionKeyed(composer, objRememberedValue, suspendFunction2, 540918578);
                objLoader = composer.rememberedValue();
                if (zChangedFunctionKeyed || objLoader == ComposerMarkers.EMPTY) {
                    AttachmentRenderSpec attachmentRenderSpec;
                    objLoader = attachmentRenderSpec = new AttachmentRenderSpec(16, suspendFunction2, objRememberedValue);
                    composer.updateRememberedValue(attachmentRenderSpec);
                }
                composerImpl2 = ImageUrlFactory.endGroupImpl(composer, false);
            }
            // A CardIndexLogger exists only when the ad has a body. With a null body the
            // remembered value is null, and that null is what the loader wrapper, the scroll
            // effect and the list tracking below receive.
            String str = adModel2.body;
            boolean changedSessionAndLabel = CollectionUtils4.changedSessionAndLabel(composer, userSessionLocal, str);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changedSessionAndLabel || objRememberedValue2 == ComposerMarkers.EMPTY) {
                if (str != null) {
                    objRememberedValue2 = new CardIndexLogger(userSessionLocal, str);
                } else {
                    objRememberedValue2 = null;
                }
                composer.updateRememberedValue(objRememberedValue2);
            }
            SuspendFunction2 suspendFunction24;
            SuspendFunction2 suspendFunction25;
            // suspendFunction24 wraps the loader with the logger. suspendFunction25 adds a further
            // wrapper only when suspendFunction24, suspendFunction22 and function1 are all
            // present, and otherwise equals suspendFunction24. With no loader, both are null.
            if (objLoader == null) {
                // Each branch opens and closes groups with its own keys, so the composer keeps the
                // slot layouts of the loaded and unloaded paths apart.
                composer.startReplaceGroup(541289337);
                UiComposerImpl.endGroup(composerImpl2, false);
                suspendFunction24 = null;
                composer.startReplaceGroup(541909555);
                UiComposerImpl.endGroup(composerImpl2, false);
                suspendFunction25 = suspendFunction24;
            } else {
                composer.startReplaceGroup(541289338);
                boolean zChangedObjectAndInt = ComposeHelpers.changedObjectAndInt(composer, objRememberedValue2, objLoader);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChangedObjectAndInt || objRememberedValue3 == ComposerMarkers.EMPTY) {
                    AttachmentRenderSpec attachmentRenderSpec;
                    objRememberedValue3 = attachmentRenderSpec = new AttachmentRenderSpec(15, objRememberedValue2, objLoader);
                    composer.updateRememberedValue(attachmentRenderSpec);
                }
                suspendFunction24 = (SuspendFunction2) objRememberedValue3;
                UiComposerImpl.endGroup(composerImpl2, false);
                if (suspendFunction24 != null && suspendFunction23 != null && function12 != null) {
                    composer.startReplaceGroup(541589418);
                    // Rebuilt when changedMixed reports a change across suspendFunction24, the
                    // logger and lambda pair, and a flag derived from i14.
                    boolean zChangedMixed2 = ComposeUtils.changedMixed(composer, suspendFunction24, ComposeHelpers.changedObjectAndInt(composer, objRememberedValue2, objRememberedValue), ComposeChangeBits.isChangedBitsEqualC(i14));
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChangedMixed2 || objRememberedValue4 == ComposerMarkers.EMPTY) {
                        objRememberedValue4 = new SwitchLambda10(16, objRememberedValue, suspendFunction24, objRememberedValue2, function12);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    suspendFunction25 = (SuspendFunction2) objRememberedValue4;
                    UiComposerImpl.endGroup(composerImpl2, false);
                } else {
                    composer.startReplaceGroup(541909555);
                    UiComposerImpl.endGroup(composerImpl2, false);
                    suspendFunction25 = suspendFunction24;
                }
            }
            // The scroll state is remembered, so it survives recomposition. The scroll effect is
            // keyed on that state and on the logger, and is rebuilt when either one changes.
            LazyListState lazyListState = LazyListStateFactory.rememberLazyListState(composer);
            boolean zChangedObjectAndInt2 = ComposeHelpers.changedObjectAndInt(composer, objRememberedValue2, lazyListState);
            Object objScrollEffect = composer.rememberedValue();
            if (zChangedObjectAndInt2 || objScrollEffect == ComposerMarkers.EMPTY) {
                objScrollEffect = new ScrollEffectLambda(lazyListState, objRememberedValue2, null, 47);
                composer.updateRememberedValue(objScrollEffect);
            }
            ImageUrlFactory.keyedEffect(composer, objScrollEffect, lazyListState, objRememberedValue2);
            Object objRememberedValue5 = composer.rememberedValue();
            Object emptyMarker = ComposerMarkers.EMPTY;
            // Created only when the slot is empty, so the list lambda keeps the list state, ad and
            // function3 from its first composition. It also owns a new ItemStateList, an
            // IntHolder4 starting at 0 and an ActionDispatcher37.
            if (objRememberedValue5 == emptyMarker) {
                ItemStateList itemStateList = CollectionFactory.newItemStateList();
                IntHolder4 intHolder4 = new IntHolder4(0);
                ActionDispatcher37 actionDispatcher37 = new ActionDispatcher37(0);
                objRememberedValue5 = new ListLambda(1, lazyListState, adModel2, actionDispatcher37, function33, itemStateList, intHolder4);
                composer.updateRememberedValue(objRememberedValue5);
            }
            ListLambda listLambda = (ListLambda) objRememberedValue5;
            // function32, adModel2 and the RTL flag are held in mutable states, so the once-built
            // ListLambda2 below reads their current values through them.
            MutableState stateHolderRememberMutableState = MutableStateFactory.rememberMutableState(composer, function34);
            MutableState stateHolderRememberMutableState2 = MutableStateFactory.rememberMutableState(composer, adModel2);
            MutableState boolRememberBoolState = ComposeUtils.rememberBoolState(composer, UiHelpers.isRtlLayout(composer));
            Object objRememberedValue6 = composer.rememberedValue();
            // Built only on an empty slot and recorded as a side effect, rather than stored with
            // updateRememberedValue.
            if (objRememberedValue6 == emptyMarker) {
                StateSelectorFunction stateSelectorFunction = new StateSelectorFunction(lazyListState, 31);
                ConfigGateThunk configGateThunk = ConfigGateThunk.create(boolRememberBoolState, 640);
                ComposeLambda composeLambda = new ComposeLambda(20, stateHolderRememberMutableState, stateHolderRememberMutableState2);
                ListLambda2 listLambda2;
                objRememberedValue6 = listLambda2 = new ListLambda2(stateSelectorFunction, configGateThunk, composeLambda);
                composerImpl.recordSideEffect(listLambda2);
            }
            ListLambda2 listLambda22 = (ListLambda2) objRememberedValue6;
            // Animated width source; its current value, stateWidth, feeds both the item width and
            // the corner spec.
            StateHolder31 stateHolderAnimatedOffset = AnimatedOffset.animatedOffset(null, composer, null, 8.0f, 390, 10);
            float fCurrentElevation = SpacingDefaults2.currentElevation(composer);
            // With a header, the start padding is 60 and the end padding is cardPadding; without
            // one, both are 12. Each then adds the elevation, so elevation 4 with no header gives
            // 16 on both sides.
            boolean hasHeader = adCarouselState.hasHeader;
            float f1 = 12.0f;
            float f2;
            if (hasHeader) {
                f1 = 60.0f;
                f2 = cardPadding;
            } else {
                f2 = 12.0f;
            }
            float startPadding = f1 + fCurrentElevation;
            float endPadding = f2 + fCurrentElevation;
            float f = SessionProvider5.getConfiguration(composer).screenWidthDp - 2.0f * fCurrentElevation;
            float stateWidth = SessionProvider5.getStateWidth(stateHolderAnimatedOffset);
            String moduleNameFromLocal = ComposeHelpers2.getModuleNameFromLocal(composer, moduleNameKey);
            float widthFactor = adCarouselState.isDimmed ? 1.0f : 0.85f;
            // Example: screen 400 and elevation 4 give f = 392; with no header and stateWidth 8,
            // available = 392 - 12 - 8 - 12 = 360. A dimmed state keeps the full 360, and any
            // other state scales it by 0.85 to 306. For the one named module, stateWidth, 60 and
            // cardPadding are taken off again before scaling.
            float availableWidth = f - f1 - stateWidth - f2;
            float itemWidth = ("ig_text_feed_self_profile".equals(moduleNameFromLocal) ? availableWidth - stateWidth - 60.0f - cardPadding : availableWidth) * widthFactor;
            // Caption placement is recomputed with the default experiment group when the session
            // instance or the adModel2 change bits change.
            boolean zChanged2 = composer.changedInstance(userSessionLocal) | CollectionUtils4.changedMaskFlag(i18, 32);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue7 == emptyMarker) {
                ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                Preconditions.checkNotNull(experimentGroup);
                objRememberedValue7 = CaptionPlacementResolver.resolve(experimentGroup, adModel2, userSessionLocal, true);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // A result equal to HiddenCtaStyle means no CTA; the CTA text and display config below
            // are then null.
            boolean zChanged3 = composer.changedInstance(userSessionLocal);
            boolean z2 = CollectionUtils4.changedMaskFlag(i18, 32) | zChanged3;
            Object objRememberedValue8 = composer.rememberedValue();
            if (z2 || objRememberedValue8 == emptyMarker) {
                AdCtaHelper adCtaHelper = AdCtaHelper.INSTANCE;
                boolean notAppInstall = !adModel2.isMobileAppInstall();
                ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                Preconditions.checkNotNull(experimentGroup);
                objRememberedValue8 = adCtaHelper.resolveCtaStyle(experimentGroup, adModel2, userSessionLocal, notAppInstall, adCtaHelper.isCtaEnabled(experimentGroup, adModel2, userSessionLocal));
                composer.updateRememberedValue(objRememberedValue8);
            }
            boolean areEqual = Preconditions.areEqual(objRememberedValue8, HiddenCtaStyle.INSTANCE);
            boolean hasCta = !areEqual;
            boolean zChanged4 = composer.changedInstance(userSessionLocal);
            // Also rebuilt when hasCta changes, so switching between hidden and visible styles
            // refreshes the text.
            boolean zChangedFlags = ComposeUtils.changedFlagsAnd(composer, CollectionUtils4.changedMaskFlag(i18, 32), zChanged4, hasCta);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChangedFlags || objRememberedValue9 == emptyMarker) {
                if (!areEqual) {
                    String callToAction = adModel2.callToAction;
                    ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                    Preconditions.checkNotNull(experimentGroup);
                    objRememberedValue9 = AdCtaHelper.getEnabledValue(experimentGroup, userSessionLocal, callToAction);
                } else {
                    objRememberedValue9 = null;
                }
                composer.updateRememberedValue(objRememberedValue9);
            }
            String str2 = (String) objRememberedValue9;
            boolean zChangedFlagsAnd = ComposeUtils.changedFlagsAnd(composer, composer.changedInstance(userSessionLocal), CollectionUtils4.changedMaskFlag(i18, 32), hasCta);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChangedFlagsAnd || objRememberedValue10 == emptyMarker) {
                if (!areEqual) {
                    objRememberedValue10 = AdCtaHelper.INSTANCE.getCtaDisplayConfig(adModel2, userSessionLocal);
                } else {
                    objRememberedValue10 = null;
                }
                composer.updateRememberedValue(objRememberedValue10);
            }
            CtaDisplayConfig ctaDisplayConfig = (CtaDisplayConfig) objRememberedValue10;
            // The SetHolder is fetched from the session by class and is fetched again only when
            // the session instance changes.
            boolean zChanged5 = composer.changedInstance(userSessionLocal);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue11 == emptyMarker) {
                Preconditions.checkNotNullParameter(userSessionLocal, 0);
                objRememberedValue11 = userSessionLocal.getScoped(SetHolder.class, SetHolderFactory.INSTANCE);
                composer.updateRememberedValue(objRememberedValue11);
            }
            SetHolder setHolder = (SetHolder) objRememberedValue11;
            String str3 = adModel2.label;
            boolean zChanged6 = composer.changedInstance(str3);
            Object objRememberedValue12 = composer.rememberedValue();
            // The expand state starts EXPANDED when the label is in setHolder.ids, and COLLAPSED
            // otherwise. It is recreated only when the label changes, so later changes to ids do
            // not reset it.
            MutableState mutableState = (MutableState) (zChanged6 || objRememberedValue12 == emptyMarker
                    ? ComposeHelpers.createMutableState(composer, setHolder.ids.contains(str3) ? ExpandState.EXPANDED : ExpandState.COLLAPSED) : objRememberedValue12);
            boolean zChanged7 = composer.changedInstance(str3);
            Object objRememberedValue13 = composer.rememberedValue();
            // The second state starts from whether the label is an entry in setHolder.keys, and is
            // likewise recreated only when the label changes.
            MutableState state = (MutableState) (zChanged7 || objRememberedValue13 == emptyMarker ? HashUtils3.rememberValue(composer, CollectionChecks.containsEntry(str3, setHolder.keys)) : objRememberedValue13);
            Float aspectRatio;
            // With caption-first placement, the aspect ratio comes from the caption height
            // resolver. Otherwise the first item of subListableList decides: only a NativeItemMode
            // primary with a CarouselItemMode secondary gives a value from its fractions, and any
            // other case leaves it null.
            if (objRememberedValue7 == AdCaptionPlacement.CAPTION_FIRST) {
                composer.startReplaceGroup(547229000);
                UiComposerImpl.endGroup(composerImpl2, false);
                ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                Preconditions.checkNotNull(experimentGroup);
                aspectRatio = CaptionSizeResolver.resolveCaptionHeight(experimentGroup, userSessionLocal);
            } else {
                // This branch opens an outer group that is closed after whichever inner group
                // runs.
                composer.startReplaceGroup(547503071);
                AvatarSpec avatarSpec = (AvatarSpec) AlignmentHelper.firstOrNull(subListableList);
                if (avatarSpec != null && avatarSpec.primaryMode instanceof NativeItemMode && avatarSpec.secondaryMode instanceof CarouselItemMode) {
                    composer.startReplaceGroup(547503071);
                    AdAspectHelper adAspectHelper = AdAspectHelper.INSTANCE;
                    UserSession userSession = CoreUtils.getUserSession(composer, userSessionKey);
                    float startFraction = avatarSpec.startFraction;
                    float endFraction = avatarSpec.endFraction;
                    boolean eligible = AdEligibility.isEligible(adModel2);
                    ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                    Preconditions.checkNotNull(experimentGroup);
                    float resolvedAspect = adAspectHelper.resolveAspect(experimentGroup, userSession, startFraction, endFraction, eligible);
                    UiComposerImpl.endGroup(composerImpl2, false);
                    aspectRatio = resolvedAspect;
                } else {
                    composer.startReplaceGroup(547503070);
                    UiComposerImpl.endGroup(composerImpl2, false);
                    aspectRatio = null;
                }
                UiComposerImpl.endGroup(composerImpl2, false);
            }
            float fFloatValue;
            Integer num3;
            // num3 is 245 only for an ad that is not eligible and not muted, with an aspect ratio
            // between about 0.72 and 0.88 inclusive. It also requires changedFunctionResult to
            // return true for the remembered value, which is seeded with a boxed 131. A ratio of
            // 0.8 can qualify; 1.0 or null gives null.
            if (!AdEligibility.isEligible(adModel2) && !adModel2.isMuted && aspectRatio != null && (fFloatValue = aspectRatio.floatValue()) >= 0.71999997f
                    && fFloatValue <= 0.88000005f) {
                Object objRememberedValue14 = ImageUrlFactory.startGroupRemembered(composer, 548120095);
                num3 = ComposeHelpers.changedFunctionResult(composer, objRememberedValue14 == emptyMarker ? ComposeUtils.boxIntConstant(composer, 131) : objRememberedValue14) ? Integer.valueOf(245) : null;
                UiComposerImpl.endGroup(composerImpl2, false);
            } else {
                composer.startReplaceGroup(548419834);
                UiComposerImpl.endGroup(composerImpl2, false);
                num3 = null;
            }
            // The resolver receives num3 and the caller's num; a non-null result becomes
            // topPadding as a float holder, and otherwise topPadding is null.
            Number numResolve = DurationResolverFactory.createResolver(composer).resolve(num3, num2);
            ComposeFloatHolder topPadding;
            if (numResolve != null) {
                topPadding = ImageUrlFactory.toFloatHolder(numResolve.intValue());
            } else {
                topPadding = null;
            }
            AttachmentSpec attachmentSpec3;
            // The attachment is kept only when its placement is the same Integer object as
            // Constants2.NONE, which is an identity check and not equals. Any other placement, or
            // a null spec, drops it.
            if (attachmentSpec2 != null) {
                Integer placement = attachmentSpec2.placement;
                Integer none = Constants2.NONE;
                attachmentSpec3 = attachmentSpec2;
                if (placement != none) {
                    attachmentSpec3 = null;
                }
            } else {
                attachmentSpec3 = null;
            }
            // Root modifier: elevation first, then single-tap logging for the ad, then bottom
            // padding from the state's style.
            Modifier3 modifierA00 = PaddingModifiers.paddingEdges(AdSingleTapLoggingKt.singleTapLogging(composer, SpacingDefaults2.withElevation(modifier32, fCurrentElevation), adModel2, i18 | 384, true), 0.0f, 0.0f, 0.0f,
                    adCarouselState.style.getBottomPadding());
            LayoutMeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int currentCompositeKeyHash = ImageUrlFactory.toHashInt(ComposeNodeHelper.currentKeyHash(composer));
            LocalValuesMap currentCompositionLocalMap = UiComposerImpl.currentLocals(composerImpl2);
            Modifier3 modifier3ApplyModifiers = ModifierChain.applyModifiers(composer, modifierA00);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // Emitting a node needs an applier; without one, the state is reported and an
            // exception is thrown before any node is started.
            if (composerImpl2.applier == null) {
                ComposeNodeHelper.reportInvalidState();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeCreator.startNode(composer, composerImpl2, constructor);
            NodeUpdater3.updateNode(composer, measurePolicy, currentCompositionLocalMap, modifier3ApplyModifiers, currentCompositeKeyHash);
            // Content padding uses the start and end paddings computed above, with no vertical
            // padding.
            PaddingValues2 paddingValues2 = new PaddingValues2(startPadding, 0.0f, endPadding, 0.0f);
            CornerSpec cornerSpecCreateCornerSpec = CornerSpecFactory.createCornerSpec(SessionProvider5.getStateWidth(stateHolderAnimatedOffset));
            composer.startReplaceGroup(2081565814);
            ModifierRoot modifierRoot = ImageUrlFactory.startModifierGroup(composer, 2081548360);
            // The list modifier chains ListLambda and then ListLambda2 on top of modifierRoot.
            Modifier3 modifier34 = ModifierPadding.combine(ModifierPadding.combine(modifierRoot, listLambda, null), listLambda22, null);
            // With a CTA display config, a STARTED lifecycle hook runs an action on the ad, the
            // setHolder and the expand state, using the config's border width and duration.
            if (ctaDisplayConfig != null) {
                long durationMs = ctaDisplayConfig.durationMs;
                float borderWidth = ctaDisplayConfig.borderWidth;
                boolean zChangedSessionAndLabel2 = CollectionUtils4.changedSessionAndLabel2(composer, mutableState, setHolder) | CollectionUtils4.changedMaskFlag(i18, 32);
                Object objRememberedValue15 = composer.rememberedValue();
                if (zChangedSessionAndLabel2 || objRememberedValue15 == emptyMarker) {
                    objRememberedValue15 = new ActionDispatchFunction2(12, adModel2, setHolder, mutableState);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                Function1 function18 = (Function1) objRememberedValue15;
                modifier34 = modifier34.then(ModifierChainHelper.onLifecycleState(modifierRoot, LifecycleState.STARTED, function18, borderWidth, durationMs));
            }
            UiComposerImpl.endGroup(composerImpl2, false);
            Number endDuration;
            // A second hook, acting on the other state, is added only when the config has an end
            // duration and the expand state read in this composition is EXPANDED.
            if (ctaDisplayConfig != null && (endDuration = ctaDisplayConfig.endDurationMs) != null && mutableState.getValue() == ExpandState.EXPANDED) {
                long jLongValue = endDuration.longValue();
                float borderWidth2 = ctaDisplayConfig.borderWidth;
                boolean zChangedSessionAndLabel22 = CollectionUtils4.changedSessionAndLabel2(composer, state, setHolder) | CollectionUtils4.changedMaskFlag(i18, 32);
                Object objRememberedValue16 = composer.rememberedValue();
                if (zChangedSessionAndLabel22 || objRememberedValue16 == emptyMarker) {
                    objRememberedValue16 = new ActionDispatchFunction2(13, adModel2, setHolder, state);
                    composer.updateRememberedValue(objRememberedValue16);
                }
                Function1 function19 = (Function1) objRememberedValue16;
                modifier34 = modifier34.then(ModifierChainHelper.onLifecycleState(modifierRoot, LifecycleState.STARTED, function19, borderWidth2, jLongValue));
            }
            UiComposerImpl.endGroup(composerImpl2, false);
            // The content lambda is rebuilt when any value it captures may have changed: item
            // width, top padding, aspect ratio, session, CTA config, loaders, list state, both
            // states, hasCta and the relevant change bits.
            boolean zAnyChanged = ImageUrlFactory.changedWithFlag(composer, hasCta,
                    ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, mutableState, state,
                    ComposeUtils.changedMixed(composer, suspendFunction25,
                    HashUtils3.changedAny(composer, ctaDisplayConfig, suspendFunction24, lazyListState,
                    ComposeUtils3.changedFlagsLow(composer, aspectRatio, userSessionLocal, ImageUrlFactory.changedFloatWithMask(composer, itemWidth, CollectionUtils4.changedWithMask(composer, topPadding, ComposeChangeBits.changedBitsFromMaskA(i4)))) | CollectionUtils4.changedMaskFlag(i18, 32))
                    | ComposeUtils3.isFlagged(i4 & 458752) | ComposeChangeBits.isChangedBitsEqualC(i4), ComposeChangeBits.isChangedBitsEqualD(i4)), ComposeHelpers.changedBitsSet(i14)));
            Object objRememberedValue17 = composer.rememberedValue();
            if (zAnyChanged || objRememberedValue17 == emptyMarker) {
                objRememberedValue17 = new CarouselContentLambda(lazyListState, mutableState, state, topPadding, contentSlot, adModel2, adCarouselState, ctaDisplayConfig, userSessionLocal, aspectRatio, suspendFunction24, suspendFunction25, suspendFunction23, subListableList, itemWidth, z, hasCta);
                composer.updateRememberedValue(objRememberedValue17);
            }
            // The list is tagged "ad_carousel" and draws each item through the content lambda
            // built above.
            HorizontalListRenderer.render(null, cornerSpecCreateCornerSpec, paddingValues2, lazyListState, composer, null, modifier34, null, "ad_carousel", (Function1) objRememberedValue17, null, 6, 0, 1744, false,
                    true);
            // function110 wraps the loader in a CacheTimeout and is null when there is no loader;
            // it is passed to the meta row and the tappable text below.
            boolean zChanged8 = composer.changedInstance(objLoader);
            Object objRememberedValue18 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue18 == emptyMarker) {
                if (objLoader != null) {
                    objRememberedValue18 = new CacheTimeout(objLoader, 37);
                } else {
                    objRememberedValue18 = null;
                }
                composer.updateRememberedValue(objRememberedValue18);
            }
            Function1 function110 = (Function1) objRememberedValue18;
            // Below the list: with visible CTA text, a post meta row is shown when an attachment
            // remains, and tappable CTA text otherwise. Without CTA text, a lead-gen label is
            // shown if an attachment remains; otherwise nothing is shown. Each row starts at
            // startPadding, matching the list's content start.
            if (!areEqual && str2 != null) {
                composer.startReplaceGroup(118005906);
                if (attachmentSpec3 != null) {
                    composer.startReplaceGroup(118021685);
                    PostMetaRow.renderPostMeta(composer, PaddingModifiers.paddingEdges(SheetModifiers.scaleLarge, startPadding, TdsSpacing.space2, 0.0f, 0.0f),
                            DescriptionModifierFactory.withSession(AdDescriptionBuilder.build(modifierRoot, AdDescriptionKind.DESCRIPTION, adModel2, null, true), ComposeModifierHelpers.getUserSessionLocal(composer, userSessionKey)), attachmentSpec3, str2,
                            function02, function110, i14 << 15 & 458752, 0);
                } else {
                    composer.startReplaceGroup(118863893);
                    PostMetaRow.renderTappableText(composer,
                            DescriptionModifierFactory.withSession(AdDescriptionBuilder.build(PaddingModifiers.paddingEdges(modifierRoot, startPadding, TdsSpacing.space2, 0.0f, 0.0f), AdDescriptionKind.DESCRIPTION, adModel2,
                            null, true), ComposeModifierHelpers.getUserSessionLocal(composer, userSessionKey)), str2, function110, 0, 0);
                }
                UiComposerImpl.endGroup(composerImpl2, false);
            } else if (attachmentSpec3 != null) {
                composer.startReplaceGroup(119550698);
                LeadGenLabel.renderLabel(composer, PaddingModifiers.paddingEdges(modifierRoot, startPadding, TdsSpacing.space2, 0.0f, 0.0f), attachmentSpec3, function02, i14 << 9 & 7168, 4, 0L);
            } else {
                composer.startReplaceGroup(119737318);
            }
            if (ComposeGroups.endNodeAndCheckTrace(composerImpl2, false, true)) {
                ComposeTracing.traceEventEnd(1464610298);
            }
        } else {
            // Skipping keeps the previous output and applies no defaults, so the restart lambda
            // receives the arguments as passed.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers a lambda that reruns this composable with the same arguments and bit words
            // when its scope is invalidated.
            restartScope.updateScope = new CarouselRestartLambda(function34, contentSlot, modifier32, attachmentSpec2, adModel2, adCarouselState, subListableList, num2, function33, suspendFunction23, function02, suspendFunction2, function12,
                    i, i2, i3, 5, z);
        }
    }
}
