/*
 * Draws a podcast preview as a composable, following the Compose compiler calling convention. It
 * first builds per-parameter change masks from the caller's masks and comparisons against the
 * composer. It skips the whole body when no slot reports a change. Otherwise it resolves defaulted
 * parameters, then emits a box holding an optional header, an optional sub-list, an optional
 * preview card, the trailing content, a playback or controls row or a spacer, optional overlay
 * content, and a title row with optional seek controls. A remembered dimmed flag drives an
 * animated alpha that the controls and the title layer both read. The restart group opened at
 * entry is closed at the end, and any restart scope is given a block that replays the call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and holding a single static method, so callers use it without an instance.
 */
public abstract class PodcastPreviewRenderer {
    /**
     * The four changed ints carry the caller's per-parameter change state, and defaults and
     * defaults1 carry one bit per optional parameter asking for its default value. Callers must
     * pass these masks in the same slot layout that the code below reads.
     */
    public static final void render(Composer composer, Modifier3 modifier, PodcastHeader podcastHeader,
            PodcastEpisodeState podcastEpisodeState, PodcastActionState podcastActionState,
            ComposerConfig2 composerConfig, PodcastSource podcastSource, ActionHandler15 actionHandler,
            PodcastEpisodePreviewModel episodePreviewModel, PodcastShowPreviewModel showPreviewModel,
            ItemSink itemSink, VideoPlayerController videoPlayerController, Author3 author,
            Boolean controlsEnabled, Integer position, String titleText, String headerText, String headerSubtext,
            String controlsText, Function0 headerAction, Function0 subListAction, Function0 cardClickAction,
            Function0 cardSecondaryAction, Function0 cardExtraAction, Function0 playbackAction,
            Function0 overlayContent, Function1 sliderAction, Function1 controlsAction, Function1 sliderStateAction,
            Function1 defaultHeaderAction, Function1 headerCallback, SuspendFunction2 trailingContent,
            SubListableList subList, int changed, int changed1, int changed2, int changed3, int defaults,
            int defaults1, long progressMs, long durationMs, boolean titleFirstOption, boolean titleSecondOption,
            boolean showPlaybackControls, boolean cardFirstOption, boolean cardSecondOption) {
        // These copies receive the resolved defaults, and the restart block at the end captures
        // the copies rather than the raw parameters.
        PodcastEpisodeState currentEpisodeState = podcastEpisodeState;
        PodcastEpisodePreviewModel currentEpisodeModel = episodePreviewModel;
        PodcastShowPreviewModel currentShowModel = showPreviewModel;
        Integer currentPosition = position;
        Function0 currentCardClickAction = cardClickAction;
        Function0 currentCardSecondaryAction = cardSecondaryAction;
        Function0 currentCardExtraAction = cardExtraAction;
        Function0 currentPlaybackAction = playbackAction;
        Function0 currentOverlayContent = overlayContent;
        SuspendFunction2 currentTrailingContent = trailingContent;
        SubListableList currentSubList = subList;
        Modifier3 currentModifier = modifier;
        Function1 currentHeaderCallback = headerCallback;
        Function0 currentSubListAction = subListAction;
        // This restart group is paired with the endRestartGroup call near the end, and every exit
        // path reaches that call.
        composer.startRestartGroup(335409396);
        // Each parameter owns a bit slot in the dirty masks; a slot is only computed when the caller left it open.
        int dirty;
        // Slots sit three bits apart starting at bit 1 (6, 0x30, 0x180 and so on up to
        // 0x30000000), which gives ten slots per int. For example, if changed & 6 is non-zero,
        // titleText's state is already known and no comparison runs.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeParams.stringChangedSlot0(composer, titleText);
        } else {
            dirty = changed;
        }
        // Reused for the cardFirstOption slot below: an unchanged boolean writes 16 into slot 1
        // and a changed one writes 32.
        int unchangedFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeParams.stringChangedSlot1(composer, headerText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedSlot2(composer, headerSubtext);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedSlot3(composer, videoPlayerController);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedSlot4(composer, author);
        }
        // Equal to 0x30000, both bits of slot 5. It is reused further down as the overlay slot
        // value when overlayContent is defaulted, but it is overwritten with a comparison result
        // when it is not.
        int slot5Flags = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChanges.changedSlot5(composer, podcastSource);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChanges.changedSlot6(composer, itemSink);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChanges.changedSlot7(composer, controlsEnabled);
        }
        if ((changed & 0x6000000) == 0) {
            // The long values are compared by the composer directly, and the boolean result
            // becomes 1 or 0 before it is placed into slot 8, and for durationMs into slot 9.
            dirty |= ComposeBits.flagSlot8(composer.changed(progressMs) ? 1 : 0);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeBits.flagSlot9(composer.changed(durationMs) ? 1 : 0);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeParams.stringChangedSlot0(composer, controlsText);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= PrimitiveChanges.booleanSlot1(composer, titleFirstOption);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= PrimitiveChanges.booleanSlot2(composer, titleSecondOption);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= PrimitiveChanges.booleanSlot3(composer, showPlaybackControls);
        }
        if ((changed1 & 0x6000) == 0) {
            // The header and config slots use hasChanged with the raw mask and an extra constant
            // instead of a plain slot comparison.
            dirty1 |= HeaderFlags.flagSlot4(ComposeChanges.hasChanged(composer, podcastHeader, 32768, changed1) ? 1 : 0);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeBits.flagSlot5(ComposeChanges.hasChanged(composer, composerConfig, changed1, 262144) ? 1 : 0);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeChanges.changedSlot6(composer, podcastActionState);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposeChanges.changedSlot7(composer, actionHandler);
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ComposeChanges.instanceChangedSlot8(composer, sliderAction);
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ComposeChanges.instanceChangedSlot9(composer, controlsAction);
        }
        int dirty2Base;
        if ((changed2 & 6) == 0) {
            dirty2Base = changed2 | ComposeParams.lambdaChangedSlot0(composer, sliderStateAction);
        } else {
            dirty2Base = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Base |= ComposeChanges.instanceChangedSlot1(composer, defaultHeaderAction);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2Base |= ComposeParams.lambdaChangedSlot2(composer, headerAction);
        }
        // Bit 23 of defaults marks the modifier as defaulted. In that case both bits of slot 3 are
        // set and no comparison is made, because the value will be replaced with
        // Modifier3.Companion anyway.
        int modifierDefault = defaults & 0x800000;
        if (modifierDefault != 0) {
            dirty2Base |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2Base |= ComposeChanges.changedSlot3(composer, modifier);
        }
        int headerCallbackDefault = defaults & 0x1000000;
        // dirty2 starts out with both bits of slot 4 set, the defaulted case, and falls back to
        // dirty2Base when headerCallback was actually supplied.
        int dirty2 = dirty2Base | 0x6000;
        if (headerCallbackDefault == 0) {
            dirty2 = dirty2Base;
            if ((changed2 & 0x6000) == 0) {
                dirty2 = dirty2Base | ComposeParams.lambdaChangedSlot4(composer, headerCallback);
            }
        }
        int subListDefault = defaults & 0x2000000;
        if (subListDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= ComposeBits.flagSlot5(ComposeChanges.hasChanged(composer, subList, changed2, 262144) ? 1 : 0);
        }
        int subListActionDefault = defaults & 0x4000000;
        if (subListActionDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= ComposeChanges.instanceChangedSlot6(composer, subListAction);
        }
        int episodeModelDefault = defaults & 0x8000000;
        if (episodeModelDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ComposeChanges.changedSlot7(composer, episodePreviewModel);
        }
        int showModelDefault = defaults & 0x10000000;
        if (showModelDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed2 & 0x6000000) == 0) {
            dirty2 |= ComposeChanges.changedSlot8(composer, showPreviewModel);
        }
        int cardClickDefault = defaults & 0x20000000;
        // 805306368 is 0x30000000, both bits of slot 9. When cardClickAction is defaulted this
        // value is ORed in directly.
        int slot9Flags = 805306368;
        if (cardClickDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                slot9Flags = ComposeChanges.instanceChangedSlot9(composer, cardClickAction);
                dirty2 |= slot9Flags;
            }
        } else {
            dirty2 |= slot9Flags;
        }
        int cardSecondaryDefault = defaults & 0x40000000;
        int dirty3;
        if (cardSecondaryDefault != 0) {
            // Bit 30 is the last default bit that defaults carries; the remaining optional
            // parameters continue in defaults1 from bit 0.
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ComposeParams.lambdaChangedSlot0(composer, cardSecondaryAction);
        } else {
            dirty3 = changed3;
        }
        int cardFirstOptionDefault = defaults1 & 1;
        if (cardFirstOptionDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            // With a value of 16 or 32, slot 1 of dirty3 ends up holding either the unchanged or
            // the changed pattern for cardFirstOption.
            dirty3 |= composer.changed(cardFirstOption) ? 32 : unchangedFlag;
        }
        int cardSecondOptionDefault = defaults1 & 2;
        if (cardSecondOptionDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= PrimitiveChanges.booleanSlot2(composer, cardSecondOption);
        }
        int cardExtraDefault = defaults1 & 4;
        if (cardExtraDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3 |= ComposeChanges.instanceChangedSlot3(composer, cardExtraAction);
        }
        int playbackDefault = defaults1 & 8;
        if (playbackDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed3 & 0x6000) == 0) {
            dirty3 |= ComposeParams.lambdaChangedSlot4(composer, playbackAction);
        }
        int overlayDefault = defaults1 & 0x10;
        if (overlayDefault == 0) {
            if ((changed3 & 0x30000) == 0) {
                slot5Flags = ComposeChanges.instanceChangedSlot5(composer, overlayContent);
                dirty3 |= slot5Flags;
            }
        } else {
            dirty3 |= slot5Flags;
        }
        int episodeStateDefault = defaults1 & 0x20;
        if (episodeStateDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed3 & 0x180000) == 0) {
            dirty3 |= ComposeChanges.changedSlot6(composer, podcastEpisodeState);
        }
        int positionDefault = defaults1 & 0x40;
        if (positionDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed3 & 0xc00000) == 0) {
            // A null position is compared as -1, so switching between null and an explicit -1 does
            // not mark this slot as changed.
            dirty3 |= PrimitiveChanges.intSlot7(composer, position == null ? -1 : position.intValue());
        }
        int trailingDefault = defaults1 & 0x80;
        if (trailingDefault != 0) {
            dirty3 |= 0x6000000;
        } else {
            // Kept at zero here so that the later check substitutes EmptyContent only when the
            // default bit was set.
            trailingDefault = 0;
            if ((changed3 & 0x6000000) == 0) {
                dirty3 |= ComposeChanges.instanceChangedSlot8(composer, trailingContent);
            }
        }
        boolean changedAny;
        // 0x12492493 selects bit 0 plus the lower bit of each of the ten slots, and 306783378 is
        // 0x12492492, the same bits without bit 0. changedAny stays false only when all four masks
        // have bit 0 clear and every slot's lower bit set. dirty3 holds only nine slots, so it is
        // checked with 0x2492493 against 38347922 (0x2492492).
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x12492493) == 306783378) {
            changedAny = false;
            if ((0x2492493 & dirty3) != 38347922) {
                changedAny = true;
            }
        } else {
            changedAny = true;
        }
        // When this returns false, the else branch calls skipToGroupEnd and the previously emitted
        // content stays in place.
        if (ComposeConfig.shouldCompose(composer, dirty, changedAny)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (headerCallbackDefault != 0) {
                // This reuses the lambda remembered at this position. A new default is requested
                // only when the slot still holds the empty marker, which keeps the callback's
                // identity stable across recompositions.
                Object remembered = composer.rememberedValue();
                currentHeaderCallback = (Function1) (remembered == ComposerEmpty.VALUE ? ComposeBits.rememberDefaultFunction1(composer, 217) : remembered);
            }
            if (subListDefault != 0) {
                currentSubList = null;
            }
            if (subListActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentSubListAction = (Function0) (remembered == ComposerEmpty.VALUE ? ComposeBits.rememberDefaultFunction0(composer, 292) : remembered);
            }
            if (episodeModelDefault != 0) {
                currentEpisodeModel = null;
            }
            if (showModelDefault != 0) {
                currentShowModel = null;
            }
            // Each defaultLambda call takes the default bit, so a zero bit keeps the passed lambda
            // and a non-zero bit substitutes a default. The boolean options are resolved from
            // their default bits in the same way.
            currentCardClickAction = ComposeDefaults.defaultLambda(cardClickAction, cardClickDefault);
            currentCardSecondaryAction = ComposeDefaults.defaultLambda(cardSecondaryAction, cardSecondaryDefault);
            cardFirstOption = ComposeOps.resolveBoolean(cardFirstOptionDefault, cardFirstOption);
            cardSecondOption = ComposeOps.resolveBoolean(cardSecondOptionDefault, cardSecondOption);
            currentCardExtraAction = ComposeDefaults.defaultLambda(cardExtraAction, cardExtraDefault);
            currentPlaybackAction = ComposeDefaults.defaultLambda(playbackAction, playbackDefault);
            currentOverlayContent = ComposeDefaults.defaultLambda(overlayContent, overlayDefault);
            if (episodeStateDefault != 0) {
                currentEpisodeState = null;
            }
            if (positionDefault != 0) {
                currentPosition = Constants2.DEFAULT;
            }
            if (trailingDefault != 0) {
                currentTrailingContent = EmptyContent.INSTANCE;
            }
            if (ComposeTracing.isActive()) {
                ComposeTracing.start(1702969832);
            }
            // The user session is read from the composition and used below for both feature-flag
            // checks.
            UserSession session = SessionProvider5.currentSession(composer);
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The dimmed flag is remembered with an initial value of false. Its animation target
            // is 0.3 while the flag is true and 1.0 otherwise, and the controls and the title
            // layer both read the animated value.
            MutableState dimmedState = (MutableState) ComposeChanges.rememberState(composer, rememberedState, empty, false);
            FloatAnimationState alphaAnimation = FloatAnimations.animate(null, composer, null, ComposeParams.isTrue(dimmedState) ? 0.3F : 1.0F, 0, 30);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            LayoutPolicy boxPolicy = ComposeDefaults.boxPolicy(composer, 0);
            int keyHash = ComposeOps.hashOf(ComposeNodes.currentKey(composer));
            ComposerBackend backend = (ComposerBackend) composer;
            LocalsMap locals = ComposerBackend.currentLocals(backend);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            Function0 nodeFactory = NodeOps.NODE_FACTORY;
            // Emitting a node needs an applier; without one the composer is told it is invalid and
            // an exception is thrown before any node starts.
            if (backend.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The box node starts here. Its measure policy, locals, key hash and modifier setters
            // are applied in that order, and the row below reuses these setters.
            NodeEmitter.startNode(composer, backend, nodeFactory);
            SuspendFunction2 measurePolicySetter = NodeOps.SET_MEASURE_POLICY;
            SuspendFunction2 localsSetter = ComposeOps.applyPolicy(composer, boxPolicy, measurePolicySetter);
            SuspendFunction2 keyHashUpdater = ComposeChanges.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 keyHashSetter = NodeOps.SET_KEY_HASH;
            SuspendFunction2 modifierSetter = ComposeBits.modifierUpdater(composer, materializedModifier, keyHashSetter);
            // hasPreviewModel is 1 when either the episode model or the show model is present, and
            // it suppresses the sub-list.
            int hasPreviewModel;
            if (currentEpisodeModel == null) {
                hasPreviewModel = 0;
                if (currentShowModel != null) {
                    hasPreviewModel = 1;
                }
            } else {
                hasPreviewModel = 1;
            }
            // The sub-list additionally needs this session config flag to be enabled.
            boolean subListEnabled = ComposeConfig.isEnabled(ComposeConfig.configFor(session), 36324406734178997L);
            // A non-null header picks the compact variant when the second config flag is on and
            // the full variant otherwise. Only the full variant also receives defaultHeaderAction
            // and an extra mask taken from dirty3.
            if (podcastHeader != null) {
                composer.startReplaceGroup(909908955);
                if (ComposeConfig.isEnabled(SessionConfigs.configFor(session, false), 36324406734113460L)) {
                    composer.startReplaceGroup(909983510);
                    // Shifting a mask by a multiple of three moves each slot to a new position
                    // that matches the callee's parameter order. For example, shifting left by 12
                    // moves slot 0 (bits 1–2, titleText) to slot 4 (bits 13–14).
                    int headerFlags = ComposeOps.orMasked(dirty << 12,
                            ComposeOps.combineMasked(dirty << 6, ComposeDefaults.shiftMerge(dirty1 >> 15, dirty1 >> 12 & 0xe) | dirty << 9 & 0x1c00));
                    int shiftedDirty2 = dirty2 << 12;
                    PodcastHeaderCompact.render(composer, currentModifier, podcastHeader, podcastActionState, actionHandler,
                            currentPosition, titleText, headerSubtext, headerText, headerAction, currentHeaderCallback,
                            ComposeOps.mergeMasked(dirty3 << 6, ComposeOps.orShiftedMask(shiftedDirty2, ComposeChanges.mergeFlags(shiftedDirty2, headerFlags))), 0);
                    ComposerBackend.endGroup(backend, false);
                } else {
                    composer.startReplaceGroup(910565132);
                    int headerFlags = ComposeOps.orMasked(dirty << 12,
                            ComposeOps.combineMasked(dirty << 6, ComposeDefaults.shiftMerge(dirty1 >> 15, dirty1 >> 12 & 0xe) | dirty << 9 & 0x1c00));
                    int shiftedDirty2 = dirty2 << 15;
                    PodcastHeaderFull.render(composer, currentModifier, podcastHeader, podcastActionState, actionHandler,
                            currentPosition, titleText, headerSubtext, headerText, headerAction, defaultHeaderAction,
                            currentHeaderCallback, ComposeChanges.combineFlags(shiftedDirty2, ComposeChanges.mergeFlags(shiftedDirty2, headerFlags)),
                            dirty3 >> 21 & 0xe, 0);
                    ComposerBackend.endGroup(backend, false);
                }
                // This closes the outer replace group opened for a non-null header, after the
                // chosen branch has closed its own inner group.
                ComposerBackend.endGroup(backend, false);
            } else {
                composer.startReplaceGroup(911197656);
                ComposerBackend.endGroup(backend, false);
            }
            // Both branches open exactly one replace group, and the single endGroup after the
            // if/else closes whichever one was opened.
            if (subListEnabled && currentSubList != null && hasPreviewModel == 0) {
                composer.startReplaceGroup(911283929);
                SubListPreview.render(composer, null, podcastActionState, currentSubListAction, currentSubList,
                        dirty2 >> 15 & 0xe | dirty1 >> 15 & 0x70 | dirty2 >> 9 & 0x1c00, 4);
            } else {
                composer.startReplaceGroup(911467480);
            }
            ComposerBackend.endGroup(backend, false);
            PreviewContent previewContent;
            // When both models are set, the episode model wins and the show model is ignored.
            if (currentEpisodeModel != null) {
                previewContent = new EpisodePreviewContent(currentEpisodeModel);
            } else if (currentShowModel != null) {
                previewContent = new ShowPreviewContent(currentShowModel);
            } else {
                previewContent = null;
            }
            // The preview card is shown only when no itemSink is given and some preview content
            // exists. The outer group is closed after the if/else, and the inner group is closed
            // inside each branch.
            if (itemSink == null) {
                composer.startReplaceGroup(1414885184);
                if (previewContent == null) {
                    composer.startReplaceGroup(911767745);
                    ComposerBackend.endGroup(backend, false);
                } else {
                    composer.startReplaceGroup(911767746);
                    CardBorder cardBorder = CardBorder.NONE;
                    CardStyle cardStyle = CardStyle.STANDARD;
                    ShapeToken medium = TdsShape.medium;
                    BaseModifier baseModifier = BaseModifiers.DEFAULT;
                    float space2_5 = TdsSpacing.space2_5;
                    Modifier3 cardModifier = PaddingModifiers.padding(baseModifier, space2_5, TdsSpacing.space3, space2_5, 9.0F);
                    // 536870912 is 0x20000000. Comparing slot 9 of dirty2 under 0x70000000 decides
                    // whether the wrapped card-click lambda must be rebuilt; otherwise the
                    // remembered wrapper is reused unless the slot is empty.
                    boolean cardClickChanged = ComposeConfig.flagEquals(dirty2 & 0x70000000, 536870912);
                    Object rememberedCardClick = composer.rememberedValue();
                    Function0 cardClick = (Function0) (cardClickChanged || rememberedCardClick == empty ? ComposeBits.rememberWrapped(composer, currentCardClickAction, 259) : rememberedCardClick);
                    // The secondary click follows the same pattern, keyed on slot 0 of dirty3,
                    // where cardSecondaryAction was recorded.
                    boolean cardSecondaryChanged = ComposeChanges.firstSlotChanged(dirty3);
                    Object rememberedCardSecondary = composer.rememberedValue();
                    Function0 cardSecondaryClick = (Function0) (cardSecondaryChanged || rememberedCardSecondary == empty ? ComposeBits.rememberWrapped(composer, currentCardSecondaryAction, 260) : rememberedCardSecondary);
                    ComposeFloatHolder floatHolder = ComposeOps.floatHolder(0.0F);
                    Boolean cardToggle = false;
                    int shiftedDirty3 = dirty3 >> 6;
                    // shiftedDirty3 moves dirty3's slots down by two positions so that
                    // cardFirstOption and cardSecondOption line up with the card's own parameter
                    // slots.
                    PreviewCard.render(composer, cardModifier, medium, floatHolder, cardBorder, cardStyle, previewContent, cardToggle, null,
                            cardClick, null, cardSecondaryClick, null, currentCardExtraAction,
                            dirty3 << 24 & 0x70000000 | 0x36, FlagMerge.merge(shiftedDirty3 & 0xe, 102264192, shiftedDirty3), 655680,
                            false, cardFirstOption, cardSecondOption, false, true, true, false);
                    ComposerBackend.endGroup(backend, false);
                }
            } else {
                composer.startReplaceGroup(912778904);
            }
            ComposerBackend.endGroup(backend, false);
            // Shifting dirty3 right by 24 moves slot 8 (bits 25–26, trailingContent) down to bits
            // 1–2, slot 0 for the invoked content.
            ComposeBits.invokeContent(composer, currentTrailingContent, dirty3 >> 24);
            // The choice falls in this order: a play/pause button when both itemSink and a
            // playback action exist, otherwise a controls row when a video player controller
            // exists, otherwise a space3 spacer. Both controls receive the current animated alpha.
            if (itemSink != null && currentPlaybackAction != null) {
                composer.startReplaceGroup(912883715);
                PreviewCardControls.playPauseButton(composer, null, itemSink, currentPlaybackAction, controlsAction,
                        ComposeParams.floatValue(alphaAnimation),
                        ComposeOps.combineMasked(dirty1 >> 15, dirty >> 18 & 0xe | dirty3 >> 9 & 0x70), 4);
            } else if (videoPlayerController != null) {
                composer.startReplaceGroup(913139806);
                PreviewCardControls.controlsRow(composer, null, podcastSource, videoPlayerController, author, controlsEnabled,
                        controlsAction, ComposeParams.floatValue(alphaAnimation),
                        ComposeOps.mergeBits(dirty << 6, ComposeOps.orMasked(dirty1 >> 12, dirty >> 6 & 0x70 | dirty >> 9 & 0x380 | dirty >> 12 & 0x1c00)), 1);
            } else {
                composer.startReplaceGroup(913424789);
                ComposeOps.spacer(composer, modifierCompanion, TdsSpacing.space3);
            }
            ComposerBackend.endGroup(backend, false);
            // The title row is drawn dimmed while overlay content is shown.
            float titleAlpha;
            if (currentOverlayContent != null) {
                composer.startReplaceGroup(913525694);
                // dirty3 >> 15 & 0xe moves the overlay's slot 5 (bits 16–17) down to bits 1–2.
                PreviewCardControls.paddedContent(composer, currentOverlayContent, dirty3 >> 15 & 0xe);
                ComposerBackend.endGroup(backend, false);
                titleAlpha = 0.6F;
            } else {
                composer.startReplaceGroup(913581432);
                ComposerBackend.endGroup(backend, false);
                titleAlpha = 1.0F;
            }
            AlignmentValue rowAlignment = Alignments.ROW_DEFAULT;
            // The row arrangement switches on showPlaybackControls, so the title row lays out
            // differently when seek controls follow it.
            ArrangementValue rowArrangement = showPlaybackControls ? Arrangements.WITH_CONTROLS : Arrangements.WITHOUT_CONTROLS;
            Modifier3 titleRowModifier = PaddingModifiers.padding(BaseModifiers.DEFAULT, 0.0F, 0.0F, 0.0F, TdsSpacing.space1);
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, composer, rowAlignment);
            int rowKeyHash = ComposeBits.currentKeyHash(composer);
            LocalsMap rowLocals = ComposerBackend.currentLocals(backend);
            Modifier3 rowModifier = ModifierMaterializer.materialize(composer, titleRowModifier);
            // The row node reuses the box's node factory and setters, but it reads its own key
            // hash, locals and materialized modifier.
            NodeEmitter.startNode(composer, backend, nodeFactory);
            NodeUpdater.update(composer, rowPolicy, measurePolicySetter);
            NodeUpdater.update(composer, rowLocals, localsSetter);
            ComposeBits.applyKeyHash(composer, keyHashSetter, keyHashUpdater, rowKeyHash);
            ContentRowScope rowScope = ComposeOps.rowScope(composer, rowModifier, modifierSetter);
            // The graphics-layer block is rebuilt only when titleAlpha or the animation object
            // changes, or when nothing is remembered yet. Otherwise the remembered block is
            // reused, which avoids creating a new layer lambda on each pass.
            boolean alphaChanged = ComposeOps.changedFloat(composer, titleAlpha, composer.changed(alphaAnimation));
            Object alphaBlock = composer.rememberedValue();
            if (alphaChanged || alphaBlock == empty) {
                alphaBlock = new AlphaLayerBlock(alphaAnimation, titleAlpha, 13);
                composer.updateRememberedValue(alphaBlock);
            }
            PreviewCardTitle.render(composer, ComposeOps.graphicsLayer(modifierCompanion, alphaBlock), currentEpisodeState,
                    podcastActionState, composerConfig, null, titleText,
                    ComposeDefaults.maskMerge(dirty3 << 3, DirtyFlags.mergeShifted(dirty1 >> 6, ComposeDefaults.shiftMerge(dirty1, dirty & 0xe | 0x180000) | 0 << 9)), 256,
                    titleFirstOption, titleSecondOption, true);
            // With controls enabled, a weighted spacer takes the row's free width ahead of the
            // seek card. The seek handler receives the dimmed state and sliderStateAction, and it
            // is rebuilt when the dirty2 check reports a change or nothing is remembered yet.
            if (showPlaybackControls) {
                composer.startReplaceGroup(1625144572);
                Spacers.place(composer, rowScope.weighted(modifierCompanion));
                ComposerBackend.endGroup(backend, false);
                composer.startReplaceGroup(1625232674);
                boolean dimmed = ComposeParams.isTrue(dimmedState);
                boolean sliderStateChanged = DirtyFlags.leadingSlotChanged(dirty2);
                Object seekHandler = composer.rememberedValue();
                if (sliderStateChanged || seekHandler == empty) {
                    seekHandler = new SeekStateHandler(dimmedState, sliderStateAction, 26);
                    composer.updateRememberedValue(seekHandler);
                }
                PreviewCardControls.externalLinkCard(composer, null, composerConfig, controlsText, sliderAction, (Function1) seekHandler,
                        ComposeOps.combineMasked(dirty1 >> 3, dirty >> 21 & 0x3f0 | dirty1 << 9 & 0x1c00) | 0x70000 & dirty1 >> 9, 128,
                        progressMs, durationMs, dimmed);
            } else {
                // Each branch leaves one replace group open before the tracing check that follows.
                composer.startReplaceGroup(1625198388);
                ComposerBackend.endGroup(backend, false);
                composer.startReplaceGroup(1625711252);
            }
            if (ComposeChanges.endAndCheckTracing(backend, true)) {
                ComposeTracing.end(479905756);
            }
        } else {
            // Skipping keeps the earlier output and runs no child composables. The restart group
            // is still closed below.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; when it returns a scope, the scope gets a block that
        // replays this call.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block passes the resolved copies together with the original change and default
            // masks, so a replay runs through the same slot computation with the values settled
            // here.
            restartScope.updateBlock = new PreviewCardInvoker(currentModifier, podcastHeader, currentEpisodeState, podcastActionState,
                    composerConfig, podcastSource, actionHandler, currentEpisodeModel, currentShowModel, itemSink,
                    videoPlayerController, author, controlsEnabled, currentPosition, titleText, headerText, headerSubtext,
                    controlsText, headerAction, currentSubListAction, currentCardClickAction, currentCardSecondaryAction,
                    currentCardExtraAction, currentPlaybackAction, currentOverlayContent, sliderAction, controlsAction,
                    sliderStateAction, defaultHeaderAction, currentHeaderCallback, currentTrailingContent, currentSubList,
                    changed, changed1, changed2, changed3, defaults, defaults1, progressMs, durationMs, titleFirstOption,
                    titleSecondOption, showPlaybackControls, cardFirstOption, cardSecondOption);
        }
    }
}
