/*
 * Renders a header section built from a title text, a search bar, an item list and a button, using
 * the composer API directly. It builds AccountHeaderArgs from the application, the user session,
 * the logger and str, gets a RowSelectionHandler view model through ViewModelLoader, and collects
 * that model's flow into state. The state feeds the search bar value, the list items and the
 * button's loading flag, all inside one emitted layout node. Callbacks kept in composer slots pass
 * user actions on to the handler and to function0. When the change mask shows that nothing
 * changed, the body is skipped; either way a restart block is stored so the group can run again.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AccountHeaderKt {
    /**
     * i carries the caller's change bits, three per parameter starting at bit 1: str uses bits
     * 1-3, function0 bits 4-6 and modifier3 bits 7-9. Bit 2 of i2 (value 4) means modifier3 was
     * not supplied.
     */
    public static final void AccountHeader(UiComposer composer, Modifier3 modifier3, String str, Function0 function0, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        // changedD is 1 when CollectionUtils4.anyChanged reports str or function0 as changed. It
        // is passed to sizeModifier later and also decides whether traceEnd runs.
        int changedD = CollectionUtils4.anyChanged(str, function0) ? 1 : 0;
        composer.startGroup(1823964763);
        int boolChangeFlag32;
        // The composer is asked about str only when the caller left slot 0's bits (mask 6) at
        // zero, that is, when the caller gave no change information for it.
        if ((i & 6) == 0) {
            boolChangeFlag32 = HashUtils3.changedTextInSlot0(composer, str) | i;
        } else {
            boolChangeFlag32 = i;
        }
        if ((i & 48) == 0) {
            boolChangeFlag32 |= ComposeChangeBits.changedFunctionInSlot1(composer, function0);
        }
        // When the default bit is set, slot 2 is marked with 384 instead of comparing modifier3,
        // because the default Modifier3.Companion cannot differ between calls.
        int useDefaultModifier = i2 & 4;
        if (useDefaultModifier != 0) {
            boolChangeFlag32 |= 384;
        }
        else if ((i & 384) == 0) {
            boolChangeFlag32 |= ComposeChangeBits.changedObjectInSlot2(composer, modifier3);
        }
        // When this returns false, the else branch calls skipToGroupEnd and the previously emitted
        // UI is kept as it was.
        if (CollectionUtils4.shouldRecompute(composer, boolChangeFlag32, ComposeChangeBits.isChangedBitsDifferent(boolChangeFlag32))) {
            if (useDefaultModifier != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1172913804);
            }
            final Application application = MapUtils.getApplication(composer, AndroidCompositionLocals_androidKt.A01);
            final UserSession session = SessionProvider2.getSession(composer);
            final ActionBarConfigurable logger = SessionProvider2.getLogger(composer);
            // Both checks run before the values go into accountHeaderArgs, so a missing session or
            // logger fails here rather than inside the view model.
            ParamChecks.checkNotNull(session);
            ParamChecks.checkNotNullValue(logger);
            final AccountHeaderArgs accountHeaderArgs = new AccountHeaderArgs();
            accountHeaderArgs.application = application;
            accountHeaderArgs.username = str;
            accountHeaderArgs.session = session;
            accountHeaderArgs.logger = logger;
            // The view model needs a store owner; with none available, the call throws instead of
            // building an unscoped handler.
            final ViewModelOwner viewModelStoreOwner = ComposeUtils.getViewModelStoreOwner(composer);
            if (viewModelStoreOwner == null) {
                throw ImageUrlFactory.newNullOwnerException();
            }
            final RowSelectionHandler rowSelectionHandler = (RowSelectionHandler) ViewModelLoader.get(accountHeaderArgs, viewModelStoreOwner, ComposeChangeBits.resolveCreationExtras(viewModelStoreOwner), null, ObjectHelpers.newClassHolder(RowSelectionHandler.class));
            // The value of collectState is read again below as ThreadContent for the search value,
            // the item list and the loading flag, so all three follow the handler's flow.
            final StateHolder31 collectState = StateCollector2.collectState(composer, null, null, rowSelectionHandler.flow, 0, 7);
            // The incoming modifier is scaled by 0.8f first, and content padding is applied on top
            // of that result.
            final Modifier3 read = CompositionLocalReader.read(MapUtils.applyContentPadding(composer, SizeModifiers.scaleNormalBy(modifier32, 0.8f)));
            final LayoutMeasurePolicy measurePolicy = ComposeUtils.getMeasurePolicy(composer);
            final int unwrapInt = ImageUrlFactory.unwrapInt(ComposeNodeHelper.getCompositionKey(composer));
            final UiComposerImpl composerImpl = (UiComposerImpl)composer;
            final PersistentFeedMap currentLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            final Modifier3 chainModifiers = ModifierChain.chainModifiers(composer, read);
            final Function0 noop = EmptyLambda.NOOP;
            // A layout node can only be emitted while an applier is attached.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The factory must be set before update runs; update then applies the measure policy,
            // the current locals, the chained modifiers and the composition key to the new node.
            ComposerSetter.setFactory(composer, composerImpl, noop);
            NodeUpdater.update(composer, measurePolicy, currentLocalMap, chainModifiers, unwrapInt);
            BoxLayoutScope box = BoxLayoutScope.INSTANCE;
            String string = StringResources.getString(composer, 2131969823);
            ModifierCompanion modifier34 = Modifier3.Companion;
            ComposeAlignment2 alignment = SizeModifiers.scaleLarge;
            float space2_5 = TdsSpacing.space2_5;
            // The title text gets space2_5 in the second inset position and space3_5 in the
            // fourth, and zero in the other two.
            TextComposable2.Text(composer, PaddingModifiers.padInsets(alignment, 0f, space2_5, 0f, TdsSpacing.space3_5), ImageUrlFactory.getTextStyle(composer), string);
            final SearchFieldValue value = ((ThreadContent)collectState.getValue()).value;
            String string2 = StringResources.getString(composer, 2131968780);
            Integer buttonPrimary = Constants2.BUTTON_PRIMARY;
            Object rememberedRetry = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The remembered slot is reused unless it still holds EMPTY, which happens only on
            // first composition; in that case createStateHolder supplies the retry callback.
            final Function0 onRetry = (Function0) (rememberedRetry == empty ? ComposeUtils.createStateHolder(composer, 713) : rememberedRetry);
            final boolean changed = composer.changed(rowSelectionHandler);
            Object rememberedSearch = composer.rememberedValue();
            // The search callback is rebuilt when rowSelectionHandler has changed or the slot is
            // still EMPTY, so the callback never refers to an old handler.
            SearchBarRenderer.renderSearchBarWithMode(composer, alignment, value, buttonPrimary, string2, onRetry, (Function1) (changed || rememberedSearch == empty ? LambdaFactory.createLambda(composer, rowSelectionHandler, 16) : rememberedSearch), 25008);
            final ItemList2 items = ((ThreadContent)collectState.getValue()).getItemList();
            final boolean changed2 = composer.changed(rowSelectionHandler);
            Object rememberedItemClick = composer.rememberedValue();
            // The item-click callback follows the same rule as the search callback: it is
            // recreated only for a new handler or an empty slot.
            final Function1 onItemClick = (Function1) (changed2 || rememberedItemClick == empty ? RememberedLambdas.createLambda(composer, rowSelectionHandler, 32) : rememberedItemClick);
            ItemListRenderer.render(composer, PaddingModifiers.padInsets(box.align(modifier34), 0f, space2_5, 0f, 0f), onItemClick, items, 0, 8, false);
            String string3 = StringResources.getString(composer, 2131969854);
            final ButtonSize2 large = ButtonSize2.LARGE;
            ButtonColors2 defaultColors = ButtonColorFactory.defaultColors(composer);
            Modifier3 sizeModifier = ComposeLayoutHelper.sizeModifier(composer, null, modifier34, changedD);
            final float space4 = TdsSpacing.space4;
            // The button is padded by space4 in the first, third and fourth positions and by
            // space2 in the second.
            Modifier3 padInsets = PaddingModifiers.padInsets(sizeModifier, space4, TdsSpacing.space2, space4, space4);
            boolean loading = ((ThreadContent)collectState.getValue()).isLoading;
            // HeaderButtonAction captures function0 and rowSelectionHandler. It is rebuilt when
            // the handler or function0 changes, when the slot-0 field (str) reports a change, or
            // when nothing is remembered.
            boolean shouldCreate = composer.changed(rowSelectionHandler) | composer.changed(function0) | ComposeHelpers.hasSlot0Change(boolChangeFlag32);
            Object rememberedValue = composer.rememberedValue();
            // When it is rebuilt, the new action is stored with updateRememberedValue so the next
            // composition can reuse it unless one of the listed inputs changes.
            if (shouldCreate || rememberedValue == empty) {
                rememberedValue = new HeaderButtonAction(13, function0, rowSelectionHandler);
                composer.updateRememberedValue(rememberedValue);
            }
            ButtonComposable4.renderButton(composer, padInsets, null, large, defaultColors, string3, (Function0)rememberedValue, 1572864, 32648, loading);
            // traceEnd runs only when shouldTraceGroup agrees. This check depends on changedD,
            // unlike the plain isTracingActive test used when tracing started.
            if (ComposerTracing.shouldTraceGroup(composerImpl, changedD != 0)) {
                ComposerTracing.traceEnd(2083138961);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded. Otherwise the block
        // gets the resolved modifier and the original masks, so a rerun takes the same defaulting
        // path.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionDispatcher5(modifier32, str, function0, i, i2, 42);
        }
    }
}
