/*
 * Renders one of five composable bodies from a single three-argument lambda, chosen by the branch
 * field set at construction: a fediverse likes row, an item list with an error state, a product
 * card, a library sheet with a header icon, or an action modal. The constructor stores seven
 * values whose types depend on the branch, and invoke casts them to match. Each body first asks
 * the composer whether to recompose and calls skipGroup when nothing changed. Otherwise it wraps
 * its work in optional tracing start and end calls and, where it needs click handlers, caches them
 * in the composer's remembered slots. Every body returns Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductSheetRenderer extends LambdaBase implements Function3 {
    public final int branch;
    public final String title;
    /**
     * The five Object fields change type with the branch. For example, model is a TextState in the
     * modal branch, an AnalyticsLogger6 in branch 3, the fallback list in branch 1 and a Context
     * in branch 0, so a caller must pass values that match the branch it picks.
     */
    public final Object repository;
    public final Object model;
    public final Object product;
    public final Object mediaStore;
    public final Object owner;

    /**
     * Passing 3 to LambdaBase matches the three arguments invoke takes: scope, composer and change
     * bits.
     */
    public ProductSheetRenderer(Object model, Object owner, Object repository, Object product,
                                Object mediaStore, String title, int branch) {
        super(3);
        this.branch = branch;
        this.repository = repository;
        this.model = model;
        this.product = product;
        this.mediaStore = mediaStore;
        this.title = title;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changedBits) {
        int branch = this.branch;
        UiComposer c = (UiComposer) composer;
        // The boxed change bits are unpacked once here and reused by the recompose check of
        // whichever branch runs.
        int readChangedBits = CollectionUtils4.readChangedBits(changedBits);
        // Branch values 0 to 3 each have their own body; any other value, negative ones included,
        // falls through to the modal body.
        if(branch != 0) {
            if(branch != 1) {
                if(branch != 2) {
                    if(branch != 3) {
                        // When shouldRecompose reports no change, skipGroup lets the composer keep
                        // its previous output and nothing below runs.
                        if(!CollectionUtils4.shouldRecompose(c, readChangedBits, ComposeHelpers.isDirty(readChangedBits, boxScope))) {
                            c.skipGroup();
                        }
                        else {
                            if(ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-1281661742);
                            }

                            TextState textState = (TextState)this.model;
                            String title = textState.title;
                            String subtitle = textState.subtitle;
                            String message = null;
                            // The loading message is read only while isLoading is set. Otherwise
                            // message stays null and a group with a different key is recorded, so
                            // the composer can tell the two shapes apart.
                            if(textState.isLoading) {
                                c.startGroup(-1896462496);
                                message = ComposeHelpers2.getString(c, 2131962348, false);
                            }
                            else {
                                ComposerUtils3.skipReplaceGroup(c, 1339291414, false);
                            }

                            long textColor = SessionProvider5.colorScheme(c).foreground;
                            // The primary button comes from a fresh PrimaryButtonLambda that
                            // captures the text state and the other five constructor values,
                            // wrapped with a fixed key. The text color is the current scheme's
                            // foreground.
                            ActionModalUi.render(c, null, title, subtitle, message,
                                    ComposableLambdaFactory.create(c, new PrimaryButtonLambda(textState, this.owner, this.mediaStore, this.product, this.repository,
                                                                                              this.title, 12), -1775446897),
                                    12582912, 28, textColor, false, false);
                            if(ComposerTracing.isTracingActive()) {
                                ComposerTracing.end(-1485301309);
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    if(!CollectionUtils4.shouldRecompose(c, readChangedBits, ComposeHelpers.isDirty(readChangedBits, boxScope))) {
                        c.skipGroup();
                    }
                    else {
                        if(ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(609668481);
                        }

                        // Branch 3 draws a clickable header icon and then a library sheet; title
                        // is handed to ImageBinder2.bind together with the painter.
                        String title = this.title;
                        AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)this.model;
                        HatchLibraryRepository repo = (HatchLibraryRepository)this.repository;
                        MutableState mutableState = (MutableState)this.owner;
                        MutableState mutableState2 = (MutableState)this.mediaStore;
                        StateHolder31 state = (StateHolder31)this.product;
                        ModifierCompanion modifierCompanion2 = Modifier3.Companion;
                        LayoutPolicy policy = ImageUrlFactory.createMeasurePolicy(false);
                        int cc = ComposeNodeHelper.currentCompositeKey(c);
                        UiComposerImpl composer2 = (UiComposerImpl)c;
                        LocalValues cm = UiComposerImpl.currentLocalMap(composer2);
                        Modifier3 modifier = ModifierChain.materialize(c, modifierCompanion2);
                        Function0 factory = EmptyLambda.FACTORY;
                        // Without a pending node, reportInvalidApplier runs and the exception from
                        // createAndThrow is thrown, so the node factory and node update below
                        // never run without one.
                        if(composer2.pendingNode == null) {
                            ComposeNodeHelper.reportInvalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }

                        ComposerSetter.setNodeFactory(c, composer2, factory);
                        int currentCompositeKeyHash = cc;
                        NodeUpdater3.updateNode(c, policy, cm, modifier, currentCompositeKeyHash);
                        IconPainter painter = HatchIconResources.HatchIcon(c, IconKind.HEADER_ICON);
                        Modifier3 modifier2 = SizeModifiers.padAllRounded(modifierCompanion2, 48.0f);
                        ComposeSpacer composeSpacer = ImageUrlFactory.createSpacer(0);
                        // The icon's click handler is cached in the composer's remembered slot. It
                        // is rebuilt only when analyticsLogger changes or the slot still holds the
                        // EMPTY marker, so recompositions reuse the same handler object.
                        boolean shouldRecompose = c.changed(analyticsLogger);
                        Object item = c.rememberedValue();
                        if(shouldRecompose || item == EmptyMarker19.EMPTY) {
                            item = new ActionDispatcher4(mutableState, analyticsLogger, 52);
                            c.updateRememberedValue(item);
                        }

                        // Centers the icon inside the 48dp touch target.
                        ImageBinder2.bind(c,
                                PaddingModifiers.paddingAll(ClickableModifier2.clickable(modifier2, composeSpacer, (Function0)item),
                                        ComposeHelpers.toDp(48.0f - SessionProvider5.dimensions(c).icon.size).value / 2.0f),
                                ImageHelper2.tint(c, DimensionTokens.DEFAULT), painter, title);
                        boolean isOpen = ComposeUtils3.readBoolean(mutableState);
                        Object rememberedToggle = c.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // The toggle is created only when its slot is EMPTY. Unlike the two
                        // dispatchers, it is not rebuilt here when analyticsLogger or mutableState
                        // change.
                        Function0 function0 = (Function0)(rememberedToggle == empty ? ComposeFactory.rememberToggle(c, mutableState, 568) : rememberedToggle);
                        boolean shouldRecompose2 = c.changed(analyticsLogger);
                        Object view = c.rememberedValue();
                        // A second ActionDispatcher4 with the same inputs but tag 53 instead of 52
                        // is cached the same way and handed to the sheet as its other action.
                        if(shouldRecompose2 || view == empty) {
                            view = new ActionDispatcher4(mutableState, analyticsLogger, 53);
                            c.updateRememberedValue(view);
                        }

                        // loading is derived from mutableState2 through shouldRecompose2, while
                        // items and selection come from two separate reads of the FolderViewState
                        // held by state.
                        boolean loading = CollectionUtils4.shouldRecompose2(ComposeHelpers2.readState(mutableState2));
                        Integer selection = ((FolderViewState)state.getValue()).selection;
                        LibrarySheet.render(c, null, repo, ((FolderViewState)state.getValue()).items, selection,
                                function0, (Function0)view, 2097200, 128, isOpen, loading);
                        if(ComposerTracing.isTracingActiveFor(composer2)) {
                            ComposerTracing.end(1148134358);
                        }
                    }
                    return Unit.INSTANCE;
                }

                // Branch 2 checks only LambdaBase.hasChanges on the bits, so the box scope never
                // decides whether the product card recomposes.
                if(!CollectionUtils4.shouldRecompose(c, readChangedBits, LambdaBase.hasChanges(readChangedBits))) {
                    c.skipGroup();
                }
                else {
                    if(ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(163757540);
                    }

                    ShoppingResultProduct product = (ShoppingResultProduct)this.product;
                    String source = this.title;
                    HatchMediaStore imageStore = (HatchMediaStore)this.mediaStore;
                    ItemRef itemRef = (ItemRef)this.repository;
                    Integer itemId = NumberParser.valueOf(itemRef.id);
                    ShoppingLogger logger = (ShoppingLogger)this.owner;
                    Object scope = this.model;
                    // The save handler, a DispatchLambda12 over itemRef and scope, is cached and
                    // rebuilt when either of them changes; itemRef.id is converted to an Integer
                    // for the card.
                    boolean changed = CollectionUtils4.changedBoth(c, scope, itemRef);
                    Object dismiss = c.rememberedValue();
                    if(changed || dismiss == EmptyMarker19.EMPTY) {
                        dismiss = new DispatchLambda12(58, itemRef, scope);
                        c.updateRememberedValue(dismiss);
                    }
                    Function1 save = (Function1)dismiss;
                    PropertyRef[] properties = ShoppingResultProduct.delegatedProperties;
                    ProductCard.render(c, null, logger, product, imageStore, itemId, source, save, 32768, 64);
                    if(ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1029467406);
                    }
                }
                return Unit.INSTANCE;
            }

            if(!CollectionUtils4.shouldRecompose(c, readChangedBits, ComposeHelpers.isDirty(readChangedBits, boxScope))) {
                c.skipGroup();
            }
            else {
                if(ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(1550384808);
                }

                String source = this.title;
                // The product list is shown unless it is null or empty, in which case model's list
                // is used instead. For example, an empty product list with a three-entry model
                // list shows those three entries.
                LazyValue3 items = (LazyValue3)this.product;
                if(items == null || items.isEmpty()) {
                    items = (LazyValue3)this.model;
                }

                DiagnosticsReport error = (DiagnosticsReport)this.owner;
                // hasError is true only when none of isLoading, isRetryable and isFatal is set; a
                // retryable error, for example, gives false.
                boolean hasError = !error.isLoading && !error.isRetryable && !error.isFatal ? true : false;
                Function0 retry = (Function0)this.repository;
                Object imageStore = this.mediaStore;
                // The view factory is rebuilt only when changedInstance reports a different image
                // store or the slot is EMPTY.
                boolean changed = c.changedInstance(imageStore);
                Object remembered = c.rememberedValue();
                Function1 view2 = (Function1)(changed || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createAndRemember(c, imageStore, 30) : remembered);
                ModifierCompanion modifierCompanion4 = Modifier3.Companion;
                float space = TdsSpacing.space4;
                // TdsSpacing.space4 fills all three padding arguments, and the item list also
                // receives the retry callback and hasError.
                ItemListComposables.render(c, PaddingModifiers.paddingSides(modifierCompanion4, space, space, space), source, retry, view2, items, 0, 0, hasError);
                if(ComposerTracing.isTracingActive()) {
                    ComposerTracing.end(-180942177);
                }
            }
            return Unit.INSTANCE;
        }

        // Branch 0 decides whether to recompose from bitsDiffer on the bits masked with 17 and the
        // value 16, not from isDirty on the box scope.
        if(!CollectionUtils4.shouldRecompose(c, readChangedBits, CollectionUtils4.bitsDiffer(readChangedBits & 17, 16))) {
            c.skipGroup();
        }
        else {
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1407474548);
            }

            LikeCounts state = (LikeCounts)this.repository;
            int likes = state.userCount;
            Context context = (Context)this.model;
            // detail is the plural likes string for the user count, formatted with the Context
            // held in model, and it later feeds the SwitchingAction.
            String detail = AnalyticsSessionHelper.getQuantityString(context.getResources(),
                                                       CountFormatter.format(context, likes), R.plurals.barcelona_likes_from_fediverse_users, likes);
            UserSession session = (UserSession)this.product;
            // Eligible when the first flag is on, or when the check on the post's author passes and the second flag is on.
            boolean hasUpsell = CollectionUtils4.isFlagEnabled(CollectionUtils4.getConfig(session, false), 36317079518978080L);
            boolean isPaidSocialEligible = false;
            if(!hasUpsell) {
                // Because of checkNotNull, owner must be a non-null ThreadPost whenever the first
                // flag is off. The author check runs before the second flag is read, and a failed
                // check leaves eligibility false.
                if(FriendshipChecker.check(session, ((ThreadPost)CollectionUtils4.checkNotNull(this.owner)).author)) {
                    boolean enabled = CollectionUtils4.isFlagEnabled(ExperimentGate3.getConfig(session, false), 36317079518847006L);
                    if(enabled) {
                        isPaidSocialEligible = true;
                    }
                }
            }
            else {
                isPaidSocialEligible = true;
            }

            int platforms = state.platformCount;
            Function0 callback = null;
            // Only eligible viewers get a click callback; otherwise callback stays null, and that
            // null goes both to the row and into the DismissAction.
            if(isPaidSocialEligible) {
                c.startGroup(-1840417881);
                ActionBarConfigurable viewModel = (ActionBarConfigurable)this.mediaStore;
                boolean changedContext = c.changed(context);
                // The SwitchingAction is rebuilt when session, the viewModel instance, context,
                // the title or detail changes, or when the slot is EMPTY.
                boolean changed = CollectionUtils4.changedAny(c, session, c.changedInstance(viewModel), changedContext);
                String item2 = this.title;
                boolean changedItem = ComposeUtils3.changedStrings(c, item2, detail, changed);
                Object remembered = c.rememberedValue();
                if(changedItem || remembered == EmptyMarker19.EMPTY) {
                    remembered = new SwitchingAction(context, session, viewModel, item2, detail, 3);
                    c.updateRememberedValue(remembered);
                }

                callback = (Function0)remembered;
                ImageUrlFactory.endReplaceGroup(c, false);
            }
            else {
                ComposerUtils3.skipReplaceGroup(c, -1839800610, false);
            }

            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.start(898209940);
            }

            TextAttachment[] rows = new TextAttachment[1];
            // The row strings use the composition's local Context rather than model. The users row
            // also uses a different plural resource from detail.
            Context localContext = SessionProvider5.localContext(c);
            String str = AnalyticsSessionHelper.getQuantityString(localContext.getResources(),
                    CountFormatter.format(localContext, likes), R.plurals.barcelona_fediverse_users, likes);
            String str2 = AnalyticsSessionHelper.getQuantityString(localContext.getResources(),
                    CountFormatter.format(localContext, platforms), R.plurals.barcelona_likes_from_fediverse_platforms, platforms);
            // The one primary row shows the user count and the secondary attachment shows the
            // platform count. For example, 5 likes from 2 platforms gives a row for 5 users and a
            // secondary line for 2 platforms.
            rows[0] = new TextAttachment(null, str, null, false, false, false, false, false);
            ChannelRepository list2 = ImmutableListFactory.of(rows);
            TextAttachment secondary = new TextAttachment(null, str2, null, false, false, false, false, false);
            ItemStyle style = ItemStyle.STANDARD;
            IGTVViewerFragmentFactory.render(c, null, PainterResources.painterResource(c, R.drawable.barcelona_fediverse_outline_44, 0, false),
                    style, secondary, null, null, null, null, null, null, callback, null, null,
                ComposableLambdaFactory.create(c, new DismissAction(callback, 8), 489988144), list2, null, null, 0f, 0f, 0, 100925440, 225268);
            // The two trace ends close first the inner section started just before the rows were
            // built, then the outer one started at the top of this branch.
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1543762338);
            }

            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.end(797137680);
            }
        }

        return Unit.INSTANCE;
    }
}
