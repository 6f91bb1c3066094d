/*
 * Packs many small no-argument callbacks into one Function0. Each instance holds a target and a
 * kind, and invoke switches on the kind to cast the target to the type that kind expects and run
 * one short body. The bodies read a value from the target, build a new object around it, or
 * perform a side effect and return Unit.INSTANCE. Longer bodies live in static helpers that take
 * the thunk itself. Kind and target have to be paired correctly at construction, because a
 * mismatch shows up only as a ClassCastException when invoke runs.
 */
package app.ui;

import android.app.Service;
import android.content.DialogInterface;
import android.opengl.GLES20;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.direct.capabilities.Capabilities;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.direct.realtime.modularsync.IGDThreadStateUpdater;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;
import com.dalnera.mainfeed.network.FeedMediaCache;
import com.dalnera.registration.model.RegFlowExtras;
import com.dalnera.rtc.rsys.proxies.IGRTCSyncedClockHolder;
import com.dalnera.share.handleractivity.BaseShareHandlerActivity;
import com.meta.mdcore.coreservice.MDCoreService;

import dalvik.annotation.optimization.NeverInline;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class for many small lambdas; kind selects which body runs.
public final class ThunkFunction extends LambdaBase implements Function0 {
    /**
     * Its expected type depends on kind. Kinds 40 and 141 test it for null, while many others
     * dereference it at once.
     */
    public final Object target;
    /**
     * Values without a case fall to the default branch and return null.
     */
    public final int kind;

    public ThunkFunction(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the session as the target, exactly as the Object constructor does; it suits the kinds
     * that cast the target to UserSession.
     */
    public ThunkFunction(UserSession session, int kind) {
        super(0);
        this.kind = kind;
        this.target = session;
    }

    @Override
    public Object invoke() {
        // Every branch returns something: a read value, a new object, Unit.INSTANCE after a side
        // effect, or a fixed false, Unit or null; boolean results are autoboxed.
        switch (this.kind) {
            // Kinds 0 and 1 read the current value of two different states on the holder's flag
            // source.
            case 0:
                return ((ConfigHolderL) this.target).flagSource.enabledState().getValue();
            case 1:
                return ((ConfigHolderL) this.target).flagSource.valueState().getValue();
            // Kinds 3, 35, 36, 89 and 112 only clear a boolean on their target.
            case 3:
                ((EmptyBase) this.target).enabled = false;
                return Unit.INSTANCE;
            case 5:
                return ((ExperimentParam2) this.target).value;
            case 6:
                return ((ExperimentParam2) this.target).key;
            case 7:
                return ((StickerSearchController) this.target).currentQuery;
            case 11:
                return ((Capabilities) this.target).flags.get(1);
            // Kinds 12 to 14 delegate to the formatter helpers below, each with its own pattern.
            case 12:
                return ThunkFunction.formatMonthDayTime(this);
            case 13:
                return ThunkFunction.formatMonthDayTimeAmPm(this);
            case 14:
                return ThunkFunction.formatMonthDayYear(this);
            case 15:
                ChangeHandler.notifyChanged((ChangeHandler) this.target);
                return Unit.INSTANCE;
            // Kinds 16 and 17 share one body; they return plugin 236 from the core service, or
            // null when the manager's coreService is null.
            case 16:
            case 17:
                MDCoreService service = ((IGDMDSyncFullManager) this.target).coreService;
                if (service != null) {
                    return service.plugins.get(236);
                }
                return null;
            case 18:
                return ThreadStateMapper.map(((IGDThreadStateUpdater) this.target).stateStore);
            // Kinds 19, 21, 22, 27 and 29 read the delegate's current response; 20, 23, 24, 30 and
            // 31 complete the request with an empty response and the flags true and false; 26 and
            // 28 add one to the delegate's retry count.
            case 19:
                return ((ThreadRequestBase) this.target).delegate.response;
            case 20:
                ((ThreadRequestBase) this.target).complete(ApiResponse.empty(), true, false);
                return Unit.INSTANCE;
            case 21:
            case 22:
                return ((ThreadRequestBase) this.target).delegate.response;
            case 23:
            case 24:
                ((ThreadRequestBase) this.target).complete(ApiResponse.empty(), true, false);
                return Unit.INSTANCE;
            // Kinds 25 and 32 both just call notifyResult on the snapshot manager.
            case 25:
                ((BaseSnapshotRequestManager) this.target).notifyResult();
                return Unit.INSTANCE;
            case 26:
                ThreadRequestBase req = (ThreadRequestBase) this.target;
                req.delegate.retryCount++;
                return Unit.INSTANCE;
            case 27:
                return ((ThreadRequestBase) this.target).delegate.response;
            case 28:
                ThreadRequestBase req2 = (ThreadRequestBase) this.target;
                req2.delegate.retryCount++;
                return Unit.INSTANCE;
            case 29:
                return ((ThreadRequestBase) this.target).delegate.response;
            case 30:
                ((ThreadRequestBase) this.target).complete(ApiResponse.empty(), true, false);
                return Unit.INSTANCE;
            case 31:
                ((ThreadRequestBase) this.target).complete(ApiResponse.empty(), true, false);
                return Unit.INSTANCE;
            case 32:
                ((BaseSnapshotRequestManager) this.target).notifyResult();
                return Unit.INSTANCE;
            case 33:
                return ExperimentChecker.isExperimentEnabled(((FragmentHostState) this.target).session);
            case 34:
                return SessionGate.isEnabled((UserSession) this.target);
            case 35:
                ((ToggleItemA) this.target).enabled = false;
                return Unit.INSTANCE;
            case 36:
                ((ToggleItemB) this.target).enabled = false;
                return Unit.INSTANCE;
            // True once no time remains: remainingMs values of 0 and -5 give true, and 1 gives
            // false.
            case 37:
                TimerHolder holder = (TimerHolder) this.target;
                long remainingTime = holder.timer.remainingMs;
                return remainingTime <= 0L;
            // True while the gesture context is not closed.
            case 38:
                return !((GestureContext) this.target).closed;
            case 39:
                return UpsellExperimentResolver.instance.getExperimentGroup((UserSession) this.target, true);
            // A null target becomes NullMarkers.NULL_VALUE; any other target is returned as is.
            case 40:
                Object o = this.target;
                if (o == null) {
                    return NullMarkers.NULL_VALUE;
                }
                return o;
            case 41:
                ((CleanupHolder) this.target).handle.release();
                return Unit.INSTANCE;
            case 44:
                // The holder's factory is cast to ScopeKeyFactory, so this kind needs a holder
                // whose factory has that type.
                ScopeKeyFactory factory = (ScopeKeyFactory) ((FactoryHolder) this.target).factory;
                return factory.invoke();
            case 45:
                ((Service) this.target).stopSelf();
                return Unit.INSTANCE;
            case 46:
                IgdsInlineSearchBox searchBox = (IgdsInlineSearchBox) this.target;
                searchBox.delegate = null;
                return Unit.INSTANCE;
            case 47:
                LeadGenFieldController fieldController = (LeadGenFieldController) this.target;
                LeadGenFieldController.refreshFields(fieldController);
                return Unit.INSTANCE;
            case 48:
            case 49:
            case 50:
                // Kinds 48 to 50 share one body that sets the stroke alpha to its current value,
                // which applies it again.
                CircularImageView stroke = (CircularImageView) this.target;
                stroke.setStrokeAlpha(stroke.strokeAlpha);
                return Unit.INSTANCE;
            case 51:
                // Kinds 51 to 69 build a new object around the target on every call; the numbers
                // passed along go to those constructors unchanged and differ from kind to kind, so
                // they cannot be swapped freely.
                ItemOwner owner = (ItemOwner) this.target;
                return new ItemListenerA(owner);
            case 52:
                ItemOwner owner2 = (ItemOwner) this.target;
                return new ItemListenerB(owner2);
            case 53:
                return new ArgBinder(this.target, 2);
            case 54:
                return new ArgBinderB(this.target, 5);
            case 55:
                return new ArgBinder(this.target, 3);
            case 56:
                return new ArgBinderC(this.target, 40);
            case 57:
                return new ArgBinder(this.target, 5);
            case 58:
                return new TaggedWrapper(this.target, 6);
            case 59:
                return new ArgBinder(this.target, 6);
            case 60:
                return new ArgBinder(this.target, 7);
            case 61:
                return new ArgBinder(this.target, 8);
            case 62:
                return new ArgBinder(this.target, 9);
            case 63:
                return new ArgBinder(this.target, 10);
            case 64:
                return new ArgBinderC(this.target, 41);
            case 65:
                OwnerHolder ownerHolder = (OwnerHolder) this.target;
                return new OwnerAdapter(ownerHolder);
            case 66:
                return new ArgBinder(this.target, 11);
            case 67:
                return new ArgBinder(this.target, 12);
            case 68:
                return new ArgBinderC(this.target, 44);
            case 69:
                return new ArgBinderC(this.target, 45);
            case 70: {
                // The adapter is built from the cache's session, not from the cache itself.
                UserSession session70 = ((FeedMediaCache) this.target).userSession;
                return new SessionAdapterA(session70);
            }
            case 71:
                ((DatabaseVersion) this.target).execSQL("CREATE INDEX IF NOT EXISTS index_media_type_cached_time_s_expiration_time_s_sort_key ON media (type,cached_time_s DESC,expiration_time_s DESC,sort_key DESC)");
                return Unit.INSTANCE;
            case 72:
                return ThunkFunction.dispatchPlaybackState(this);
            case 73: {
                // Ready only when the holder is ready and not closed.
                ReadyStateHolder stateHolder = (ReadyStateHolder) this.target;
                return !stateHolder.closed && stateHolder.ready;
            }
            case 74:
                return ThunkFunction.saveTextureBindings(this);
            case 75:
                // Kind 75 passes element 4 of the holder's state array to glActiveTexture, the
                // same array that kind 74 writes into.
                int[] array2 = GlStateHolder.getIntArray((GlStateHolder) this.target);
                GLES20.glActiveTexture(array2[4]);
                return Unit.INSTANCE;
            case 76:
                ((HardwareBufferState) this.target).buffer.close();
                return Unit.INSTANCE;
            case 77:
                ((GlStateHolder) this.target).release();
                return Unit.INSTANCE;
            case 80:
                ValueHolderB holder80 = (ValueHolderB) this.target;
                return ValueMapper.map(holder80.value);
            case 81:
                ((RegFlowExtras) this.target).handled = true;
                return Unit.INSTANCE;
            case 82:
            case 83:
                return this.target;
            case 84:
                ThumbnailCache cache = (ThumbnailCache) this.target;
                return ThumbnailHelper.decode(ThumbnailCache.lookup(cache));
            case 86:
                // Returns the path of the binding source's file.
                Binding3 binding = (Binding3) this.target;
                return binding.source.file.getPath();
            case 87: {
                UserSession session87 = (UserSession) this.target;
                return new ComposeActionHandler(session87);
            }
            case 88:
                ((ActionRunner) this.target).run();
                return Unit.INSTANCE;
            case 89:
                ((FlagHolder) this.target).enabled = false;
                return Unit.INSTANCE;
            case 90:
            // Kinds 90, 139, 140 and 141 click the listener with no dialog and a which value of 0,
            // -1 or -2, where -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE;
            // only kind 141 tolerates a null listener.
            case 139:
                ((DialogInterface.OnClickListener) this.target).onClick(null, 0);
                return Unit.INSTANCE;
            case 91:
                ((Toggler) this.target).setEnabled(false);
                return Unit.INSTANCE;
            case 92:
                return true;
            case 93: {
                // The synced clock holder is created through the proxy from an adapter around the
                // target.
                ClockSourceHolder kn = (ClockSourceHolder) this.target;
                ClockAdapter adapter = new ClockAdapter(kn);
                return IGRTCSyncedClockHolder.CProxy.createSyncedClockHolder(adapter);
            }
            case 94: {
                UserSession session = (UserSession) this.target;
                return SessionHelper.get(session);
            }
            case 96: {
                // Kinds 87, 96, 98 to 103, 107, 115 and 136 build a new object around the session
                // on every call, whereas 94, 108, 110 and 111 obtain one through a static get.
                UserSession session96 = (UserSession) this.target;
                return new SessionAdapterB(session96);
            }
            case 98: {
                UserSession session98 = (UserSession) this.target;
                return new SessionAdapterC(session98);
            }
            case 99: {
                UserSession session99 = (UserSession) this.target;
                return new SessionAdapterD(session99);
            }
            case 100: {
                UserSession session100 = (UserSession) this.target;
                return new MultiCacheHolder(session100);
            }
            case 101: {
                UserSession session101 = (UserSession) this.target;
                return new SessionAdapterE(session101);
            }
            case 102: {
                UserSession session102 = (UserSession) this.target;
                return new SessionAdapterF(session102);
            }
            case 103: {
                UserSession session103 = (UserSession) this.target;
                return new SessionAdapterG(session103);
            }
            case 104: {
                // Kinds 104 to 106 return null when the config has no item; 104 unwraps the item,
                // while 105 and 106 read its value and label.
                SerpTabConfig config104 = (SerpTabConfig) this.target;
                HolderItem item104 = SerpTabConfig.getItem(config104);
                if (item104 != null) {
                    return SerpTabConfig.unwrap(item104);
                }
                return null;
            }
            case 105: {
                SerpTabConfig config105 = (SerpTabConfig) this.target;
                HolderItem item105 = SerpTabConfig.getItem(config105);
                if (item105 != null) {
                    return item105.value;
                }
                return null;
            }
            case 106: {
                SerpTabConfig config106 = (SerpTabConfig) this.target;
                HolderItem item106 = SerpTabConfig.getItem(config106);
                if (item106 != null) {
                    return item106.label;
                }
                return null;
            }
            case 107: {
                UserSession session107 = (UserSession) this.target;
                return new SessionAdapterH(session107);
            }
            case 108: {
                UserSession session = (UserSession) this.target;
                return SessionAdapterF.get(session);
            }
            case 109: {
                UserSession session = (UserSession) this.target;
                // init runs on each invoke before the object is wrapped in a ViewModelAdapter with
                // argument 1.
                SessionAdapterG sessionG = SessionAdapterG.get(session);
                sessionG.init();
                return new ViewModelAdapter(sessionG, 1);
            }
            case 110: {
                UserSession session = (UserSession) this.target;
                return SessionAdapterD.get(session);
            }
            case 111: {
                UserSession session = (UserSession) this.target;
                return SessionAdapterE.get(session);
            }
            case 112:
                ((ActiveHolder) this.target).active = false;
                return Unit.INSTANCE;
            case 113:
                DismissHelper dismissHelper = (DismissHelper) this.target;
                DismissHelper.dismiss(dismissHelper);
                return Unit.INSTANCE;
            case 114:
                ((BaseShareHandlerActivity) this.target).finishShare(false);
                return Unit.INSTANCE;
            case 115: {
                UserSession session115 = (UserSession) this.target;
                return new SessionAdapterI(session115);
            }
            case 116:
            // Kinds 116 to 125 drive a series pager: reload (116, 122), load next (118, 124), or
            // post an empty-state task (117, 121, 123) or an error-state task (119, 120, 125)
            // through ActionDispatcher31 rather than changing the store directly.
            case 122:
                ((SeriesPageLoader) this.target).pager.reload();
                return Unit.INSTANCE;
            case 117:
            case 121:
            case 123:
                SeriesPageLoader loader117 = (SeriesPageLoader) this.target;
                SeriesPageStore store117 = loader117.store;
                ActionDispatcher31.post(new SetEmptyStateTask(store117));
                return Unit.INSTANCE;
            case 118:
            case 124:
                ((SeriesPageLoader) this.target).pager.loadNext();
                return Unit.INSTANCE;
            case 119:
            case 120:
            case 125:
                SeriesPageLoader loader119 = (SeriesPageLoader) this.target;
                SeriesPageStore store119 = loader119.store;
                ActionDispatcher31.post(new SetErrorStateTask(store119));
                return Unit.INSTANCE;
            case 126:
                ResettableHolder resettableHolder = (ResettableHolder) this.target;
                resettableHolder.reset();
                return Unit.INSTANCE;
            case 127:
                OverlayHolder overlayHolder = (OverlayHolder) this.target;
                // Nothing happens when the holder's overlay is null.
                OverlayController overlay = overlayHolder.overlay;
                if (overlay != null) {
                    overlay.dismiss();
                }
                return Unit.INSTANCE;
            case 128:
                StateHost stateHostA = (StateHost) this.target;
                stateHostA.dispatch(StateChangeA.INSTANCE);
                return Unit.INSTANCE;
            case 129:
                StateHost stateHostB = (StateHost) this.target;
                stateHostB.dispatch(StateChangeB.INSTANCE);
                return Unit.INSTANCE;
            case 131:
                return this.target;
            case 132:
            case 133: {
                // Kinds 132 and 133 wrap the target function; they do not call it.
                Function0 fn = (Function0) this.target;
                return FunctionWrapper.wrap(fn);
            }
            case 134:
            case 135: {
                PromoEmailCaptureBottomSheetFragment fragment = (PromoEmailCaptureBottomSheetFragment) this.target;
                return fragment.trackingToken;
            }
            case 136: {
                UserSession session136 = (UserSession) this.target;
                return new SessionStore3(session136);
            }
            case 137:
            case 138:
                ValueHolderC holderC = (ValueHolderC) this.target;
                return holderC.value;
            case 140:
                ((DialogInterface.OnClickListener) this.target).onClick(null, -1);
                return Unit.INSTANCE;
            case 141: {
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) this.target;
                if (listener != null) {
                    listener.onClick(null, -2);
                }
                return Unit.INSTANCE;
            }
            // Fixed results: kinds 2, 78, 85, 95 and 97 return false, 4 and 79 return
            // Unit.INSTANCE, and the null kinds behave like unknown kinds.
            case 2:
            case 78:
            case 85:
            case 95:
            case 97:
                return false;
            case 4:
            case 79:
                return Unit.INSTANCE;
            case 8:
            case 9:
            case 10:
            case 42:
            case 43:
            case 130:
                return null;
            default:
                return null;
        }
    }

    /**
     * Asks the holder's optional formatter for a pattern with an abbreviated month, the day, and a
     * 24-hour time; when there is no formatter, or it returns null, a date format for that pattern
     * in the current locale is built instead.
     */
    @NeverInline
    public static Object formatMonthDayTime(ThunkFunction thunkFunction) {
        FormatterHolder holder = (FormatterHolder) thunkFunction.target;
        Object result;
        if (holder.formatter != null && (result = holder.formatter.invoke("MMM d, HH:mm")) != null) {
            return result;
        } else {
            Locale locale = LocaleProvider2.getLocale();
            return Collector.createDateFormat("MMM d, HH:mm", locale);
        }
    }

    /**
     * Same fallback as formatMonthDayTime, with a 12-hour time followed by an AM/PM marker.
     */
    @NeverInline
    public static Object formatMonthDayTimeAmPm(ThunkFunction thunkFunction) {
        FormatterHolder holder = (FormatterHolder) thunkFunction.target;
        Object result;
        if (holder.formatter != null && (result = holder.formatter.invoke("MMM d, h:mm a")) != null) {
            return result;
        } else {
            Locale locale = LocaleProvider2.getLocale();
            return Collector.createDateFormat("MMM d, h:mm a", locale);
        }
    }

    /**
     * Same fallback again; dd pads the day to two digits, and yyyy gives a four-digit year.
     */
    @NeverInline
    public static Object formatMonthDayYear(ThunkFunction thunkFunction) {
        FormatterHolder holder = (FormatterHolder) thunkFunction.target;
        Object result;
        if (holder.formatter != null && (result = holder.formatter.invoke("MMM dd, yyyy")) != null) {
            return result;
        } else {
            Locale locale = LocaleProvider2.getLocale();
            return Collector.createDateFormat("MMM dd, yyyy", locale);
        }
    }

    // Reports the current state, then READY, then the current state again.
    @NeverInline
    public static Object dispatchPlaybackState(ThunkFunction thunkFunction) {
        // state is sampled once, so both reports around READY carry the same value even if a
        // listener changes playing in between.
        PlaybackController controller = (PlaybackController) thunkFunction.target;
        PlaybackState state;
        if (controller.playing) {
            state = PlaybackState.PLAYING;
        } else {
            state = PlaybackState.PAUSED;
        }
        PlaybackStateListener stateListener = controller.stateListener;
        stateListener.onStateChanged(state);
        stateListener.onStateChanged(PlaybackState.READY);
        stateListener.onStateChanged(state);
        // playing is read again here, after the three reports have gone out.
        if (!controller.playing) {
            controller.pause();
        }
        return Unit.INSTANCE;
    }

    // Saves the texture bindings of unit 0 into the holder's state array.
    @NeverInline
    public static Object saveTextureBindings(ThunkFunction thunkFunction) {
        // Like every GLES20 call, this needs a current GL context on the calling thread; unit 0 is
        // selected so that the queries read its bindings, and it is left active afterwards.
        GLES20.glActiveTexture(33984);
        int[] state = GlStateHolder.getIntArray((GlStateHolder) thunkFunction.target);
        // Results land at offsets 6 and 13 of the holder's array, leaving other slots such as 4
        // untouched.
        GLES20.glGetIntegerv(32873, state, 6);
        GLES20.glGetIntegerv(35097, state, 13);
        return Unit.INSTANCE;
    }
}
