/*
 * Compose screens for loading and error states. LoadingScreen lays out a node holding
 * MediaSpinner, which draws an animated spinner drawable with an optional tint. ErrorScreen
 * renders a padded title and, when its resolved retry action is non-null, a tagged retry button
 * whose click lambda carries the chat analytics values. TitledText draws an optional accent icon,
 * a title and an optional subtitle. Every composable opens a restart group, folds per-parameter
 * change bits into a dirty word, then either renders or skips to the group end, and finally
 * registers a restart lambda. The thin wrappers call ErrorScreen with fixed default and changed
 * masks.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScreenComposables {
    /**
     * modifier is the only tracked parameter: slot 0 of changedFlags (mask 6) and bit 0 of
     * defaultFlags.
     */
    public static final void LoadingScreen(UiComposer composer, Modifier3 modifier, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1663445666);
        int modifierDefault = defaultFlags & 1;
        // Bit flags recording which parameters changed or fall back to their defaults
        int dirty;
        // A defaulted modifier fills its slot with 6, so no change check runs for it and
        // Modifier3.Companion is used later.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = ListChange.changedFlags(composer, modifier) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The third argument is true unless dirty & 3 equals 2; for example, dirty 2 gives false,
        // while dirty 3 or 4 gives true.
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isMaskDifferent(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2066286630);
            }
            LayoutPolicy layoutPolicy = ImageUrlFactory.measurePolicyOf(false);
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializedModifier = HashUtils3.materializeModifier(composer, modifier);
            Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
            // A null applier aborts with a thrown error before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The node must be started before updateNode applies the measure policy, local map,
            // materialized modifier and key hash to it.
            NodeStarter.start(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, layoutPolicy, localMap, materializedModifier, compositeKeyHash);
            // Passing 6 fills the spinner's modifier slot so MediaSpinner does not check that
            // modifier, while its tint slot stays 0 and is still checked.
            MediaSpinner(composer, SizeModifiers.fill(Modifier3.Companion), 6, ImageHelper2.currentColor(composer));
            if (ComposerTracing.isTraced(composerImpl)) {
                ComposerTracing.traceEventEnd(-1539474188);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-invocation gets the resolved modifier together with the original flag words.
            ImageUrlFactory.updateRestartScope(scopeUpdate, modifier, changedFlags, defaultFlags, 264);
        }
    }

    /**
     * modifier uses slot 0 (mask 6) and tint uses slot 1 (mask 48); a zero slot sends that value
     * to a change helper whose bits are ORed into dirty.
     */
    public static final void MediaSpinner(UiComposer composer, Modifier3 modifier, int changedFlags, long tint) {
        ArgChecks.checkNotNull(modifier, 0);
        composer.startRestartGroup(-1811969156);
        int dirty = (changedFlags & 6) == 0 ? ListChange.changedFlags(composer, modifier) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= ComposeHelpers.changedLong(composer, tint);
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, ListChange.anyChangedOf2(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1265960591);
            }
            // A remembered clock drives a timed request built from AnimationSpecs.SPEC; the
            // wrapper around it is rebuilt only when the request instance changes or nothing has
            // been remembered yet.
            AnimationClock rememberClock = AnimationFactory.rememberClock(composer);
            AnimationChild createTimedRequest = ModelFactories.createTimedRequest(AnimationSpecs.SPEC, rememberClock, composer);
            Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.hatch_media_spinner, 0, false);
            boolean requestChanged = composer.changed(createTimedRequest);
            Object rememberedValue = composer.rememberedValue();
            if (requestChanged || rememberedValue == EmptyMarker19.INSTANCE) {
                rememberedValue = ComposeUtils.rememberValueLazy(composer, createTimedRequest, 194);
            }
            Modifier3 modifierOf = ImageUrlFactory.modifierOf(modifier, rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            // This second remembered key is created once, on first composition, and is never
            // rebuilt afterwards.
            if (rememberedValue2 == EmptyMarker19.INSTANCE) {
                rememberedValue2 = ComposeUtils.rememberKey(composer, 392);
            }
            Modifier3 withKey = ImageUrlFactory.withKey(modifierOf, rememberedValue2, false);
            // The tint is passed packed only when it is neither ColorValue3.UNSET nor
            // ColorValue3.EMPTY; otherwise null is passed.
            ImageBinder2.bindImage(composer, withKey,
                    tint != ColorValue3.UNSET && tint != ColorValue3.EMPTY ? ComposeUtils.packLong(tint) : null,
                    painterResource, ImageContentScaleDefault.CENTER, 24632, 40);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-802715961);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart re-invokes with the same modifier, flags and tint.
            endRestartGroup.updateScope = new ThreadActionLambda2(modifier, changedFlags, 13, tint);
        }
    }

    /**
     * changedFlags slots: title 6, onRetry 48, modifier 384, buttonModifier 3072, screen name
     * 24576, action source 196608, entry point 1572864, subtitle 12582912, analytics 100663296.
     * defaultFlags bits: onRetry 2, modifier 4, buttonModifier 8, screen name 16, action source
     * 32, entry point 64, subtitle 128, analytics 256. title has no default bit and must be
     * non-null.
     */
    public static final void ErrorScreen(UiComposer composer, Modifier3 modifier, Modifier3 buttonModifier, ChatEntryPoint chatEntryPoint, ChatActionSource chatActionSource, ChatScreenName chatScreenName, String title, String subtitle, Function0 onRetry, CartAnalytics cartAnalytics, int changedFlags, int defaultFlags) {
        Modifier3 contentModifier = modifier;
        Modifier3 retryModifier = buttonModifier;
        ChatEntryPoint entryPoint = chatEntryPoint;
        ChatActionSource actionSource = chatActionSource;
        ChatScreenName screenName = chatScreenName;
        CartAnalytics analytics = cartAnalytics;
        Function0 retryAction = onRetry;
        String subtitleText = subtitle;
        ArgChecks.checkNotNull(title, 0);
        composer.startRestartGroup(1590342313);
        // Bit flags recording which parameters changed or fall back to their defaults
        int dirty = (changedFlags & 6) == 0 ? ListChange.changedFlags(composer, title) | changedFlags : changedFlags;
        int retryDefault = defaultFlags & 2;
        // A defaulted parameter fills both bits of its slot (48 here, 3 << 4), so no change check
        // runs for it.
        if (retryDefault != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= ChangeTracker2Helper.changedSlot1(composer, onRetry);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= ChangeTracker2Helper.changedSlot2(composer, modifier);
        }
        int buttonModifierDefault = defaultFlags & 8;
        if (buttonModifierDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= ChangeTracker2Helper.changedSlot3(composer, buttonModifier);
        }
        int screenNameDefault = defaultFlags & 16;
        if (screenNameDefault != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            // The screen name is checked through a key derived from it; the action source and
            // entry point below are checked through an ordinal-or-minus-one int rather than as
            // objects.
            dirty |= ComposeHelpers.intChangeFlag8192(composer, ComposerHelpers.screenNameKey(chatScreenName));
        }
        int actionSourceDefault = defaultFlags & 32;
        if (actionSourceDefault != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            dirty |= ComposeHelpers.intChangeFlag65536(composer, ComposeHelpers.enumOrdinalOrMinusOne(chatActionSource));
        }
        int entryPointDefault = defaultFlags & 64;
        if (entryPointDefault != 0) {
            dirty |= 1572864;
        } else if ((changedFlags & 1572864) == 0) {
            dirty |= ComposeHelpers.intChangeFlag524288(composer, ComposeHelpers.enumOrdinalOrMinusOne(chatEntryPoint));
        }
        int subtitleDefault = defaultFlags & 128;
        if (subtitleDefault != 0) {
            dirty |= 12582912;
        } else if ((changedFlags & 12582912) == 0) {
            dirty |= ChangeTracker2Helper.changedSlot7(composer, subtitle);
        }
        int analyticsDefault = defaultFlags & 256;
        if (analyticsDefault != 0) {
            dirty |= 100663296;
        } else if ((changedFlags & 100663296) == 0) {
            dirty |= ChangeTracker2Helper.changedSlot8(composer, cartAnalytics);
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, ChangeTracker2Helper.anyChangedOf9(dirty))) {
            // Defaults are resolved only on the render path: the modifiers fall back to
            // Modifier3.Companion, the chat values and analytics to null, and onRetry and subtitle
            // go through helpers given their default bits.
            retryAction = ComposeUtils.withDefault(onRetry, retryDefault);
            if (modifierDefault != 0) {
                contentModifier = Modifier3.Companion;
            }
            if (buttonModifierDefault != 0) {
                retryModifier = Modifier3.Companion;
            }
            if (screenNameDefault != 0) {
                screenName = null;
            }
            if (actionSourceDefault != 0) {
                actionSource = null;
            }
            if (entryPointDefault != 0) {
                entryPoint = null;
            }
            subtitleText = ImageUrlFactory.withSubtitleFlag(subtitle, subtitleDefault);
            if (analyticsDefault != 0) {
                analytics = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1188656709);
            }
            Object[] effectKeys = {title, screenName, actionSource, entryPoint};
            // The masks 0x380000, 0xe000, 0x70000 and 14 isolate the entry point, screen name,
            // action source and title slots, each 7 shifted left by 19, 13, 16 and 1.
            int entryPointBits = 0x380000 & dirty;
            boolean entryPointChanged = ComposeUtils3.isSlot6Changed(entryPointBits);
            int screenNameBits = dirty & 0xe000;
            boolean screenNameChanged = entryPointChanged | ComposeHelpers.isFlag16384(screenNameBits);
            int actionSourceBits = dirty & 0x70000;
            boolean actionSourceChanged = screenNameChanged | ComposeUtils3.isSlot5Changed(actionSourceBits);
            int titleBits = dirty & 14;
            // The remembered effect is rebuilt when the title slot equals 4, when any of the three
            // enum slot checks holds, or on first composition; it is built from the same four
            // values that key the effect.
            boolean keysChanged = CollectionUtils4.isMaskEqual(titleBits, 4) | actionSourceChanged;
            Object rememberedValue = composer.rememberedValue();
            if (keysChanged || rememberedValue == EmptyMarker19.INSTANCE) {
                rememberedValue = new LambdaDispatcher9(entryPoint, screenName, actionSource, title, 23);
                composer.updateRememberedValue(rememberedValue);
            }
            IteratorUtils.runWithVarargs(composer, rememberedValue, effectKeys);
            // Content gets 16 dp padding, followed by a remembered key created only once.
            Modifier3 padding = PaddingModifiers.padding(contentModifier, 16.0f);
            Object rememberedValue2 = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.INSTANCE;
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ViewActionLambda(390);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier3 withKey = ImageUrlFactory.withKey(padding, rememberedValue2, false);
            LayoutPolicy createLayout = SessionProvider5.createLayout(composer);
            int hashOf = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositionLocal(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializeModifier = HashUtils3.materializeModifier(composer, withKey);
            Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
            // A null applier throws before the column node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeStarter.start(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, createLayout, currentCompositionLocalMap, materializeModifier, hashOf);
            // The title uses the local primary style merged with the current color, and the title
            // slot bits are passed on as its change flags.
            TextStyle5 merge = TextStyle5.merge(ActionStateHelper.getLocalPrimaryStyle(composer), ImageHelper2.currentColor(composer));
            boolean fallback = false;
            ListUtils5.renderText(composer, merge, title, titleBits);
            // The retry button, preceded by a 16 dp spacer, is emitted only when the resolved
            // retry action is non-null.
            if (retryAction != null) {
                LayoutScope buttonScope = ImageUrlFactory.startGroupFor(composer, 1792983872);
                ImageUrlFactory.spacerFor(composer, buttonScope, 16.0f);
                Object host = IteratorUtils.currentHost(composer);
                String stringResource = StringResources3.stringResource(composer, 2131962846);
                // The click lambda is rebuilt when the host instance changes, the screen-name slot
                // equals 16384 (2 << 13), the action-source or entry-point check holds, or any of
                // the three bit checks on dirty reports a change; otherwise the remembered lambda
                // is reused.
                boolean retryChanged = composer.changedInstance(host) | (screenNameBits == 16384 ? true : fallback)
                        | ComposeUtils3.isSlot5Changed(actionSourceBits) | ComposeUtils3.isSlot6Changed(entryPointBits)
                        | ChangeTracker2Helper.changedUpperBits(dirty) | ChangeTracker2Helper.changedMiddleBits(dirty)
                        | ComposeHelpers.changedLowerBits(dirty);
                Object rememberedValue4 = composer.rememberedValue();
                if (retryChanged || rememberedValue4 == emptyMarker) {
                    // The lambda captures host, retry action, analytics, the three chat values and
                    // the resolved subtitle, so a click reports the values of the latest rebuild.
                    rememberedValue4 = new ErrorRetryLambda(host, retryAction, analytics, actionSource, screenName, entryPoint, subtitleText, 12);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 retryClick = (Function0) rememberedValue4;
                // The test tag is applied first and then retryModifier is chained after it.
                CardComponent.ErrorButton(composer, StringResources2.tag(buttonScope, "hatch-screen-error-retry-button").then(retryModifier), stringResource, retryClick, 12582912, 65400, false);
            } else {
                // The no-button branch opens its own group key, so the two branches are kept in
                // separate groups.
                composer.startReplaceableGroup(1793613327);
            }
            if (ComposerHelpers.changedBoolPair(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-908664015);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved arguments but the original flag words.
            endRestartGroup.updateScope = new ErrorScreenLambda(contentModifier, retryModifier, entryPoint, actionSource, screenName, retryAction, analytics, title, subtitleText, changedFlags, defaultFlags, 5);
        }
    }

    /**
     * changedFlags slots: title 6, modifier 48, icon 384, subtitle 3072. defaultFlags bits:
     * modifier 2, icon 4, subtitle 8.
     */
    public static final void TitledText(UiComposer composer, Modifier3 modifier, Painter3 icon, String title, String subtitle, int changedFlags, int defaultFlags) {
        Modifier3 contentModifier = modifier;
        String subtitleText = subtitle;
        ArgChecks.checkNotNull(title, 0);
        composer.startRestartGroup(139062428);
        // Bit flags recording which parameters changed or fall back to their defaults
        int dirty = (changedFlags & 6) == 0 ? ListChange.changedFlags(composer, title) | changedFlags : changedFlags;
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= ListChange.changedFlagsSlot1(composer, modifier);
        }
        int iconDefault = defaultFlags & 4;
        Painter3 givenIcon = icon;
        if (iconDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            // The icon check also receives changedFlags, and sizeForFlag turns its boolean result
            // into the icon slot bits.
            dirty |= ActionStateHelper.sizeForFlag(ChangeTracker2Helper.changedMasked(composer, icon, changedFlags) ? 1 : 0);
        }
        int subtitleDefault = defaultFlags & 8;
        if (subtitleDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= ChangeTracker2Helper.changedSlot3(composer, subtitle);
        }
        Painter3 shownIcon;
        if (CollectionUtils4.needsRecompose(composer, dirty, ChangeTracker2Helper.anyChangedOf4(dirty))) {
            if (modifierDefault != 0) {
                contentModifier = Modifier3.Companion;
            }
            // A defaulted icon or subtitle is treated as absent (null) rather than replaced by a
            // fallback.
            shownIcon = null;
            String shownSubtitle = null;
            if (iconDefault == 0) {
                shownIcon = givenIcon;
            }
            if (subtitleDefault == 0) {
                shownSubtitle = subtitleText;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(339153431);
            }
            ImageHelper2 current = ModelFactories.currentPalette(composer);
            MeteringConfig current2 = ModelFactories.currentConfig(composer);
            Modifier3 padding = PaddingModifiers.padding(contentModifier, 16.0f);
            LayoutPolicy createLayout = SessionProvider5.createLayout(composer);
            int hashOf = ImageUrlFactory.hashOf(ComposeNodeHelper.currentCompositionLocal(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializeModifier = HashUtils3.materializeModifier(composer, padding);
            Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeStarter.start(composer, composerImpl, nodeFactory);
            // The setters are chained from the outer node and reused below to configure the inner
            // icon node.
            NodeSetter policySetter = NodeFactories.SET_POLICY;
            NodeSetter localMapSetter = ImageUrlFactory.composeSetter(composer, createLayout, policySetter);
            NodeSetter keyHashSetter = ChangeTracker2Helper.applyLocalMap(composer, currentCompositionLocalMap, localMapSetter, hashOf);
            Function1 compositeKeyUpdater = NodeFactories.SET_COMPOSITE_KEY;
            NodeSetter modifierSetter = ComposerHelpers.rememberModifierBlock(composer, materializeModifier, compositeKeyUpdater);
            if (shownIcon != null) {
                LayoutScope iconScope = ImageUrlFactory.startGroupFor(composer, -1194498442);
                // The icon sits in a 64 dp box modified with the palette's accent color.
                Modifier3 padAllRounded = SizeModifiers.size(iconScope, 64.0f);
                long accentColor = current.accentColor;
                Modifier3 applySizeLong = IteratorUtils.applySizeLong(padAllRounded, ColorValue3.toColor(accentColor));
                LayoutPolicy measurePolicyOf = ImageUrlFactory.measurePolicyOf(false);
                int currentFlags = ComposerHelpers.currentFlags(composer);
                PersistentFeedMap currentCompositionLocalMap2 = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materializeModifier2 = HashUtils3.materializeModifier(composer, applySizeLong);
                NodeStarter.start(composer, composerImpl, nodeFactory);
                NodeUpdater3.setValue(composer, measurePolicyOf, policySetter);
                NodeUpdater3.setValue(composer, currentCompositionLocalMap2, localMapSetter);
                ComposerHelpers.applyChanged(composer, compositeKeyUpdater, keyHashSetter, currentFlags);
                NodeUpdater3.setValue(composer, materializeModifier2, modifierSetter);
                // (dirty >> 6) & 14 moves the icon slot, bits 7 to 9, down to bits 1 to 3; for
                // example, 256 becomes 4.
                ImageBinder2.bindIcon(composer, SizeModifiers.size(iconScope, 28.0f), ComposeUtils.packLong(accentColor), shownIcon, ((dirty >> 6) & 14) | 440);
                // Closes the inner icon node before the 16 dp spacer is added to the outer layout.
                UiComposerImpl.endNodeGroup(composerImpl, true);
                ImageUrlFactory.spacerFor(composer, iconScope, 16.0f);
            } else {
                composer.startReplaceableGroup(-1194135184);
            }
            UiComposerImpl.endNodeGroup(composerImpl, false);
            TextStyle5 baseStyle = current2.luminanceFilter;
            // The title is drawn in the default title style with the palette title color, using
            // the title slot dirty & 14 as its flags.
            ListUtils5.renderText(composer, TextStyle5.withStyle(baseStyle, TextStyle4.titleStyleDefault, current.titleColor), title, dirty & 14);
            if (shownSubtitle != null) {
                UiHelpers.drawClickable(composer, ImageUrlFactory.startGroupFor(composer, -1193863469));
                // (dirty >> 9) & 14 moves the subtitle slot, bits 10 to 12, down to bits 1 to 3;
                // for example, 2048 becomes 4. The subtitle is drawn in the accent color.
                ListUtils5.renderText(composer, TextStyle5.merge(baseStyle, current.accentColor), shownSubtitle, (dirty >> 9) & 14);
            } else {
                composer.startReplaceableGroup(-1193681840);
            }
            if (ChangeTracker2Helper.endNodeTraced(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-422520550);
            }
            // The restart lambda receives the subtitle actually shown, which is null when it was
            // defaulted.
            subtitleText = shownSubtitle;
        } else {
            composer.skipToGroupEnd();
            // When skipping, the restart lambda keeps the caller's icon and subtitle unchanged.
            shownIcon = givenIcon;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ErrorScreenLambdaB(contentModifier, shownIcon, title, subtitleText, changedFlags, defaultFlags, 36);
        }
    }

    public static final void SettingsErrorScreen(UiComposer composer, Modifier3 modifier, ChatEntryPoint chatEntryPoint, ChatActionSource chatActionSource, String title, Function0 onRetry) {
        // defaultFlags 392 = 256 + 128 + 8 defaults analytics, subtitle and buttonModifier.
        // changedFlags 1794432 = 1572864 + 196608 + 24576 + 384 fills the entry point, action
        // source, screen name and modifier slots, so none of them is checked.
        ErrorScreen(composer, modifier, null, chatEntryPoint, chatActionSource, ChatScreenName.SETTINGS, title, null, onRetry, null, 1794432, 392);
    }

    public static final void StatusErrorScreen(UiComposer composer, Modifier3 modifier, ChatEntryPoint chatEntryPoint, ChatScreenName chatScreenName, String title, Function0 onRetry, int changedFlags) {
        // 424 = 256 + 128 + 32 + 8 defaults analytics, subtitle, action source and buttonModifier;
        // the caller's changedFlags decide which of the remaining slots are checked.
        ErrorScreen(composer, modifier, null, chatEntryPoint, null, chatScreenName, title, null, onRetry, null, changedFlags, 424);
    }

    public static void ScreenWithState(UiComposer composer, Modifier3 modifier, Object action) {
        // action must be a Function1 or the cast throws; zero flag words make LoadingScreen check
        // the clickable modifier instead of defaulting it.
        LoadingScreen(composer, ModifierProvider.clickable(modifier, (Function1) action, false), 0, 0);
    }

    public static final void SimpleErrorScreen(UiComposer composer, Modifier3 modifier, String title) {
        // 506 = 256 + 128 + 64 + 32 + 16 + 8 + 2 defaults every parameter except title and
        // modifier, and changedFlags 384 fills the modifier slot, so only the title is checked.
        ErrorScreen(composer, modifier, null, null, null, null, title, null, null, null, 384, 506);
    }

    public static final void PlainErrorScreen(UiComposer composer, Modifier3 modifier, String title) {
        // Uses the same defaults as SimpleErrorScreen, but a zero changedFlags makes ErrorScreen
        // check the modifier as well.
        ErrorScreen(composer, modifier, null, null, null, null, title, null, null, null, 0, 506);
    }

    /**
     * changedFlags slots: modifier 6, title 48. defaultFlags bits: modifier 1, title 2. A
     * defaulted title is loaded from a string resource.
     */
    public static final void DefaultTitle(UiComposer composer, Modifier3 modifier, String title, int changedFlags, int defaultFlags) {
        int titleFlag;
        String titleText = title;
        composer.startRestartGroup(-1410402204);
        int modifierDefault = defaultFlags & 1;
        int dirty = modifierDefault != 0 ? changedFlags | 6 : (changedFlags & 6) == 0 ? ListChange.changedFlags(composer, modifier) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            // The title slot gets 32 when the title is given and changed, otherwise 16; a
            // defaulted title always gets 16.
            if ((defaultFlags & 2) == 0 && composer.changed(title)) {
                titleFlag = 32;
            } else {
                titleFlag = 16;
            }
            dirty |= titleFlag;
        }
        // 19 keeps bit 0 plus the low bits of both slots; the check is false only at 18, for
        // example dirty 18 gives false, while dirty 34 gives 2 and so true.
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.isMaskDifferent(dirty & 19, 18))) {
            composer.startDefaults();
            // Defaults are resolved only when bit 0 of changedFlags is clear or the composer is
            // skipping.
            if ((changedFlags & 1) == 0 || composer.getSkipping()) {
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if ((defaultFlags & 2) != 0) {
                    titleText = StringResources3.stringResource(composer, 2131962661);
                    // -113 is ~112, which clears bits 4 to 6, the title slot, once the title comes
                    // from resources.
                    dirty &= -113;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirty &= -113;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceEventStart(245256638);
            }
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyMarker19.INSTANCE) {
                rememberedValue = ComposeUtils.rememberKey(composer, 391);
            }
            // The title slot shifted right by 3 becomes TitledText's slot 0. The added 8 << 6 =
            // 512 is bit 9, which lies outside TitledText's icon mask 384, so the error icon is
            // still checked. defaultFlags 0 means modifier, icon and subtitle are all used as
            // given.
            TitledText(composer, ImageUrlFactory.withKey(modifier, rememberedValue, false), HatchIconResources.HatchIcon(composer, IconKind.ERROR), titleText, StringResources3.stringResource(composer, 2131962662), ((dirty >> 3) & 14) | (8 << 6), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1171160808);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart reuses the resolved modifier and title with the original flag words.
            endRestartGroup.updateScope = UiHelpers.restartLambda(modifier, titleText, changedFlags, defaultFlags, 141);
        }
    }

    public static final void StatusScreen(UiComposer composer, Modifier3 modifier, String title, String subtitle, Function0 onRetry) {
        // The three chat values are fixed STATUS constants, and their slots are filled (1794048 =
        // 1572864 + 196608 + 24576), so they are never checked; 264 = 256 + 8 defaults analytics
        // and buttonModifier.
        ErrorScreen(composer, modifier, null, ChatEntryPoint.STATUS, ChatActionSource.STATUS, ChatScreenName.STATUS, title, subtitle, onRetry, null, 1794048, 264);
    }

    public static final void RetryScreen(UiComposer composer, Modifier3 modifier, String title, Function0 onRetry) {
        // 504 = 256 + 128 + 64 + 32 + 16 + 8 defaults everything except title, onRetry and
        // modifier, and all three are checked because changedFlags is 0.
        ErrorScreen(composer, modifier, null, null, null, null, title, null, onRetry, null, 0, 504);
    }

    public static final void ScreenWithRetry(UiComposer composer, Modifier3 modifier, String title, Function0 onRetry, int changedFlags, int defaultFlags) {
        // Forwards the caller's flag words unchanged, so they must follow ErrorScreen's slot and
        // default-bit layout.
        ErrorScreen(composer, modifier, null, null, null, null, title, null, onRetry, null, changedFlags, defaultFlags);
    }
}
