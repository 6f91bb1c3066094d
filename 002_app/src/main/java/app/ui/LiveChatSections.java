/*
 * Compose UI for a modal bottom sheet that lists accounts, plus a check icon, a participant list
 * and the profile row that the list repeats. showActionButton remembers one sheet state and wraps
 * broadcaster, accounts, content, onAccountSelected and title in a SheetContent lambda shown by
 * the expandable container. showParticipantList turns each participant into a ProfileRowItem and
 * draws it through showProfilePicRow, keeping the selected account in remembered state. Each
 * function follows the same pattern: merge the caller's change bits with per-parameter change
 * checks, rebuild only when shouldRebuild allows it, otherwise skip to the group end, then attach
 * a restart block or range info to the scope.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveChatSections {
    /**
     * Draws the check-outline drawable as a horizontally padded button. It has no parameters
     * besides the composer, so the caller's changed value alone decides whether the body is
     * rebuilt or skipped.
     */
    public static final void showCheckIcon(Composer composer, int changed) {
        if (CollectionUtils4.shouldRebuild(composer, changed, ChatViewModelProvider.isNonZeroWithKey(composer, -1069095144, changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1479174916);
            }
            Painter painter = PainterResources.painterFor(composer, R.drawable.instagram_check_outline_24);
            ButtonHelper.renderButton(composer, SizeModifiers.padHorizontal18(Modifier3.Companion), painter, 392, 58, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1947342625);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ModifierChain2.setRangeInfo(updateScope, changed, 23);
        }
    }

    /**
     * Each parameter owns a two-bit slot in changed: 6 for broadcaster, 48 for accounts, 384 for
     * title, 3072 for onDismiss, 0x30000 for onAccountSelected and 0x180000 for content. If the
     * caller already filled a slot, it is used as is; otherwise the composer compares the argument
     * with the last composition. In defaults, bit 4 makes title optional and bit 16 makes modifier
     * optional.
     */
    public static final void showActionButton(Composer composer, Modifier3 modifier, LinkedAccount broadcaster, String title, Function0 onDismiss, Function1 onAccountSelected, SuspendFunction2 content, SubListableList accounts, int changed, int defaults) {
        String str3 = title;
        Modifier3 modifier2 = modifier;
        StringResolver2.validateArgs(broadcaster, accounts, onDismiss);
        Preconditions.requireNotNull(onAccountSelected);
        composer.startRestartGroup(-31838491);
        int changedBits;
        if ((changed & 6) == 0) {  // check if changedRef broadcaster and set changedBits
            changedBits = HashUtils3.changedRef(composer, broadcaster) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 48) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectA(composer, accounts);
        }
        // A defaulted title marks its slot (384) as fixed so it never forces a rebuild, and the
        // title becomes null once the body runs.
        int titleDefault = defaults & 4;
        if (titleDefault != 0) {
            changedBits |= 384;
        } else if ((changed & 384) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectH(composer, title);
        }
        if ((changed & 3072) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectB(composer, onDismiss);
        }
        if ((changed & 0x30000) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectC(composer, onAccountSelected);  // set changedBit for onAccountSelected
        }
        if ((0x180000 & changed) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectD(composer, content);  // set changedBit for content
        }
        if (CollectionUtils4.shouldRebuild(composer, changedBits, CollectionUtils4.maskedValue(0x90493 & changedBits, 590994))) {
            if (titleDefault != 0) {
                str3 = null;
            }
            if ((defaults & 16) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(324408963);
            }
            // The sheet state is created only while the slot still holds the empty marker, so the
            // same SheetState7 instance survives every later recomposition.
            Object sheetValue = composer.rememberedValue();
            if (sheetValue == EmptyMarker19.empty) {
                sheetValue = new SheetState7(0);
                composer.updateRememberedValue(sheetValue);
            }
            SheetState7 rememberModalBottomSheetState = (SheetState7) sheetValue;
            SheetContent sheetContent = new SheetContent(broadcaster, content, accounts, onAccountSelected, str3, 4);
            // changedBits >> 6 & 112 moves the onDismiss slot down into the 48 slot for the callee
            // (0xC00 >> 6 = 0x30), and 3072 is then OR-ed in as a fixed flag.
            ExpandableContainer.showExpandable$default(composer, rememberModalBottomSheetState, null, onDismiss, ComposableLambdaFactory.composableLambda(composer, sheetContent, -683118073), changedBits >> 6 & 112 | 3072, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-191921429);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block captures the resolved title and modifier with the original changed
            // and defaults, so recomposing only this scope calls the function again with the same
            // inputs.
            updateScope.block = new SummaryLambda(accounts, broadcaster, content, modifier2, onAccountSelected, onDismiss, str3, changed, defaults, 0);
        }
    }

    /**
     * Lays out one clickable row: an avatar built from the item's picture URL and user id, the
     * item's text, then trailingContent. The change slots are 6 for profileRowItem, 48 for onClick
     * and 384 for trailingContent.
     */
    public static final void showProfilePicRow(Composer composer, ProfileRowItem profileRowItem, Function0 onClick, SuspendFunction2 trailingContent, int changed) {
        Preconditions.checkIndex(onClick, 1);  // check onClick
        composer.startRestartGroup(-1278034386);
        int changedBits;
        if ((changed & 6) == 0) {
            changedBits = HashUtils3.changedRefD(composer, profileRowItem) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 48) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectA(composer, onClick);
        }
        if ((changed & 384) == 0) {
            changedBits |= HashUtils3.changedRefAt2(composer, trailingContent);
        }
        if (CollectionUtils4.shouldRebuild(composer, changedBits, CollectionUtils4.maskedValue(changedBits & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(498575435);
            }
            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillModifier = SizeModifiers.scaleLarge;
            ArrangementSpec companion2 = ArrangementSpec.spec;
            // The click lambda is rebuilt only when onClick's change flag is set or the slot is
            // still empty, so an unchanged callback keeps the same lambda.
            boolean onClickChanged = ComposeUtils.isFlagSet(changedBits);
            Object value = composer.rememberedValue();
            Modifier3 createModifier = ImageUrlFactory.createModifier(companion2, fillModifier, onClickChanged || value == EmptyMarker19.empty ? ComposeUtils.rememberLambda(composer, onClick, 281) : value);
            MeasurePolicy measurePolicy = ComposeUtils.measurePolicy(composer, 0);
            int compositionKey = ComposerHelpers.currentCompositionKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 modifierC = ModifierChain.apply(composer, createModifier);
            Function0 emptyLambda = EmptyLambda.emptyLambda;
            // A layout node can be emitted only when the composer has an applier; without one this
            // path ends in a throw before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is created through the factory first, then updateNode applies the measure
            // policy, locals, modifier and composition key captured above.
            ComposerSetter.setFactory(composer, composerImpl, emptyLambda);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, modifierC, compositionKey);
            Alpha scope = Alpha.instance;
            TreeNode4 itemRoot = profileRowItem.node;
            String profilePicUrl = ViewUtils.getProfilePicUrl(itemRoot);
            String profileUserId = ViewUtils.getProfileUserId(itemRoot);
            // ProfilePicImageUrl needs a non-null user id; the picture URL is passed on exactly as
            // it was read.
            Preconditions.requireNonNullValue(profileUserId);
            ProfilePicImageUrl profilePicImageUrlInstance = new ProfilePicImageUrl(profilePicUrl, profileUserId);
            ProfileRowStyle profileRowStyle = ProfileRowStyle.instance;
            AvatarRow.showAvatar(composer, ImageUrlFactory.createPadding(companion, TdsSpacing.space2), profileRowStyle, profilePicImageUrlInstance);
            String stringOrEmpty = CommonUtils.getStringOrEmpty(itemRoot);
            TextComposable.showText(composer, scope.applyTo(companion), stringOrEmpty);
            ChampionStringHelper.setupContent(composerImpl, composer, trailingContent, changedBits >> 6, true);  // set content for trailingContent
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1025668047);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DispatchLambda4(changed, 8, onClick, profileRowItem, trailingContent);
        }
    }

    /**
     * Shows the participants as profile rows and keeps the selected account in remembered state
     * built with linkedAccount. A row whose id matches the state's account shows content. Other
     * rows show a fade: primaryFade for inner rows and secondaryFade for the last row. The change
     * slots are 6 for linkedAccount, 48 for participants, 384 for onAccountSelected and 3072 for
     * content.
     */
    public static final void showParticipantList(Composer composer, LinkedAccount linkedAccount, Function1 onAccountSelected, SuspendFunction2 content, SubListableList participants, int changed) {
        composer.startRestartGroup(-170124625);
        int changedBits;
        if ((changed & 6) == 0) {  // check if changedRef linkedAccount
            changedBits = HashUtils3.changedRef(composer, linkedAccount) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 48) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectA(composer, participants);
        }
        if ((changed & 384) == 0) {  // check if changedRef onAccountSelected
            changedBits |= HashUtils3.changedRefAt2(composer, onAccountSelected);
        }
        SuspendFunction2 selectedContent = content;
        if ((changed & 3072) == 0) {
            changedBits |= ComposeChangeBits.changedBitForObjectB(composer, content);
        }
        if (CollectionUtils4.shouldRebuild(composer, changedBits, ComposeChangeBits.isChangedBitsDifferentE(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-302613580);
            }
            Object value = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.empty;
            MutableState state = (MutableState) ComposeUtils3.rememberState(composer, value, emptyMarker, linkedAccount);
            // The size is read once. With an empty list the loop never runs, so lastItem is never
            // called on an empty list.
            int size = participants.size();
            for (int index = 0; index < size; index++) {
                LinkedAccount linkedAccountAt = (LinkedAccount) participants.get(index);
                Preconditions.checkIndex(linkedAccountAt, 0);
                String str = StringTable.getString(173);
                // Each participant gives one tree field, read with key 1773170271 and the table
                // string. The same key and string label the ComponentContext3 that wraps the field
                // into a ProfileRowItem.
                GraphQLData object = linkedAccountAt.getTreeField(1773170271, str);
                EmptyList2 list = EmptyList2.instance;
                ComponentContext3 componentContextRegisterVal = new ComponentContext3(list, 1773170271, str);
                ProfileRowItem profileRowItem = new ProfileRowItem(componentContextRegisterVal, object);
                // Whether a row is last is decided by id, not by position. Any participant that
                // shares the last item's id takes the else branch and gets the variant-3 lambda,
                // secondaryFade and no divider. For participants a, b, c with distinct ids, only c
                // has no divider.
                if (!linkedAccountAt.getId().equals(((LinkedAccount) ListUtils4.lastItem(participants)).getId())) {
                    composer.startReplaceGroup(-1859796805);
                    // Each branch has its own replace-group key, so the layouts with and without a
                    // divider never reuse each other's slots. The click lambda, which captures
                    // this account, the callback and the selection state, is rebuilt when the
                    // account changed or the slot is empty.
                    boolean accountChanged = CollectionUtils4.changedWithFlag(composer, linkedAccountAt, ComposeChangeBits.isChangedBitsEqualC(changedBits));
                    Object value2 = composer.rememberedValue();
                    if (accountChanged || value2 == emptyMarker) {
                        value2 = new MultiActionLambda(2, linkedAccountAt, onAccountSelected, state);
                        composer.updateRememberedValue(value2);
                    }
                    showProfilePicRow(composer, profileRowItem, (Function0) value2, linkedAccountAt.getId().equals(((LinkedAccount) state.getValue()).getId()) ? selectedContent : FadeConfigs.primaryFade, 0);
                    // The divider is inset 160 from the start and drawn below each row that takes
                    // this branch.
                    Modifier3 dividerModifier = SizeModifiers.padStartRounded(Modifier3.Companion, 160.0F);
                    Object value3 = composer.rememberedValue();
                    if (value3 == emptyMarker) {
                        value3 = ComposeRenderHelpers.rememberIntHolder(composer, 39);
                    }
                    Divider3.showDivider(composer, ListUpdate.getIntAt(dividerModifier, value3));
                } else {
                    composer.startReplaceGroup(-1859001252);
                    boolean accountChanged = ModifierChain2.changedOrFlag(composer, linkedAccountAt, ComposeChangeBits.isChangedBitsEqualC(changedBits));
                    Object value4 = composer.rememberedValue();
                    if (accountChanged || value4 == emptyMarker) {
                        value4 = new MultiActionLambda(3, linkedAccountAt, onAccountSelected, state);
                        composer.updateRememberedValue(value4);
                    }
                    showProfilePicRow(composer, profileRowItem, (Function0) value4, linkedAccountAt.getId().equals(((LinkedAccount) state.getValue()).getId()) ? selectedContent : FadeConfigs.secondaryFade, 0);
                }
                // Closes the replace group opened by whichever branch ran, keeping the groups
                // balanced on every iteration.
                ImageUrlFactory.endReplaceGroup(composer, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-2064985635);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block calls the list again with the original participants, callback,
            // linkedAccount and content.
            updateScope.block = new ComposeLambda8(changed, 12, participants, onAccountSelected, linkedAccount, content);
        }
    }
}
