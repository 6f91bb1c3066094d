/*
 * Packs many small zero-argument actions into one Function0 whose invoke branches on an integer
 * type code and casts three final Object slots to whatever that branch needs. A caller builds it
 * with a type and up to three captured values, and each later invoke runs the same branch on those
 * values. Most branches act on views, navigation, logging or state holders and return
 * Unit.INSTANCE. A few return a computed value instead: a Boolean, a formatted message, a text
 * measurer, a GameSection or a new View.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.usecases.videosegments.ClipsVideoSegmentsUseCase;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;
import com.dalnera.ui.widget.loadmore.LoadMoreButton;
import com.dalnera.ui.widget.spinner.SpinnerImageView;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityResultSuccess;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductDetailsPriceAction extends LambdaBase implements Function0 {
	/**
	 * The three slots have no fixed meaning; each branch of invoke casts them to its own types, so
	 * a wrong type code for the captured values fails with ClassCastException.
	 */
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	/**
	 * Chosen once at construction; values not handled by an explicit case, negatives included,
	 * fall to the default branch.
	 */
	public final int type;
	
	/**
	 * Argument order is type, primary, secondary, tertiary; the assignments below run in a
	 * different order but each value lands in its matching field.
	 */
	public ProductDetailsPriceAction(int type, Object primary, Object secondary, Object tertiary) {
		super(0);
		this.type = type;
		this.primary = primary;
		this.tertiary = tertiary;
		this.secondary = secondary;
	}

	/**
	 * Callers that need a result must know the branch: only types 7, 9, 11, 21, 24 and 34 return
	 * something other than Unit.INSTANCE, and type 5 never returns.
	 */
	@Override
	public final Object invoke() {
		// Each type selects one of the lambda bodies merged into this class.
		switch(type) {
			case 0: {
				DrawableHolder drawableholder = (DrawableHolder) primary;
				ViewerModel viewermodel = (ViewerModel) tertiary;
				// The context stays null unless the holder is a Drawable whose callback is a View,
				// so setContext may receive null and must tolerate it.
				boolean z = drawableholder instanceof Drawable;
				Context context = null;
				if(z) {
					android.graphics.drawable.Drawable.Callback callback = ((Drawable)drawableholder).getCallback();
					if(callback instanceof View) {
						context = ((View)callback).getContext();
					}
				}
				viewermodel.setContext(context);
				return Unit.INSTANCE;
			}
			case 1: {
				List list = ((PendingCallbacks) secondary).callbacks;
				int size;
				// The size is read under the list's own monitor so it matches other code that
				// locks the same list, but the lock is released before the check below.
				synchronized(list) {
					size = list.size();
				}
				// The viewer model is cleared only when no callbacks remain pending.
				if(size <= 0)
					((ViewerModel)tertiary).clear();
				return Unit.INSTANCE;
			}
			case 2: {
				((ProgressBar) primary).setIndeterminateDrawable((Drawable) secondary);
				return Unit.INSTANCE;
			}
			case 3: {
				ItemModel itemmodel = (ItemModel) secondary;
				ActionEnvironment actionenvironment = (ActionEnvironment) tertiary;
				// The card is bound before the attacher attaches the container, so the container
				// joins the hierarchy with the item already bound.
				CardActions.bindCard(actionenvironment.cards, itemmodel);
				actionenvironment.attacher.attach((ViewGroup) primary);
				return Unit.INSTANCE;
			}
			case 4: {
				((BiInvoker) (ComposeLambdaCast) tertiary).invoke(primary, secondary);
				return Unit.INSTANCE;
			}
			case 5: {
				// Type 5 throws on every call with the message settingUp and produces no result.
				throw new NullPointerException("settingUp");
			}
			case 6: {
				BiInvoker invoker = (BiInvoker) tertiary;
				// A null invoker makes this branch a no-op, but a present invoker with a null
				// secondary value throws; the arguments go as secondary first, then primary.
				if (invoker != null) {
					Object value = secondary;
					if (value == null) {
						throw Exceptions.nullValue();
					}
					invoker.invoke(value, primary);
				}
				return Unit.INSTANCE;
			}
			case 7: {
				// Worked example: primary size 3, secondary size 5 and tertiary size 7 give the
				// counts 3 injected, 5 remainder and 7 - 5 = 2 deduped.
				int injectedCount = MathUtil.listSize(primary);
				int size = ((List) secondary).size();
				return LogMessages.format("[SPLIT_TIMELINE] remainder first result: ", " injected + ", " remainder item(s), deduped ", injectedCount, size, MathUtil.listSize(tertiary) - size);
			}
			case 8: {
				BiInvoker invoker = (BiInvoker) secondary;
				CallbackTarget target = (CallbackTarget) (CaptureListenerH) primary;
				CallbackUtils.dispatch(target.owner, invoker, target.key);
				ComposerUtils.consume(tertiary);
				return Unit.INSTANCE;
			}
			case 9: {
				// The Boolean is autoboxed so the branch can share the Object return type of
				// invoke.
				return Boolean.valueOf(((ContextPredicate)primary).isEnabled((Context)secondary, (UserSession)tertiary));
			}
			case 10: {
				((ScrollAwayHeaderState) primary).setScrollOffset(0.0f);
				((FeedPagerState) secondary).setPosition(0.0f);
				FeedPagerState feedpagerstate = (FeedPagerState) tertiary;
				if (feedpagerstate != null) {
					feedpagerstate.setPosition(0.0f);
				}
				return Unit.INSTANCE;
			}
			case 11: {
				ActionState2 actionstate2 = (ActionState2) secondary;
				// Returns false without touching listeners unless the state is both ready and
				// active.
				if (!actionstate2.isReady() || !actionstate2.isActive()) {
					return false;
				}
				ActionHolder4 actionholder4 = (ActionHolder4) tertiary;
				NavigationHost navigationhost = (NavigationHost) primary;
				 ScreenListener screenlistener = actionholder4.listener;
				// Any previous listener is detached before the new one is registered, so the
				// holder keeps at most one live listener.
				if (screenlistener != null) {
					screenlistener.detach();
				}
				long timestamp = actionstate2.timestamp;
				BundleReader bundle = actionstate2.bundle;
				 ScreenListener screenlistener2 =  new ScreenListener(bundle, navigationhost, actionholder4, timestamp);
				navigationhost.register(screenlistener2);
				// The holder keeps the new listener so the next call can detach it.
				actionholder4.listener = screenlistener2;
				return true;
			}
			case 12: {
				UserSession userSession = (UserSession) tertiary;
				// The event is logged before the object set is fetched and the filter screen
				// opened.
				FilterLogger.log((AnalyticsLogger10) primary, userSession, "manage_filter");
				GarvoriaObjectSet garvoriaObjectSet = GarvoriaRegistry.get(userSession, false);
				FilterSettingsParams filterParams = new FilterSettingsParams(null, null, null, null, null, null, null, null, false, false, false);
				FilterSettingsModule module = new FilterSettingsModule(filterParams, null, null, null, null, null, null, null, null, null);
				LinkedHashMap params = ComposerUtils.newLinkedHashMap();
				Boolean alreadyFiltered = true;
				// Tracks the single required parameter; setting bit 0 right after the flag is
				// stored makes nextClearBit(0) return 1, so the missing-parameter throw is not
				// reached.
				BitSet requiredParams = new BitSet(1);
				ParamMaps.putFlag(StringTable.get(372), params, false);
				requiredParams.set(0);
				if (requiredParams.nextClearBit(0) < 1) {
					throw Exceptions.missingRequiredParams();
				}
				LinkedHashMap convertedParams = ComposerUtils.newLinkedHashMap();
				Iterator iterator = ComposerUtils.entryIterator(params);
				// Each raw entry is converted through FilterParamMapper into a second map; both
				// the converted map and a copy of the raw map go into the navigation options.
				while (iterator.hasNext()) {
					Map.Entry entry = ComposerUtils.nextEntry(iterator);
					ParamMaps.putConverted(entry.getKey(), convertedParams, entry, FilterParamMapper.INSTANCE);
				}
				Map paramsCopy = MapUtils.copy(params);
				String screenId = StringTable.get(309);
				NavigationOptions navigationOptions = new NavigationOptions(alreadyFiltered, null, screenId, null, null, paramsCopy, convertedParams, null, 719983200, 0L, true);
				Context context = (Context) secondary;
				GarvoriaModule[] modules = {module};
				// The module array is copied into a fresh one-element array before being passed to
				// navigate.
				navigationOptions.navigate(context, garvoriaObjectSet, Arrays.copyOf(modules, 1));
				return Unit.INSTANCE;
			}
			case 13: {
				Object obj = tertiary;
				// The call happens only when both tertiary and primary are non-null; otherwise the
				// branch does nothing.
				if(obj != null) {
					Object obj1 = primary;
					if(obj1 != null)
						IteratorUtils.invokeWith(secondary,obj,obj1);
				}
				return Unit.INSTANCE;
			}
			case 14: {
				Object obj;
				// Worked example: a primary list of size 2 selects tertiary, while size 0 or 1
				// selects secondary.
				if(MathUtil.listSize(primary) > 1)
					obj = tertiary;
				else
					obj = secondary;
				ComposerUtils.consume(obj);
				return Unit.INSTANCE;
			}
			case 15: {
				PermalinkScreenCoordinator permalinkscreencoordinator = (PermalinkScreenCoordinator)tertiary;
				Object obj = primary;
				Object obj1 = secondary;
				// The posted OptionRowAction carries its own type code 2 and receives secondary
				// and primary in that order.
				PermalinkPaginator.postFromCoordinator(permalinkscreencoordinator,new OptionRowAction(2, obj1, obj,permalinkscreencoordinator));
				return Unit.INSTANCE;
			}
			case 16: {
				Drawable drawable = (Drawable)secondary;
				// A null drawable skips binding entirely.
				if(drawable != null)
					((ViewBinderHost)tertiary).bind((Context)primary,drawable);
				return Unit.INSTANCE;
			}
			case 17: {
					UserSession session = (UserSession)tertiary;

	AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10)primary;
	// Both values are checked before logging so a missing session or logger fails here with
	// NullPointerException instead of inside the logger.
	Objects.requireNonNull(session);
	Objects.requireNonNull(analyticsLogger);

	EntryPointLogger.logEntryPointEvent(ScreenDestination.DEFAULT,analyticsLogger,session);

				ComposerUtils.consume(secondary);
				return Unit.INSTANCE;
			}
			case 18: {
				Activity activity = (Activity)primary;
				// A null activity turns the launch into a no-op.
				if(activity != null) {
					UserSession session = (UserSession)tertiary;

					ActivityLauncher.launch(activity,((SettingsNavigationProvider)secondary).getPrimary(),session);

				}
				return Unit.INSTANCE;
			}
			case 19: {
				Context context = (Context)primary;
				if(context != null) {
					UserSession session = (UserSession)tertiary;
					NavigationHost navigationHost = ((SettingsNavigationProvider)secondary).getPrimary();
					// The eligibility result is kept as 0 or 1 and reused both as the boolean
					// flags of the options and as the last argument of openScreen.
					int allowed = ParcelObjectReader.isAllowed(session,navigationHost) ? 1 : 0;
					EmptyMap emptyParams = EmptyMap.INSTANCE;
					LinkedHashMap params = ComposerUtils.newLinkedHashMap();
					Boolean alreadyFiltered = allowed != 0;
					// A negative result from merging the empty parameter map is treated as missing
					// required parameters.
					if (GarvoriaNavigation.mergeParams(params, emptyParams) < 0) {
						throw Exceptions.missingRequiredParams();
					}
					LinkedHashMap convertedParams = ComposerUtils.newLinkedHashMap();
					Iterator iterator = ComposerUtils.entryIterator(params);
					while (iterator.hasNext()) {
						Map.Entry entry = ComposerUtils.nextEntry(iterator);
						ParamMaps.putConverted(entry.getKey(), convertedParams, entry, SettingsMapper.INSTANCE);
					}
					Map paramsCopy = MapUtils.copy(params);
					NavigationOptions navigationOptions = new NavigationOptions(alreadyFiltered, null, "com.garvoria.www.threads.settings.teen_safety_settings", null, null,
							paramsCopy, convertedParams, null, 719983200, 0L, allowed != 0);
					GarvoriaObjectSet createGarvoriaParams = GarvoriaParamsFactory.createGarvoriaParams(navigationHost,session);
					// The page title comes from a string resource of the caller's context, so it
					// follows that context's locale.
					String title = context.getResources().getString(2131956371);
					Boolean showBack = false;
					SettingsPageParams pageParams = new SettingsPageParams(null, null, showBack, null, null, title, null, null, false, false);

					GarvoriaNavigation.openScreen(context,navigationOptions,new SettingsAction(pageParams,null),createGarvoriaParams,allowed);
				}
				return Unit.INSTANCE;
			}
			
			case 20: {
				UserSession session = (UserSession)tertiary;
				Context context = (Context)primary;

				ThreadsLogoutUpsellSource source = new ThreadsLogoutUpsellSource(session,context,"THREADS_LOGOUT_UPSELL");
				 Function1 function = new DispatchingFunction1(secondary, 22);
				// The callback, override and logging all run only when the upsell source reports
				// itself enabled; otherwise nothing happens.
				if (source.enabled) {
					function.invoke("THREADS_LOGOUT_UPSELL");
					UserSession userSession = source.session;

UpsellManager.getInstance(userSession).setOverride("THREADS_LOGOUT_UPSELL");
UpsellLogger.logEvent(userSession,"THREADS_LOGOUT_UPSELL");
				}

				return Unit.INSTANCE;
			}
			case 21: {
				List list = (List)secondary;
				TextSpanState state = (TextSpanState)tertiary;
				// The state is cast to PogDrawable to read its context, so this branch requires a
				// state object of that type.
				Context context = ((PogDrawable)state).context;
				List list2 = state.styles;
				UserSession session = state.session;
				boolean reversed = state.reversed;
				boolean trimmed = state.trimmed;

				ParcelObjectReader.validateSpans(list,context,session);

				// One start and one end slot per span entry; the same arrays go to the builder and
				// then to the measurer.
				int[] starts = new int[list.size()];
				int[] ends = new int[list.size()];

				SpannableStringBuilder builtSpannable = SpannableBuilder.build(context
				 ,session
				 ,list
				 ,null
				 ,list2
				 ,starts
				 ,ends
				 ,reversed
				 ,trimmed);
				 
				SpannableFormatter.format(builtSpannable);


				Objects.requireNonNull(builtSpannable);

				Spannable newSpannable = state.apply(builtSpannable);

				// A transformed text of a different length is discarded, because the start and end
				// offsets were computed against the built text; the built text is used instead.
				if(newSpannable.length() != builtSpannable.length()) {
					newSpannable = null;
				}
				Spannable resultSpannable = newSpannable == null ? builtSpannable : newSpannable;

				TextPaint paint = (TextPaint)primary;

				return new SpannableTextMeasurer(resultSpannable,paint,starts,ends);
			}
			case 22: {
				((Resources)tertiary).updateConfiguration((Configuration) primary, (DisplayMetrics) secondary);
				return Unit.INSTANCE;
			}
			case 23: {
				ClipsSession clipStuff = (ClipsSession) tertiary;
				ClipsVideoSegmentsUseCase clipsVideoUseCase = clipStuff.useCase;
				SegmentSource segmentSource = (SegmentSource) primary;
				List segments = (List) secondary;
				// Forwards the captured source and segment list to the session's use case.
				clipsVideoUseCase.updateSegments(segmentSource,segments);
				return Unit.INSTANCE;
			}
			case 24: {
				GameSection section = (GameSection) secondary;
				Set gameTypes = (Set) primary;
				// Each category present in the set replaces that part of the section with its
				// fixed target; absent categories keep the section's existing source.
				PopularGamesSource popularGames = gameTypes.contains(GameCategory.POPULAR_GAMES) ? PopularGamesTarget.INSTANCE : section.popularGames;
				AllGamesSource allGames = gameTypes.contains(GameCategory.ALL_GAMES) ? AllGamesTarget.INSTANCE : section.allGames;
            	// A new section is returned rather than mutating the captured one; note the
            	// constructor takes all games first, then popular games.
            	return new GameSection(allGames, popularGames);
			}
			case 25: {
				ImageLoadState3 imageLoadState = (ImageLoadState3) tertiary;
				// Marked loaded before anything else, so the flag is set even when the view or
				// visibility is missing.
				imageLoadState.loaded = true;
				View view = (View) primary;
				if (view != null){
					Number visibility = (Number) secondary;
					// Visibility is applied only when both the view and the number are present.
					if (visibility != null) {
						ViewVisibilityHelper.setVisibility(view, visibility.intValue(), 356154651);
					}
				}

				// The ready callback fires only when nothing is still pending and a callback is
				// registered.
				if (!imageLoadState.pending) {
					ImageReadyCallback imageCallback = imageLoadState.holder.callback;
					if (imageCallback != null) {
						imageCallback.onImageReady();
					}
				}
				return Unit.INSTANCE;
			}
			case 26: {
				LockHolder lockHolder = (LockHolder) secondary;
				LockHolder lockHolder2 = LockHolder.EMPTY;
				Object obj = lockHolder.lock;
				// Items are removed under the holder's lock so removal does not interleave with
				// other code locking the same object.
				synchronized(obj) {
					ImageRequestHolder2 imageRequestHolder2 = (ImageRequestHolder2) tertiary;
					CollectionHelpers.removeIf(imageRequestHolder2.items, new ActionLambda14(primary, 9));
				}
				return Unit.INSTANCE;
			}
			case 27: {
            	// Set.add returns true only the first time LOADED is inserted, so the function
            	// runs at most once per set.
            	if (((Set) tertiary).add(LoadState.LOADED)) {
                	((Function1) primary).invoke(secondary);
            	}
            	return Unit.INSTANCE;
			}
			case 28: {
				ImageView imageView = (ImageView) primary;
				StringFlagHolder stringFlagHolder = (StringFlagHolder) secondary;
				if (stringFlagHolder != null) {
					// The flag is cleared first, even when the view is not attached.
					stringFlagHolder.selected = false;
				}
				// The follow-up work is posted to the main thread only for an attached view.
				if (ImageUtils.isAttached(imageView)) {
					ImageUtils.mainThread.post(new ValueSupplier4(imageView, 3));
				}
				Drawable drawable = ((ImageComponent) tertiary).drawable;
				// An animated drawable is stopped before being detached from the view.
				if (drawable instanceof AnimatedDrawable) {
					 ((AnimatedDrawable) drawable).stop();
				}
				imageView.setImageDrawable(null);
				return Unit.INSTANCE;
			}
			case 29: {
				ExpandedPictureState expandedPictureState = (ExpandedPictureState) tertiary;
				ExpandedPictureViewHolder expandedPictureViewHolder = (ExpandedPictureViewHolder) primary;
				View view = (View) secondary;
					Objects.requireNonNull(view);
				ExpandedLayoutHelper expandedLayoutHelper = expandedPictureViewHolder.dialog;
				View hostView = expandedPictureViewHolder.hostView;
				// The message is set before the dialog is shown, then the view is bound and the
				// state marked not dirty.
				expandedLayoutHelper.setMessage(hostView.getContext().getString(2131965235));
				DialogPresenter.show(expandedLayoutHelper);
				ExpandedPictureState.bindView(view, expandedPictureViewHolder);
				expandedPictureState.dirty = false;
				return Unit.INSTANCE;
			}
			case 30: {
				PopupWindow popupWindow = (PopupWindow) tertiary;
				ExpandedPictureViewHolder expandedPictureViewHolder = (ExpandedPictureViewHolder) secondary;
				Context context = (Context) primary;
				// Shows the popup below the holder's anchor with no horizontal offset and a
				// vertical offset equal to the floating-window dimension in pixels.
				popupWindow.showAsDropDown(
				expandedPictureViewHolder.anchor
				, 0
				, context.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z)
				, 17);
				return Unit.INSTANCE;
			}
			case 31: {
				ExpandedPictureState expandedPictureState = (ExpandedPictureState) tertiary;
				ExpandedPictureViewHolder expandedPictureViewHolder2 = expandedPictureState.current;
				ExpandedPictureViewHolder expandedPictureViewHolder = (ExpandedPictureViewHolder) secondary;
				// Acts only when the captured holder is still the state's current one; a stale
				// holder is ignored.
				if (expandedPictureViewHolder2 == expandedPictureViewHolder) {
					View view = (View) primary;
					ExpandedPictureState.select(
						expandedPictureViewHolder,
						view.getId()
					);
					TouchListenerHolder touchListenerHolder = expandedPictureState.touchHolder;
					if (touchListenerHolder != null) {
						TouchInterceptorBinder.bind(expandedPictureViewHolder.touchTarget, touchListenerHolder);
					}
					if (expandedPictureState.animated) {
						boolean isExpanded = expandedPictureState.expanded;
						// The show then hide pair runs only when the state is animated, expanded
						// and not locked.
						if (isExpanded && !expandedPictureState.locked) {
							IgSimpleImageView igSimpleImageView = expandedPictureViewHolder.image;
							ViewVisibilityHelper.show(igSimpleImageView, 1835000313);
							ViewVisibilityHelper.hide(igSimpleImageView, -1846855752);
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 32: {
				CalendarCallback calendarCallback = (CalendarCallback) primary;
				Set set = calendarCallback.selectedDays;
				Iterable iterable = (Iterable) secondary;
				// The union is assigned as a new set, and the changed flag is set before the
				// repository is notified.
				Set unionOf = SetFactory.union(iterable, set);
				Objects.requireNonNull(unionOf);
				calendarCallback.selectedDays = unionOf;
				calendarCallback.changed = true;
				MusicHighlightRepository.onSelectionChanged(calendarCallback, (MusicHighlightRepository) tertiary);
				return Unit.INSTANCE;
			}
			case 33: {
				AppRegistry appRegistry = (AppRegistry) primary;
				LedgerEntry ledgerEntry = (LedgerEntry) secondary;
				MediaSession2 mediaSession2 = (MediaSession2) tertiary;
				// Computed before acquiring the permit: true when the current thread does not hold
				// the session lock, and passed to appendEntry.
				boolean z = !mediaSession2.lockHolder.lock.isHeldByCurrentThread();
				// The journal entry is built and appended only when a permit is acquired.
				if (AppRegistry.acquireAppendPermit(appRegistry)) {
					LazyValue2[] te2Values = JournalEntry.FIELDS;
					LedgerType ledgerType = LedgerType.LEDGER;
					AppRegistry.appendEntry(new JournalEntry(ledgerType, null, ledgerEntry, null, null, null, null, null, null, null), null, appRegistry, z, false);
				}
				return Unit.INSTANCE;
			}
			case 34: {
				Context context = (Context) primary;
				// Returns the placeholder view itself, styled with the large spinner, sized by the
				// captured layout params and tagged for logging.
				View placeholder = new SpinnerImageView(Objects.requireNonNull(context));
				ViewVisibilityHelper.applyStyle(placeholder, R.drawable.spinner_large, -671705555);
				LoadMoreButton loadMoreButton = (LoadMoreButton) tertiary;
				placeholder.setLayoutParams((ViewGroup.LayoutParams) secondary);
				String string = context.getResources().getString(2131964538);
				placeholder.setContentDescription(string);
				placeholder.setTag(R.id.ux_logging_loading_view_identifier, loadMoreButton.loggingTag);
				return placeholder;
			}
			case 35: {
				StickerInput.drawSticker((Canvas) primary, (Drawable) secondary);
				return Unit.INSTANCE;
			}
			case 36: {
				Context context = (Context) primary;
				ActionHandler3 emojiPickerCallback = (ActionHandler3) tertiary;
				int i2 = 2131962136;
				// Forwards the context, destination and callback together with a string resource
				// id to the browser opener.
				HatchBrowserDestinationKt.open(context, (HatchDestination) secondary, emojiPickerCallback, i2);
				return Unit.INSTANCE;
			}
			case 37: {
				((BiInvoker) secondary).invoke(((ValueHolderA) primary).value
				,((ValueHolderB) tertiary).index);
				return Unit.INSTANCE;
			}
			case 38: {
				((BiInvoker) secondary).invoke(tertiary,primary);
				return Unit.INSTANCE;
			}
			case 39: {
				IdResolver idResolverParam = (IdResolver)secondary;
				String key = ParamKeys.get(65);
				Object plat_man_obj = idResolverParam.resolve(key);
				if(plat_man_obj == null)
						throw ComposerUtils.requiredNull("Required value was null.");

        		GetFeatureEligibilityOperation eligibilityOperation = (GetFeatureEligibilityOperation)plat_man_obj;

				IdResolver idResolverSuccess = (IdResolver) tertiary;
				// The same key is resolved from both resolvers; a null result from either throws
				// before any check runs.
				plat_man_obj = idResolverSuccess.resolve(key);
				if(plat_man_obj == null)
					throw ComposerUtils.requiredNull("Required value was null.");
        		
				GetFeatureEligibilityResultSuccess eligibilityResultSuccess = (GetFeatureEligibilityResultSuccess)plat_man_obj;

				EligibilityChecker3.tracker.begin();

        		// The flag decides whether a second check runs below.
        		boolean isContextualUnpauseCheck = BooleanHelper2.isTrue(eligibilityOperation.contextualUnpauseCheck);


				EligibilityChecker3.check((AccountSelectorHolder)primary,eligibilityResultSuccess.contextualUnpauseResult,eligibilityOperation.feature, eligibilityResultSuccess.contextualLinkStealEligible,eligibilityResultSuccess.enabled,isContextualUnpauseCheck);
				if(isContextualUnpauseCheck) {
            		// The second check passes null for the unpause result and steal eligibility
            		// and false for the flag, so each request with the flag set triggers two
            		// checks.
            		EligibilityChecker3.check((AccountSelectorHolder)primary,null,eligibilityOperation.feature,null,eligibilityResultSuccess.enabled,false);
        		}

				return Unit.INSTANCE;
				
			}
			case 40: {
				Object obj = primary;
				ComposerUtils.consume(obj);
				return Unit.INSTANCE;
			}
			default: {
				UserSession session = (UserSession)tertiary;
				// Any type not matched above lands here, inserting the captured map for the target
				// into the session's room.
				UserReelMediasRoom room = UserReelMediasRoom.getInstance(session);

				Map map = (Map)secondary;

				UserReelMediasRoom.insert(
					(FilterTarget)primary
					,room
					,map
				);
					return Unit.INSTANCE;
				}
		}
	}
}
