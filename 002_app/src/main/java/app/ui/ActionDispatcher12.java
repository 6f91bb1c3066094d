/*
 * Packs many small deferred actions into one Function0: each instance captures an integer kind and
 * two untyped values, and invoke() switches on kind, casts those values to the types that branch
 * expects and runs one step. Many branches bind a ComposeScopeKey to a screen host, remove a
 * listener from a registry, clear a navigation stack under a condition, or tear down views and
 * sessions, and then return Unit.INSTANCE. A few branches build and return a value instead, such
 * as a Boolean check, a new view, a JSON result or a new binding object. Because the casts depend
 * on kind, whoever creates an instance must pair each kind with primary and secondary values of
 * the matching types, or invoke() fails with ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.litho.BaseMountingView;
import com.facebook.litho.LithoView;
import com.facebook.primitive.video.ViewOwnerTracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.barcelona.feed.common.data.InMemoryFeedCache;
import com.dalnera.barcelona.messaging.navigation.key.BasketballGameKey;
import com.dalnera.barcelona.settings.navigation.key.TakeABreakSettingsKey;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase.DailyLimitUseCaseStore;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;
import com.meta.hatch.ui.navigation.HatchOverlayNavKey;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Implements Function0 so callers can hold any of these actions as a plain zero-argument callback
 * and run it later. The returned Object is Unit.INSTANCE for pure side effects and a real value
 * only in the branches that build or test something.
 */
public final class ActionDispatcher12 extends LambdaBase implements Function0<Object> {
    /**
     * Selects the branch in invoke(). Kind 120 reaches the layout inflation after the switch, and
     * any value with no case label, such as 55, 81 or 121, runs the default branch.
     */
    public final int kind;
    /**
     * First captured value. Its runtime type is fixed by kind: a ComposeScopeKey in the binding
     * branches, for example, or a View in case 97.
     */
    public final Object primary;
    /**
     * Second captured value, usually the holder, registry or controller the action works on. The
     * null checks in cases 2 and 96 let it be null there.
     */
    public final Object secondary;

    /**
     * General constructor: stores both values unchanged, so the caller decides which object goes
     * in which slot for the chosen kind.
     */
    public ActionDispatcher12(int kind, Object primary, Object secondary) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Whatever the kind, composerLifecycle ends up in primary and overlayListener2 in secondary;
     * the two branches only assign in a different order. Case 2 relies on this layout, casting
     * primary to ComposerLifecycle and treating a null secondary as no overlay to hide.
     */
    public ActionDispatcher12(ComposerLifecycle composerLifecycle, OverlayListener2 overlayListener2, int kind) {
        super(0);
        this.kind = kind;
        if (kind == 2 || kind == 54) {
            this.primary = composerLifecycle;
            this.secondary = overlayListener2;
        } else {
            this.secondary = overlayListener2;
            this.primary = composerLifecycle;
        }
    }

    /**
     * Places the view and the reference the way cases 96 and 97 read them. For kind 96 the
     * AtomicReference goes to primary and the view to secondary. For any other kind, 97 included,
     * the view goes to primary and the reference to secondary.
     */
    public ActionDispatcher12(BaseMountingView baseMountingView, AtomicReference atomicReference, int kind) {
        super(0);
        this.kind = kind;
        if (kind == 96) {
            this.secondary = baseMountingView;
            this.primary = atomicReference;
        } else {
            this.secondary = atomicReference;
            this.primary = baseMountingView;
        }
    }

    @Override
    public final Object invoke() {
        // Every labelled branch ends in a return or a throw, so no case falls into the next. The
        // only path that leaves the switch is case 120, whose empty label lets the inflation code
        // below run.
        switch (this.kind) {
            case 0: {
                ((ViewOwnerAttachListener)this.primary).release();
                CollectionUtils4.consume(this.secondary);
                return Unit.INSTANCE;
            }
            // Undoes an attachment in full. It detaches the listener from the group and
            // unregisters it as an attach-state listener, so later attach or detach events no
            // longer reach it. It then calls A0C on any tracker the listener still holds and
            // clears that field. Because the field ends null, running this action a second time
            // detaches again but skips A0C.
            case 1: {
                ViewOwnerAttachListener viewOwnerAttachListener = (ViewOwnerAttachListener)this.primary;
                ViewGroup viewGroup = (ViewGroup)this.secondary;
                ViewOwnerAttachListener.detach(viewGroup, viewOwnerAttachListener);
                viewGroup.removeOnAttachStateChangeListener(viewOwnerAttachListener);
                ViewOwnerTracker viewOwnerTracker = viewOwnerAttachListener.viewOwnerTracker;
                if (viewOwnerTracker != null) {
                    viewOwnerTracker.A0C();
                }
                viewOwnerAttachListener.viewOwnerTracker = null;
                return Unit.INSTANCE;
            }
            // Any kind without its own label lands here, for example 55, 57, 81, 88, 99, 104 or
            // values above 120. It resets secondary through SessionProvider5 before disabling the
            // flag on primary, the reverse of the order in case 54.
            default: {
                SessionProvider5.reset(this.secondary);
                InteropHelpers.disableFlag(this.primary);
                return Unit.INSTANCE;
            }
            // Deactivates the composer first, then hides the overlay if one was captured. When no
            // overlay was given the action returns null rather than Unit.INSTANCE, so a caller
            // that inspects the result can tell the two outcomes apart.
            case 2: {
                ((ComposerLifecycle)this.primary).setActive(false);
                OverlayListener2 overlayListener2 = (OverlayListener2)this.secondary;
                if (overlayListener2 != null) {
                    overlayListener2.hide();
                    return Unit.INSTANCE;
                }
                return null;
            }
            // Hands primary to the factory function held by the sheet; the factory's own return
            // value is dropped.
            case 3: {
                ((MediaInspectorSheet)this.secondary).factory.invoke(this.primary);
                return Unit.INSTANCE;
            }
            // Evicts one entry from the repository's in-memory feed cache. The key is checked for
            // null first, so a null key fails at requireNonNull before the removal runs.
            case 4: {
                InMemoryFeedCache inMemoryFeedCache = ((BcnFeedRepository)this.secondary).feedCache;
                Object object = this.primary;
                Preconditions.requireNonNull(object);
                inMemoryFeedCache.entries.remove(object);
                return Unit.INSTANCE;
            }
            // Republishes a copy of the header through the callback rather than changing the
            // original. Every field is copied across, the variant is forced to HeaderVariant.None,
            // and the literal 2 is passed in the integer slot.
            case 5: {
                Function1 function1 = (Function1)this.secondary;
                PodcastHeader podcastHeader = (PodcastHeader)this.primary;
                HeaderVariant headerVariant = HeaderVariant.None;
                String string = podcastHeader.title;
                String string2 = podcastHeader.subtitle;
                ImageUrl imageUrl = podcastHeader.avatar;
                String string3 = podcastHeader.description;
                ImageUrl imageUrl2 = podcastHeader.banner;
                boolean bl = podcastHeader.pinned;
                boolean bl2 = podcastHeader.expanded;
                boolean bl3 = podcastHeader.large;
                boolean bl4 = podcastHeader.compact;
                boolean bl5 = podcastHeader.dimmed;
                boolean bl6 = podcastHeader.selected;
                String string4 = podcastHeader.footer;
                boolean bl7 = podcastHeader.bordered;
                boolean bl8 = podcastHeader.rounded;
                Integer n = podcastHeader.count;
                Double d = podcastHeader.rating;
                boolean bl9 = podcastHeader.hidden;
                String string5 = podcastHeader.caption;
                boolean bl10 = podcastHeader.muted;
                String string6 = podcastHeader.note;
                boolean bl11 = podcastHeader.tinted;
                String string7 = podcastHeader.badge;
                FollowStatus followStatus = podcastHeader.followStatus;
                boolean bl12 = podcastHeader.highlighted;
                LeadingContent leadingContent = podcastHeader.leading;
                // Runs after all fields are read but before construction, so a header whose
                // subtitle is null throws here and the callback is never invoked.
                Preconditions.requireNonNullValue(string2);
                PodcastHeader podcastHeader2 = new PodcastHeader(followStatus, leadingContent, headerVariant, imageUrl, imageUrl2, d, n, string, string2, string3, string4, string5, string6, string7, 2, bl, bl2, bl3, bl4, bl5, bl6, bl7, bl8, bl9, bl10, bl11, bl12);
                function1.invoke(podcastHeader2);
                return Unit.INSTANCE;
            }
            // Styles the root of the view tree that contains primary. The style comes from the
            // view model's state value, read once at the moment of the call.
            case 6: {
                View view = ViewUtils.findRoot((View)this.primary);
                PreviewState previewState = (PreviewState)((PreviewViewModel)this.secondary).stateHolder.flow.getValue();
                ViewStyler.apply(view, previewState.style);
                return Unit.INSTANCE;
            }
            case 7: {
                // Binds the ComposeScopeKey in primary to the host reached through the holder in
                // secondary. The later ScreenModelBinder branches follow the same shape and differ
                // in the holder type they cast to and in which field (host, owner, config,
                // navigator or flowHandler) supplies the second argument. A kind paired with the
                // wrong holder fails at the cast.
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NavigationHostHolderD)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 8: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NavigationHostHolderB)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 9: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((OnboardingHostA)this.secondary).host);
                return Unit.INSTANCE;
            }
            // Same first step as case 46, but the second step consumes primary instead of
            // disabling its flag.
            case 10: {
                DisposableUtils.dispose((BannerStateHolder)this.secondary);
                CollectionUtils4.consume(this.primary);
                return Unit.INSTANCE;
            }
            case 11: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NavigationHostHolderA)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 12: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((EncodedModuleSheet)this.secondary).owner);
                return Unit.INSTANCE;
            }
            case 13: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((LookupModuleSheet)this.secondary).owner);
                return Unit.INSTANCE;
            }
            case 14: {
                // Passes primary to the callback in secondary; the callback's return value is
                // discarded and Unit.INSTANCE is returned instead.
                Function1 function1 = (Function1)this.secondary;
                function1.invoke(this.primary);
                return Unit.INSTANCE;
            }
            case 15: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((EditProfilePictureMenu)this.secondary).owner);
                return Unit.INSTANCE;
            }
            // Kinds 16 and 17 share one body and behave identically here.
            case 16:
            case 17: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((FollowListImportSheet)this.secondary).owner);
                return Unit.INSTANCE;
            }
            case 18: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NavigationHostHolderE)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 19: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((MiscModuleSheet)this.secondary).owner);
                return Unit.INSTANCE;
            }
            // Instead of binding, cases 20 and 22 ask the holder's owner or coordinator to restore
            // its entry for the key. Cases 41 to 44 do the same through restore on a controller or
            // factory.
            case 20: {
                ((InternalOnlyPostDebugSheet)this.secondary).owner.restoreEntry((ComposeScopeKey)this.primary);
                return Unit.INSTANCE;
            }
            case 21: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((InternalWebviewSheet)this.secondary).owner);
                return Unit.INSTANCE;
            }
            case 22: {
                ((PostCoordinatorHolder)this.secondary).coordinator.restoreEntry((ComposeScopeKey)this.primary);
                return Unit.INSTANCE;
            }
            case 23: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((OnboardingHostC)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 24: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NuxCommunityPickerModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 25: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NuxCommunityPickerV2CommunityDetailModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 26: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NuxCommunityPickerV2Module)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 27: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NuxCommunityPickerV2FollowEditModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 28: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((TextFeedProfileCardViewerModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 29: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((ProfileFieldHolder)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 30: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((EditProfileFullnameModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 31: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((EditProfileUsernameModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 32:
            case 33: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((QpFollowImportModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 34: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((DeferredNameModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 35: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((SuggestedUsersSheetModule)this.secondary).config);
                return Unit.INSTANCE;
            }
            case 36: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((ScreenHolder)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 37: {
                // Binds the key to the screen host, then dispatches the take-a-break settings key
                // on that same host; the dispatch always runs after the bind.
                CompositionView compositionView = ((ScreenHolder)this.secondary).host;
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, compositionView);
                ContextActions.dispatch(compositionView, TakeABreakSettingsKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 38: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((AddProfileCreationModule)this.secondary).flowHandler);
                return Unit.INSTANCE;
            }
            case 39: {
                // Refreshes the parent only when its current key equals primary, so an action
                // captured for one screen does nothing once another key is current.
                AccountSwitcher2 accountSwitcher2 = ((ReactionListRoute)this.secondary).parent;
                if (Preconditions.areEqual(accountSwitcher2.currentKey(), this.primary)) {
                    accountSwitcher2.refresh();
                }
                return Unit.INSTANCE;
            }
            case 40: {
                // Returns a Boolean, not Unit: whether primary is among the items of the
                // destination host's state, read through ViewMathUtils.getListValue at call time.
                return ViewMathUtils.getListValue(((ShareToFoaUpsellDestination)this.secondary).host.state.items).contains(this.primary);
            }
            case 41: {
                ((ThreadHost2)this.secondary).controller.restore((ComposeScopeKey)this.primary);
                return Unit.INSTANCE;
            }
            case 42: {
                ((FeedOverlayModule)this.secondary).factory.restore((ComposeScopeKey)this.primary);
                return Unit.INSTANCE;
            }
            case 43: {
                ((ControllerHolderA)this.secondary).controller.restore((ComposeScopeKey)this.primary);
                return Unit.INSTANCE;
            }
            case 44: {
                ((ControllerHolderB)this.secondary).controller.restore((ComposeScopeKey)this.primary);
                return Unit.INSTANCE;
            }
            case 45: {
                CollectionUtils4.consume(this.primary);
                ((AccountSwitcher2)this.secondary).refresh();
                return Unit.INSTANCE;
            }
            case 46: {
                // Disposes the banner state, then disables the flag on primary; case 10 does the
                // same disposal but consumes primary instead.
                DisposableUtils.dispose((BannerStateHolder)this.secondary);
                InteropHelpers.disableFlag(this.primary);
                return Unit.INSTANCE;
            }
            case 47: {
                // Acts only when the thread state holds a pending emoji. It builds a game key
                // carrying that emoji and the entry point "EMOJI_MESSAGE", then dispatches it on
                // the community controller's host. With no pending emoji nothing is dispatched,
                // and Unit.INSTANCE is still returned.
                String string = ((ThreadState3)this.secondary).pendingEmoji;
                if (string != null) {
                    AccountSwitcher2 accountSwitcher2 = ((CommunityController)this.primary).host;
                    BasketballGameKey basketballGameKey = new BasketballGameKey();
                    basketballGameKey.emoji = string;
                    basketballGameKey.entryPoint = "EMOJI_MESSAGE";
                    // The volatile write sits between filling the key's fields and dispatching it.
                    // Cases 92, 102 and 105 use the same placement before handing their new object
                    // on.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ContextActions.dispatch(accountSwitcher2, basketballGameKey);
                }
                return Unit.INSTANCE;
            }
            // Five kinds share this body and bind the key directly to the AccountSwitcher2 in
            // secondary rather than to a field of a holder.
            case 48: 
            case 49: 
            case 75: 
            case 76: 
            case 77: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, (AccountSwitcher2)this.secondary);
                return Unit.INSTANCE;
            }
            case 50: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NavigationHostHolderF)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 51: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NavigationHostHolderG)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 52: 
            case 53: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NavigationHostHolderH)this.secondary).host);
                return Unit.INSTANCE;
            }
            // Same two calls as the default branch in the opposite order: the flag on primary is
            // disabled before secondary is reset.
            case 54: {
                InteropHelpers.disableFlag(this.primary);
                SessionProvider5.reset(this.secondary);
                return Unit.INSTANCE;
            }
            case 56: {
                // Observer registration on the key's lifecycle host comes before the A04 call on
                // the same key's saved-state registry.
                ComposeScopeKey composeScopeKey = (ComposeScopeKey)this.primary;
                composeScopeKey.lifecycleHost.observers.addObserver((LifecycleObserver)this.secondary);
                composeScopeKey.getSavedStateRegistry().A04("permalink_inline_composer_host_save_probe");
                return Unit.INSTANCE;
            }
            case 58: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((AboutSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 59: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((NavigationHostHolderC)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 60: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((ArchivedModule)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 61: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((BlockedUserSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 62: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((CloseThreadsMutedProfilesRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 63: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((CloseThreadsSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 64: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((DeleteProfileSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 65: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((DeleteProfileSheetRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 66: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((FollowAndInviteSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 67: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((ManageInfoSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 68: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((OnlineStatusSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 69: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((PodcastRssFeedSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 70: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((PodcastSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 71: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((RestrictedUserSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 72: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((SavedFeedModule)this.secondary).host);
                return Unit.INSTANCE;
            }
            case 73: 
            case 74: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((SettingsGraphImportRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 78: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((SoundSettingsRoute)this.secondary).navigator);
                return Unit.INSTANCE;
            }
            case 79: {
                ScreenModelBinder.bind((ComposeScopeKey)this.primary, ((YourLikesModule)this.secondary).host);
                return Unit.INSTANCE;
            }
            // Reconfigures the composer's bottom sheet. It calls A0M(true) on the behavior and
            // computes the maximum sheet height once. That same value goes to A0G and to the
            // container's setMaxHeight, then the sheet layout is updated and layout is requested
            // on the coordinator. The container and coordinator fields may be null; those steps
            // are then skipped, while the behavior calls and the layout update still run.
            case 80: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)this.primary;
                bottomSheetBehavior.A0M(true);
                TextComposerFragment textComposerFragment = (TextComposerFragment)this.secondary;
                int n = TextComposerFragment.getMaxSheetHeight(textComposerFragment);
                bottomSheetBehavior.A0G(n);
                TextComposerFragment.updateSheetLayout(textComposerFragment);
                ConstraintLayout constraintLayout = textComposerFragment.bottomSheetContainer;
                if (constraintLayout != null) {
                    constraintLayout.setMaxHeight(n);
                }
                View bottomSheetCoordinatorLayout = textComposerFragment.bottomSheetCoordinatorLayout;
                if (bottomSheetCoordinatorLayout != null) {
                    bottomSheetCoordinatorLayout.requestLayout();
                }
                return Unit.INSTANCE;
            }
            // Builds the retry payload. It takes a JSONObject from the JSON source and adds
            // retry_attempt_id from the snapshot id and tab_id from its status value.
            // CollectionUtils.putJson then attaches the snapshot name under
            // parent_flow_attempt_id, and that call's result is returned. A JSONException from put
            // is rethrown unchanged through sneakyThrow, so invoke() need not declare it.
            case 82: {
                DataSnapshot dataSnapshot = (DataSnapshot)this.primary;
                try {
                    JSONObject jSONObject = ((JsonSource)this.secondary).json().put("retry_attempt_id", dataSnapshot.id).put("tab_id", dataSnapshot.status.value);
                    return CollectionUtils.putJson(dataSnapshot.name, "parent_flow_attempt_id", jSONObject);
                } catch (JSONException e) {
                    // sneakyThrow never returns. The throw keyword only tells the compiler that
                    // this path ends, so no return is needed after the catch.
                    throw sneakyThrow(e);
                }
            }
            case 83: {
                ((IgdsButton)this.secondary).setStyle((ButtonStyle3)this.primary);
                return Unit.INSTANCE;
            }
            case 84: {
                ((IgdsButton)this.secondary).setSize((ButtonSize)this.primary);
                return Unit.INSTANCE;
            }
            // Clears the view's click listener only when the component currently has a listener;
            // if it has none, the view is left untouched.
            case 85: {
                ClickableComponent clickableComponent = (ClickableComponent)this.secondary;
                if (clickableComponent.listener != null) {
                    View view = (View)this.primary;
                    view.setOnClickListener(null);
                }
                return Unit.INSTANCE;
            }
            // Creates a new LithoView from the context in primary, hands it with the parent group
            // to ShimmerAdapterHelper.attach, and returns the new view to the caller.
            case 86: {
                Context context = (Context)this.primary;
                LithoView lithoView = new LithoView(context, null);
                ShimmerAdapterHelper.attach(lithoView, (ViewGroup)this.secondary);
                return lithoView;
            }
            case 87: {
                ((LifecycleOwner2)this.primary).addSource((SourceHandle)this.secondary);
                return Unit.INSTANCE;
            }
            // Forwards a click: the listener in primary receives the view in secondary as the
            // clicked view.
            case 89: {
                ((View.OnClickListener)this.primary).onClick((View)this.secondary);
                return Unit.INSTANCE;
            }
            // Unregisters primary from the store's listener list. CopyOnWriteArrayList.remove
            // leaves any iteration already in progress working on its old snapshot. Removing an
            // object that is not in the list just returns false, so running this twice changes
            // nothing. Cases 91, 114 and 116 to 119 use the same pattern on other lists.
            case 90: {
                DailyLimitUseCaseStore dailyLimitUseCaseStore = (DailyLimitUseCaseStore)this.secondary;
                CopyOnWriteArrayList list = dailyLimitUseCaseStore.listeners;
                list.remove(this.primary);
                return Unit.INSTANCE;
            }
            case 91: {
                CopyOnWriteArrayList list = ((ReminderListenerRegistry)this.secondary).listeners;
                list.remove(this.primary);
                return Unit.INSTANCE;
            }
            // Creates a binding of the session and attribution and adds it to the
            // SessionRegistry's bindings. It returns the binding, so the caller holds the same
            // object the registry now lists.
            case 92: {
                UserSession userSession = (UserSession)this.secondary;
                SessionAttribution sessionAttribution = (SessionAttribution)this.primary;
                SessionBinding sessionBinding = new SessionBinding();
                sessionBinding.session = userSession;
                sessionBinding.attribution = sessionAttribution;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SessionRegistry.get().bindings.add(sessionBinding);
                return sessionBinding;
            }
            // Builds a session-based blocking mode for the focus window and returns what
            // AppBlockingStatusProvider.createMode makes of it, with a BlockingModeAction built
            // from the provider and 122. Case 94 follows the same path but builds a reminder-based
            // mode backed by a new ReminderListenerRegistry and passes 123.
            case 93: {
                AppBlockingStatusProvider appBlockingStatusProvider = (AppBlockingStatusProvider)this.secondary;
                UserSession userSession = appBlockingStatusProvider.userSession;
                FocusWindowContext focusWindowContext = (FocusWindowContext)this.primary;
                BlockingMode blockingMode = new SessionBlockingMode(userSession, focusWindowContext);
                return AppBlockingStatusProvider.createMode(
                    blockingMode,
                    appBlockingStatusProvider,
                    focusWindowContext,
                    new BlockingModeAction(appBlockingStatusProvider, 122)
                );
            }
            case 94: {
                AppBlockingStatusProvider appBlockingStatusProvider = (AppBlockingStatusProvider)this.secondary;
                UserSession userSession = appBlockingStatusProvider.userSession;
                ReminderListenerRegistry reminderListenerRegistry = ReminderListenerRegistry.create(userSession);
                FocusWindowContext focusWindowContext = (FocusWindowContext)this.primary;
                BlockingMode blockingMode = new ReminderBlockingMode(userSession, reminderListenerRegistry, focusWindowContext);
                return AppBlockingStatusProvider.createMode(
                    blockingMode,
                    appBlockingStatusProvider,
                    focusWindowContext,
                    new BlockingModeAction(appBlockingStatusProvider, 123)
                );
            }
            // Binds the view to the mapping through the shared Helper.instance, with both boolean
            // options false, and returns the result of that bind.
            case 95: {
                View view = (View)this.primary;
                Mapping mapping = (Mapping)this.secondary;
                Helper helper = Helper.instance;
                return Helper.bind(view, mapping, helper, false, false);
            }
            // Clears the reference and then, if a view is present, asks it to lay out again. Case
            // 97 does the same with the two slots swapped, matching the layout chosen by the third
            // constructor.
            case 96: {
                ((AtomicReference)this.primary).set(null);
                View view = (View)this.secondary;
                if (view != null) {
                    view.requestLayout();
                }
                return Unit.INSTANCE;
            }
            case 97: {
                ((AtomicReference)this.secondary).set(null);
                View view = (View)this.primary;
                if (view != null) {
                    view.requestLayout();
                }
                return Unit.INSTANCE;
            }
            // Prepares a map state. It unwraps primary into the state, then wraps secondary first
            // in a SwitchedStateAction built with 500 and then in a SwitchLifecycleObserver of
            // kind 18. That observer is stored on the state and then registered with the state's
            // own lifecycle, and the state is returned.
            case 98: {
                Object object = CollectionUtils.unwrap(this.primary);
                Object object2 = this.secondary;
                HatchMapState hatchMapState = (HatchMapState)object;
                SwitchedStateAction switchedStateAction = SwitchedStateAction.create(object2, 500);
                SwitchLifecycleObserver switchLifecycleObserver = new SwitchLifecycleObserver(switchedStateAction, 18);
                hatchMapState.observer = switchLifecycleObserver;
                CollectionUtils.registerLifecycleObserver(switchLifecycleObserver, hatchMapState.lifecycle);
                return hatchMapState;
            }
            // Clears the navigation stack only when its current key equals primary: if the current
            // key is B while primary holds A, clear is not called. Kinds 100, 101 and 112 share
            // this body, and case 107 applies the same test using the file viewer's nav key.
            case 100: 
            case 101: 
            case 112: {
                NavigationController navigationController = (NavigationController)this.secondary;
                ScreenKey screenKey = navigationController.currentKey();
                Object object = this.primary;
                if (Preconditions.areEqual(screenKey, object)) {
                    navigationController.clear();
                }
                return Unit.INSTANCE;
            }
            // Shares the text held in secondary through the navigation controller. The text is
            // checked for null before the request is built, so a missing text never reaches
            // ShareLauncher.
            case 102: {
                NavigationController navigationController = (NavigationController)this.primary;
                String text = ((ShareTextHolder)this.secondary).text;
                Preconditions.requireNonNull(text);
                TextShareRequest textShareRequest = new TextShareRequest();
                textShareRequest.text = text;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ShareLauncher.launch(textShareRequest, navigationController);
                return Unit.INSTANCE;
            }
            // Disables the flag on secondary before running the holder's action, so the flag is
            // already off while the action runs.
            case 103: {
                InteropHelpers.disableFlag(this.secondary);
                ActionHolder actionHolder = (ActionHolder)this.primary;
                actionHolder.action.invoke();
                return Unit.INSTANCE;
            }
            case 105: {
                NavigationController navigationController = (NavigationController)this.secondary;
                ShareMedia shareMedia = (ShareMedia)this.primary;
                MediaShareRequest mediaShareRequest = new MediaShareRequest();
                mediaShareRequest.media = shareMedia;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ShareLauncher.launch(mediaShareRequest, navigationController);
                return Unit.INSTANCE;
            }
            // Resets the comparator holder, then passes secondary to NavigationController.handle.
            // Cases 109 to 111 likewise run a reset or consume step before calling handle.
            case 106: {
                ((VoiceComparatorHolder)this.primary).reset();
                NavigationController.handle(this.secondary);
                return Unit.INSTANCE;
            }
            case 107: {
                NavigationController navigationController = (NavigationController)this.secondary;
                ScreenKey screenKey = navigationController.currentKey();
                Object object = ((HatchFileViewerViewModel)this.primary).navKey;
                if (Preconditions.areEqual(screenKey, object)) {
                    navigationController.clear();
                }
                return Unit.INSTANCE;
            }
            // Returns a Boolean that is true only when all of these hold: the app lifecycle is at
            // least STARTED; the view is attached to a window, shown and has window focus; the
            // controller has a current key; and that key is neither a bottom-sheet nor an overlay
            // key. For example, an attached, visible, focused view with a HatchOverlayNavKey
            // current yields false.
            case 108: {
                NavigationController navigationController = (NavigationController)this.primary;
                boolean bl = false;
                ScreenKey screenKey = navigationController.currentKey();
                AppLifecycleOwner appLifecycleOwner = HatchServiceLocator.instance.lifecycleOwner;
                AppLifecycle appLifecycle = appLifecycleOwner.lifecycle();
                // The lifecycle test comes first, so while the app is below STARTED the view is
                // never inspected and the result stays false.
                if (appLifecycle.isAtLeast(LifecycleState.STARTED)) {
                    View view = (View)this.secondary;
                    if (view.isAttachedToWindow() && view.isShown() && view.hasWindowFocus() && screenKey != null
                            && !(screenKey instanceof HatchBottomSheetNavKey) && !(screenKey instanceof HatchOverlayNavKey)) {
                        bl = true;
                    }
                }
                return bl;
            }
            case 109: {
                SessionProvider5.reset(this.primary);
                NavigationController.handle(this.secondary);
                return Unit.INSTANCE;
            }
            case 110: 
            case 111: {
                CollectionUtils4.consume(this.secondary);
                NavigationController.handle(this.primary);
                return Unit.INSTANCE;
            }
            // Stores secondary in the AtomicReference in primary, replacing whatever it held;
            // cases 96 and 97 set such a reference back to null.
            case 113: {
                ((AtomicReference)this.primary).set(this.secondary);
                return Unit.INSTANCE;
            }
            case 114: {
                CopyOnWriteArrayList list = ((Notifier)this.secondary).observers;
                list.remove(this.primary);
                return Unit.INSTANCE;
            }
            // Creates and returns a new Notifier from the analytics provider and report config,
            // with null as the third argument and the version string "v3".
            case 115: {
                return new Notifier((AnalyticsProvider2)this.primary, (ReportConfig)this.secondary, null, "v3");
            }
            case 116: {
                CopyOnWriteArrayList list = ((ActiveSession)this.secondary).observers;
                list.remove(this.primary);
                return Unit.INSTANCE;
            }
            case 117: {
                CopyOnWriteArrayList list = ((ActiveSession)this.secondary).listeners;
                list.remove(this.primary);
                return Unit.INSTANCE;
            }
            case 118: {
                CopyOnWriteArrayList list = ((ScreenTimeIntervalTracker)this.secondary).stateListeners;
                list.remove(this.primary);
                return Unit.INSTANCE;
            }
            case 119: {
                CopyOnWriteArrayList list = ((ScreenTimeIntervalTracker)this.secondary).eventListeners;
                list.remove(this.primary);
                return Unit.INSTANCE;
            }
            // Case 120 has no body and no break, so control leaves the switch and runs the
            // inflation below. It is the only kind that gets there.
            case 120: 
        }
        // Inflates the gallery grid with primary as the parent but attachToRoot false. The parent
        // supplies layout parameters, while the returned view is not added to it.
        View view = ((LayoutInflater)this.secondary).inflate(R.layout.gallery_grid, (ViewGroup)this.primary, false);
        Preconditions.requireNonNullView(view);
        return view;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // is. At the call site T is inferred as RuntimeException, which lets a checked exception
        // pass without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
