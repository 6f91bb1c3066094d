/*
 * Draws the post header at the top of the post editor as a Compose function that the runtime can
 * restart. It first records, per argument, whether the value changed, and skips the whole body
 * when nothing did. Otherwise it fills in defaults for omitted callbacks and decides whether topic
 * pills are shown. It builds a city badge model from a repository tied to the current user
 * session, then emits one container node holding the shared PostHeader and, when pills are shown,
 * a pills box and a trailing row of icons. A remembered boolean state is shared by the expandable
 * section and the header's content lambda. Remember reads and group starts and ends must stay in
 * the same order and stay paired.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class EditorPostHeaderKt {
    /**
     * Evaluates to 59.0 (9 + 6 + 44).
     */
    public static final float headerHeight = 9.0F + 6.0F + 44.0F;

    public static final void EditorPostHeader(Composer composer, PostHeaderState postHeaderState, Function0 onCloseClick,
            Function0 onPillClick, Function0 onAvatarClick, Function0 onPillRemove, Function0 onNameClick,
            Function0 onBadgeClick, Function1 onTextChange, Function1 onPillSelect, Function1 onHeaderLayout,
            int changedFlags, int defaultFlags) {
        Function0 avatarClick = onAvatarClick;
        Function0 pillRemove = onPillRemove;
        Function0 nameClick = onNameClick;
        Function1 pillSelect = onPillSelect;
        Function1 headerLayout = onHeaderLayout;
        Function0 badgeClick = onBadgeClick;
        Intrinsics.A0Q(onPillClick);
        Intrinsics.A0R(onTextChange);
        composer.startRestartGroup(-2097320134);
        int dirty;
        // Bits 1-2 hold the state argument's change code: 4 means changed, 2 means unchanged. When
        // the caller reported neither, the composer is asked, by equality or by instance when bit
        // 3 (8) is set. For example, changedFlags 0 and an unequal state give dirty 4.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(postHeaderState)
                    : composer.changedInstance(postHeaderState)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Each callback gets its own 3-bit slot, three bits above the previous one. Its low bit
        // (16, 128, 1024, ...) means unchanged and the next bit (32, 256, 2048, ...) means
        // changed, mirroring the state slot.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onPillClick) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 2048 : 1024;
        }
        // An omitted optional callback, flagged in defaultFlags, gets both code bits in its slot.
        // For example, bit 0x10 gives dirty |= 0x6000, so the comparison below treats that
        // argument as unchanged.
        int avatarDefault = defaultFlags & 0x10;
        if (avatarDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAvatarClick) ? 16384 : 8192;
        }
        int pillSelectDefault = defaultFlags & 0x20;
        if (pillSelectDefault != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changedInstance(onPillSelect) ? 131072 : 65536;
        }
        int pillRemoveDefault = defaultFlags & 0x40;
        if (pillRemoveDefault != 0) {
            dirty |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changedInstance(onPillRemove) ? 1048576 : 524288;
        }
        int nameClickDefault = defaultFlags & 0x80;
        if (nameClickDefault != 0) {
            dirty |= 12582912;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onNameClick) ? 8388608 : 4194304;
        }
        int badgeClickDefault = defaultFlags & 0x100;
        if (badgeClickDefault != 0) {
            dirty |= 100663296;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onBadgeClick) ? 67108864 : 33554432;
        }
        int headerLayoutDefault = defaultFlags & 0x200;
        if (headerLayoutDefault != 0) {
            dirty |= 805306368;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onHeaderLayout) ? 536870912 : 268435456;
        }
        // The mask picks bit 0 plus the low "unchanged" bit of every slot. It is compared with the
        // pattern where every slot's low bit is set and bit 0 is clear. So the second argument is
        // true when any argument changed or bit 0 of changedFlags is set. The other branch skips
        // to the group end.
        if (composer.EqJ(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults are applied only on this path. Avatar, pill-select, pill-remove and layout
            // callbacks become null. Name and badge clicks get remembered no-arg lambdas, so the
            // same instance is reused across recompositions.
            if (avatarDefault != 0) {
                avatarClick = null;
            }
            if (pillSelectDefault != 0) {
                pillSelect = null;
            }
            if (pillRemoveDefault != 0) {
                pillRemove = null;
            }
            if (nameClickDefault != 0) {
                Object defaultNameClick = composer.rememberedValue();
                if (defaultNameClick == ComposerEmpty.EMPTY) {
                    defaultNameClick = new NoArgLambda(21);
                    composer.updateRememberedValue(defaultNameClick);
                }
                nameClick = (Function0) defaultNameClick;
            }
            if (badgeClickDefault != 0) {
                Object defaultBadgeClick = composer.rememberedValue();
                if (defaultBadgeClick == ComposerEmpty.EMPTY) {
                    defaultBadgeClick = new NoArgLambda(22);
                    composer.updateRememberedValue(defaultBadgeClick);
                }
                badgeClick = (Function0) defaultBadgeClick;
            }
            if (headerLayoutDefault != 0) {
                headerLayout = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(315513670);
            }
            CompositionLocalKey sessionLocal = SessionLocal.USER_SESSION;
            ComposerState composerState = (ComposerState) composer;
            UserSession userSession = (UserSession) CompositionLocalConsumer.consume(sessionLocal,
                    ComposerState.currentLocals(composerState));
            HeaderBadgeModel badge = postHeaderState.badge;
            PillsState pillsState = postHeaderState.pillsState;
            boolean pillsEnabled = postHeaderState.pillsEnabled;
            boolean showPills;
            // Pills are shown for any SinglePillState or a non-empty PillListState. Initial,
            // inactive and empty-list states fall through to the rule that pills are enabled,
            // editable and no badge is set. Any other PillsState subtype throws. For example, an
            // empty list with both flags true and a non-null badge gives false.
            resolvePills: {
                if (!(pillsState instanceof InitialPillsState) && !(pillsState instanceof InactivePillsState)) {
                    if (pillsState instanceof SinglePillState) {
                        showPills = true;
                        break resolvePills;
                    }
                    if (!(pillsState instanceof PillListState)) {
                        throw new UnmatchedBranchException(0);
                    }
                    if (!((PillListState) pillsState).pills.isEmpty()) {
                        showPills = true;
                        break resolvePills;
                    }
                }
                showPills = pillsEnabled && postHeaderState.pillsEditable && badge == null;
            }
            boolean showCloseStar = postHeaderState.showCloseStarIcon;
            boolean hasLeadingIcon = showCloseStar || postHeaderState.showTiltedStarIcon;
            // A present badge gets its own overlay. Without a badge, the NoBadgeOverlay marker is
            // used only when pills are hidden yet editable, and null otherwise.
            AttributionSource badgeOverlayImpl = badge != null ? new BadgeOverlayImpl(badge)
                    : !showPills && postHeaderState.pillsEditable ? NoBadgeOverlay.INSTANCE : null;
            TopicCommunityBadge topicCommunityBadgeResolve = BadgeResolver.resolve(badge, userSession);
            // The repository is fetched again only when the session value changes, so one session
            // keeps one remembered repository.
            boolean sessionChanged = composer.changed(userSession);
            Object rememberedRepository = composer.rememberedValue();
            if (sessionChanged || rememberedRepository == ComposerEmpty.EMPTY) {
                rememberedRepository = CityBadgeRepository.get(userSession);
                composer.updateRememberedValue(rememberedRepository);
            }
            CityBadgeRepository cityBadgeRepository = (CityBadgeRepository) rememberedRepository;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(439324899);
            }
            UserSession userSession2 = (UserSession) CompositionLocalConsumer.consume(sessionLocal,
                    ComposerState.currentLocals(composerState));
            // Three repository fields are collected as state, so a change in any of them
            // recomposes this function.
            CollectedState enabledState = Collect.collectStateWithCompositionAwareness(composer, null, null,
                    cityBadgeRepository.cityEnabled, 0, 7);
            CollectedState dismissedState = Collect.collectStateWithCompositionAwareness(composer, null, null,
                    cityBadgeRepository.cityDismissed, 0, 7);
            CollectedState valueState = Collect.collectStateWithCompositionAwareness(composer, null, null,
                    cityBadgeRepository.cityValue, 0, 7);
            boolean booleanValue = (Boolean) enabledState.getValue();
            boolean booleanValue2 = (Boolean) dismissedState.getValue();
            Object value = valueState.getValue();
            boolean repositoryChanged = composer.changed(cityBadgeRepository);
            // All four inputs are passed to composer.changed every time so their slots stay
            // aligned, which is why `|` is used rather than a short-circuiting operator. The city
            // value only acts as a recompute key here.
            boolean flagsChanged = composer.changed(booleanValue) | repositoryChanged | composer.changed(booleanValue2);
            boolean inputsChanged = composer.changed(value) | flagsChanged;
            Object rememberedModel = composer.rememberedValue();
            if (inputsChanged || rememberedModel == ComposerEmpty.EMPTY) {
                // A model exists only when the city badge is enabled, not dismissed, and the
                // session passes the eligibility check. Otherwise null is remembered, so the
                // header gets no city badge.
                if ((Boolean) enabledState.getValue() && !(Boolean) dismissedState.getValue()
                        && BadgeEligibility.isEligible(userSession2)) {
                    rememberedModel = cityBadgeRepository.toModel();
                } else {
                    rememberedModel = null;
                }
                composer.updateRememberedValue(rememberedModel);
            }
            CityBadgeModel cityBadgeModel = (CityBadgeModel) rememberedModel;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-135030897);
            }
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Created once with false and kept across recompositions. It is shared by the toggle
            // lambda, the reader lambda and the header content lambda below.
            if (rememberedState == empty) {
                Boolean initial = false;
                rememberedState = new ParcelableSnapshotMutableState(EqualityPolicy.INSTANCE, initial);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            boolean zBooleanValue = (Boolean) mutableState.getValue();
            // Width and height (56 x 44) packed into a single long.
            long packedSize = (long) Float.floatToRawIntBits(56.0F) << 32 | Float.floatToRawIntBits(44.0F) & 0xffffffffL;
            boolean repositoryInstanceChanged = composer.changedInstance(cityBadgeRepository);
            Object rememberedToggle = composer.rememberedValue();
            // Rebuilt when the repository instance changes, so the toggle never writes through a
            // stale repository. The reader lambda, which captures only the shared state, is
            // created once.
            if (repositoryInstanceChanged || rememberedToggle == empty) {
                rememberedToggle = new RepositoryStateLambda(21, cityBadgeRepository, mutableState);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function1 function16 = (Function1) rememberedToggle;
            Object rememberedReader = composer.rememberedValue();
            if (rememberedReader == empty) {
                rememberedReader = new CapturedActionLambda(mutableState, 52);
                composer.updateRememberedValue(rememberedReader);
            }
            // Passes the current boolean, the reader, the toggle and the packed 56 x 44 size to
            // the expandable section.
            ExpandableSection.drawExpandableSectionAnimated(composer, (Function0) rememberedReader, function16,
                    new ValueLambda(4), packedSize, zBooleanValue);
            ModifierRoot modifierRoot = UiModifier.ROOT;
            UiModifier containerModifier = CommonModifiers.CONTAINER;
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == empty) {
                rememberedPolicy = HeaderMeasurePolicy.INSTANCE;
                composer.updateRememberedValue(rememberedPolicy);
            }
            long keyHash = ComposeNodes.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierChain.materialize(composer, containerModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node can only be emitted with an applier. Without one, invalidApplier runs and the
            // method throws.
            if (composerState.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Creates the container node while inserting and reuses the existing one otherwise.
            // The setters below must run after this, so they apply to that node.
            composer.startReusableNode();
            if (composerState.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rememberedPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHashValue;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function1 applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            NodeUpdater.updateKeyHash(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, materialized, setModifier);
            String username = postHeaderState.username;
            String userId = userSession.userId;
            ImageUrl profilePicUrl = postHeaderState.profilePicUrl;
            String displayName = postHeaderState.displayName;
            PostAttribution attribution = postHeaderState.attribution;
            // Trailing and leading items move out of the header row while pills are shown.
            boolean showTrailingBadge = postHeaderState.showTrailingBadge;
            boolean trailingBadgeInHeader = showTrailingBadge && !showPills;
            boolean showTrailingIcon = postHeaderState.showTrailingIcon;
            // The trailing icon also gives way to any leading star icon.
            boolean trailingIconInHeader = showTrailingIcon && !hasLeadingIcon && !showPills;
            boolean closeStarInHeader = showCloseStar && !showPills;
            boolean showTiltedStar = postHeaderState.showTiltedStarIcon;
            boolean tiltedStarInHeader = showTiltedStar && !showPills;
            boolean showTimestamp = postHeaderState.showTimestamp;
            boolean showFollowButton = postHeaderState.showFollowButton;
            boolean isPrivate = postHeaderState.isPrivate;
            // Compact headers use the ALTERNATE option, all others DEFAULT.
            Integer headerMode = postHeaderState.isCompact ? IntegerOptions.ALTERNATE : IntegerOptions.DEFAULT;
            boolean isSubscribed = postHeaderState.isSubscribed;
            boolean showCloseButton = postHeaderState.showCloseButton;
            boolean closeButtonInHeader = showCloseButton && !showPills;
            HeaderActionFlags actionFlags = new HeaderActionFlags(false, closeButtonInHeader, false, false, false);
            boolean isVerified = postHeaderState.isVerified;
            HeaderContext headerContext = postHeaderState.headerContext;
            // One header line while pills occupy the second row, two otherwise.
            int headerLines = showPills ? 1 : 2;
            Integer variant = postHeaderState.variant;
            String secondaryText = postHeaderState.secondaryText;
            TextEmphasis emphasis = TextEmphasis.PRIMARY;
            HeaderTextOptions textOptions = new HeaderTextOptions(null, emphasis, false, false, false, false, false);
            HeaderMediaOptions mediaOptions = new HeaderMediaOptions(null, false, false, false);
            HeaderSurface surface = HeaderSurface.EDITOR;
            Integer defaultOption = IntegerOptions.DEFAULT;
            // The HeaderParams arguments are positional, so each value must stay in its slot when
            // the list is edited. The 10.0F and the fixed booleans do not vary with the state.
            HeaderParams headerParams = new HeaderParams(attribution, surface, null, headerContext, actionFlags,
                    mediaOptions, textOptions, badgeOverlayImpl, cityBadgeModel, null, topicCommunityBadgeResolve,
                    profilePicUrl, null, null, null, null, headerMode, variant, defaultOption, username, userId, null,
                    displayName, null, null, null, null, secondaryText, null, null, null, 10.0F, headerLines, true,
                    false, trailingBadgeInHeader, trailingIconInHeader, false, false, true, showTimestamp, false,
                    false, false, showFollowButton, isPrivate, false, isSubscribed, showPills, false, false,
                    isVerified, false, false, false, false, closeStarInHeader, tiltedStarInHeader, false, false);
            UiModifier headerModifier = TestTags.tag(modifierRoot, "editorPostHeader");
            // The layout callback is attached only when the caller supplied one, after the test
            // tag.
            if (headerLayout != null) {
                headerModifier = headerModifier.then(PositionModifiers.onLayout(modifierRoot, headerLayout));
            }
            // rememberedValue returns slots in call order. Adding, removing or reordering any of
            // these remember blocks shifts which value every later read receives.
            Object remembered28 = composer.rememberedValue();
            if (remembered28 == empty) {
                remembered28 = new NoArgLambda(28);
                composer.updateRememberedValue(remembered28);
            }
            Function0 action28 = (Function0) remembered28;
            Object remembered29 = composer.rememberedValue();
            if (remembered29 == empty) {
                remembered29 = new NoArgLambda(29);
                composer.updateRememberedValue(remembered29);
            }
            Function0 action29 = (Function0) remembered29;
            Object rememberedConsumer = composer.rememberedValue();
            if (rememberedConsumer == empty) {
                rememberedConsumer = new ConsumerLambda(2);
                composer.updateRememberedValue(rememberedConsumer);
            }
            Function1 consumer = (Function1) rememberedConsumer;
            Object remembered30 = composer.rememberedValue();
            if (remembered30 == empty) {
                remembered30 = new NoArgLambda(30);
                composer.updateRememberedValue(remembered30);
            }
            Function0 action30 = (Function0) remembered30;
            Object remembered31 = composer.rememberedValue();
            if (remembered31 == empty) {
                remembered31 = new NoArgLambda(31);
                composer.updateRememberedValue(remembered31);
            }
            Function0 action31 = (Function0) remembered31;
            Object remembered32 = composer.rememberedValue();
            if (remembered32 == empty) {
                remembered32 = new NoArgLambda(32);
                composer.updateRememberedValue(remembered32);
            }
            Function0 action32 = (Function0) remembered32;
            // Equals 32 only when onCloseClick was found changed above, because its slot is bits
            // 4-6. Only then is the close lambda rebuilt around the new callback.
            boolean closeClickChanged = (dirty & 0x70) == 32;
            Object rememberedClose = composer.rememberedValue();
            if (closeClickChanged || rememberedClose == empty) {
                rememberedClose = new CapturedActionLambda(onCloseClick, 54);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 closeAction = (Function0) rememberedClose;
            Object rememberedContent = composer.rememberedValue();
            if (rememberedContent == empty) {
                // Reads the same boolean state that the expandable section toggles.
                rememberedContent = new StateContentLambda(mutableState, 8);
                composer.updateRememberedValue(rememberedContent);
            }
            Function3 stateContent = (Function3) rememberedContent;
            Object remembered23 = composer.rememberedValue();
            if (remembered23 == empty) {
                remembered23 = new NoArgLambda(23);
                composer.updateRememberedValue(remembered23);
            }
            Function0 action23 = (Function0) remembered23;
            int shiftedDirty = dirty >> 15;
            // The flag words move slot bits into new positions for render. For example, dirty <<
            // 15 & 0x1c00000 moves the onPillClick slot (0x380) to bits 22-24. dirty >> 6 & 0x70
            // moves the onTextChange slot (0x1c00) down. shiftedDirty & 0x380 and & 0x1c00 take
            // the name and badge click slots.
            PostHeader.render(composer, headerModifier, headerParams, null, null, action28, null, null, action29,
                    action30, action31, action32, null, null, null, null, closeAction, null, null, null, avatarClick,
                    null, onPillClick, null, nameClick, badgeClick, action23, null, consumer, onTextChange, null, null,
                    null, null, stateContent, null, 920346672, 54,
                    dirty >> 6 & 0x70 | 0x180 | 0xe000 & dirty | dirty << 15 & 0x1c00000,
                    shiftedDirty & 0x380 | 0x6000 | shiftedDirty & 0x1c00, 1989926924, 49, false, false);
            // The else branch opens an empty replace group, so both branches leave the same group
            // nesting.
            if (showPills) {
                composer.startReplaceGroup(234164603);
                boolean pillsActive = pillsEnabled && postHeaderState.pillsEditable;
                // Only single-pill and pill-list states carry a highlighted flag; every other
                // state counts as not highlighted.
                boolean pillsHighlighted = pillsState instanceof SinglePillState ? ((SinglePillState) pillsState).highlighted
                        : pillsState instanceof PillListState ? ((PillListState) pillsState).highlighted : false;
                UiModifier pillsTagModifier = TestTags.tag(modifierRoot, "editorPostHeaderPills");
                float space2_5 = TdsSpacing.space2_5;
                UiModifier pillsModifier = Paddings.padding(pillsTagModifier, 0.0F, space2_5, 0.0F, 0.0F);
                MeasurePolicy boxPolicy = BoxAlignment.boxPolicy(Alignments.CENTER, false);
                long pillsKeyHash = ComposeNodes.currentKeyHash(composer);
                int pillsKeyHashValue = (int) (pillsKeyHash ^ pillsKeyHash >>> 32);
                LocalsMap pillsLocals = ComposerState.currentLocals(composerState);
                UiModifier pillsMaterialized = ModifierChain.materialize(composer, pillsModifier);
                composer.startReusableNode();
                if (composerState.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, pillsLocals, setLocals);
                NodeUpdater.set(composer, pillsKeyHashValue, setKeyHash);
                NodeUpdater.updateKeyHash(composer, applyKeyHash);
                NodeUpdater.set(composer, pillsMaterialized, setModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // These are the same changed-code checks as for the close lambda, using the
                // pill-select slot (changed code 131072) and the pill-remove slot (changed code
                // 1048576).
                boolean pillSelectChanged = (dirty & 0x70000) == 131072;
                Object rememberedSelect = composer.rememberedValue();
                if (pillSelectChanged || rememberedSelect == empty) {
                    rememberedSelect = new CapturedConsumerLambda(pillSelect, 31);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function1 selectPill = (Function1) rememberedSelect;
                boolean pillRemoveChanged = (dirty & 0x380000) == 1048576;
                Object rememberedRemove = composer.rememberedValue();
                if (pillRemoveChanged || rememberedRemove == empty) {
                    rememberedRemove = new CapturedActionLambda(pillRemove, 53);
                    composer.updateRememberedValue(rememberedRemove);
                }
                Function0 removePill = (Function0) rememberedRemove;
                // With a leading star, the row gets 36 (24 + 12) padding on one side and spacing
                // 12; otherwise it gets no extra padding and spacing 26. The pill click callback
                // goes in twice, the second time only while pills are active. dirty & 0x380
                // forwards its slot bits.
                PillRow.render(composer,
                        hasLeadingIcon ? containerModifier.then(Paddings.padding(modifierRoot, 0.0F, 0.0F, 24.0F + 12.0F, 0.0F))
                                : containerModifier,
                        pillsState, onPillClick, removePill, pillsActive ? onPillClick : null, selectPill,
                        hasLeadingIcon ? 12.0F : 26.0F, dirty & 0x380, 0, pillsActive, pillsHighlighted);
                // The star icons are aligned to the box's center start, at most one of them. The
                // close star wins when both flags are set.
                if (showCloseStar) {
                    composer.startReplaceGroup(-847221111);
                    Object rememberedStar = composer.rememberedValue();
                    if (rememberedStar == empty) {
                        rememberedStar = new NoArgLambda(24);
                        composer.updateRememberedValue(rememberedStar);
                    }
                    Function0 starAction = (Function0) rememberedStar;
                    HeaderIcons.showCloseStarIcon(composer,
                            Paddings.padding(boxScope.align(Alignments.CENTER_START, modifierRoot), 0.0F, 0.0F, 12.0F, 0.0F),
                            starAction, 6);
                } else if (showTiltedStar) {
                    composer.startReplaceGroup(-846916412);
                    Object rememberedStar = composer.rememberedValue();
                    if (rememberedStar == empty) {
                        rememberedStar = new NoArgLambda(25);
                        composer.updateRememberedValue(rememberedStar);
                    }
                    Function0 starAction = (Function0) rememberedStar;
                    HeaderIcons.showTiltedStarIcon(composer,
                            Paddings.padding(boxScope.align(Alignments.CENTER_START, modifierRoot), 0.0F, 0.0F, 12.0F, 0.0F),
                            starAction, 6);
                } else {
                    composer.startReplaceGroup(-846658864);
                }
                // Closes the star group and then the pills box node.
                ComposerState.endGroup(composerState, false);
                ComposerState.endGroup(composerState, true);
                // The trailing row is drawn when there is a close button, a trailing badge, or a
                // trailing icon without a leading icon. For example, with only showTrailingIcon
                // and a leading star, it is skipped.
                if (!showCloseButton && !showTrailingBadge && (hasLeadingIcon || !showTrailingIcon)) {
                    composer.startReplaceGroup(237804561);
                } else {
                    composer.startReplaceGroup(236648106);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    UiModifier trailingModifier = Paddings.padding(TestTags.tag(modifierRoot, "editorPostHeaderTrailing"),
                            0.0F, space2_5, 0.0F, 0.0F);
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, composer, centerVertically);
                    long trailingKeyHash = ComposeNodes.currentKeyHash(composer);
                    int trailingKeyHashValue = (int) (trailingKeyHash ^ trailingKeyHash >>> 32);
                    LocalsMap trailingLocals = ComposerState.currentLocals(composerState);
                    UiModifier trailingMaterialized = ModifierChain.materialize(composer, trailingModifier);
                    composer.startReusableNode();
                    if (composerState.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, trailingLocals, setLocals);
                    NodeUpdater.set(composer, trailingKeyHashValue, setKeyHash);
                    NodeUpdater.updateKeyHash(composer, applyKeyHash);
                    NodeUpdater.set(composer, trailingMaterialized, setModifier);
                    if (!hasLeadingIcon && showTrailingIcon) {
                        composer.startReplaceGroup(-574245443);
                        Object rememberedIcon = composer.rememberedValue();
                        if (rememberedIcon == empty) {
                            rememberedIcon = new NoArgLambda(26);
                            composer.updateRememberedValue(rememberedIcon);
                        }
                        Function0 iconAction = (Function0) rememberedIcon;
                        HeaderIcons.showTrailingIcon(composer, Paddings.symmetricPadding(modifierRoot, TdsSpacing.space1_5, 0.0F),
                                iconAction, 6);
                    } else {
                        composer.startReplaceGroup(-574066697);
                    }
                    ComposerState.endGroup(composerState, false);
                    if (showTrailingBadge) {
                        composer.startReplaceGroup(-574017407);
                        Object rememberedBadge = composer.rememberedValue();
                        if (rememberedBadge == empty) {
                            rememberedBadge = new NoArgLambda(27);
                            composer.updateRememberedValue(rememberedBadge);
                        }
                        Function0 badgeAction = (Function0) rememberedBadge;
                        HeaderIcons.showTrailingBadgeIcon(composer,
                                Paddings.symmetricPadding(modifierRoot, TdsSpacing.space1_5, 0.0F), badgeAction, 6);
                    } else {
                        composer.startReplaceGroup(-573842505);
                    }
                    ComposerState.endGroup(composerState, false);
                    if (showCloseButton) {
                        composer.startReplaceGroup(-573776134);
                        String closeLabel = StringResources.get(composer, 2131958004);
                        long iconTint = HeaderColors.iconTint(composer);
                        // dirty >> 3 & 0xe moves the onCloseClick slot (bits 4-6) down to bits 1-3
                        // for the button's flags.
                        IconButtons.render(null, composer,
                                Paddings.padding(modifierRoot, TdsSpacing.space2, 0.0F, TdsSpacing.space4, 0.0F), null,
                                closeLabel, onCloseClick, null, 12.0F, R.drawable.threads_icons_cotton_x_outline_24,
                                dirty >> 3 & 0xe | 0x180000, 432, iconTint, false);
                    } else {
                        composer.startReplaceGroup(-573332617);
                    }
                    ComposerState.endGroup(composerState, false);
                    // Closes the trailing row node and then the trailing group opened above.
                    ComposerState.endGroup(composerState, true);
                }
                ComposerState.endGroup(composerState, false);
            } else {
                composer.startReplaceGroup(237814481);
            }
            // Closes the pills-or-empty group and then the container node opened before
            // PostHeader.render.
            ComposerState.endGroup(composerState, false);
            ComposerState.endGroup(composerState, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(370485381);
            }
        } else {
            // Reached only when every argument is known unchanged, so the previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Uses the callbacks after default substitution but the original flag words, so a
            // restart of this group runs with the same inputs.
            scopeUpdateEndRestartGroup.block = new UpdateCallback(postHeaderState, onCloseClick, onPillClick, avatarClick,
                    pillRemove, nameClick, badgeClick, onTextChange, pillSelect, headerLayout, changedFlags, defaultFlags);
        }
    }
}
