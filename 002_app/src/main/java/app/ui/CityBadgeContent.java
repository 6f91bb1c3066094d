/*
 * Builds the city badge section. CityBadgeHeader shows a title and a body whose embedded highlight
 * is drawn in the banner accent color. CityBadgeBody looks up a badge repository for the current
 * user session and collects its hidden and badge flows as state. From these it resolves which
 * badge to show, falling back to the given model. It then emits a badge image, a headline, either
 * a description or the header, an optional link button, and one or two action buttons. Derived
 * values are remembered against their inputs and are recomputed only when those inputs change.
 * Each action button wraps function1 or function12 together with the displayed model.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.local.ui.badge.CityBadgeKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CityBadgeContent {

    /**
     * i holds the modifier's change bits. Bit 1 of i2 means use the default modifier.
     */
    public static final void CityBadgeHeader(UiComposer composer, Modifier3 jm, int i, int i2) {
        Modifier3 jm2 = jm;
        composer.startRestartScope(-1871282079);
        int defaultModifier = i2 & 1;
        int flags;
        // For a defaulted modifier the caller's comparison is skipped by forcing the slot bits (6)
        // instead of asking the composer.
        if (defaultModifier != 0) {
            flags = i | 6;
        } else if ((i & 6) == 0) {
            flags = HashUtils3.modifierChangedFlags(composer, jm) | i;
        } else {
            flags = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.notEqual(flags & 3, 2))) {
            if (defaultModifier != 0) {
                jm2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-888882775);
            }
            String title = StringResources3.stringResource(composer, 2131954783);
            String highlight = StringResources3.stringResource(composer, 2131954781);
            // The body is the formatted resource with the highlight inserted, so the highlight can
            // be located inside it.
            String body = ComposeUtils.formatString(composer, highlight, 2131954782);
            long accentColor = BannerTokens.getBannerConfig(composer).accentColor;
            FontSpec font = ModifierChain2.getCurrentLocalStart(composer).span.font;
            long unspecifiedUnit = ColorPalette5.UNSPECIFIED_UNIT;
            long unspecifiedColor = ColorValue3.UNSPECIFIED_COLOR;
            // Only the font and accent color are set. Every other style attribute is null or
            // unspecified, so it is inherited from the surrounding text.
            SpanStyleSpec highlightStyle = new SpanStyleSpec(null, null, null, null, font, null, null, null, null, null, accentColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor);
            boolean changed = ChangeTracker.anyChanged(composer, title, highlight, body, highlightStyle);
            Object remembered = composer.nextRemembered();
            // The annotated text is rebuilt only when title, highlight, body or style changes, or
            // on first composition.
            if (changed || remembered == EmptyMarker19.EMPTY) {
                AnnotatedBuilder builder = ComposeUtils.newAnnotatedBuilder();
                builder.append(title).append('\n');
                // Captured after the newline so body offsets can be shifted into builder
                // coordinates. For example, a 9-character title gives length 10, and a highlight
                // at body index 5 starts at 15.
                int length = builder.text.length();
                builder.appendText(body);
                // Uses the first occurrence, whereas TooltipContent uses the last.
                int index = StringUtils2.indexOf(body, highlight, 0, false);
                if (index >= 0) {
                    int i3 = length + index;
                    builder.addStyle(highlightStyle, i3, ComposeModifiers.stringLengthPlus(highlight, i3));
                }
                remembered = ComposeUtils.rememberAnnotated(composer, builder);
            }
            // Shifting left by 3 and masking 0x70 moves the modifier's slot from bits 1-3 to bits
            // 4-6.
            TextComposable.annotatedTextWithFlags(composer, jm2, (AnnotatedText) remembered, ModifierChain2.getCurrentLocalEnd(composer), (flags << 3) & 0x70, ImageUrlFactory.defaultTextColor(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-2052753283);
            }
        } else {
            composer.skipToScopeEnd();
        }
        ScopeUpdate update = composer.endRestartScope();
        if (update != null) {
            // Restart block re-running the header with the original modifier and masks.
            ImageUrlFactory.setRestartBlock(update, jm2, i, i2, 50);
        }
    }

    /**
     * function1 backs the primary action and function12 the secondary one. Bit 8 of i2 defaults
     * the modifier. enabled comes from checkNotNullPair on the two callbacks and is passed to the
     * badge, the link button and each action button.
     */
    public static final void CityBadgeBody(UiComposer composer, Modifier3 jm, CityBadgeModel cityBadgeModel, Function1 function1, Function1 function12, int i, int i2) {
        Modifier3 modifier = jm;
        int enabled = StringResolver2.checkNotNullPair(function1, function12) ? 1 : 0;
        composer.startRestartScope(327557109);
        // Kept for display whenever the repository resolves no badge.
        CityBadgeModel fallbackModel = cityBadgeModel;
        int flags;
        if ((i & 6) == 0) {
            flags = HashUtils3.changedFlagsForParam0(composer, cityBadgeModel) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        if ((i & 384) == 0) {
            flags |= HashUtils3.changedFlagsForParam2(composer, function12);
        }
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            flags |= 3072;
        } else if ((i & 3072) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectI(composer, jm);
        }
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.hasChangedParamBits(flags))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1771686208);
            }
            LocalKey localKey = SessionLocal.USER_SESSION;
            ComposerImplementation impl = (ComposerImplementation) composer;
            // The session is read from the USER_SESSION local. The repository is remembered and
            // fetched again only when that session changes.
            UserSession session = ComposeHelpers.resolveUserSession(localKey, impl);
            boolean sessionChanged = composer.changed(session);
            Object rememberedRepository = composer.nextRemembered();
            if (sessionChanged || rememberedRepository == EmptyMarker19.EMPTY) {
                rememberedRepository = CityBadgeRepository.getInstance(session);
                composer.updateRemembered(rememberedRepository);
            }
            CityBadgeRepository cityBadgeRepository = (CityBadgeRepository) rememberedRepository;
            // Both flows are collected as state, so new emissions trigger recomposition.
            StateHolder31 hiddenState = StateCollector2.collectAsState(composer, null, null, cityBadgeRepository.hiddenFlow, 0, 7);
            StateHolder31 badgeState = StateCollector2.collectAsState(composer, null, null, cityBadgeRepository.badgeFlow, 0, 7);
            boolean hidden = HashUtils3.booleanValue(hiddenState);
            Object badgeValue = badgeState.getValue();
            boolean repositoryChanged = composer.changed(cityBadgeRepository);
            // The resolved badge is recomputed when the badge state, the hidden flag or the
            // repository changes.
            boolean badgeChanged = ComposeUtils.anyChanged(composer, badgeValue, composer.changedBoolean(hidden), repositoryChanged);
            Object rememberedBadge = composer.nextRemembered();
            if (badgeChanged || rememberedBadge == EmptyMarker19.EMPTY) {
                rememberedBadge = cityBadgeRepository.currentBadge;
                // Resolution order: an in-memory currentBadge is used first. Failing that, a
                // stored badge is loaded; if it is missing or hidden the result is null and
                // eligibility is not checked. Any badge that survives is then dropped when the
                // session is not eligible. The hidden flag applies only to the stored badge.
                resolve: {
                    if (rememberedBadge == null) {
                        rememberedBadge = cityBadgeRepository.loadStoredBadge();
                        if (rememberedBadge == null || HashUtils3.booleanValue(hiddenState)) {
                            rememberedBadge = null;
                            break resolve;
                        }
                    }
                    if (!BadgeEligibility.isEligible(session)) {
                        rememberedBadge = null;
                    }
                }
                composer.updateRemembered(rememberedBadge);
            }
            CityBadgeModel currentBadge = (CityBadgeModel) rememberedBadge;
            CityBadgeModel cityBadgeModel3 = currentBadge;
            // A null resolved badge still drives every no-badge branch below, even though the
            // fallback model supplies the displayed id and city name.
            if (currentBadge == null) {
                cityBadgeModel3 = fallbackModel;
            }
            boolean repositoryChanged2 = composer.changed(cityBadgeRepository);
            Object rememberedFlag = composer.nextRemembered();
            // Remembered per repository: true when the repository's currentBadge is null at the
            // moment of remembering. It removes the secondary button and the primary button's
            // bottom padding.
            boolean singleAction = CollectionUtils4.toBoolean(repositoryChanged2 || rememberedFlag == EmptyMarker19.EMPTY ? ImageUrlFactory.rememberBoolean(composer, CollectionUtils4.isNull(cityBadgeRepository.currentBadge)) : rememberedFlag);
            CityBadgeState cityBadgeState = (CityBadgeState) badgeState.getValue();
            LinkSpec linkSpec;
            // A link is shown only when the badge state carries a tint, a badge was resolved, and
            // that badge's id equals the state's homeCity id. For example, ids "a" and "b" give no
            // link.
            if (cityBadgeState != null) {
                linkSpec = cityBadgeState.tint;
                if (linkSpec != null && currentBadge != null) {
                    String str = currentBadge.id;
                    CityBadgeState cityBadgeState2 = (CityBadgeState) badgeState.getValue();
                    CityBadgeModel cityBadgeModel4;
                    String str2;
                    if (cityBadgeState2 != null && (cityBadgeModel4 = cityBadgeState2.homeCity) != null) {
                        str2 = cityBadgeModel4.id;
                    } else {
                        str2 = null;
                    }
                    // A missing homeCity gives str2 null, and equals(null) is false, so the link
                    // is dropped.
                    if (!str.equals(str2)) {
                        linkSpec = null;
                    }
                } else {
                    linkSpec = null;
                }
            } else {
                linkSpec = null;
            }
            boolean outdatedChanged = ImageUrlFactory.changedOrFlag(composer, badgeState.getValue(), CollectionUtils4.changedBoth(composer, session, cityBadgeModel3));
            Object rememberedOutdated = composer.nextRemembered();
            // outdated means CityBadgeMatcher does not consider the displayed model current for
            // the badge state and session. It is recomputed when the badge state, the session or
            // the displayed model changes.
            boolean outdated = CollectionUtils4.toBoolean(outdatedChanged || rememberedOutdated == EmptyMarker19.EMPTY ? ImageUrlFactory.rememberBoolean(composer, !CityBadgeMatcher.isCityBadgeCurrent(cityBadgeModel3, (CityBadgeState) badgeState.getValue(), session)) : rememberedOutdated);
            boolean sessionInstanceChanged = composer.changedInstance(session);
            Object effect = composer.nextRemembered();
            // The effect object is rebuilt only when the session instance changes, and it is
            // passed to launchEffect together with the session.
            if (sessionInstanceChanged || effect == EmptyMarker19.EMPTY) {
                effect = new SuspendWrapper(session, null, 17);
                composer.updateRemembered(effect);
            }
            ImageUrlFactory.launchEffect(composer, effect, session);
            // Full-width layout with insets applied and space8 padding on all sides.
            Modifier3 insetModifier = SessionProvider5.withInsets(composer, ImageUrlFactory.fillWidth(modifier));
            float space8 = TdsSpacing.space8;
            float f = 0.0F;
            Modifier3 padded = PaddingModifiers.paddingAll(insetModifier, space8);
            LayoutPolicy policy = ComposeUtils.defaultMeasurePolicy(composer);
            int compositeKey = ImageUrlFactory.toKeyHash(ComposeNodeHelper.compositeKeyHash(composer));
            LocalValueMap localMap = ComposerImplementation.currentLocalMap(impl);
            Modifier3 resolved = ModifierChain.resolveModifier(composer, padded);
            Function0 function0 = EmptyLambda.INSTANCE;
            // Same applier requirement as the other layout nodes: without an applier the call
            // reports the problem and throws.
            if (impl.nodeApplier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, impl, function0);
            NodeUpdater3.updateNode(composer, policy, localMap, resolved, compositeKey);
            String str3 = cityBadgeModel3.id;
            Integer variant = Constants2.STANDARD;
            String str4 = cityBadgeModel3.cityName;
            // The badge uses the displayed model's id and a formatted city-name string, and it is
            // disabled when enabled is 0.
            CityBadgeKt.cityBadge(composer, null, null, variant, str3, ComposeUtils.formatString(composer, str4, 2131954778), null, null, 0, 24624, 1000, enabled != 0, false);
            String headline;
            // The headline includes the city name only when a badge was resolved. Otherwise a
            // fixed resource string is shown.
            if (currentBadge != null) {
                composer.startReplaceScope(332266730);
                headline = ChampionStringHelper.formatStringInGroup(composer, impl, str4, 2131954800);
            } else {
                composer.startReplaceScope(332380469);
                headline = ComposeUtils.stringResourceInGroup(composer, impl, 2131954784, false);
            }
            TextStyle5 titleStyle = BannerTokens.getBannerStyle(composer).titleStyle;
            long secondaryColor = ImageUrlFactory.secondaryTextColor(composer);
            ModifierCompanion companion = Modifier3.Companion;
            float space5 = TdsSpacing.space5;
            float space9 = TdsSpacing.space9;
            TextComposable.text(composer, PaddingModifiers.paddingEdges3(companion, space5, space9, space5), titleStyle, headline, secondaryColor);
            Modifier3 descriptionModifier = PaddingModifiers.paddingEdges3(companion, space9, TdsSpacing.space3, space9);
            // With a badge, the description depends on outdated. Without a badge, CityBadgeHeader
            // takes the description slot and modifier.
            if (currentBadge != null) {
                composer.startReplaceScope(333019348);
                String description;
                if (outdated) {
                    composer.startReplaceScope(333066995);
                    String str5 = cityBadgeModel3.shortName;
                    // shortName falls back to cityName when it is null.
                    description = ChampionStringHelper.formatStringInGroup(composer, impl, str5 == null ? str4 : str5, 2131954759);
                } else {
                    composer.startReplaceScope(333264651);
                    description = ComposeUtils.stringResourceInGroup(composer, impl, 2131954797, false);
                }
                TextComposable.text(composer, descriptionModifier, ModifierChain2.getCurrentLocalEnd(composer), description, ImageUrlFactory.defaultTextColor(composer));
                ComposerImplementation.endGroup(impl, false);
            } else {
                composer.startReplaceScope(333558717);
                CityBadgeHeader(composer, descriptionModifier, 0, 0);
                ComposerImplementation.endGroup(impl, false);
            }
            // Separate group keys for the empty and the link branch keep the group sequence stable
            // whichever one runs.
            if (linkSpec == null) {
                composer.startReplaceScope(333637301);
                ComposerImplementation.endGroup(impl, false);
            } else {
                composer.startReplaceScope(333637302);
                CityBadgeButtons.linkButton(composer, PaddingModifiers.paddingAll(companion, space5), linkSpec, 3072, 4, 0L, enabled != 0);
                ComposerImplementation.endGroup(impl, false);
            }
            // Computed before the branch because both branches can use it for the button that runs
            // function12.
            String secondaryLabel = ComposeUtils.formatString(composer, str4, 2131954780);
            if (currentBadge != null) {
                composer.startReplaceScope(333986300);
                String primaryLabel;
                if (outdated) {
                    composer.startReplaceScope(334059987);
                    // The primary label also depends on outdated, and uses a different resource
                    // from the up-to-date case.
                    primaryLabel = ComposeUtils.stringResourceInGroup(composer, impl, 2131954794, false);
                } else {
                    composer.startReplaceScope(334165325);
                    primaryLabel = ComposeUtils.stringResourceInGroup(composer, impl, 2131954795, false);
                }
                ButtonColorSpec colors = ButtonColors2.primaryColors(composer);
                TextStyle5 labelStyle = ModifierChain2.getCurrentLocalStart(composer);
                float space4 = TdsSpacing.space4;
                // The bottom padding is space4 when this is the only button, and 0 when a
                // secondary button follows it.
                Modifier3 buttonModifier = IconFactory.withEnabledState(composer, null, PaddingModifiers.paddingEdges4(companion, space4, space9, space4, singleAction ? space4 : f), enabled);
                // The callback is rebuilt when the displayed model changes or function1's slot
                // reports a change, so a stale lambda is never kept.
                boolean callbackChanged = CollectionUtils4.changedObjectOrFlag(composer, cityBadgeModel3, ComposeHelpers.secondParamChanged(flags));
                Object callback = composer.nextRemembered();
                if (callbackChanged || callback == EmptyMarker19.EMPTY) {
                    callback = new LoginSsoCallback(10, cityBadgeModel3, function1);
                    composer.updateRemembered(callback);
                }
                ActionButton4.textButton(composer, buttonModifier, labelStyle, colors, primaryLabel, (Function0) callback);
                // The secondary button appears only when singleAction is false.
                if (!singleAction) {
                    composer.startReplaceScope(334818092);
                    ButtonColorSpec secondaryColors = ButtonColors2.secondaryColors(composer, enabled, 0L);
                    TextStyle5 secondaryStyle = ModifierChain2.getCurrentLocalStart(composer);
                    Modifier3 secondaryModifier = IconFactory.withEnabledState(composer, null, PaddingModifiers.paddingEdges4(companion, space4, TdsSpacing.space2, space4, space4), enabled);
                    // Same rule as the primary callback, keyed on function12's slot.
                    boolean secondaryChanged = CollectionUtils4.changedObjectOrFlag(composer, cityBadgeModel3, ComposeChangeBits.isThirdParamChanged(flags));
                    Object secondaryCallback = composer.nextRemembered();
                    if (secondaryChanged || secondaryCallback == EmptyMarker19.EMPTY) {
                        secondaryCallback = new LoginSsoCallback(11, cityBadgeModel3, function12);
                        composer.updateRemembered(secondaryCallback);
                    }
                    ActionButton4.textButton(composer, secondaryModifier, secondaryStyle, secondaryColors, secondaryLabel, (Function0) secondaryCallback);
                } else {
                    composer.startReplaceScope(335390135);
                }
                ComposerImplementation.endGroup(impl, false);
            } else {
                // Without a badge there is a single button. It is labelled with secondaryLabel,
                // runs function12 and sits under a larger space12 top padding.
                ButtonColorSpec colors = ComposeModifiers.buttonColorsInGroup(composer, 335427304);
                TextStyle5 labelStyle = ModifierChain2.getCurrentLocalStart(composer);
                float space4 = TdsSpacing.space4;
                Modifier3 buttonModifier = IconFactory.withEnabledState(composer, null, PaddingModifiers.paddingEdges4(companion, space4, TdsSpacing.space12, space4, space4), enabled);
                boolean callbackChanged = CollectionUtils4.changedObjectOrFlag(composer, cityBadgeModel3, ComposeChangeBits.isThirdParamChanged(flags));
                Object callback = composer.nextRemembered();
                if (callbackChanged || callback == EmptyMarker19.EMPTY) {
                    callback = new LoginSsoCallback(12, cityBadgeModel3, function12);
                    composer.updateRemembered(callback);
                }
                ActionButton4.textButton(composer, buttonModifier, labelStyle, colors, secondaryLabel, (Function0) callback);
            }
            // Closes the open groups, and ends the trace only when this call reports that tracing
            // is active.
            if (ComposerHelpers.endGroupsAndCheckTracing(impl, false, enabled != 0)) {
                ComposerTracing.endTrace(-1157540204);
            }
        } else {
            composer.skipToScopeEnd();
        }
        ScopeUpdate update = composer.endRestartScope();
        if (update != null) {
            // The block captures the caller's cityBadgeModel rather than the resolved one, so a
            // restart resolves the badge again.
            update.updateBlock = new GroupImageBlock(modifier, function1, cityBadgeModel, function12, i, i2, 68);
        }
    }
}
