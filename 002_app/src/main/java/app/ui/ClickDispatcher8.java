/*
 * Dispatches a view click to one of nine behaviours chosen by an integer type fixed at
 * construction. It uses two untyped slots, item and host, which each branch casts to the classes
 * it expects. Types 0 to 7 wrap their work between ClickTraceLogger.onClickStart and onClickEnd,
 * passing the start token to the end call; any other type goes to the default branch, which has no
 * tracing. The branches open audience pickers, sheets and modals, reconcile a quick-sends
 * selection, post events on a per-session EventBus4 and log share-row actions through
 * SuppressLogger.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ClickDispatcher8 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 7 reaches the default branch, which
     * expects a ViewHolderBase item and a SheetPresenter host.
     */
    public final int type;
    /**
     * Payload cast per branch, for example an AudienceRequest for type 1, a SelectionEvent for
     * type 3 and a ViewModelHost for types 4 to 7; an object of another class fails with
     * ClassCastException at click time, not at construction.
     */
    public final Object item;
    /**
     * Receiver cast per branch, such as the Function1 invoked for type 0, the PeopleTagModel for
     * type 1 or the ShareRowInfo for types 6 and 7.
     */
    public final Object host;

    /**
     * The caller must pair the type with item and host objects of the classes that type's branch
     * casts to.
     */
    public ClickDispatcher8(final int i, final Object obj, final Object obj2) {
        this.type = i;
        this.item = obj;
        this.host = obj2;
    }

    /**
     * Both branches store the share row as host and the view-model host as item, which is the
     * layout types 6 and 7 read; any type that casts these slots differently would fail with this
     * constructor.
     */
    public ClickDispatcher8(final ShareRowInfo shareRowInfo, final ViewModelHost viewModelHost, final int i) {
        this.type = i;
        if (i != 6) {
            this.host = shareRowInfo;
            this.item = viewModelHost;
        } else {
            this.item = viewModelHost;
            this.host = shareRowInfo;
        }
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                // Type 0 passes the item to the host function and ignores what it returns.
                final int traceToken0 = ClickTraceLogger.onClickStart(-1229198867);
                ((Function1) this.host).invoke(this.item);
                ClickTraceLogger.onClickEnd(-129108235, traceToken0);
                break;
            case 1:
                final int traceToken1 = ClickTraceLogger.onClickStart(-1621757857);
                // Type 1 routes on the request's entry point; an entry point other than the four
                // compared below does nothing apart from the two trace calls.
                final PeopleTagModel peopleTagModel = (PeopleTagModel) this.host;
                final AudienceRequest audienceRequest = (AudienceRequest) this.item;
                final EntryPoint9 entryPoint9 = audienceRequest.entryPoint;
                final EntryPoint9 entryPoint92 = EntryPoint9.AUDIENCE_LIST;
                if (entryPoint9 == entryPoint92) {
                    final UserSession userSession = peopleTagModel.session;
                    final AudienceRepository repoFor = AudienceRepository.forSession(userSession);
                    // Clears the stored audience source, with a null key and NONE, before opening
                    // the list picker, which is given no audience id.
                    AudienceRepository.setSource(null, AudienceSource.NONE, repoFor);
                    EntryPoint9 entryPoint93 = entryPoint92;
                    AudiencePickerState.show(peopleTagModel.activity, entryPoint93, userSession, null, null, false);
                } else {
                    EntryPoint9 entryPoint94 = EntryPoint9.AUDIENCE_ITEM;
                    if (entryPoint9 == entryPoint94) {
                        // Unlike the list picker, the item picker is opened with the request's id.
                        String str = audienceRequest.getId();
                        final UserSession userSession2 = peopleTagModel.session;
                        EntryPoint9 entryPoint95 = entryPoint94;
                        AudiencePickerState.show(peopleTagModel.activity, entryPoint95, userSession2, str, null, false);
                    } else if (entryPoint9 == EntryPoint9.PRIVATE_STORY) {
                        final UserSession userSession3 = peopleTagModel.session;
                        final Bundle bundle = BundleFactory.create();
                        final Activity activity = peopleTagModel.activity;
                        // The private-story picker runs as a ModalActivity launched with a bundle
                        // from BundleFactory.create(); prepare is called before show.
                        ModalLauncher modalLauncher = new ModalLauncher(activity, bundle, userSession3, ModalActivity.class, "private_story_audience_picker");
                        modalLauncher.prepare();
                        modalLauncher.show(activity);
                    } else if (entryPoint9 == EntryPoint9.AUDIENCE_SHEET) {
                        // This dispatcher is attached as the sheet's dismiss listener further
                        // down.
                        final DeferredActionDispatcher deferredActionDispatcher = new DeferredActionDispatcher(peopleTagModel, 0);
                        final UserSession userSession4 = peopleTagModel.session;
                        KotlinChecks.checkParameter(userSession4, 0);
                        // The resolved mode chooses the preselected option. Mutuals, both
                        // close-friends variants and Favorites map to their singleton selections,
                        // and a CustomAudience gets a new CustomAudienceSelection wrapping it. A
                        // null mode falls back to Mutuals, and any other mode throws.
                        AudienceMode audienceMode = AudienceResolver.resolve(userSession4);
                        final AudienceSelection deferred;
                        // Map the stored audience mode to the selection shown in the sheet
                        if (audienceMode != null) {
                            if (audienceMode.equals(MutualsAudience.INSTANCE)) {
                                deferred = MutualsAudienceSelection.INSTANCE;
                            } else if (audienceMode.equals(CloseFriendsAudience.INSTANCE)) {
                                deferred = CloseFriendsSelection.INSTANCE;
                            } else if (audienceMode.equals(CloseFriendsAudience2.INSTANCE)) {
                                deferred = CloseFriendsAudienceSelection.INSTANCE;
                            } else if (!audienceMode.equals(FavoritesAudience.INSTANCE)) {
                                if (!(audienceMode instanceof CustomAudience)) {
                                    throw RuntimeHelpers.noWhenBranchMatched();
                                }
                                CustomAudienceSelection customSelection = new CustomAudienceSelection();
                                deferred = customSelection;
                                customSelection.audience = (CustomAudience) audienceMode;
                                customSelection.data = null;
                                // A volatile write after the plain field stores orders those
                                // stores before it under the Java memory model.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                deferred = FavoritesSelection.INSTANCE;
                            }
                        } else {
                            deferred = MutualsAudienceSelection.INSTANCE;
                        }
                        final Activity activity2 = peopleTagModel.activity;
                        final AudienceSelectionWriter audienceSelectionWriter = new AudienceSelectionWriter(peopleTagModel);
                        KotlinChecks.checkParameter(activity2, 0);
                        // The holder carries the writer and the preselected selection; the same
                        // holder object goes to the option's ClickDispatcher7 and to show, so both
                        // work on one instance.
                        QuickSendsViewModelHolder quickSendsViewModelHolder = new QuickSendsViewModelHolder();
                        quickSendsViewModelHolder.selectionWriter = audienceSelectionWriter;
                        quickSendsViewModelHolder.selection = deferred;
                        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(userSession4);
                        // The title and the option label are Android string resources looked up
                        // through the activity.
                        bottomSheetBuilder.title = activity2.getString(2131968035);
                        BottomSheetOptionBuilder builder = new BottomSheetOptionBuilder(null, 0, 0);
                        builder.label = activity2.getString(2131957664);
                        builder.onClickListener = new ClickDispatcher7(quickSendsViewModelHolder, 43);
                        bottomSheetBuilder.addOption(builder.build());
                        bottomSheetBuilder.dismissListener = deferredActionDispatcher;
                        bottomSheetBuilder.build().show(activity2, quickSendsViewModelHolder);
                        // After the sheet is shown, the selection's audience key is recorded as
                        // the PICKER source; for a null mode this is the key of
                        // MutualsAudienceSelection.
                        final AudienceRepository repository = AudienceRepository.forSession(userSession4);
                        AudienceRepository.setSource(AudienceRepository.keyOf(deferred.getAudienceKey()), AudienceSource.PICKER, repository);
                    }
                }
                ClickTraceLogger.onClickEnd(1043847562, traceToken1);
                break;
            case 2:
                final int traceToken2 = ClickTraceLogger.onClickStart(-1122270273);
                // Type 2: a null event, or an ordinal other than 3 or 4, triggers nothing. Ordinal
                // 3 calls the controller listener's primary action and 4 calls its secondary one.
                final SheetEvent sheetEvent = (SheetEvent) this.item;
                if (sheetEvent != null) {
                    switch (sheetEvent.ordinal()) {
                        case 3:
                            ((SheetController) this.host).listener.onPrimaryAction();
                            break;
                        case 4:
                            ((SheetController) this.host).listener.onSecondaryAction();
                            break;
                    }
                }
                ClickTraceLogger.onClickEnd(-1967370109, traceToken2);
                break;
            case 3:
                final int traceToken3 = ClickTraceLogger.onClickStart(997496701);
                // Type 3 applies the selection directly unless its audience key equals
                // CloseFriendsAudience2.INSTANCE and SelectionUtils.countOf gives zero for the
                // reconciler's count. Example: with the close-friends key and a count of 0 it
                // opens the close-friends flow; with a count of 2 it applies the selection.
                final QuickSendsViewModelHolder quickSendsViewModelHolder2 = ((QuickSendsHost) this.host).viewModelHolder;
                final AudienceSelection audienceSelection = ((SelectionEvent) this.item).selection;
                KotlinChecks.checkNotNull(audienceSelection);
                LazyValue3 lazyValue3 = quickSendsViewModelHolder2.reconciler;
                SelectionReconciler reconcilerValue = (SelectionReconciler) lazyValue3.getValue();
                if (!KotlinChecks.areEqual(audienceSelection.getAudienceKey(), CloseFriendsAudience2.INSTANCE) || SelectionUtils.countOf(reconcilerValue.selectionCount) != 0) {
                    QuickSendsViewModelHolder.applySelection(quickSendsViewModelHolder2, audienceSelection);
                } else {
                    // The selection is stored and the reconciler's phase reset before the
                    // close-friends flow is launched.
                    SelectionReconciler reconcilerValue2 = (SelectionReconciler) lazyValue3.getValue();
                    KotlinChecks.checkNotNull(audienceSelection);
                    reconcilerValue2.store.select(audienceSelection);
                    ((SelectionReconciler) lazyValue3.getValue()).phase = Constants2.DEFAULT_PHASE;
                    CloseFriendsController closeFriendsController = quickSendsViewModelHolder2.closeFriendsController;
                    // A null controller ends the click with an uninitialized-property error, and
                    // nothing is launched.
                    if (closeFriendsController == null) {
                        KotlinChecks.throwUninitialized("closeFriendsController");
                        throw ThrowHelper.createAndThrow();
                    }
                    EntryPointSource entryPointSource = EntryPointSource.UNKNOWN;
                    Bundle bundle2 = BundleFactory.create();
                    // The launch bundle carries EntryPointSource.UNKNOWN under entry_point.
                    bundle2.putSerializable("entry_point", entryPointSource);
                    CloseFriendsLauncher.launch(bundle2, quickSendsViewModelHolder2, closeFriendsController.launchTarget);
                }
                ClickTraceLogger.onClickEnd(1221435267, traceToken3);
                break;
            case 4:
                final int traceToken4 = ClickTraceLogger.onClickStart(1203548615);
                // Type 4 logs the reels upsell toggle click with the surface's entry-point name,
                // then records an ACCEPT for the REELS target on that same surface.
                final ViewModelHost viewModelHost = (ViewModelHost) this.item;
                final UserSession userSession5 = viewModelHost.session;
                final ShareSurface2 shareSurface2 = viewModelHost.surface;
                final ShareEventLogger shareEventLogger = ShareEventLogger.INSTANCE;
                final GraphQlInputVariant inputVariant = InputVariants.create(147);
                inputVariant.putString("variant", "BOTTOMSHEET_CCP_REELS_FIRST_TOGGLE_CLICK");
                inputVariant.putString("entrypoint", SheetStateFactory.toEntryPointName(shareSurface2));
                shareEventLogger.logEvent(inputVariant, userSession5, "REELS_ROW_SHARE", "UPSELL_ACCEPT", true, true);
                final ShareTarget8 shareTarget8 = ShareTarget8.REELS;
                final ShareRowAction shareRowAction = ShareRowAction.ACCEPT;
                final SuppressLogParams suppressLogParams = new SuppressLogParams(0);
                suppressLogParams.put("subvariant", StringTable.get(1001));
                SuppressLogger.log(shareSurface2, shareRowAction, shareTarget8, suppressLogParams, userSession5);
                ClickTraceLogger.onClickEnd(-639399042, traceToken4);
                break;
            case 5:
                final int traceToken5 = ClickTraceLogger.onClickStart(-1565202295);
                // Type 5 posts an AudienceRefreshEvent, then records ACCEPT for REELS on the fixed
                // PROFILE surface, not on a surface read from the host.
                final UserSession userSession6 = ((ViewModelHost) this.item).session;
                KotlinChecks.checkNotNull(userSession6);
                EventBus4.forSession(userSession6).post(new AudienceRefreshEvent());
                final ShareSurface2 shareSurface22 = ShareSurface2.PROFILE;
                final ShareTarget8 shareTarget82 = ShareTarget8.REELS;
                final ShareRowAction shareRowAction2 = ShareRowAction.ACCEPT;
                final SuppressLogParams suppressLogParams2 = new SuppressLogParams(0);
                suppressLogParams2.put("subvariant", "only_accept_current_sessions");
                SuppressLogger.log(shareSurface22, shareRowAction2, shareTarget82, suppressLogParams2, userSession6);
                ClickTraceLogger.onClickEnd(-1136137051, traceToken5);
                break;
            case 6:
                final int traceToken6 = ClickTraceLogger.onClickStart(1567239108);
                // Type 6 posts an AcceptEvent and records ACCEPT using the row's own surface and
                // target.
                final UserSession userSession7 = ((ViewModelHost) this.item).session;
                EventBus4.forSession(userSession7).post(new AcceptEvent());
                final ShareRowInfo shareRowInfo = (ShareRowInfo) this.host;
                final ShareSurface2 shareSurface23 = shareRowInfo.surface;
                final ShareTarget8 shareTarget83 = shareRowInfo.target;
                final ShareRowAction shareRowAction3 = ShareRowAction.ACCEPT;
                final SuppressLogParams suppressLogParams3 = new SuppressLogParams(0);
                suppressLogParams3.put("subvariant", StringTable.get(1001));
                SuppressLogger.log(shareSurface23, shareRowAction3, shareTarget83, suppressLogParams3, userSession7);
                ClickTraceLogger.onClickEnd(-1827824185, traceToken6);
                break;
            case 7:
                final int traceToken7 = ClickTraceLogger.onClickStart(-1371212485);
                // Type 7 on the REELS surface records DECLINE with null params and posts nothing.
                // On any other surface it posts an AcceptEvent and records ACCEPT with the
                // only_accept_current_sessions subvariant.
                final ShareRowInfo shareRowInfo2 = (ShareRowInfo) this.host;
                final ShareSurface2 shareSurface24 = shareRowInfo2.surface;
                final ShareTarget8 shareTarget84 = shareRowInfo2.target;
                final ShareSurface2 shareSurface25 = ShareSurface2.REELS;
                final UserSession userSession8 = ((ViewModelHost) this.item).session;
                final ShareRowAction shareRowAction4 = shareSurface24 == shareSurface25 ? ShareRowAction.DECLINE : ShareRowAction.ACCEPT;
                SuppressLogParams suppressLogParams4 = null;
                if (shareSurface24 != shareSurface25) {
                    EventBus4.forSession(userSession8).post(new AcceptEvent());
                    suppressLogParams4 = new SuppressLogParams(0);
                    suppressLogParams4.put("subvariant", "only_accept_current_sessions");
                }
                SuppressLogger.log(shareSurface24, shareRowAction4, shareTarget84, suppressLogParams4, userSession8);
                ClickTraceLogger.onClickEnd(1294134983, traceToken7);
                break;
            default:
                // Default: position 0 binds the first adapter and position 1 the second into the
                // content view. Any other position, for example 2, dismisses the dialog and
                // returns without binding.
                final ViewHolderBase viewHolderBase = (ViewHolderBase) this.item;
                final SheetPresenter sheetPresenter = (SheetPresenter) this.host;
                final int position = viewHolderBase.getPosition();
                ItemAdapterBase itemAdapterBase;
                if (position != 0) {
                    if (position != 1) {
                        sheetPresenter.dialog.dismiss();
                        return;
                    }
                    itemAdapterBase = sheetPresenter.secondAdapter;
                } else {
                    itemAdapterBase = sheetPresenter.firstAdapter;
                }
                final View view2 = sheetPresenter.contentView;
                SheetPresenter.bindAdapter(view2, itemAdapterBase, sheetPresenter);
                break;
        }
    }
}
