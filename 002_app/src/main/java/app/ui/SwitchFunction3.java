/*
 * Packs many zero-argument actions into one Function0: the constructor records a kind code and a
 * target, and invoke() casts the target as the code requires and runs that action. Branches either
 * return a value, which may be a result, a wrapper, a Boolean or null, or break to the shared Unit
 * return at the end. Some kinds build another instance of this class with a different code and
 * return it wrapped, pairing a setup with its undo: 19 returns kind 18, 21 returns kind 20, and 23
 * returns kind 22, all on the same target. Several codes share one branch. Codes 58 to 60 and 62,
 * and any code outside 0 to 73, reach the default.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.primitive.textinput.TextInputView;
import com.facebook.rendercore.text.RCTextView;
import com.facebook.rti.pushv2.service.FbnsServiceDelegateV2;
import com.facebook.smartcapture.view.IdCaptureBaseActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.meta.maps.display.fancypins.FancyPinsPlugin;

import java.util.Arrays;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction3 extends LambdaBase implements Function0 {
    /**
     * Chooses the branch of invoke(); fixed at construction.
     */
    public final int kind;
    /**
     * Receiver of the chosen action; its required type varies by kind, and a mismatch throws
     * ClassCastException at the cast.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        // These locals serve kinds 69 and 70. They are declared before the switch because all case
        // labels share one block scope.
        ConfigReader reader;
        long cacheId;
        boolean ta;
        switch (this.kind) {
            case 0:
                DispatchHolder firstHolder = (DispatchHolder) this.target;
                // Kinds 0 and 1 call the same listener, passing the first or the second slot.
                return firstHolder.listener.dispatch(firstHolder.firstSlot);
            case 1:
                DispatchHolder secondHolder = (DispatchHolder) this.target;
                return secondHolder.listener.dispatch(secondHolder.secondSlot);
            case 2:
                return new DispatchHolderRef((DispatchHolder) this.target);
            case 3:
                ((FlagHolder) this.target).firstCallbackFired = true;
                break;
            case 4:
                ((FlagHolder) this.target).secondCallbackFired = true;
                break;
            case 5:
                ((FlagHolder) this.target).thirdCallbackFired = true;
                break;
            case 6:
                ((FlagHolder) this.target).fourthCallbackFired = true;
                break;
            case 7:
                ((FlagHolder) this.target).fifthCallbackFired = true;
                break;
            case 8:
                ((FlagHolder) this.target).sixthCallbackFired = true;
                break;
            case 9:
                ((FlagHolder) this.target).seventhCallbackFired = true;
                break;
            // Kinds 10 and 29 do nothing and just return Unit.
            case 10:
            case 29:
                break;
            case 11:
            case 13:
            case 26:
                ((ActiveSource) this.target).secondarySource = null;
                break;
            case 12:
            case 14:
            case 27:
                ((ActiveSource) this.target).primarySource = null;
                break;
            case 15:
                return new ArgFunction(this.target, 1);
            case 16:
                ((Resettable) this.target).reset(0);
                break;
            case 17:
                // Height and count are copied from the params at call time, so later changes to
                // the params do not reach the returned context.
                return new DrawContext(((ViewParams) this.target).height, ((ViewParams) this.target).count);
            case 18:
                // Kind 18 is the undo that kind 19 returns: it only nulls selectionState and
                // leaves the delegate set by kind 19 in place.
                IdentityItemAdapter clearedAdapter = ((IdentityBinding) this.target).adapter;
                StateChecks.check(null);
                clearedAdapter.selectionState = null;
                break;
            case 19:
                // Kind 19 installs the default delegate and the binding's track state on the
                // adapter. It then returns a wrapper around kind 18 on the same binding, so
                // running that wrapped action later clears the selection state again.
                IdentityBinding binding = (IdentityBinding) this.target;
                IdentityItemAdapter adapter = binding.adapter;
                adapter.delegate = IdentityBinding.DEFAULT_DELEGATE;
                TrackState trackState = binding.trackState;
                StateChecks.check(null);
                adapter.selectionState = trackState;
                return new ResultWrapper5(new SwitchFunction3(this.target, 18));
            case 20:
                ((IdentityBinding) this.target).adapter.cache = null;
                break;
            case 21:
                // Kind 21 installs a cache only when the flag is on and the range provider is a
                // grid provider, yet it always returns the kind 20 undo. Example: with the flag
                // off the cache is left alone, but running the returned undo still sets it to
                // null.
                if (GridLayoutFlags.enableDoubleMeasureForGridLayout && (((IdentityBinding) this.target).rangeProvider instanceof GridLayoutRangeProvider)) {
                    ((IdentityBinding) this.target).adapter.cache = new ActionDispatcher20((IdentityBinding) this.target, 0);
                }
                return new ResultWrapper5(new SwitchFunction3(this.target, 20));
            case 22:
                ((IdentityBinding) this.target).rangeProvider.setObserver(null);
                break;
            case 23:
                IdentityBinding binding2 = (IdentityBinding) this.target;
                // Kind 23 attaches a grid observer, and the returned kind 22 detaches it by
                // passing null.
                binding2.rangeProvider.setObserver(new GridLayoutObserver(binding2));
                return new ResultWrapper5(new SwitchFunction3(this.target, 22));
            case 24:
                // Kind 24 queues a new callback on the adapter's pending items and returns a
                // wrapper around a bound function that holds that same callback and binding.
                IdentityCallback identityCallback = new IdentityCallback((IdentityBinding) this.target);
                IdentityBinding binding3 = (IdentityBinding) this.target;
                IdentityItemAdapter pendingAdapter = binding3.adapter;
                StateChecks.check(null);
                pendingAdapter.pendingItems.add(identityCallback);
                return new ResultWrapper5(new BoundFunction(16, identityCallback, binding3));
            case 25:
                // Each call makes a separate adapter with the same false argument.
                return new IdentityItemAdapter(false);
            case 28:
                return Boolean.valueOf(((FancyPinsPlugin) this.target).isCollisionDebugVisible());
            case 30:
            case 31:
            case 32:
                return ComposeUtils.empty();
            case 33:
                // Kind 33 turns frame dropping on; no branch here turns it off.
                FrameDropper.setDropping((FrameDropper) this.target, true);
                break;
            case 34:
                // Kind 34 releases the tracker, empties the registry, then detaches the monitor.
                NetworkSession networkSession = (NetworkSession) this.target;
                networkSession.tracker.release();
                networkSession.registry.clear();
                NetworkMonitor releasedMonitor = networkSession.activeMonitor;
                // The field is cleared before stop() is called, so the session no longer points at
                // a monitor being stopped. A second call finds null and skips stop(), and kinds 35
                // to 38 become no-ops after this.
                networkSession.activeMonitor = null;
                if (releasedMonitor != null) {
                    releasedMonitor.stop();
                }
                break;
            case 35:
            case 37:
                // Kinds 35 and 37 report the network as available, and kinds 36 and 38 report it
                // as unavailable. With no active monitor, both just return Unit.
                NetworkMonitor activeMonitor = ((NetworkSession) this.target).activeMonitor;
                if (activeMonitor != null) {
                    activeMonitor.onNetworkAvailable();
                    break;
                }
                break;
            case 36:
            case 38:
                NetworkMonitor activeMonitor2 = ((NetworkSession) this.target).activeMonitor;
                if (activeMonitor2 != null) {
                    activeMonitor2.onNetworkUnavailable();
                    break;
                }
                break;
            case 39:
                ValueMapFilterModel model = ((FilterEffect) this.target).model;
                // Kinds 39 and 40 pass the effect's model as both arguments and differ only in the
                // final boolean. Kind 41 uses the target itself as the model.
                return new FilterModelAdapter(model, model, true);
            case 40:
                ValueMapFilterModel model2 = ((FilterEffect) this.target).model;
                return new FilterModelAdapter(model2, model2, false);
            case 41:
                return new FilterModelAdapter((ValueMapFilterModel) this.target, (ValueMapFilterModel) this.target, false);
            case 42:
                return new ArgFunction2(this.target, 0);
            case 43:
                // Kinds 43 to 49 follow one pattern: empty the product context's action set if
                // there is one, log once with a label, then, for every kind but 44, log a second
                // time with the extra parameter. Unlike most kinds, they return null rather than
                // Unit.
                ActionParams actionParams = (ActionParams) this.target;
                ProductContext productContext = actionParams.productContext;
                if (productContext != null) {
                    productContext.setActionSet(ActionSet.EMPTY);
                }
                // The last argument is computed after the action set was replaced, and it may be
                // given a null context. Kinds 44 to 46 pass a stored flag here instead.
                AnalyticsLogger3.logDefault(actionParams.userSession, actionParams.contentSource, actionParams.position, actionParams.surface, actionParams.sessionKey, actionParams.itemId, "garvoria_content", null, CollectionUtils4.isFlagEnabled(productContext));
                AnalyticsLogger2.INSTANCE.log(actionParams.userSession, actionParams.contentSource, actionParams.position, actionParams.extraParam, actionParams.surface, actionParams.sessionKey, actionParams.itemId, "garvoria_content", null);
                return null;
            case 44:
                ActionParams2 actionParams2 = (ActionParams2) this.target;
                ProductContext productContext2 = actionParams2.productContext;
                if (productContext2 != null) {
                    productContext2.setActionSet(ActionSet.EMPTY);
                }
                AnalyticsLogger3.logDefault(actionParams2.userSession, actionParams2.contentSource, actionParams2.position, actionParams2.surface, actionParams2.sessionKey, actionParams2.itemId, "icon_variant", null, actionParams2.flag);
                return null;
            case 45:
                ActionParams3 actionParams3 = (ActionParams3) this.target;
                ProductContext productContext3 = actionParams3.productContext;
                if (productContext3 != null) {
                    productContext3.setActionSet(ActionSet.EMPTY);
                }
                AnalyticsLogger3.logDefault(actionParams3.userSession, actionParams3.contentSource, actionParams3.position, actionParams3.surface, actionParams3.sessionKey, actionParams3.itemId, "icon_variant", null, actionParams3.flag);
                AnalyticsLogger2.INSTANCE.log(actionParams3.userSession, actionParams3.contentSource, actionParams3.position, actionParams3.extraParam, actionParams3.surface, actionParams3.sessionKey, actionParams3.itemId, "icon_variant", null);
                return null;
            case 46:
                ActionParams4 actionParams4 = (ActionParams4) this.target;
                ProductContext productContext4 = actionParams4.productContext;
                if (productContext4 != null) {
                    productContext4.setActionSet(ActionSet.EMPTY);
                }
                AnalyticsLogger3.logDefault(actionParams4.userSession, actionParams4.contentSource, actionParams4.position, actionParams4.surface, actionParams4.sessionKey, actionParams4.itemId, "icon_variant", null, actionParams4.flag);
                AnalyticsLogger2.INSTANCE.log(actionParams4.userSession, actionParams4.contentSource, actionParams4.position, actionParams4.extraParam, actionParams4.surface, actionParams4.sessionKey, actionParams4.itemId, "icon_variant", null);
                return null;
            case 47:
                ActionParams5 actionParams5 = (ActionParams5) this.target;
                CallerContext callerContext = ActionParams5.CALLER_CONTEXT;
                ProductContext productContext5 = actionParams5.productContext;
                if (productContext5 != null) {
                    productContext5.setActionSet(ActionSet.EMPTY);
                }
                AnalyticsLogger3.logDefault(actionParams5.userSession, actionParams5.contentSource, actionParams5.position, actionParams5.surface, actionParams5.sessionKey, actionParams5.itemId, "social_proof", null, CollectionUtils4.isFlagEnabled(productContext5));
                AnalyticsLogger2.INSTANCE.log(actionParams5.userSession, actionParams5.contentSource, actionParams5.position, actionParams5.extraParam, actionParams5.surface, actionParams5.sessionKey, actionParams5.itemId, "social_proof", null);
                return null;
            case 48:
                ActionParams6 actionParams6 = (ActionParams6) this.target;
                ProductContext productContext6 = actionParams6.productContext;
                if (productContext6 != null) {
                    productContext6.setActionSet(ActionSet.EMPTY);
                }
                AnalyticsLogger3.logDefault(actionParams6.userSession, actionParams6.contentSource, actionParams6.position, actionParams6.surface, actionParams6.sessionKey, actionParams6.itemId, "carousel", null, CollectionUtils4.isFlagEnabled(productContext6));
                AnalyticsLogger2.INSTANCE.log(actionParams6.userSession, actionParams6.contentSource, actionParams6.position, actionParams6.extraParam, actionParams6.surface, actionParams6.sessionKey, actionParams6.itemId, "carousel", null);
                return null;
            case 49:
                ActionParams7 actionParams7 = (ActionParams7) this.target;
                ProductContext productContext7 = actionParams7.productContext;
                if (productContext7 != null) {
                    productContext7.setActionSet(ActionSet.EMPTY);
                }
                AnalyticsLogger3.logDefault(actionParams7.userSession, actionParams7.contentSource, actionParams7.position, actionParams7.surface, actionParams7.sessionKey, actionParams7.itemId, "postcard", null, CollectionUtils4.isFlagEnabled(productContext7));
                AnalyticsLogger2.INSTANCE.log(actionParams7.userSession, actionParams7.contentSource, actionParams7.position, actionParams7.extraParam, actionParams7.surface, actionParams7.sessionKey, actionParams7.itemId, "postcard", null);
                return null;
            case 50:
                // Kind 50 yields the preview payload, or null when the holder has no state.
                PreviewState previewState = ((PreviewHolder) this.target).stateHolder.state;
                if (previewState != null) {
                    return previewState.payload;
                }
                return null;
            case 51:
                ((NoDrawView) this.target).setCanvasModel(null);
                break;
            case 52:
                ((TextInputView) this.target).A01 = null;
                break;
            case 53:
                ConsentSheetFragment.dismissSheet((ConsentSheetFragment) this.target);
                break;
            case 54:
            case 55:
                // Kinds 54 and 55 both load the promotion on the fragment.
                PromotionPreferenceFragment.loadPromotion((PromotionPreferenceFragment) this.target);
                break;
            case 56:
                ((RCTextView) this.target).A07();
                break;
            case 57:
                ((RCTextView) this.target).A08();
                break;
            case 61:
                // Kind 61 calls a static method and ignores the target.
                FbnsServiceDelegateV2.A02();
                break;
            case 63:
                ((SheetController) this.target).sheet.show();
                break;
            case 64:
                ((SheetController) this.target).sheet.hide();
                break;
            case 65:
                return ((IdCaptureBaseActivity) this.target).A18().A04().AQY();
            case 66:
            case 71:
            case 72:
                ((Future) this.target).cancel(false);
                break;
            case 67:
            case 68:
                // Kinds 67 and 68 pass the target to the release call uncast.
                CaptureSession.release(this.target);
                break;
            case 69:
                // Kind 69 reads a config flag. When the install check is false, the flag is chosen
                // by share type; when it is true, a single entry read without a default is used.
                if (!DeviceUtils.isInstalled(((SettingsHolder4) this.target).context)) {
                    ShareInfo shareInfo = ((SettingsHolder4) this.target).shareInfo;
                    ShareType shareType = shareInfo.getShareType();
                    boolean z = false;
                    // STORY_AND_DIRECT_STORY_SHARE counts as a story only when story sharing is
                    // enabled. Otherwise it fails this test and matches the direct list further
                    // down. Since z is false, the ternary reduces to the condition itself.
                    if ((shareType == ShareType.STORY || (shareType == ShareType.STORY_AND_DIRECT_STORY_SHARE && shareInfo.isStoryShareEnabled())) ? true : z) {
                        reader = CollectionUtils4.readConfigWithDefault(((SettingsHolder4) this.target).configId, false);
                        cacheId = 36319746696295120L;
                    } else {
                        // Example: CLIPS, LONGFORM or FEED reads the second entry. A type found in
                        // none of the three lists returns false without reading any config.
                        if (Arrays.asList(new ShareType[]{ShareType.CLIPS, ShareType.LONGFORM, ShareType.FEED}).contains(shareType)) {
                            reader = CollectionUtils4.readConfigWithDefault(((SettingsHolder4) this.target).configId, false);
                            cacheId = 36319746696164046L;
                        } else {
                            if (Arrays.asList(new ShareType[]{ShareType.DIRECT_SHARE, ShareType.DIRECT_STORY_SHARE, ShareType.DIRECT_STORY_ONE_TAP_SHARE, ShareType.STORY_AND_DIRECT_STORY_SHARE}).contains(shareType)) {
                                reader = CollectionUtils4.readConfigWithDefault(((SettingsHolder4) this.target).configId, false);
                                cacheId = 36319746696098509L;
                            } else {
                                return z;
                            }
                        }
                    }
                    // The primitive result is autoboxed to Boolean when it is returned as Object.
                    ta = CollectionUtils4.getBoolean(reader, cacheId);
                    return ta;
                }
                return Boolean.valueOf(CollectionUtils4.getBoolean(CollectionUtils4.readConfig(((SettingsHolder4) this.target).configId), 36319111040347846L));
            case 70:
                // Kind 70 has the same structure and branch order as kind 69 but reads a different
                // config entry in every branch, including the installed case.
                if (!DeviceUtils.isInstalled(((SettingsHolder4) this.target).context)) {
                    ShareInfo shareInfo2 = ((SettingsHolder4) this.target).shareInfo;
                    ShareType shareType3 = shareInfo2.getShareType();
                    boolean z2 = false;
                    if ((shareType3 == ShareType.STORY || (shareType3 == ShareType.STORY_AND_DIRECT_STORY_SHARE && shareInfo2.isStoryShareEnabled())) ? true : z2) {
                        reader = CollectionUtils4.readConfigWithDefault(((SettingsHolder4) this.target).configId, false);
                        cacheId = 36319746696360657L;
                    } else {
                        if (Arrays.asList(new ShareType[]{ShareType.CLIPS, ShareType.LONGFORM, ShareType.FEED}).contains(shareType3)) {
                            reader = CollectionUtils4.readConfigWithDefault(((SettingsHolder4) this.target).configId, false);
                            cacheId = 36319746696229583L;
                        } else {
                            if (Arrays.asList(new ShareType[]{ShareType.DIRECT_SHARE, ShareType.DIRECT_STORY_SHARE, ShareType.DIRECT_STORY_ONE_TAP_SHARE, ShareType.STORY_AND_DIRECT_STORY_SHARE}).contains(shareType3)) {
                                reader = CollectionUtils4.readConfigWithDefault(((SettingsHolder4) this.target).configId, false);
                                cacheId = 36319746696032972L;
                            } else {
                                // Types outside all three lists give false here as well, without
                                // touching the config.
                                return z2;
                            }
                        }
                    }
                    ta = CollectionUtils4.getBoolean(reader, cacheId);
                    return ta;
                }
                return Boolean.valueOf(CollectionUtils4.getBoolean(CollectionUtils4.readConfig(((SettingsHolder4) this.target).configId), 36319111040413383L));
            case 73:
                ((PendingMedia) this.target).shareType = ShareType.FEED;
                break;
            // Reached by codes without a case; the static field read into the local has no effect
            // on the result, which is an empty compose value.
            default:
                FbnsDelegateState delegateState = FbnsServiceDelegateV2.A0N;
                return ComposeUtils.empty();
        }
        return Unit.INSTANCE;
    }

    /**
     * super receives 0, matching invoke() taking no arguments.
     */
    public SwitchFunction3(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
