/*
 * Runs many unrelated coroutine bodies from one suspendable block, covering checkout setup,
 * browser retries, chat connection and session handling, conversation paging and stop, agent
 * permissions, payment pickers, saved products and chat view-model streams. The fixed stateIndex
 * picks which body runs, and receiver holds the object that body acts on. Callers start a block
 * through launchCoroutine or launchDetached, and the coroutine machinery calls create or invoke to
 * bind a copy to a continuation before running invokeSuspend. Each body is a resumable state
 * machine: label records which suspending call is pending, and a suspended callee makes
 * invokeSuspend return the suspension marker. The later resume re-enters with label already set
 * and the callee's result in obj. Shared view-model and repository state is changed through
 * getValue/compareAndSet retry loops on MutableStateFlow, and several bodies run another block of
 * this class inside a nested coroutine scope.
 */
package app.ui;

import android.net.Uri;
import android.os.SystemClock;

import androidx.compose.animation.core.SuspendAnimationKt;

import com.meta.hatch.ccv.nativeflow.HatchCheckoutClient;
import com.meta.hatch.network.HatchNetworkClientKt;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSaveTarget;
import com.meta.hatch.ui.ccv.HatchCcvViewModel;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickers;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.productactions.HatchSavedProductsRepository;
import com.meta.hatch.ui.chat.productactions.ProductSaveAction;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.status.email.data.EmailRepository;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

/**
 * Suspend lambda shared by many call sites; {@code stateIndex} selects the body that runs.
 */
public final class HatchCoroutineBlock extends SuspendLambda2 implements SuspendFunction2 {
	/**
	 * Resume point of the running body: 0 means first entry, and each body sets it to 1, 2, 3 or 4
	 * just before a suspending call. A resume can then skip the work already done and handle the
	 * value that call produced. A body that reads label before assigning it would re-run its first
	 * step on resume.
	 */
	public int label;
	/**
	 * Chooses which body invokeSuspend runs; it never changes after construction, and create and
	 * invoke copy it into every new instance.
	 */
	public final int stateIndex;
	/**
	 * Object the selected body works on, cast to a different type per stateIndex (for example
	 * HatchCcvViewModel for 3, HatchChatClient for 20 to 33, ThreadStateInput for 47 to 50).
	 * Passing an object of the wrong type for an index fails with ClassCastException when the body
	 * first casts it.
	 */
	public final Object receiver;

	/**
	 * Binds a body index and its receiver to a continuation. The static launchers pass a null
	 * continuation, and create or invoke later make the copy that actually runs. The 2 handed to
	 * the superclass matches the two-argument invoke below.
	 */
	public HatchCoroutineBlock( Object o, Continuation continuation, int i) {
		stateIndex = i;
		this.receiver = o;
		super(2, continuation);
	}

	/**
	 * Used on the first entry of a body. It runs the incoming value through
	 * ResultUtils.throwOnFailure before any work starts, then hands back the receiver for the
	 * caller to cast to the type its index expects.
	 */
	public static Object unwrapReceiver(Object obj, HatchCoroutineBlock block) {
		ResultUtils.throwOnFailure(obj);
		return block.receiver;
	}

	/**
	 * Shared by the bodies that collect one stream without end (stateIndex 4, 19, 23, 24, 27, 37,
	 * 38, 45, 47, 48, 54, 56, 66, 67). Each item goes to a FlowCollectorLambda built from obj and
	 * the tag i, for example tag 10 for the browser event stream. Label is set to 1 before
	 * collect, so a later resume takes the body's post-collection path instead of subscribing a
	 * second time.
	 */
	public static Object collectFlow(Object obj, HatchCoroutineBlock block, StateFlow2 source, int i) {
		FlowCollectorLambda collector = new FlowCollectorLambda(obj, i);
		block.label = 1;
		return source.collect(collector, block);
	}

	/**
	 * Starts a new block for receiver o and body index i on the given scope, passing holder
	 * through to CoroutineLauncher.
	 */
	public static void launchCoroutine( Object o,  CoroutineScope5 scope, CoroutineScopeHolder holder, int i) {
		CoroutineLauncher.launchCoroutine(scope, new HatchCoroutineBlock(o, null, i), holder);
	}

	/**
	 * Same as launchCoroutine, but it passes CoroutineContexts.DEFAULT where the scope would be,
	 * so the launched block is not tied to a caller-supplied scope.
	 */
	public static void launchDetached(Object o, CoroutineScopeHolder holder, int i) {
		HatchCoroutineBlock block = new HatchCoroutineBlock(o, null, i);
		CoroutineLauncher.launchCoroutine(CoroutineContexts.DEFAULT, block, holder);
	}

	/**
	 * Makes a fresh copy bound to the given continuation, keeping receiver and stateIndex; the obj
	 * argument is not used. Indices 0 to 69 are copied one for one, and the default branch builds
	 * index 70 for any other value. So an index of 71 or a negative one would come back as 70 and
	 * run the draft-collection body rather than the default body of invokeSuspend.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		Object obj2 = this.receiver;
		// Each case builds the same kind of copy with its own constant, so adding a new body means
		// adding a matching case here and in invoke.
		switch (this.stateIndex) {

			case 0:
				return new HatchCoroutineBlock( obj2, continuation, 0);
			case 1:
				return new HatchCoroutineBlock( obj2, continuation, 1);
			case 2:
				return new HatchCoroutineBlock( obj2, continuation, 2);
			case 3:
				return new HatchCoroutineBlock( obj2, continuation, 3);
			case 4:
				return new HatchCoroutineBlock( obj2, continuation, 4);
			case 5:
				return new HatchCoroutineBlock( obj2, continuation, 5);
			case 6:
				return new HatchCoroutineBlock( obj2, continuation, 6);
			case 7:
				return new HatchCoroutineBlock( obj2, continuation, 7);
			case 8:
				return new HatchCoroutineBlock( obj2, continuation, 8);
			case 9:
				return new HatchCoroutineBlock( obj2, continuation, 9);
			case 10:
				return new HatchCoroutineBlock( obj2, continuation, 10);
			case 11:
				return new HatchCoroutineBlock( obj2, continuation, 11);
			case 12:
				return new HatchCoroutineBlock( obj2, continuation, 12);
			case 13:
				return new HatchCoroutineBlock( obj2, continuation, 13);
			case 14:
				return new HatchCoroutineBlock( obj2, continuation, 14);
			case 15:
				return new HatchCoroutineBlock( obj2, continuation, 15);
			case 16:
				return new HatchCoroutineBlock( obj2, continuation, 16);
			case 17:
				return new HatchCoroutineBlock( obj2, continuation, 17);
			case 18:
				return new HatchCoroutineBlock( obj2, continuation, 18);
			case 19:
				return new HatchCoroutineBlock( obj2, continuation, 19);
			case 20:
				return new HatchCoroutineBlock( obj2, continuation, 20);
			case 21:
				return new HatchCoroutineBlock( obj2, continuation, 21);
			case 22:
				return new HatchCoroutineBlock( obj2, continuation, 22);
			case 23:
				return new HatchCoroutineBlock( obj2, continuation, 23);
			case 24:
				return new HatchCoroutineBlock( obj2, continuation, 24);
			case 25:
				return new HatchCoroutineBlock( obj2, continuation, 25);
			case 26:
				return new HatchCoroutineBlock( obj2, continuation, 26);
			case 27:
				return new HatchCoroutineBlock( obj2, continuation, 27);
			case 28:
				return new HatchCoroutineBlock( obj2, continuation, 28);
			case 29:
				return new HatchCoroutineBlock( obj2, continuation, 29);
			case 30:
				return new HatchCoroutineBlock( obj2, continuation, 30);
			case 31:
				return new HatchCoroutineBlock( obj2, continuation, 31);
			case 32:
				return new HatchCoroutineBlock( obj2, continuation, 32);
			case 33:
				return new HatchCoroutineBlock( obj2, continuation, 33);
			case 34:
				return new HatchCoroutineBlock( obj2, continuation, 34);
			case 35:
				return new HatchCoroutineBlock( obj2, continuation, 35);
			case 36:
				return new HatchCoroutineBlock( obj2, continuation, 36);
			case 37:
				return new HatchCoroutineBlock( obj2, continuation, 37);
			case 38:
				return new HatchCoroutineBlock( obj2, continuation, 38);
			case 39:
				return new HatchCoroutineBlock( obj2, continuation, 39);
			case 40:
				return new HatchCoroutineBlock( obj2, continuation, 40);
			case 41:
				return new HatchCoroutineBlock( obj2, continuation, 41);
			case 42:
				return new HatchCoroutineBlock( obj2, continuation, 42);
			case 43:
				return new HatchCoroutineBlock( obj2, continuation, 43);
			case 44:
				return new HatchCoroutineBlock( obj2, continuation, 44);
			case 45:
				return new HatchCoroutineBlock( obj2, continuation, 45);
			case 46:
				return new HatchCoroutineBlock( obj2, continuation, 46);
			case 47:
				return new HatchCoroutineBlock( obj2, continuation, 47);
			case 48:
				return new HatchCoroutineBlock( obj2, continuation, 48);
			case 49:
				return new HatchCoroutineBlock( obj2, continuation, 49);
			case 50:
				return new HatchCoroutineBlock( obj2, continuation, 50);
			case 51:
				return new HatchCoroutineBlock( obj2, continuation, 51);
			case 52:
				return new HatchCoroutineBlock( obj2, continuation, 52);
			case 53:
				return new HatchCoroutineBlock( obj2, continuation, 53);
			case 54:
				return new HatchCoroutineBlock( obj2, continuation, 54);
			case 55:
				return new HatchCoroutineBlock( obj2, continuation, 55);
			case 56:
				return new HatchCoroutineBlock( obj2, continuation, 56);
			case 57:
				return new HatchCoroutineBlock( obj2, continuation, 57);
			case 58:
				return new HatchCoroutineBlock( obj2, continuation, 58);
			case 59:
				return new HatchCoroutineBlock( obj2, continuation, 59);
			case 60:
				return new HatchCoroutineBlock( obj2, continuation, 60);
			case 61:
				return new HatchCoroutineBlock( obj2, continuation, 61);
			case 62:
				return new HatchCoroutineBlock( obj2, continuation, 62);
			case 63:
				return new HatchCoroutineBlock( obj2, continuation, 63);
			case 64:
				return new HatchCoroutineBlock( obj2, continuation, 64);
			case 65:
				return new HatchCoroutineBlock( obj2, continuation, 65);
			case 66:
				return new HatchCoroutineBlock( obj2, continuation, 66);
			case 67:
				return new HatchCoroutineBlock( obj2, continuation, 67);
			case 68:
				return new HatchCoroutineBlock( obj2, continuation, 68);
			case 69:
				return new HatchCoroutineBlock( obj2, continuation, 69);
			default:
				return new HatchCoroutineBlock( obj2, continuation, 70);
		}
	}

	/**
	 * Two-argument entry used by the coroutine launcher. The first argument is ignored, the second
	 * is the continuation to resume when done. It makes a fresh copy (so label starts at 0) and
	 * runs its body right away with Unit as the first value. It maps indices the same way create
	 * does, including the fallback to 70.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		// A value that is not a Continuation fails this cast before any body runs.
		Continuation continuation = (Continuation) obj2;
		Object obj3 = this.receiver;
		switch (this.stateIndex) {

			case 0:
				return new HatchCoroutineBlock( obj3, continuation, 0).invokeSuspend(Unit.INSTANCE);
			case 1:
				return new HatchCoroutineBlock( obj3, continuation, 1).invokeSuspend(Unit.INSTANCE);
			case 2:
				return new HatchCoroutineBlock( obj3, continuation, 2).invokeSuspend(Unit.INSTANCE);
			case 3:
				return new HatchCoroutineBlock( obj3, continuation, 3).invokeSuspend(Unit.INSTANCE);
			case 4:
				return new HatchCoroutineBlock( obj3, continuation, 4).invokeSuspend(Unit.INSTANCE);
			case 5:
				return new HatchCoroutineBlock( obj3, continuation, 5).invokeSuspend(Unit.INSTANCE);
			case 6:
				return new HatchCoroutineBlock( obj3, continuation, 6).invokeSuspend(Unit.INSTANCE);
			case 7:
				return new HatchCoroutineBlock( obj3, continuation, 7).invokeSuspend(Unit.INSTANCE);
			case 8:
				return new HatchCoroutineBlock( obj3, continuation, 8).invokeSuspend(Unit.INSTANCE);
			case 9:
				return new HatchCoroutineBlock( obj3, continuation, 9).invokeSuspend(Unit.INSTANCE);
			case 10:
				return new HatchCoroutineBlock( obj3, continuation, 10).invokeSuspend(Unit.INSTANCE);
			case 11:
				return new HatchCoroutineBlock( obj3, continuation, 11).invokeSuspend(Unit.INSTANCE);
			case 12:
				return new HatchCoroutineBlock( obj3, continuation, 12).invokeSuspend(Unit.INSTANCE);
			case 13:
				return new HatchCoroutineBlock( obj3, continuation, 13).invokeSuspend(Unit.INSTANCE);
			case 14:
				return new HatchCoroutineBlock( obj3, continuation, 14).invokeSuspend(Unit.INSTANCE);
			case 15:
				return new HatchCoroutineBlock( obj3, continuation, 15).invokeSuspend(Unit.INSTANCE);
			case 16:
				return new HatchCoroutineBlock( obj3, continuation, 16).invokeSuspend(Unit.INSTANCE);
			case 17:
				return new HatchCoroutineBlock( obj3, continuation, 17).invokeSuspend(Unit.INSTANCE);
			case 18:
				return new HatchCoroutineBlock( obj3, continuation, 18).invokeSuspend(Unit.INSTANCE);
			case 19:
				return new HatchCoroutineBlock( obj3, continuation, 19).invokeSuspend(Unit.INSTANCE);
			case 20:
				return new HatchCoroutineBlock( obj3, continuation, 20).invokeSuspend(Unit.INSTANCE);
			case 21:
				return new HatchCoroutineBlock( obj3, continuation, 21).invokeSuspend(Unit.INSTANCE);
			case 22:
				return new HatchCoroutineBlock( obj3, continuation, 22).invokeSuspend(Unit.INSTANCE);
			case 23:
				return new HatchCoroutineBlock( obj3, continuation, 23).invokeSuspend(Unit.INSTANCE);
			case 24:
				return new HatchCoroutineBlock( obj3, continuation, 24).invokeSuspend(Unit.INSTANCE);
			case 25:
				return new HatchCoroutineBlock( obj3, continuation, 25).invokeSuspend(Unit.INSTANCE);
			case 26:
				return new HatchCoroutineBlock( obj3, continuation, 26).invokeSuspend(Unit.INSTANCE);
			case 27:
				return new HatchCoroutineBlock( obj3, continuation, 27).invokeSuspend(Unit.INSTANCE);
			case 28:
				return new HatchCoroutineBlock( obj3, continuation, 28).invokeSuspend(Unit.INSTANCE);
			case 29:
				return new HatchCoroutineBlock( obj3, continuation, 29).invokeSuspend(Unit.INSTANCE);
			case 30:
				return new HatchCoroutineBlock( obj3, continuation, 30).invokeSuspend(Unit.INSTANCE);
			case 31:
				return new HatchCoroutineBlock( obj3, continuation, 31).invokeSuspend(Unit.INSTANCE);
			case 32:
				return new HatchCoroutineBlock( obj3, continuation, 32).invokeSuspend(Unit.INSTANCE);
			case 33:
				return new HatchCoroutineBlock( obj3, continuation, 33).invokeSuspend(Unit.INSTANCE);
			case 34:
				return new HatchCoroutineBlock( obj3, continuation, 34).invokeSuspend(Unit.INSTANCE);
			case 35:
				return new HatchCoroutineBlock( obj3, continuation, 35).invokeSuspend(Unit.INSTANCE);
			case 36:
				return new HatchCoroutineBlock( obj3, continuation, 36).invokeSuspend(Unit.INSTANCE);
			case 37:
				return new HatchCoroutineBlock( obj3, continuation, 37).invokeSuspend(Unit.INSTANCE);
			case 38:
				return new HatchCoroutineBlock( obj3, continuation, 38).invokeSuspend(Unit.INSTANCE);
			case 39:
				return new HatchCoroutineBlock( obj3, continuation, 39).invokeSuspend(Unit.INSTANCE);
			case 40:
				return new HatchCoroutineBlock( obj3, continuation, 40).invokeSuspend(Unit.INSTANCE);
			case 41:
				return new HatchCoroutineBlock( obj3, continuation, 41).invokeSuspend(Unit.INSTANCE);
			case 42:
				return new HatchCoroutineBlock( obj3, continuation, 42).invokeSuspend(Unit.INSTANCE);
			case 43:
				return new HatchCoroutineBlock( obj3, continuation, 43).invokeSuspend(Unit.INSTANCE);
			case 44:
				return new HatchCoroutineBlock( obj3, continuation, 44).invokeSuspend(Unit.INSTANCE);
			case 45:
				return new HatchCoroutineBlock( obj3, continuation, 45).invokeSuspend(Unit.INSTANCE);
			case 46:
				return new HatchCoroutineBlock( obj3, continuation, 46).invokeSuspend(Unit.INSTANCE);
			case 47:
				return new HatchCoroutineBlock( obj3, continuation, 47).invokeSuspend(Unit.INSTANCE);
			case 48:
				return new HatchCoroutineBlock( obj3, continuation, 48).invokeSuspend(Unit.INSTANCE);
			case 49:
				return new HatchCoroutineBlock( obj3, continuation, 49).invokeSuspend(Unit.INSTANCE);
			case 50:
				return new HatchCoroutineBlock( obj3, continuation, 50).invokeSuspend(Unit.INSTANCE);
			case 51:
				return new HatchCoroutineBlock( obj3, continuation, 51).invokeSuspend(Unit.INSTANCE);
			case 52:
				return new HatchCoroutineBlock( obj3, continuation, 52).invokeSuspend(Unit.INSTANCE);
			case 53:
				return new HatchCoroutineBlock( obj3, continuation, 53).invokeSuspend(Unit.INSTANCE);
			case 54:
				return new HatchCoroutineBlock( obj3, continuation, 54).invokeSuspend(Unit.INSTANCE);
			case 55:
				return new HatchCoroutineBlock( obj3, continuation, 55).invokeSuspend(Unit.INSTANCE);
			case 56:
				return new HatchCoroutineBlock( obj3, continuation, 56).invokeSuspend(Unit.INSTANCE);
			case 57:
				return new HatchCoroutineBlock( obj3, continuation, 57).invokeSuspend(Unit.INSTANCE);
			case 58:
				return new HatchCoroutineBlock( obj3, continuation, 58).invokeSuspend(Unit.INSTANCE);
			case 59:
				return new HatchCoroutineBlock( obj3, continuation, 59).invokeSuspend(Unit.INSTANCE);
			case 60:
				return new HatchCoroutineBlock( obj3, continuation, 60).invokeSuspend(Unit.INSTANCE);
			case 61:
				return new HatchCoroutineBlock( obj3, continuation, 61).invokeSuspend(Unit.INSTANCE);
			case 62:
				return new HatchCoroutineBlock( obj3, continuation, 62).invokeSuspend(Unit.INSTANCE);
			case 63:
				return new HatchCoroutineBlock( obj3, continuation, 63).invokeSuspend(Unit.INSTANCE);
			case 64:
				return new HatchCoroutineBlock( obj3, continuation, 64).invokeSuspend(Unit.INSTANCE);
			case 65:
				return new HatchCoroutineBlock( obj3, continuation, 65).invokeSuspend(Unit.INSTANCE);
			case 66:
				return new HatchCoroutineBlock( obj3, continuation, 66).invokeSuspend(Unit.INSTANCE);
			case 67:
				return new HatchCoroutineBlock( obj3, continuation, 67).invokeSuspend(Unit.INSTANCE);
			case 68:
				return new HatchCoroutineBlock( obj3, continuation, 68).invokeSuspend(Unit.INSTANCE);
			case 69:
				return new HatchCoroutineBlock( obj3, continuation, 69).invokeSuspend(Unit.INSTANCE);
			default:
				return new HatchCoroutineBlock( obj3, continuation, 70).invokeSuspend(Unit.INSTANCE);
		}
	}

	/**
	 * Runs the body chosen by stateIndex from its current label. Each body returns the suspension
	 * marker while it waits, otherwise its final value: mostly Unit, but some bodies return a
	 * server response, a flow match, a config or null. On resume, obj carries the awaited call's
	 * result, and most bodies pass it through ResultUtils.throwOnFailure so a failed call surfaces
	 * as an exception here. Index values with no case of their own run the default body, which
	 * restarts a chat client.
	 */
	@Override
	public final Object invokeSuspend(Object obj) {
		Object result = obj;
		// Every suspending helper below is compared against this marker; returning it unchanged
		// tells the caller the body is parked until that helper resumes it.
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.stateIndex) {
			// Animates the receiver's animator toward 1.045 using the spring spec made from 0.58
			// and 400, and completes with Unit once the animation ends.
			case 0: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				Animator2 animator = ((ProgressState2) unwrapReceiver(obj, this)).animator;
				Float target = ImageUrlFactory.boxFloat(1.045F);
				ReleaseAnimationSpec spec = ImageUrlFactory.springSpec(null, 0.58F, 400.0F);
				this.label = 1;
				if (Animator2.animate(animator, spec, target, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Runs the shared AnimationDefaults.SPEC animation, with each frame value passed to a
			// ValueUpdateLambda tagged 61 that holds the receiver.
			case 1: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				ResultUtils.throwOnFailure(obj);
				ReleaseAnimationSpec spec = AnimationDefaults.SPEC;
				ValueUpdateLambda update = new ValueUpdateLambda(this.receiver, 61);
				this.label = 1;
				if (SuspendAnimationKt.A03(spec, this, update) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Like stateIndex 1, but through the A04 variant with tag 62 and the extra arguments
			// 36, 0 and 0.
			case 2: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				ResultUtils.throwOnFailure(obj);
				ReleaseAnimationSpec spec = AnimationDefaults.SPEC;
				ValueUpdateLambda update = new ValueUpdateLambda(this.receiver, 62);
				this.label = 1;
				if (SuspendAnimationKt.A04(spec, this, update, 36.0F, 0.0F,
						0.0F) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Opens checkout and moves the CCV view model from the init response into a usable
			// state, or into the failed status. The body returns the CheckoutConfig when
			// everything needed is present, and null after any failure path. Each state change is
			// its own compare-and-set loop, so another writer can update the state between steps,
			// and every step rebuilds from the latest value.
			case 3: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					// First entry only; a resume arrives with the openCheckout result already in
					// obj, so result holds it in both paths.
					HatchCheckoutClient checkoutClient = ((HatchCcvViewModel) unwrapReceiver(obj, this)).checkoutClient;
					this.label = 1;
					result = checkoutClient.openCheckout(this);
					if (result == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				// The result is either CheckoutInitSuccess or CheckoutInitFailure; any other type
				// reaches the noWhenBranchMatched throw further down.
				CheckoutInitResult initResult = (CheckoutInitResult) result;
				if (initResult instanceof CheckoutInitSuccess) {
					CheckoutConfig config = ((CheckoutInitSuccess) initResult).config;
					HatchCcvViewModel model = (HatchCcvViewModel) this.receiver;
					List brandNames = config.cardBrands;
					MutableStateFlow state = model.state;
					Object current;
					CcvState withBrands;
					String cardNumber;
					// The loop body recomputes everything from the latest state on each attempt,
					// so a lost compareAndSet race never writes a value built from stale state.
					do {
						current = state.getValue();
						CcvState previous = (CcvState) current;
						// acceptedBrands keeps every name as given, while parsedBrands keeps only
						// the names CardBrand.fromName recognises.
						ReadOnlyList acceptedBrands = ReadOnlyLists.of(brandNames);
						AbstractCollection parsedBrands = CollectionUtils4.newArrayList();
						Iterator iterator = brandNames.iterator();
						while (iterator.hasNext()) {
							CardBrand brand = CardBrand.fromName(CollectionUtils4.nextItem(iterator));
							if (brand != null) {
								parsedBrands.add(brand);
							}
						}
						// supportedBrands is CardBrand.ALL filtered to brands present in brandSet,
						// so it follows ALL's order rather than the config's order. Example: with
						// three names where fromName returns null for one, two brands survive,
						// listed in the order they appear in ALL.
						Set brandSet = ListUtils4.toSet(parsedBrands);
						List allBrands = CardBrand.ALL;
						ArrayList supportedBrands = CollectionUtils4.newArrayList();
						Iterator brandIterator = allBrands.iterator();
						while (brandIterator.hasNext()) {
							CollectionHelpers.addIfContained(supportedBrands, brandIterator, brandSet);
						}
						withBrands = CcvState.copy(null, null, null, null, null, null,
								null, previous, null, null, null, null, null,
								null, null, null, null, null, null, null,
								null, null, acceptedBrands, ReadOnlyLists.of(supportedBrands), null,
								134217631, false, false, false);
						// The card number typed so far is reduced to digits, and the state gets
						// PAN_UNSUPPORTED_BRAND only when that number does not fit the accepted
						// brand names. Otherwise the error is cleared with null, and recompute
						// derives the rest of the state before it is stored.
						cardNumber = CardNumberFormatter.digitsOnly(previous.cardNumber);
					} while (!state.compareAndSet(current,
							HatchCcvViewModel.recompute(CcvState.withError(CardBrand.isSupported(cardNumber, brandNames)
									? null : CardError.PAN_UNSUPPORTED_BRAND, withBrands))));
					String prefillPrimary = config.prefillPrimary;
					String prefillSecondary = config.prefillSecondary;
					// Prefill is written only when at least one value arrived; a null side keeps
					// whatever prefill the state already had.
					if (prefillPrimary != null || prefillSecondary != null) {
						MutableStateFlow prefillState = model.state;
						Object prefillCurrent;
						CcvState prefillPrevious;
						do {
							prefillCurrent = prefillState.getValue();
							prefillPrevious = (CcvState) prefillCurrent;
						} while (!prefillState.compareAndSet(prefillCurrent,
								CcvState.copy(null, null, null, null, null, null,
								null, prefillPrevious, null, null, null, null, null,
								null, null, prefillPrimary == null ? prefillPrevious.primaryPrefill : prefillPrimary,
								prefillSecondary == null ? prefillPrevious.secondaryPrefill : prefillSecondary, null, null,
								null, null, null, null, null, null,
								134205439, false, false, false)));
					}
					CountryConfiguration country = config.country;
					// Without a country configuration the flow stops: it logs a warning, sends an
					// event with code EnumInts.SECOND, sets status EnumInts.THIRD and returns
					// null, so the charge step never runs.
					if (country == null) {
						HatchLog.warn("HatchCcvViewModel",
								"checkout/init opened without a usable country configuration");
						EventSink countryEvents = model.events;
						Integer countryCode = EnumInts.SECOND;
						CcvEvent countryEvent = new CcvEvent();
						countryEvent.code = countryCode;
						countryEvents.send(countryEvent);
						MutableStateFlow countryFailedState = model.state;
						Object countryFailedValue;
						while (!countryFailedState.compareAndSet(countryFailedValue = countryFailedState.getValue(),
								CcvState.withStatus((CcvState) countryFailedValue, EnumInts.THIRD))) {
						}
						return null;
					}
					String selectedCountry = country.selectedCountry;
					MutableStateFlow countryState = model.state;
					Object countryCurrent;
					CcvState countryPrevious;
					ReadOnlyList countries;
					boolean canChooseCountry;
					CountryOption selectedOption;
					do {
						countryCurrent = countryState.getValue();
						countryPrevious = (CcvState) countryCurrent;
						countries = country.countries;
						// Choice is offered only when the country is not locked and more than one
						// option exists. Example: unlocked with 3 countries gives true, unlocked
						// with 1 gives false, locked with any number gives false.
						if (!country.countryLocked) {
							int size = countries.size();
							canChooseCountry = true;
							if (size <= 1) {
								canChooseCountry = false;
							}
						} else {
							canChooseCountry = false;
						}
						// Linear search for the option whose code equals selectedCountry; if none
						// matches, selectedOption is null and the stored format becomes null.
						Iterator optionIterator = country.countries.iterator();
						Object candidate;
						do {
							if (!optionIterator.hasNext()) {
								candidate = null;
								break;
							}
							candidate = optionIterator.next();
						} while (!KotlinIntrinsics.areEqual(((CountryOption) candidate).code, selectedCountry));
						selectedOption = (CountryOption) candidate;
					} while (!countryState.compareAndSet(countryCurrent,
							HatchCcvViewModel.recompute(CcvState.copy(null, null, null,
							null, selectedOption != null ? selectedOption.format : null, null, null,
							countryPrevious, null, null, null, null, null, null, null,
							null, null, null, null, selectedCountry, null, null, null,
							null, countries, 133234687, canChooseCountry, false, false))));
					String chargeAmount = config.chargeAmount;
					String chargeCurrency = config.chargeCurrency;
					// Both amount and currency are needed. With both present the charge is stored,
					// status becomes EnumInts.SECOND and the config is returned as the body's
					// result.
					if (chargeAmount != null && chargeCurrency != null) {
						MutableStateFlow chargeState = model.state;
						Object chargeValue;
						while (!chargeState.compareAndSet(chargeValue = chargeState.getValue(),
								CcvState.copy(null, null, null, null, null, null,
								null, (CcvState) chargeValue, null, null, null, null,
								null, null, null, null, null, chargeAmount, chargeCurrency, null,
								null, null, null, null, null, 134168575,
								false, false, false))) {
						}
						Object readyValue;
						while (!chargeState.compareAndSet(readyValue = chargeState.getValue(),
								CcvState.withStatus((CcvState) readyValue, EnumInts.SECOND))) {
						}
						return config;
					}
					// A missing amount or currency sends an event with code EnumInts.THIRD and
					// sets the same value as status, then the body returns null.
					HatchLog.warn("HatchCcvViewModel",
							"checkout/init opened without a charge amount");
					EventSink chargeEvents = model.events;
					Integer chargeCode = EnumInts.THIRD;
					CcvEvent chargeEvent = new CcvEvent();
					chargeEvent.code = chargeCode;
					chargeEvents.send(chargeEvent);
					MutableStateFlow chargeFailedState = model.state;
					Object chargeFailedValue;
					while (!chargeFailedState.compareAndSet(chargeFailedValue = chargeFailedState.getValue(),
							CcvState.withStatus((CcvState) chargeFailedValue, chargeCode))) {
					}
					return null;
				}
				// Any result type other than success or failure is treated as unreachable and
				// thrown.
				if (!(initResult instanceof CheckoutInitFailure)) {
					throw CollectionUtils4.noWhenBranchMatched();
				}
				HatchLog.warn("HatchCcvViewModel", "checkout/init did not open");
				HatchCcvViewModel failedModel = (HatchCcvViewModel) this.receiver;
				EventSink failureEvents = failedModel.events;
				// The failure's own code is forwarded in the event, while the stored status is
				// always EnumInts.THIRD.
				Integer failureCode = ((CheckoutInitFailure) initResult).code;
				CcvEvent failureEvent = new CcvEvent();
				failureEvent.code = failureCode;
				failureEvents.send(failureEvent);
				MutableStateFlow failureState = failedModel.state;
				Object failureValue;
				while (!failureState.compareAndSet(failureValue = failureState.getValue(),
						CcvState.withStatus((CcvState) failureValue, EnumInts.THIRD))) {
				}
				return null;
			}
			// Collects the chat client's network event stream for the browser controller with
			// collector tag 10. The collection is not expected to end, so reaching the end throws.
			case 4: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchBrowserController controller = (HatchBrowserController) unwrapReceiver(obj, this);
					if (collectFlow(controller, this, controller.chatClient.networkClient.eventStream, 10)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Waits a backoff delay and then schedules a browser refresh on the controller's
			// handler. The delay is taken from RETRY_DELAYS indexed by retryCount, capped at 4, so
			// the table needs at least five entries. Example: retryCount 2 uses RETRY_DELAYS[2],
			// while retryCount 7 uses RETRY_DELAYS[4].
			case 5: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					ResultUtils.throwOnFailure(obj);
					long[] retryDelays = HatchBrowserController.RETRY_DELAYS;
					int retryCount = ((HatchBrowserController) this.receiver).retryCount;
					long delay = retryDelays[retryCount > 4 ? 4 : retryCount];
					this.label = 1;
					if (DelayHelper.delay(this, delay) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				HatchBrowserController controller = (HatchBrowserController) this.receiver;
				// The count goes up only after the delay finishes, so a cancelled wait does not
				// advance the backoff.
				controller.retryCount++;
				controller.handler.post(new BrowserRefreshTask(controller));
				return Unit.INSTANCE;
			}
			// Sends a POST heartbeat with an empty JSON body and a 10000 ms timeout, and returns
			// the repository's response as the block's result. On resume that response arrives in
			// obj and is returned unchanged.
			case 6: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return obj;
				}
				HatchBrowserController controller = (HatchBrowserController) unwrapReceiver(obj, this);
				this.label = 1;
				JsonObject empty = RequestHelpers.emptyJsonObject();
				HatchBrowserRepository repository = controller.repository;
				Object response = HatchBrowserRepository.request(HttpMethod.POST, repository,
						"heartbeat", this, empty, 10000L);
				if (response == coroutineSingletons) {
					return coroutineSingletons;
				}
				return response;
			}
			// Invokes the receiver, a one-argument suspend function, with this block as its
			// continuation, and returns whatever it produces.
			case 7: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return obj;
				}
				Function1 function = (Function1) unwrapReceiver(obj, this);
				this.label = 1;
				Object objInvoke = function.invoke(this);
				if (objInvoke == coroutineSingletons) {
					return coroutineSingletons;
				}
				return objInvoke;
			}
			// Combines the chat client's session state with its connection status using combine
			// tag 19, and feeds each combined value to collector tag 12 for the receiver.
			case 8: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				ChatStateCollector stateCollector = (ChatStateCollector) unwrapReceiver(obj, this);
				HatchChatClient chatClient = stateCollector.chatClient;
				ObservableState sessionState = chatClient.networkClient.sessionState;
				ObservableState connectionStatus = chatClient.connectionStatus;
				CombinedStateFlow combined = FlowCombiner.combine(new CombineLambda(19), sessionState, connectionStatus);
				FlowCollectorLambda flowCollectorLambdaCreate = FlowCollectorLambda.create(stateCollector, 12);
				this.label = 1;
				if (combined.collect(flowCollectorLambdaCreate, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Forwards the client's connection state, wrapped by TaggedFlow with tag 20, to
			// collector tag 14 for the sync job.
			case 9: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				ConnectorSyncJob job = (ConnectorSyncJob) unwrapReceiver(obj, this);
				FlowStream connectionUpdates = TaggedFlow.of(job.client.connectionState, 20);
				FlowCollectorLambda lambda = FlowCollectorLambda.create(job, 14);
				this.label = 1;
				if (connectionUpdates.collect(lambda, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Collects the repository's connector state through a DelayedFlowSource into collector
			// tag 16.
			case 10: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				ConnectorSyncJob job = (ConnectorSyncJob) unwrapReceiver(obj, this);
				DelayedFlowSource connectorUpdates = SessionProvider5.toFlowSource(job.repository.connectorsState);
				FlowCollectorLambda lambda = FlowCollectorLambda.create(job, 16);
				this.label = 1;
				if (connectorUpdates.collect(lambda, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Requests a connector grant once the noise client is ready, limited by a countdown.
			// Label 1 is the wait for the connection and handshake states, and label 2 is the
			// grant request on the repository's I/O context. Label 2's result is stored in
			// statusFlow.
			case 11: {
				int state = this.label;
				if (state != 0 && state != 1) {
					ResultUtils.throwOnFailure(obj);
				} else {
					if (state != 0) {
						ResultUtils.throwOnFailure(obj);
					} else {
						HatchNoiseNetworkClient client = ((ConnectorSyncJob) unwrapReceiver(obj, this)).client;
						ObservableState connectionState = client.connectionState;
						ObservableState handshakeState = client.handshakeState;
						this.label = 1;
						if (HatchNetworkClientKt.awaitNoise(this, connectionState, handshakeState)
								== coroutineSingletons) {
							return coroutineSingletons;
						}
					}
					// Nothing is requested when the client is not connected or the grant is
					// already GRANTED.
					ConnectorSyncJob bootstrap = (ConnectorSyncJob) this.receiver;
					if (!StateChecks.isConnected(bootstrap.client)
							|| bootstrap.statusFlow.getValue() == GrantStatus.GRANTED) {
						return Unit.INSTANCE;
					}
					// Exactly one counter is spent per attempt, and a counter at 0 ends the body
					// without a request. Example: remainingAttempts 2 becomes 1 and the request
					// goes out; on a later run at 0 the body returns at once.
					if (bootstrap.useAttempts) {
						int i = bootstrap.remainingAttempts;
						if (i == 0) {
							return Unit.INSTANCE;
						}
						i--;
						bootstrap.remainingAttempts = i;
					} else {
						int i2 = bootstrap.remainingRetries;
						if (i2 == 0) {
							return Unit.INSTANCE;
						}
						i2--;
						bootstrap.remainingRetries = i2;
					}
					HatchConnectorRepository repository = bootstrap.repository;
					String key = bootstrap.key;
					String name = bootstrap.name;
					String token = bootstrap.token;
					this.label = 2;
					result = CoroutineLauncher.runSuspend(this, repository.ioContext,
							new ConnectorGrantRequest(repository, key, name, token, null, 9));
					if (result == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				// The grant result reaches statusFlow whatever its value. Any answer other than
				// UNRESOLVED turns off the attempt counter and zeroes it, so later runs draw on
				// remainingRetries.
				ConnectorSyncJob bootstrap2 = (ConnectorSyncJob) this.receiver;
				bootstrap2.statusFlow.setValue(result);
				if (result != GrantStatus.UNRESOLVED) {
					bootstrap2.useAttempts = false;
					bootstrap2.remainingAttempts = 0;
				}
				return Unit.INSTANCE;
			}
			// Builds a CombinedFlow from the widget destinations, the credential-sheet key and the
			// repository, and sends each value to collector tag 17.
			case 12: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchSuspendTask hatchSuspendTask = (HatchSuspendTask) unwrapReceiver(obj, this);
				HatchWidgetDestinationRepository repository2 = hatchSuspendTask.primary;
				HatchCredentialSheetKey key = hatchSuspendTask.secondary;
				MutableStateFlow destinations = repository2.destinations;
				CombinedFlow combinedFlow = new CombinedFlow(1, destinations, key, repository2);
				FlowCollectorLambda flowCollectorLambdaCreate2 = FlowCollectorLambda.create(hatchSuspendTask, 17);
				this.label = 1;
				if (combinedFlow.collect(flowCollectorLambdaCreate2, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Passes the product's presentation updates (TaggedFlow tag 21) to a FlowOperator2
			// built for the product state, and finishes when that collection completes.
			case 13: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchProductState hatchProductState = (HatchProductState) unwrapReceiver(obj, this);
				FlowStream presentationUpdates = TaggedFlow.of(hatchProductState.presentationState, 21);
				FlowOperator2 binaryOperator = new FlowOperator2(hatchProductState, null, 22, 42, 42);
				this.label = 1;
				if (FlowActions.collectWith(this, binaryOperator, presentationUpdates) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Loads product details on the loader's I/O context, then publishes them. A null
			// product skips the publish step, but refreshVariantState still runs.
			case 14: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchProductState hatchProductState2 = (HatchProductState) unwrapReceiver(obj, this);
					ProductDetailsLoader loader = hatchProductState2.loader;
					HatchProductDetailsKey productDetailsKey = hatchProductState2.productKey;
					this.label = 1;
					result = CoroutineLauncher.runSuspend(this, ContextProvider.ioContext(loader.contextSource),
							FileUploadAction.create(productDetailsKey, loader, null, 46));
					if (result == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) result;
				if (shoppingResultProduct != null) {
					HatchProductState hatchProductState3 = (HatchProductState) this.receiver;
					hatchProductState3.product = shoppingResultProduct;
					// The presentation is stored on the object first; the stored copy keeps the
					// unguarded version even when the published one is guarded.
					hatchProductState3.presentation = HatchProductState.buildPdpActions(
							PresentationMapper.toPresentation(shoppingResultProduct), hatchProductState3);
					MutableStateFlow presentationState = hatchProductState3.presentationState;
					Object current;
					ConnectorUiState2 uiState2;
					ProductDetailsPresentation productDetailsPresentation;
					do {
						current = presentationState.getValue();
						uiState2 = (ConnectorUiState2) current;
						// displayMode is compared to EnumInts.FIRST by reference. Any other value
						// publishes the presentation after applyKeyGuard, and FIRST publishes it
						// as built.
						Integer displayMode = uiState2.displayMode;
						Integer firstMode = EnumInts.FIRST;
						productDetailsPresentation = hatchProductState3.presentation;
						if (displayMode != firstMode) {
							productDetailsPresentation = HatchProductState.applyKeyGuard(productDetailsPresentation,
									hatchProductState3);
						}
					} while (!presentationState.compareAndSet(current,
							ConnectorUiState2.copy(productDetailsPresentation, uiState2)));
				}
				((HatchProductState) this.receiver).refreshVariantState();
				return Unit.INSTANCE;
			}
			// Hands the receiver collection to ListFlows.collectAll and finishes when that
			// returns.
			case 15: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				Collection collection = (Collection) unwrapReceiver(obj, this);
				this.label = 1;
				if (ListFlows.collectAll(collection, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Refreshes the shopping cart once through the view model's static helper.
			case 16: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchShoppingCartViewModel cartViewModel = (HatchShoppingCartViewModel) unwrapReceiver(obj, this);
				this.label = 1;
				if (HatchShoppingCartViewModel.refreshCart(cartViewModel, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Observes firstFlow through secondFlow, drops repeated values with
			// DistinctFlow.distinct, and passes the rest to collector tag 25.
			case 17: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchVoiceViewModel hatchVoiceViewModel = (HatchVoiceViewModel) unwrapReceiver(obj, this);
				FlowStream voiceUpdates = DistinctFlow.distinct(
						hatchVoiceViewModel.firstFlow.observe(hatchVoiceViewModel.secondFlow));
				FlowCollectorLambda flowCollectorLambdaCreate3 = FlowCollectorLambda.create(hatchVoiceViewModel, 25);
				this.label = 1;
				if (voiceUpdates.collect(flowCollectorLambdaCreate3, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Runs a FileUploadAction tagged 58 against every value of the noise client's
			// connection state. The collection is not expected to end, so reaching its end throws
			// IllegalStateException.
			case 18: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchThemeRepository themeRepository = (HatchThemeRepository) unwrapReceiver(obj, this);
					ObservableState connectionState = themeRepository.noiseClient.connectionState;
					FileUploadAction action = new FileUploadAction(themeRepository, null, 58);
					this.label = 1;
					if (FlowActions.collectWith(this, action, connectionState) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw CollectionUtils4.illegalState("SharedFlow never completes, this call should never return.");
			}
			// Collects the theme repository's event stream with tag 26; reaching the end throws.
			case 19: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchThemeRepository themeRepository = (HatchThemeRepository) unwrapReceiver(obj, this);
					if (collectFlow(themeRepository, this, themeRepository.noiseClient.eventStream, 26)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Combines account state with the email repository's state using transform tag 12,
			// drops repeated values, and dispatches the rest through a collector tied to the email
			// repository. The email repository is read through getValue once, when the body
			// starts.
			case 20: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchChatClient chatClient = (HatchChatClient) unwrapReceiver(obj, this);
				EmailRepository emailRepository = (EmailRepository) chatClient.emailRepository.getValue();
				MutableStateFlow accountState = chatClient.accountState;
				this.label = 1;
				ObservableState emailState = emailRepository.emailState;
				if (DistinctFlow.distinct(FlowCombiner.combine(new CombineTransform(12, null), accountState, emailState))
						.collect(new DispatchingCollector(emailRepository, 9), this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Waits for the first connection state accepted by predicate tag 38, then closes the
			// chat client. Cancellation while waiting leaves the client open.
			case 21: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					ObservableState connectionState = ((HatchChatClient) unwrapReceiver(obj, this)).networkClient.connectionState;
					StatePredicate predicate = new StatePredicate(38, null);
					this.label = 1;
					if (FlowWaits.firstMatching(this, predicate, connectionState) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				((HatchChatClient) this.receiver).close();
				return Unit.INSTANCE;
			}
			// Feeds session state updates (TaggedFlow tag 24) to collector tag 27 for the chat
			// client.
			case 22: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchChatClient hatchChatClient = (HatchChatClient) unwrapReceiver(obj, this);
				FlowStream sessionUpdates = TaggedFlow.of(hatchChatClient.networkClient.sessionState, 24);
				FlowCollectorLambda lambda = FlowCollectorLambda.create(hatchChatClient, 27);
				this.label = 1;
				if (sessionUpdates.collect(lambda, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Collects the network client's connection state with tag 29; reaching the end throws.
			case 23: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchChatClient hatchChatClient2 = (HatchChatClient) unwrapReceiver(obj, this);
					if (collectFlow(hatchChatClient2, this, hatchChatClient2.networkClient.connectionState, 29)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Collects preference changes with tag 30; reaching the end throws.
			case 24: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchChatClient hatchChatClient3 = (HatchChatClient) unwrapReceiver(obj, this);
					if (collectFlow(hatchChatClient3, this, hatchChatClient3.preferences.changes(), 30)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Connects the chat client and sorts failures by type. Cancellation is rethrown, an
			// IOException ends quietly, any other RuntimeException is logged once below, and other
			// checked exceptions are rethrown. The same handling appears on both the first call
			// and the resume, because a failed connect can surface either way.
			case 25: {
				RuntimeException failure;
				if (this.label != 0) {
					try {
						ResultUtils.throwOnFailure(obj);
						return Unit.INSTANCE;
					} catch (CancellationException e) {
						throw e;
					} catch (RuntimeException e) {
						failure = e;
					} catch (Exception e) {
						// I/O failures end the attempt without being logged
						if (!(e instanceof IOException)) {
							throw e;
						}
						return Unit.INSTANCE;
					}
				} else {
					ResultUtils.throwOnFailure(obj);
					try {
						HatchChatClient hatchChatClient4 = (HatchChatClient) this.receiver;
						this.label = 1;
						if (hatchChatClient4.connect(this) == coroutineSingletons) {
							return coroutineSingletons;
						}
						return Unit.INSTANCE;
					} catch (CancellationException e) {
						throw e;
					} catch (RuntimeException e) {
						failure = e;
					} catch (Exception e) {
						if (!(e instanceof IOException)) {
							throw e;
						}
						return Unit.INSTANCE;
					}
				}
				HatchLog.error("HatchChatClient", "Unexpected Hatch connection failure", failure);
				return Unit.INSTANCE;
			}
			// Loads the current conversation once through the conversation repository.
			case 26: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchChatClient chatClient = (HatchChatClient) unwrapReceiver(obj, this);
				List list = HatchChatClient.PRESETS;
				HatchConversationRepository conversationRepo2 = chatClient.conversationRepository;
				this.label = 1;
				if (conversationRepo2.loadConversation(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Collects the network client's event stream with tag 31; reaching the end throws.
			case 27: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchChatClient hatchChatClient5 = (HatchChatClient) unwrapReceiver(obj, this);
					if (collectFlow(hatchChatClient5, this, hatchChatClient5.networkClient.eventStream, 31)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Sends a reset request to RESET_PATH with a 5000 ms timeout. The body holds an "add"
			// array built by ModelMapper tag 24 and "reset" set to true. Any failure other than
			// cancellation, whether thrown at once or delivered on resume, is dropped, and the
			// body returns Unit.
			case 29: {
				if (this.label == 0) {
					ResultUtils.throwOnFailure(obj);
					try {
						HatchNoiseNetworkClient hatchNoiseNetworkClient = ((HatchChatClient) this.receiver).networkClient;
						String str = Endpoints.RESET_PATH;
						JsonBuilder unfolding = ComposeUtils2.newJsonBuilder();
						JsonBuilders.putJsonArray("add", new ModelMapper(24), unfolding);
						JsonBuilders.putBoolean(true, "reset", unfolding);
						JsonObject object = unfolding.build();
						this.label = 1;
						if (hatchNoiseNetworkClient.sendRequest(str, null, this, object, 5000L) == coroutineSingletons) {
							return coroutineSingletons;
						}
					} catch (CancellationException e) {
						throw e;
					} catch (Exception e) {
						// a failed reset request is ignored
					}
					return Unit.INSTANCE;
				}
				try {
					ResultUtils.throwOnFailure(obj);
				} catch (CancellationException e) {
					throw e;
				} catch (Exception e) {
					// a failed reset request is ignored
				}
				return Unit.INSTANCE;
			}
			// Sends a bodiless request to RESET_ALT_PATH (label 1), then restarts the chat client
			// (label 2). The restart happens whether or not the request succeeded, and only
			// cancellation stops it.
			case 30: {
				int state = this.label;
				if (state != 0) {
					if (state != 1) {
						ResultUtils.throwOnFailure(obj);
						return Unit.INSTANCE;
					}
					try {
						ResultUtils.throwOnFailure(obj);
					} catch (CancellationException e) {
						throw e;
					} catch (Exception e) {
						// the restart below runs even if this request failed
					}
				} else {
					ResultUtils.throwOnFailure(obj);
					try {
						HatchNoiseNetworkClient hatchNoiseNetworkClient2 = ((HatchChatClient) this.receiver).networkClient;
						String str3 = Endpoints.RESET_ALT_PATH;
						this.label = 1;
						if (hatchNoiseNetworkClient2.sendRequest(str3, null, this, null, 5000L) == coroutineSingletons) {
							return coroutineSingletons;
						}
					} catch (CancellationException e) {
						throw e;
					} catch (Exception e) {
						// the restart below runs even if this request failed
					}
				}
				HatchChatClient hatchChatClient7 = (HatchChatClient) this.receiver;
				this.label = 2;
				if (HatchChatClient.restart(hatchChatClient7, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Restores the avatar mode saved as a string under "avatar_appearance_mode". Read,
			// parse or lookup failures go to the single error log at the end instead of escaping,
			// while cancellation is rethrown.
			case 32: {
				Exception failure;
				restore: {
					if (this.label != 0) {
						try {
							ResultUtils.throwOnFailure(obj);
						} catch (CancellationException e) {
							throw e;
						} catch (Exception e) {
							failure = e;
							break restore;
						}
					} else {
						ResultUtils.throwOnFailure(obj);
						try {
							PreferenceStore store = ((HatchChatClient) this.receiver).preferences.store();
							this.label = 1;
							result = store.getString("avatar_appearance_mode", this);
							if (result == coroutineSingletons) {
								return coroutineSingletons;
							}
						} catch (CancellationException e) {
							throw e;
						} catch (Exception e) {
							failure = e;
							break restore;
						}
					}
					try {
						String storedMode = (String) result;
						Number modeCode;
						if (storedMode != null) {
							// Parsed in base 10. A missing string leaves modeCode null, which
							// makes the search below match nothing.
							modeCode = NumberParser.parseInt(storedMode, 10);
						} else {
							modeCode = null;
						}
						HatchChatClient hatchChatClient8 = (HatchChatClient) this.receiver;
						List list2 = HatchChatClient.PRESETS;
						synchronized (hatchChatClient8.lock) {
							// Under the client lock, and only if the client is neither closed nor
							// released, the state is set and listeners are notified. Otherwise the
							// stored value is ignored.
							if (!hatchChatClient8.closed && !hatchChatClient8.released) {
								MutableStateFlow avatarModeState = hatchChatClient8.avatarMode;
								Iterator iterator = AvatarMode.VALUES.iterator();
								Object candidate;
								int code;
								// Picks the first AvatarMode whose code equals modeCode, or SYSTEM
								// when nothing matches. Example: a stored "2" selects the mode
								// with code 2 if one exists, and a null or unknown value selects
								// SYSTEM.
								do {
									if (!iterator.hasNext()) {
										candidate = null;
										break;
									}
									candidate = iterator.next();
									code = ((AvatarMode) candidate).code;
								} while (modeCode == null || code != modeCode.intValue());
								AvatarMode mode = (AvatarMode) candidate;
								avatarModeState.setValue(mode == null ? AvatarMode.SYSTEM : mode);
								HatchChatClient.notifyAvatarChanged(hatchChatClient8);
								return Unit.INSTANCE;
							}
							return Unit.INSTANCE;
						}
					} catch (CancellationException e) {
						throw e;
					} catch (Exception e) {
						failure = e;
					}
				}
				HatchLog.error("HatchChatClient", "Failed to restore the avatar mode", failure);
				return Unit.INSTANCE;
			}
			// Syncs the chat session once through the client's static helper.
			case 33: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchChatClient hatchChatClient6 = (HatchChatClient) unwrapReceiver(obj, this);
				this.label = 1;
				if (HatchChatClient.syncSession(hatchChatClient6, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Waits for the first ready state accepted by a ConditionLambda tagged 6 and returns
			// that matching value as the block's result.
			case 34: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return obj;
				}
				HatchConversationRepository conversationRepo = (HatchConversationRepository) unwrapReceiver(obj, this);
				ObservableState readyState = conversationRepo.readyState;
				ConditionLambda condition = new ConditionLambda(conversationRepo, null, 6);
				this.label = 1;
				Object match = FlowWaits.firstMatching(this, condition, readyState);
				if (match == coroutineSingletons) {
					return coroutineSingletons;
				}
				return match;
			}
			// Loads an older page only when the current conversation has a previous page. The
			// cursor comes from pagingCursor, read under the repository lock, or else from the
			// first non-null sequenceId among the loaded messages. Example: with pagingCursor null
			// and messages whose ids are null, 41 and 42, the cursor is 41. With no ids at all,
			// the cursor passed on is whatever ListUtils4.firstOf gives for an empty list.
			case 35: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchConversationRepository repository3 = (HatchConversationRepository) unwrapReceiver(obj, this);
				ObservableState conversationState = repository3.conversationState;
				if (ComposeUtils2.currentConversation(conversationState).hasPreviousPage) {
					Long cursor;
					synchronized (repository3.lock) {
						cursor = repository3.pagingCursor;
					}
					if (cursor == null) {
						List messages = ConversationHelpers.messages(conversationState);
						AbstractCollection messageIds = CollectionUtils4.newArrayList();
						Iterator iterator = messages.iterator();
						while (iterator.hasNext()) {
							Long messageId = ComposeUtils2.nextMessage(iterator).sequenceId;
							if (messageId != null) {
								messageIds.add(messageId);
							}
						}
						cursor = (Long) ListUtils4.firstOf(messageIds);
					}
					this.label = 1;
					if (HatchConversationRepository.loadOlderMessages(repository3, cursor,
							this, null, new ModelMapper(25)) == coroutineSingletons) {
						return coroutineSingletons;
					}
					return Unit.INSTANCE;
				}
				return Unit.INSTANCE;
			}
			// Marks the current thread as seen and then syncs unread counts. Label 1 is the
			// shouldMarkSeen check and label 2 the POST to the seen path. Label 3 is
			// re-authentication after a request failure that handleRequestError accepts, and label
			// 4 is the unread sync. Every path that gets past the check reaches the unread sync,
			// whose failures, apart from cancellation, are ignored.
			case 36: {
				int state = this.label;
				seen: {
					Object step;
					awaitStep: {
						Exception failure;
						requestFailed: {
							if (state != 0) {
								if (state != 1) {
									if (state != 2) {
										// Resuming after re-authentication goes straight to the
										// unread sync.
										if (state == 3) {
											ResultUtils.throwOnFailure(obj);
											break seen;
										}
										try {
											ResultUtils.throwOnFailure(obj);
										} catch (CancellationException e) {
											throw e;
										} catch (Exception e) {
											// a failed unread sync is ignored
										}
										return Unit.INSTANCE;
									}
									// Resuming after the seen request: success goes on to the
									// unread sync, and a failure takes the same error path as one
									// thrown when the request was first made.
									try {
										ResultUtils.throwOnFailure(obj);
										break seen;
									} catch (CancellationException e) {
										throw e;
									} catch (Exception e) {
										failure = e;
										break requestFailed;
									}
								}
								ResultUtils.throwOnFailure(obj);
							} else {
								HatchConversationRepository repository7 = (HatchConversationRepository) unwrapReceiver(obj, this);
								this.label = 1;
								result = HatchConversationRepository.shouldMarkSeen(repository7, this);
								if (result == coroutineSingletons) {
									return coroutineSingletons;
								}
							}
							// A false or non-boolean answer from shouldMarkSeen ends the body
							// without marking and without the unread sync.
							if (!CollectionUtils4.isTrue(result)) {
								return Unit.INSTANCE;
							}
							try {
								HatchConversationRepository repository8 = (HatchConversationRepository) this.receiver;
								String apiRoot = ApiConstants.API_ROOT;
								String threadId = ConversationHelpers.currentThreadId(repository8);
								// The thread id is percent-encoded with Uri.encode, and "main" is
								// used when there is none. Example: thread id "a b" gives the path
								// api/chat/a%20b/seen.
								String seenPath = RequestHelpers.concat("api/chat/",
										Uri.encode(threadId == null ? "main" : threadId), "/seen");
								HttpMethod post = HttpMethod.POST;
								this.label = 2;
								step = repository8.request(post, seenPath, EmptyHeaders.INSTANCE, this,
										JsonFactory.emptyBody(), null);
								break awaitStep;
							} catch (CancellationException e) {
								throw e;
							} catch (Exception e) {
								failure = e;
							}
						}
						HatchConversationRepository repository5 = (HatchConversationRepository) this.receiver;
						// handleRequestError decides whether to re-authenticate. When it returns
						// false, the failure is dropped and the body moves to the unread sync.
						if (!HatchConversationRepository.handleRequestError(repository5, failure, false)) {
							break seen;
						}
						this.label = 3;
						step = repository5.reauthenticate(this);
					}
					if (step == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				HatchConversationRepository repository6 = (HatchConversationRepository) this.receiver;
				try {
					this.label = 4;
					if (HatchConversationRepository.syncUnread(repository6, this) == coroutineSingletons) {
						return coroutineSingletons;
					}
				} catch (CancellationException e) {
					throw e;
				} catch (Exception e) {
					// a failed unread sync is ignored
				}
				return Unit.INSTANCE;
			}
			// Collects the network event stream with tag 33; reaching the end throws.
			case 37: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchConversationRepository conversationRepo3 = (HatchConversationRepository) unwrapReceiver(obj, this);
					if (collectFlow(conversationRepo3, this, conversationRepo3.networkClient.eventStream, 33)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Collects the handshake state with tag 34; reaching the end throws.
			case 38: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchConversationRepository conversationRepo4 = (HatchConversationRepository) unwrapReceiver(obj, this);
					if (collectFlow(conversationRepo4, this, conversationRepo4.networkClient.handshakeState, 34)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Runs a FileUploadAction tagged 65 against every connection state value. The
			// collection is not expected to end, so reaching its end throws IllegalStateException.
			case 39: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchConversationRepository conversationRepo5 = (HatchConversationRepository) unwrapReceiver(obj, this);
					ObservableState connectionState = conversationRepo5.networkClient.connectionState;
					FileUploadAction action = new FileUploadAction(conversationRepo5, null, 65);
					this.label = 1;
					if (FlowActions.collectWith(this, action, connectionState) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw CollectionUtils4.illegalState("SharedFlow never completes, this call should never return.");
			}
			// Handles a user stop: it closes tracking, stops local work, optionally tells the
			// server, then resets streaming state. If skipRemoteStop is true the body returns
			// right after the local cleanup, so resetStreamingState is not called on that path.
			case 40: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchConversationRepository repository10 = (HatchConversationRepository) unwrapReceiver(obj, this);
					PerformanceTracker tracker = repository10.tracker;
					tracker.begin("stop_button");
					// The pending ids are copied into an array before end is called on each, so
					// the loop does not walk the live collection while it is being ended.
					String[] pendingIds = (String[]) tracker.pending.ids.toArray(new String[0]);
					for (String pendingId : pendingIds) {
						tracker.end(pendingId, "stop_button");
					}
					Object stopped;
					// Under the repository lock each active job is cancelled, its pending message
					// removed, and the message finished as USER_STOPPED. The map is cleared only
					// after every entry has been handled.
					synchronized (repository10.lock) {
						Map activeJobs = repository10.activeJobs;
						Iterator iterator = CollectionUtils4.entryIterator(activeJobs);
						while (iterator.hasNext()) {
							Map.Entry entry = CollectionUtils4.nextEntry(iterator);
							String key = (String) entry.getKey();
							((ActiveJob) entry.getValue()).cancel(null);
							repository10.pendingMessages.remove(key);
							HatchConversationRepository.finishMessage(StopReason.USER_STOPPED,
									repository10, key, null, new MultiFlowLambda(64));
						}
						activeJobs.clear();
						stopped = Unit.INSTANCE;
					}
					if (HatchConversationRepository.skipRemoteStop(repository10)) {
						return stopped;
					}
					HatchNoiseNetworkClient hatchNoiseNetworkClient3 = repository10.networkClient;
					String str5 = Endpoints.SEEN_PATH;
					JsonBuilder unfolding2 = ComposeUtils2.newJsonBuilder();
					String threadId = ConversationHelpers.currentThreadId(repository10);
					// The thread id is added under the key TrackingIds.current() only when a
					// thread exists; otherwise an empty object is sent. The request timeout is
					// 30000 ms.
					if (threadId != null) {
						JsonBuilders.putString(TrackingIds.current(), threadId, unfolding2);
					}
					JsonObject object2 = unfolding2.build();
					this.label = 1;
					if (hatchNoiseNetworkClient3.sendRequest(str5, null, this, object2, 30000L) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				// Reached on resume after the remote stop or right after a synchronous return;
				// streaming state is reset under the same lock used above.
				HatchConversationRepository repository11 = (HatchConversationRepository) this.receiver;
				Unit unit;
				synchronized (repository11.lock) {
					HatchConversationRepository.resetStreamingState(repository11);
					unit = Unit.INSTANCE;
				}
				return unit;
			}
			// Collects the network connection state through a DelayedFlowSource into collector tag
			// 36 for the connector repository.
			case 41: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchConnectorRepository repository12 = (HatchConnectorRepository) unwrapReceiver(obj, this);
				DelayedFlowSource connectionUpdates = SessionProvider5.toFlowSource(repository12.networkClient.connectionState);
				FlowCollectorLambda collector = FlowCollectorLambda.create(repository12, 36);
				this.label = 1;
				if (connectionUpdates.collect(collector, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Waits 2000 ms and then sets the receiver's state to false through ComposeHelpers.
			// Cancelling the block during the wait leaves the state unchanged.
			case 42: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					ResultUtils.throwOnFailure(obj);
					this.label = 1;
					if (DelayHelper.delay(this, 2000L) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				ComposeHelpers.setStateFalse(this.receiver);
				return Unit.INSTANCE;
			}
			// Refreshes agent permissions once.
			case 43: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchAgentPermissionsRepository repository13 = (HatchAgentPermissionsRepository) unwrapReceiver(obj, this);
				this.label = 1;
				if (repository13.refreshPermissions(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Tags the event stream with tag 27, buffers it with the arguments EnumInts.FIRST and
			// -1, and sends items to collector tag 37.
			case 44: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchAgentPermissionsRepository repository14 = (HatchAgentPermissionsRepository) unwrapReceiver(obj, this);
				StateFlow2 events = repository14.networkClient.eventStream;
				TaggedFlow taggedEvents = new TaggedFlow(events, 27);
				FlowStream buffered = FlowBuffers.buffer(EnumInts.FIRST, taggedEvents, -1);
				FlowCollectorLambda collector = FlowCollectorLambda.create(repository14, 37);
				this.label = 1;
				if (buffered.collect(collector, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Collects the connection state with tag 39; reaching the end throws.
			case 45: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchAgentPermissionsRepository repository15 = (HatchAgentPermissionsRepository) unwrapReceiver(obj, this);
					if (collectFlow(repository15, this, repository15.networkClient.connectionState, 39)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Runs the payment pickers' stored loader function once with this block as its
			// continuation.
			case 46: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				Function1 loadPickers = ((PurchasePaymentPickers) unwrapReceiver(obj, this)).loadPickers;
				this.label = 1;
				if (loadPickers.invoke(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Collects the thread's permission events with tag 40; reaching the end throws.
			case 47: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					ThreadStateInput threadStateInput = (ThreadStateInput) unwrapReceiver(obj, this);
					if (collectFlow(threadStateInput, this, threadStateInput.thread.permissionEvents, 40)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Collects the thread's mode events with tag 41; reaching the end throws.
			case 48: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					ThreadStateInput threadStateInput2 = (ThreadStateInput) unwrapReceiver(obj, this);
					if (collectFlow(threadStateInput2, this, threadStateInput2.thread.modeEvents, 41)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Submits one "deny" decision with source "fallback" for the thread, labelled with the
			// payee id when a payee exists. Unless the result is a SubmitFailure, the picker state
			// is rebuilt with its fifth constructor flag set to false and the other fields copied,
			// and then the thread is refreshed. A SubmitFailure leaves the picker state untouched.
			case 49: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					ThreadStateInput threadStateInput3 = (ThreadStateInput) unwrapReceiver(obj, this);
					HatchAgentPermissionsRepository agentRepository = threadStateInput3.agentRepository;
					String str7 = threadStateInput3.threadId;
					PayeeInfo payee = threadStateInput3.payee;
					String str8 = payee != null ? payee.id : null;
					this.label = 1;
					PermissionDecision decisionVar = new PermissionDecision();
					decisionVar.id = str7;
					decisionVar.action = "deny";
					decisionVar.reason = null;
					decisionVar.note = null;
					decisionVar.source = "fallback";
					decisionVar.accountLabel = str8;
					result = agentRepository.submitDecisions(Collections.singletonList(decisionVar), this, true);
					if (result == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				if (!(result instanceof SubmitFailure)) {
					ThreadStateInput threadStateInput5 = (ThreadStateInput) this.receiver;
					MutableStateFlow uiState = threadStateInput5.uiState;
					Object current;
					PayeePicker picker;
					PayeeInfo selectedPayee;
					boolean completed;
					boolean expanded;
					boolean editing;
					do {
						current = uiState.getValue();
						PaymentPickerState pickerState = (PaymentPickerState) current;
						picker = pickerState.picker;
						selectedPayee = pickerState.selectedPayee;
						completed = pickerState.completed;
						expanded = pickerState.expanded;
						editing = pickerState.editing;
					} while (!uiState.compareAndSet(current,
							new PaymentPickerState(picker, selectedPayee, completed, expanded, false, editing)));
					ThreadStateInput.refresh(threadStateInput5);
				}
				return Unit.INSTANCE;
			}
			// Loads payment options for the thread and applies a payee option from them. A
			// Failure4 result counts as no list, and then nothing changes. The loaded list is
			// stored in items before any choice is made.
			case 50: {
				Object options;
				if (this.label != 0) {
					options = CollectionUtils4.sameValue(obj, obj);
				} else {
					ThreadStateInput threadStateInput6 = (ThreadStateInput) unwrapReceiver(obj, this);
					HatchAgentPermissionsRepository agentRepository = threadStateInput6.agentRepository;
					String threadId = threadStateInput6.threadId;
					this.label = 1;
					options = agentRepository.loadPaymentOptions(threadId, this);
					if (options == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				List lDc = (List) (options instanceof Failure4 ? null : options);
				if (lDc != null) {
					ThreadStateInput threadStateInput7 = (ThreadStateInput) this.receiver;
					threadStateInput7.items = lDc;
					MutableStateFlow uiState = threadStateInput7.uiState;
					PayeeInfo selectedPayee = ((PaymentPickerState) uiState.getValue()).selectedPayee;
					PayeeOption payeeOption;
					// With no selected payee, or one that has no option in the list, the body
					// tries a fallback payee. It stops when the picker is completed or missing.
					if (selectedPayee == null
							|| (payeeOption = ThreadStateInput.findOption(selectedPayee, threadStateInput7, lDc)) == null) {
						MutableStateFlow pickerUiState = threadStateInput7.uiState;
						if (((PaymentPickerState) pickerUiState.getValue()).completed) {
							return Unit.INSTANCE;
						}
						PayeePicker picker = ((PaymentPickerState) pickerUiState.getValue()).picker;
						if (picker == null) {
							return Unit.INSTANCE;
						}
						Iterator it6 = picker.payees.iterator();
						Object candidate;
						PayeeInfo d3;
						// The fallback is the first payee in picker order that is not the default,
						// has not been tried yet, and has an option in the list. Example: payees
						// [D, A, B] with default D and A already tried give B. If B has no option,
						// the body ends without a change.
						do {
							if (!it6.hasNext()) {
								candidate = null;
								break;
							}
							candidate = it6.next();
							d3 = (PayeeInfo) candidate;
						} while (d3 == picker.defaultPayee || threadStateInput7.triedPayees.contains(d3)
								|| ThreadStateInput.findOption(d3, threadStateInput7, lDc) == null);
						PayeeInfo d4 = (PayeeInfo) candidate;
						if (d4 == null) {
							return Unit.INSTANCE;
						}
						// The payee is recorded as tried before its option is applied, so a later
						// run skips it even if applying fails.
						threadStateInput7.triedPayees.add(d4);
						payeeOption = ThreadStateInput.findOption(d4, threadStateInput7, lDc);
						if (payeeOption == null) {
							return Unit.INSTANCE;
						}
					} else {
						PayeePicker picker = ThreadStateInput.currentState(threadStateInput7).picker;
						// When the selected payee is the picker's default, it is re-selected. An
						// inline-action widget shows the option, and otherwise the state is
						// updated after selection; either way applyOption is skipped. A selected
						// payee that is not the default falls through to applyOption.
						if (picker != null && selectedPayee == picker.defaultPayee) {
							ThreadStateInput.selectPayee(selectedPayee, threadStateInput7);
							WidgetState widget = ThreadStateInput.currentWidget(threadStateInput7);
							if ((widget != null ? widget.content : null) instanceof InlineAction) {
								ThreadStateInput.showOption(payeeOption, threadStateInput7);
								return Unit.INSTANCE;
							}
							Object current;
							Object value;
							do {
								current = value = uiState.getValue();
							} while (!PaymentPickerState.updateAfterSelection((PaymentPickerState) value, current, uiState));
							return Unit.INSTANCE;
						}
					}
					ThreadStateInput.applyOption(payeeOption, threadStateInput7);
				}
				return Unit.INSTANCE;
			}
			// Waits until the repository's loaded state matches predicate tag 54. Then, if a
			// permission exists for the current request, it waits again on pending requests until
			// ConditionLambda tag 11 accepts. Without such a permission the body ends after the
			// first wait.
			case 51: {
				int state = this.label;
				if (state != 0) {
					if (state != 1) {
						ResultUtils.throwOnFailure(obj);
						return Unit.INSTANCE;
					}
					ResultUtils.throwOnFailure(obj);
				} else {
					ObservableState loadedState = ((AgentPermissionsViewModel) unwrapReceiver(obj, this)).repository.loadedState;
					MatchLambda predicate = new MatchLambda(54, null);
					this.label = 1;
					if (FlowWaits.firstMatching(this, predicate, loadedState) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				AgentPermissionsViewModel agentPermissionsViewModel2 = (AgentPermissionsViewModel) this.receiver;
				HatchAgentPermissionsRepository repository = agentPermissionsViewModel2.repository;
				if (AgentPermissionsViewModel.findPermission(agentPermissionsViewModel2, repository.currentRequest()) != null) {
					ObservableState pendingRequests = repository.pendingRequests;
					ConditionLambda condition = new ConditionLambda(agentPermissionsViewModel2, null, 11);
					this.label = 2;
					if (FlowWaits.firstMatching(this, condition, pendingRequests) == coroutineSingletons) {
						return coroutineSingletons;
					}
					return Unit.INSTANCE;
				}
				return Unit.INSTANCE;
			}
			// Runs body 51 for the same view model inside a nested coroutine scope and completes
			// readySignal only after it finishes. A failure or cancellation inside the scope
			// leaves the signal incomplete.
			case 52: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					Object viewModel = unwrapReceiver(obj, this);
					HatchCoroutineBlock block = new HatchCoroutineBlock(viewModel, null, 51);
					this.label = 1;
					if (ScopeHelpers.coroutineScope(this, block) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				ScopeHelpers.complete(((AgentPermissionsViewModel) this.receiver).readySignal);
				return Unit.INSTANCE;
			}
			// Collects the source's accounts state through a DelayedFlowSource into collector tag
			// 45.
			case 53: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				AccountsObserver accountsObserver = (AccountsObserver) unwrapReceiver(obj, this);
				DelayedFlowSource accountUpdates = SessionProvider5.toFlowSource(accountsObserver.source.accountsState);
				FlowCollectorLambda collector = FlowCollectorLambda.create(accountsObserver, 45);
				this.label = 1;
				if (accountUpdates.collect(collector, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Collects the repository's pending requests with tag 46; reaching the end throws.
			case 54: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					PermissionListState listState = (PermissionListState) unwrapReceiver(obj, this);
					if (collectFlow(listState, this, listState.repository.pendingRequests, 46) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Loads permissions with the true flag and rebuilds the list unless the user dismissed
			// it. Any failure other than cancellation, whether from the load, its resume or the
			// rebuild, ends in the single fallback update below. That update also runs only while
			// the list is not dismissed.
			case 55: {
				loadFailed: {
					if (this.label != 0) {
						try {
							ResultUtils.throwOnFailure(obj);
						} catch (CancellationException e) {
							throw e;
						} catch (Exception e) {
							break loadFailed;
						}
					} else {
						ResultUtils.throwOnFailure(obj);
						try {
							HatchAgentPermissionsRepository permissionsRepo = ((PermissionListState) this.receiver).repository;
							this.label = 1;
							result = permissionsRepo.loadPermissions(true, this);
							if (result == coroutineSingletons) {
								return coroutineSingletons;
							}
						} catch (CancellationException e) {
							throw e;
						} catch (Exception e) {
							break loadFailed;
						}
					}
					try {
						List permissions = (List) result;
						PermissionListState listState = (PermissionListState) this.receiver;
						if (((PermissionListUiState) listState.uiState.getValue()).dismissed) {
							return Unit.INSTANCE;
						}
						listState.permissions = permissions;
						PermissionListState.rebuild(listState);
						return Unit.INSTANCE;
					} catch (CancellationException e) {
						throw e;
					} catch (Exception e) {
						// handled below as a failed load
					}
				}
				// The fallback keeps header, footer, items and dismissed from the old state and
				// passes false, true, true for the remaining flags.
				MutableStateFlow uiState = ((PermissionListState) this.receiver).uiState;
				if (!((PermissionListUiState) uiState.getValue()).dismissed) {
					Object current;
					PermissionListUiState previous;
					List items;
					do {
						current = uiState.getValue();
						previous = (PermissionListUiState) current;
						items = previous.items;
					} while (!uiState.compareAndSet(current,
							PermissionListUiState.create(previous.header, previous.footer, items, false, true,
							true, previous.dismissed)));
				}
				return Unit.INSTANCE;
			}
			// Collects pending permission requests with tag 47; reaching the end throws.
			case 56: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchPermissionMessageEditorViewModel editorViewModel = (HatchPermissionMessageEditorViewModel) unwrapReceiver(obj, this);
					if (collectFlow(editorViewModel, this, editorViewModel.repository.pendingRequests, 47)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Refreshes permissions once for the editor's repository.
			case 57: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchAgentPermissionsRepository repository = ((HatchPermissionMessageEditorViewModel) unwrapReceiver(obj,
						this)).repository;
				this.label = 1;
				if (repository.refreshPermissions(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Loads the editor's message in two steps. Label 1 refreshes permissions only when
			// they are not loaded yet, and label 2 loads the message for permissionId. Every
			// failure other than cancellation ends in onLoadFailed with the caught exception.
			case 58: {
				int state = this.label;
				Exception failure;
				load: {
					Object message;
					fetched: {
						if (state != 0) {
							try {
								if (state != 1) {
									// A resume at label 2 takes the loaded value from obj as it
									// is, so a failed result stays wrapped and is examined through
									// ResultBox.exceptionOf below.
									message = CollectionUtils4.sameValue(obj, obj);
									break fetched;
								}
								ResultUtils.throwOnFailure(obj);
							} catch (CancellationException e) {
								throw e;
							} catch (Exception e) {
								failure = e;
								break load;
							}
						} else {
							ResultUtils.throwOnFailure(obj);
							try {
								HatchAgentPermissionsRepository permissionsRepo2 = ((HatchPermissionMessageEditorViewModel) this.receiver).repository;
								if (!StateChecks.isLoaded(permissionsRepo2.loadedState)) {
									this.label = 1;
									if (permissionsRepo2.refreshPermissions(this) == coroutineSingletons) {
										return coroutineSingletons;
									}
								}
							} catch (CancellationException e) {
								throw e;
							} catch (Exception e) {
								failure = e;
								break load;
							}
						}
						try {
							HatchPermissionMessageEditorViewModel msg2 = (HatchPermissionMessageEditorViewModel) this.receiver;
							HatchAgentPermissionsRepository permissions1 = msg2.repository;
							String permissionId = msg2.permissionId;
							this.label = 2;
							message = permissions1.loadMessage(permissionId, this);
							if (message == coroutineSingletons) {
								return coroutineSingletons;
							}
						} catch (CancellationException e) {
							throw e;
						} catch (Exception e) {
							failure = e;
							break load;
						}
					}
					try {
						// Checks the block is still active before touching the editor, so a
						// cancelled load does not overwrite its state.
						StateUtils.ensureActive(this);
						HatchPermissionMessageEditorViewModel msg3 = (HatchPermissionMessageEditorViewModel) this.receiver;
						Throwable thA00 = ResultBox.exceptionOf(message);
						if (thA00 == null) {
							MediaInfo media = (MediaInfo) message;
							msg3.loading = false;
							MutableStateFlow editorState = msg3.editorState;
							// The initial editor text is the saved message only when the media is
							// customized, and an empty string otherwise. Title and options always
							// come from the media's info.
							String screenContext = media.isCustomized() ? media.info.message : "";
							ScreenStateInfo disclosure = media.info;
							String title = disclosure.title;
							ReadOnlyList options = disclosure.options;
							editorState.setValue(new RefreshState(media, screenContext, title, options, false, false,
									false, false));
							HatchPermissionMessageEditorViewModel.refreshSaveState(msg3);
							return Unit.INSTANCE;
						}
						HatchPermissionMessageEditorViewModel.onLoadFailed(msg3, thA00);
						return Unit.INSTANCE;
					} catch (CancellationException e) {
						throw e;
					} catch (Exception e) {
						failure = e;
					}
				}
				HatchPermissionMessageEditorViewModel.onLoadFailed((HatchPermissionMessageEditorViewModel) this.receiver,
						failure);
				return Unit.INSTANCE;
			}
			// Waits for the first loaded state accepted by predicate tag 56 and returns that
			// match.
			case 59: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return obj;
				}
				ObservableState loadedState = ((PermissionHolder) unwrapReceiver(obj, this)).repository.loadedState;
				MatchLambda predicate = new MatchLambda(56, null);
				this.label = 1;
				Object match = FlowWaits.firstMatching(this, predicate, loadedState);
				if (match == coroutineSingletons) {
					return coroutineSingletons;
				}
				return match;
			}
			// Runs the loaded-state wait (body 59) once per holder. When started is already set,
			// the body returns at once. Otherwise it waits inside a nested scope and sets started
			// only after the wait completes, so a cancelled wait leaves it unset and a later run
			// waits again.
			case 60: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					PermissionHolder permissionHolder = (PermissionHolder) unwrapReceiver(obj, this);
					if (ScopeHelpers.isSet(permissionHolder.started)) {
						return Unit.INSTANCE;
					}
					HatchCoroutineBlock block = new HatchCoroutineBlock(permissionHolder, null, 59);
					this.label = 1;
					if (ScopeHelpers.coroutineScope(this, block) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				StateUtils.setFlag(((PermissionHolder) this.receiver).started, true);
				return Unit.INSTANCE;
			}
			// Waits for the first loaded state accepted by predicate tag 57 and returns that
			// match.
			case 61: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return obj;
				}
				ObservableState loadedState = ((PermissionHolderB) unwrapReceiver(obj, this)).repository.loadedState;
				MatchLambda predicate = new MatchLambda(57, null);
				this.label = 1;
				Object match = FlowWaits.firstMatching(this, predicate, loadedState);
				if (match == coroutineSingletons) {
					return coroutineSingletons;
				}
				return match;
			}
			// Waits for the repository to load through body 61 in a nested scope (label 1). It
			// then collects pending requests mapped by MappedFlow tag 11, with repeats dropped,
			// into collector tag 48 (label 2).
			case 62: {
				int state = this.label;
				if (state != 0) {
					if (state != 1) {
						ResultUtils.throwOnFailure(obj);
						return Unit.INSTANCE;
					}
					ResultUtils.throwOnFailure(obj);
				} else {
					Object holder = unwrapReceiver(obj, this);
					HatchCoroutineBlock block = new HatchCoroutineBlock(holder, null, 61);
					this.label = 1;
					if (ScopeHelpers.coroutineScope(this, block) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				PermissionHolderB permissionHolder = (PermissionHolderB) this.receiver;
				ObservableState pendingRequests = permissionHolder.repository.pendingRequests;
				FlowStream requestUpdates = DistinctFlow.distinct(new MappedFlow(11, permissionHolder, pendingRequests));
				FlowCollectorLambda collector = FlowCollectorLambda.create(permissionHolder, 48);
				this.label = 2;
				if (requestUpdates.collect(collector, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Fetches the save state for the product target and merges it into stateStore; a
			// Failure4 result counts as no info. A load that is in progress is never overwritten.
			case 63: {
				Object saveResult;
				if (this.label != 0) {
					saveResult = CollectionUtils4.sameValue(obj, obj);
				} else {
					SavedProductsState savedProductsState2 = (SavedProductsState) unwrapReceiver(obj, this);
					HatchSavedProductsRepository hatchSavedProductsRepository2 = savedProductsState2.repository;
					ShoppingSaveTarget saveTarget = savedProductsState2.saveTarget;
					this.label = 1;
					saveResult = hatchSavedProductsRepository2.fetchSaveState(saveTarget, null, this);
					if (saveResult == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				ShopInfo fetchShopInfo = (ShopInfo) (saveResult instanceof Failure4 ? null : saveResult);
				MutableStateFlow stateStore = ((SavedProductsState) this.receiver).stateStore;
				Object current;
				LoadState next;
				do {
					current = stateStore.getValue();
					next = (LoadState) current;
					boolean loaded = next instanceof LoadedState;
					// Otherwise fresh info replaces the state with a finished LoadedState. Missing
					// info turns a not-yet-loaded state into Unavailable and leaves an existing
					// LoadedState as it was. Example: Loaded with inProgress true stays the same;
					// a loading state with no info becomes Unavailable.
					if (!loaded || !((LoadedState) next).inProgress) {
						if (fetchShopInfo != null) {
							next = new LoadedState(fetchShopInfo, false);
						} else if (!loaded) {
							next = UnavailableState.INSTANCE;
						}
					}
				} while (!stateStore.compareAndSet(current, next));
				return Unit.INSTANCE;
			}
			// Runs the product save action once through its static perform helper.
			case 64: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				ProductSaveAction action = (ProductSaveAction) unwrapReceiver(obj, this);
				this.label = 1;
				if (ProductSaveAction.perform(action, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Polls every 250 ms until no update has arrived for at least 250 ms, then calls
			// onIdle with false and ends. Example: with lastUpdatedMs at 1000, a check at 1200
			// sees 200 ms and waits again, while a check at 1450 sees 450 ms and fires.
			case 65: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					ResultUtils.throwOnFailure(obj);
					this.label = 1;
					if (DelayHelper.delay(this, 250L) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				do {
					long jUptimeMillis = SystemClock.uptimeMillis();
					PollState poll2 = (PollState) this.receiver;
					if (jUptimeMillis - poll2.lastUpdatedMs >= 250L) {
						poll2.callback.onIdle(poll2, false);
						return Unit.INSTANCE;
					}
					// Label stays 1 across the loop, so a resume after any delay re-enters at the
					// check.
					this.label = 1;
				} while (DelayHelper.delay(this, 250L) != coroutineSingletons);
				return coroutineSingletons;
			}
			// Collects the chat view model's UI events with tag 52; reaching the end throws.
			case 66: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchChatViewModel hatchChatViewModel3 = (HatchChatViewModel) unwrapReceiver(obj, this);
					if (collectFlow(hatchChatViewModel3, this, hatchChatViewModel3.uiEvents, 52) == coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Collects the search controller's results with tag 53; reaching the end throws.
			case 67: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					HatchChatViewModel hatchChatViewModel4 = (HatchChatViewModel) unwrapReceiver(obj, this);
					if (collectFlow(hatchChatViewModel4, this, hatchChatViewModel4.searchController.results, 53)
							== coroutineSingletons) {
						return coroutineSingletons;
					}
				}
				throw ObjectHelpers.newObject();
			}
			// Turns snapshot reads made by SuspendableLambda tag 68 into a stream and sends each
			// value to collector tag 54 for the same owner.
			case 68: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				Object owner = unwrapReceiver(obj, this);
				SnapshotStream snapshots = FlowFactory2.fromSnapshot(new SuspendableLambda(owner, 68));
				FlowCollectorLambda flowCollectorLambdaCreate22 = FlowCollectorLambda.create(owner, 54);
				this.label = 1;
				if (snapshots.collect(flowCollectorLambdaCreate22, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Pairs snapshot values from SuspendableLambda tag 69 with the client's connection
			// status (TaggedFlow tag 34) and sends each pair to collector tag 55.
			case 69: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchChatViewModel hatchChatViewModel5 = (HatchChatViewModel) unwrapReceiver(obj, this);
				SnapshotSource snapshots = FlowFactory2.fromSnapshot(new SuspendableLambda(hatchChatViewModel5, 69));
				FlowStream statusUpdates = TaggedFlow.of(hatchChatViewModel5.chatClient.connectionStatus, 34);
				CombinedStateFlow combined = FlowCombiner.combine(CombinePair.INSTANCE, snapshots, statusUpdates);
				FlowCollectorLambda collector = FlowCollectorLambda.create(hatchChatViewModel5, 55);
				this.label = 1;
				if (combined.collect(collector, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Collects the chat client's draft state, tagged 35 and wrapped in a
			// DelayedFlowSource, into collector tag 57.
			case 70: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchChatViewModel hatchChatViewModel6 = (HatchChatViewModel) unwrapReceiver(obj, this);
				DelayedFlowSource draftUpdates = SessionProvider5.toFlowSource(
						TaggedFlow.of(hatchChatViewModel6.chatClient.draftState, 35));
				FlowCollectorLambda collector = FlowCollectorLambda.create(hatchChatViewModel6, 57);
				this.label = 1;
				if (draftUpdates.collect(collector, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
			// Restarts the chat client once. Every stateIndex without a case above ends up here,
			// including 28 and 31, so such a block needs a HatchChatClient receiver.
			default: {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
					return Unit.INSTANCE;
				}
				HatchChatClient hatchChatClient9 = (HatchChatClient) unwrapReceiver(obj, this);
				this.label = 1;
				if (HatchChatClient.restart(hatchChatClient9, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				return Unit.INSTANCE;
			}
		}
	}
}
