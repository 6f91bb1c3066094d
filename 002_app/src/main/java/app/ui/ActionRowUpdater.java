/*
 * Packs many two-argument callbacks into one class. A numeric type picks the callee, two Object
 * fields hold the captured arguments, and an int holds either change flags or an index. The
 * constructors decide, for each type, which captured argument goes into firstArg and which into
 * secondArg. invoke casts the fields back on the same per-type assumption, so a type's constructor
 * branch and its switch case must change together. Most cases treat the two invoke arguments as a
 * composer plus a number. Types 190 to 195, 200 and 220 read them as other pairs. The static
 * install helpers put a new instance into a ScopeUpdate's updater field.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Alignment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.barcelona.messaging.livechat.countdowncard.LiveChatFacepileState;
import com.dalnera.barcelona.reactions.ui.ReactionChipRise;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.dalnera.model.people.PeopleTag;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceKt;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;
import com.meta.hatch.ui.chat.view.MuseActivity;
import com.meta.hatch.ui.navigation.ModalFlowScene;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Passes arity 2 to LambdaBase, matching invoke(Object, Object). All four fields are final and set
 * once in every constructor. type chooses the branch in invoke and, in the typed constructors,
 * also which field each argument lands in.
 */
public final class ActionRowUpdater extends LambdaBase implements ContentLambda {
    /**
     * Selects the switch case in invoke. Values with no case of their own, such as 97, 99, 146 and
     * 158, fall to the default branch, so such a type must carry a DefaultRenderable in secondArg.
     */
    public final int type;
    /**
     * Captured argument whose meaning depends on type. Cases cast it to one of the callee's
     * parameter types, and getFirstFunction reads it as a Function0.
     */
    public final Object firstArg;
    /**
     * Second captured argument, also typed per case. getSecondFunction reads it as a Function0,
     * and the renderable cases call render on it directly.
     */
    public final Object secondArg;
    /**
     * For most types this holds change flags and is read through changedBits. Types 28, 85, 200,
     * 219, 220 and 190 to 195 use it as a plain int instead: a selected index, a list index, a
     * position, or a value handed to the callee unchanged.
     */
    public final int changed;

    /**
     * Captures a callback and a content lambda. For types 43, 53, 65, 169 and 170 the callback
     * goes into secondArg, so invoke fetches it with getSecondFunction and reads the content from
     * firstArg. Other types, such as 143, keep the callback in firstArg for getFirstFunction. In
     * both layouts the callback reaches the callee before the content lambda.
     */
    public ActionRowUpdater(Function0 function0, ContentLambda contentLambda, int i, int i2) {
        super(2);
        this.type = i2;
        if (i2 == 43 || i2 == 53 || i2 == 65 || i2 == 169 || i2 == 170) {
            secondArg = function0;
            firstArg = contentLambda;
        } else {
            firstArg = function0;
            secondArg = contentLambda;
        }
        this.changed = i;
    }

    /**
     * Derives the flags passed to each callee by setting bit 0 of the stored value and passing the
     * result through ChangedFlags.update. For example, a stored 6 becomes 7 before the update. The
     * stored changed field itself is never altered, so every call starts from the same value.
     */
    public static int changedBits(ActionRowUpdater actionRowUpdater) {
        return ChangedFlags.update(actionRowUpdater.changed | 1);
    }

    /**
     * Returns firstArg as a Function0, for cases whose constructor put the callback there. The
     * first argument is cast to Number and unboxed before the field is read, so a null or
     * non-numeric value throws here.
     */
    public static Function0 getFirstFunction(Object obj, ActionRowUpdater actionRowUpdater) {
        ((Number) obj).intValue();
        return (Function0) actionRowUpdater.firstArg;
    }

    /**
     * Counterpart of getFirstFunction for secondArg, with the same Number cast on the first
     * argument. Used by cases whose constructor placed the callback in secondArg, for example
     * types 20, 43 and 55.
     */
    public static Function0 getSecondFunction(Object obj, ActionRowUpdater actionRowUpdater) {
        ((Number) obj).intValue();
        return (Function0) actionRowUpdater.secondArg;
    }

    /**
     * Builds through the Modifier2/Function0 constructor, so the modifier lands in firstArg and
     * the callback in secondArg. It replaces whatever updater the ScopeUpdate held before.
     */
    public static void installWithModifier(ScopeUpdate scopeUpdate, Modifier2 modifier, Function0 function0, int i, int i2) {
        scopeUpdate.updater = new ActionRowUpdater(modifier, function0, i, i2);
    }

    /**
     * Builds through the two-callback constructor, whose type list decides whether function0 is
     * later read with getSecondFunction or getFirstFunction. The ScopeUpdate's previous updater is
     * overwritten.
     */
    public static void installWithFunctions(ScopeUpdate scopeUpdate, Function0 function0, Function0 function02, int i, int i2) {
        scopeUpdate.updater = new ActionRowUpdater(function0, function02, i, i2);
    }

    /**
     * General constructor for types that no typed constructor covers. Its parameter order differs
     * from the others: changed comes first and type second, obj goes into secondArg and obj2 into
     * firstArg. If a caller swaps the two ints or the two objects, nothing fails here; the result
     * is a wrong case or a ClassCastException once invoke runs.
     */
    public ActionRowUpdater(int i, int i2, Object obj, Object obj2) {
        super(2);
        this.type = i2;
        this.secondArg = obj;
        this.firstArg = obj2;
        this.changed = i;
    }

    /**
     * Dispatches on type. Composable cases make one call and return Unit.INSTANCE. Case 200
     * returns Boolean false and case 220 returns a list, so a caller must not assume Unit for
     * those types. The casts throw ClassCastException if a type was built with the wrong payload.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            // Typical shape. ComposerUtils.toComposer turns the two invoke arguments into a
            // composer, and the captured fields are cast to the callee's parameter types.
            // changedBits supplies the flags as the final argument.
            case 0:
                NavigationRenderer.render(ComposerUtils.toComposer(obj, obj2), (NavigationHost) this.secondArg, (ResultCallbackHolder) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 1:
                HeaderComponents.drawProgressIndicator(ComposerUtils.toComposer(obj, obj2), (ProgressStyle) this.secondArg, (LayoutSpec) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            // The Function0/Function3 constructor keeps the Function0 in firstArg only for type 2,
            // which is why this case reads firstArg as Function0 and secondArg as Function3.
            case 2:
                HeaderComponents.drawAnimatedVisibility(ComposerUtils.toComposer(obj, obj2), (Function0) this.firstArg, (Function3) this.secondArg, changedBits(this), false);
                return Unit.INSTANCE;
            case 3:
                SyncText.render(ComposerUtils.toComposer(obj, obj2), (CollectionMode) this.firstArg, (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 4:
                LabelSection.renderLabel(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.secondArg, (LabelData) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 5:
                SyncAttemptsPanel.SyncAttemptRows(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (List) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 6:
                TimestampSection.renderTimestamp(ComposerUtils.toComposer(obj, obj2), (TimestampHolder) this.firstArg, (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 7:
                ThreadRowRenderer.renderRow(ComposerUtils.toComposer(obj, obj2), (ThreadRowData) this.firstArg, (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 8:
                ThreadRowRenderer.renderRowState(ComposerUtils.toComposer(obj, obj2), (ThreadRowState) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 9:
                ((SectionRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 10:
                ComponentRenderer.renderComponent(ComposerUtils.toComposer(obj, obj2), (ComponentData) this.firstArg, (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 11:
                ComponentRenderer.renderComponentWithConfig(ComposerUtils.toComposer(obj, obj2), (ComponentContext) this.firstArg, (GarvoriaConfig) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 12:
                CloseThreadsFriendsSectionKt.ProfileHeader(ComposerUtils.toComposer(obj, obj2), (ImageUrl) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            // Types 13 and 14 run identical code, as do 15 to 17 below. They differ only in the
            // type value stored, and their fields are read the same way.
            case 13:
            case 14:
                CloseThreadsFriendsSectionKt.MediaPreview(ComposerUtils.toComposer(obj, obj2), (CloseFriendsUiState) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 15:
            case 16:
            case 17:
                CloseThreadsFriendsSectionKt.FavoriteButton(ComposerUtils.toComposer(obj, obj2), (CloseFriendsViewModel) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 18:
                ThreadsStarsKt.drawStar(ComposerUtils.toComposer(obj, obj2), (StarStyle) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 19:
                PostToastSection2.showLoadState(ComposerUtils.toComposer(obj, obj2), (LoadState7) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 20:
                // Second common shape. obj is cast directly to UiComposer, and the callback comes
                // from getSecondFunction, which also casts obj2 to Number. Type 20 is in the
                // two-callback constructor's list, so the first callback given at construction is
                // the one passed first here.
                CloutProofComponents.showProofInfoDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 21:
                CommunityComposables.CommunityPickerSheet((UiComposer) obj, getSecondFunction(obj2, this), (Function1) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 22:
                ConfirmDeleteDialog.showConfirmDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 23:
                ((HeaderRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 24:
                ToolbarComposables.renderToolbar(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 25:
                ConfirmationDialogBlock.showConfirmationDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 26:
                ((SwitchRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 27:
                ((IconRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            // Draws one selectable chip per label inline. The stored changed value is the index of
            // the selected label, not change flags.
            case 28:
                UiComposer composer = (UiComposer) obj;
                // cacheKey derives an int from obj2, and shouldRender combines it with the derived
                // change flags. Together they decide whether the body runs or the whole group is
                // skipped.
                int cacheKey = ComposerUtils.cacheKey(obj2);
                if (ComposerUtils.shouldRender(composer, cacheKey, ChangeTracker.changeFlags(cacheKey))) {
                    // Trace start and end run only while tracing is active. The end call sits
                    // after the loop, so one trace spans all chips.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-551367383);
                    }
                    List labels = (List) this.secondArg;
                    Object obj4 = this.firstArg;
                    int i = this.changed;
                    // The size is read once before the loop. An empty list draws no chips but
                    // still takes the render path instead of skipping.
                    int size = labels.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        String str2 = (String) labels.get(i2);
                        // Both checks must run on every iteration and in the same order, because
                        // the composer matches remembered slots by call position. The
                        // non-short-circuit | makes sure changedInt is always called, even when
                        // changed(obj4) is already true.
                        boolean changed = composer.changed(obj4) | composer.changedInt(i2);
                        Object rememberedValue = composer.rememberedValue();
                        // A new click lambda is built and stored when the captured object or the
                        // index changed, or when the slot is still empty. Otherwise the instance
                        // from the previous composition is reused, so the chip receives the same
                        // callback object.
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new PageLambda2(obj4, i2, 29);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        // Worked example: labels A, B and C with changed 1 mark only B as
                        // selected. A changed value of -1 or 3 selects none of them.
                        boolean selected = i2 == i;
                        SelectableChip.render(composer, PaddingModifiers.padding(SizeModifiers.sizeHeight48(Modifier2.Companion), TdsSpacing.space2), null, null, str2, null, function0, null, null, 0, 0, 1008, selected);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-502587804);
                    }
                } else {
                    // When shouldRender reports nothing to redo, the composer skips to the end of
                    // the group, so no chip is rebuilt and no remembered slot is touched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Built by the Modifier2 constructor, so firstArg is the modifier and the click
            // callback is fetched from secondArg.
            case 29:
                UiComposer composer2 = (UiComposer) obj;
                Function0 function02 = getSecondFunction(obj2, this);
                ActionButtonComposables.renderActionButton(composer2, (Modifier2) this.firstArg, function02, changedBits(this));
                return Unit.INSTANCE;
            // Types 30 and 128 both render through the object in secondArg and pass the content
            // lambda from firstArg.
            case 30:
            case 128:
                ((LabelComposable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 31:
                PriceComponents.FormattedValue(ComposerUtils.toComposer(obj, obj2), (ValueFormat) this.secondArg, (Double) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 32:
                CreationLabelSection.showMagicWordsList(ComposerUtils.toComposer(obj, obj2), (Function1) this.firstArg, (ItemList2) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 33:
                SheetLayout.renderSheet(ComposerUtils.toComposer(obj, obj2), (SheetConfig) this.secondArg, (ComposableFunction4) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 34:
                ComposeSpacer4.renderAudienceState(ComposerUtils.toComposer(obj, obj2), (AudienceStateNone) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 35:
                ((ChipRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 36:
                AlertDialogComposable.renderAlertDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 37:
                UiComposer composer3 = (UiComposer) obj;
                Function0 function03 = getSecondFunction(obj2, this);
                LockedAccountNotice.renderLockedNotice(composer3, (Modifier2) this.firstArg, function03, changedBits(this));
                return Unit.INSTANCE;
            case 38:
                SetUpStepRow.renderStepRow((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 39:
            case 102:
                ((SheetContentComposable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 40:
                FeedScreenLayout.render(ComposerUtils.toComposer(obj, obj2), (FeedScreenConfig) this.firstArg, (ContentLambda) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 41:
            case 42:
                CommunityComponents.avatarStack(ComposerUtils.toComposer(obj, obj2), (ItemList2) this.firstArg, (ItemList2) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // Type 43 is one of the types the Function0/ContentLambda constructor swaps. That is
            // why the callback comes from secondArg and the content from firstArg.
            case 43:
                FilterComposables.renderFilterStatus((UiComposer) obj, getSecondFunction(obj2, this), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 44:
                FilterComposables.renderFilter(ComposerUtils.toComposer(obj, obj2), (FilterKind) this.firstArg, (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 45:
                ((ListSectionRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (Function1) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 46:
                BadgeComposables.renderImageBadge(ComposerUtils.toComposer(obj, obj2), (ImageBadge) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 47:
                ChatAttachmentRow.playbackControls(ComposerUtils.toComposer(obj, obj2), (ChatAttachmentAction) this.secondArg, (Function1) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            // Types 48 to 52 come from the Integer constructor, which puts the number in secondArg
            // and the callback in firstArg. Hence the Integer cast on secondArg and the use of
            // getFirstFunction in these five cases.
            case 48:
                UiComposer composer4 = (UiComposer) obj;
                Function0 function04 = getFirstFunction(obj2, this);
                PostActionMenuComposables.ReportStatusMessage(composer4, (Integer) this.secondArg, function04, changedBits(this));
                return Unit.INSTANCE;
            case 49:
                UiComposer composer5 = (UiComposer) obj;
                Function0 function05 = getFirstFunction(obj2, this);
                PostActionMenuComposables.BlockStatusMessage(composer5, (Integer) this.secondArg, function05, changedBits(this));
                return Unit.INSTANCE;
            case 50:
                UiComposer composer6 = (UiComposer) obj;
                Function0 function06 = getFirstFunction(obj2, this);
                PostActionMenuComposables.MuteStatusMessage(composer6, (Integer) this.secondArg, function06, changedBits(this));
                return Unit.INSTANCE;
            case 51:
                UiComposer composer7 = (UiComposer) obj;
                Function0 function07 = getFirstFunction(obj2, this);
                PostActionMenuComposables.RestrictStatusMessage(composer7, (Integer) this.secondArg, function07, changedBits(this));
                return Unit.INSTANCE;
            case 52:
                UiComposer composer8 = (UiComposer) obj;
                Function0 function08 = getFirstFunction(obj2, this);
                RepostMenu.handleMenuAction(composer8, (Integer) this.secondArg, function08, changedBits(this));
                return Unit.INSTANCE;
            case 53:
                SessionWrapper.wrap((UiComposer) obj, getSecondFunction(obj2, this), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 54:
                DimensionKey.measureItem(ComposerUtils.toComposer(obj, obj2), (TextWidthCache) this.secondArg, (ItemSlot) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 55:
                ThreadsIcons.showCloseStarIcon((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 56:
                ThreadsIcons.showTiltedStarIcon((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 57:
                ThreadsIcons.showBrandLogo((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 58:
                ThreadsIcons.showHighlighterIcon((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 59:
                ThreadsIcons.showPinIcon((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 60:
                ThreadsIcons.showLockIcon((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 61:
                ActionBindingComposables.renderBinding(ComposerUtils.toComposer(obj, obj2), (ActionBinding) this.secondArg, (Function1) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 62:
                ActionBindingComposables.renderBindingWithSender(ComposerUtils.toComposer(obj, obj2), (MessageSender2) this.firstArg, (ActionBinding) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 63:
                PaintComposables.renderPaint(ComposerUtils.toComposer(obj, obj2), (PaintSource) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 64:
                ((AccessoryRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 65:
                AccessoryComposables.renderAccessory((UiComposer) obj, getSecondFunction(obj2, this), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 66:
            case 67:
            case 68:
                // Types 66 to 68 share one callee and types 69 to 72 another. Both use the same
                // layout: firstArg is the current player and secondArg is the ad item.
                VideoComposables.renderAd(ComposerUtils.toComposer(obj, obj2), (CurrentPlayer) this.firstArg, (AdItem) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 69:
            case 70:
            case 71:
            case 72:
                VideoComposables.renderAdStatus(ComposerUtils.toComposer(obj, obj2), (CurrentPlayer) this.firstArg, (AdItem) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 73:
                ButtonUtils.IconActionButton(ComposerUtils.toComposer(obj, obj2), (Painter2) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 74:
                DisplayComposables.renderDisplay((UiComposer) obj, getFirstFunction(obj2, this), (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 75:
                GlimmerViewerScreenKt.renderViewer((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 76:
                ConfirmDialogContent.showConfirmDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 77:
            case 78:
                BcnMuseActivity.renderActivity(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (BcnMuseActivity) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // Types 79 and 80, like 184 and 198 further down, render through the MuseActivity held
            // in secondArg and give it the content from firstArg.
            case 79:
            case 80:
                ((MuseActivity) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 81:
                AccountComposables.renderControlPlane(ComposerUtils.toComposer(obj, obj2), (ControlPlaneSession) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 82:
                StatusIconComposables.renderStatusRow(ComposerUtils.toComposer(obj, obj2), (StatusState) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // The ComposeScope captured in secondArg is passed before the composer, unlike most
            // cases. Types 138, 139, 145, 186 and 202 use the same argument order.
            case 83:
                ChatSkillsComposables.renderChatSkills((ComposeScope) this.secondArg, ComposerUtils.toComposer(obj, obj2), (ChatSkillsController) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 84:
                FontComposables.renderFont(ComposerUtils.toComposer(obj, obj2), (FontKey) this.firstArg, (FontOptions) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // Shows the bitmap found at position changed in the list held by secondArg. An index
            // outside the list throws before anything is drawn.
            case 85:
                UiComposer composer9 = (UiComposer) obj;
                int cacheKey2 = ComposerUtils.cacheKey(obj2);
                if (ComposerUtils.shouldRender(composer9, cacheKey2, ChangeTracker.changeFlags(cacheKey2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1253623471);
                    }
                    // The bitmap is wrapped in CaptureSuccess, which is the image state handed to
                    // renderImage below.
                    CaptureSuccess captureSuccess = new CaptureSuccess((Bitmap) ((List) this.secondArg).get(this.changed));
                    ImageRequest3 imageRequest3 = AlignmentChoice.defaultScale;
                    final ComposeAlignment2 composeAlignment2 = SizeModifiers.scaleNormal;
                    final Object obj5 = this.firstArg;
                    // changedInstance compares firstArg with the instance captured at the previous
                    // composition. A different object, or a slot that is still empty, rebuilds the
                    // remembered value through ComposeFactory.rememberValue.
                    boolean changed2 = composer9.changedInstance(obj5);
                    Object rememberedValue2 = composer9.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = ComposeFactory.rememberValue(composer9, obj5, 66);
                    }
                    // ImageUrlFactory.withAlignment combines the normal scale alignment with the
                    // remembered value, and AlignmentChoice.defaultScale is passed as the last
                    // argument.
                    ImageComposable2.renderImage(composer9, ImageUrlFactory.withAlignment(composeAlignment2, rememberedValue2), captureSuccess, imageRequest3);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1026843272);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 86:
                ItemSections.renderProfileRow(ComposerUtils.toComposer(obj, obj2), (LineItemModel) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 87:
                AudienceSelector.AudienceOptions(ComposerUtils.toComposer(obj, obj2), (SectionEnum) this.secondArg, (Function1) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 88:
                UploadPreviews.UploadItem(ComposerUtils.toComposer(obj, obj2), (UploadEntry) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 89:
                RepostShareComposables.renderRepostShareButtons((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 90:
                TappableComposables.renderTappable(ComposerUtils.toComposer(obj, obj2), (EventHolder2) this.firstArg, (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 91:
                RecsEducationSheet.EducationContent(ComposerUtils.toComposer(obj, obj2), (EducationState) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 92:
                SectionComposables.renderSection((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 93:
                TransitionComposables.renderTransition((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 94:
                ((SlotRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 95:
                SheetHeaderComposables.renderSheetHeader((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 96:
                BuyObserver.BuyObserver(ComposerUtils.toComposer(obj, obj2), (ScreenModel) this.firstArg, (Buy) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // There is no case 97 or 99. Those types reach the default branch at the end of the
            // switch.
            case 98:
                BoardComposables.renderBoard((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 100:
                BottomSheetComposables2.showConfirmDialog((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 101:
                BottomSheetComposables2.showDestructiveDialog((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 103:
                ConfirmDialogComposable.showConfirmDialog((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 104:
                CancelDialogComposable.showCancelDialog((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 105:
                ConfirmationDialogKt.ConfirmationDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 106:
                ((TileRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 107:
                ((StatusRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 108:
                ((LabeledContent2) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 109:
                DialogComposables.showLeaveDialog((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 110:
                DialogComposables.showDeleteDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 111:
                ActionButtonSection.renderActionButton(ComposerUtils.toComposer(obj, obj2), (ActionType6) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 112:
                ComposeActions.renderMuteIcon((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 113:
                ComposeEmptyStates.ChatBubbleAvatars(ComposerUtils.toComposer(obj, obj2), (ImageUrl) this.secondArg, (ItemList2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 114:
                ButtonComposable3.renderFacepile(ComposerUtils.toComposer(obj, obj2), (LiveChatFacepileState) this.secondArg, (ItemList2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 115:
                ButtonComposable3.renderFacepileContent(ComposerUtils.toComposer(obj, obj2), (LiveChatFacepileState) this.secondArg, (ItemList2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 116:
                AvatarComposables.AvatarCluster(ComposerUtils.toComposer(obj, obj2), (Shape2) this.secondArg, (ItemList2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 117:
                ((ToggleComposable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 118:
                ((FooterRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 119:
                ConfirmDialog.ConfirmDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 120:
                DismissDialogKt.DismissDialog((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 121:
                SectionHeader.renderSectionHeaderContent((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 122:
                StepComposables.renderStep((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 123:
            case 124:
                LifecycleEffectRenderer.renderLifecycleEffect(ComposerUtils.toComposer(obj, obj2), (BundleReader) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 125:
                BoxComposables.renderBox(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 126:
                // Type 126 is the only LazyListState type whose constructor puts the state in
                // secondArg. Cases 199 and 208 read it from firstArg instead.
                ListScrollEffect.render((LazyListState) this.secondArg, ComposerUtils.toComposer(obj, obj2), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 127:
                ProfileSections.showPostRow(ComposerUtils.toComposer(obj, obj2), (LabelHolder) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 129:
            case 130:
                ProfileFieldContent.renderProfileField(ComposerUtils.toComposer(obj, obj2), (MessageSender2) this.secondArg, (ShareProfileField) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 131:
                ComposeDialog.showDialog(ComposerUtils.toComposer(obj, obj2), (LinkData3) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 132:
                ProfileActionsSheet.ShowDialogButtons((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 133:
                HatchPanelComposables.renderPanel((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 134:
                EffectComposables.renderEffect((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 135:
                PodcastsComposables.ButtonPair((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 136:
                SectionDividerComposables.renderDivider(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 137:
                AddUserButton.renderAddUserButton((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 138:
                AlignmentComposables.renderAligned((ComposeScope) this.secondArg, ComposerUtils.toComposer(obj, obj2), (Alignment) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 139:
                AlignmentComposables.renderAlignedWithBox((ComposeScope) this.secondArg, ComposerUtils.toComposer(obj, obj2), (Alignment) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 140:
                ToggleRowComposables.renderToggleRow((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 141:
                BoundsConverter.render((DrawScope2) this.secondArg, ComposerUtils.toComposer(obj, obj2), (DragIndexTracker) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 142:
                TransitionDefaults.ReactionChipAvatar(ComposerUtils.toComposer(obj, obj2), (ReactionChipRise) this.firstArg, (ImageUrl) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 143:
                ModalBottomSheetKt2.ModalBottomSheetWithoutState((UiComposer) obj, getFirstFunction(obj2, this), (ContentLambda) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 144:
                SearchBarKt2.ExpandChevronRow((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 145:
                ComposerBannerComposables.renderBanner((ComposeScope) this.secondArg, ComposerUtils.toComposer(obj, obj2), (ComposerSettings) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 147:
                ContentComposables.renderItemList(ComposerUtils.toComposer(obj, obj2), (Function1) this.firstArg, (ItemList2) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 148:
                SearchFilterList.renderFilterList(ComposerUtils.toComposer(obj, obj2), (Function1) this.firstArg, (ItemList2) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 149:
                SearchFilterComposables.renderFilterBar((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 150:
                SessionScreens.SessionConfirmDialog((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 151:
                SessionLoader.LoadSession((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 152:
                SessionScreenComposables.renderSessionScreen((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 153:
                SettingsUiKt.showLogoutDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 154:
                SettingsItemScreens.SettingsItemList(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.secondArg, (ItemList2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            // Types 155, 161 and 164 share the ButtonComposable path, reading secondArg as the
            // renderable and firstArg as its content.
            case 155:
            case 161:
            case 164:
                ((ButtonComposable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 156:
                ContentSlotComposables.renderContent((UiComposer) obj, getSecondFunction(obj2, this), (Function3) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 157:
                ShareActionRow.renderActionButton((UiComposer) obj, (Modifier2) this.firstArg, getSecondFunction(obj2, this), changedBits(this));
                return Unit.INSTANCE;
            case 159:
                SessionEffectsContent.renderSessionEffects(ComposerUtils.toComposer(obj, obj2), (UrlParts) this.firstArg, (Integer) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 160:
                RefreshPrompt.drawRefreshPrompt((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 162:
                PromptDialog.showDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 163:
                InfoDialog.showInfoDialog((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 165:
                ActivityComposables.renderActivity(ComposerUtils.toComposer(obj, obj2), (ActivityModel) this.firstArg, (ContentLambda) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 166:
                ActivityComposables.renderProfile(ComposerUtils.toComposer(obj, obj2), (ProfileOwner) this.firstArg, (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 167:
                TopicComposables.renderTopic(ComposerUtils.toComposer(obj, obj2), (ActivityModel) this.firstArg, (TopicData) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 168:
                FilterListComposables.renderSearchFilters(ComposerUtils.toComposer(obj, obj2), (ItemList2) this.firstArg, (SearchFilter) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 169:
                SessionGuard.guard((UiComposer) obj, getSecondFunction(obj2, this), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 170:
                SettingsRowSection.loadUserSettings((UiComposer) obj, getSecondFunction(obj2, this), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 171:
                FieldComposables.renderField(ComposerUtils.toComposer(obj, obj2), (FieldState) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 172:
                CardComposables.renderCard((UiComposer) obj, getSecondFunction(obj2, this), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 173:
                ((SectionComposable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 174:
                ((OptionComposable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 175:
                ComposeComponents.itemList(ComposerUtils.toComposer(obj, obj2), (Function1) this.firstArg, (ItemList2) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 176:
                CardHeaderComposables.renderHeader(ComposerUtils.toComposer(obj, obj2), (Integer) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 177:
                ChoiceComposables.renderChoice((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 178:
                ChoiceRowComposables.renderChoiceRow((UiComposer) obj, getFirstFunction(obj2, this), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 179:
                ChipListComposables.renderChipList(ComposerUtils.toComposer(obj, obj2), (Function1) this.firstArg, (ItemList2) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 180:
                PaginationComposables.showPaginationError(ComposerUtils.toComposer(obj, obj2), (Throwable) this.firstArg, (Function1) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 181:
                // firstArg is passed without a cast, so renderScrollable receives whatever object
                // was captured.
                LazyListEffects.renderScrollable(ComposerUtils.toComposer(obj, obj2), (ScrollHandler) this.secondArg, this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 182:
                LazyListEffects.renderLazyListState((LazyListState) this.secondArg, ComposerUtils.toComposer(obj, obj2), (ScrollHandler) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 183:
                LazyListEffects.renderLazyGridState((LazyGridState) this.secondArg, ComposerUtils.toComposer(obj, obj2), (ScrollHandler) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 184:
                ((MuseActivity) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 185:
                FindReplaceFeedbackSnackbar.showFindReplaceFeedback(ComposerUtils.toComposer(obj, obj2), (FindReplaceFeedback) this.firstArg, (SnackbarHostState) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 186:
                FontSelectionComposables.renderFontSelection((ComposeScope) this.secondArg, ComposerUtils.toComposer(obj, obj2), (FontSelectionState) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 187:
                ListItemComposables.renderListItem(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.secondArg, (ItemState) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 188:
                SearchBarComposables.BackButton(ComposerUtils.toComposer(obj, obj2), (Integer) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 189:
                SearchBarComposables.SearchFooter(ComposerUtils.toComposer(obj, obj2), (Integer) this.firstArg, (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // Types 190, 192 and 194 are not composable calls: obj is a list and obj2 a
            // RequestContext. Only the RequestContext goes through a null check, and changed is
            // handed to the scheduler as it is.
            case 190:
            case 192:
            case 194:
                List list = (List) obj;
                RequestContext requestContext = (RequestContext) obj2;
                NullChecks.requireNonNullValue(requestContext);
                CacheRevalidationScheduler.schedule((CacheRevalidationScheduler) this.secondArg, (GestureTarget) this.firstArg, requestContext, list, this.changed);
                return Unit.INSTANCE;
            // Type 191 checks obj for null, takes its string form and passes it to revalidate,
            // with null as the fifth argument.
            case 191:
                RequestContext requestContext2 = (RequestContext) obj2;
                NullChecks.requireNonNull(obj);
                NullChecks.requireNonNullValue(requestContext2);
                CacheRevalidationScheduler.revalidate((CacheRevalidationScheduler) this.secondArg, (GestureTarget) this.firstArg, requestContext2, obj.toString(), null, this.changed);
                return Unit.INSTANCE;
            // Types 193 and 195 report a failure. obj must be a Throwable, and its message, which
            // getMessage can return as null, is passed where type 191 passes its string.
            case 193:
            case 195:
                Throwable th = (Throwable) obj;
                RequestContext requestContext3 = (RequestContext) obj2;
                NullChecks.requireNonNull(th);
                NullChecks.requireNonNullValue(requestContext3);
                CacheRevalidationScheduler cacheRevalidationScheduler = (CacheRevalidationScheduler) this.secondArg;
                GestureTarget gestureTarget = (GestureTarget) this.firstArg;
                int i5 = this.changed;
                CacheRevalidationScheduler.revalidate(cacheRevalidationScheduler, gestureTarget, requestContext3, th.getMessage(), null, i5);
                return Unit.INSTANCE;
            case 196:
                AvatarRenderer.renderAvatar(ComposerUtils.toComposer(obj, obj2), (ImageUrl) this.secondArg, (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 197:
                GridRenderer.renderGrid(ComposerUtils.toComposer(obj, obj2), (GridItem) this.secondArg, (Function1) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 198:
                ((MuseActivity) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 199:
                ScrollSync.observeScroll((LazyListState) this.firstArg, ComposerUtils.toComposer(obj, obj2), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // Touch listener body. isValidTouch checks obj and the event. Only a down event
            // refreshes the panel's tag state before the event is forwarded. The case returns
            // Boolean false instead of Unit.
            case 200: {
                MotionEvent motionEvent = (MotionEvent) obj2;
                boolean isValid = ComposerUtils.isValidTouch(obj, motionEvent);
                PanelController panelController = (PanelController) this.firstArg;
                // The media id and the position come from the captured item and the changed field.
                // Both are fixed when the instance is built.
                String mediaId = ((MediaItem12) this.secondArg).metadata.id;
                int position = this.changed;
                TagsModel tagsModel = null;
                // Action 0 is MotionEvent.ACTION_DOWN. Move, up and cancel events skip the refresh
                // and keep the tag index from the last down.
                if (motionEvent.getActionMasked() == 0) {
                    // A missing media item leaves tagsModel null, and the assignment below then
                    // clears any model left from an earlier touch.
                    MediaItem12 media = ComposerUtils.findMedia(panelController.mediaStore, mediaId);
                    if (media != null) {
                        GraphQLData data = media.getData(-416129310, "itas-android");
                        TreeSchema schema = ComposerUtils.treeSchema("itas-android", -416129310);
                        tagsModel = new TagsModel(schema, data);
                    }
                    panelController.tagsModel = tagsModel;
                    if (tagsModel != null) {
                        tagsModel.tree.readField(3355);
                    }
                    TreeModel treeModel = panelController.tagsModel;
                    // Tags count as shown only when a model exists and its boolean field equals
                    // isValid. For example, a field of true with a valid touch gives true, while a
                    // null model gives false.
                    boolean tagsShown = treeModel != null && TreeReaders.readBoolean(treeModel.tree, 349) == isValid;
                    MediaItem12 currentMedia = PanelController.getCurrentMedia(panelController);
                    // -1 means there is no tag target. When tags are shown the index becomes at
                    // least 0.
                    int tagIndex = -1;
                    if (tagsShown) {
                        // Falls back to the first item when the user's tag is not found
                        tagIndex = 0;
                        if (currentMedia != null) {
                            GraphQLData data2 = currentMedia.getData(-1481668792, "itas-android");
                            TreeSchema schema2 = ComposerUtils.treeSchema("itas-android", -1481668792);
                            PeopleTagsModel peopleTagsModel = new PeopleTagsModel(schema2, data2);
                            String userId = panelController.currentUserId;
                            // Children are searched only when the tags model contains the current
                            // user. Otherwise the index stays at the fallback of 0.
                            if (TagLookup.hasTag(peopleTagsModel, userId)) {
                                currentMedia.prepare();
                                // A null user id also skips the search, leaving the index at 0.
                                if (userId != null) {
                                    int count = currentMedia.childCount();
                                    // Labeled so the first match can leave both loops at once. For
                                    // children tagged [u1] and [u2, u3] with user u3, the search
                                    // stops at index 1. Null children and children without tags
                                    // are passed over.
                                    search:
                                    for (int index = 0; index < count; index++) {
                                        MediaItem12 child = TreeUtils.childAt(currentMedia, index);
                                        if (child != null) {
                                            AbstractCollection tags = PeopleTagUtils.getPeopleTags(new MediaTagSource(child));
                                            if (tags != null) {
                                                Iterator iterator = tags.iterator();
                                                while (iterator.hasNext()) {
                                                    if (userId.equals(((PeopleTag) iterator.next()).getUserId())) {
                                                        tagIndex = index;
                                                        break search;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Index and position are written on every down event, even when no tags are
                    // shown. The controller therefore always holds the values from the latest
                    // down.
                    panelController.tagIndex = tagIndex;
                    panelController.position = position;
                }
                // Action 3 is MotionEvent.ACTION_CANCEL. A pending ignoreNextCancel swallows
                // exactly one cancel and clears itself. Every other event, including cancels while
                // the flag is off, goes to the TouchHandler obtained from touchHandler.getValue().
                if (panelController.ignoreNextCancel && motionEvent.getActionMasked() == 3) {
                    panelController.ignoreNextCancel = false;
                } else {
                    ((TouchHandler) panelController.touchHandler.getValue()).onTouch(motionEvent);
                }
                // false is returned for every event, including those passed to the touch handler.
                return false;
            }
            case 201:
                ((ExternalShareIcon) this.secondArg).renderIcon(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 202:
                OnboardingComposables.ConfirmationPanel((ComposeScope) this.secondArg, ComposerUtils.toComposer(obj, obj2), (Function0) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 203:
                HatchSheetScaffold.renderSheet(ComposerUtils.toComposer(obj, obj2), (TextStyle3) this.secondArg, (PendingState) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 204:
                ListScaffold.renderList(ComposerUtils.toComposer(obj, obj2), (Function1) this.secondArg, (ItemList2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 205:
            case 206:
                HatchSheetLayout.renderApprovalSheet(ComposerUtils.toComposer(obj, obj2), (HatchApprovalSheetKey) this.secondArg, (ComposableFunction4) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 207:
                AvatarRestingSurfaceKt.renderSurface(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (AvatarRestingSurfaceState) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 208:
                ScrollObserverComposables.observeListScroll((LazyListState) this.firstArg, ComposerUtils.toComposer(obj, obj2), (Function0) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 209:
                ModalFlowScene.render(ComposerUtils.toComposer(obj, obj2), (ModalFlowScene) this.secondArg, (ItemList2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 210:
                TitleComposables.renderTitle(ComposerUtils.toComposer(obj, obj2), (HatchIconType) this.firstArg, (ListItemModel) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 211:
                PlatformStatusUtils.renderItem(ComposerUtils.toComposer(obj, obj2), (Painter2) this.firstArg, (ListItemModel) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 212:
                HatchListLayout.render(ComposerUtils.toComposer(obj, obj2), (AccountSelectorHolder) this.secondArg, (PendingRequest) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 213:
                EventType2.renderDebugStyle(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (DebugStyle) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 214:
                EventType2.renderFooterStyle(ComposerUtils.toComposer(obj, obj2), (AiSearchFooterStyle) this.secondArg, (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 215:
                ToolbarButtons.renderToolbarButton(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (ToolbarButtonState) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 216:
                ToolbarButtons.renderToolbar(ComposerUtils.toComposer(obj, obj2), (ToolbarState) this.secondArg, (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 217:
                ((MarkdownThemeComposables) this.secondArg).Container(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            case 218:
                ((MarkdownRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (Function1) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
            // Draws the caption sticker actions for one board and one page. changed is passed to
            // the callee as a plain int next to the small scale modifier.
            case 219:
                UiComposer composer10 = (UiComposer) obj;
                int cacheKey3 = ComposerUtils.cacheKey(obj2);
                if (ComposerUtils.shouldRender(composer10, cacheKey3, ChangeTracker.changeFlags(cacheKey3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-505557504);
                    }
                    final BoardData boardData = (BoardData) this.firstArg;
                    final ClipsEducationPageData clipsEducationPageData = (ClipsEducationPageData) this.secondArg;
                    final int i6 = this.changed;
                    StoryEducationPage.drawCaptionStickerActions(composer10, SizeModifiers.scaleSmall, boardData, clipsEducationPageData, i6, 3072, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(32936953);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A layout lookup rather than drawing. obj is a RenderState, obj2 is turned into a
            // float, and changed indexes into the state's layers.
            case 220:
                RenderState renderState = (RenderState) obj;
                float f = ComposerUtils.toFloat(obj2);
                NullChecks.requireNonNull(renderState);
                // getOrNull gives null for an index past the end, for example changed 2 with two
                // layers. The case then returns the empty list.
                Attachment3 attachment3 = (Attachment3) ListUtils5.getOrNull((List) renderState.layers.getValue(), this.changed);
                if (attachment3 != null) {
                    Bounds2 bounds2 = attachment3.bounds;
                    if (bounds2 != null) {
                        MediaLayoutUtils mediaLayoutUtils = StoryCompositionBuilder.defaultLayoutHelper;
                        // The key uses the name of the attachment in firstArg, not the name of the
                        // layer found above. A null name is rejected by NullChecks.
                        String str3 = ((Attachment3) this.firstArg).name;
                        NullChecks.requireNonNull(str3);
                        // The result is a one-element list that pairs the prefixed key with a
                        // transform. fitWidthTransform builds that transform from the layer's
                        // bounds, the render options and the float.
                        return Collections.singletonList(ComposerUtils.wrapEntry(StringConcat.concat("seaglass_gutter_layout_", str3), StoryCompositionBuilder.fitWidthTransform(bounds2, renderState.options, f)));
                    }
                }
                // Reached when the layer is missing or has no bounds.
                return EmptyLists.EMPTY;
            case 221:
                SliderComposables.renderSlider(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (SliderState) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            case 222:
                SliderComposables.renderSliderLabel(ComposerUtils.toComposer(obj, obj2), (Modifier2) this.firstArg, (SliderState) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // Type 223 is the highest type with its own case. Anything above it falls through to
            // the default.
            case 223:
                ServiceListComposables.renderServiceList(ComposerUtils.toComposer(obj, obj2), (AccountSelectorHolder) this.firstArg, (ItemList2) this.secondArg, changedBits(this));
                return Unit.INSTANCE;
            // Covers every type without its own case, including 97, 99, 146, 158, values above 223
            // and negative values. secondArg must then be a DefaultRenderable.
            default:
                ((DefaultRenderable) this.secondArg).render(ComposerUtils.toComposer(obj, obj2), (ContentLambda) this.firstArg, changedBits(this));
                return Unit.INSTANCE;
        }
    }

    /**
     * Pairs a Function1 with an ItemList2. For 28, 32, 147, 148, 175 and 179 the list goes into
     * secondArg and the function into firstArg. Other types, such as 204, store them the other way
     * round, matching the casts in their cases.
     */
    public ActionRowUpdater(Function1 function1, ItemList2 itemList2, int i, int i2) {
        super(2);
        this.type = i2;
        if (i2 == 28 || i2 == 32 || i2 == 147 || i2 == 148 || i2 == 175 || i2 == 179) {
            this.secondArg = itemList2;
            this.firstArg = function1;
        } else {
            this.firstArg = itemList2;
            this.secondArg = function1;
        }
        this.changed = i;
    }

    /**
     * Only type 126 stores the list state in secondArg. Types 199 and 208 read it from firstArg,
     * which is the layout every other type gets.
     */
    public ActionRowUpdater(LazyListState lazyListState, Function0 function0, int i, int i2) {
        super(2);
        this.type = i2;
        if (i2 == 126) {
            this.secondArg = lazyListState;
            this.firstArg = function0;
        } else {
            this.firstArg = lazyListState;
            this.secondArg = function0;
        }
        this.changed = i;
    }

    /**
     * Every type ends with the modifier in firstArg and the callback in secondArg. All the
     * modifier cases read them that way, for example 24, 37, 55 and 125.
     */
    public ActionRowUpdater(Modifier2 modifier, Function0 function0, int i, int i2) {
        super(2);
        this.type = i2;
        if (i2 == 24 || i2 == 125 || i2 == 136) {
            this.firstArg = modifier;
            this.secondArg = function0;
        } else {
            this.secondArg = function0;
            this.firstArg = modifier;
        }
        this.changed = i;
    }

    /**
     * Two-callback constructor. Types in the list keep function0 in secondArg and read it with
     * getSecondFunction; all other types keep it in firstArg and read it with getFirstFunction. In
     * both layouts function0 is the callee's first callback and function02 its second. A new type
     * belongs in this list exactly when its case uses getSecondFunction.
     */
    public ActionRowUpdater(Function0 function0, Function0 function02, int i, int i2) {
        super(2);
        this.type = i2;
        if (i2 == 20 || i2 == 22 || i2 == 25 || i2 == 36 || i2 == 38 || i2 == 75 || i2 == 76 || i2 == 92 || i2 == 95 || i2 == 98 || i2 == 105 || i2 == 110 || i2 == 119 || i2 == 134 || i2 == 149 || i2 == 153 || i2 == 160 || i2 == 162 || i2 == 163 || i2 == 172) {
            this.secondArg = function0;
            this.firstArg = function02;
        } else {
            this.firstArg = function0;
            this.secondArg = function02;
        }
        this.changed = i;
    }

    /**
     * Types 48 to 52 read the number from secondArg and the callback through getFirstFunction.
     * Other types, such as 176, 188 and 189, cast firstArg to Integer and secondArg to Function0.
     */
    public ActionRowUpdater(Integer num, Function0 function0, int i, int i2) {
        super(2);
        this.type = i2;
        switch (i2) {
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
                this.secondArg = num;
                this.firstArg = function0;
                break;
            default:
                this.firstArg = num;
                this.secondArg = function0;
                break;
        }
        this.changed = i;
    }

    /**
     * Only type 21 swaps, so its case gets the Function0 from getSecondFunction and the Function1
     * from firstArg. Type 74 uses the default layout and reads the Function0 through
     * getFirstFunction.
     */
    @NeverInline
    public ActionRowUpdater(Function0 function0, Function1 function1, int i, int i2) {
        super(2);
        this.type = i2;
        if (i2 == 21) {
            this.secondArg = function0;
            this.firstArg = function1;
        } else {
            this.firstArg = function0;
            this.secondArg = function1;
        }
        this.changed = i;
    }

    /**
     * The reverse of the usual default: only type 2 keeps the Function0 in firstArg. Other types,
     * such as 156, move the Function3 into firstArg so their case can fetch the callback with
     * getSecondFunction.
     */
    public ActionRowUpdater(Function0 function0, Function3 function3, int i, int i2) {
        super(2);
        this.type = i2;
        if (i2 == 2) {
            this.firstArg = function0;
            this.secondArg = function3;
        } else {
            this.secondArg = function0;
            this.firstArg = function3;
        }
        this.changed = i;
    }
}
