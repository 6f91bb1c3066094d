/*
 * Runs one of 35 bodies (cases 0 to 33 plus a default) from a single five-argument invoke, chosen
 * by the final caseIndex. The three captured fields are shared by every body, but each case casts
 * them to its own types. Most cases are composable list or screen bodies: p2 carries an index or
 * change bits, p3 the item, p4 the composer and p5 the caller's change bits. Those cases merge
 * caller bits with the composer's answers, skip the group when shouldRecompose says so, and build
 * click callbacks that are kept in remembered slots. Case 4 forwards to another ColorPalette3, and
 * case 13 updates a ThreadViewModel and dismisses an overlay.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.TranslationUseCase;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Several merged composable lambdas; caseIndex selects which body runs.
 */
public final class ComposeContentLambda9 extends LambdaBase implements ColorPalette3 {
    
    /**
     * Picks the body that invoke runs. Values 0 through 33 each have their own case, and any other
     * value, negative ones included, falls to the default chip body. The field is final and set
     * once by either constructor, so an instance runs the same body on every call.
     */
    public final int caseIndex;
    /**
     * Three captured values whose type and role depend on caseIndex, because each case casts them
     * itself. For example, captured0 is an ActionDispatcher4 in case 0 but a Function0 in case 3.
     * A mismatched object only fails with a ClassCastException when that case runs. The
     * declaration order (0, 2, 1) does not follow the numbering, and neither do the constructor
     * parameters.
     */
    public final Object captured0, captured2, captured1;

    /**
     * Stores the arguments by name, not by position: c0 goes to captured0, c2 (the middle
     * parameter) to captured2 and c1 to captured1. Passes 5 to LambdaBase, the same count as the
     * parameters of invoke.
     */
    public ComposeContentLambda9(int caseIndex, Object c0, Object c2, Object c1) {
        super(5);
        this.caseIndex = caseIndex;
        this.captured0 = c0;
        this.captured2 = c2;
        this.captured1 = c1;
    }

    /**
     * Typed variant. The SearchFunction c0 goes to captured0, the ScreenController c2 to captured2
     * and the Function1 c1 to captured1. Both branches of the caseIndex test make the same three
     * assignments, only in a different order, so the fields end up identical whatever caseIndex
     * is.
     */
    public ComposeContentLambda9(ScreenController c2, SearchFunction c0, Function1 c1, int caseIndex) {
        super(5);
        this.caseIndex = caseIndex;
        if (caseIndex != 7) {
            this.captured2 = c2;
            this.captured1 = c1;
            this.captured0 = c0;
        } else {
            this.captured0 = c0;
            this.captured2 = c2;
            this.captured1 = c1;
        }
    }

    /**
     * Runs the body chosen by caseIndex. Drawing cases return Unit early when shouldRecompose
     * reports false. Otherwise they set result to a trace key and break, and the shared tail
     * passes that key to endTrace. Cases 4 and 13 always return from inside the switch, and many
     * cases return instead of breaking when their own end-of-group check is false, so endTrace
     * runs only on the break paths.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        Object result;
        switch (this.caseIndex) {
            case 0: {
                // The value read from p2 is not kept in this case; only p3, p4 and p5 feed the
                // body.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);

                // Bits 7 and 8 of changedB (mask 384 = 0x180) belong to the state argument. Only
                // when both are clear does the code ask the composer about state and OR its bits
                // in. For example, changedB = 0x100 gives 0x100 & 384 = 256, so the composer is
                // not asked.
                if ((changedB & 384) == 0) {
                    changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                }
                // The mask 1153 = 0x481 keeps bits 0, 7 and 10, and the masked value equals 1152
                // only when bits 7 and 10 are set and bit 0 is clear (for example changedB =
                // 0x480). differs receives both numbers, and its result goes to shouldRecompose.
                // When shouldRecompose returns false, the rest of the group is skipped and nothing
                // is provided.
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The trace is started only while tracing is active, but the shared endTrace below
                // runs whenever applyWithKey returns true, whether or not tracing was active.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(1477704374);
                }
                // Provides a value for SessionKeys.CURRENT and runs a ChatActionLambda under it.
                // The lambda receives the three captures, state and a variant code, 0 here. Cases
                // 2, 5, 10, 19, 20, 21, 23 and 28 repeat this body with codes 2, 5, 7, 9, 10, 11,
                // 16 and 21 and their own trace and group keys. Case 10 therefore passes 7, not
                // 10.
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                // A false result from applyWithKey returns Unit at once, so the trace key below is
                // not set and endTrace is not reached. True sets the key and breaks to the shared
                // tail.
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 0), 1731619607)) {
                    return Unit.INSTANCE;
                }
                result = 1178730721;
                break;
            }
            case 1: {
                // Case 1 draws one people row. changedA, read from p2, is both a change-tracked
                // argument and the row's position in the captured2 list. p3 is the PeopleItem, p4
                // the composer and p5 the caller's change bits.
                int changedA = CollectionUtils4.readChangedBits(p2);
                PeopleItem peopleItem = (PeopleItem) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                // sel comes from p1 and the item before the skip test. It is later passed to the
                // row content lambda as 1 or 0.
                boolean sel = ChangeTracker2.hasChanged(p1, peopleItem);
                int dirty;
                // Bits 4 and 5 (mask 48 = 0x30) belong to changedA. When both are clear, the
                // composer's bits for changedA are ORed with changedB. Otherwise changedB is used
                // unchanged. For example, changedB = 0x10 keeps dirty = 0x10 without asking the
                // composer.
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                // For the item slot, the composer's yes/no answer is turned into flag bits by
                // sizeForFlag before being ORed into dirty, unlike most other cases, which OR the
                // composer's bits directly.
                if ((changedB & 384) == 0) dirty |= ComposeHelpers2.sizeForFlag(ComposerHelpers.readChangedObjectMaskedB(composer, peopleItem, changedB) ? 1 : 0);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, ComposeUtils3.packedBits(dirty))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(1804472834);
                }
                String imageUrlStr = peopleItem.imageUrl;
                // The image URL object is cached in a remembered slot. It is rebuilt only when
                // imageUrlStr changed or the slot still holds the EMPTY marker. A null string
                // stores null, so imgUrl may be null when it reaches the renderer.
                boolean imgChanged = composer.changed(imageUrlStr);
                Object imgObj = composer.rememberedValue();
                if (imgChanged || imgObj == EmptyMarker19.EMPTY) {
                    if (imageUrlStr != null) imgObj = ImageUrlFactory.createImageUrl(imageUrlStr);
                    else imgObj = null;
                    composer.updateRememberedValue(imgObj);
                }
                ImageUrlBase imgUrl = (ImageUrlBase) imgObj;
                // Selection is the membership of the item's id in the captured1 set. An empty set
                // leaves every row unselected, and the set is not copied, so later changes to it
                // show on the next pass.
                boolean isSelected = ((java.util.Set) this.captured1).contains(peopleItem.id);
                String name = peopleItem.name;
                String title = peopleItem.title;
                // A blank title falls back to the name. For example, title "  " with name "x"
                // passes "x" as both name and title.
                if (StringUtils2.isBlank(title)) title = name;
                boolean isDisabled = peopleItem.disabled;
                ButtonStyle5 style = ButtonStyle5.mediumStyle;
                Alignment4 hAlign = Alignment4.DEFAULT;
                // A new ButtonStyle5 is built from mediumStyle's base with fixed 64 and 16 and two
                // zeros; the shared mediumStyle is only read, not changed.
                ButtonStyle5 modStyle = new ButtonStyle5(style.base, hAlign, 64.0f, 16.0f, 0.0f, 0.0f);
                // showDivider depends on changedA and the last index of the captured2 list. A
                // change in that list's size can therefore change which row gets a divider without
                // the row's own item changing.
                boolean showDivider = ComposeLambdaFactory.isInRange(changedA, ChangeTracker2.lastIndex((List) this.captured2));
                SizedModifier fillWidth = SizeModifiers.scaleLarge;
                // The row's trailing content captures the item, captured0, sel as 1 or 0, and
                // isSelected. ComposableLambdaFactory wraps it under a fixed key.
                BrowserActionLambda lambda = new BrowserActionLambda(peopleItem, this.captured0, sel ? 1 : 0, isSelected);
                PeopleCellRenderer.renderWithStatus(composer, fillWidth, modStyle, imgUrl, name, title,
                    ComposableLambdaFactory.create(composer, lambda, 357039153), isDisabled, showDivider);
                // The trace key is set only while tracing is active. Otherwise the case returns
                // and the shared endTrace is not reached.
                if (ComposerTracing.isTracingActive()) {
                    result = -1890686600;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 2: {
                // Same body as case 0, with ChatActionLambda code 2 and its own trace and group
                // keys.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);

                if ((changedB & 384) == 0) {
                    changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                }
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-871985989);
                }
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 2), 1172084019)) {
                    return Unit.INSTANCE;
                }
                result = 2105667244;
                break;
            }
            case 3: {
                // Case 3 shows a full image with a close button inside a box, then a row of
                // delete, premium, share and more-options controls. p3 is the image URL string,
                // and captured0 is the action run by the delete control.
                int changedA = CollectionUtils4.readChangedBits(p2);
                String imageUrl = (String) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);

                // counter is 1 or 0 from hasChanged on p1 and the URL. It picks the box measure
                // policy and is forwarded to the row controls as a flag.
                int counter = ChangeTracker2.hasChanged(p1, imageUrl) ? 1 : 0;
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, imageUrl);
                // Mask 1169 = 0x491 adds bit 4, the changedA slot, to the bits checked in case 0.
                // The masked value equals 1168 only when bits 4, 7 and 10 are set and bit 0 is
                // clear, for example dirty = 0x490.
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1169, 1168))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-519426731);
                }

                ModifierCompanion m = Modifier3.Companion;
                // The box modifier applies padStartRounded (280), then padAll (220), then
                // paddingOfSpace with the space4 token, in that order, to Modifier3.Companion.
                Modifier3 paddedSize = SessionProvider2.paddingOfSpace(
                    SizeModifiers.padAll(SizeModifiers.padStartRounded(m, 280.0f), 220.0f),
                    TdsSpacing.space4
                );
                Object closeTarget = this.captured1;
                Object closeSource = this.captured2;
                Function0 onDelete = (Function0) this.captured0;

                // The box node is emitted step by step. The measure policy, composite key, local
                // map and chained modifier are read first, the applier is checked, and then
                // setBlock starts the node with the no-op factory.
                LayoutPolicy box = ImageUrlFactory.measurePolicyFor(counter != 0);
                int idx = ImageUrlFactory.readCompositeKey(ComposeNodeHelper.getCompositionLocalMap(composer));
                UiComposerImpl comp7 = (UiComposerImpl) composer;
                LocalValueMap locals = UiComposerImpl.localMap(comp7);
                Modifier3 boxMod = ModifierChainer.chainModifier(composer, paddedSize);
                Function0 createNode = ComposeLambdas.NOOP;

                // A null applier ends the case by throwing the exception returned from
                // ExceptionFactory.createAndThrow, after checkInitialized has run, so no node is
                // started.
                if (comp7.applier == null) {
                    ComposeNodeHelper.checkInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setBlock(composer, comp7, createNode);
                Callback2 setPolicy = ComposeLambdas.noopSuspendFunction;
                // The setters built here (setPolicy, setLocals, setKey, setMod, updateMod) are
                // reused further down when the control row's node is updated. The row and the box
                // therefore go through the same setter objects.
                Callback2 setLocals = ImageUrlFactory.rememberMeasureBlock(composer, box, setPolicy);
                Callback2 setKey = ComposerHelpers.rememberNullableMapping(composer, locals, setLocals, idx);
                Function1 setMod = ComposeLambdas.noopFunction;
                Callback2 updateMod = ChangeTracker2.createLambdaFor(composer, boxMod, setMod);

                BoxAlignment2 boxScope = BoxAlignment2.INSTANCE;
                // The image URL is built from p3 on every pass, unlike case 1, which remembers it.
                // The content description comes from a string resource looked up through the
                // composer.
                SimpleImageUrl imgUrl = ImageUrlFactory.createImageUrl(imageUrl);
                String contentDesc = StringResources.getString(composer, 2131953336);
                ImageContentScale scale = ImageContentScaleDefault.defaultScale;
                AsyncImageLoader.loadImage(composer, boxScope.fillParent(m), scale, imgUrl, contentDesc);

                // The close callback is rebuilt when closeTarget or closeSource changed or when
                // anyChangedBit(dirty) is true. An EMPTY slot also forces a build; otherwise the
                // remembered callback is reused.
                boolean closeChanged = CollectionUtils4.changedObjectsCheck(composer, closeTarget, closeSource) | ComposeUtils.anyChangedBit(dirty);
                Object remembered = composer.rememberedValue();
                Function0 onClose = (Function0) (closeChanged || remembered == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.createCallbackW(composer, closeTarget, closeSource, changedA, 4)
                    : remembered);

                Modifier3 centeredMod = ImageUrlFactory.modifierFor(boxScope, m);
                float spacing = TdsSpacing.space3;
                // The close button is placed by modifierFor in the box scope, with insets 0,
                // space3, space3, 0 in the argument order of paddingInsets.
                TopActionButton.render(composer, PaddingModifiers.paddingInsets(centeredMod, 0.0f, spacing, spacing, 0.0f), onClose);

                // The control row is aligned to verticalCenter in the box and gets space3 in the
                // first and last inset arguments.
                Modifier3 leftPad = PaddingModifiers.paddingInsets(boxScope.align(AlignmentConstants.verticalCenter, m), spacing, 0.0f, 0.0f, spacing);
                Arrangement2 spaceLeft = AlignmentConstants.startArrangement;
                // The row policy uses the default list spacing and the start arrangement, with 48
                // as its flag argument. idx2 and locals2 are read for the row before setBlock
                // starts it.
                LayoutPolicy rowPolicy = BoxLayout2.rowPolicy(ListLayoutHelpers.defaultSpacing(), composer, spaceLeft, 48);
                int idx2 = ChangeTracker2.getNodeCount(composer);
                LocalValueMap locals2 = UiComposerImpl.localMap(comp7);
                Modifier3 rowModChained = ModifierChainer.chainModifier(composer, leftPad);
                ComposerSetter.setBlock(composer, comp7, createNode);

                // The row node is updated in this order after setBlock: measure policy, locals,
                // composite key, then the chained modifier.
                NodeUpdater3.updateLayout(composer, rowPolicy, setPolicy);
                NodeUpdater3.updateLayout(composer, locals2, setLocals);
                ChangeTracker2.applyCompositeKey(composer, setMod, setKey, idx2);
                NodeUpdater3.updateLayout(composer, rowModChained, updateMod);

                String deleteText = StringResources.getString(composer, 2131956378);
                // The delete control passes the same string twice, runs captured0 when pressed,
                // and gets counter and 18 as trailing flags.
                TextWithIcon.render(composer, null, null, deleteText, deleteText, onDelete, counter, 18);

                String premiumText = StringResources.getString(composer, 2131955322);
                // The three following controls each read the next remembered slot and build their
                // callback (codes 179, 180 and 181) only when that slot is EMPTY. There is no
                // change test, so a non-empty slot is always reused.
                Object nextObj = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                ActionTextRow.render(composer, premiumText, (Function0) (nextObj == empty ? ComposeUtils.createCallbackU(composer, 179) : nextObj), counter, 432);

                Object nextObj2 = composer.rememberedValue();
                Function0 shareCallback = (Function0) (nextObj2 == empty ? ComposeUtils.createCallbackU(composer, 180) : nextObj2);
                OptionTitle.render(composer, null, Constants2.MODE_DEFAULT, shareCallback, 54, 4);

                String moreText = StringResources.getString(composer, 2131953741);
                Object nextObj3 = composer.rememberedValue();
                MoreOptionsButton.render(composer, moreText, (Function0) (nextObj3 == empty ? ComposeUtils.createCallbackU(composer, 181) : nextObj3), 48);

                // The trace key is set when rememberSkipFrame returns true; otherwise the case
                // returns and endTrace is not reached.
                if (ComposerHelpers.rememberSkipFrame(comp7)) {
                    result = -1801123430;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 4: {
                // Case 4 wraps another ColorPalette3. It looks up the entry for captured1's
                // current key in the captured2 map and writes the sameArgs result for p1 and p2
                // into that entry's selected holder. It then forwards all five arguments unchanged
                // to captured0. A missing entry skips the write but still forwards, and the write
                // always happens before the forward.
                boolean hasChanged = CollectionUtils4.sameArgs(p1, p2);
                SegmentEntry entry = (SegmentEntry) ((SegmentMap) this.captured2).get(((CardStateHolder) this.captured1).state.getCurrentKey());
                if (entry != null) CollectionUtils4.setFlagNamed(entry.holder.selected, hasChanged);
                ((ColorPalette3) this.captured0).invoke(p1, p2, p3, p4, p5);
                return Unit.INSTANCE;
            }
            case 5: {
                // Same body as case 0, with ChatActionLambda code 5.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);

                if ((changedB & 384) == 0) {
                    changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                }
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(966865879);
                }
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 5), -2038761209)) {
                    return Unit.INSTANCE;
                }
                result = 242864071;
                break;
            }
            case 6: {
                // Case 6 draws a list cell. p3 is the ListCellItem and changedA is its index.
                // captured2 is the click target, captured0 the button target and captured1 an
                // optional context target.
                int changedA = CollectionUtils4.readChangedBits(p2);
                ListCellItem item = (ListCellItem) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                int sel = ChangeTracker2.hasChanged(p1, item) ? 1 : 0;
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, ComposeUtils3.packedBits(dirty))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(1968878199);
                }

                Function0 ctxCb = null;
                SizedModifier align = SizeModifiers.scaleLarge;
                Object clickTarget = this.captured2;
                boolean d1 = composer.changed(clickTarget);
                // itemBits (mask 896 = 0x380, bits 7 to 9) and indexBits (mask 112 = 0x70, bits 4
                // to 6) are checked with isFlagSet against 256 and 32. Any hit, or a composer
                // change of the target, forces that callback to be rebuilt.
                int itemBits = dirty & 896;
                boolean shouldSelect = d1 | CollectionUtils4.isFlagSet(itemBits, 256);
                int indexBits = dirty & 112;
                shouldSelect = shouldSelect | CollectionUtils4.isFlagSet(indexBits, 32);
                Object clickCb = composer.rememberedValue();
                // The click callback (code 11) is built with the item, the target and the index,
                // then attached to the cell through modifierWithValue instead of being passed as
                // its own argument.
                Modifier3 cellMod = ImageUrlFactory.modifierWithValue(align, shouldSelect || clickCb == EmptyMarker19.EMPTY
                    ? CellClickLambdas.create(composer, item, clickTarget, changedA, 11)
                    : clickCb);

                Object buttonTarget = this.captured0;
                // The button callback (code 8) uses the same item and index checks as the click
                // callback, but is keyed on captured0 instead of captured2.
                boolean shouldSel2 = composer.changed(buttonTarget) | CollectionUtils4.isFlagSet(itemBits, 256) | CollectionUtils4.isFlagSet(indexBits, 32);
                Object buttonCb = composer.rememberedValue();
                Function0 btnCb = (Function0) (shouldSel2 || buttonCb == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.createCallbackW(composer, buttonTarget, item, changedA, 8)
                    : buttonCb);

                Object ctxTarget = this.captured1;
                // With no context target, a replace group is started under the first key and ctxCb
                // stays null. Otherwise changedWithRestart uses the next key and the code 9
                // callback is built or reused. Both paths then reach endBoolScope.
                if (ctxTarget == null) {
                    composer.startReplaceGroup(-342979089);
                } else {
                    boolean ctxChanged = ComposeUtils.changedWithRestart(composer, ctxTarget, -342979088);
                    boolean ctxDirty = CollectionUtils4.isFlagSet(itemBits, 256) | ctxChanged | CollectionUtils4.isFlagSet(indexBits, 32);
                    Object ctxCbObj = composer.rememberedValue();
                    ctxCb = (Function0) (ctxDirty || ctxCbObj == EmptyMarker19.EMPTY
                        ? ComposeLambdaFactory.createCallbackW(composer, ctxTarget, item, changedA, 9)
                        : ctxCbObj);
                }

                ImageUrlFactory.endBoolScope(composer, sel != 0);
                // (dirty >> 6) & 14 moves bits 7 to 9 down to bits 1 to 3. For example, dirty =
                // 0x100 gives 4 and dirty = 0x380 gives 14.
                ListCellRow.render(composer, cellMod, item, btnCb, ctxCb, (dirty >> 6) & 14, sel);

                if (ComposerTracing.isTracingActive()) {
                    result = 485874517;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 7: {
                // Cases 7 to 9 take their inputs from p1 to p3 directly (state, actions, groups)
                // and read change bits for both from p5. captured0 is cast to SearchFunction, the
                // type the typed constructor takes for c0.
                GroupListState item = (GroupListState) p1;
                Function1 actions = (Function1) p2;
                Function0 groups = (Function0) p3;
                UiComposer composer = (UiComposer) p4;
                int changedA = ComposeUtils3.readChangedBitsFor(p5, item, actions);
                int dirty;
                // Each input's bits come from the composer only when the caller left that slot
                // empty. Bits 1 and 2 (mask 6) hold the state, bits 4 and 5 (48) the actions and
                // bits 7 and 8 (384) the groups function.
                if ((changedA & 6) == 0) dirty = ComposerChecks.changedBitFor(composer, item) | changedA;
                else dirty = changedA;
                if ((changedA & 48) == 0) dirty |= ComposerHelpers.changedBitForObjectA(composer, actions);
                if ((changedA & 384) == 0) dirty |= ComposerChecks.changedBitForFunction(composer, groups);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1074961204);
                }
                SearchFunction onError = (SearchFunction) this.captured0;
                Object controller = this.captured2;
                boolean err = composer.changed(controller);
                Object errCb = composer.rememberedValue();
                // The error callback, a MultiCaseLambda4 with code 16, is remembered and recreated
                // only when captured2 changed or the slot is EMPTY.
                if (err || errCb == EmptyMarker19.EMPTY) {
                    errCb = new MultiCaseLambda4(controller, 16);
                    composer.updateRememberedValue(errCb);
                }
                Callback2 onErr = (Callback2) errCb;
                // The composer is asked about captured2 a second time. That answer is combined
                // with captured1's change to decide whether the remove callback (code 30) is
                // rebuilt.
                boolean rem = composer.changed(controller);
                Object removeTarget = this.captured1;
                boolean remChanged = CollectionUtils4.changedPair(composer, removeTarget, rem);
                Object remCb = composer.rememberedValue();

                // Flags: dirty << 12 moves the input bits up by twelve (for example 0x92 becomes
                // 0x92000), and packFlags4 combines dirty with dirty & 14 before both are packed.
                // 34 is passed last.
                GroupListScreen.render(composer, null, onError, item, groups, actions,
                    (Function1) (remChanged || remCb == EmptyMarker19.EMPTY ? ChangeTracker2.createCallbackB(composer, controller, removeTarget, 30) : remCb),
                    onErr, null,
                    ImageUrlFactory.packFlags(dirty << 12, IteratorUtils.packFlags4(dirty, dirty & 14)), 34);

                if (ComposerTracing.isTracingActive()) {
                    result = -1329647693;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 8: {
                GroupSheetState item = (GroupSheetState) p1;
                Function1 actions = (Function1) p2;
                Function0 groups = (Function0) p3;
                UiComposer composer = (UiComposer) p4;
                int changedA = ComposeUtils3.readChangedBitsFor(p5, item, actions);
                int dirty;
                if ((changedA & 6) == 0) dirty = ComposerChecks.changedBitFor(composer, item) | changedA;
                else dirty = changedA;
                if ((changedA & 48) == 0) dirty |= ComposerHelpers.changedBitForObjectA(composer, actions);
                if ((changedA & 384) == 0) dirty |= ComposerChecks.changedBitForFunction(composer, groups);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1527167108);
                }
                // Same flow as case 7, but for the sheet renderer. The error callback uses code
                // 21, captured1 is cast to SheetConfig and there is no remove callback.
                SearchFunction onError = (SearchFunction) this.captured0;
                Object controller = this.captured2;
                boolean err = composer.changed(controller);
                Object errCb = composer.rememberedValue();
                if (err || errCb == EmptyMarker19.EMPTY) {
                    errCb = new MultiCaseLambda4(controller, 21);
                    composer.updateRememberedValue(errCb);
                }
                Callback2 onErr = (Callback2) errCb;
                // dirty & 126 keeps bits 1 to 6, the state and actions slots. It is packed with
                // dirty << 12, and 36 goes last.
                SheetComponents.render(composer, null, onError, (SheetConfig) this.captured1, item, groups, actions, onErr, null,
                    ImageUrlFactory.packFlags(dirty << 12, dirty & 126), 36);

                if (ComposerTracing.isTracingActive()) {
                    result = -161335502;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 9: {
                GroupEditState item = (GroupEditState) p1;
                Function1 actions = (Function1) p2;
                Function0 groups = (Function0) p3;
                UiComposer composer = (UiComposer) p4;
                int changedA = ComposeUtils3.readChangedBitsFor(p5, item, actions);
                int dirty;
                if ((changedA & 6) == 0) dirty = ComposerChecks.changedBitFor(composer, item) | changedA;
                else dirty = changedA;
                if ((changedA & 48) == 0) dirty |= ComposerHelpers.changedBitForObjectA(composer, actions);
                if ((changedA & 384) == 0) dirty |= ComposerChecks.changedBitForFunction(composer, groups);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(1001725596);
                }
                // Three callbacks are keyed on captured2. The first creates the group (code 33)
                // and is also keyed on captured1; the other two are a MultiCaseLambda4 with code
                // 22 and a ViewActionFunction with code 20. Each reads its own remembered slot, in
                // the order they appear.
                Object controller = this.captured2;
                boolean d1 = composer.changed(controller);
                Object createTarget = this.captured1;
                boolean sel = CollectionUtils4.changedPair(composer, createTarget, d1);
                Object cb = composer.rememberedValue();
                Function1 onCreateGroup = (Function1) (sel || cb == EmptyMarker19.EMPTY
                    ? ChangeTracker2.createCallbackB(composer, controller, createTarget, 33)
                    : cb);

                SearchFunction search = (SearchFunction) this.captured0;
                boolean d2 = composer.changed(controller);
                Object cb2 = composer.rememberedValue();
                if (d2 || cb2 == EmptyMarker19.EMPTY) {
                    cb2 = new MultiCaseLambda4(controller, 22);
                    composer.updateRememberedValue(cb2);
                }
                Callback2 onCreateFn = (Callback2) cb2;

                boolean d3 = composer.changed(controller);
                Object cb3 = composer.rememberedValue();
                if (d3 || cb3 == EmptyMarker19.EMPTY) {
                    cb3 = new ViewActionFunction(controller, 20);
                    composer.updateRememberedValue(cb3);
                }

                // Here dirty is shifted by 15 instead of 12 before packing with dirty & 126, and
                // 72 is passed as the last argument.
                GroupEditScreen.render(composer, null, search, item, groups, actions,
                    onCreateGroup, (Function1) cb3, onCreateFn, null,
                    ComposeUtils.packFlags(dirty << 15, dirty & 126), 72);

                if (ComposerTracing.isTracingActive()) {
                    result = 303559522;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 10: {
                // Same body as case 0, but with ChatActionLambda code 7.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);

                if ((changedB & 384) == 0) {
                    changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                }
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(1102156809);
                }
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 7), -2117797025)) {
                    return Unit.INSTANCE;
                }
                result = -658314839;
                break;
            }
            case 11: {
                // Case 11 renders an ItemRow. p1 must be non-null, the item must be non-null, and
                // p2's index is not kept.
                IteratorUtils.readIndex(p2);
                ItemNameHolder item = (ItemNameHolder) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.requireNonNull(p1);
                Preconditions.checkNotNull(item);
                if ((changedB & 384) == 0) changedB |= ComposeHelpers2.sizeForFlag(ComposerHelpers.readChangedObjectMaskedB(composer, item, changedB) ? 1 : 0);
                boolean noChange = false;
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1474572068);
                }
                Object target = this.captured2;
                boolean targetChanged = composer.changedInstance(target);
                int itemBits = changedB & 896;
                // This item-change test is repeated for each callback. It is true when itemBits is
                // exactly 256, or when bit 9 (512) is set and the composer reports a new item
                // instance. For example, changedB = 0x100 is true without asking the composer,
                // 0x200 asks it, and 0x180 gives false without asking.
                boolean d1 = targetChanged | (itemBits == 256 || (changedB & 512) != 0 && composer.changedInstance(item));
                Object onClickCtxDiff = composer.rememberedValue();
                Function0 onSelectedClickCtxDiff = (Function0) (d1 || onClickCtxDiff == EmptyMarker19.EMPTY
                    ? ItemCallbacks.create(composer, item, target, 14)
                    : onClickCtxDiff);
                boolean d2 = composer.changedInstance(target) | (itemBits == 256 || (changedB & 512) != 0 && composer.changedInstance(item));
                Object onLongClickCtxObj = composer.rememberedValue();
                Function0 onLongClickCtxDiff = (Function0) (d2 || onLongClickCtxObj == EmptyMarker19.EMPTY
                    ? ItemCallbacks.create(composer, item, target, 15)
                    : onLongClickCtxObj);
                StateHolder6 holder = (StateHolder6) this.captured1;
                // Both flags read the holder's current ItemListState, one read each. isEnabled is
                // true when selectedKeys contains item.key.
                boolean isActive = ((ItemListState) holder.getValue()).active;
                boolean isEnabled = ((ItemListState) holder.getValue()).selectedKeys.contains(item.key);
                boolean d3 = composer.changedInstance(target) | (itemBits == 256 || (changedB & 512) != 0 && composer.changedInstance(item));
                Object onLongClickEvent = composer.rememberedValue();
                if (d3 || onLongClickEvent == EmptyMarker19.EMPTY) {
                    // The third callback is an ItemSelectAction with code 4, stored explicitly in
                    // its slot. The fourth (code 16) is keyed on captured0 instead of captured2.
                    onLongClickEvent = new ItemSelectAction(4, item, target);
                    composer.updateRememberedValue(onLongClickEvent);
                }
                Function0 onLongClickEvent2 = (Function0) onLongClickEvent;
                Object copyTarget = this.captured0;
                // noChange is always false, so the ternary is true only when the item test holds.
                boolean d4 = composer.changed(copyTarget) | (itemBits == 256 || (changedB & 512) != 0 && composer.changedInstance(item) ? true : noChange);
                Object onLongClickCopy = composer.rememberedValue();
                // (changedB >> 6) & 14 moves the item bits 7 to 9 down to bits 1 to 3, and 8 is a
                // fixed flag.
                ItemRow.render(composer, null, item, onSelectedClickCtxDiff, onLongClickCtxDiff,
                    onLongClickEvent2,
                    (Function0) (d4 || onLongClickCopy == EmptyMarker19.EMPTY ? ItemCallbacks.create(composer, item, copyTarget, 16) : onLongClickCopy),
                    (changedB >> 6) & 14, 8, isActive, isEnabled);

                if (ComposerTracing.isTracingActive()) {
                    result = 1758824311;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 12: {
                // Case 12 draws a contact avatar inside a bordered box. changedA is the row index
                // in the captured1 list.
                int changedA = CollectionUtils4.readChangedBits(p2);
                DraftState5 item = (DraftState5) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                int sel = ChangeTracker2.hasChanged(p1, item) ? 1 : 0;
                int dirty;
                // Here bits 1 and 2 (mask 6) track p1, so four slots feed mask 1171 = 0x493. The
                // masked value equals 1170 only when bits 1, 4, 7 and 10 are set and bit 0 is
                // clear.
                if ((changedB & 6) == 0) dirty = ComposerChecks.changedBitFor(composer, p1) | changedB;
                else dirty = changedB;
                if ((changedB & 48) == 0) dirty |= ComposerFlags.intChangeFlag16(composer, changedA);
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1171, 1170))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-578315367);
                }

                ModifierCompanion mMod = Modifier3.Companion;
                Modifier3 padded = PaddingModifierFactory.withCardPadding(IndexModifiers.indexedModifier(mMod, changedA));
                List list = (List) this.captured1;
                // Only the row whose index equals indexFromEnd(list, 1) gets a top offset of 12;
                // every other row gets 0. The border shape is chosen from differs on the same two
                // values, with code 15.
                float top = changedA == ListLayoutHelpers.indexFromEnd(list, 1) ? 12.0f : 0.0f;
                Modifier3 offsetMod = ImageUrlFactory.modifierWithOffset(padded, top);

                boolean selected = CollectionUtils4.differs(changedA, ListLayoutHelpers.indexFromEnd(list, 1));
                MultiLambda4 shape = new MultiLambda4(selected, 15);
                Modifier3 borderMod = BorderUtils.withBorder(offsetMod, shape);

                Object sendTarget = this.captured2;
                Object pressTarget = this.captured0;
                // The box node is started and then written in one updateNode call with policy,
                // locals, modifier and node count, instead of the separate setters used in case 3.
                LayoutPolicy box = ImageUrlFactory.measurePolicyFor(sel != 0);
                int idx = ComposeNodeHelper.getNodeCount(composer);
                UiComposerImpl comp7 = (UiComposerImpl) composer;
                LocalValueMap locals = UiComposerImpl.localMap(comp7);
                Modifier3 boxMod = ModifierChainer.chainModifier(composer, borderMod);
                Function0 createNode = ComposeLambdas.NOOP;

                if (comp7.applier == null) {
                    ComposeNodeHelper.checkInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setBlock(composer, comp7, createNode);
                NodeUpdater3.updateNode(composer, box, locals, boxMod, idx);

                SimpleImageUrl contactUrl = ComposeHelpers2.toImageUrl(item);
                boolean d1 = composer.changed(sendTarget);
                int itemBits = dirty & 896;
                boolean sendChanged = d1 | CollectionUtils4.isFlagSet(itemBits, 256);
                Object onSendDisabled = composer.rememberedValue();
                // The send callback (code 20) is keyed on captured2 and the item bits. The press
                // callback is a TypedChatAction with code 7, keyed on captured0's instance and the
                // item bits, and stored explicitly.
                Function0 onSendClick = (Function0) (sendChanged || onSendDisabled == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.createCallbackZ(composer, sendTarget, item, 20)
                    : onSendDisabled);

                boolean d2 = composer.changedInstance(pressTarget) | CollectionUtils4.isFlagSet(itemBits, 256);
                Object pressCb = composer.rememberedValue();
                if (d2 || pressCb == EmptyMarker19.EMPTY) {
                    pressCb = new TypedChatAction(7, pressTarget, item);
                    composer.updateRememberedValue(pressCb);
                }

                // The press callback becomes a clickable modifier on a fresh Modifier3.Companion,
                // not on the box modifier. sel is passed twice.
                ContactAvatar.render(composer, ImageUrlFactory.clickableWith(mMod, pressCb, sel != 0), contactUrl, onSendClick, sel, sel);
                // endTraceIf with true decides whether the shared endTrace runs; a false result
                // returns directly.
                if (ComposerTracing.endTraceIf(comp7, true)) {
                    result = 1294944002;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 13: {
                // Case 13 is not a composable body. The five arguments are an id, the text, a time
                // zone string, a timestamp and an asset id. The case sends a sampled analytics
                // event, clears pending translations for the message, stores a new draft with the
                // text, then dismisses. threadId and text are checked non-null first.
                String threadId = (String) p1;
                String text = (String) p2;
                String timeZone = (String) p3;
                Long timestamp = (Long) p4;
                String assetId = (String) p5;
                Preconditions.requireNonNull(threadId);
                Preconditions.requireNonNullValue(text);

                ThreadViewModel vm = (ThreadViewModel) this.captured2;
                ThreadSessionInfo info = vm.sessionInfo;
                // containerId is read from the view model's current state. That state is read
                // again below for the item scan.
                String containerId = ThreadViewModel.currentState(vm).containerId;

                UserSession userSession = info.session;
                AnalyticsModule module = info.module;
                ChatMessageType type = ChatMessageType.TEXT;
                // The session and the analytics module come from vm.sessionInfo, and both are
                // checked non-null before the event is built.
                Preconditions.checkParameter(userSession, 0);
                Preconditions.requireNonNullValue(module);

                NavigationEventBuilder event = SessionProvider2.createAnalyticsEvent(module, userSession);
                // The event is filled and sent only when isSampled returns true. Module extras are
                // added before the message fields, which use the DEFAULT event type and the TEXT
                // message type.
                if (CommonHelpers.isSampled(event)) {
                    event.addExtras(UiHelpers.moduleExtras(event, module));
                    UiHelpers.fillMessageEvent(EventType3.DEFAULT, type, event, containerId, threadId);
                    event.send();
                }

                TranslationUseCase translation = vm.translationUseCase;
                // Translation cleanup runs only when the id is in pendingIds. Current items are
                // scanned in order, and the first MessageItemRef whose id equals threadId is used.
                // If none matches, found stays null and nothing is removed.
                if (translation.state.pendingIds.contains(threadId)) {
                    Object found = null;
                    Iterator iterator = ThreadViewModel.currentState(vm).items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ThreadItem threadItem = (ThreadItem) next;
                        if (threadItem instanceof MessageItemRef && threadId.equals(((MessageItemRef) threadItem).id)) {
                            found = next;
                            break;
                        }
                    }
                    if (found instanceof MessageItemRef) {
                        MessageItemRef ti = (MessageItemRef) found;
                        ReplyTarget target = ti.replyInfo.target;
                        // The ids to clear are threadId plus the reply target's id when that
                        // target is also a MessageItemRef. For example, a reply to message m1
                        // removes both its own id and m1.
                        MessageItemRef tir = target instanceof MessageItemRef ? (MessageItemRef) target : null;
                        CappedList list = ComposeUtils.newMutableList();
                        list.add(threadId);
                        if (tir != null) list.add(tir.id);
                        // The list goes through ListFactory2.toList before the loop, and each id
                        // is checked non-null before it is removed from pendingIds.
                        for (Object id : ListFactory2.toList(list)) {
                            Preconditions.checkParameter(id, 0);
                            translation.state.pendingIds.remove(id);
                        }
                    }
                }

                ThreadStateStore state = vm.threadState;
                Object oldValue;
                ThreadState3 oldState;
                TextInputValue fieldVal;
                ThreadDraft draft;
                // Retry until the compare-and-set of the new draft state succeeds.
                do {
                    Object value;
                    // Each pass reads the store again and rebuilds the text field value and a
                    // fresh ThreadDraft. It then tries compareAndSet against exactly the value
                    // just read. A false result starts a new pass from the newer value, so the
                    // copied state is always derived from the value being replaced.
                    oldValue = value = state.getValue();
                    oldState = (ThreadState3) value;
                    int pos = text.length();
                    // The selection is a range from text.length() to text.length(), for example 5
                    // to 5 for "hello"; empty text gives 0 to 0.
                    long selection = TextRangeFactory.create(pos, pos);
                    fieldVal = new TextInputValue(text, selection);
                    draft = new ThreadDraft();
                    draft.threadId = threadId;
                    draft.text = text;
                    draft.extra = timeZone;
                    // The draft is marked not sent. It keeps timeZone in extra and assetId in tag
                    // as given, nulls included.
                    draft.sent = false;
                    draft.timestamp = timestamp;
                    draft.tag = assetId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!state.compareAndSet(oldValue,
                        ThreadState3.copyState(fieldVal, null, oldState, draft, ThreadViewModel.rebuildItems(vm, oldState.items), null, null, -180225, -1)));

                ((Dismissible2) this.captured0).dismiss();
                // captured0 is dismissed after every successful store. captured1 may be null, and
                // then no onDismiss call is made.
                OverlayListener2 listener = (OverlayListener2) this.captured1;
                if (listener != null) {
                    listener.onDismiss();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                IteratorUtils.readIndex(p2);
                DraftState5 item = (DraftState5) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                // Case 14 draws a plain people cell for a DraftState5. p1 is checked, and the item
                // must be non-null.
                Preconditions.checkParameter(p1, 0);
                Preconditions.checkNotNull(item);
                if ((changedB & 384) == 0) changedB |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(830600084);
                }
                SimpleImageUrl imgUrl = ComposeHelpers2.toImageUrl(item);
                String name = item.getDisplayName();
                // A null display name becomes "", and a null subtitle falls back to that name, so
                // both strings passed on are non-null. For example, name null with subtitle null
                // gives "" twice.
                if (name == null) name = "";
                String subtitle = item.getSubtitle();
                if (subtitle == null) subtitle = name;

                ButtonStyle5 style = ButtonStyle5.mediumStyle;
                // The style keeps mediumStyle's base and takes a spacer chosen from the composer's
                // local selector value.
                ComposeSpacer spacerVal = SpacerSelectors.getLocalSelector(SessionProvider2.getLocalSelectorValue(composer));
                ButtonStyle5 modStyle = ButtonStyle5.create(style.base, spacerVal);

                // verified is isFlagSet of 1 or 0 (from isVerified) against 1.
                boolean verified = CollectionUtils4.isFlagSet(item.isVerified() ? 1 : 0, 1);
                
                Object selectTarget = this.captured0;
                boolean d1 = composer.changedInstance(selectTarget);
                Object selectSource = this.captured2;
                boolean d2 = CollectionUtils4.readChangedObjectMasked(composer, selectSource, d1);
                Object selectExtra = this.captured1;
                // The select callback, ActionLambda22 with code 9, captures all three captured
                // values and the item. It is rebuilt when any of them changed, when
                // isChangedIn(changedB) is true, or when the slot is EMPTY.
                boolean d3 = CollectionUtils4.changedPair(composer, selectExtra, d2) | SessionProvider2.isChangedIn(changedB);
                Object onSelectCtxDiff = composer.rememberedValue();
                if (d3 || onSelectCtxDiff == EmptyMarker19.EMPTY) {
                    onSelectCtxDiff = new ActionLambda22(9, selectTarget, selectSource, selectExtra, item);
                    composer.updateRememberedValue(onSelectCtxDiff);
                }
                Function0 onSelectCtxDiff2 = (Function0) onSelectCtxDiff;

                PeopleCellRenderer.renderPlain(composer, null, modStyle, imgUrl, name, subtitle, onSelectCtxDiff2, 2134900188, verified);
                if (ComposerTracing.isTracingActive()) {
                    result = 1986727738;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 15: {
                // Case 15 draws one entry of a browse list. A BrowseItem becomes a people cell, a
                // SimpleItem a full-width text line, and anything else an empty replace group.
                // Each branch opens exactly one group with its own key.
                int changedA = CollectionUtils4.readChangedBits(p2);
                Identifiable item = (Identifiable) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                boolean sel = ChangeTracker2.hasChanged(p1, item);
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1169, 1168))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(107563081);
                }

                if (item instanceof BrowseItem) {
                    composer.startReplaceGroup(1612261466);
                    BrowseItem browse = (BrowseItem) item;
                    DraftState5 contact = browse.contact;
                    SimpleImageUrl imgUrl = ComposeHelpers2.toImageUrl(contact);
                    String nickname = contact.getDisplayName();
                    String fullName = nickname != null ? nickname : "";
                    String phone = contact.getSubtitle();
                    // The secondary line falls back from the subtitle to the nickname to "", so it
                    // is never null.
                    phone = phone != null ? phone : (nickname != null ? nickname : "");

                    ButtonStyle5 style = ButtonStyle5.mediumStyle;
                    ComposeSpacer spacerVal = SpacerSelectors.getLocalSelector(SessionProvider2.getLocalSelectorValue(composer));
                    ButtonStyle5 modStyle = ButtonStyle5.create(style.base, spacerVal);

                    boolean preg2 = CollectionUtils4.isFlagSet(contact.isVerified() ? 1 : 0, 1);
                    // disabled is the inverse of browse.enabled.
                    boolean disabled = !browse.enabled;
                    // notBeforeText checks the next entry (index changedA + 1) of captured1's
                    // items and is true when that entry is not a SimpleItem. captured1 is read
                    // through readStateValue on each pass.
                    boolean notBeforeText = !(ListUtils4.getOrNull(((ListSectionState) CollectionUtils4.readStateValue(this.captured1)).items, changedA + 1) instanceof SimpleItem);

                    boolean paramDirty = ComposeUtils3.isParamDirty(dirty);
                    Object clickTarget = this.captured2;
                    // The click callback depends on captured2 and captured0 plus the param-dirty
                    // bit. MultiActionLambda builds it with code 15 when any of these changed or
                    // the slot is EMPTY.
                    boolean d1 = ImageUrlFactory.changedWith(composer, clickTarget, paramDirty);
                    Object clickSource = this.captured0;
                    boolean d2 = CollectionUtils4.changedPair(composer, clickSource, d1);
                    Object cb0 = composer.rememberedValue();

                    PeopleCellRenderer.renderWithSubtitle(composer, modStyle, imgUrl, fullName, phone,
                        (Function0) (d2 || cb0 == EmptyMarker19.EMPTY ? MultiActionLambda.create(composer, clickTarget, clickSource, item, 15) : cb0),
                        preg2, disabled, notBeforeText);
                } else if (item instanceof SimpleItem) {
                    composer.startReplaceGroup(1613537178);
                    String text = ((SimpleItem) item).text;
                    Modifier3 mod = SessionProvider2.fullWidth(Modifier3.Companion);
                    TextStyle4 textStyle = TextStyle4.defaultTextStyle;
                    long style = ImageUrlFactory.getComposedLong(composer);
                    TextComposable.drawText(composer, mod, ImageUrlFactory.getTextColor(composer), textStyle, text, style);
                } else {
                    composer.startReplaceGroup(1613876783);
                }

                // endRestartGroup with sel decides whether the shared endTrace runs.
                if (ChangeTracker2.endRestartGroup(composer, sel)) {
                    result = -978032833;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 16: {
                // Case 16 draws media records as people cells with a time line. SimpleItem entries
                // become text, and other entries an empty group.
                int changedA = CollectionUtils4.readChangedBits(p2);
                Identifiable item = (Identifiable) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                int counter = ChangeTracker2.hasChanged(p1, item) ? 1 : 0;
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1169, 1168))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(2023136246);
                }

                if (item instanceof MediaRecord) {
                    composer.startReplaceGroup(872117086);
                    MediaRecord record = (MediaRecord) item;
                    Long epoch = record.timestamp;
                    // A null timestamp gives an empty time string. Otherwise formatTime receives
                    // captured2, which is also cast to UserSession below for the spacer.
                    String timeStr = epoch != null ? UiHelpers.formatTime(TimeFormatters.DEFAULT, epoch, this.captured2) : "";

                    ImageUrl imgUrl = record.imageUrl;
                    ImageUrl hdImg = record.thumbnailUrl;
                    String assetId = record.title;

                    ButtonStyle5 style = ButtonStyle5.mediumStyle;
                    ComposeSpacer spacerVal = SpacerSelectors.getLocalSelector((UserSession) this.captured2);
                    ButtonStyle5 modStyle = ButtonStyle5.create(style.base, spacerVal);

                    // sel2 is isInRange of the next index (changedA + 1) against the size of
                    // captured1's records list.
                    boolean sel2 = ComposeLambdaFactory.isInRange(changedA + 1, ((ListSectionState) CollectionUtils4.readStateValue(this.captured1)).records.size());
                    
                    Object videoTarget = this.captured0;
                    boolean d1 = composer.changed(videoTarget) | SessionProvider2.isChangedIn(dirty);
                    Object onVideoCtxDiff = composer.rememberedValue();
                    if (d1 || onVideoCtxDiff == EmptyMarker19.EMPTY) {
                        // A DispatchTask7 with code 18 carries the item and captured0, rebuilt
                        // when captured0 changed, isChangedIn(dirty) is true, or the slot is
                        // EMPTY.
                        onVideoCtxDiff = new DispatchTask7(18, item, videoTarget);
                        composer.updateRememberedValue(onVideoCtxDiff);
                    }

                    // counter (1 or 0) fills several flag arguments. counter << 6 | 0x180030 adds
                    // bit 6 to fixed bits, so counter 1 gives 0x180070 and counter 0 gives
                    // 0x180030.
                    PeopleCellRenderer.renderWithTimestamp(
                        composer, null, modStyle, imgUrl, hdImg, assetId, 
                        null, null, null, (Function0) onVideoCtxDiff, ComposableLambdaFactory.create(composer, new GarvoriaScreenAction(timeStr, item, 11), -1652173300), 
                        null, null, null, 10, counter, counter, counter << 6 | 0x180030, counter, 2065563636, 
                        counter != 0, counter != 0, counter != 0, sel2
                    );
                } else if (item instanceof SimpleItem) {
                    composer.startReplaceGroup(873723971);
                    String text = ((SimpleItem) item).text;
                    Modifier3 modPanel = SessionProvider2.fullWidth(Modifier3.Companion);
                    TextStyle4 style = TextStyle4.defaultTextStyle;
                    long style2 = ImageUrlFactory.getComposedLong(composer);
                    TextComposable.drawText(composer, modPanel, ImageUrlFactory.getTextColor(composer), style, text, style2);
                } else {
                    composer.startReplaceGroup(874063576);
                }

                if (ChangeTracker2.endRestartGroup(composer, counter != 0)) {
                    result = 90284663;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 17: {
                // Case 17 mirrors case 16 for RecordListState entries. It uses DispatchTask7 code
                // 19 and renderWithIcon, and has no SimpleItem branch: anything that is not a
                // MediaRecord yields an empty group.
                int changedA = CollectionUtils4.readChangedBits(p2);
                Identifiable item = (Identifiable) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                boolean sel = ChangeTracker2.hasChanged(p1, item);
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1169, 1168))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(899491294);
                }

                if (item instanceof MediaRecord) {
                    composer.startReplaceGroup(-1734027638);
                    MediaRecord record = (MediaRecord) item;
                    Long epoch = record.timestamp;
                    String timeStr = epoch != null ? UiHelpers.formatTime(TimeFormatters.DEFAULT, epoch, this.captured2) : "";

                    ImageUrl imgUrl = record.imageUrl;
                    ImageUrl hdImg = record.thumbnailUrl;
                    String assetId = record.title;

                    ButtonStyle5 style = ButtonStyle5.mediumStyle;
                    ComposeSpacer spacerVal = SpacerSelectors.getLocalSelector((UserSession) this.captured2);
                    ButtonStyle5 modStyle = ButtonStyle5.create(style.base, spacerVal);

                    boolean sel2 = ComposeLambdaFactory.isInRange(changedA + 1, ((RecordListState) CollectionUtils4.readStateValue(this.captured1)).entries.size());
                    
                    Object videoTarget = this.captured0;
                    boolean d1 = composer.changed(videoTarget) | SessionProvider2.isChangedIn(dirty);
                    Object onVideoCtxDiff = composer.rememberedValue();
                    if (d1 || onVideoCtxDiff == EmptyMarker19.EMPTY) {
                        onVideoCtxDiff = new DispatchTask7(19, item, videoTarget);
                        composer.updateRememberedValue(onVideoCtxDiff);
                    }

                    PeopleCellRenderer.renderWithIcon(
                        composer, modStyle, imgUrl, hdImg, assetId, 
                        (Function0) onVideoCtxDiff, ComposableLambdaFactory.create(composer, new GarvoriaScreenAction(timeStr, item, 12), -922203244), 
                        sel2
                    );
                } else {
                    composer.startReplaceGroup(-1732240271);
                }

                if (ChangeTracker2.endRestartGroup(composer, sel)) {
                    result = 1800211831;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 18: {
                // Case 18 draws a MenuRow for the item. bs is the boolean state read from
                // captured0, and the row gets card padding.
                int changedA = CollectionUtils4.readChangedBits(p2);
                Identifiable item = (Identifiable) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                int counter = ChangeTracker2.hasChanged(p1, item) ? 1 : 0;
                int dirty;
                if ((changedB & 6) == 0) dirty = ComposerChecks.changedBitFor(composer, p1) | changedB;
                else dirty = changedB;
                if ((changedB & 48) == 0) dirty |= ComposerFlags.intChangeFlag16(composer, changedA);
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1171, 1170))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(877704597);
                }

                boolean bs = ComposeUtils3.getBooleanState(this.captured0);
                Modifier3 mod = PaddingModifierFactory.withCardPadding(Modifier3.Companion);

                Object selectTarget = this.captured1;
                boolean d1 = composer.changed(selectTarget);
                int itemBits = dirty & 896;
                // The select callback (code 51) is keyed on captured1 and the item bits. The block
                // callback (code 14) is keyed on captured2, the item bits and isChangedAt(dirty),
                // and also carries the index.
                boolean selectChanged = d1 | CollectionUtils4.isFlagSet(itemBits, 256);
                Object onSelectCtxDiff = composer.rememberedValue();
                Function0 onSelectClick = (Function0) (selectChanged || onSelectCtxDiff == EmptyMarker19.EMPTY
                    ? ChangeTracker2.createCallbackW(composer, item, selectTarget, 51)
                    : onSelectCtxDiff);

                Object blockTarget = this.captured2;
                boolean d2 = composer.changed(blockTarget) | CollectionUtils4.isFlagSet(itemBits, 256) | SessionProvider2.isChangedAt(dirty);
                Object onBlockCtxDiff = composer.rememberedValue();

                MenuRow.render(composer, mod, item, onSelectClick,
                    (Function0) (d2 || onBlockCtxDiff == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createCallbackW(composer, blockTarget, item, changedA, 14) : onBlockCtxDiff),
                    (dirty >> 6) & 14, counter, bs);
                if (ComposerTracing.isTracingActive()) {
                    result = 1894146366;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 19: {
                // Same body as case 0, with ChatActionLambda code 9.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);
                if ((changedB & 384) == 0) changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(673554547);
                }
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 9), -108596413)) {
                    return Unit.INSTANCE;
                }
                result = -1675115085;
                break;
            }
            case 20: {
                // Same body as case 0, with ChatActionLambda code 10.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);
                if ((changedB & 384) == 0) changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(165261402);
                }
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 10), -1159644397)) {
                    return Unit.INSTANCE;
                }
                result = 268239814;
                break;
            }
            case 21: {
                // Same body as case 0, with ChatActionLambda code 11.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);
                if ((changedB & 384) == 0) changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(257323145);
                }
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 11), 1212984366)) {
                    return Unit.INSTANCE;
                }
                result = 1264646792;
                break;
            }
            case 22: {
                // Case 22 draws a search result row for state.user, with changedA as the row
                // index. p1 occupies bits 1 and 2 of dirty.
                int changedA = CollectionUtils4.readChangedBits(p2);
                SearchUiState state = (SearchUiState) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                boolean sel = ChangeTracker2.hasChanged(p1, state);
                int dirty;
                if ((changedB & 6) == 0) dirty = ComposerChecks.changedBitFor(composer, p1) | changedB;
                else dirty = changedB;
                if ((changedB & 48) == 0) dirty |= ComposerFlags.intChangeFlag16(composer, changedA);
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, state);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-890491087);
                }

                ResultUserInfo user = state.user;
                String key = user.id;
                // keyHash is the index plus 6, so row 0 gives 6 and row 3 gives 9. It goes,
                // together with the user id, to both keyed effects below.
                int keyHash = changedA + 6;

                Object clickTarget = this.captured2;
                // The user click callback (code 19) is rebuilt when captured2 or the user object
                // changed, or when its slot is EMPTY.
                boolean d1 = CollectionUtils4.changedObjectsCheck(composer, clickTarget, user);
                Object onUserClickCtxDiff = composer.rememberedValue();
                Function0 onUserClick = (Function0) (d1 || onUserClickCtxDiff == EmptyMarker19.EMPTY
                    ? ComposeHelpers2.createCallbackT(composer, clickTarget, user, 19)
                    : onUserClickCtxDiff);

                Callback2 firstHandler = (Callback2) this.captured1;
                // Both handler callbacks share the user id and keyHash. They are built with codes
                // 7 and 8 from captured1 and captured0 respectively, each in its own slot.
                boolean d2 = UiHelpers.changedKeyed(composer, firstHandler, key, keyHash);
                Object onUserClickDiff = composer.rememberedValue();
                Function0 onUserClickDiffVal = (Function0) (d2 || onUserClickDiff == EmptyMarker19.EMPTY
                    ? ComposeHelpers2.rememberKeyedEffect(composer, key, firstHandler, keyHash, 7)
                    : onUserClickDiff);

                Callback2 secondHandler = (Callback2) this.captured0;
                boolean d3 = UiHelpers.changedKeyed(composer, secondHandler, key, keyHash);
                Object onUserClickLambda = composer.rememberedValue();
                Function0 onUserClickLambdaVal = (Function0) (d3 || onUserClickLambda == EmptyMarker19.EMPTY
                    ? ComposeHelpers2.rememberKeyedEffect(composer, key, secondHandler, keyHash, 8)
                    : onUserClickLambda);

                // (dirty >> 3) & 14 moves bits 4 to 6 (the index slot) down to bits 1 to 3. 960 is
                // a fixed flag, and changedA is passed as the index.
                SearchResultRowComposables.render(composer, PaddingModifierFactory.withCardPadding(Modifier3.Companion), user, null, onUserClick, onUserClickDiffVal, onUserClickLambdaVal, null, null, changedA, (dirty >> 3) & 14, 960, sel);

                if (ComposerTracing.isTracingActive()) {
                    result = -1390579346;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 23: {
                // Same body as case 0, with ChatActionLambda code 16.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);
                if ((changedB & 384) == 0) changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1587329176);
                }
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 16), 1876910210)) {
                    return Unit.INSTANCE;
                }
                result = -773033105;
                break;
            }
            case 24: {
                IteratorUtils.readIndex(p2);
                // Case 24 draws a block row. kind is UNBLOCK when state.blocked is true and BLOCK
                // otherwise.
                BlockState state = (BlockState) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                boolean sel = ChangeTracker2.hasChanged(p1, state);
                if ((changedB & 384) == 0) changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                // alwaysChanged is always true, so the item part of d3 below reduces to itemBits
                // == 256.
                boolean alwaysChanged = true;
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-516002620);
                }

                FollowButtonKind kind = state.blocked ? FollowButtonKind.UNBLOCK : FollowButtonKind.BLOCK;
                String title = state.title;
                String subtitle = state.subtitle;
                ImageUrl img = state.imageUrl;
                SizedModifier align = SizeModifiers.scaleLarge;

                Object actionTarget = this.captured2;
                boolean d1 = composer.changed(actionTarget);
                int itemBits = changedB & 896;
                boolean d1Item = d1 | CollectionUtils4.isFlagSet(itemBits, 256);
                Object actionSource = this.captured0;
                boolean d2 = CollectionUtils4.readChangedObjectMasked(composer, actionSource, d1Item);
                Object onActionCtx = composer.rememberedValue();
                if (d2 || onActionCtx == EmptyMarker19.EMPTY) {
                    // An ActionLambda2 with code 6 carries captured0, the state and captured2. It
                    // is rebuilt when captured2 or captured0 changed or the item bits are set.
                    onActionCtx = new ActionLambda2(6, actionSource, state, actionTarget);
                    composer.updateRememberedValue(onActionCtx);
                }
                Function0 onActionFn = (Function0) onActionCtx;

                Object secondTarget = this.captured1;
                boolean d3 = composer.changed(secondTarget) | (itemBits != 256 ? false : alwaysChanged);
                Object onActionCb = composer.rememberedValue();
                // The second callback (code 30) is keyed on captured1 and the item bits only.
                Function0 onActionCbVal = (Function0) (d3 || onActionCb == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.createCallbackS(composer, secondTarget, state, 30)
                    : onActionCb);

                // The third callback has no change test; it is built with code 1182 only when its
                // slot is EMPTY.
                Object onClickCb = composer.rememberedValue();
                BlockComposables.render(composer, align, kind, img, title, subtitle, onActionFn, onActionCbVal,
                    (Function0) (onClickCb == EmptyMarker19.EMPTY ? ComposeUtils.createCallbackU(composer, 1182) : onClickCb),
                    12607488, 256, sel);
                if (ComposerTracing.isTracingActive()) {
                    result = 1930928820;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 25: {
                // Case 25 draws a suggested user row. selected is whether the captured0 list
                // contains the item, using the list's contains.
                int changedA = CollectionUtils4.readChangedBits(p2);
                ItemSource item = (ItemSource) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                int counter = ChangeTracker2.hasChanged(p1, item) ? 1 : 0;
                int dirty;
                if ((changedB & 6) == 0) dirty = ComposerChecks.changedBitFor(composer, p1) | changedB;
                else dirty = changedB;
                if ((changedB & 48) == 0) dirty |= ComposerFlags.intChangeFlag16(composer, changedA);
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1171, 1170))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-607962795);
                }

                Modifier3 mod = PaddingModifierFactory.withCardPadding(Modifier3.Companion);
                boolean selected = ((List) this.captured0).contains(item);
                SuggestedUsersListener listener = (SuggestedUsersListener) this.captured2;
                Function1 onSelect = (Function1) this.captured1;

                boolean d2 = composer.changed(onSelect) | SessionProvider2.isChangedIn(dirty);
                Object onUserClick = composer.rememberedValue();
                if (d2 || onUserClick == EmptyMarker19.EMPTY) {
                    // A TaggedDispatcher with code 168 pairs the item with the captured1 function.
                    // It is rebuilt when that function changed, isChangedIn(dirty) is true, or the
                    // slot is EMPTY.
                    onUserClick = new TaggedDispatcher(item, onSelect, 168);
                    composer.updateRememberedValue(onUserClick);
                }

                // (dirty >> 3) & 126 moves bits 4 to 9 down to bits 1 to 6, so the index and item
                // slots travel together.
                SuggestedUserRowSection.render(composer, mod, listener, item, (Function0) onUserClick, changedA, (dirty >> 3) & 126, counter, selected);
                if (ComposerTracing.isTracingActive()) {
                    result = 1147370142;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 26: {
                int changedA = CollectionUtils4.readChangedBits(p2);
                // Case 26 draws a MediaCard with start and end padding of space2.
                ContentScope item = (ContentScope) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                boolean counter = ChangeTracker2.hasChanged(p1, item);
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                boolean noChange = false;
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1169, 1168))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(208086188);
                }

                ModifierCompanion mod = Modifier3.Companion;
                SizedModifier align = SizeModifiers.scaleLarge;
                Modifier3 sizeMod = PaddingModifiers.paddingStartEnd(mod, TdsSpacing.space2);

                Object mediaTarget = this.captured2;
                boolean d1 = composer.changed(mediaTarget);
                int itemBits = dirty & 896;
                boolean d1Item = d1 | CollectionUtils4.isFlagSet(itemBits, 256);
                Object mediaSource = this.captured0;
                boolean d2 = CollectionUtils4.readChangedObjectMasked(composer, mediaSource, d1Item);
                boolean d3 = ComposerFlags.isDirtyIndex(dirty) | d2;
                Object onMediaClickCtx = composer.rememberedValue();
                if (d3 || onMediaClickCtx == EmptyMarker19.EMPTY) {
                    // A DismissAction2 with code 17 carries the index, captured0, the item and
                    // captured2. It is rebuilt on a change of either capture, set item bits, or
                    // isDirtyIndex(dirty).
                    onMediaClickCtx = new DismissAction2(changedA, 17, mediaSource, item, mediaTarget);
                    composer.updateRememberedValue(onMediaClickCtx);
                }
                Function0 onMediaClick = (Function0) onMediaClickCtx;

                Object ratingTarget = this.captured1;
                // noChange is always false, so d5 is composer.changed(captured1) or itemBits ==
                // 256. The rating callback is built with code 69.
                boolean d5 = composer.changed(ratingTarget) | (itemBits == 256 ? true : noChange);
                Object onRatingSelected = composer.rememberedValue();
                Function0 onRatingSelectedVal = (Function0) (d5 || onRatingSelected == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.createCallbackP(composer, item, ratingTarget, 69)
                    : onRatingSelected);

                // The alternate rating callback is built with code 1234 only when its slot is
                // EMPTY, with no change test.
                Object onAlternateRatingSelected = composer.rememberedValue();
                MediaCard.render(composer, align, sizeMod, item, onMediaClick, onRatingSelectedVal,
                    (Function0) (onAlternateRatingSelected == EmptyMarker19.EMPTY ? ComposeUtils.createCallbackU(composer, 1234) : onAlternateRatingSelected),
                    ((dirty >> 6) & 14) | 196656, 192, counter, counter);
                if (ComposerTracing.isTracingActive()) {
                    result = -1736295192;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 27: {
                int changedA = CollectionUtils4.readChangedBits(p2);
                // Case 27 draws a voter row with three callbacks. Voter click uses code 169 with
                // captured0, call uses code 170 with captured1, and save contact uses code 19 with
                // captured2. Each is keyed on its target and the item bits, and the last also on
                // isChangedAt(dirty).
                VoterInfo item = (VoterInfo) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                int counter = ChangeTracker2.hasChanged(p1, item) ? 1 : 0;
                int dirty;
                if ((changedB & 6) == 0) dirty = ComposerChecks.changedBitFor(composer, p1) | changedB;
                else dirty = changedB;
                if ((changedB & 48) == 0) dirty |= ComposerFlags.intChangeFlag16(composer, changedA);
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1171, 1170))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1858341280);
                }

                Object voterTarget = this.captured0;
                boolean d1 = composer.changed(voterTarget);
                int itemBits = dirty & 896;
                boolean voterChanged = d1 | CollectionUtils4.isFlagSet(itemBits, 256);
                Object onVoterClick = composer.rememberedValue();
                Function0 onVoterClickVal = (Function0) (voterChanged || onVoterClick == EmptyMarker19.EMPTY
                    ? ChangeTracker2.createCallbackT(composer, voterTarget, item, 169)
                    : onVoterClick);

                Object callTarget = this.captured1;
                boolean d3 = composer.changed(callTarget) | CollectionUtils4.isFlagSet(itemBits, 256);
                Object onCallClick = composer.rememberedValue();
                Function0 onCallClickVal = (Function0) (d3 || onCallClick == EmptyMarker19.EMPTY
                    ? ChangeTracker2.createCallbackT(composer, callTarget, item, 170)
                    : onCallClick);

                Object saveTarget = this.captured2;
                boolean d5 = composer.changed(saveTarget) | CollectionUtils4.isFlagSet(itemBits, 256) | SessionProvider2.isChangedAt(dirty);
                Object onSaveContact = composer.rememberedValue();
                Function0 onSaveContactVal = (Function0) (d5 || onSaveContact == EmptyMarker19.EMPTY
                    ? ComposeLambdaFactory.createCallbackX(composer, saveTarget, item, changedA, 19)
                    : onSaveContact);

                VotersSheetComposables.render(composer, PaddingModifierFactory.withCardPadding(Modifier3.Companion), item, onVoterClickVal, onCallClickVal, onSaveContactVal, (dirty >> 6) & 14, counter);
                if (ComposerTracing.isTracingActive()) {
                    result = 844796486;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 28: {
                // Same body as case 0, with ChatActionLambda code 21.
                IteratorUtils.readIndex(p2);
                ComposerState7 state = (ComposerState7) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                Preconditions.checkNotNull(state);
                if ((changedB & 384) == 0) changedB |= ComposerHelpers.changedBitForObjectH(composer, state);
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1390790190);
                }
                ProvidedLocalValue pv = SessionProvider2.provideValue(SessionKeys.CURRENT, true);
                if (!ComposerFlags.applyWithKey(composer, pv, new ChatActionLambda((ActionDispatcher4) this.captured0, state, (MessageSender2) this.captured2, (ActionBarConfigurable) this.captured1, 21), 941579763)) {
                    return Unit.INSTANCE;
                }
                result = -1679199273;
                break;
            }
            case 29: {
                int changedA = CollectionUtils4.readChangedBits(p2);
                AddToListEventWrapper wrapper = (AddToListEventWrapper) p3;
                UiComposer composer = (UiComposer) p4;
                // Case 29 draws one add-to-list entry. p5's bits are read through
                // readChangedBitsChecked together with the wrapper.
                int changedB = ChangeTracker2.readChangedBitsChecked(p5, wrapper);
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, wrapper);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1169, 1168))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1034921051);
                }

                // The section header text comes from the captured1 map by changedA. A null result
                // opens an empty replace group, otherwise the header is drawn in a group with the
                // next key. closeGroup below closes whichever one was opened.
                String pretty = CommonHelpers.getStringFromMap(changedA, (java.util.Map) this.captured1);
                if (pretty == null) {
                    composer.startReplaceGroup(202462035);
                } else {
                    composer.startReplaceGroup(202462036);
                    SectionHeader.render(composer, pretty, 0);
                }

                UiComposerImpl comp7 = (UiComposerImpl) composer;
                UiComposerImpl.closeGroup(comp7, false);
                List list = (List) this.captured2;
                int size = list.size();
                boolean first = false;
                // first becomes true when any element of captured2 compares equal (compare returns
                // 0) to the wrapper under SortOrders.COMPARATOR. The scan stops at the first
                // match, and an empty list leaves it false.
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    if (SortOrders.COMPARATOR.compare(item, wrapper) == 0) {
                        first = true;
                        break;
                    }
                }

                // A SuggestedUser gets a LabelRow with toggle code 32. A HeaderRow gets a
                // ThumbnailRow with code 33 when its title is non-null, and an empty group
                // otherwise. Any other wrapper type throws the exception returned by
                // ComposeErrors.unexpectedItem.
                if (wrapper instanceof SuggestedUser) {
                    composer.startReplaceGroup(202685112);
                    String name = ((SuggestedUser) wrapper).name;
                    Object clickTarget = this.captured0;
                    // Each toggle callback is rebuilt when captured0 changed, isChangedFor(dirty)
                    // is true, or first is set. first is also passed to the row.
                    boolean d1 = ComposeUtils.changedAny(composer, composer.changed(clickTarget), SessionProvider2.isChangedFor(dirty), first);
                    Object onSearchClick = composer.rememberedValue();
                    LabelRow.render(composer, name,
                        (Function0) (d1 || onSearchClick == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createToggleCallback(composer, wrapper, clickTarget, 32, first) : onSearchClick),
                        3072, 4, first, false, true);
                } else {
                    if (!(wrapper instanceof HeaderRow)) {
                        throw ComposeErrors.unexpectedItem(composer, comp7, 699274057, false);
                    }
                    composer.startReplaceGroup(202982898);
                    HeaderRow header = (HeaderRow) wrapper;
                    String title = header.title;
                    if (title != null) {
                        composer.startReplaceGroup(203065823);
                        boolean preg2 = header.highlighted;
                        String name = header.subtitle;
                        ImageUrl imgUrl = header.imageUrl;
                        
                        Object clickTarget = this.captured0;
                        boolean d1 = ComposeUtils.changedAny(composer, composer.changed(clickTarget), SessionProvider2.isChangedFor(dirty), first);
                        Object onSearchClick = composer.rememberedValue();
                        ThumbnailRow.render(composer, imgUrl, title, name,
                            (Function0) (d1 || onSearchClick == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createToggleCallback(composer, wrapper, clickTarget, 33, first) : onSearchClick),
                            1572864, 32, preg2, first, false, true);
                    } else {
                        composer.startReplaceGroup(203415038);
                    }
                    UiComposerImpl.closeGroup(comp7, false);
                }
                
                if (ComposerTracing.endTraceIf(comp7, false)) {
                    result = 83159358;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 30: {
                int changedA = CollectionUtils4.readChangedBits(p2);
                // Case 30 draws a thread summary row: a clickable row node holding a people cell
                // with avatar and badges, followed by a divider on every row but the last.
                ThreadSummary2 item = (ThreadSummary2) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                int counter = ChangeTracker2.hasChanged(p1, item) ? 1 : 0;
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, ComposeUtils3.packedBits(dirty))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(206273921);
                }

                ModifierCompanion mod = Modifier3.Companion;
                IndicationSpec selector = ImageUrlFactory.spacerFor(counter);
                Function1 onSummary = (Function1) this.captured0;

                boolean d1 = composer.changed(onSummary) | ComposeUtils3.isParamDirty(dirty);
                Object onSummaryClick = composer.rememberedValue();
                // The row click, a TaggedDispatcher with code 180, pairs the item with the
                // captured0 function. It is rebuilt when that function changed or the param-dirty
                // bit is set.
                if (d1 || onSummaryClick == EmptyMarker19.EMPTY) {
                    onSummaryClick = new TaggedDispatcher(item, onSummary, 180);
                    composer.updateRememberedValue(onSummaryClick);
                }

                Modifier3 clickable = ListLayoutHelpers.clickableModifier(mod, selector, onSummaryClick);

                List list = (List) this.captured2;
                Object participants = this.captured1;

                // The row node is emitted like the box in case 12: read the policy, count and
                // locals, check the applier, start with setBlock, then one updateNode call.
                LayoutPolicy rowPolicy = ComposeUtils.rowMeasurePolicy(composer, counter);
                int idx = ComposeNodeHelper.getNodeCount(composer);
                UiComposerImpl comp7 = (UiComposerImpl) composer;
                LocalValueMap locals = UiComposerImpl.localMap(comp7);
                Modifier3 rowMod = ModifierChainer.chainModifier(composer, clickable);
                Function0 createNode = ComposeLambdas.NOOP;

                if (comp7.applier == null) {
                    ComposeNodeHelper.checkInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setBlock(composer, comp7, createNode);
                NodeUpdater3.updateNode(composer, rowPolicy, locals, rowMod, idx);

                ImageUrl imgUrl = item.imageUrl;
                String title = item.title;
                String circleText = item.subtitle;
                boolean isHighlighted = item.highlighted;
                Modifier3 innerMod = PaddingModifiers.paddingHorizontalVertical(SizeModifiers.scaleLarge, 0.0f, TdsSpacing.space3);

                SubListableList threadParticipants = item.badges;
                String lastMsg = item.lastMessage;

                // The content slot is a SummaryContentLambda with code 27 over captured1 and the
                // item. The badges go to the renderer as given.
                PeopleCellRenderer.renderWithAvatar(composer, innerMod, ButtonStyle5.smallStyle, imgUrl, title, circleText, lastMsg,
                    ComposableLambdaFactory.create(composer, new SummaryContentLambda(27, participants, item), 737811293),
                    threadParticipants, isHighlighted);

                // The divider, inset 70 on its first side, is drawn unless changedA equals
                // lastIndexOf of captured2. For a three-item list, rows 0 and 1 get one and row 2
                // does not.
                if (changedA != ImageUrlFactory.lastIndexOf(list)) {
                    composer.startReplaceGroup(-817856937);
                    Modifier3 dividerMod = PaddingModifiers.paddingInsets(mod, 70.0f, 0.0f, 0.0f, 0.0f);
                    Divider3.drawDivider(composer, dividerMod);
                } else {
                    composer.startReplaceGroup(-817760837);
                }

                // isChangedBitsDifferentF with counter decides whether the shared endTrace runs.
                if (ComposerHelpers.isChangedBitsDifferentF(comp7, counter != 0)) {
                    result = -153016020;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 31: {
                int changedA = CollectionUtils4.readChangedBits(p2);
                ValueContainer item = (ValueContainer) p3;
                UiComposer composer = (UiComposer) p4;
                // Case 31 has no skip test, so it always draws. counter comes from computeFlag on
                // p5 and p1, and the item must be non-null.
                int counter = LambdaBase.computeFlag(p5, p1) ? 1 : 0;
                Preconditions.checkNotNull(item);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1449021925);
                }

                Modifier3 base = Modifier3.Companion;
                Modifier3 mod = base;
                // Index 0 gets padding 8 on all sides. The index equal to indexFromEnd(captured1,
                // 1) additionally gets an 8 offset chained after it, and an index meeting both
                // conditions gets both, padding first.
                if (changedA == 0) mod = PaddingModifiers.paddingAll(mod, 8.0f);
                if (changedA == ListLayoutHelpers.indexFromEnd((List) this.captured1, 1)) {
                    mod = mod.then(ImageUrlFactory.modifierWithOffset(base, 8.0f));
                }

                String title = item.title;
                String subtitle = item.subtitle;
                Integer iconLeft = item.leadingIcon;
                Integer iconRight = item.trailingIcon;
                String rightContent = item.detail;
                int count = item.count;
                boolean isVerified = item.verified;

                Object badgeTarget = this.captured0;
                BadgeContent slot;
                // With a null captured0, an empty restart group is emitted and no badge slot is
                // passed. Otherwise a composable badge built from a ComposableLambdaCapture with
                // code 14 fills the slot.
                if (badgeTarget == null) {
                    ChangeTracker2.emitRestartGroup(composer, -528228487, counter != 0);
                    slot = null;
                } else {
                    composer.startReplaceGroup(-528228486);
                    slot = ComposableLambdaFactory.create(composer, new ComposableLambdaCapture(14, item, badgeTarget), 773135261);
                    ImageUrlFactory.endBoolScope(composer, counter != 0);
                }

                Object clickTarget = this.captured2;
                // The trailing callback (code 187) is keyed on captured2 and the item through
                // changedObjectAndFlag.
                boolean d1 = CollectionUtils4.changedObjectAndFlag(composer, clickTarget, item);
                Object rightCb = composer.rememberedValue();

                ProfileField.render(composer, mod, iconLeft, iconRight, title, subtitle, rightContent, null,
                    (Function0) (d1 || rightCb == EmptyMarker19.EMPTY ? ChangeTracker2.createCallbackT(composer, item, clickTarget, 187) : rightCb),
                    slot, count, counter, counter, counter, isVerified, counter != 0);

                if (ComposerTracing.isTracingActive()) {
                    result = 1603701108;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 32: {
                int changedA = CollectionUtils4.readChangedBits(p2);
                RemixCreation item = (RemixCreation) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                int counter = ChangeTracker2.hasChanged(p1, item) ? 1 : 0;
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, ComposeUtils3.packedBits(dirty))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1391044050);
                }

                // The key is built by formatKey from a fixed prefix and item.id, so two items with
                // the same id get the same key.
                String key = StringUtils.formatKey("game_hub_my_remixes_see_all_creation_", item.id);

                Object clickTarget = this.captured1;
                boolean d1 = composer.changed(clickTarget);
                int itemBits = dirty & 896;
                boolean d2 = d1 | CollectionUtils4.isFlagSet(itemBits, 256);
                int indexBits = dirty & 112;
                d2 = d2 | CollectionUtils4.isFlagSet(indexBits, 32);
                Object clickSource = this.captured2;
                boolean d2b = CollectionUtils4.changedPair(composer, clickSource, d2);
                Object onUserClickCtx = composer.rememberedValue();
                if (d2b || onUserClickCtx == EmptyMarker19.EMPTY) {
                    // Two DispatchTask5 callbacks (codes 23 and 24) carry the index, the item,
                    // captured1 and captured2. Both are rebuilt when captured1 or captured2
                    // changed or the item or index bits are set.
                    onUserClickCtx = new DispatchTask5(changedA, 23, item, clickTarget, clickSource);
                    composer.updateRememberedValue(onUserClickCtx);
                }
                Function0 onUserClick = (Function0) onUserClickCtx;

                boolean d3 = composer.changed(clickTarget);
                boolean d4 = CollectionUtils4.isFlagSet(itemBits, 256) | d3;
                d4 = ComposeUtils.changedOr(composer, clickSource, CollectionUtils4.isFlagSet(indexBits, 32), d4);
                Object onThumbnailClickCtx = composer.rememberedValue();
                if (d4 || onThumbnailClickCtx == EmptyMarker19.EMPTY) {
                    onThumbnailClickCtx = new DispatchTask5(changedA, 24, item, clickTarget, clickSource);
                    composer.updateRememberedValue(onThumbnailClickCtx);
                }
                Function0 onThumbnailClick = (Function0) onThumbnailClickCtx;

                // ((dirty >> 6) & 14) | 196608 adds fixed bits 16 and 17 to the item bits. For
                // example, dirty 0x100 gives 0x30004.
                ThumbnailComposables2.render(composer, SizeModifiers.scaleLarge, (SetClearingObserver) this.captured0, item, key, onUserClick, onThumbnailClick, ((dirty >> 6) & 14) | 196608, counter);
                if (ComposerTracing.isTracingActive()) {
                    result = -250991321;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 33: {
                int changedA = CollectionUtils4.readChangedBits(p2);
                SubKey item = (SubKey) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = ChangeTracker2.readChangedBitsChecked(p5, item);
                int dirty;
                if ((changedB & 48) == 0) dirty = ComposerFlags.intChangeFlag16(composer, changedA) | changedB;
                else dirty = changedB;
                if ((changedB & 384) == 0) dirty |= ComposerHelpers.changedBitForObjectH(composer, item);
                if (!CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1169, 1168))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-1660044093);
                }

                // Case 33 opens a rating sheet for a SubKey, passing its category, name and rating
                // with the default mode.
                int category = item.category;
                String name = item.name;
                Float rating = item.rating;
                Integer type = Constants2.MODE_DEFAULT;

                Object actionTarget = this.captured0;
                Function0 onActionClick;
                // With a null captured0 there is no action: a restart group is emitted and null is
                // passed, so the sheet gets no action callback. Otherwise a RatingAction with code
                // 16 carries the index, the item and all three captures.
                if (actionTarget != null) {
                    composer.startReplaceGroup(590785273);
                    Object actionSource = this.captured2;
                    boolean d1 = ComposeUtils.changedOr(composer, actionTarget, composer.changedInstance(actionSource) | ComposeUtils3.isParamDirty(dirty), SessionProvider2.isChangedAt(dirty));
                    Object actionExtra = this.captured1;
                    boolean d2 = CollectionUtils4.changedPair(composer, actionExtra, d1);
                    Object cb = composer.rememberedValue();
                    if (d2 || cb == EmptyMarker19.EMPTY) {
                        cb = new RatingAction(changedA, 16, item, actionTarget, actionSource, actionExtra);
                        composer.updateRememberedValue(cb);
                    }
                    onActionClick = (Function0) cb;
                    ImageUrlFactory.endGroup(composer);
                } else {
                    ChangeTracker2.emitRestartGroup(composer, 591135728, false);
                    onActionClick = null;
                }

                ComposeSheet2.render(composer, null, rating, type, name, onActionClick, category, 3072, 16);
                if (ComposerTracing.isTracingActive()) {
                    result = 395744388;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
            default: {
                // Default body, run for any caseIndex outside 0 to 33. It draws a chip for a
                // MessageItem with the item's label and a fixed add icon.
                IteratorUtils.readIndex(p2);
                MessageItem item = (MessageItem) p3;
                UiComposer composer = (UiComposer) p4;
                int changedB = CollectionUtils4.readChangedBits(p5);
                boolean sel = ChangeTracker2.hasChanged(p1, item);
                if ((changedB & 384) == 0) changedB |= ComposeHelpers2.sizeForFlag(ComposerHelpers.readChangedObjectMaskedB(composer, item, changedB) ? 1 : 0);
                boolean counter = false;
                if (!CollectionUtils4.shouldRecompose(composer, changedB, CollectionUtils4.differs(changedB & 1153, 1152))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(584374962);
                }

                String label = item.label;
                Integer iconType = Constants2.MODE_DEFAULT;
                // ChipSpec receives the default mode, no second value, the label, a fixed
                // drawable, true and sel.
                ChipSpec spec = new ChipSpec(iconType, null, label, R.drawable.instagram_add_filled_12, true, sel);

                Object clickSource = this.captured2;
                Object clickTarget = this.captured0;
                // The click callback (code 67) is keyed on captured0 and captured2 together and on
                // the item test. The long-click callback (code 86) is keyed on captured1 and is
                // attached through the modifier.
                boolean d1 = ChangeTracker2.changedBoth(composer, clickTarget, clickSource);
                int itemBits = changedB & 896;
                boolean d2 = d1 | (itemBits == 256 || (changedB & 512) != 0 && composer.changedInstance(item));
                Object onClickCb = composer.rememberedValue();
                Function0 onClickCbVal = (Function0) (d2 || onClickCb == EmptyMarker19.EMPTY
                    ? ComposeHelpers2.createCallbackW(composer, item, clickTarget, clickSource, 67)
                    : onClickCb);

                ModifierCompanion mod = Modifier3.Companion;
                Object longClickTarget = this.captured1;
                // counter is always false here, so the ternary reduces to the item test.
                boolean d4 = composer.changed(longClickTarget) | (itemBits == 256 || (changedB & 512) != 0 && composer.changedInstance(item) ? true : counter);
                Object onLongClickCb = composer.rememberedValue();

                ChipRow.render(composer,
                    ImageUrlFactory.modifierWithValue(mod, d4 || onLongClickCb == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createCallbackO(composer, longClickTarget, item, 86) : onLongClickCb),
                    spec, Constants2.MODE_ALTERNATE, onClickCbVal, 24576, 32744, sel);
                if (ComposerTracing.isTracingActive()) {
                    result = -20364770;
                } else {
                    return Unit.INSTANCE;
                }
                break;
            }
        }
        // Shared tail, reached only by cases that break. result holds the boxed trace key set just
        // before the break and is unboxed for endTrace.
        ComposerTracing.endTrace(((Integer) result).intValue());
        return Unit.INSTANCE;
    }
}
