/*
 * Draws an audio attachment in a chat bubble: a play/pause button or a loading spinner, then a
 * waveform timeline, kept in step with a playback session. AudioAttachment resolves the message id
 * and bubble color, remembers a ReelSession per client and context, and collects its state flow.
 * From that state it works out whether this file is the current entry and whether it is playing,
 * loading or seekable. It then hands the session, a waveform generated from the file id and a
 * remembered seek callback to AudioControls, which chooses between the live AudioProgressBar and a
 * static AudioTimeline. AudioTimeline lays out AudioSeekBar beside the elapsed label. Each
 * function packs per-argument change bits into an int, passes remapped bits to its callee, and
 * registers a restart block that reruns it with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchAudioPlaybackEntryPoint;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds the composables as static methods; the class is abstract, so it cannot be instantiated,
 * and it keeps no instance state.
 */
public abstract class AudioAttachmentKt {
    /**
     * Position provider shared by every static timeline that AudioControls draws; because the same
     * instance is passed each time, AudioTimeline's instance check on positionProvider sees no
     * change between recompositions.
     */
    public static final Function0 DefaultContent = new NoOpFunctionFactory(185);

    /**
     * Renders one audio attachment in a chat bubble. A defaults value of 2 marks the modifier as
     * omitted, 4 the message id and 8 the bubble color. changed carries the caller's per-argument
     * change bits, three per argument from bit 1 upward, with bit 0 read by the defaults check
     * below. Its visible result is the emitted row plus a restart block registered at the end.
     */
    public static final void AudioAttachment(UiComposer composer, Modifier3 modifier, HatchAttachmentFile file, String messageId,
            int changed, int defaults, long bubbleColor) {
        // Working copies: the defaults block may replace them, and the restart block captures
        // these resolved values rather than the raw arguments.
        Modifier3 currentModifier = modifier;
        String currentMessageId = messageId;
        composer.startRestartGroup(-1368162815);
        int dirty;
        // The file sits in the lowest slot (mask 6). When the caller left those bits clear, the
        // file instance is compared here and the result is merged in; otherwise the caller's bits
        // are kept as given.
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.instanceBits(ChangeMasks.changedInstance(composer, file, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 0x30 in its slot, so it is treated as settled and is not
            // compared.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, modifier);
        }
        // Message id slot (mask 0x380): 256 marks the id as changed and 128 as unchanged. A
        // defaulted id is recorded as unchanged here because its real value is read from the
        // composition local further down.
        if ((changed & 0x180) == 0) {
            int bits;
            if ((defaults & 4) == 0) {
                boolean messageIdChanged = composer.changed(messageId);
                bits = 256;
                if (!messageIdChanged) {
                    bits = 128;
                }
            } else {
                bits = 128;
            }
            dirty |= bits;
        }
        // The bubble color slot (mask 0x1c00) uses the same scheme, with 2048 for changed and 1024
        // for unchanged, compared as a raw long.
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                boolean colorChanged = composer.changedLong(bubbleColor);
                bits = 2048;
                if (!colorChanged) {
                    bits = 1024;
                }
            } else {
                bits = 1024;
            }
            dirty |= bits;
        }
        if (DirtyChecks.shouldExecute(composer, dirty, ChangeMasks.attachmentMaskChanged(dirty))) {
            composer.startDefaults();
            Integer noStatus = null;
            // When bit 0 of changed is set and the composer does not report its defaults as
            // invalid, defaults are not recomputed. The color slot bits are then cleared because a
            // defaulted color did not come from the caller.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = DefaultsSupport.skipDefaults(composer, defaults, dirty);
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Otherwise each omitted argument is resolved here in order: modifier, then
                // message id, then color.
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if ((defaults & 4) != 0) {
                    // A defaulted message id comes from the message in the attachment composition
                    // local. With no such message the id stays null, and the current-entry test
                    // below then matches on file id alone.
                    ChatMessage3 localMessage = (ChatMessage3) CompositionLocals.consume(AttachmentPager.attachmentLocal, (UiComposerImpl) composer);
                    if (localMessage != null) {
                        currentMessageId = localMessage.messageId;
                    } else {
                        currentMessageId = null;
                    }
                    // Clearing the slot leaves its bits at 0. The click and seek paths below then
                    // ask the composer directly whether the id changed.
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    // The bubble color prefers the bubble color local and falls back to the
                    // session colors. Each branch opens its own group key.
                    ColorValue3 localColor = ModifierSupport.currentColor(composer, BubbleLocals.colorLocal);
                    if (localColor == null) {
                        composer.startReplaceGroup(-544464341);
                        bubbleColor = SessionProvider5.getColors(composer).bubbleColor;
                        LayoutSupport.endColorGroup(composer, false);
                    } else {
                        ComposeSupport.startEmptyGroup(composer, -544466387, false);
                        bubbleColor = localColor.value;
                    }
                    dirty &= ~0x1c00;
                }
            }
            if (RememberSupport.isTracing(composer)) {
                ComposerTracing.traceEventStart(-1340512951);
            }
            // The chat client, the playback-enabled flag and the entry point are read on every run
            // of the body; the entry point is built from the flag.
            HatchChatClient client = ChatViewModelProvider.getChatViewModel(composer).chatClient;
            boolean playbackEnabled = ActionStateHelper.readBoolLocal(composer, AudioPlaybackSupport.enabledLocal);
            HatchAudioPlaybackEntryPoint entryPoint = AudioPlaybackSupport.createEntryPoint(composer, playbackEnabled);
            LocalKey attachmentLocal = AttachmentPager.attachmentLocal;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The same attachment local is read again, this time to pick the media type. A message
            // whose sender is USER is tagged voice_note; any other sender, or no message at all,
            // gives audio.
            ChatMessage3 message = (ChatMessage3) CompositionLocals.consume(attachmentLocal, composerImpl);
            String mediaType;
            if ((message != null ? message.senderType : null) == HatchAuthorKind.USER) {
                mediaType = "voice_note";
            } else {
                mediaType = "audio";
            }
            Context context = SessionProvider5.getLocalContext(composer);
            // The ReelSession is kept across recompositions. It is rebuilt only when the client or
            // context instance changes, or when the slot is still Empty on first composition.
            boolean sessionInputsChanged = DirtyChecks.changedEither(composer, client, context);
            Object rememberedSession = composer.rememberedValue();
            if (sessionInputsChanged || rememberedSession == SlotValues.Empty) {
                rememberedSession = ReelSession.create(context, client);
                composer.updateRememberedValue(rememberedSession);
            }
            ReelSession session = (ReelSession) rememberedSession;
            // The controller and the state flow both come from this remembered session, so a
            // rebuilt session also replaces the controller and the collected flow.
            AudioPlaybackController controller = AudioPlaybackSupport.createPlaybackController(composer, session);
            PlaybackFlow stateFlow = session.stateFlow;
            int playing = 0;
            // Collects the session state into a holder. Its value may be null, and every read
            // below checks for that.
            StateHolder31 playbackStateHolder = StateCollector2.collect(composer, null, null, stateFlow, 0, 7);
            PlaybackState playbackState = (PlaybackState) playbackStateHolder.getValue();
            boolean isCurrent;
            int loading;
            boolean seekable;
            // The labeled blocks resolve three flags. Not the current entry: loading 0, seekable
            // false. Current and loading: loading 1, seekable false. Current and not loading:
            // seekable unless the status is the stopped constant. playing is 1 only when the
            // current entry's status is the playing constant.
            resolveSeekable: {
                currentEntry: {
                    if (playbackState != null) {
                        AudioPlaybackInfo info = playbackState.info;
                        // An entry is current when its entryId equals this file's id and, if a
                        // message id is known, that id equals the info's artist field. A null
                        // message id matches on file id alone.
                        if (info != null && info.entryId.equals(file.fileId) && (currentMessageId == null || currentMessageId.equals(info.artist))) {
                            isCurrent = true;
                            PlaybackState playingState = (PlaybackState) playbackStateHolder.getValue();
                            if ((playingState != null ? playingState.status : null) == Constants2.STATE_PLAYING) {
                                playing = 1;
                            }
                            PlaybackState loadingState = (PlaybackState) playbackStateHolder.getValue();
                            Integer status = loadingState != null ? loadingState.status : null;
                            Integer loadingStatus = Constants2.STATE_LOADING;
                            // loading is set to 1 first. If the status is the loading constant,
                            // the break keeps that value and skips the reset to 0 below; otherwise
                            // control falls through and the reset clears it.
                            loading = 1;
                            if (status == loadingStatus) {
                                break currentEntry;
                            }
                        } else {
                            isCurrent = false;
                        }
                    } else {
                        isCurrent = false;
                    }
                    loading = 0;
                    if (!isCurrent) {
                        seekable = false;
                        break resolveSeekable;
                    }
                }
                // Reached for every current entry. The status is read again: loading or stopped
                // gives seekable false, and any other status, including null, gives true.
                PlaybackState currentState = (PlaybackState) playbackStateHolder.getValue();
                if ((currentState != null ? currentState.status : null) != Constants2.STATE_LOADING) {
                    PlaybackState endState = (PlaybackState) playbackStateHolder.getValue();
                    Integer status = endState != null ? endState.status : noStatus;
                    Integer stoppedStatus = Constants2.STATE_STOPPED;
                    seekable = true;
                    if (status == stoppedStatus) {
                        seekable = false;
                    }
                } else {
                    seekable = false;
                }
            }
            String fileId = file.fileId;
            // The waveform is remembered per file id and regenerated only when the id changes, so
            // the same id yields the same bars.
            boolean fileChanged = composer.changed(fileId);
            Object rememberedWaveform = composer.rememberedValue();
            if (fileChanged || rememberedWaveform == SlotValues.Empty) {
                int hashCode = fileId.hashCode();
                WaveformData generated = new WaveformData();
                rememberedWaveform = generated;
                // Deterministic pseudo-random bar heights in 0.14..1.0, seeded by the file id
                float[] samples = new float[160];
                // The hash is widened without sign, so a negative hash gives a seed up to 2^32 -
                // 1. A zero hash is replaced by a fixed nonzero seed.
                long seed = hashCode & 0xffffffffL;
                if (seed == 0L) {
                    seed = 2654435769L;
                }
                int index = 0;
                do {
                    // A 64-bit linear congruential step that produces one bar per iteration. The
                    // multiply and add wrap on overflow, as Java long arithmetic does, and raise
                    // no error.
                    seed = seed * 6364136223846793005L + 1442695040888963407L;
                    // Bits 33 and up are shifted down and the low 16 are kept, giving 0..65535,
                    // which maps onto 0.14..1.0. For example, 0 gives 0.14, 65535 gives 1.0, and
                    // 32768 gives about 0.57.
                    samples[index] = (0xffff & (int) (seed >>> 33)) / 65535.0F * 0.86F + 0.14F;
                } while (++index < 160);
                generated.samples = samples;
                // Under the Java memory model, the samples store above cannot be reordered after
                // this volatile write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateValue(rememberedWaveform);
            }
            WaveformData waveform = (WaveformData) rememberedWaveform;
            // The bubble modifier is built inside out: message gestures on the incoming modifier,
            // then a clip to the themed shape or a default shape, then the bubble color
            // background, then 12 and 6 dp padding.
            Modifier3 gestureModifier = HatchMessageGesturesKt.withMessageGestures(composer, currentModifier);
            BackgroundColor bubbleShape = (BackgroundColor) CompositionLocals.consume(BubbleLocals.themeLocal, composerImpl);
            Modifier3 bubbleModifier = PaddingModifiers.paddingSymmetricDp(LayoutSupport.backgroundWithColor(
                    ClipHelper.clipWithShape(gestureModifier, bubbleShape == null ? ColorHelper2.defaultShape() : bubbleShape), bubbleColor), 12.0F, 6.0F);
            LayoutAlignment alignment = AlignmentHelper.topStartAlignment;
            LayoutPolicy rowPolicy = BoxLayout2.rememberBoxMeasurePolicy(Arrangements.start, composer, alignment, 48);
            int keyHash = LayoutSupport.toKeyHash(ComposeNodeHelper.getCompositeKey(composer));
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.applyModifiers(composer, bubbleModifier);
            Function0 nodeFactory = EmptyLambda.emptyAction;
            // A node can be emitted only when an applier is present. Without one, the helper runs
            // and an exception is thrown, so nothing below executes.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.ensureApplierReady();
                throw ExceptionFactory.createAndThrow();
            }
            // The row node is started before its setters run. The measure policy, local map, key
            // hash and modifier setters obtained here are reused for the nested spinner box.
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = EmptyLambda.emptyMeasure;
            NodeSetter setLocalMap = LayoutSupport.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ChangeMasks.applyLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 keyHashUpdate = EmptyLambda.emptyUpdate;
            NodeSetter setModifier = ComposeSupport.applyModifierSetter(composer, materialized, keyHashUpdate);
            ModifierCompanion leadingModifier;
            // While loading, a nested box with its own padding holds a spinner in the default
            // spinner color in place of the button. leadingModifier keeps the group's modifier,
            // which the controls below are also padded from.
            if (loading != 0) {
                leadingModifier = LayoutSupport.startGroupModifier(composer, -1623758380);
                Modifier3 spinnerBox = SheetModifiers.padHorizontal36(leadingModifier);
                LayoutPolicy boxPolicy = LayoutSupport.createMeasurePolicy(false);
                int boxKeyHash = ComposeSupport.compositeKeyHash(composer);
                PersistentFeedMap boxLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 boxModifier = ModifierChain.applyModifiers(composer, spinnerBox);
                NodeStarter.startNode(composer, composerImpl, nodeFactory);
                NodeUpdater3.set(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater3.set(composer, boxLocalMap, setLocalMap);
                ComposeSupport.setKeyHash(composer, keyHashUpdate, setKeyHash, boxKeyHash);
                NodeUpdater3.set(composer, boxModifier, setModifier);
                long spinnerColor = ImageHelper2.defaultColor(composer);
                ChatComposables.showLoadingSpinner(composer, SheetModifiers.padHorizontal22(leadingModifier), 48, 0, spinnerColor);
                ActionStateHelper.endNode(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1623561840);
                // playing selects both the icon and its label string: pause while this entry
                // plays, play otherwise.
                IconKind icon = playing != 0 ? IconKind.PAUSE : IconKind.PLAY;
                String label = StringResources3.stringResource(composer, playing != 0 ? 2131962687 : 2131962730);
                // The file slot counts as changed when its bits read 4, or when bit 8 is set and
                // the instance comparison reports a change. A new controller instance also counts.
                boolean clickInputsChanged = composer.changedInstance(controller) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(file));
                boolean clickMessageChanged;
                // Worked slot values: 0x100 xors to 128, at most 256, and is taken as changed.
                // 0x80 xors to 256 and is taken as unchanged. 0, after the defaults block cleared
                // the slot, or 0x200 both xor above 256, so the composer is asked whether
                // currentMessageId changed.
                if ((dirty & 0x380 ^ 0x180) <= 256 || !composer.changed(currentMessageId)) {
                    clickMessageChanged = false;
                    if ((dirty & 0x180) == 256) {
                        clickMessageChanged = true;
                    }
                } else {
                    clickMessageChanged = true;
                }
                // The click callback's change test folds in, step by step, the file, controller
                // and message id result, then mediaType and playbackEnabled, then the entry
                // point's ordinal.
                boolean flagsChanged = FlagHelpers.rememberStringAndFlag(composer, mediaType, clickInputsChanged | clickMessageChanged, playbackEnabled);
                boolean clickChanged = LayoutSupport.changedWithFlag(composer, ComposeSupport.ordinalOf(entryPoint), flagsChanged);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == SlotValues.Empty) {
                    // The callback captures the entry point, file, controller, message id, media
                    // type and enabled flag, which is why each of them feeds the change test
                    // above.
                    rememberedClick = new AudioActionCallback(entryPoint, file, controller, currentMessageId, mediaType, 6, playbackEnabled);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                // In this branch the controls below start from a plain modifier.
                leadingModifier = Modifier3.Companion;
                ChatComposables.renderChatBubble(composer, null, ChatComposables.applyThemePadding(composer, leadingModifier, 0.0F, 1), null, icon, label, onClick,
                        null, 0.0F, 0.0F, 26.0F, 0, 6, 7152, 0L, 0L, false);
                UiComposerImpl.endGroupWithFlag(composerImpl, false);
            }
            PlaybackState durationState;
            int durationMs;
            // The state's durationMs is passed only for the current entry. Zero makes AudioControls
            // show the static timeline, because it needs durationMs > 0.
            if (isCurrent && (durationState = (PlaybackState) playbackStateHolder.getValue()) != null) {
                durationMs = durationState.durationMs;
            } else {
                durationMs = 0;
            }
            // The seek callback repeats the click path's file, controller and message id tests for
            // its own remember slot.
            boolean seekInputsChanged = composer.changedInstance(controller) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(file));
            boolean seekMessageChanged;
            if ((dirty & 0x380 ^ 0x180) <= 256 || !composer.changed(currentMessageId)) {
                seekMessageChanged = false;
                if ((dirty & 0x180) == 256) {
                    seekMessageChanged = true;
                }
            } else {
                seekMessageChanged = true;
            }
            boolean seekChanged = seekInputsChanged | seekMessageChanged;
            Object rememberedSeek = composer.rememberedValue();
            if (seekChanged || rememberedSeek == SlotValues.Empty) {
                rememberedSeek = new SeekCallback(controller, file, currentMessageId, 31);
                composer.updateRememberedValue(rememberedSeek);
            }
            Function1 onSeek = (Function1) rememberedSeek;
            // The controls get 8 dp of padding. 1572872 is 0x180000 plus 8: the high part fills
            // AudioControls' modifier slot so the modifier is not compared there, and 8 leaves the
            // session slot's compare bits clear so the session is still checked.
            AudioControls(composer, PaddingModifiers.paddingAll(leadingModifier, 8.0F), session, waveform, onSeek, durationMs, 1572872, 0, isCurrent, seekable);
            if (ComposerTracing.endAndCheck(composerImpl)) {
                ComposerTracing.traceEventEnd(1179679087);
            }
        } else {
            // Nothing this call reads is marked changed, so the content emitted earlier is kept.
            composer.skipToGroupEnd();
        }
        // The restart block captures the original changed and defaults together with the resolved
        // modifier, message id and color, so rerunning only this scope uses the same inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HypeCardRecomposer(file, currentModifier, currentMessageId, changed, defaults, 9, bubbleColor);
        }
    }

    /**
     * Live timeline for the current entry: combines the session's progress flow with a local drag
     * position into elapsed text, a description string and a progress value, and forwards drag
     * ends to onSeek. Slots: session 0, waveform 1, durationMs 2, onSeek 3, modifier 4. A defaults
     * value of 0x10 marks the modifier as omitted.
     */
    public static final void AudioProgressBar(UiComposer composer, Modifier3 modifier, ReelSession session, WaveformData waveform, Function1 onSeek,
            int durationMs, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1121757327);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.instanceBits(ChangeMasks.changedInstance(composer, session, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, waveform);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChanges.changedIntSlot2(composer, durationMs);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeMasks.changedInstanceSlot3(composer, onSeek);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeMasks.changedSlot4(composer, modifier);
        }
        // The 0x2493 mask keeps bit 0 and the low bit of each of the five slots. The result equals
        // 9362 (0x2492) exactly when every slot reads unchanged and bit 0 is clear; any other
        // pattern passes true to shouldExecute.
        if (DirtyChecks.shouldExecute(composer, dirty, DirtyChecks.notEqual(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1374429080);
            }
            // The progress holder is not read here. It is read only inside the position lambdas
            // below.
            StateHolder31 progressHolder = StateCollector2.collect(composer, null, null, session.progressFlow, 0, 7);
            Object rememberedScale = composer.rememberedValue();
            Object empty = SlotValues.Empty;
            // The drag position is a float state that starts at -1 and is created only while the
            // slot is Empty. It is handed to both position lambdas and to both drag callbacks.
            MutableDurationScale dragPosition = (MutableDurationScale) (rememberedScale == empty ? StateSupport.rememberFloatState(composer, -1.0F) : rememberedScale);
            int durationBits = dirty & 0x380;
            // Among the arguments, the position provider depends only on durationMs, so it is
            // rebuilt only when the duration slot reads 256.
            boolean durationChanged = DirtyChecks.isEqual(durationBits, 256);
            Object rememberedProvider = composer.rememberedValue();
            if (durationChanged || rememberedProvider == empty) {
                rememberedProvider = new ProgressLambda(dragPosition, progressHolder, durationMs, 32);
                composer.updateRememberedValue(rememberedProvider);
            }
            Function0 positionProvider = (Function0) rememberedProvider;
            boolean derivedDurationChanged = DirtyChecks.isEqual(durationBits, 256);
            Object rememberedDerived = composer.rememberedValue();
            // A second lambda over the same inputs becomes a derived state, recreated under the
            // same duration test. Its value drives both the elapsed text and the progress.
            StateHolder31 derivedPosition = (StateHolder31) (derivedDurationChanged || rememberedDerived == empty
                    ? RememberSupport.rememberDerived(composer, new ProgressLambda(dragPosition, progressHolder, durationMs, 31)) : rememberedDerived);
            String elapsed = AudioPlaybackSupport.formatDuration(ValueChanges.intValue(derivedPosition));
            // Multiplying the derived value by 1000 brings it to the scale of durationMs before
            // coerceProgress relates the two.
            float progress = ProgressMath.coerceProgress(ChangeBits.floatValue(derivedPosition) * 1000.0F, durationMs);
            // The total is turned into whole seconds by integer division, so 95999 ms formats as
            // 95 seconds. The string resource takes elapsed first and total second.
            String description = SessionProvider5.formatString(composer, elapsed, AudioPlaybackSupport.formatDuration(durationMs / 1000), 2131962124);
            Object rememberedDrag = composer.rememberedValue();
            // The drag callback is built from the remembered drag state alone, so it is created
            // while the slot is Empty and never rebuilt.
            Function1 onDrag = (Function1) (rememberedDrag == empty ? SessionProvider5.createCallback(composer, dragPosition, 256) : rememberedDrag);
            // The drag-end callback also captures onSeek, so it is rebuilt whenever the onSeek
            // slot is flagged as changed.
            boolean seekChanged = FlagHelpers.callbackSlotChanged(dirty);
            Object rememberedDragEnd = composer.rememberedValue();
            if (seekChanged || rememberedDragEnd == empty) {
                rememberedDragEnd = new DragLambda(57, onSeek, dragPosition);
                composer.updateRememberedValue(rememberedDragEnd);
            }
            // The flags are repacked into AudioTimeline's slot order. dirty >> 3 moves the
            // waveform from slot 1 to slot 0, and dirty << 3 masked with 0x70000 moves the
            // modifier from bits 13-15 to AudioTimeline's modifier slot at bits 16-18.
            AudioTimeline(composer, currentModifier, waveform, elapsed, description, positionProvider, onDrag, (Function1) rememberedDragEnd, progress,
                    InputModifiers.maskLow(dirty >> 3) | dirty << 3 & 0x70000, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(636277826);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the raw changed and defaults together with the resolved
            // modifier.
            scopeUpdate.block = new ItemsLambda(session, currentModifier, onSeek, waveform, durationMs, changed, defaults, 16);
        }
    }

    /**
     * Chooses between the live progress bar and a static timeline. Slots: session 0, waveform 1,
     * isCurrent 2, seekable 3, durationMs 4, onSeek 5, modifier 6. A defaults value of 0x40 marks
     * the modifier as omitted.
     */
    public static final void AudioControls(UiComposer composer, Modifier3 modifier, ReelSession session, WaveformData waveform, Function1 onSeek,
            int durationMs, int changed, int defaults, boolean isCurrent, boolean seekable) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1596259617);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.instanceBits(ChangeMasks.changedInstance(composer, session, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSlot1(composer, waveform);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChanges.changedBoolSlot2(composer, isCurrent);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ValueChanges.changedBoolSlot3(composer, seekable);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ValueChanges.changedIntSlot4(composer, durationMs);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeMasks.changedInstanceSlot5(composer, onSeek);
        }
        int modifierDefault = defaults & 0x40;
        // 1572864 is 0x180000, both compare bits of the modifier slot. A defaulted modifier gets
        // this value so it is not compared.
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = ChangeMasks.changedSlot6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // 0x92493 keeps bit 0 and the low bit of slots 0 to 6. Equality with 599186 (0x92492)
        // means all seven slots read unchanged and bit 0 is clear.
        if (DirtyChecks.shouldExecute(composer, dirty, DirtyChecks.notEqual(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-2109321521);
            }
            // The live bar needs all three conditions: the entry is current, its status allows
            // seeking, and the duration is positive. A loading entry, a stopped one, or durationMs
            // 0 from the caller gets the static timeline instead.
            if (isCurrent && seekable && durationMs > 0) {
                composer.startReplaceGroup(292634123);
                int lowBits = StateSupport.shiftedBits(dirty);
                int shifted = dirty >> 6;
                // The flags are remapped to AudioProgressBar's order. For example, dirty >> 6
                // moves durationMs from slot 4 (bits 13-15) to slot 2 (bits 7-9), which the 0x380
                // mask keeps.
                AudioProgressBar(composer, currentModifier, session, waveform, onSeek, durationMs, FlagHelpers.mergeShifted(shifted, lowBits | shifted & 0x380), 0);
            } else {
                composer.startReplaceGroup(292826075);
                // The static timeline shows the total duration as its label and describes progress
                // as zero out of that total. With durationMs 0, both strings format zero seconds.
                String total = AudioPlaybackSupport.formatDuration(durationMs / 1000);
                Function0 positionProvider = DefaultContent;
                String description = SessionProvider5.formatString(composer, AudioPlaybackSupport.formatDuration(0), total, 2131962124);
                int shifted = dirty >> 3;
                // Progress is 0 and both drag callbacks are null. The defaults value 192 is 0x40
                // plus 0x80, which AudioTimeline reads as onDrag and onDragEnd omitted, so
                // AudioSeekBar attaches no gestures.
                AudioTimeline(composer, currentModifier, waveform, total, description, positionProvider, null, null, 0.0F,
                        LayoutSupport.combineKeys(shifted, shifted & 0xe | 0x1b0), 192);
            }
            if (ComposeSupport.endGroupTraced(composer, false)) {
                ComposerTracing.traceEventEnd(-852973163);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the original changed and defaults with the resolved modifier
            // and both flags.
            scopeUpdate.block = new ControlsRecomposer(session, currentModifier, waveform, onSeek, durationMs, changed, defaults, 5, seekable, isCurrent);
        }
    }

    /**
     * Lays out a row with the waveform seek bar followed by a text label. Slots: waveform 0,
     * positionProvider 1, progress 2, elapsed 3, description 4, modifier 5, onDrag 6, onDragEnd 7.
     * Defaults values 0x20, 0x40 and 0x80 mark the modifier, onDrag and onDragEnd as omitted, and
     * each omitted callback becomes null.
     */
    public static final void AudioTimeline(UiComposer composer, Modifier3 modifier, WaveformData waveform, String elapsed, String description,
            Function0 positionProvider, Function1 onDrag, Function1 onDragEnd, float progress, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Function1 currentOnDrag = onDrag;
        Function1 currentOnDragEnd = onDragEnd;
        composer.startRestartGroup(-687407034);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, waveform) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeMasks.changedInstanceSlot1(composer, positionProvider);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChanges.changedFloatSlot2(composer, progress);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeMasks.changedSlot3(composer, elapsed);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeMasks.changedSlot4(composer, description);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 (0x30000), 1572864 (0x180000) and 12582912 (0xc00000) fill the modifier, onDrag
        // and onDragEnd slots when those arguments are defaulted, so none of them is compared.
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ChangeMasks.changedSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int dragDefault = defaults & 0x40;
        int dragBits = 1572864;
        if (dragDefault == 0) {
            if ((0x180000 & changed) == 0) {
                dragBits = ChangeMasks.changedInstanceSlot6(composer, onDrag);
                dirty |= dragBits;
            }
        } else {
            dirty |= dragBits;
        }
        int dragEndDefault = defaults & 0x80;
        int dragEndBits = 12582912;
        if (dragEndDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                dragEndBits = ChangeMasks.changedInstanceSlot7(composer, onDragEnd);
                dirty |= dragEndBits;
            }
        } else {
            dirty |= dragEndBits;
        }
        // Equality with 4793490 (0x492492) under the 0x492493 mask means all eight slots read
        // unchanged and bit 0 is clear.
        if (DirtyChecks.shouldExecute(composer, dirty, DirtyChecks.notEqual(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // Defaulted callbacks resolve to null. onDragEnd is resolved into a separate local and
            // copied back after the body, so the restart block sees the resolved value.
            Function1 resolvedOnDragEnd = null;
            if (dragDefault != 0) {
                currentOnDrag = null;
            }
            if (dragEndDefault == 0) {
                resolvedOnDragEnd = currentOnDragEnd;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1556286938);
            }
            ImageHelper2 colors = SessionProvider5.getColors(composer);
            MeteringConfig typography = SessionProvider5.getMeteringConfig(composer);
            // trackColor comes from the theme background and playedColor from the resolved
            // foreground; both reach the waveform drawer in AudioSeekBar. The hint string goes to
            // AudioSeekBar's semantics.
            long trackColor = colors.backgroundColor;
            long playedColor = ColorValue3.resolve(colors.foregroundColor);
            String hint = StringResources3.stringResource(composer, 2131962851);
            LayoutAlignment alignment = AlignmentHelper.topStartAlignment;
            LayoutPolicy rowPolicy = BoxLayout2.rememberBoxMeasurePolicy(Arrangements.start, composer, alignment, 48);
            int keyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.applyModifiers(composer, currentModifier);
            Function0 nodeFactory = EmptyLambda.emptyAction;
            // This is the same applier requirement as in AudioAttachment: without an applier, the
            // call throws before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.ensureApplierReady();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            // All four node properties are set in one call right after the node starts.
            NodeUpdater3.setAll(composer, rowPolicy, localMap, materialized, keyHash);
            LayoutScope rowScope = LayoutScope.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            // The seek bar keeps waveform, positionProvider and progress in slots 0-2 through
            // dirty & 0x3fe. The 6-bit shift moves description from slot 4 here to the seek bar's
            // slot 6.
            AudioSeekBar(composer, rowScope.modifierForScope(companion), waveform, hint, description, positionProvider, currentOnDrag, resolvedOnDragEnd, progress,
                    FlagHelpers.combineShifted(dirty << 3, dirty & 0x3fe | 0x380000 & dirty << 6), 0, trackColor, playedColor);
            TextStyle5 style = TextStyle5.textStyleFor(typography.noiseFilter);
            long textColor = colors.iconColor;
            // The label shows elapsed with 10 dp left and 2 dp right padding. dirty >> 9 masked
            // with 0xe moves the elapsed slot (bits 10-12) into the label's first slot.
            ActionButtonComposables.renderActionButton(composer, PaddingModifiers.paddingLtrb(companion, 10.0F, 0.0F, 2.0F, 0.0F), style, elapsed,
                    dirty >> 9 & 0xe | 0x30, 48, textColor);
            if (ComposerTracing.endAndCheck(composerImpl)) {
                ComposerTracing.traceEventEnd(659654962);
            }
            currentOnDragEnd = resolvedOnDragEnd;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier and callbacks with the original
            // changed and defaults.
            scopeUpdate.block = new TimelineRecomposer(currentModifier, waveform, positionProvider, currentOnDrag, currentOnDragEnd, elapsed, description,
                    progress, changed, defaults, 1);
        }
    }

    /**
     * Draws the waveform with semantics and, when both drag callbacks are given, tap and drag
     * gestures. Slots: waveform 0, positionProvider 1, progress 2, trackColor 3, playedColor 4,
     * hint 5, description 6, onDrag 7, onDragEnd 8, modifier 9. A defaults value of 0x200 marks
     * the modifier as omitted, and 805306368 (0x30000000) then fills its slot.
     */
    public static final void AudioSeekBar(UiComposer composer, Modifier3 modifier, WaveformData waveform, String hint, String description,
            Function0 positionProvider, Function1 onDrag, Function1 onDragEnd, float progress, int changed, int defaults, long trackColor, long playedColor) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(293510213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, waveform) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeMasks.changedInstanceSlot1(composer, positionProvider);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChanges.changedFloatSlot2(composer, progress);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ValueChanges.changedLongSlot3(composer, trackColor);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ValueChanges.changedLongSlot4(composer, playedColor);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangeMasks.changedSlot5(composer, hint);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeMasks.changedSlot6(composer, description);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangeMasks.changedInstanceSlot7(composer, onDrag);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangeMasks.changedInstanceSlot8(composer, onDragEnd);
        }
        int modifierDefault = defaults & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                modifierBits = ChangeMasks.changedSlot9(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (DirtyChecks.shouldExecute(composer, dirty, ChangeMasks.seekBarMaskChanged(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1467892236);
            }
            // Both callbacks are wrapped in remembered state holders. The tap and drag lambdas
            // below capture these holders and are keyed on them rather than on the raw callbacks.
            MutableState latestOnDrag = StateHelpers.rememberUpdated(composer, onDrag);
            MutableState latestOnDragEnd = StateHelpers.rememberUpdated(composer, onDragEnd);
            boolean draggable;
            Modifier3 gestureModifier;
            int interactive;
            // Gestures are attached only when both callbacks are present. A tap reaches only the
            // drag-end holder, while the drag handler gets both.
            if (onDrag != null && onDragEnd != null) {
                draggable = true;
                ModifierCompanion companion = LayoutSupport.startGroupModifier(composer, -590056686);
                Unit unit = Unit.INSTANCE;
                boolean dragEndChanged = composer.changed(latestOnDragEnd);
                Object rememberedTap = composer.rememberedValue();
                if (dragEndChanged || rememberedTap == SlotValues.Empty) {
                    rememberedTap = new TapGestureLambda(latestOnDragEnd, 8);
                    composer.updateRememberedValue(rememberedTap);
                }
                // Tap and drag handlers are chained as two pointerInput modifiers, the drag one on
                // top of the tap one, each passing Unit as its key.
                Modifier3 tapModifier = InputModifiers.pointerInput(companion, rememberedTap, unit);
                boolean dragStatesChanged = DirtyChecks.changedEither(composer, latestOnDrag, latestOnDragEnd);
                Object rememberedDrag = composer.rememberedValue();
                if (dragStatesChanged || rememberedDrag == SlotValues.Empty) {
                    rememberedDrag = new DragGestureLambda(6, latestOnDrag, latestOnDragEnd);
                    composer.updateRememberedValue(rememberedDrag);
                }
                gestureModifier = InputModifiers.pointerInput(tapModifier, rememberedDrag, unit);
                interactive = SessionProvider5.interactiveFlag(composer) ? 1 : 0;
            } else {
                // Without both callbacks the bar is static: it gets no gesture modifier, and the
                // interactive flag comes from a different helper.
                draggable = false;
                composer.startReplaceGroup(-588717021);
                interactive = SessionProvider5.staticFlag(composer) ? 1 : 0;
                gestureModifier = Modifier3.Companion;
            }
            // fillWidth is applied to the incoming modifier before the gestures are chained on.
            Modifier3 combined = ModifierSupport.fillWidth(currentModifier).then(gestureModifier);
            // Semantics are rebuilt when the drag-end holder or draggable changes, or when the
            // hint, description or progress slots are flagged.
            boolean semanticsChanged = ValueChanges.changedWithFlags(composer, latestOnDragEnd, draggable,
                    ChangeMasks.slot5Changed(dirty) | ChangeMasks.slot6Changed(dirty) | ChangeMasks.slot2Changed(dirty));
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged || rememberedSemantics == SlotValues.Empty) {
                rememberedSemantics = new SeekBarSemantics(latestOnDragEnd, hint, description, progress, interactive, draggable);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The semantics lambda is applied with the interactive flag as its last argument.
            Modifier3 semanticsModifier = SemanticsModifiers.semantics(combined, (Function1) rememberedSemantics, interactive != 0);
            boolean trackChanged = ChangeMasks.slot3Changed(dirty);
            // The draw lambda is rebuilt when either color, the waveform or the position provider
            // is flagged. Progress is not among its keys; the drawer is handed positionProvider
            // instead.
            boolean drawInputsChanged = ChangeMasks.slot4Changed(dirty) | trackChanged | ChangeMasks.slot0Changed(dirty) | DefaultsSupport.slot1Changed(dirty);
            Object rememberedDraw = composer.rememberedValue();
            if (drawInputsChanged || rememberedDraw == SlotValues.Empty) {
                rememberedDraw = new WaveformDrawer(6, trackColor, playedColor, waveform, positionProvider);
                composer.updateRememberedValue(rememberedDraw);
            }
            // drawWaveform emits the drawing, and its result decides whether a trace event is
            // closed.
            if (DrawSupport.drawWaveform(composer, semanticsModifier, rememberedDraw, interactive)) {
                ComposerTracing.traceEventEnd(674270571);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures every argument with the original changed and defaults, so
            // this scope can rerun on its own.
            scopeUpdate.block = new SeekBarRecomposer(currentModifier, waveform, hint, description, positionProvider, onDrag, onDragEnd, progress, changed,
                    defaults, trackColor, playedColor);
        }
    }
}
