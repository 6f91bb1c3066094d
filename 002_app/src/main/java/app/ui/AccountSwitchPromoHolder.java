/*
 * Sets up a quick promotion controller for the account switch dialog slot and exposes what it
 * shows as shared, observable Compose state. The constructor creates the state, wires
 * PromoEventForwarder and PromoDismissListener back to this object, then builds and starts the
 * controller. onAttach and onDetach add and remove that controller as an observer of the host
 * lifecycle, so each attach should be paired with a later detach.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

public final class AccountSwitchPromoHolder implements QpLifecycleListener {
    public final QuickPromotionController promoController;
    
    public final  StateHolder5  promoState;
    
    public AccountSwitchPromoHolder(Context context, LifecycleHost lifecycleOwner, Coordinator2 navigator, UserSession userSession, AdClickContext clickContext, TaskScope coroutineScope) {
        super();
        
        Preconditions.checkIndex(context, 0);
        
        Preconditions.checkIndex(clickContext, 1);
        
        Preconditions.checkIndex(coroutineScope, 4);
        
        Preconditions.checkIndex(lifecycleOwner, 5);
        
        this.lifecycleOwner = lifecycleOwner;
        
        // Starts as DefaultBooleanValue.INSTANCE; PromoEventForwarder later stores the current
        // anchor here and PromoDismissListener stores null.
        final  MutableState _promoState = new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, 
            null);
        // Both fields hold the same state object, and it is set before the listeners and
        // controller are built, so a callback that arrives during start() finds it already
        // assigned.
        this.promoStateHolder = _promoState;
        this.promoState = _promoState;
        
        final QuickPromotionManager promotionManager = QuickPromotionManager.INSTANCE;
        final QuickPromotionSlot promotionSlot = QuickPromotionSlot.BARCELONA_ACCOUNT_SWITCH_DIALOG;
        final ScopeCallback eventHandler = new ScopeCallback(coroutineScope, 14);
        final ThreadPromotionBinding renderContext = new ThreadPromotionBinding(navigator, clickContext, null, null, null, coroutineScope);
        final PromoEventForwarder promoEventListener = new PromoEventForwarder(this);
        
        Boolean autoDismiss = false;
        
        final  QuickPromotionController controller = promotionManager.createController(context, clickContext, userSession, QuickPromotionRequest.create(null, 
                        null, 
                        null, 
                        null, 
                        null, 
                        null, 
                        null, 
                        null, 
                        promoEventListener, 
                        null, 
                        new PromoDismissListener(this), 
                        null, 
                        autoDismiss), promotionSlot, renderContext, eventHandler);
        
        // The controller is started here, before any onAttach adds it to the lifecycle.
        controller.start();
        this.promoController = controller;
    }
     public final LifecycleHost lifecycleOwner;
     public final MutableState promoStateHolder;
    
    @Override
    public final void onAttach() {
        lifecycleOwner.getLifecycle().addObserver(promoController);
    }
    
    @Override
    public final void onCreate() {
    }
    
    @Override
    public final void onDetach() {
        lifecycleOwner.getLifecycle().removeObserver(promoController);
    }
}
