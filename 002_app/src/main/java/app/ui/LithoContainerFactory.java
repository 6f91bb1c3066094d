/*
 * Builds Litho views for a screen from a component descriptor. buildLithoContainer requires the
 * screen container to be both a CdsContainer and a ContainerImpl. It then builds a component tree
 * with service pairs and lifecycle callbacks, and returns the tree in a new LithoView.
 * populateHeaderView builds a similar tree and installs its LithoView into the header ViewGroup
 * that the container's viewFinder finds by the string in args.lazyValue.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class LithoContainerFactory {

    public static final LithoView buildLithoContainer(ComponentDescriptor rootable, ParamsHolder args, Function0 componentProvider) {
        ScreenContainer container = args.getScreenContainer();
        // A container of the wrong type is treated like a missing one and throws the state
        // exception below.
        if (!(container instanceof CdsContainer)) {
            container = null;
        }
        CdsContainer cdsContainer = (CdsContainer) container;
        if (cdsContainer == null) {
            throw CollectionUtils4.newStateException("No FoaCdsContainer found!");
        }
        // pairs binds a ComponentService key to a THREE_C variant config that follows
        // cdsContainer.config.enabled. The lambda below receives these pairs.
        Pair2[] pairs = StringResolver2.buildPairs(new ServiceKey(ComponentService.class), new VariantConfig(ViewVariant.THREE_C, cdsContainer.config.enabled));
        ScreenContainer container2 = args.getScreenContainer();
        // The container must also be a ContainerImpl; otherwise this throws even though the
        // CdsContainer check passed.
        ScreenContainer impl = container2 instanceof ContainerImpl ? container2 : null;
        if (impl == null) {
            throw CollectionUtils4.newStateException("No FoaContainer found!");
        }
        RenderContext context = new RenderContext(args.requireContext(), null, null);
        ServiceContext2 context2 = args.getServiceContext();
        // The lambda captures the provider, descriptor, args, container and pairs. It is invoked
        // once below to produce the descriptor the tree is built from.
        SwitchLambda14 switchLambda14 = new SwitchLambda14(22, componentProvider, rootable, args, impl, pairs);
        // pairArr exposes the screen's ServiceContext2 and the container, keyed by the
        // ScreenContainer class, to the tree.
        Pair2[] pairArr = StringResolver2.buildPairsWithKey(ServiceContext2.class, context2, CollectionUtils4.pairOf(ScreenContainer.class, impl));
        ComponentDescriptor dscr = (ComponentDescriptor) switchLambda14.invoke();
        LithoTreeFactory treeBuilder = LithoTreeFactory.create(new PairArrayHolder(dscr, pairArr, null), context);
        // args serves both as the target of the ScreenCallbacks2 lifecycle listener and as the
        // tree's owner.
        treeBuilder.lifecycleStateListener = new ScreenCallbacks2(args, false);
        treeBuilder.owner = args;
        treeBuilder.setConfig(ComponentBuilder2.create(context.scopeHolder.scope, null, null, -100663329, true));
        ComponentTree componentTree = treeBuilder.buildComponentTree();
        args.getServiceContext();
        Context context3 = args.getContext();
        // getContext can return null, unlike requireContext used above, so a null context throws
        // before any view is made.
        if (context3 == null) {
            throw CollectionUtils4.newNullStateException();
        }
        // The view gets its own RenderContext over args.getContext(), separate from the one the
        // tree was built with.
        LithoView lithoView = new LithoView(new RenderContext(context3, null, null), null);
        lithoView.A0p(componentTree);
        return lithoView;
    }

    public static final void populateHeaderView(ComponentDescriptor rootable, CdsContainer container, ParamsHolder args) {
        // copyOf with length 1 keeps only the first pair of the built array.
        Pair2[] pairs = Arrays.copyOf(StringResolver2.buildPairs(new ServiceKey(ComponentService.class), new VariantConfig(ViewVariant.THREE_C, container.config.enabled)), 1);
        Pair2[] pairArr = Arrays.copyOf(pairs, pairs.length);
        LazyValue lazyValue = args.lazyValue;
        String stringValue = ObjectHelpers.getStringValue(lazyValue);
        // lazyValue is read twice: here to find the header, and again below for the ScreenId. Each
        // read must be non-null or it throws.
        if (stringValue == null) {
            throw CollectionUtils4.newStateException("Required value was null.");
        }
        View headerView = container.config.viewFinder.findView(stringValue);
        if (!(headerView instanceof ViewGroup)) {
            headerView = null;
        }
        ViewGroup viewGroup = (ViewGroup) headerView;
        // If no ViewGroup exists for this key, nothing is built and the method returns early.
        if (viewGroup == null) {
            return;
        }
        viewGroup.getChildCount();
        // pairArr2 is another copy of the single pair, handed to the supplier.
        Object[] pairArr2 = Arrays.copyOf(pairArr, pairArr.length);
        RenderContext x = new RenderContext(args.requireContext(), null, null);
        ServiceContext2 context2 = args.getServiceContext();
        ComponentSupplier componentSupplier = new ComponentSupplier(19, rootable, pairArr2, container, args);
        Pair2[] pairArr3 = StringResolver2.buildPairsWithKey(ServiceContext2.class, context2, CollectionUtils4.pairOf(ScreenContainer.class, container));
        // The supplier is invoked once; its descriptor and pairArr3 form the tree root in holder.
        ComponentDescriptor dscr = (ComponentDescriptor) componentSupplier.invoke();
        PairArrayHolder holder = new PairArrayHolder(dscr, pairArr3, null);
        Context context3 = args.getContext();
        if (context3 == null) {
            throw CollectionUtils4.newRequiredValueException("Required value was null.");
        }
        LithoView lithoView = new LithoView(context3, null);
        LithoTreeFactory treeBuilder = ComponentTree.A02(holder, x);
        treeBuilder.setConfig(ComponentBuilder2.create(x.scopeHolder.scope, null, null, -100663329, true));
        lithoView.A0p(treeBuilder.buildComponentTree());
        String stringValue2 = ObjectHelpers.getStringValue(lazyValue);
        if (stringValue2 == null) {
            throw CollectionUtils4.newStateException("Required value was null.");
        }
        ScreenId screenId = new ScreenId();
        screenId.value = stringValue2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The header is looked up again with the second lazyValue read. If it is gone now, the
        // method logs the ScreenId and returns without attaching the view.
        View headerView2 = container.config.viewFinder.findView(stringValue2);
        if (headerView2 == null) {
            Logger6.log("FoaGenericContainer", HashUtils3.concat("Couldn't find header view for ScreenId ", screenId));
            return;
        }
        ViewGroup viewGroup2 = (ViewGroup) headerView2;
        // Nothing to do when the header already holds exactly this view
        if (viewGroup2.getChildCount() == 1 && Preconditions.areEqual(viewGroup2.getChildAt(0), lithoView)) {
            return;
        }
        // Existing children are cleared before the new LithoView is added, with -1 passed to
        // addSquareFrameView.
        viewGroup2.removeAllViews();
        ViewUtils3.addSquareFrameView(lithoView, viewGroup2, -1);
    }
}
