/*
 * Packs many small deferred UI actions into one Function0. The constructor stores a kind code plus
 * two untyped operands, and invoke switches on kind to cast those operands and run the matching
 * action. Most branches offer a value into an ActionDispatcher33 channel, submit a command to a
 * ConnectionEngine, log an analytics event or forward a callback. Kinds 0 and 1 return a wrapped
 * payload, and every other branch returns Unit. The roles of first and second change per kind, so
 * each caller must pair a kind with operands of exactly the types that branch casts to, or invoke
 * throws a ClassCastException.
 */
package app.ui;

import com.dalnera.pendingmedia.model.ClipInfo;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.timetools.core.reminder.Reminder;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DeferredAction15 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Kinds with no case of their own, such as 14 and 17, fall to
     * the default branch, which registers a listener.
     */
    public final int kind;
    /**
     * First operand, whose type depends on kind: for example the dispatcher in the channel
     * branches, or the options or step object in the engine branches.
     */
    public final Object first;
    /**
     * Second operand, also cast per kind: the ConnectionEngine in the engine branches and the
     * TextInputState in the text branches.
     */
    public final Object second;

    /**
     * Typed constructor matching the ItemCallbacks and ItemEntry casts that kinds 32 and 33 apply
     * to first and second.
     */
    public DeferredAction15(ItemCallbacks callbacks, ItemEntry entry, int i) {
        this.kind = i;
        this.first = callbacks;
        this.second = entry;
        super(0);
    }

    /**
     * General constructor; the runtime types of obj and obj2 must match what the chosen kind casts
     * them to.
     */
    public DeferredAction15(int i, Object obj, Object obj2) {
        this.kind = i;
        this.second = obj2;
        this.first = obj;
        super(0);
    }

    @Override
    public final Object invoke() {
        CardUi cardUi;
        ItemModel itemModel;
        ActionDispatcher33 actionDispatcher33;
        Object obj;
        ActionDispatcher33 actionDispatcher332;
        Object message;
        AnalyticsEvent3 event;
        switch (this.kind) {
            case 0:
            case 1:
                // Applies the function held in first to second and wraps its result, so the caller
                // gets a PayloadHolder instead of Unit.
                RequestPayload payload = (RequestPayload) ((Function1) this.first).invoke(this.second);
                return new PayloadHolder(payload);
            case 2:
                // Kinds 2 and 3 both bind an item model to a card UI but give the operands
                // opposite roles: here first is the model, and the UI is read from the host in
                // second.
                itemModel = (ItemModel) this.first;
                cardUi = ((CardHost) this.second).actions;
                CardActions.bind(cardUi, itemModel);
                break;
            case 3:
                // Roles reversed from kind 2: second is the model and first is already the CardUi,
                // so no host lookup is needed.
                itemModel = (ItemModel) this.second;
                cardUi = (CardUi) this.first;
                CardActions.bind(cardUi, itemModel);
                break;
            case 4:
                actionDispatcher33 = (ActionDispatcher33) this.first;
                obj = this.second;
                // Offers second unchanged and leaves the channel open, unlike kinds 7 to 11.
                actionDispatcher33.offer(obj);
                break;
            case 5:
                PollPerfLogger pollLogger = (PollPerfLogger) this.second;
                // Starts a perf marker for one poll. It first closes any marker still open under
                // the same poll id, then draws a fresh key from the shared counter, records it in
                // the markers map, and finally starts and annotates the marker under that key.
                String str2 = ((BcnSlideMessagePollSectionContent) Values.unwrap(this.first)).pollId;
                ConcurrentHashMap concurrentHashMap = pollLogger.markers;
                // Ending the previous marker before its key is overwritten keeps a repeated start
                // for the same poll from leaving the earlier instance open with no key left to end
                // it.
                PollPerfLogger.endPrevious(pollLogger, str2, concurrentHashMap, 689176577);
                // The counter is static, so keys stay distinct across every PollPerfLogger; two
                // starts in a row get keys n+1 and n+2.
                int incrementAndGet = PollPerfLogger.instanceKeys.incrementAndGet();
                MapHelpers.putInt(str2, concurrentHashMap, incrementAndGet);
                PollPerfLogger.logger(pollLogger).markerStart(689176577, incrementAndGet);
                PollPerfLogger.logger(pollLogger).markerAnnotate(689176577, incrementAndGet, "poll_id", str2);
                break;
            case 6:
                PollPerfLogger pollLogger2 = (PollPerfLogger) this.second;
                String str3 = ((BcnSlideMessagePollSectionContent) Values.unwrap(this.first)).pollId;
                // Removing the key ends tracking and also stops a second end for the same poll. If
                // kind 5 never ran for this id, remove returns null and nothing is logged.
                Number number = (Number) pollLogger2.markers.remove(str3);
                if (number != null) {
                    PollPerfLogger.logger(pollLogger2).markerEnd(689176577, number.intValue(), (short) 2);
                    break;
                }
                break;
            case 7:
            case 11:
                // Kinds 7 to 11 each send one message and then close the dispatcher, so that
                // channel carries a single result. Kinds 7 and 11 use LayoutInflaterUtils.wrap, 8
                // uses wrapFailure, 9 uses Loading and 10 uses InviteHolder.
                actionDispatcher332 = (ActionDispatcher33) this.first;
                message = LayoutInflaterUtils.wrap(this.second);
                actionDispatcher332.offer(message);
                actionDispatcher332.close(null);
                break;
            case 8:
                actionDispatcher332 = (ActionDispatcher33) this.first;
                message = LayoutInflaterUtils.wrapFailure(this.second);
                actionDispatcher332.offer(message);
                actionDispatcher332.close(null);
                break;
            case 9:
                actionDispatcher332 = (ActionDispatcher33) this.first;
                message = new Loading(this.second);
                actionDispatcher332.offer(message);
                actionDispatcher332.close(null);
                break;
            case 10:
                actionDispatcher332 = (ActionDispatcher33) this.first;
                message = new InviteHolder(this.second);
                actionDispatcher332.offer(message);
                actionDispatcher332.close(null);
                break;
            case 12:
            case 13:
                actionDispatcher33 = (ActionDispatcher33) this.first;
                // Kinds 12 and 13 forward the input's current value as given, without the
                // empty-to-null rule that 15 and 16 apply.
                obj = ((TextInputState) this.second).currentValue();
                actionDispatcher33.offer(obj);
                break;
            case 15:
            case 16:
                actionDispatcher33 = (ActionDispatcher33) this.first;
                // Reads the raw field text instead of currentValue; for example, a field holding
                // "ab" offers "ab".
                String text = ((TextInputState) this.second).field.getText();
                obj = text;
                // An empty text is sent as null.
                if (text.length() == 0) {
                    obj = null;
                }
                actionDispatcher33.offer(obj);
                break;
            case 18:
                ConnectionEngine connectionEngine = (ConnectionEngine) this.second;
                // Copies the two flags into a newly created update object, so the engine receives
                // a separate object rather than the caller's options.
                TransportOptions og = (TransportOptions) this.first;
                boolean z = og.flagOne;
                boolean z2 = og.flagTwo;
                TransportOptionsUpdate optionsUpdate = new TransportOptionsUpdate();
                optionsUpdate.flagOne = z;
                optionsUpdate.flagTwo = z2;
                // Writing the volatile field acts as a store fence, ordering the field stores
                // above before the update is handed to the engine.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.applyTransportOptions(connectionEngine, optionsUpdate);
                break;
            case 19:
                ConnectionEngine connectionEngine2 = (ConnectionEngine) this.second;
                // Kinds 19 to 25 share one shape: read millis from the step in first, copy it into
                // a fresh command of the matching type, fence, then submit it to the engine in
                // second.
                long j = ((StartStep) this.first).millis;
                StartCommand startCommand = new StartCommand();
                startCommand.millis = j;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.submitCommand(connectionEngine2, startCommand);
                break;
            case 20:
                ConnectionEngine connectionEngine3 = (ConnectionEngine) this.second;
                long j2 = ((BackoffStep) this.first).millis;
                BackoffCommand backoffCommand = new BackoffCommand();
                backoffCommand.millis = j2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.submitCommand(connectionEngine3, backoffCommand);
                break;
            case 21:
                ConnectionEngine connectionEngine4 = (ConnectionEngine) this.second;
                long j3 = ((RetryStep) this.first).millis;
                RetryCommand retryCommand = new RetryCommand();
                retryCommand.millis = j3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.submitCommand(connectionEngine4, retryCommand);
                break;
            case 22:
                ConnectionEngine connectionEngine5 = (ConnectionEngine) this.second;
                long j4 = ((ScheduleStep) this.first).millis;
                ScheduleCommand scheduleCommand = new ScheduleCommand();
                scheduleCommand.millis = j4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.submitCommand(connectionEngine5, scheduleCommand);
                break;
            case 23:
                ConnectionEngine connectionEngine6 = (ConnectionEngine) this.second;
                // Reads the same ScheduleStep type as kind 22 but submits a RescheduleCommand, so
                // the kind alone decides between scheduling and rescheduling.
                long j5 = ((ScheduleStep) this.first).millis;
                RescheduleCommand rescheduleCommand = new RescheduleCommand();
                rescheduleCommand.millis = j5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.submitCommand(connectionEngine6, rescheduleCommand);
                break;
            case 24:
                ConnectionEngine connectionEngine7 = (ConnectionEngine) this.second;
                long j6 = ((ReconnectStep) this.first).millis;
                ReconnectCommand reconnectCommand = new ReconnectCommand();
                reconnectCommand.millis = j6;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.submitCommand(connectionEngine7, reconnectCommand);
                break;
            case 25:
                ConnectionEngine connectionEngine8 = (ConnectionEngine) this.second;
                long j7 = ((TimeoutStep) this.first).millis;
                TimeoutCommand timeoutCommand = new TimeoutCommand();
                timeoutCommand.millis = j7;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.submitCommand(connectionEngine8, timeoutCommand);
                break;
            case 26:
                break;
            case 27:
                // In kinds 27 to 34 the analytics log call comes before any callback runs, so the
                // event is already recorded if the callback then throws.
                event = EventFactory.create(CollapsibleBlock.defaultIcon);
                EventBuilderUtils.setAction(event, "preview");
                // Here second supplies the logging context. Kind 28 instead passes first to
                // logWith and invokes second as the callback.
                AnalyticsEvent3.logWith(event, this.second);
                break;
            case 28:
                event = EventFactory.create(CollapsibleBlock.defaultIcon);
                EventBuilderUtils.setAction(event, "toggle_expand_collapse");
                AnalyticsEvent3.logWith(event, this.first);
                Values.invokeFunction(this.second);
                break;
            case 29:
                // The shared set's add returns false for a key already present, so each key in
                // first is logged at most once while the set holds it.
                if (SharedSetHolder.loggedKeys.add(this.first)) {
                    event = EventFactory.createChecked(SharedSetHolder.eventType, false);
                    event.addExtra("widget_type", CoreStrings.get(2239));
                    AnalyticsEvent3.logWith(event, this.second);
                }
                break;
            case 30:
                // Logs under a different event type from kinds 27 and 28, then calls onExpand on
                // first.
                event = EventFactory.create(PagerComposables.defaultPageCount);
                EventBuilderUtils.setAction(event, "expand");
                AnalyticsEvent3.logWith(event, this.second);
                ((CallbackInterface) this.first).onExpand();
                break;
            case 31:
                event = EventFactory.create(SectionEvents.eventType);
                // The action name comes from a string lookup rather than a literal; otherwise this
                // mirrors kind 28, logging with first and then invoking second.
                EventBuilderUtils.setAction(event, StringLookup4.lookupString(682));
                AnalyticsEvent3.logWith(event, this.first);
                Values.invokeFunction(this.second);
                break;
            case 32:
                ((ItemCallbacks) this.first).onPrimaryAction((ItemEntry) this.second);
                break;
            case 33:
                ((ItemCallbacks) this.first).onSecondaryAction((ItemEntry) this.second);
                break;
            case 34:
                event = EventFactory.create(ItemEvents.eventType);
                // Logs the dismiss action with second as the context before onDismiss runs on
                // first. Unlike kinds 32 and 33, second is not cast to ItemEntry here.
                EventBuilderUtils.setAction(event, SharedStrings.get(437));
                AnalyticsEvent3.logWith(event, this.second);
                ((ItemCallbacks) this.first).onDismiss();
                break;
            case 35:
                Reminder reminder = (Reminder) this.second;
                // Queues a ReminderTask built from the reminder and first onto the reminder's own
                // job channel instead of running it here.
                actionDispatcher33 = reminder.jobChannel;
                obj = new ReminderTask(reminder, this.first, null, 17);
                actionDispatcher33.offer(obj);
                break;
            case 36:
                ClipEditorViewModel viewModel = ClipEditorController.viewModel((ClipEditorController) this.second);
                ClipInfo clipInfo = (ClipInfo) this.first;
                // Sets scrubbing and the stored position before emitting ScrubStarted, so a
                // listener reacting to the event already sees both.
                viewModel.scrubbing = true;
                viewModel.scrubPosition.set(clipInfo.position);
                actionDispatcher33 = viewModel.events;
                obj = ScrubStarted.INSTANCE;
                actionDispatcher33.offer(obj);
                break;
            case 37:
                ClipEditorViewModel viewModel2 = ClipEditorController.viewModel((ClipEditorController) this.second);
                // Reads the clip position, clears scrubbing, then sends a new ScrubEnded carrying
                // that position. Unlike kind 36, this does not update the view model's
                // scrubPosition.
                int position = ((ClipInfo) this.first).position;
                viewModel2.scrubbing = false;
                actionDispatcher33 = viewModel2.events;
                ScrubEnded scrubEnded = new ScrubEnded();
                obj = scrubEnded;
                scrubEnded.position = position;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                actionDispatcher33.offer(obj);
                break;
            case 38:
                EditorEventSource eventSource = (EditorEventSource) this.second;
                ActionDispatcher33 eventChannel = eventSource.events;
                // first is converted to an int index, and two parallel switches map it to an event
                // type and to a logging surface. Indices 0, 1, 3, 4, 5 and 8 have their own
                // entries; any other value, such as 2 or 7, maps to Crop in both. For example,
                // index 4 offers FilterEvent and logs FILTER.
                int eventIndex = Values.toInt(this.first);
                EditorEventType eventType;
                switch (eventIndex) {
                    case 0:
                        eventType = EditorEventType.AudioEvent;
                        break;
                    case 1:
                        eventType = EditorEventType.TextEvent;
                        break;
                    case 3:
                        eventType = EditorEventType.GalleryStickerEvent;
                        break;
                    case 4:
                        eventType = EditorEventType.FilterEvent;
                        break;
                    case 5:
                        eventType = EditorEventType.EditToolEvent;
                        break;
                    case 8:
                        eventType = EditorEventType.VideoEditEvent;
                        break;
                    default:
                        eventType = EditorEventType.CropEvent;
                        break;
                }
                // The event is offered before the entry is logged. Both switches must stay in step
                // so that each index pairs its event with the matching surface.
                eventChannel.offer(eventType);
                EditorSurface surface;
                switch (eventIndex) {
                    case 0:
                        surface = EditorSurface.AUDIO;
                        break;
                    case 1:
                        surface = EditorSurface.TEXT;
                        break;
                    case 3:
                        surface = EditorSurface.GALLERY_STICKER;
                        break;
                    case 4:
                        surface = EditorSurface.FILTER;
                        break;
                    case 5:
                        surface = EditorSurface.EDIT_TOOL;
                        break;
                    case 8:
                        surface = EditorSurface.VIDEO_EDIT;
                        break;
                    default:
                        surface = EditorSurface.CROP;
                        break;
                }
                // Logs the surface through the logger for the source's session, tagged with the
                // source's own source value.
                EditorLogging.get(eventSource.session).logger.logEntry(surface, eventSource.source);
                break;
            default:
                // Reached by kinds 14 and 17 and by any kind without a case: registers the
                // listener held in first on the input field of the state in second.
                InputField field = ((TextInputState) this.second).field;
                ForegroundListener listener = (ForegroundListener) this.first;
                field.listeners.register(listener);
                break;
        }
        return Unit.INSTANCE;
    }
}
