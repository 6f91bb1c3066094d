/*
 * Packs many small one-argument callbacks into one Function1 type: an instance holds a branch id
 * and one captured object, and invoke dispatches on the id, casts the captured object to the type
 * that branch expects, and applies it together with the argument. Branches take a few recurring
 * shapes: predicates that return a Boolean from key, id, buffer or timestamp comparisons;
 * forwarders that hand the argument plus a fixed extra value to a captured SuspendFunction2;
 * updates to a captured controller, view model or preference store that return Unit; and lifecycle
 * handlers that take a PermissionFlow and return a FlowResult tagged with a branch-specific
 * number. requireValue and requireFunction are the shared helpers that check the argument before
 * reading the captured object. The two final fields are the only state, and one branch builds a
 * second instance with id 7 to reuse its frame-buffer comparison.
 */
package app.ui;

import android.app.Activity;

import com.galvetro.modelloaders.nativemodelloader.ig.IgVoltronModelLoader;
import com.facebook.rsys.rtc.RSVideoFrame;
import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowState;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.model.direct.DirectSearchResult;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.people.PeopleTag;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.phonenumber.model.CountryCodeData;
import com.dalnera.zero.productflows.EndOfAllFupFlow;
import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletCardSelectionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletSheetKey;
import com.meta.hatch.ui.chat.rentalcars.RentalCarDetailsScreenKey;
import com.meta.hatch.ui.chat.rentalcars.RentalCarResultsScreenKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;
import com.meta.mfa.platform.MfaPlatformCreateCredentialHandler;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.webrtc.VideoFrame;

/**
 * One-argument function whose body is selected by {@code switching_field}; each id holds one
 * of the lambdas merged into this class, with {@code value} as its captured object.
 */
public final class SwitchLambdaFunction extends LambdaBase implements Function1 {
    /**
     * Fixed at construction; picks the switch branch in invoke. Ids with no case of their own,
     * such as 23, 58 and 60, fall through to the default branch.
     */
    public final int switching_field;
    /**
     * Captured object whose expected type depends on switching_field; a mismatched pairing
     * surfaces as a ClassCastException only when invoke runs, not at construction.
     */
    public final Object value;

    /**
     * Stores the branch id and captured object and passes 1 to LambdaBase; nothing is validated
     * here, so a bad id or value only shows up on invoke.
     */
    @NeverInline
    public SwitchLambdaFunction(Object obj, int i) {
        super(1);
        this.switching_field = i;
        this.value = obj;
    }

    /**
     * Runs Preconditions.requireNonNull on the argument, then returns the captured object
     * unchanged; branches use it so the argument is checked before the captured object is cast.
     */
    public static Object requireValue(Object obj, SwitchLambdaFunction self) {
        Preconditions.requireNonNull(obj);
        return self.value;
    }

    /**
     * Same argument check as requireValue, but casts the captured object to SuspendFunction2, so a
     * branch whose captured object is another type fails with ClassCastException here.
     */
    public static SuspendFunction2 requireFunction(Object obj, SwitchLambdaFunction self) {
        Preconditions.requireNonNull(obj);
        return (SuspendFunction2) self.value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts its argument to the type it expects; the argument is never checked
        // against the id beforehand, so the pairing of id, captured object and argument must be
        // kept by whoever builds the instance.
        switch (this.switching_field) {
            case 0:
                // True only when the item's key equals the captured object under
                // Preconditions.areEqual.
                return Boolean.valueOf(Preconditions.areEqual(((KeyedItem2) obj).key, this.value));
            case 1:
                // A null argument skips the call but still returns Unit.INSTANCE.
                if (obj != null) {
                    ((SuspendFunction2) this.value).invoke(obj, null);
                }
                return Unit.INSTANCE;
            case 2: {
                Pipeline pipeline = (Pipeline) obj;
                // The captured object is the UserSession used to look up the dispatcher.
                PipelineDispatcher dispatcher = PipelineDispatcher.of((UserSession) requireValue(pipeline, this));
                IabPixelRouterPrimary router = new IabPixelRouterPrimary(pipeline);
                dispatcher.register(router);
                // The router is registered before being returned, and the ReleasableRef holds both
                // router and dispatcher so they can be paired up again later.
                return new ReleasableRef(0, router, dispatcher);
            }
            case 3:
            case 4: {
                boolean endRequested = CollectionUtils4.asBoolean(obj);
                Activity activity = (Activity) this.value;
                // Activities that are not Endable are left alone, so ids 3 and 4 do nothing on
                // other screens.
                if (activity instanceof Endable) {
                    ((Endable) activity).end(endRequested);
                }
                return Unit.INSTANCE;
            }
            case 5:
            case 12: {
                EffectChainBuilder builder = (EffectChainBuilder) obj;
                // The duration comes from the captured CounterHolder10 and is passed with
                // TimeUnit.NANOSECONDS, so a count of 5000 converts as 5000 ns.
                long duration = ((CounterHolder10) requireValue(builder, this)).count;
                return EffectChainBuilder.convert(builder, TimeUnit.NANOSECONDS, duration);
            }
            case 6: {
                long startTimeMs = CollectionUtils4.asLong(obj);
                // The argument is written as a long under a fixed preference key, replacing any
                // earlier value.
                PrefsUtils.setLong((ServiceContext2) this.value, "os_age_collection_last_timestamp", startTimeMs);
                return Unit.INSTANCE;
            }
            case 7: {
                VideoFrame videoFrame = (VideoFrame) obj;
                // The captured object is the reference VideoFrame; the branch compares its buffer
                // with the argument frame's buffer, so two frames wrapping the same buffer match
                // even if they are different objects.
                Object obj2 = ((VideoFrame) requireValue(videoFrame, this)).buffer;
                Object obj3 = videoFrame.buffer;
                return Boolean.valueOf(Preconditions.areEqual(obj2, obj3));
            }
            case 8: {
                // The captured object here is an RSVideoFrame, while the argument becomes the
                // captured object of a nested id-7 instance and so must be a VideoFrame.
                RSVideoFrame rsVideoFrame = (RSVideoFrame) requireValue(obj, this);
                Function1 sameBuffer = new SwitchLambdaFunction(obj, 7);
                // acquireVideoFrame may return null, which leads to a false result rather than an
                // exception.
                VideoFrame acquireVideoFrame = rsVideoFrame.acquireVideoFrame();
                Object result;
                if (acquireVideoFrame == null) {
                    result = null;
                } else {
                    try {
                        // The comparison runs inside try so the acquired frame is released in
                        // finally even if the comparison throws.
                        result = sameBuffer.invoke(acquireVideoFrame);
                    } finally {
                        acquireVideoFrame.release();
                    }
                }
                Boolean matches = (Boolean) result;
                // A null result, which arises only when no frame was acquired, is reported as
                // false.
                if (matches != null) {
                    return matches;
                }
                return false;
            }
            case 9: {
                TimestampedValue p0 = (TimestampedValue) obj;
                Preconditions.requireNonNull(p0);
                // Strictly greater than the cutoff: with cutoffMs 100, a timestamp of 100 is
                // rejected and 101 is kept.
                return Boolean.valueOf(p0.timestamp > ((MoqTrack) this.value).cutoffMs);
            }
            case 10: {
                TimestampedValue p02 = (TimestampedValue) obj;
                Preconditions.requireNonNull(p02);
                // Less than or equal, so with count 100 a timestamp of 100 passes; used alongside
                // id 9 with equal bounds, the two filters split a sequence without overlap.
                return Boolean.valueOf(p02.timestamp <= ((CounterHolder10) this.value).count);
            }
            case 11: {
                java.util.Map map = (java.util.Map) obj;
                UserSession session = ((ConfigHolderD) requireValue(map, this)).session;
                // A new SessionMediaSource is built from the captured config's session each call,
                // and the whole map is logged as the event's payload.
                new SessionMediaSource(session).logEvent("media_upload_mediaprism_export_frame_check", map);
                return Unit.INSTANCE;
            }
            case 13: {
                PointerEvent pointerEvent = (PointerEvent) obj;
                // The timestamp derived from the pointer event is sent to the captured function
                // before the event is released.
                LongArgInvoker.invokeWithLong(pointerEvent, requireFunction(pointerEvent, this), PointerEventMapper.toTimestamp(pointerEvent));
                pointerEvent.release();
                return Unit.INSTANCE;
            }
            case 14: {
                Conditions conditions = (Conditions) obj;
                UserSession session = (UserSession) requireValue(conditions, this);
                // Passes one SessionCheck and two ConfigGateThunk gates (228 and 229), all built
                // on the captured session, to conditions.check and boxes its answer.
                return Boolean.valueOf(conditions.check(new SessionCheck(session, 4), new ConfigGateThunk(session, 228), new ConfigGateThunk(session, 229)));
            }
            case 15:
            case 66: {
                // Unwraps the OffsetValue's long and passes it straight to the captured Function1.
                long firstFrameDraw = ((OffsetValue) obj).value;
                Function1Invoker.invokeWithLong((Function1) this.value, firstFrameDraw);
                return Unit.INSTANCE;
            }
            case 16: {
                long firstFrameDraw2 = ((OffsetValue) obj).value;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.value;
                // Same unwrapping as ids 15 and 66, but the long goes to a SuspendFunction2 with a
                // fresh empty value as the other argument.
                LongArgInvoker.invokeWithLong(CollectionUtils4.newEmpty(), suspendFunction2, firstFrameDraw2);
                return Unit.INSTANCE;
            }
            case 17:
            case 22: {
                // The argument is a sync point as a float; the captured ItemSink provides the
                // player, speed, mute state and seek bookkeeping.
                float syncPoint = CollectionUtils4.asFloat(obj);
                ItemSink icl = (ItemSink) this.value;
                PlaybackListener kzr = icl.playbackListener;
                VideoPlaybackController ed = kzr.progressListener;
                // A missing controller counts as position 0, so the sink is only marked ready and
                // no sync is attempted.
                if ((ed != null ? ed.player.getPosition() : 0) == 0) {
                    icl.setReady(true);
                } else {
                    VideoPlaybackController ed2 = kzr.progressListener;
                    // Sync work happens only while the controller is playing or has a pending
                    // pause; otherwise nothing changes.
                    if ((ed2 != null && ed2.isPlaying()) || ((ed2 = kzr.progressListener) != null && ed2.pendingPause)) {
                        if (icl.getPlayState() != PlayState.Scrubbing) {
                            kzr.updatePlayState(false);
                        }
                        // Example: syncPoint 0.5 and a speed value of 1000 give targetTime 500;
                        // 1000 - 500 = 500 exceeds 100, so the volume and seek steps below run.
                        float targetTime = syncPoint * icl.getSpeed().value;
                        if (icl.getSpeed().value - targetTime > 100.0f) {
                            // Volume is 0.0 when muted and 0.4 otherwise.
                            float shouldMute = HashUtils3.isMuted(icl.muteState) ? 0.0f : 0.4f;
                            VideoPlaybackController ed3 = kzr.progressListener;
                            if (ed3 != null) {
                                ed3.setVolume(shouldMute, 0);
                            }
                            // Seeks are throttled: a new seek happens only if more than 100 ms
                            // have passed since lastSeekMs, so calls 40 ms apart do not both seek.
                            if (System.currentTimeMillis() - icl.lastSeekMs > 100) {
                                VideoPlaybackController ed4 = kzr.progressListener;
                                if (ed4 != null) {
                                    ed4.resume("resume");
                                }
                                // targetTime is truncated to an int for seekTo, so 500.9 becomes
                                // 500.
                                int i = (int) targetTime;
                                VideoPlaybackController ed5 = kzr.progressListener;
                                if (ed5 != null) {
                                    ed5.seekTo(i, true);
                                }
                                // lastSeekMs is refreshed right after seeking so the 100 ms
                                // throttle counts from this seek.
                                icl.lastSeekMs = System.currentTimeMillis();
                                ActiveJob j = icl.seekJob;
                                // Any earlier seek job is cancelled before a new RefreshAction
                                // coroutine is launched, so at most one such job from this path is
                                // referenced by seekJob.
                                if (j != null) {
                                    j.cancel(null);
                                }
                                icl.seekJob = ObjectHelpers.launchCoroutine(new RefreshAction(icl, null, 28), icl.scope);
                            }
                        }
                        // The seek update and the Scrubbing state are published on every call that
                        // reaches this block, even when the seek itself was throttled away.
                        icl.seekUpdates.update(new SeekUpdate(syncPoint, targetTime, icl.getSpeed().value));
                        PlayState playState = PlayState.Scrubbing;
                        icl.playStates.update(playState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                PeopleTag peopleTag = (PeopleTag) obj;
                Preconditions.requireNonNull(peopleTag);
                String userId = peopleTag.getUserId();
                // The tag's user id is matched against the captured session's current user.
                return Boolean.valueOf(ViewMathUtils.isCurrentUserId((UserSession) this.value, userId));
            }
            case 19:
                // Unlike ids 20 and 21, the fresh empty value goes first and the argument second.
                requireFunction(obj, this).invoke(CollectionUtils4.newEmpty(), obj);
                return Unit.INSTANCE;
            case 20:
                // Ids 20 and 21 differ only in the boxed int (360 or 365) passed after the
                // argument.
                requireFunction(obj, this).invoke(obj, LayoutInflaterUtils.boxInt(360));
                return Unit.INSTANCE;
            case 21:
                requireFunction(obj, this).invoke(obj, LayoutInflaterUtils.boxInt(365));
                return Unit.INSTANCE;
            case 24:
                // Ids 24 to 26 pass the argument first and a ShareDestinationType second; ids 83
                // to 86 use the reverse order.
                requireFunction(obj, this).invoke(obj, ShareDestinationType.DIRECT);
                return Unit.INSTANCE;
            case 25:
                requireFunction(obj, this).invoke(obj, ShareDestinationType.REPLY);
                return Unit.INSTANCE;
            case 26:
                requireFunction(obj, this).invoke(obj, ShareDestinationType.POST);
                return Unit.INSTANCE;
            case 27: {
                Function1 callback = (Function1) obj;
                Preconditions.checkIndex(callback, 0);
                // Installs the callback on the session's PrefsHelper with a false first flag.
                PrefsHelper.getInstance((UserSession) this.value).setCallback(false, callback);
                return Unit.INSTANCE;
            }
            case 28: {
                PermissionFlow flow = (PermissionFlow) obj;
                FlowState flowState = (FlowState) requireValue(flow, this);
                // A pending flow state is flushed before the result is built; when nothing is
                // pending the result is still returned.
                if (flowState.pending) {
                    FlowState.flush(flowState);
                }
                // The second FlowResult argument tags which lifecycle branch produced it: 0 here,
                // then 1 for id 42 and 2 to 14 for ids 128 to 142.
                return new FlowResult(flow, 0);
            }
            case 29: {
                Item2 item = (Item2) obj;
                Preconditions.requireNonNull(item);
                // Compares the item's id with the row state's id held by the captured
                // MagicWordRecsRowState.
                return Boolean.valueOf(Preconditions.areEqual(item.id, ((MagicWordRecsRowState) this.value).rowState.id));
            }
            case 30: {
                NonNullKey field = (NonNullKey) obj;
                Preconditions.checkIndex(field, 0);
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.value;
                // Sends the field's path with false to the captured function; id 44 sends true
                // instead.
                BooleanArgInvoker.invokeWithBoolean(field.path, suspendFunction2, false);
                return Unit.INSTANCE;
            }
            case 31:
                // Returns a new factory holding the captured object without running anything; the
                // argument is ignored.
                return new LambdaFactory(this.value, 7);
            case 32:
                requireFunction(obj, this).invoke(obj, ThreadNavigator.LIVE_CHAT_COMMUNITY_HSCROLL_CARD);
                return Unit.INSTANCE;
            case 33: {
                String it = CollectionUtils4.asString(obj);
                // Converts the argument to a String and builds a search bound to the captured
                // session.
                return SessionSearch.create((UserSession) this.value, it);
            }
            case 34: {
                String it2 = CollectionUtils4.asString(obj);
                UserSession session = (UserSession) this.value;
                return new SessionQuery(session, it2);
            }
            case 35: {
                long it3 = CollectionUtils4.asLong(obj);
                ((ItemSink) this.value).seek(it3);
                return Unit.INSTANCE;
            }
            case 36: {
                KeyedValue next = (KeyedValue) obj;
                KeyedValue prev = (KeyedValue) requireValue(next, this);
                String str;
                String id2;
                // Tokens are compared only when both values are TokenHolder3, and keys only when
                // both are ScopedKey; a mixed pair or any other type returns false.
                if ((next instanceof TokenHolder3) && (prev instanceof TokenHolder3)) {
                    str = ((TokenHolder3) next).token;
                    id2 = ((TokenHolder3) prev).token;
                } else if ((next instanceof ScopedKey) && (prev instanceof ScopedKey)) {
                    str = ((ScopedKey) next).key;
                    id2 = ((ScopedKey) prev).key;
                } else {
                    return false;
                }
                return Boolean.valueOf(Preconditions.areEqual(str, id2));
            }
            case 37: {
                MetadataDescriptor descriptor = (MetadataDescriptor) obj;
                Preconditions.requireNonNull(descriptor);
                String name = descriptor.name;
                // Negated, so descriptors whose name matches the captured participants check are
                // filtered out.
                return ViewMathUtils.negate(ViewMathUtils.isCurrentUserId(((ReactionListViewModel) this.value).participants, name));
            }
            case 38: {
                ItemEvent it4 = (ItemEvent) obj;
                Preconditions.requireNonNull(it4);
                // Matches when the event's key equals the key of the captured folder item.
                return Boolean.valueOf(Preconditions.areEqual(it4.key, ((FolderItem) this.value).item.key));
            }
            case 39: {
                ItemEvent event = (ItemEvent) obj;
                // Splits the event into key and value and passes them as the two arguments.
                requireFunction(event, this).invoke(event.key, event.value);
                return Unit.INSTANCE;
            }
            case 40: {
                ItemListViewModel viewModel = (ItemListViewModel) requireValue(obj, this);
                // shouldLoad is raised before maybeStartLoad runs; the returned
                // ClipsCleanupRunnable (id 6) holds both the argument and the view model.
                viewModel.shouldLoad = true;
                ItemListViewModel.maybeStartLoad(viewModel);
                return new ClipsCleanupRunnable(6, obj, viewModel);
            }
            case 41: {
                String it5 = CollectionUtils4.asString(obj);
                // Membership test via indexOf, so any position counts and -1 means absent.
                return Boolean.valueOf(((ItemListViewModel) this.value).closeable.indexOf(it5) >= 0);
            }
            case 42: {
                PermissionFlow flow = (PermissionFlow) obj;
                // Starts the captured ConnectionFlow, then tags the result with 1.
                ConnectionFlow.start((ConnectionFlow) requireValue(flow, this));
                return new FlowResult(flow, 1);
            }
            case 43: {
                ChangeSet change = (ChangeSet) obj;
                Preconditions.requireNonNull(change);
                // Equal keys always return true; for a different key the change's own flag
                // decides.
                if (!Preconditions.areEqual(change.key, ((ChangeSet) this.value).key)) {
                    return Boolean.valueOf(change.flag);
                }
                return true;
            }
            case 44:
                BooleanArgInvoker.invokeWithBoolean(obj, requireFunction(obj, this), true);
                return Unit.INSTANCE;
            case 45: {
                boolean it6 = CollectionUtils4.asBoolean(obj);
                // Writes the boolean into the captured controller's enabled state through
                // ViewUtils.setFlag.
                ViewUtils.setFlag(((ChatController) this.value).state.enabled, it6);
                return Unit.INSTANCE;
            }
            case 46: {
                EnumKey it7 = (EnumKey) obj;
                ((ChatController) requireValue(it7, this)).onEnumKey(it7);
                return Unit.INSTANCE;
            }
            case 47: {
                float it8 = CollectionUtils4.asFloat(obj);
                ((ChatController) this.value).onScale(it8);
                return Unit.INSTANCE;
            }
            case 48: {
                float it9 = CollectionUtils4.asFloat(obj);
                ChatController controller = (ChatController) this.value;
                // Ids 48 to 51 wrap ScaleFunction variants 10 to 13 in a StateTransformLambda (id
                // 7) before applying to the controller's state holder; ids 52 to 54 apply variants
                // 20 to 22 directly.
                new StateTransformLambda(new ScaleFunction(it9, 10), 7).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 49: {
                float it10 = CollectionUtils4.asFloat(obj);
                ChatController controller = (ChatController) this.value;
                new StateTransformLambda(new ScaleFunction(it10, 11), 7).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 50: {
                float it11 = CollectionUtils4.asFloat(obj);
                ChatController controller = (ChatController) this.value;
                new StateTransformLambda(new ScaleFunction(it11, 12), 7).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 51: {
                float it12 = CollectionUtils4.asFloat(obj);
                ChatController controller = (ChatController) this.value;
                new StateTransformLambda(new ScaleFunction(it12, 13), 7).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 52: {
                float it13 = CollectionUtils4.asFloat(obj);
                ChatController controller = (ChatController) this.value;
                new ScaleFunction(it13, 20).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 53: {
                float it14 = CollectionUtils4.asFloat(obj);
                ChatController controller = (ChatController) this.value;
                new ScaleFunction(it14, 21).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 54: {
                float it15 = CollectionUtils4.asFloat(obj);
                ChatController controller = (ChatController) this.value;
                new ScaleFunction(it15, 22).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 55: {
                ChatController controller = (ChatController) this.value;
                // The raw argument becomes the StateTransformLambda's captured object without any
                // cast.
                new StateTransformLambda(obj, 9).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 56: {
                String localImagePath = CollectionUtils4.asString(obj);
                ChatController controller = (ChatController) this.value;
                // The local image path is wrapped as a StringLabel (id 131) and applied to the
                // state holder.
                new StringLabel(localImagePath, 131).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 57: {
                boolean it16 = CollectionUtils4.asBoolean(obj);
                ChatController controller = (ChatController) this.value;
                // The boolean is wrapped as a MultiLambda4 (id 20) and applied to the state
                // holder.
                new MultiLambda4(it16, 20).invoke(controller.stateHolder);
                return Unit.INSTANCE;
            }
            case 59:
                Preconditions.checkIndex(obj, 0);
                // Sends the argument with false to the captured function after the index check.
                BooleanArgInvoker.invokeWithBoolean(obj, (SuspendFunction2) this.value, false);
                return Unit.INSTANCE;
            case 61:
                ((ChatController) this.value).sessionHolder.reset();
                // Resets the session holder and returns LambdaResult 5; the argument is not used.
                return new LambdaResult(5);
            case 62:
                ((ChatController) this.value).setEmptyState(EmptyStateA2.DEFAULT);
                return Unit.INSTANCE;
            case 63:
                ((ChatController) requireValue(obj, this)).eventBus.sink.emit(obj);
                return Unit.INSTANCE;
            case 64:
            case 65:
                // Both ids accept any argument and do nothing.
                return Unit.INSTANCE;
            case 67: {
                long firstFrameDraw3 = ((OffsetValue) obj).value;
                // Ids 67 to 70 each pass a different Edge (TOP, BOTTOM, LEFT, RIGHT) with the
                // unwrapped long.
                LongArgInvoker.invokeWithLong(Edge.TOP, (SuspendFunction2) this.value, firstFrameDraw3);
                return Unit.INSTANCE;
            }
            case 68: {
                long firstFrameDraw4 = ((OffsetValue) obj).value;
                LongArgInvoker.invokeWithLong(Edge.BOTTOM, (SuspendFunction2) this.value, firstFrameDraw4);
                return Unit.INSTANCE;
            }
            case 69: {
                long firstFrameDraw5 = ((OffsetValue) obj).value;
                LongArgInvoker.invokeWithLong(Edge.LEFT, (SuspendFunction2) this.value, firstFrameDraw5);
                return Unit.INSTANCE;
            }
            case 70: {
                long firstFrameDraw6 = ((OffsetValue) obj).value;
                LongArgInvoker.invokeWithLong(Edge.RIGHT, (SuspendFunction2) this.value, firstFrameDraw6);
                return Unit.INSTANCE;
            }
            case 71:
                // The captured object is a Class; this is a runtime instanceof test, so subclasses
                // match.
                return Boolean.valueOf(((Class) requireValue(obj, this)).isInstance(obj));
            case 72:
                // Returns whatever the captured callback returns rather than Unit.
                return ((ActionHolder) requireValue(obj, this)).callback.invoke(obj, CollectionUtils4.newEmpty());
            case 73:
            case 74:
                // Ids 73 and 74 both send the argument with true to the captured screen state's
                // handler.
                BooleanArgInvoker.invokeWithBoolean(obj, ((ScreenState) requireValue(obj, this)).handler, true);
                return Unit.INSTANCE;
            case 75: {
                RequestBundle bundle = (RequestBundle) obj;
                UserSession session = (UserSession) requireValue(bundle, this);
                // Builds the request from the bundle's input and extra around the captured
                // session.
                return RequestFactory.create(bundle.input, session, bundle.extra);
            }
            case 76: {
                Function1 param = (Function1) obj;
                Preconditions.requireNonNull(param);
                // Asks the session's model loader instance to fetch the module and report through
                // the given callback.
                IgVoltronModelLoader.Companion.getInstance((UserSession) this.value).fetchExecuTorchVoltronModule(param);
                return Unit.INSTANCE;
            }
            case 77: {
                CommitSource source = (CommitSource) this.value;
                // onCommit runs before the controller is flushed; the branch returns a fresh empty
                // value.
                CommitSource.onCommit(source);
                CommitSource.getController(source).flush();
                return CollectionUtils4.newEmpty();
            }
            case 78: {
                Function1 callback2 = (Function1) obj;
                UserSession session = (UserSession) requireValue(callback2, this);
                // Attaches a TaggedFunction1 (id 51) that wraps both the session and the callback.
                AccountSessionHolder.attach(session, new TaggedFunction1(session, callback2, 51));
                return Unit.INSTANCE;
            }
            case 79: {
                Number number = (Number) obj;
                DirectQuickSyncFetcher instance = DirectQuickSyncFetcher.getInstance(((IrisSyncManager) this.value).userSession);
                // Null, zero or negative numbers are ignored; only positive values reach
                // maxSequenceId.updateAndGet, so a value of 0 never changes it.
                if (number != null && number.longValue() > 0L) {
                    instance.maxSequenceId.updateAndGet(new SequenceUpdate(number, 1));
                }
                return Unit.INSTANCE;
            }
            case 80: {
                DirectSearchResult result = (DirectSearchResult) obj;
                Preconditions.requireNonNull(result);
                // Only DirectShareTarget results can match; other search result types return
                // false.
                if (result instanceof DirectShareTarget) {
                    return Boolean.valueOf(ShareTargetChecker.matches((UserSession) this.value, (DirectShareTarget) result, LayoutInflaterUtils.boxInt(1521)));
                }
                return false;
            }
            case 81: {
                boolean on = CollectionUtils4.asBoolean(obj);
                ((ToggleState) this.value).enabled = on;
                return Unit.INSTANCE;
            }
            case 82: {
                boolean on2 = CollectionUtils4.asBoolean(obj);
                ((ToggleState) this.value).setEnabled(on2);
                return Unit.INSTANCE;
            }
            case 83:
                // Ids 83 to 86 pass a ShareTabContent first and the argument second.
                requireFunction(obj, this).invoke(ShareTabContent.OVERVIEW, obj);
                return Unit.INSTANCE;
            case 84:
                requireFunction(obj, this).invoke(ShareTabContent.AUDIENCE, obj);
                return Unit.INSTANCE;
            case 85:
                requireFunction(obj, this).invoke(ShareTabContent.HOME, obj);
                return Unit.INSTANCE;
            case 86:
                requireFunction(obj, this).invoke(ShareTabContent.CONTENT, obj);
                return Unit.INSTANCE;
            case 87: {
                boolean updated = CollectionUtils4.asBoolean(obj);
                ((InviteHost) this.value).enabled = updated;
                return Unit.INSTANCE;
            }
            case 88: {
                CountrySelection selection = (CountrySelection) obj;
                CountryPicker pickerCallback = (CountryPicker) requireValue(selection, this);
                // Forwards the selection to the captured picker callback unchanged.
                pickerCallback.onCountrySelected(selection);
                return Unit.INSTANCE;
            }
            case 89: {
                ShareType type = (ShareType) obj;
                UserSession session = (UserSession) requireValue(type, this);
                // Builds a share request from the captured session and the given type.
                return new ShareRequest(session, type);
            }
            case 90: {
                CountrySelection it17 = (CountrySelection) obj;
                IgFormField igFormField = ((PhoneFormHolder) requireValue(it17, this)).field;
                // Without a form field nothing is updated.
                if (igFormField != null) {
                    CountryCodeData data = it17.data;
                    String countryCode;
                    // A missing CountryCodeData or a null country code both fall back to an empty
                    // string, so the field is cleared rather than left unchanged.
                    if (data == null || (countryCode = data.getCountryCode()) == null) {
                        countryCode = "";
                    }
                    igFormField.setComboFieldText(countryCode);
                }
                return Unit.INSTANCE;
            }
            case 91: {
                String tag = CollectionUtils4.asString(obj);
                // Logs the tag as an INTEREST event for the captured session with a fixed string
                // from StringTable4 and a null third argument.
                InterestLogger.INSTANCE.log(InterestType.INTEREST, (UserSession) this.value, null, StringTable4.lookupString(29), tag);
                return Unit.INSTANCE;
            }
            case 92:
                // Reference identity, not equals: an equal but distinct object returns false.
                return Boolean.valueOf(obj == requireValue(obj, this));
            case 93:
                Preconditions.requireNonNull(obj);
                // Requires the exact same runtime class, so a subclass of the captured object's
                // class does not match.
                return Boolean.valueOf(obj.getClass() == this.value.getClass());
            case 94: {
                String id = CollectionUtils4.asString(obj);
                UserSession userSession = (UserSession) this.value;
                Preconditions.checkIndex(userSession, 0);
                // True when the session is exposed to the promo; otherwise true only when
                // SignalCounter.modulo of the id's hash code and 100 gives 0.
                if (!PromoExposureChecker.isExposed(userSession) && SignalCounter.modulo(id.hashCode(), 100) != 0) {
                    return false;
                }
                return true;
            }
            case 95: {
                MediaNote note = (MediaNote) obj;
                Preconditions.requireNonNull(note);
                MediaNoteResponseIntf note2 = note.getNote();
                // A note without a response passes a null user id to isCurrentUser.
                String userId2 = note2 != null ? note2.getUserId() : null;
                return Boolean.valueOf(ViewMathUtils.isCurrentUser((UserSession) this.value, userId2));
            }
            case 96:
                // Returns a new DeferredLambda (id 24) over the captured object; the argument is
                // unused.
                return new DeferredLambda(this.value, 24);
            case 97:
                Preconditions.requireNonNull(obj);
                // Hands the captured object and the argument to the shared log handler.
                EventHandlers.logHandler.invoke(this.value, obj);
                return Unit.INSTANCE;
            case 98:
                ((SerpViewModel) requireValue(obj, this)).reelBuffer.emit(obj);
                return Unit.INSTANCE;
            case 99:
                ((Hub) requireValue(obj, this)).buffer.emit(obj);
                return Unit.INSTANCE;
            case 100: {
                Params params = (Params) obj;
                Preconditions.requireNonNull(params);
                // Matches the params against the captured hub's config using the default matcher.
                return Boolean.valueOf(ParamsMatcher.DEFAULT.matches(((Hub) this.value).config, params));
            }
            case 101:
                // Converts the captured object to a boolean and checks it together with a fixed
                // long flag via CollectionUtils4.hasFlag.
                return Boolean.valueOf(CollectionUtils4.hasFlag(BooleanUtils.toBoolean(requireValue(obj, this)), 36331600806637605L));
            case 102:
                Preconditions.requireNonNull(null);
                throw ExceptionFactory.createAndThrow();
            case 103: {
                ConnectorHandler handler = (ConnectorHandler) this.value;
                // The argument is ignored; the handler's stored arg1 and arg2 are passed to its
                // onAction.
                handler.onAction.invoke(handler.arg1, handler.arg2);
                return Unit.INSTANCE;
            }
            case 104: {
                // Ids 104 to 109 run one stored callback of the captured handler and ignore the
                // argument.
                Function0 onEmpty = ((ActionHandler) this.value).onEmpty;
                onEmpty.invoke();
                return Unit.INSTANCE;
            }
            case 105: {
                ActionHandler handler = (ActionHandler) this.value;
                handler.onSelect.invoke(handler.arg1, handler.arg2);
                return Unit.INSTANCE;
            }
            case 106: {
                Function0 onRetry = ((ActionHandler) this.value).onRetry;
                onRetry.invoke();
                return Unit.INSTANCE;
            }
            case 107: {
                Function0 onDismiss = ((ActionHandler) this.value).onDismiss;
                onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 108: {
                Function0 onClose = ((ActionHandlerB) this.value).onClose;
                onClose.invoke();
                return Unit.INSTANCE;
            }
            case 109: {
                Function0 onOpen = ((ActionHandlerB) this.value).onOpen;
                onOpen.invoke();
                return Unit.INSTANCE;
            }
            case 110: {
                QuantumSignalsManager manager = (QuantumSignalsManager) this.value;
                int mode;
                // getAndSet clears started, so mode 0 is chosen only on the first call after it
                // was set; later calls pick 1 or 2.
                if (manager.started.getAndSet(false)) {
                    mode = 0;
                } else if (manager.eventLogger.hasPending()) {
                    // Mode 1 needs both pending events and an enabled onInit; pending events alone
                    // give 2.
                    mode = HashUtils3.isEnabled(manager.onInit) ? 1 : 2;
                } else {
                    mode = 2;
                }
                // lastSeenTime is bumped on every call, whichever mode was chosen.
                manager.lastSeenTime.incrementAndGet();
                SignalConfig config = manager.config;
                // The config function runs only when a config exists and is enabled.
                if (config != null && config.enabled) {
                    manager.invokeConfigFunction(config);
                }
                Coordinator coordinator = manager.eventLogger;
                PageLambda2 pageLambda2 = new PageLambda2(manager, mode, 59);
                java.util.Set keys = Coordinator.KEYS;
                // Schedules a PageLambda2 (id 59) carrying the chosen mode on the manager's event
                // logger.
                coordinator.schedule(false, pageLambda2);
                return Unit.INSTANCE;
            }
            case 111:
                // Ids 111 and 112 pass the argument with INTERESTED or UNINTERESTED.
                requireFunction(obj, this).invoke(obj, TimezoneUiState.INTERESTED);
                return Unit.INSTANCE;
            case 112:
                requireFunction(obj, this).invoke(obj, TimezoneUiState.UNINTERESTED);
                return Unit.INSTANCE;
            case 113:
                // Ignores the argument and reports the gate state for the captured session.
                return Boolean.valueOf(SessionGate.INSTANCE.isEnabled((UserSession) this.value));
            case 114: {
                Activity activity2 = (Activity) obj;
                UserSession session2 = (UserSession) requireValue(activity2, this);
                Preconditions.requireNonNull(session2);
                // The session is checked for null before asking whether the flow should be shown.
                return Boolean.valueOf(EndOfAllFupFlow.shouldShow(activity2, session2));
            }
            case 115: {
                Activity activity3 = (Activity) obj;
                // Eligibility uses the activity, the captured session and the two fixed permission
                // sets from ActivityHelper.
                return Boolean.valueOf(ActivityHelper.isEligible(activity3, null, (UserSession) requireValue(activity3, this), ActivityHelper.PRIMARY_PERMISSIONS, ActivityHelper.SECONDARY_PERMISSIONS));
            }
            case 116: {
                Activity it18 = (Activity) obj;
                return Boolean.valueOf(ActivityCheck.check(it18, null, (UserSession) requireValue(it18, this)));
            }
            case 117: {
                Long captureTimestamp = (Long) obj;
                ((BaseMarkerLogger) this.value).logValue(captureTimestamp);
                return Unit.INSTANCE;
            }
            case 118: {
                String token2 = CollectionUtils4.asString(obj);
                ((InboxLoadMarkerLogger) this.value).annotateHasNullThreadResultForSnapshot(token2);
                return Unit.INSTANCE;
            }
            case 119: {
                String key = CollectionUtils4.asString(obj);
                // Reads the string preference named by the argument, defaulting to an empty string
                // when unset.
                return PrefsUtils.getString((ServiceContext2) this.value, key, "");
            }
            case 120: {
                HatchMapAgenticSceneFlowCache cache = (HatchMapAgenticSceneFlowCache) obj;
                Preconditions.requireNonNull(cache);
                // Matches caches whose sceneKey equals the captured object.
                return Boolean.valueOf(Preconditions.areEqual(cache.sceneKey, this.value));
            }
            case 121: {
                HatchAnalyticsLogger hatchAnalyticsLogger = (HatchAnalyticsLogger) this.value;
                // Logs the age confirmation result with a null third argument and returns
                // LambdaResult 8.
                HatchCcvComposables.logAgeConfirmationResult(AnalyticsEventName.AGE_CONFIRMATION_RESULT, hatchAnalyticsLogger, null);
                return new LambdaResult(8);
            }
            case 122:
                // Hides the captured browser controller and returns LambdaResult 9.
                HatchBrowserController.setVisible((HatchBrowserController) this.value, false);
                return new LambdaResult(9);
            case 123: {
                HatchBrowserController controller = (HatchBrowserController) requireValue(obj, this);
                if (controller != null) {
                    // closed is set before loading stops and resources are released; the returned
                    // ClipsCleanupRunnable (id 8) holds the argument and the controller.
                    controller.closed = true;
                    HatchBrowserController.stopLoading(controller);
                    HatchBrowserController.release(controller);
                }
                return new ClipsCleanupRunnable(8, obj, controller);
            }
            case 124: {
                Preconditions.checkIndex(obj, 0);
                HatchShoppingCartViewModel viewModel = (HatchShoppingCartViewModel) this.value;
                // Deactivation runs only while active is true, and active is cleared first, so
                // repeated calls deactivate once.
                if (viewModel.active) {
                    viewModel.active = false;
                    HatchShoppingCartViewModel.deactivate(viewModel);
                }
                return new ClipsCleanupRunnable(9, obj, viewModel);
            }
            case 125: {
                ScreenKey screenKey = (ScreenKey) obj;
                Preconditions.requireNonNull(screenKey);
                // Only approval sheet keys with an equal sheet id match; any other key type
                // returns false.
                if (!(screenKey instanceof HatchApprovalSheetKey)) {
                    return false;
                }
                return Boolean.valueOf(Preconditions.areEqual(((HatchApprovalSheetKey) screenKey).getSheetId(), ((HatchApprovalSheetKey) this.value).getSheetId()));
            }
            case 126: {
                ScreenKey screenKey = (ScreenKey) obj;
                Preconditions.requireNonNull(screenKey);
                // Keys other than the two wallet sheet types return false.
                if (!(screenKey instanceof HatchCheckoutWalletSheetKey) && !(screenKey instanceof HatchCheckoutWalletCardSelectionSheetKey)) {
                    return false;
                }
                return Boolean.valueOf(Preconditions.areEqual(((HatchApprovalSheetKey) screenKey).getSheetId(), ((HatchApprovalSheetKey) this.value).getSheetId()));
            }
            case 127: {
                ScreenKey screenKey = (ScreenKey) obj;
                Preconditions.requireNonNull(screenKey);
                // A results key matches only when pickup location, pickup time and dropoff time
                // all equal the captured details key; any other key type returns false.
                if (screenKey instanceof RentalCarResultsScreenKey) {
                    RentalCarResultsScreenKey resultsKey = (RentalCarResultsScreenKey) screenKey;
                    String pickupLocation = resultsKey.pickupLocation;
                    RentalCarDetailsScreenKey detailsKey = (RentalCarDetailsScreenKey) this.value;
                    if (Preconditions.areEqual(pickupLocation, detailsKey.pickupLocation) && Preconditions.areEqual(resultsKey.pickupTime, detailsKey.pickupTime)) {
                        return Boolean.valueOf(Preconditions.areEqual(resultsKey.dropoffTime, detailsKey.dropoffTime));
                    }
                }
                return false;
            }
            case 128: {
                PermissionFlow flow = (PermissionFlow) obj;
                Route route = ((RouteFlowState) requireValue(flow, this)).holder.route;
                // Closes the route only when one exists, then tags the result with 2.
                if (route != null) {
                    route.close();
                }
                return new FlowResult(flow, 2);
            }
            case 129: {
                PermissionFlow flow = (PermissionFlow) obj;
                BaseViewModel viewModel = (BaseViewModel) requireValue(flow, this);
                ViewModelScope scope = ScopeProvider2.scopeOf(viewModel);
                // Launches a HatchSuspendLambda (id 19) in the view model's own scope and returns
                // without waiting for it.
                CollectionUtils4.launch(new HatchSuspendLambda(viewModel, null, 19), scope);
                return new FlowResult(flow, 3);
            }
            case 130:
                // Ids 130 and 131 pass the argument with SELLER_RAIL or RELATED_RAIL.
                requireFunction(obj, this).invoke(obj, ShoppingFormat.SELLER_RAIL);
                return Unit.INSTANCE;
            case 131:
                requireFunction(obj, this).invoke(obj, ShoppingFormat.RELATED_RAIL);
                return Unit.INSTANCE;
            case 132: {
                PermissionFlow flow = (PermissionFlow) obj;
                ((IdeaCardNavigator) requireValue(flow, this)).navigate();
                return new FlowResult(flow, 4);
            }
            case 133: {
                PermissionFlow flow = (PermissionFlow) obj;
                ((HatchLibraryRepository) requireValue(flow, this)).reload();
                return new FlowResult(flow, 5);
            }
            case 134: {
                PermissionFlow flow = (PermissionFlow) obj;
                // Ids 134 and 136 only check the flow and tag the result with 6 or 8.
                Preconditions.requireNonNull(flow);
                return new FlowResult(flow, 6);
            }
            case 135: {
                PermissionFlow flow = (PermissionFlow) obj;
                ConnectorCatalogViewModel.refresh((ConnectorCatalogViewModel) requireValue(flow, this), true);
                return new FlowResult(flow, 7);
            }
            case 136: {
                PermissionFlow flow = (PermissionFlow) obj;
                Preconditions.requireNonNull(flow);
                return new FlowResult(flow, 8);
            }
            case 137: {
                PermissionFlow flow = (PermissionFlow) obj;
                HatchIdentityViewModel viewModel2 = (HatchIdentityViewModel) requireValue(flow, this);
                // The first call only marks started without refreshing; every later call
                // refreshes.
                if (!viewModel2.started) {
                    viewModel2.started = true;
                } else {
                    viewModel2.refresh();
                }
                return new FlowResult(flow, 9);
            }
            case 138: {
                PermissionFlow flow = (PermissionFlow) obj;
                RefreshableViewModel2 viewModel = (RefreshableViewModel2) requireValue(flow, this);
                // Unlike id 137, the first call both marks started and refreshes, and later calls
                // do nothing; id 140 follows the same pattern.
                if (!viewModel.started) {
                    viewModel.started = true;
                    viewModel.refresh();
                }
                return new FlowResult(flow, 10);
            }
            case 139: {
                PermissionFlow flow = (PermissionFlow) obj;
                ((PermissionSettingsRefresher) requireValue(flow, this)).flipState();
                return new FlowResult(flow, 11);
            }
            case 140: {
                PermissionFlow flow = (PermissionFlow) obj;
                HatchRecipientPermissionsViewModel viewModel3 = (HatchRecipientPermissionsViewModel) requireValue(flow, this);
                if (!viewModel3.started) {
                    viewModel3.started = true;
                    viewModel3.refresh();
                }
                return new FlowResult(flow, 12);
            }
            case 141: {
                PermissionFlow flow = (PermissionFlow) obj;
                ((RefreshableViewModel4) requireValue(flow, this)).refresh();
                return new FlowResult(flow, 13);
            }
            case 142: {
                PermissionFlow flow = (PermissionFlow) obj;
                ((UpcomingTasksPresenter) requireValue(flow, this)).scheduleRefresh();
                return new FlowResult(flow, 14);
            }
            case 143: {
                SuspendFunction2 suspendFunction2 = IconHolder.secondaryIcon;
                // Without a secondary icon callback nothing is invoked, but LambdaResult 14 is
                // still returned.
                if (suspendFunction2 != null) {
                    suspendFunction2.invoke(ChatSource.CHAT, this.value);
                }
                return new LambdaResult(14);
            }
            case 144:
                Preconditions.checkIndex(obj, 0);
                // Ids 144 and 145 return the captured handler's result for the argument and false.
                return ((MfaPlatformCreateCredentialHandler) this.value).onCredentialResult.invoke(obj, false);
            case 145:
                Preconditions.checkIndex(obj, 0);
                return ((CredentialFlow) this.value).handler.invoke(obj, false);
            case 146: {
                FlushBatcher batcher = (FlushBatcher) requireValue(obj, this);
                java.util.Set keys = FlushBatcher.KEYS;
                // Calls the batcher's flush callback with the label "flush" and the argument.
                batcher.flushCallback.invoke("flush", obj);
                return Unit.INSTANCE;
            }
            case 147: {
                String it22 = CollectionUtils4.asString(obj);
                // Tests whether the device config tied to the captured logger contains the
                // argument string.
                return Boolean.valueOf(DeviceConfigHelper.forConfig((AnalyticsLogger9) this.value).contains(it22));
            }
            case 148: {
                Function1 callback3 = (Function1) obj;
                // Opens the share sheet with an empty string and the given callback.
                HatchShareSheet.loadAndOpen((HatchShareSheet) requireValue(callback3, this), "", callback3);
                return Unit.INSTANCE;
            }
            case 149: {
                boolean isSuccess = CollectionUtils4.asBoolean(obj);
                // Only a failure shows the error notification; success does nothing.
                if (!isSuccess) {
                    HatchShareSheet.showErrorNotification((HatchShareSheet) this.value);
                }
                return Unit.INSTANCE;
            }
            case 150: {
                String it23 = CollectionUtils4.asString(obj);
                // Negated, so keyword requests yield false.
                return ViewMathUtils.negate(SingleSearchTypeaheadTabFragment.isKeywordRequest((SingleSearchTypeaheadTabFragment) this.value, it23));
            }
            case 151: {
                JsonData it24 = (JsonData) obj;
                ((SingleSearchTypeaheadTabFragment) this.value).sessionTracker = it24;
                return Unit.INSTANCE;
            }
            case 152: {
                Params params2 = (Params) obj;
                Preconditions.requireNonNull(params2);
                FeatureChecker2 checker = FeatureChecker2.INSTANCE;
                SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment) this.value;
                // Query logging and the search-start log both happen only when the checker is
                // enabled for the fragment's session, in that order.
                if (checker.isEnabled(SingleSearchTypeaheadTabFragment.getUserSession(fragment))) {
                    SingleSearchTypeaheadTabFragment.startQueryLogging(fragment, params2.query);
                    SingleSearchTypeaheadTabFragment.logSearchStart(params2, fragment);
                }
                return Unit.INSTANCE;
            }
            case 153: {
                // Copies the request, replacing its extras with the captured map.
                RequestParams request = (RequestParams) obj;
                java.util.Map extras = (java.util.Map) requireValue(request, this);
                RequestSurface surface = request.surface;
                RequestType type = request.type;
                RequestSource source = request.source;
                String id = request.id;
                String name = request.name;
                String uri = request.uri;
                String label = request.label;
                String description = request.description;
                String iconUrl = request.iconUrl;
                boolean enabled = request.enabled;
                boolean visible = request.visible;
                String category = request.category;
                String sessionId = request.sessionId;
                // id and uri are checked before the copy is built; the other fields, null or not,
                // carry over unchanged, along with enabled and visible.
                Preconditions.requireNonNullValue(id);
                Preconditions.requireNonNullField(uri);
                return new RequestParams(source, surface, type, id, name, uri, label, description, iconUrl, category, sessionId, extras, enabled, visible);
            }
            default:
                // Any id not listed above forwards the argument with a null second value to the
                // captured function.
                requireFunction(obj, this).invoke(obj, null);
                return Unit.INSTANCE;
        }
    }
}
