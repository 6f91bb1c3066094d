/*
 * Supplier whose kind picks what get builds from root, which carries the dependencies for that
 * branch. Kinds 0 to 3 and 17 look up or return a value directly. Kinds 4 to 10 build shutter
 * components from a QuickCaptureShutterController. Kinds 13 and 14 build text-overlay and
 * prompt-sticker controllers from a ComposeDrawableState, and 15 and 16 build alignment and
 * emphasis controls from a TextOverlayState. Kinds 18 to 21 read playback state from a
 * VideoPlayerController, while 11, 12 and unknown kinds fail.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Optional;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;
import com.dalnera.ui.text.ConstrainedEditText;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class TaggedSupplier implements Supplier2 {
    /**
     * Fixed at construction, it selects the branch in get. root must have that branch's type or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object root;

    @NeverInline
    public TaggedSupplier(Object obj, int i) {
        this.kind = i;
        this.root = obj;
    }

    @Override
    public final Object get() {
        // Set only by the branches that break out of the switch, which then share the volatile
        // write before it is returned. Every other branch returns directly.
        Object result;
        switch (this.kind) {
            case 0:
                // No caching happens here, so each get asks GuidProvider again with root as the
                // Context.
                return GuidProvider.INSTANCE.getGuid((Context) this.root);
            case 1:
                // Each get calls build on the ConsentRequest again, returning whatever that call
                // produces.
                return ((ConsentRequest) this.root).build();
            case 2:
                return DirectThreadService.INSTANCE.get((UserSession) this.root);
            case 3:
                // Returns root unchanged, which turns this supplier into a holder for a constant.
                return this.root;
            case 4: {
                QuickCaptureShutterController quickCaptureShutterController = (QuickCaptureShutterController) this.root;
                ShutterListener shutterListener = quickCaptureShutterController.listener;
                Context context = quickCaptureShutterController.context;
                NineSixteenLayoutConfigImpl nineSixteenLayoutConfigImpl = quickCaptureShutterController.layoutConfig;
                UserSession userSession = quickCaptureShutterController.session;
                // The panel holds the controller's listener, context, layout config and session by
                // reference, so it sees the same objects as the controller.
                ShutterPanel shutterPanel = new ShutterPanel();
                result = shutterPanel;
                shutterPanel.listener = shutterListener;
                shutterPanel.context = context;
                shutterPanel.layoutConfig = nineSixteenLayoutConfigImpl;
                shutterPanel.session = userSession;
                context.getString(2131967643);
                context.getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_material);
                context.getResources().getDimensionPixelSize(R.dimen.account_type_card_description_margin);
                context.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z);
                break;
            }
            case 5: {
                QuickCaptureShutterController quickCaptureShutterController2 = (QuickCaptureShutterController) this.root;
                ShutterListener shutterListener = quickCaptureShutterController2.listener;
                Context context = quickCaptureShutterController2.context;
                UserSession userSession = quickCaptureShutterController2.session;
                // The listener must be non-null before the sheet is built. Its items start as the
                // shared EmptyItems instance rather than a new list.
                Preconditions.requireNonNull(shutterListener);
                ShutterSheet shutterSheet = new ShutterSheet();
                result = shutterSheet;
                shutterSheet.listener = shutterListener;
                shutterSheet.context = context;
                shutterSheet.session = userSession;
                shutterSheet.items = EmptyItems.INSTANCE;
                break;
            }
            case 6: {
                QuickCaptureShutterController quickCaptureShutterController = (QuickCaptureShutterController) this.root;
                ShutterListener shutterListener = quickCaptureShutterController.listener;
                Context context = quickCaptureShutterController.context;
                // Only the listener and context are passed on, and this component gets no session
                // or layout config.
                ShutterBar shutterBar = new ShutterBar();
                result = shutterBar;
                shutterBar.listener = shutterListener;
                shutterBar.context = context;
                break;
            }
            case 7: {
                QuickCaptureShutterController quickCaptureShutterController3 = (QuickCaptureShutterController) this.root;
                ShutterListener shutterListener2 = quickCaptureShutterController3.listener;
                Context context2 = quickCaptureShutterController3.context;
                UserSession userSession2 = quickCaptureShutterController3.session;
                View view = quickCaptureShutterController3.rootView;
                // The module name is checked non-null even though the overlay never stores it, so
                // a missing name fails before the overlay is built.
                Preconditions.checkNotNullResult(quickCaptureShutterController3.analyticsModule.getModuleName());
                ShutterOverlay shutterOverlay = new ShutterOverlay();
                result = shutterOverlay;
                shutterOverlay.listener = shutterListener2;
                shutterOverlay.context = context2;
                shutterOverlay.session = userSession2;
                shutterOverlay.rootView = view;
                // Unlike the sheet and grid, which start on EmptyItems, the overlay gets its own
                // new list from newList.
                shutterOverlay.items = ComposerUtils.newList();
                break;
            }
            case 8: {
                QuickCaptureShutterController quickCaptureShutterController4 = (QuickCaptureShutterController) this.root;
                ShutterListener shutterListener = quickCaptureShutterController4.listener;
                Context context = quickCaptureShutterController4.context;
                UserSession userSession = quickCaptureShutterController4.session;
                View view = quickCaptureShutterController4.rootView;
                NineSixteenLayoutConfigImpl layoutConfig = quickCaptureShutterController4.layoutConfig;
                // The listener is validated before the grid or its option builders are built.
                Preconditions.checkParameter(shutterListener, 0);
                ShutterGrid shutterGrid = new ShutterGrid();
                result = shutterGrid;
                shutterGrid.listener = shutterListener;
                shutterGrid.context = context;
                shutterGrid.session = userSession;
                shutterGrid.rootView = view;
                shutterGrid.layoutConfig = layoutConfig;
                // The primary options are marked primary and inactive. The secondary options are
                // only set inactive, so primary keeps the builder's default.
                OverlayOptionsBuilder primaryBuilder = new OverlayOptionsBuilder();
                primaryBuilder.primary = true;
                primaryBuilder.active = false;
                shutterGrid.primaryOptions = new OverlayOptions(primaryBuilder);
                OverlayOptionsBuilder secondaryBuilder = new OverlayOptionsBuilder();
                secondaryBuilder.active = false;
                shutterGrid.secondaryOptions = new OverlayOptions(secondaryBuilder);
                shutterGrid.items = EmptyItems.INSTANCE;
                break;
            }
            case 9: {
                QuickCaptureShutterController quickCaptureShutterController5 = (QuickCaptureShutterController) this.root;
                ShutterListener shutterListener3 = quickCaptureShutterController5.listener;
                Context context3 = quickCaptureShutterController5.context;
                UserSession userSession3 = quickCaptureShutterController5.session;
                View view2 = quickCaptureShutterController5.rootView;
                BaseSerpFragment baseSerpFragment = quickCaptureShutterController5.host;
                EffectSearch effectSearch = quickCaptureShutterController5.eventBus;
                AudienceRequest audienceRequest = quickCaptureShutterController5.audiencePicker;
                PromptPayload payload;
                PayloadHolder payloadHolder;
                // The assignment in the condition binds payload only when a picker exists. With no
                // picker or no payload, payloadHolder stays null and the flow gets no holder.
                if (audienceRequest != null && (payload = audienceRequest.payload) != null) {
                    payloadHolder = new PayloadHolder();
                    payloadHolder.payload = payload;
                    // This volatile write comes after the payload store, so under the Java memory
                    // model the filled holder is visible to any thread that later reads the
                    // published flow.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    payloadHolder = null;
                }
                // The listener, host fragment and event bus are all checked before ShutterFlow is
                // built, so a missing one fails before any state is assigned.
                Preconditions.requireNonNull(shutterListener3);
                Preconditions.checkNotNullResult(baseSerpFragment);
                Preconditions.checkNotNullField(effectSearch);
                ShutterFlow shutterFlow = new ShutterFlow();
                result = shutterFlow;
                shutterFlow.listener = shutterListener3;
                shutterFlow.context = context3;
                shutterFlow.session = userSession3;
                shutterFlow.rootView = view2;
                shutterFlow.host = baseSerpFragment;
                shutterFlow.eventBus = effectSearch;
                shutterFlow.payloadHolder = payloadHolder;
                shutterFlow.items = ComposerUtils.newList();
                // The service locator is marked before the null-state payload and state machine
                // are built.
                ServiceLocator4.mark(659);
                int[] flagValues = PayloadHolder.flagValues;
                PayloadDetails details = new PayloadDetails(null, null, null, null, null, null, null, null, null);
                // Mode is DEFAULT when modeFlag is nonzero and I_DONATED when it is zero.
                String mode = IntConstants.modeFlag.intValue() != 0 ? "DEFAULT" : "I_DONATED";
                String title = context3.getString(2131961569);
                // A separate null-state payload is always built for the state machine, whether or
                // not a picker payload was stored above.
                PromptPayload nullStatePayload = new PromptPayload(details, null, null, "", "", mode, null, "", "CREATE_MODE_NULLSTATE", "", "", title, "",
                        0);
                PayloadHolder payloadHolder2 = new PayloadHolder();
                payloadHolder2.payload = nullStatePayload;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The state machine gets the null-state holder, not payloadHolder. The callback
                // holder is then attached to the flow, and its callback is bound to the same flow.
                shutterFlow.stateMachine = new StateMachine(context3, userSession3, payloadHolder2);
                (shutterFlow.holderCallback = new CallbackHolder(0)).callback = new FlowCallback(shutterFlow);
                break;
            }
            case 10: {
                QuickCaptureShutterController quickCaptureShutterController = (QuickCaptureShutterController) this.root;
                Context context = quickCaptureShutterController.context;
                ShutterListener shutterListener4 = quickCaptureShutterController.listener;
                // The listener is checked before the menu is built, and the menu action needs only
                // the context.
                Preconditions.checkNotNullReceiver(shutterListener4);
                ShutterMenu shutterMenu = new ShutterMenu();
                result = shutterMenu;
                shutterMenu.listener = shutterListener4;
                ServiceLocator4.mark(662);
                shutterMenu.action = new MenuAction(context);
                break;
            }
            case 13: {
                ComposeDrawableState composeDrawableState = (ComposeDrawableState) this.root;
                UserSession userSession4 = composeDrawableState.session;
                EffectSearch effectSearch2 = composeDrawableState.eventBus;
                View view3 = composeDrawableState.rootView;
                LifecycleListener lifecycleListener = composeDrawableState.listener;
                TextOverlayController textOverlayController = new TextOverlayController();
                result = textOverlayController;
                textOverlayController.session = userSession4;
                textOverlayController.eventBus = effectSearch2;
                textOverlayController.drawableState = composeDrawableState;
                // The context comes from rootView and is stored before FocusHolder is built,
                // because the holder is given that same context and this controller.
                Context context = textOverlayController.context = ContextUtils.contextOf(view3);
                textOverlayController.focusHolder = new FocusHolder(context, lifecycleListener, textOverlayController);
                // Both views are looked up under rootView. The stub is cast to ViewStub, so a
                // different view type at that id throws ClassCastException.
                textOverlayController.editTextContainer = ContextUtils.findViewById(view3, R.id.text_overlay_edit_text_container);
                textOverlayController.editorStub = (ViewStub) ContextUtils.findViewById(view3, R.id.smb_support_sticker_editor_stub);
                break;
            }
            case 14: {
                Integer[] colors = new Integer[2];
                ComposeDrawableState composeDrawableState2 = (ComposeDrawableState) this.root;
                UserSession userSession5 = composeDrawableState2.session;
                // requireActivity throws if the host fragment isn't attached, so this kind can run
                // only while the host has an activity.
                FragmentActivity activity = composeDrawableState2.host.requireActivity();
                String moduleName = composeDrawableState2.analyticsModule.getModuleName();
                EffectSearch effectSearch3 = composeDrawableState2.eventBus;
                View view4 = composeDrawableState2.rootView;
                LifecycleListener lifecycleListener2 = composeDrawableState2.listener;
                VideoFrameCapturer videoFrameCapturer = composeDrawableState2.frameCapturer;
                ShareHandler shareHandler = composeDrawableState2.shareHandler;
                ViewModelAccessor viewModelAccessor = new ViewModelAccessor(composeDrawableState2);
                MusicBrowseAction musicSheetInvoker = new MusicBrowseAction(composeDrawableState2, 102);
                // The module name and share handler are checked before construction, so a missing
                // one fails before any field is set.
                Preconditions.checkParameter(moduleName, 2);
                Preconditions.checkNotNullHandler(shareHandler);
                PromptStickerController promptStickerController = new PromptStickerController();
                result = promptStickerController;
                promptStickerController.userSession = userSession5;
                promptStickerController.activity = activity;
                promptStickerController.sourceId = moduleName;
                promptStickerController.sessionManager = effectSearch3;
                promptStickerController.containerView = view4;
                promptStickerController.bitmapLoader = videoFrameCapturer;
                promptStickerController.stickerListener = composeDrawableState2;
                promptStickerController.bundleTracker = shareHandler;
                promptStickerController.videoModeChecker = viewModelAccessor;
                promptStickerController.decorationProvider = musicSheetInvoker;
                Context context = view4.getContext();
                promptStickerController.context = context;
                // Each view field gets a holder made from the controller and an integer key, so no
                // view is looked up in this branch. Only ctaBackgroundView uses
                // JSONLParserObject2.createHolder.
                promptStickerController.animatedOverlayView = NetworkModule.createDeferred(result, 40);
                promptStickerController.headerView = NetworkModule.createDeferred(result, 41);
                promptStickerController.stickerContainerView = NetworkModule.createDeferred(result, 48);
                promptStickerController.ctaBackgroundView = JSONLParserObject2.createHolder(result, 55);
                promptStickerController.fragmentHolder = NetworkModule.createDeferred(result, 46);
                promptStickerController.hintView = NetworkModule.createDeferred(result, 42);
                promptStickerController.backgroundView = NetworkModule.createDeferred(result, 47);
                promptStickerController.previewImageView = NetworkModule.createDeferred(result, 45);
                promptStickerController.promptContainerView = NetworkModule.createDeferred(result, 44);
                // The same media state instance is stored in mediaStateHolder and handed to the
                // focus helper, so both act on one object.
                PromptMediaState mediaState = (PromptMediaState) (promptStickerController.mediaStateHolder = new PromptMediaState(promptStickerController));
                // The context from containerView must be non-null, because FocusHolder and the two
                // getColor calls depend on it.
                Preconditions.checkNotNull(context);
                promptStickerController.focusHelper = new FocusHolder(context, lifecycleListener2, mediaState);
                promptStickerController.focusChangeListener = new FocusDispatchListener(result, 7);
                promptStickerController.alternateColors = ComposerUtils.newList();
                // The order matters: index 0 is the internal background color and index 1 is
                // black. Arrays.asList gives a fixed-size list of those two.
                colors[0] = context.getColor(R.color.barcelona_internal_background);
                colors[1] = context.getColor(R.color.bds_black);
                promptStickerController.colorOptions = Arrays.asList(colors);
                promptStickerController.handler = ParcelObjectReader.create();
                // Both runnables hold this controller, so whenever they run they act on its
                // current fields.
                promptStickerController.hideHintRunnable = new HideHintRunnable(promptStickerController);
                promptStickerController.layoutRunnable = new LayoutRunnable(promptStickerController);
                break;
            }
            case 15: {
                TextOverlayState textOverlayState = (TextOverlayState) this.root;
                View view5 = textOverlayState.rootView;
                ViewGroup viewGroup = textOverlayState.container;
                // The root view and container must be non-null. The edit text is found under the
                // root view, but the align button is found under the container.
                Preconditions.requireNonNull(view5);
                Preconditions.checkNotNullContainer(viewGroup);
                // Alignment starts centered.
                TextAlignment center = TextAlignment.CENTER;
                Alignment alignment = new Alignment();
                result = alignment;
                alignment.alignment = center;
                alignment.state = textOverlayState;
                alignment.editText = (ConstrainedEditText) ContextUtils.findViewById(view5, R.id.text_overlay_edit_text);
                ImageView alignButton = alignment.alignButton = (ImageView) ContextUtils.findViewById(viewGroup, R.id.postcapture_text_alignment_button);
                PopupAnchor popupAnchor = new PopupAnchor(alignButton);
                // The anchor's listener is bound to the new Alignment and set before apply is
                // called.
                popupAnchor.listener = new ItemClickListener2(result, 13);
                popupAnchor.apply();
                break;
            }
            case 16: {
                TextOverlayState textOverlayState2 = (TextOverlayState) this.root;
                UserSession userSession6 = textOverlayState2.session;
                // requireViewById throws if the container lacks the emphasis button, so this kind
                // expects that layout.
                View requireViewById = textOverlayState2.container.requireViewById(R.id.postcapture_text_emphasis_button);
                ConstrainedEditText editText = textOverlayState2.editText;
                return new TextEmphasisController(requireViewById, editText, userSession6, textOverlayState2);
            }
            case 17:
                return DirectCacheStore.getThreadStore(((ThreadHolder) this.root).thread);
            case 18: {
                // Builds a text-style snapshot only for a carousel item with a valid index. If
                // anything is missing, the result is an absent Optional rather than null.
                VideoSessionState sessionState = ((VideoPlayerController) this.root).playerHolder.sessionHolder.state.sessionState;
                TextStyleState textStyleState = null;
                if (sessionState != null) {
                    FeedMediaItem item = (FeedMediaItem) ((SessionStateBase) sessionState).item;
                    if (item != null && item.isCarousel()) {
                        int i2 = sessionState.index;
                        // An index of -1 skips the snapshot entirely.
                        if (i2 != -1) {
                            // Reads the current child and the first child. For example, at index 2
                            // the state holds child 2's text as text and child 0's as firstText,
                            // with count taken from the whole carousel.
                            FeedMediaItem carouselChild = AudienceMapper.getCarouselChild(item, i2);
                            FeedMediaItem carouselChild2 = AudienceMapper.getCarouselChild(item, 0);
                            if (carouselChild != null && carouselChild2 != null) {
                                FieldReader2 imageInfo = carouselChild.getFieldReader(823724884, "itas-android");
                                int count = item.getCount();
                                int lineHeight = AnalyticsSessionHelper.getMediaType(imageInfo, -619036955).value;
                                FieldReader2 nestedInfo = imageInfo.withFieldAt(-846630819);
                                boolean isReady = ItemFactory.createSource(new TreeSource(nestedInfo), null, null).isReady();
                                String text = carouselChild.details.text;
                                String text2 = carouselChild2.details.text;
                                textStyleState = new TextStyleState();
                                textStyleState.index = i2;
                                textStyleState.count = count;
                                textStyleState.lineHeight = lineHeight;
                                textStyleState.ready = isReady;
                                textStyleState.text = text;
                                textStyleState.firstText = text2;
                                // The volatile write comes after all the snapshot fields are set,
                                // so they are visible before the state is wrapped and returned.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                    }
                }
                return Optional.fromNullable(textStyleState);
            }
            case 19:
                // Returns the string click when the controller is in click mode, and auto
                // otherwise.
                return ((VideoPlayerController) this.root).isClickMode() ? "click" : "auto";
            case 20:
                // Current and next items are wrapped in Optional, so a missing item gives an
                // absent Optional instead of null.
                return Optional.fromNullable(((VideoPlayerController) this.root).getCurrentItem());
            case 21:
                return Optional.fromNullable(((VideoPlayerController) this.root).getNextItem());
            default:
                // Kinds with no case, including 11 and 12, land here, and this branch always ends
                // by throwing.
                Preconditions.checkNotNullValue(null);
                throw ErrorFactory.createAndThrow();
        }
        // Only the branches that break reach this volatile write, which orders the field stores on
        // result before the reference goes back to the caller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
