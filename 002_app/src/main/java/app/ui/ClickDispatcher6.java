/*
 * Routes many unrelated clicks through one View.OnClickListener, choosing the behaviour from the
 * integer kind fixed at construction. The two untyped slots, data and owner, carry whatever
 * objects that case casts them to. onClick switches on kind and opens a trace span with
 * TraceUtils.begin. It then runs the case's action on its two objects, picks a per-case result
 * code and closes the span with TraceUtils.end. Constructors either take all three values directly
 * or fix the kind and slot types for one family of cases, and attach builds an instance and binds
 * it to a view through ClickBinder.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgLinearLayout;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.leadads.model.LeadGenDisqualifyingScreenData;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.model.LeadGenMuseFormFillConfig;
import com.dalnera.leadads.model.LeadGenTrustSignal;
import com.dalnera.leadads.ui.LeadGenFormDateTimeQuestionView;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The three fields are final and set only by constructors, so one instance always performs the
 * same case on the same two objects; different behaviour needs a new listener.
 */
public final class ClickDispatcher6 implements View.OnClickListener {

    /**
     * Selects the switch case in onClick. Any value without its own label, including negatives and
     * values above 69, falls to the default branch, which casts owner to SimpleFormPage and fails
     * on that cast or its field access if owner is something else.
     */
    public final int kind;
    /**
     * Per-case payload. Its runtime type must match the cast used by the case for kind. A few
     * cases, such as 21, tolerate null, but most dereference it at once.
     */
    public final Object data;
    /**
     * Per-case receiver of the action. In cases 50 and 54 the roles flip: one applies the function
     * in data to owner, the other applies the function in owner to data.
     */
    public final Object owner;

    /**
     * General constructor, also used by attach. Nothing checks that kind matches the types of data
     * and owner until the click arrives and the case casts them.
     */
    public ClickDispatcher6(int kind, Object data, Object owner) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    /**
     * Each case sets traceToken from TraceUtils.begin before doing any work, and sets resultCode
     * before leaving the switch, so TraceUtils.end gets a matched pair. A case that throws leaves
     * before end is called. The view argument is used only by cases 37, 38, 44 and 45.
     */
    @Override
    public final void onClick(View view) {
        // Both locals start unassigned. Java's definite-assignment rule then forces every case
        // that reaches the end of the switch to set both.
        int traceToken;
        int resultCode;
        switch (kind) {
            case 0:
                traceToken = TraceUtils.begin(2063935644);
                ((PendingAction) owner).execute();
                resultCode = 992027560;
                break;
            case 1:
                traceToken = TraceUtils.begin(-1273257568);
                final ToolbarHolder toolbarHolder = (ToolbarHolder) owner;
                Window.Callback callback = toolbarHolder.callback;
                // The menu item goes out only when a callback exists and callbackEnabled is true.
                // The condition is the negation of "callback missing or disabled".
                if (!(callback == null || !toolbarHolder.callbackEnabled)) {
                    // data holds the MenuItemBuilder prepared by the ToolbarHolder constructor,
                    // delivered with feature id 0.
                    callback.onMenuItemSelected(0, (MenuItemBuilder) data);
                }
                resultCode = 731736577;
                break;
            case 2:
                traceToken = TraceUtils.begin(1440629644);
                // Case 2 reaches onTap only when FeatureGate15 passes for the Context in data. A
                // null onTap turns the click into a no-op.
                if (FeatureGate15.isEnabled((Context) data)) {
                    Function0 onTap = ((TappableRow) owner).onTap;
                    if (onTap != null) {
                        onTap.invoke();
                    }
                }
                resultCode = -5147264;
                break;
            case 3:
                traceToken = TraceUtils.begin(-1102029741);
                final PlayerHolder playerHolder = (PlayerHolder) owner;
                final IgImageView imageView = (IgImageView) data;
                // The image view is checked before any state changes, so a missing view fails
                // before stopRequested is touched.
                Preconditions.checkNotNull(imageView, 0);
                // stopRequested is set before the player check below, so it stays true even when
                // that check throws.
                playerHolder.stopRequested = true;
                ViewTracker viewTracker = playerHolder.player;
                // A missing player is reported through failLogger and then an exception is thrown,
                // so nothing after this runs and the trace span is not ended.
                if (viewTracker == null) {
                    BundleUtils2.failLogger();
                    throw ExceptionFactory.createAndThrow();
                }
                viewTracker.fire();
                final ReelsController reelsController = playerHolder.reelsController;
                // && binds tighter than ||, so this reads as: controller present and in manual
                // launch state, or not autoPlay, or not visible. For example, autoPlay true,
                // visible true and no controller give false, and the else branch only resets the
                // player.
                if (reelsController != null && reelsController.isManualLaunchState() || !playerHolder.autoPlay || !playerHolder.visible) {
                    Context imageContext = imageView.getContext();
                    final ContentItem contentItem = playerHolder.media;
                    // The mode is read from the content store, with
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback. Only ordinals 1 to 4 have
                    // an action; any other ordinal does nothing here.
                    ImageMode imageMode = (ImageMode) contentItem.store.getEnum(ImageMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2008461599);
                    if (imageMode != null) {
                        int ordinal = imageMode.ordinal();
                        if (ordinal == 1 || ordinal == 2) {
                            // The processing flag limits the post-processor install to once while
                            // the flag stays true. A second tap with the flag already set skips
                            // the install.
                            if (!playerHolder.processing) {
                                playerHolder.processing = true;
                                Preconditions.requireNonNull(imageContext);
                                // The processor is built from the view's context, the mode, this
                                // holder and an int read from the same store. It is then installed
                                // in a way that also resets the image.
                                imageView.setImagePostProcessorAndReset(PlayerHolder.buildPostProcessor(imageContext, imageMode, null, playerHolder, contentItem.store.getInt(960189328)));
                            }
                        } else if (ordinal == 3) {
                            playerHolder.reset();
                        } else if (ordinal == 4) {
                            // Ordinal 4 shows a toast only when the store returns a non-null
                            // string for that key.
                            String toastText = contentItem.store.getString(-976216347);
                            if (toastText != null) {
                                ToastHelper.show(imageContext, toastText, null, 0, false);
                            }
                        }
                    }
                } else {
                    playerHolder.reset();
                }
                // The field is read again after the branch instead of reusing the earlier local,
                // so the current controller is used. retryWebViewOnError runs on every path that
                // has a controller.
                ReelsController controllerAfterTap = playerHolder.reelsController;
                if (controllerAfterTap != null) {
                    controllerAfterTap.retryWebViewOnError();
                }
                resultCode = 512907304;
                break;
            case 4:
                traceToken = TraceUtils.begin(-687518530);
                // Case 4 uses the view in owner only to get a Context. Both elements of the Pair2
                // in data are cast to String, so a pair holding other types fails here.
                Context rowContext = ContextUtils.getContext((View) owner);
                Pair2 debugRow = (Pair2) data;
                DebugRowViewFactory.launch(rowContext, (String) debugRow.first, (String) debugRow.second);
                resultCode = -380199268;
                break;
            case 5:
                traceToken = TraceUtils.begin(-933948440);
                // Case 5 binds the ContextConsumer in owner to the Context in data.
                ContextConsumer.bind((Context) data, (ContextConsumer) owner);
                resultCode = -827216288;
                break;
            case 6:
                traceToken = TraceUtils.begin(1307702059);
                // Case 6 dispatches the dismiss event to the resolved view model before the dialog
                // in data is dismissed.
                ExperimentReader.resolveProduct(((ActionSheetDialogFragmentB) owner).viewModelA).dispatch(DismissEvent.INSTANCE);
                ((Dialog) data).dismiss();
                resultCode = -1228054566;
                break;
            case 7:
                traceToken = TraceUtils.begin(-706499921);
                final LazyValue2 cancelViewModel = ((ActionSheetDialogFragmentB) owner).viewModelA;
                Object currentValue = ((ProductContext) ExperimentReader.resolveProduct(cancelViewModel)).valueHolder.get();
                DismissListener4 dismissListener = null;
                // The current value is used as the dismiss listener only when it is a
                // ConnectionKindC; otherwise the listener stays null.
                if (currentValue instanceof ConnectionKindC) {
                    dismissListener = (DismissListener4) currentValue;
                }
                ProductContext cancelContext = ExperimentReader.resolveProduct(cancelViewModel);
                // isCancelable carries the string form of ComposerUtils.asBoolean applied to that
                // listener. The event is dispatched before the listener's onDismiss and before the
                // dialog closes.
                Map<String, String> cancelParams = MapUtils2.of("isCancelable", String.valueOf(ComposerUtils.asBoolean(dismissListener)));
                cancelContext.dispatch(new CancelableEvent(cancelParams));
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                ((Dialog) data).dismiss();
                resultCode = 2051632893;
                break;
            case 8:
                traceToken = TraceUtils.begin(536446902);
                final LazyValue2 confirmViewModel = ((ActionSheetDialogFragmentA) owner).viewModelA;
                // Case 8 sends the confirm event first and reads the held value only afterwards.
                ExperimentReader.resolveProduct(confirmViewModel).dispatch(ConfirmEvent.INSTANCE);
                Object confirmValue = ((ProductContext) ExperimentReader.resolveProduct(confirmViewModel)).valueHolder.get();
                // When the value is a ResultHolder, it is treated as a Wrapper3, and a Runnable3
                // bound to its inner session is appended to that session's listener list.
                if (confirmValue instanceof ResultHolder) {
                    Wrapper3 resultWrapper = (Wrapper3) confirmValue;
                    if (resultWrapper != null) {
                        Session2 resultSession = resultWrapper.inner.items;
                        resultSession.listeners.add(new Runnable3(resultSession));
                    }
                }
                ((Dialog) data).dismiss();
                resultCode = -1011431501;
                break;
            case 9:
                traceToken = TraceUtils.begin(972976167);
                ((Dialog) data).dismiss();
                // Case 9 closes the dialog before the parent back stack of the fragment in owner
                // is popped.
                ContextUtils.popParentBackStack((Fragment) owner);
                resultCode = 1056200644;
                break;
            case 10:
                traceToken = TraceUtils.begin(1629940105);
                final MobileDataConsentFragment consentFragment = (MobileDataConsentFragment) owner;
                CompoundButton consentButton = (CompoundButton) data;
                boolean allowMobileData = false;
                // allowMobileData stays false unless the checkbox is visible (View.VISIBLE is 0)
                // and checked. A hidden checkbox therefore always sends false, even if it was left
                // checked.
                if (consentButton.getVisibility() == 0) {
                    allowMobileData = consentButton.isChecked();
                }
                final LazyValue2 dataSaverViewModel = consentFragment.dataSaverViewModel;
                ProductContext dataSaverContext = ExperimentReader.resolveProduct(dataSaverViewModel);
                Integer integer = IntConstants.DEFAULT_FLAG;
                Map<String, String> consentParams = MapUtils2.of("allowMobileData", String.valueOf(allowMobileData));
                // The analytics event carrying the choice is dispatched before setAllowMobileData
                // stores it; both calls go to the product context resolved from the same view
                // model.
                dataSaverContext.dispatch(new ActionEvent2(integer, consentParams));
                ExperimentReader.resolveProduct(dataSaverViewModel).setAllowMobileData(allowMobileData);
                resultCode = -1251663925;
                break;
            case 11:
                traceToken = TraceUtils.begin(1680655735);
                InspectorOverlay overlay = InspectorOverlay.INSTANCE;
                ComponentActivity activity = (ComponentActivity) data;
                final PanelInfo panelInfo = (PanelInfo) owner;
                // Case 11 collapses the overlay when isExpanded is non-null. When it is null, the
                // overlay expands, passing the mode ScreenTimeInspector reports for this activity.
                if (panelInfo.isExpanded != null) {
                    InspectorOverlay.collapse(activity, panelInfo, overlay);
                } else {
                    InspectorOverlay.expand(activity, panelInfo, overlay, ScreenTimeInspector.INSTANCE.getMode(activity));
                }
                resultCode = 179138600;
                break;
            case 12:
                traceToken = TraceUtils.begin(2099624974);
                final McmSourcesRowFactory nextRowFactory = (McmSourcesRowFactory) data;
                // Case 12 steps forward to one past the position A1l reports, and selects it only
                // while it is below the adapter's item count. With 5 items and A1l returning 4,
                // nextPosition is 5 and nothing happens.
                int nextPosition = ((LinearLayoutManager) nextRowFactory.owner.layoutManager).A1l() + 1;
                if (nextPosition < nextRowFactory.owner.adapter.getItemCount()) {
                    nextRowFactory.select(((ItemAdapterBase) owner).getItem(nextPosition));
                }
                resultCode = -1415187758;
                break;
            case 13:
                traceToken = TraceUtils.begin(222419157);
                final McmSourcesRowFactory previousRowFactory = (McmSourcesRowFactory) data;
                // Case 13 steps back to one before the position A1m reports, and selects it only
                // when it is not negative. A1m returning 0 gives -1, so the tap is ignored.
                int previousPosition = ((LinearLayoutManager) previousRowFactory.owner.layoutManager).A1m() - 1;
                if (previousPosition >= 0) {
                    previousRowFactory.select(((ItemAdapterBase) owner).getItem(previousPosition));
                }
                resultCode = -2026373734;
                break;
            case 14:
                traceToken = TraceUtils.begin(649430886);
                AutoOpenController autoOpenController = (AutoOpenController) data;
                // Case 14 cancels the timer first, then changes the controller state, then logs
                // the cancel using the source, target and type from the current state, and calls
                // close last.
                autoOpenController.timer.cancel();
                AutoOpenController.setState(autoOpenController, IntConstants.FLAG_A, true);
                AutoOpenTracker autoOpenTracker = (AutoOpenTracker) owner;
                AutoOpenState autoOpenState = autoOpenController.state;
                AutoOpenTracker.logCancel(autoOpenTracker, autoOpenState.source, autoOpenState.target, "Cancelled before auto open timeout", null, autoOpenState.type);
                autoOpenController.close();
                resultCode = -1823842957;
                break;
            case 15:
                traceToken = TraceUtils.begin(-632824768);
                Context mapContext = (Context) data;
                // Case 15 builds an ACTION_VIEW intent for the map page. Uri.Builder encodes each
                // appended query value, so a place name containing spaces or ampersands reaches
                // the page intact.
                Intent intent = new Intent("android.intent.action.VIEW");
                LocationModel model = (LocationModel) owner;
                // The location id goes under a parameter name looked up from StringTable4, and the
                // place name under place_name.
                intent.setData(Uri.parse("https://dalnera.com/map").buildUpon().appendQueryParameter(StringTable4.lookupString(159), model.locationId).appendQueryParameter("place_name", model.name).build());
                // The intent names no component, so the system resolves whichever app handles the
                // view action, started from the Context held in data.
                mapContext.startActivity(intent);
                resultCode = -1373620107;
                break;
            case 16:
                traceToken = TraceUtils.begin(343197609);
                BinderBuilder binderBuilder = (BinderBuilder) owner;
                GarvoriaConfig garvoriaConfig = binderBuilder.config;
                GarvoriaCallback2 garvoriaCallback = (GarvoriaCallback2) data;
                ArrayCursor cursor = ArrayCursor.INSTANCE;
                // Case 16 takes the context and config from the BinderBuilder in owner and the
                // callback from data, with ArrayCursor.INSTANCE as the cursor.
                Dispatcher3.dispatch(binderBuilder.context, garvoriaConfig, cursor, garvoriaCallback);
                resultCode = 1000431445;
                break;
            case 17:
                traceToken = TraceUtils.begin(-1282784605);
                GarvoriaCallback2 navigationCallback = (GarvoriaCallback2) owner;
                ArrayCursor navigationCursor = ArrayCursor.INSTANCE;
                // Case 17 reverses the layout: data holds the Dispatcher3 and owner the callback
                // handed to Navigator2.
                Navigator2.invoke((Dispatcher3) data, navigationCursor, navigationCallback);
                resultCode = 1824304273;
                break;
            case 18:
                traceToken = TraceUtils.begin(-572088217);
                GarvoriaConfig garvoriaConfig2 = (GarvoriaConfig) data;
                // Cases 18 and 19 do identical work. Nothing happens unless the config in data has
                // a callback. getCallback is read a second time for the call, and requireNonNull
                // guards that second read.
                if (garvoriaConfig2.getCallback() != null) {
                    GarvoriaScreen garvoriaScreen = (GarvoriaScreen) owner;
                    GarvoriaCallback2 callback2 = garvoriaConfig2.getCallback();
                    Preconditions.requireNonNull(callback2);
                    GarvoriaScreen.onGarvoriaCallback(garvoriaScreen, garvoriaConfig2, callback2);
                }
                resultCode = 300059859;
                break;
            case 19:
                traceToken = TraceUtils.begin(1630810100);
                GarvoriaConfig garvoriaConfig3 = (GarvoriaConfig) data;
                if (garvoriaConfig3.getCallback() != null) {
                    GarvoriaScreen garvoriaScreen2 = (GarvoriaScreen) owner;
                    GarvoriaCallback2 callback3 = garvoriaConfig3.getCallback();
                    Preconditions.requireNonNull(callback3);
                    GarvoriaScreen.onGarvoriaCallback(garvoriaScreen2, garvoriaConfig3, callback3);
                }
                resultCode = 1903300928;
                break;
            case 20:
                traceToken = TraceUtils.begin(-1219945498);
                // Case 20 always invokes the callback with true. Case 21 tolerates a null callback
                // and invokes it with false.
                GarvoriaHost.invokeCallback((GarvoriaHost) owner, (GarvoriaCallback2) data, true);
                resultCode = 995326356;
                break;
            case 21:
                traceToken = TraceUtils.begin(1950545521);
                GarvoriaCallback2 optionalCallback = (GarvoriaCallback2) data;
                if (optionalCallback != null) {
                    GarvoriaHost.invokeCallback((GarvoriaHost) owner, optionalCallback, false);
                }
                resultCode = -1720045724;
                break;
            case 22:
                traceToken = TraceUtils.begin(-715495923);
                BinderPair binderPair = (BinderPair) owner;
                GarvoriaConfig pairConfig = binderPair.config;
                GarvoriaCallback2 pairCallback = binderPair.callback;
                // Case 22 seeds a fresh EventBuilder2 with the binder context before
                // GarvoriaHelper.apply receives that same context together with the pair's config
                // and callback.
                EventBuilder2 eventBuilder = EventBuilder2.create();
                BinderContext binderContext = (BinderContext) data;
                eventBuilder.add(binderContext);
                GarvoriaHelper.apply(binderContext, pairConfig, eventBuilder, pairCallback);
                resultCode = 165229378;
                break;
            case 23:
                traceToken = TraceUtils.begin(1467834629);
                final SelectionState selectionState = (SelectionState) owner;
                int id = ((View) data).getId();
                // Case 23 keeps a single selection. Tapping the selected id clears selectedId to 0
                // and passes null to every bar. A view whose id is 0 also takes this branch when
                // nothing is selected.
                if (id == selectionState.selectedId) {
                    selectionState.selectedId = 0;
                    for (BarView bar : (List<BarView>) selectionState.bars) {
                        bar.setBarSelected(null);
                    }
                } else {
                    // Tapping another id stores it, and every bar gets the result of comparing its
                    // own id with the tapped id.
                    selectionState.selectedId = id;
                    for (BarView bar : (List<BarView>) selectionState.bars) {
                        bar.setBarSelected(ComposerUtils.isSame(bar.getId(), id));
                    }
                }
                resultCode = 395452671;
                break;
            case 24:
                traceToken = TraceUtils.begin(471113641);
                final ScheduleHolder scheduleHolder = (ScheduleHolder) owner;
                // Case 24 logs the draft's endPosition as media_id. A logger that was never set
                // leads to throwUninitialized, and an exception is thrown instead of logging.
                String mediaId = ((ScheduledDraft) data).endPosition;
                ContentScheduleLogger scheduleLogger = scheduleHolder.logger;
                if (scheduleLogger != null) {
                    scheduleLogger.log(IntConstants.EVENT_CONTENT_SCHEDULE_TAP, IntConstants.SOURCE_TYPE_CONTENT, MapUtils2.of("media_id", mediaId));
                    resultCode = 544743987;
                    break;
                } else {
                    Preconditions.throwUninitialized("contentSchedulingLogger");
                    throw ExceptionFactory.createAndThrow();
                }
            case 25:
                traceToken = TraceUtils.begin(-192778818);
                ((ItemClickHandler) data).handleClick((ClickableItem) owner);
                resultCode = 2003772128;
                break;
            case 26:
                traceToken = TraceUtils.begin(625770639);
                final ShoppingMediaController footerController = (ShoppingMediaController) owner;
                ProductTag productTag = (ProductTag) data;
                List footerProducts = productTag.getProducts();
                FooterTag footerTag = (FooterTag) productTag;
                String footerEntityId = ((TaggedEntity) footerTag).entityId;
                // Case 26 opens product details from the footer. A null entity id throws here,
                // unlike case 28, which substitutes an empty string.
                if (footerEntityId == null) {
                    throw ContextUtils.nullValueException();
                }
                ProductDetailsLauncher footerLauncher = ProductDetailsLauncher.INSTANCE;
                Fragment fragment = footerController.fragment;
                // requireActivity throws when the fragment is not attached, so this path needs the
                // fragment attached at click time.
                FragmentActivity footerActivity = fragment.requireActivity();
                UserSession session = footerController.userSession;
                String footerLabel = footerTag.label;
                ImpressionItem footerImpression = footerController.impressionItem;
                // Both impressionItem and insightProcessor must already be set. Either one missing
                // ends in throwUninitialized with its name, and nothing is launched.
                if (footerImpression != null) {
                    InsightProcessor footerInsights = footerController.insightProcessor;
                    if (footerInsights != null) {
                        // The footer launch passes the source footer, the tag label and a fragment
                        // callback built with 41. Case 28 passes product, no label and 40.
                        footerLauncher.launch(footerActivity, session, footerImpression, footerInsights, null, footerController, null, "footer", footerEntityId, footerLabel, null, footerProducts, footerController.entryPoint, ExperimentReader.createCallback(fragment, 41));
                        resultCode = 376287767;
                        break;
                    } else {
                        Preconditions.throwUninitialized("insightProcessor");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    Preconditions.throwUninitialized("impressionItem");
                    throw ExceptionFactory.createAndThrow();
                }
            case 27:
                traceToken = TraceUtils.begin(1179756445);
                ShoppingMediaController soundController = (ShoppingMediaController) data;
                SoundToggleHolder toggleHolder = (SoundToggleHolder) owner;
                SoundState soundState = soundController.soundState;
                // Case 27 flips the stored sound flag and swaps the icon to match before the video
                // module is consulted.
                boolean soundOn = !soundState.enabled;
                soundState.enabled = soundOn;
                toggleHolder.imageView.setImageResource(soundOn ? R.drawable.sound_on : R.drawable.sound_off);
                VideoModule videoModule = soundController.videoModule;
                if (videoModule != null) {
                    boolean audioOn = soundState.enabled;
                    VideoPlayerWrapper playerWrapper = videoModule.player;
                    // The wrapper records audioEnabled even when no player is active. The change
                    // reaches playback immediately only when activePlayer is non-null.
                    playerWrapper.audioEnabled = audioOn;
                    if (playerWrapper.activePlayer != null) {
                        if (audioOn) {
                            VideoPlayerWrapper.enableAudio(playerWrapper, true);
                        } else {
                            playerWrapper.disableAudio(true);
                        }
                    }
                    resultCode = -1349378712;
                    break;
                } else {
                    Preconditions.throwUninitialized("videoModule");
                    throw ExceptionFactory.createAndThrow();
                }
            case 28:
                traceToken = TraceUtils.begin(-1459696827);
                final ShoppingMediaController productController = (ShoppingMediaController) owner;
                final ProductTagItem productTagItem = (ProductTagItem) data;
                final List productList = productTagItem.products;
                String productEntityId = ((TaggedEntity) productTagItem).entityId;
                // A missing entity id becomes the empty string, so the launch below always
                // receives a non-null id.
                if (productEntityId == null) {
                    productEntityId = "";
                }
                ProductDetailsLauncher productLauncher = ProductDetailsLauncher.INSTANCE;
                final Fragment productFragment = productController.fragment;
                final FragmentActivity productActivity = productFragment.requireActivity();
                final UserSession productSession = productController.userSession;
                final ImpressionItem productImpression = productController.impressionItem;
                if (productImpression != null) {
                    final InsightProcessor productInsights = productController.insightProcessor;
                    if (productInsights != null) {
                        productLauncher.launch(productActivity, productSession, productImpression, productInsights, null, productController, null, "product", productEntityId, null, null, productList, productController.entryPoint, ExperimentReader.createCallback(productFragment, 40));
                        resultCode = 1556012766;
                        break;
                    } else {
                        Preconditions.throwUninitialized("insightProcessor");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    Preconditions.throwUninitialized("impressionItem");
                    throw ExceptionFactory.createAndThrow();
                }
            case 29:
                traceToken = TraceUtils.begin(-826639780);
                final AtcCoordinator atcCoordinator = (AtcCoordinator) owner;
                // Case 29 ignores taps while a request is in flight or the coordinator is
                // disabled, and closes the trace with a separate result code for that path.
                if (!atcCoordinator.inFlight && !atcCoordinator.disabled) {
                    AnalyticsLogger ctaLogger = atcCoordinator.logger;
                    boolean sponsored = atcCoordinator.isSponsored;
                    String trackingToken = atcCoordinator.trackingToken;
                    // ctaClicked is set and the add-to-cart CTA click is logged with the sponsored
                    // flag and tracking token before the tap is acted on.
                    ctaLogger.ctaClicked = true;
                    AnalyticsAction clickAction = AnalyticsAction.CTA_CLICK;
                    ContentSection2 clickSection = ContentSection2.CTA;
                    AnalyticsLogger.log(CtaAction.ADD_TO_CART, null, clickSection, clickAction, ctaLogger, sponsored, true, null, null, trackingToken, EmptyMap.INSTANCE);
                    // A new click id is stored and clicked is set before handleTap runs, so the
                    // tap handling runs with this click's id already in place.
                    atcCoordinator.clickId = ContextUtils.newClickId();
                    atcCoordinator.clicked = true;
                    AtcCoordinator.handleTap((View) data, atcCoordinator);
                    resultCode = 2104951615;
                    break;
                } else {
                    resultCode = -536231468;
                    break;
                }
            case 30:
                traceToken = TraceUtils.begin(-1998293472);
                SelectionCallback selectionCallback = (SelectionCallback) owner;
                TapPayload tapPayload = (TapPayload) data;
                // Case 30 passes the payload's id and label to the selection callback in owner.
                selectionCallback.invoke(tapPayload.id, tapPayload.label);
                resultCode = -1576175350;
                break;
            case 31:
                traceToken = TraceUtils.begin(-2015231310);
                UgcAdapter ugcAdapter = (UgcAdapter) owner;
                List backgroundItems = ((BackgroundListAdapter) ugcAdapter).state.items;
                Preconditions.assertNotNull(backgroundItems);
                int selectedPosition = ((ViewHolderBase) data).getBoundPosition();
                // Case 31 acts only when the bound position lies inside the item list. With 3
                // items, positions 0 to 2 proceed, while 3 or a negative position is ignored.
                if (selectedPosition >= 0 && selectedPosition < backgroundItems.size()) {
                    SelectionCallback onSelect = ugcAdapter.onSelect;
                    if (onSelect != null) {
                        // All item values are copied in list order, not just the tapped one, and
                        // passed to dispatchSelection together with the tapped position.
                        AbstractCollection selectedValues = ListFactory5.newArrayListFor(backgroundItems);
                        Iterator itemIterator = backgroundItems.iterator();
                        while (itemIterator.hasNext()) {
                            selectedValues.add(((BackgroundItem) itemIterator.next()).value);
                        }
                        ComposeFactory.dispatchSelection(selectedValues, onSelect, selectedPosition);
                    }
                }
                resultCode = -1808731626;
                break;
            case 32:
                traceToken = TraceUtils.begin(-1466020289);
                // Case 32 collects every item value from the adapter in data.
                List galleryItems = ((BackgroundListAdapter) data).state.items;
                Preconditions.assertNotNull(galleryItems);
                ArrayList galleryValues = ListFactory5.newArrayListFor(galleryItems);
                Iterator galleryIterator = galleryItems.iterator();
                while (galleryIterator.hasNext()) {
                    galleryValues.add(((BackgroundItem) galleryIterator.next()).value);
                }
                // Submission to owner happens only when at least one value exists, so an empty
                // list sends nothing.
                if (!galleryValues.isEmpty()) {
                    BundleUtils2.submitItems(owner, galleryValues);
                }
                resultCode = -2093558250;
                break;
            case 33:
                traceToken = TraceUtils.begin(1104622012);
                ImageLightboxFragment lightbox = (ImageLightboxFragment) owner;
                CommercePageFragment parentPage = null;
                CtaDestination destination = null;
                Fragment mParentFragment = lightbox.mParentFragment;
                // The parent counts only when it is a CommercePageFragment, and the destination
                // only when the item is a DirectLightboxItem; otherwise each stays null.
                if (mParentFragment instanceof CommercePageFragment) {
                    parentPage = (CommercePageFragment) mParentFragment;
                }
                LightboxItem lightboxItem = (LightboxItem) data;
                if (lightboxItem instanceof DirectLightboxItem) {
                    destination = ((DirectLightboxItem) lightboxItem).destination;
                }
                // A direct destination reports true to the CTA result callback and leaves the
                // lightbox open. An uninitialized coordinator throws, while a missing parent page
                // or callback just skips the report.
                if (destination == CtaDestination.IG_DIRECT) {
                    if (parentPage != null) {
                        CtaCoordinator directCoordinator = parentPage.ctaCoordinator;
                        if (directCoordinator != null) {
                            Function1 directResult = directCoordinator.onCtaResult;
                            if (directResult != null) {
                                ComposeFactory.invokeWithBoolean(true, directResult);
                            }
                        } else {
                            Preconditions.throwUninitialized("ctaCoordinator");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    resultCode = 1024634259;
                } else {
                    // Any other item closes the lightbox first, recording TAP_CLOSE as the dismiss
                    // type, before the parent page is notified.
                    lightbox.dismissType = DismissType.TAP_CLOSE;
                    lightbox.closeLightbox();
                    if (lightboxItem instanceof ProductLightboxItem) {
                        if (parentPage != null) {
                            CtaCoordinator productCoordinator = parentPage.ctaCoordinator;
                            if (productCoordinator != null) {
                                IgdsButton ctaButton = productCoordinator.ctaButton;
                                // For a product item, CtaViewFinder picks from the anchor, primary
                                // and secondary buttons, and the view in the second slot of the
                                // returned pair is clicked programmatically when present.
                                Pair2 ctaViews = CtaViewFinder.find(productCoordinator.anchorView, ctaButton, productCoordinator.secondaryButton);
                                if (ctaViews != null) {
                                    View ctaView = (View) ctaViews.second;
                                    if (ctaView != null) {
                                        ctaView.callOnClick();
                                    }
                                }
                            } else {
                                Preconditions.throwUninitialized("ctaCoordinator");
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                    } else if (parentPage != null) {
                        // Items that are neither direct nor product report false to the CTA result
                        // callback.
                        CtaCoordinator closeCoordinator = parentPage.ctaCoordinator;
                        if (closeCoordinator != null) {
                            Function1 closeResult =
                                closeCoordinator.onCtaResult;
                            if (closeResult != null) {
                                ComposeFactory.invokeWithBoolean(false, closeResult);
                            }
                        } else {
                            Preconditions.throwUninitialized("ctaCoordinator");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    resultCode = 1825378268;
                }
                break;
            case 34:
                traceToken = TraceUtils.begin(712246686);
                ViewPagerAdapter pagerAdapter = (ViewPagerAdapter) owner;
                // Case 34 keeps the old index so that both the previously selected and the newly
                // selected rows are refreshed. Tapping the row that is already selected refreshes
                // it twice.
                int previousIndex = pagerAdapter.selectedIndex;
                pagerAdapter.selectedIndex = ((ViewHolderBase) data).getBoundPosition();
                pagerAdapter.refreshItem(previousIndex);
                pagerAdapter.refreshItem(pagerAdapter.selectedIndex);
                Function1 onItemSelected = pagerAdapter.onItemSelected;
                if (onItemSelected != null) {
                    // The callback receives the item at the new index, which is the holder's bound
                    // position and is not range checked here.
                    onItemSelected.invoke(pagerAdapter.items.get(pagerAdapter.selectedIndex));
                }
                resultCode = -1636196538;
                break;
            case 35:
                traceToken = TraceUtils.begin(-875303961);
                ((SelectionCallback) owner).invoke(((PromoBanner) data).destination, TapSource.IG_NATIVE_COLLECTION_PROMO_BANNER.toString());
                resultCode = 169957827;
                break;
            case 36:
                traceToken = TraceUtils.begin(1954192951);
                ToggleFragment toggleFragment = (ToggleFragment) owner;
                SwipeState swipeState = toggleFragment.swipeState;
                // Case 36 deactivates an active swipe state and activates an inactive one, each
                // with its own toast anchored on the view in data.
                if (swipeState != null) {
                    if (swipeState.isActive()) {
                        swipeState.deactivate(ActionSheetMode.UNKNOWN);
                        ResultFactory.showToast(toggleFragment.requireContext(), (View) data, 2131957294);
                        resultCode = 1160278414;
                        break;
                    } else {
                        swipeState.activate(ActionSheetMode.UNKNOWN);
                        ResultFactory.showToast(toggleFragment.requireContext(), (View) data, 2131957292);
                        resultCode = 1160278414;
                        break;
                    }
                } else {
                    // With no swipe state, only the activation toast is shown and nothing changes.
                    // All three branches close with the same result code.
                    ResultFactory.showToast(toggleFragment.requireContext(), (View) data, 2131957292);
                    resultCode = 1160278414;
                    break;
                }
            case 37:
                traceToken = TraceUtils.begin(-1570147581);
                AdCtaContext ctaContext = (AdCtaContext) data;
                // Case 37 requires the clicked view and the session stored in the state before the
                // tap is recorded for analytics.
                Preconditions.requireNonNull(view);
                final AdCtaTarget ctaTarget = (AdCtaTarget) owner;
                UserSession stateSession = ctaContext.state.session;
                Preconditions.checkNotNull(stateSession, 0);
                Analytics3.forSession(stateSession).recordTap(view);
                AdCtaHandler ctaHandler = (AdCtaHandler) ServiceLocator4.get(163849);
                UserSession ctaSession = ctaContext.session;
                Fragment ctaFragment = ctaContext.fragment;
                AdClickContext ctaModule = ctaContext.module;
                // The tap source is EXPLORE_GRID_AD_CTA when the module name equals the name
                // resolved for FLAG_A, and SEARCH_GRID_ADS_CTA otherwise.
                TapSource tapSource = Preconditions.areEqual(ctaModule.getModuleName(), ModuleNameResolver.resolve(IntConstants.FLAG_A)) ? TapSource.EXPLORE_GRID_AD_CTA : TapSource.SEARCH_GRID_ADS_CTA;
                Preconditions.checkNotNull(ctaSession, 0);
                // The logging context carries the context's session and the target, and is handed
                // to the image request below.
                AdLoggingContext loggingContext = new AdLoggingContext();
                loggingContext.session = ctaSession;
                loggingContext.target = ctaTarget;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ImageRequest4 imageRequest = new ImageRequest4(ctaFragment, ctaSession, loggingContext, ctaModule, tapSource);
                MediaItem12 ctaMedia = ctaTarget.media;
                // The request gets the target's media, position 0 and the explore grid surface
                // whatever tap source was chosen. It goes to the handler from ServiceLocator4
                // before the cta_tap action is logged.
                imageRequest.setMedia(ctaMedia);
                imageRequest.position = 0;
                ctaModule.getModuleName();
                imageRequest.surface = RequestKey.EXPLORE_GRID;
                ctaHandler.handle(imageRequest);
                AdActionLogger.forSession(ctaSession).logAction(ctaSession, ctaMedia, ctaTarget.trackingInfo, "cta_tap");
                resultCode = 1967559278;
                break;
            case 38:
                traceToken = TraceUtils.begin(-1238764645);
                AdCtaContext headerContext = (AdCtaContext) data;
                Preconditions.requireNonNull(view);
                AdCtaTarget headerTarget = (AdCtaTarget) owner;
                AdCtaState ctaState = headerContext.state;
                AdClickContext headerModule = headerContext.module;
                // Case 38 checks the module and the state's session before recording the tap.
                Preconditions.checkNotNull(headerModule, 1);
                UserSession headerSession = ctaState.session;
                Preconditions.checkNotNull(headerSession, 0);
                Analytics3.forSession(headerSession).recordTap(view);
                AdCtaTarget stateTarget = ctaState.target;
                MediaItem12 stateMedia = stateTarget.media;
                ChallengeItem stateChallenge = stateMedia.metadata.challenge;
                // The sponsor profile opens only when the state's media has a challenge, flagged
                // by whether that challenge is marked sponsored.
                if (stateChallenge != null) {
                    boolean sponsoredHeader = ComposerUtils.equalsValue(stateChallenge.details.sponsored, true);
                    UserSession sponsorSession = ctaState.session;
                    MediaSource15 mediaSource = new MediaSource15(stateMedia);
                    Preconditions.checkNotNull(sponsorSession, 0);
                    AdLoggingContext sponsorLogging = new AdLoggingContext();
                    sponsorLogging.session = sponsorSession;
                    sponsorLogging.target = stateTarget;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    SponsorNavigator.openSponsorProfile(sponsorSession, sponsorLogging, headerModule, mediaSource, null, null, "sponsor_in_header", null, sponsoredHeader);
                }
                MediaItem12 targetMedia = headerTarget.media;
                ItemMetadata targetMetadata = targetMedia.metadata;
                ChallengeItem targetChallenge = targetMetadata.challenge;
                // The target's own media is checked separately. No challenge ends the click
                // normally with the shared result code.
                if (targetChallenge == null) {
                    resultCode = -353390738;
                    break;
                } else {
                    boolean sponsoredTarget = ComposerUtils.equalsValue(targetChallenge.details.sponsored, true);
                    // A target challenge that is not marked sponsored is reported as a missing
                    // value, and an exception follows.
                    if (sponsoredTarget) {
                        UserSession checkoutSession = headerContext.session;
                        MediaItem12Holder mediaItem12Holder = new MediaItem12Holder(targetMedia);
                        // When the holder resolves to null, the click ends normally.
                        if (mediaItem12Holder.resolve() != null) {
                            ServiceLocator4.get(600);

                            List taggedItems = targetMetadata.primaryTags;
                            // Missing primary tags become an empty list; secondary tags pass
                            // through as they are.
                            if (taggedItems == null) {
                                taggedItems = EmptyList.INSTANCE;
                            }
                            List secondaryTags = targetMetadata.secondaryTags;
                            EngagementSource engagementSource = EngagementSources.from(targetMedia);
                            final EngagementSettings engagementSettings = new EngagementSettings(targetMedia, null, engagementSource, taggedItems, secondaryTags);
                            Preconditions.checkNotNull(checkoutSession, 0);
                            EngagementStore engagementStore = EngagementStore.forSession(checkoutSession);
                            String entryKey = ComposerUtils.newUuid();
                            // The settings are stored in the session's engagement store under a
                            // freshly generated UUID key.
                            engagementStore.entries.put(entryKey, engagementSettings);
                            FragmentActivity checkoutActivity = headerContext.fragment.requireActivity();
                            new CheckoutFragment(checkoutActivity, checkoutSession);
                            throw ResultFactory.createException(581);
                        } else {
                            resultCode = -353390738;
                            break;
                        }
                    } else {
                        AnalyticsSessionHelper.reportMissingValue();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            case 39:
                traceToken = TraceUtils.begin(-1037328066);
                ((View.OnClickListener) owner).onClick(((RowHolder) data).rowView);
                resultCode = -1672463466;
                break;
            case 40:
                traceToken = TraceUtils.begin(-935831795);
                // Cases 40, 42, 43 and 47 only open and close a trace span with their own codes;
                // data and owner are not read.
                resultCode = -312646667;
                break;
            case 41:
                traceToken = TraceUtils.begin(-700939072);
                SearchResultRow searchRow = (SearchResultRow) owner;
                SearchSuggestion suggestion = (SearchSuggestion) data;
                // Case 41 builds the completion callback up front so that both paths use it.
                Lambda2 onSearchDone = new Lambda2(8, suggestion, searchRow);
                SearchDelegate searchDelegate = searchRow.searchDelegate;
                // With a delegate, the callback is handed to performSearch after requireText and
                // requireValue are applied to the id and text. Without a delegate, the callback
                // runs at once.
                if (searchDelegate != null) {
                    String entityId = suggestion.entityId;
                    String displayText = suggestion.displayText;
                    SearchContext searchContext = suggestion.searchContext;
                    Preconditions.requireText(entityId);
                    Preconditions.requireValue(displayText);
                    searchDelegate.delegate.performSearch(searchContext, entityId, displayText, onSearchDone);
                    resultCode = 1187906400;
                    break;
                } else {
                    onSearchDone.invoke();
                    resultCode = 1187906400;
                    break;
                }
            case 42:
                traceToken = TraceUtils.begin(-1950019973);
                resultCode = 1474980045;
                break;
            case 43:
                traceToken = TraceUtils.begin(-575341236);
                resultCode = -1319206539;
                break;
            case 44:
                traceToken = TraceUtils.begin(-385202641);
                // Cases 44 and 45 forward the clicked view to the builder's primary or secondary
                // listener, if one is set, and then dismiss the sheet. A missing listener still
                // dismisses.
                View.OnClickListener listener = ((BottomSheetBuilder) data).primaryClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                BottomSheetManager sheetManager = ((BottomSheetFragment) owner).sheetManager;
                if (sheetManager != null) {
                    sheetManager.dismiss();
                }
                resultCode = 1140320309;
                break;
            case 45:
                traceToken = TraceUtils.begin(603740133);
                View.OnClickListener listener2 = ((BottomSheetBuilder) data).secondaryClickListener;
                if (listener2 != null) {
                    listener2.onClick(view);
                }
                BottomSheetManager sheetManager2 = ((BottomSheetFragment) owner).sheetManager;
                if (sheetManager2 != null) {
                    sheetManager2.dismiss();
                }
                resultCode = 1971588654;
                break;
            case 46:
                traceToken = TraceUtils.begin(776704343);
                IgFormField igFormField = (IgFormField) owner;
                ((FormStateListener) data).onStateChanged(igFormField.getStateType$fbandroid_java_com_dalnera_igds_components_form_form());
                resultCode = 292256224;
                break;
            case 47:
                traceToken = TraceUtils.begin(357485745);
                resultCode = 2135875905;
                break;
            case 48:
                traceToken = TraceUtils.begin(1537494407);
                PromptState2 promptState = (PromptState2) owner;
                // Cases 48 and 49 both reset the prompt state to STATE_IDLE before selecting the
                // JSON data. Only case 48 then announces its accessibility text.
                promptState.state = IntConstants.STATE_IDLE;
                JsonData promptData = (JsonData) data;
                promptState.select(promptData);
                ContentDescriptions.announce(promptData.accessibilityText);
                resultCode = 1493751999;
                break;
            case 49:
                traceToken = TraceUtils.begin(1998667109);
                PromptState2 promptState2 = (PromptState2) owner;
                promptState2.state = IntConstants.STATE_IDLE;
                promptState2.select((JsonData) data);
                resultCode = -1137277986;
                break;
            case 50:
                traceToken = TraceUtils.begin(1679491674);
                ((Function1) data).invoke(owner);
                resultCode = 1803171207;
                break;
            case 51:
                traceToken = TraceUtils.begin(715963813);
                ItemSinkHolder itemSinkHolder = (ItemSinkHolder) owner;
                // Cases 51, 52 and 53 each submit the ad item in data to the owner's item sink.
                // They differ only in holder type and trace codes.
                itemSinkHolder.items.submit((AdItem2) data);
                resultCode = 1525649592;
                break;
            case 52:
                traceToken = TraceUtils.begin(-878833429);
                ((ItemSinkHolder2) owner).items.submit((AdItem2) data);
                resultCode = 851670121;
                break;
            case 53:
                traceToken = TraceUtils.begin(-1869391374);
                ((ItemSinkHolder2) owner).items.submit((AdItem2) data);
                resultCode = 2037403578;
                break;
            case 54:
                traceToken = TraceUtils.begin(-1237739240);
                ((Function1) owner).invoke(data);
                resultCode = -1422032307;
                break;
            case 55:
                traceToken = TraceUtils.begin(1373245177);
                ((DualActionHolder) owner).primary.onClick.invoke();
                PromptHolder primaryPrompt = (PromptHolder) ((ValueHolder4) data).value;
                if (primaryPrompt != null) {
                    primaryPrompt.dismiss();
                }
                resultCode = 733918058;
                break;
            case 56:
                traceToken = TraceUtils.begin(-1880577115);
                ((DualActionHolder) owner).secondary.onClick.invoke();
                PromptHolder secondaryPrompt = (PromptHolder) ((ValueHolder4) data).value;
                if (secondaryPrompt != null) {
                    secondaryPrompt.dismiss();
                }
                resultCode = 847909626;
                break;
            case 57:
                traceToken = TraceUtils.begin(-243654663);
                LeadAdsMultiStepFormFragment formFragment = (LeadAdsMultiStepFormFragment) owner;
                // Case 57 logs the CTA click before anything else, so the click is recorded even
                // when the fragment has no activity and no dialog appears.
                AnalyticsLogger10.log(formFragment.getFormController().loggingContext, "muse_form_fill_cta_click", "click", null, EmptyMap.INSTANCE);
                String museMessage = ((LeadGenMuseFormFillConfig) data).message;
                FragmentActivity formActivity = formFragment.getActivity();
                if (formActivity != null) {
                    // The dialog gets a title, the config's message, positive and negative buttons
                    // backed by DialogActionListener with 17 and 18, and a dismiss listener with
                    // 0.
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(formActivity);
                    dialogBuilder.setTitle(2131964293);
                    dialogBuilder.setMessage(museMessage);
                    dialogBuilder.setPositiveButton(new DialogActionListener(formFragment, 17), 2131964291);
                    dialogBuilder.setNegativeButton(new DialogActionListener(formFragment, 18), 2131964292);
                    dialogBuilder.setOnDismissListener(new DismissListener(formFragment, 0));
                    ContextUtils.showDialog(dialogBuilder);
                }
                resultCode = -1887814913;
                break;
            case 58:
                traceToken = TraceUtils.begin(-2145641181);
                ((TrustSignalViewModel) ((TrustSignalView) owner).viewModel.getValue()).onSignalTapped(((LeadGenTrustSignal) data).id);
                resultCode = -819919030;
                break;
            case 59:
                traceToken = TraceUtils.begin(1424201595);
                // Case 59 runs the callback in data before FormSubmitter.submit acts on owner.
                ComposerUtils.invokeCallback(data);
                FormSubmitter.submit((FormSubmitter) owner);
                resultCode = -633839803;
                break;
            case 60:
                // Cases 60 to 63 let dispatchTrigger open the span and move the holder's value
                // into the sink. They differ only in their trace and result codes.
                traceToken = dispatchTrigger(this, 971390052);
                resultCode = 278235774;
                break;
            case 61:
                traceToken = dispatchTrigger(this, 474932745);
                resultCode = -45986450;
                break;
            case 62:
                traceToken = dispatchTrigger(this, -2106114736);
                resultCode = 1776090569;
                break;
            case 63:
                traceToken = dispatchTrigger(this, -581278921);
                resultCode = 200236460;
                break;
            case 64:
                traceToken = TraceUtils.begin(-406921866);
                QuestionFormPage questionPage = (QuestionFormPage) owner;
                LeadGenFormPresenter questionPresenter = questionPage.presenter;
                // Case 64 clears earlier errors and hides the keyboard, then validates every child
                // of the question container.
                questionPresenter.clearErrors();
                questionPresenter.hideKeyboard();
                IgLinearLayout questionContainer = questionPage.questionContainer;
                Preconditions.checkNotNull(questionContainer, 0);
                ChildViewIterator childIterator = new ChildViewIterator(questionContainer, 1);
                // The first question that failed validation gets the focus after the pass.
                QuestionView firstInvalid = null;
                // Children are processed until the iterator runs out. The break inside the final
                // branch leaves this loop, and the break after the loop leaves the switch.
                while (true) {
                    if (!childIterator.hasNext()) {
                        LeadGenFormPage formPage = (LeadGenFormPage) data;
                        List pageQuestions = formPage.questions;
                        ConditionalQuestionViewModel conditionalViewModel = questionPresenter.formState.viewModel;
                        // A pending phone number is consumed only when the page has a phone
                        // question. The first question of type PHONE is used, and the pending
                        // value is then cleared.
                        String pendingPhone = conditionalViewModel.pendingPhoneNumber;
                        if (pendingPhone != null) {
                            Iterator questionIterator = pageQuestions.iterator();
                            Object phoneCandidate;
                            while (true) {
                                if (!questionIterator.hasNext()) {
                                    phoneCandidate = null;
                                    break;
                                }
                                phoneCandidate = questionIterator.next();
                                if (((LeadGenFormBaseQuestion) phoneCandidate).type == QuestionType.PHONE) {
                                    break;
                                }
                            }
                            LeadGenFormBaseQuestion phoneQuestion = (LeadGenFormBaseQuestion) phoneCandidate;
                            if (phoneQuestion != null) {
                                conditionalViewModel.pendingPhoneNumber = null;
                                ContentInfo contentInfo = conditionalViewModel.contentInfo;
                                // phone_changed is true when the pending number differs from the
                                // current answer, so a null answer counts as changed. phone_valid
                                // is true when the question carries no error.
                                boolean phoneChanged = !pendingPhone.equals(phoneQuestion.answer);
                                boolean phoneValid = true;
                                if (phoneQuestion.error != null) {
                                    phoneValid = false;
                                }
                                LeadGenLogger leadGenLogger = contentInfo.logger;
                                String pageId = contentInfo.pageId;
                                String formId = contentInfo.formId;
                                Bundle extras = ContentInfo.buildExtras(contentInfo);
                                Pair2 phoneChangedEntry = PairFactory.of("phone_changed", phoneChanged);
                                leadGenLogger.logEvent(extras, pageId, formId, "lead_gen_phone_number_corrected_after_bottom_sheet", "click", StringJoiner.mapOf("phone_valid", String.valueOf(phoneValid), phoneChangedEntry));
                            }
                        }
                        // An invalid question takes priority and is scrolled into view. Otherwise
                        // the last step with autoSubmit submits, and any other page advances and
                        // posts an advance task to its root view.
                        if (firstInvalid != null) {
                            FormEvents.log("form_submit_validation_error");
                            firstInvalid.scrollIntoView(((LeadGenFormViewHolder) questionPage).rootView);
                        } else if (((LeadGenFormViewHolder) questionPage).isLastStep && questionPage.autoSubmit) {
                            questionPresenter.submit(formPage, null, true, false);
                        } else {
                            questionPresenter.advance();
                            View questionRoot = ((LeadGenFormViewHolder) questionPage).rootView;
                            if (questionRoot != null) {
                                questionRoot.post(new QuestionPageAdvanceTask(questionPage));
                            }
                        }
                        resultCode = 489467543;
                        break;
                    }
                    View child = (View) childIterator.next();
                    // Children that are not QuestionView, or that hold no question, are skipped.
                    if (child instanceof QuestionView) {
                        QuestionView questionView = (QuestionView) child;
                        LeadGenFormBaseQuestion question = questionView.question;
                        if (question != null) {
                            // Every invalid question is marked; conditional ones are marked
                            // through markConditionalError.
                            boolean valid = questionView.validate(question);
                            boolean invalid = !valid;
                            if (!valid) {
                                if (ExperimentReader.isConditional(question)) {
                                    questionPresenter.markConditionalError(question);
                                } else {
                                    questionPresenter.markError(question);
                                }
                            }
                            // Only the first invalid question can become the focus target. An
                            // invalid question that is an optional, non-conditional phone question
                            // is marked but not focused when phoneCorrectionConfig is set, so on
                            // its own it does not stop the page advancing.
                            if (invalid && (question.type != QuestionType.PHONE || question.mandatory || !ComposerUtils.isSet(questionPage.phoneCorrectionConfig) || ExperimentReader.isConditional(question)) && firstInvalid == null) {
                                firstInvalid = questionView;
                            }
                        }
                    }
                }
                break;
            case 65:
                traceToken = TraceUtils.begin(-430043099);
                CompoundButton toggleButton = (CompoundButton) data;
                // Cases 65 and 66 flip the checkbox first and run the callback in owner only after
                // the checked state has changed.
                toggleButton.setChecked(!toggleButton.isChecked());
                ComposerUtils.invokeCallback(owner);
                resultCode = -508418843;
                break;
            case 66:
                traceToken = TraceUtils.begin(1701043463);
                CompoundButton toggleButton2 = (CompoundButton) data;
                toggleButton2.setChecked(!toggleButton2.isChecked());
                ComposerUtils.invokeCallback(owner);
                resultCode = -1823029061;
                break;
            case 67:
                traceToken = TraceUtils.begin(643576139);
                DateTimeFormPage dateTimePage = (DateTimeFormPage) owner;
                LeadGenFormPresenter dateTimePresenter = dateTimePage.presenter;
                LeadGenFormDateTimeQuestionView leadGenFormDateTimeQuestionView = dateTimePage.dateTimeView;
                // mandatory comes from the page's first question only, and it is passed to the
                // picker dialog.
                boolean dateMandatory = ExperimentReader.elementAt(((LeadGenFormPage) data).questions, 0).mandatory;
                Preconditions.checkNotNull(leadGenFormDateTimeQuestionView, 0);
                DateTimeHost dateTimeHost = dateTimePresenter.dateTimeHost;
                FragmentActivity hostActivity = dateTimeHost.activity;
                // With no host activity, no picker is shown, but the trace still ends normally.
                if (hostActivity != null) {
                    // Default to one hour from now, rounded up to the next five minutes.
                    Calendar startTime = Calendar.getInstance();
                    startTime.setTime(new Date());
                    // For example, 10:57 becomes 11:57; the remainder 2 adds 3 more minutes,
                    // giving 12:00. 10:55 becomes 11:55 and is left as is.
                    startTime.add(12, 60);
                    int minuteRemainder = startTime.get(12) % 5;
                    if (minuteRemainder != 0) {
                        startTime.add(12, 5 - minuteRemainder);
                    }
                    UserSession pickerSession = dateTimeHost.viewModel.session;
                    String pickerTitle = hostActivity.getString(2131964184);
                    Preconditions.checkNotNull(pickerSession, 1);
                    DateTimePickerController pickerController = new DateTimePickerController();
                    pickerController.session = pickerSession;
                    pickerController.title = pickerTitle;
                    pickerController.questionView = leadGenFormDateTimeQuestionView;
                    // The same DateTimeSelectionListener instance is stored on both the controller
                    // and the dialog.
                    DateTimeSelectionListener selectionListener = new DateTimeSelectionListener(pickerController);
                    pickerController.listener = selectionListener;
                    // The dialog's session is the one held by the SessionHolder that
                    // ServiceLocator5 returns for the picker session.
                    UserSession serviceSession = ((SessionHolder) ServiceLocator5.getForSession(pickerSession, 163848)).session;
                    DateTimePickerDialog pickerDialog = new DateTimePickerDialog();
                    pickerDialog.activity = hostActivity;
                    pickerDialog.session = serviceSession;
                    pickerDialog.title = pickerTitle;
                    pickerDialog.cancelable = true;
                    pickerDialog.subtitle = null;
                    pickerDialog.listener = selectionListener;
                    pickerDialog.mandatory = dateMandatory;
                    pickerDialog.context = hostActivity;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    pickerController.dialog = pickerDialog;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    DateTimePickerDialog shownDialog = pickerController.dialog;
                    String dialogTitle = pickerController.title;
                    Date time = startTime.getTime();
                    Preconditions.assertNotNull(time);
                    // The dialog opens with the controller's title and the rounded start time as
                    // its initial value.
                    shownDialog.show(false, dialogTitle, time, null, null);

                }
                resultCode = 543678519;
                break;
            case 68:
                traceToken = TraceUtils.begin(-1267941818);
                DateTimeFormPage nextDateTimePage = (DateTimeFormPage) owner;
                LeadGenFormPresenter nextDateTimePresenter = nextDateTimePage.presenter;
                nextDateTimePresenter.clearErrors();
                // Case 68 advances in place when this is not the last step, posting a task to the
                // root view so it runs on a later turn of the UI message queue. On the last step,
                // goToNext receives the page in data.
                if (!nextDateTimePage.isLastStep) {
                    nextDateTimePresenter.advance();
                    View dateTimeRoot = nextDateTimePage.rootView;
                    if (dateTimeRoot != null) {
                        dateTimeRoot.post(new DateTimePageAdvanceTask(nextDateTimePage));
                    }
                } else {
                    LeadGenFormPresenter.goToNext(nextDateTimePresenter, data);
                }
                resultCode = 1608398526;
                break;
            case 69:
                traceToken = TraceUtils.begin(-1258097122);
                LeadGenDisqualifyingScreenData disqualifyingScreen = (LeadGenDisqualifyingScreenData) data;
                // Case 69 reaches the disqualify host through the presenter of the view holder in
                // owner.
                LeadGenFormPresenter disqualifyPresenter = ((LeadGenFormViewHolder) owner).presenter;
                String ctaLink = disqualifyingScreen.ctaLink;
                DisqualifyHost disqualifyHost = disqualifyPresenter.disqualifyHost;
                ConditionalQuestionViewModel disqualifyViewModel = disqualifyHost.viewModel;
                ContentInfo disqualifyInfo = disqualifyViewModel.contentInfo;
                LeadGenLogger disqualifyLogger = disqualifyInfo.logger;
                String disqualifyPageId = disqualifyInfo.pageId;
                // The disqualifying screen CTA click is logged before navigation. The link opens
                // only when the host has an activity.
                LeadGenLogger.logAction(ContentInfo.buildExtras(disqualifyInfo), disqualifyLogger, disqualifyPageId, "lead_gen_conditional_question_disqualifying_screen", "disqualifying_screen_cta_click");
                Activity disqualifyActivity = disqualifyHost.activity;
                if (disqualifyActivity != null) {
                    DisqualifyNavigator.INSTANCE.openLink(disqualifyActivity, disqualifyHost.extras, disqualifyHost.referrer, disqualifyViewModel.session, disqualifyHost.module, disqualifyViewModel.adId, ctaLink);
                }
                resultCode = 1769684961;
                break;
            default:
                traceToken = TraceUtils.begin(594247457);
                // Unlike case 68, the default case also hides the keyboard before advancing or
                // finishing.
                SimpleFormPage simplePage = (SimpleFormPage) owner;
                LeadGenFormPresenter simplePresenter = simplePage.presenter;
                simplePresenter.clearErrors();
                simplePresenter.hideKeyboard();
                if (!((LeadGenFormViewHolder) simplePage).isLastStep) {
                    simplePresenter.advance();
                    View simpleRoot = simplePage.rootView;
                    if (simpleRoot != null) {
                        simpleRoot.post(new SimplePageAdvanceTask(simplePage));
                    }
                } else {
                    LeadGenFormPresenter.goToNext(simplePresenter, data);
                }
                resultCode = 1334274707;
                break;
        }
        // Reached by every case that does not throw. For example, case 29 closes with one of two
        // codes depending on whether the tap was ignored.
        TraceUtils.end(resultCode, traceToken);
    }

    /**
     * Fixes kind 38. data is the context holding state, session, module and fragment, and owner is
     * the target whose media is checked.
     */
    public ClickDispatcher6(AdCtaContext adCtaContext, AdCtaTarget adCtaTarget) {
        this.kind = 38;
        this.data = adCtaContext;
        this.owner = adCtaTarget;
    }

    /**
     * Both branches store holder as data and the fragment as owner, keeping kind as given. The
     * fragment type fits the owner cast of case 8.
     */
    public ClickDispatcher6(SheetHolder holder, ActionSheetDialogFragmentA mind, int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.owner = mind;
                this.data = holder;
                return;
            default:
                this.data = holder;
                this.owner = mind;
                return;
        }
    }

    /**
     * Serves cases 52 and 53, whose owner is an ItemSinkHolder2.
     */
    public ClickDispatcher6(ItemSinkHolder2 bra, AdItem2 p, int kind) {
        this.kind = kind;
        this.owner = bra;
        this.data = p;
    }

    /**
     * Fixes kind 51 for an ItemSinkHolder owner.
     */
    public ClickDispatcher6(ItemSinkHolder qj, AdItem2 p) {
        this.kind = 51;
        this.owner = qj;
        this.data = p;
    }

    /**
     * Both branches produce the same layout, host as owner and callback as data, which matches
     * cases 20 and 21.
     */
    public ClickDispatcher6(GarvoriaHost fq, GarvoriaCallback2 m, int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.owner = fq;
                this.data = m;
                return;
            default:
                this.data = m;
                this.owner = fq;
                return;
        }
    }

    /**
     * Fixes kind 1 and prepares the menu item that case 1 hands to the window callback. The item
     * is built once, from the toolbar's context and the holder's title at construction, so a title
     * assigned to the holder afterwards does not reach it.
     */
    public ClickDispatcher6(final ToolbarHolder toolbarHolder) {
        this.kind = 1;
        this.owner = toolbarHolder;
        Context context = toolbarHolder.toolbar.getContext();
        CharSequence charSequence = toolbarHolder.title;
        MenuItemBuilder menuItem = new MenuItemBuilder();
        menuItem.showFlags = 4096;
        menuItem.orderFlags = 4096;
        menuItem.iconDrawable = null;
        menuItem.iconTint = null;
        menuItem.checkable = false;
        menuItem.checked = false;
        menuItem.categoryFlags = 16;
        menuItem.context = context;
        menuItem.itemId = 16908332;
        menuItem.title = charSequence;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.data = menuItem;
    }

    /**
     * Shared by cases 60 to 63. It opens the span, reads the current value from owner's holder,
     * hands it to the ResultSink in data, and returns the token so onClick can end the span.
     */
    public static int dispatchTrigger(ClickDispatcher6 dispatcher, int token) {
        int resultCode = TraceUtils.begin(token);
        ((ResultSink) dispatcher.data).accept(((ListenerHolder) dispatcher.owner).holder.getValue());
        return resultCode;
    }

    /**
     * data1 becomes data and data2 becomes owner, matching the argument order of the three-value
     * constructor.
     */
    public static void attach(View view, Object data1, Object data2, int kind) {
        ClickBinder.bind(new ClickDispatcher6(kind, data1, data2), view);
    }
}
