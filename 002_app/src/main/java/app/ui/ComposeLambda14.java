/*
 * Runs one of many bodies for a single four-argument call, chosen by the switchId fixed at
 * construction. Some bodies build and return a holder or list-item object; the rest draw UI
 * through a Composer and return Unit.INSTANCE. Drawing bodies read an int of change bits from an
 * argument. Where low bit groups are clear they widen it with ChangeTracker or ComposerFlags
 * results, then ask ComposerUtils.shouldSkip whether to run the content. Control leaves the switch
 * by one of three routes: a plain break ends a trace with the code just set, break skipGroup calls
 * composer.endGroup(), and break finish goes straight to the return.
 */
package app.ui;

import android.content.Intent;

import com.facebook.browser.iabcontext.IABAdsContext;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Keeps no state beyond switchId, so an instance always takes the same branch on every call, while
 * instances built with different ids share this one invoke method.
 */
public final class ComposeLambda14 extends LambdaBase implements ComposableFunction4 {
    /**
     * Set once in the constructor and never changed afterward; ids with no case label (for example
     * 1, 3 or 57) fall to default and return Unit.INSTANCE without reading any argument.
     */
    public final int switchId;

    /**
     * Stores the id and passes 4 to LambdaBase, the same count as the parameters of invoke.
     */
    public ComposeLambda14(int switchId) {
        this.switchId = switchId;
        super(4);
    }

    /**
     * Returns a newly built object for ids 0 and 14 to 17, null for id 42, and Unit.INSTANCE on
     * every other path. Arguments arrive untyped and each case casts them to the kinds it expects,
     * so passing the wrong kinds for the chosen id fails with ClassCastException at the first
     * cast.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Starts as the fourth argument; only case 20 rebinds it to the first, so cases 24 and 37
        // to 40 still see the fourth argument through it.
        Object value = fourth;
        // Every break finish jumps past both the trace end and composer.endGroup() straight to the
        // final return.
        finish: {
            Composer composer;
            // Left only through break skipGroup, which then runs composer.endGroup(); every case
            // that breaks this way assigns composer first, which Java's definite assignment rules
            // require for that call.
            skipGroup: {
                // Assigned just before each plain break, which leaves the switch and hands it to
                // ComposerTracing.endTrace; the compiler requires every such path to set it first.
                int code;
                // Holds the new item for cases 14 and 16 between construction and return.
                Object created;
                // switchId picks which of the merged lambda bodies runs
                switch (switchId) {
                    // Builds a new ViewModelHost2 on every call from an Intent, an IABAdsContext,
                    // the third argument and HostCallbacks; checkNotNull3 receives the intent, the
                    // third argument and the callbacks before anything is built.
                    case 0:
                        {
                            Intent intent = (Intent) first;
                            IABAdsContext context = (IABAdsContext) second;
                            HostCallbacks callbacks = (HostCallbacks) fourth;
                            ComposerUtils.checkNotNull3(intent, third, callbacks);
                            ViewModelHost2 host = new ViewModelHost2();
                            host.intent = intent;
                            host.context = context;
                            host.callbacks = callbacks;
                            // Both of these lazy entries wrap an AsyncCallbackA over the third
                            // argument and differ only in the int passed, 13 versus 12.
                            host.firstCallback = LazyFactory.create(new AsyncCallbackA(third, 13));
                            host.secondCallback = LazyFactory.create(new AsyncCallbackA(third, 12));
                            // These two take host itself, so they can only be built after host
                            // exists, and at that point its intent, context and callbacks fields
                            // are already set.
                            host.thirdCallback = LazyFactory.create(new TaskDispatcher9(host, 4));
                            host.multiplexed = new MultiplexLambda(host, 4);
                            // Comes after every field assignment and just before the return, so a
                            // new field added to host belongs above this line to keep that order.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return host;
                        }
                    // Like cases 8, 21, 22, 28 to 31, 46, 47 and 56, this body has no content:
                    // when shouldSkip returns true it only starts and ends a trace, and when it
                    // returns false it jumps to composer.endGroup().
                    // ComposeCompare.stableBits(changed) supplies the third argument to
                    // shouldSkip.
                    case 2:
                        {
                            composer = (Composer) third;
                            // changed is the int read from the fourth argument; the first and
                            // second arguments are not read in this case.
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    // The start key and the end code below are separate constants
                                    // in each case; neither is computed from the other.
                                    ComposerTracing.startTrace(1508341581);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    // A second isTracingActive check chooses between ending the
                                    // trace with code through a plain break and going straight to
                                    // the return.
                                    code = 761508243;
                                    break;
                                }
                                break finish;
                            }
                            // Reached when shouldSkip returns false; composer was assigned above,
                            // which the endGroup call after the skipGroup block depends on.
                            break skipGroup;
                        }
                    // Same shape as case 2, with its own trace constants.
                    case 8:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(1965277447);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = -1292822019;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Copies label, enabled and key from the source ListItemA into a new one, then
                    // fills index from the second argument and voteType and list from the third
                    // and fourth. Example: a source with label "A" and a second argument of 3
                    // yields an item with label "A", index 3, and the source's enabled and key.
                    case 14:
                        {
                            ListItemA listItemA = (ListItemA) first;
                            // The second argument is read as a plain int and becomes the new
                            // item's index, not a change mask.
                            int changed = ComposerUtils.readChangedInt(second);
                            VoteType2 voteType = (VoteType2) third;
                            ItemList2 list = (ItemList2) fourth;
                            ComposerUtils.checkNotNull3(listItemA, voteType, list);
                            String label = listItemA.label;
                            boolean enabled = listItemA.enabled;
                            ItemKey key = listItemA.key;
                            // label must be non-null and key must pass requireNonNullState before
                            // the new item is created, so a failing check throws before anything
                            // is built.
                            Preconditions.requireNonNull(label);
                            Preconditions.requireNonNullState(key);
                            ListItemA listItemA1 = new ListItemA();
                            created = listItemA1;
                            listItemA1.label = label;
                            listItemA1.index = changed;
                            listItemA1.voteType = voteType;
                            listItemA1.list = list;
                            listItemA1.enabled = enabled;
                            listItemA1.key = key;
                            // As in case 0, this runs after all fields are set and just before
                            // returning.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return created;
                        }
                    // Copies the same three fields from ListItemB but builds the result through
                    // the six-argument constructor; here only label goes through a Preconditions
                    // check.
                    case 15:
                        {
                            ListItemB listItemB = (ListItemB) first;
                            int changed = ComposerUtils.readChangedInt(second);
                            VoteType2 voteType = (VoteType2) third;
                            ItemList2 list = (ItemList2) fourth;
                            ComposerUtils.checkNotNull3(listItemB, voteType, list);
                            String label = listItemB.label;
                            boolean enabled = listItemB.enabled;
                            ItemPayloadA payload = listItemB.key;
                            Preconditions.requireNonNull(label);
                            // The constructor takes its arguments in an order that differs from
                            // the reads above: key first, then voteType, label, list, the int from
                            // the second argument, and enabled.
                            return new ListItemB(payload, voteType, label, list, changed, enabled);
                        }
                    // Same field-by-field copy as case 14, applied to MusicRecsHolder, with its
                    // SyncRecord key checked by requireNonNullState.
                    case 16:
                        {
                            MusicRecsHolder musicRecs = (MusicRecsHolder) first;
                            int changed = ComposerUtils.readChangedInt(second);
                            VoteType2 voteType = (VoteType2) third;
                            ItemList2 list = (ItemList2) fourth;
                            ComposerUtils.checkNotNull3(musicRecs, voteType, list);
                            String label = musicRecs.label;
                            boolean enabled = musicRecs.enabled;
                            SyncRecord record = musicRecs.key;
                            Preconditions.requireNonNull(label);
                            Preconditions.requireNonNullState(record);
                            MusicRecsHolder musicRecs1 = new MusicRecsHolder();
                            created = musicRecs1;
                            musicRecs1.label = label;
                            musicRecs1.index = changed;
                            musicRecs1.voteType = voteType;
                            musicRecs1.list = list;
                            musicRecs1.enabled = enabled;
                            musicRecs1.key = record;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return created;
                        }
                    // Mirrors case 15 for ListItemC, whose key is an ItemPayloadB.
                    case 17:
                        {
                            ListItemC listItemC = (ListItemC) first;
                            int changed = ComposerUtils.readChangedInt(second);
                            VoteType2 voteType = (VoteType2) third;
                            ItemList2 list = (ItemList2) fourth;
                            ComposerUtils.checkNotNull3(listItemC, voteType, list);
                            String label = listItemC.label;
                            boolean enabled = listItemC.enabled;
                            ItemPayloadB payload = listItemC.key;
                            Preconditions.requireNonNull(label);
                            return new ListItemC(payload, voteType, label, list, changed, enabled);
                        }
                    // Reads an int from the fourth argument and draws nothing. With tracing active
                    // it starts and ends a trace; otherwise it returns at once with no group end.
                    // Cases 43 and 50 follow the same shape.
                    case 19:
                        IteratorUtils.consumeInt(fourth);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-1861334854);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            code = 1437206019;
                            break;
                        }
                        break finish;
                    // Rebinds value to the first argument before consuming it; each invoke call
                    // runs a single case, so this does not reach the cases that read value as the
                    // fourth argument.
                    case 20:
                        value = first;
                        IteratorUtils.consumeInt(value);
                        break finish;
                    // Same shape as case 2, with its own trace constants.
                    case 21:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-362335892);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = 1519441756;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Same shape as case 2, with its own trace constants.
                    case 22:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-2101952383);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = -624109183;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // value still holds the fourth argument here, because only case 20 rebinds it.
                    case 24:
                        IteratorUtils.consumeInt(value);
                        break finish;
                    // Takes its Composer from composerFrom(third, fourth) and draws ColorBlock
                    // with no skip check and no endGroup path, so it draws on every call.
                    case 25:
                        {
                            Composer innerComposer = ComposerUtils.composerFrom(third, fourth);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1799160170);
                            }
                            // The modifier handed to ColorBlock comes from ColorResolver applied
                            // to Modifier2.Companion, and both trailing ints are 0.
                            ColorBlock.render(innerComposer, ColorResolver.resolve(innerComposer, Modifier2.Companion), 0, 0);
                            if (ComposerTracing.isTracingActive()) {
                                code = 1377309652;
                                break;
                            }
                            break finish;
                        }
                    // Draws a label from a String and a Modifier2. flag is 1 when equalsPair(s,
                    // modifier) is true and 0 otherwise, and it goes to LabelRenderer unchanged.
                    case 26:
                        {
                            String s = (String) first;
                            Modifier2 modifier = (Modifier2) second;
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            // flag is computed before any change tracking and does not depend on
                            // changed.
                            int flag = ComposerUtils.equalsPair(s, modifier) ? 1 : 0;
                            int merged;
                            // Bits 1 and 2 of changed (mask 6) stand for s; only when both are
                            // clear is ChangeTracker.changedHash called and ORed in. Example:
                            // changed = 0x00 makes merged the changedHash result, while changed =
                            // 0x04 keeps merged = 0x04.
                            if ((changed & 6) == 0) {
                                merged = ChangeTracker.changedHash(composer, s) | changed;
                            } else {
                                merged = changed;
                            }
                            // Bits 4 and 5 (mask 0x30) play the same role for modifier. The test
                            // reads the original changed, not merged, so bits added by the hash
                            // step above cannot cancel this step.
                            if ((changed & 0x30) == 0) {
                                merged |= ChangeTracker.changedValue(composer, modifier);
                            }
                            // skipMask(merged) supplies the third argument to shouldSkip; a true
                            // result runs the content and a false one jumps to
                            // composer.endGroup().
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerHelpers.skipMask(merged))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(1049803304);
                                }
                                // merged & 0x7e keeps bits 1 to 6 and drops bit 0 and every bit
                                // from 7 up; for merged = 0x93 this passes 0x12.
                                LabelRenderer.render(composer, modifier, s, merged & 0x7e, flag);
                                if (ComposerTracing.isTracingActive()) {
                                    code = 1792240327;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // The first argument is never read here; the SuggestionRef in the second must
                    // pass requireNonNullValue before any change bits are computed.
                    case 27:
                        {
                            SuggestionRef ref = (SuggestionRef) second;
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            Preconditions.requireNonNullValue(ref);
                            // Only bits 4 and 5 are checked because the one tracked argument sits
                            // in that slot; the changedValue result is ORed into changed itself.
                            if ((changed & 0x30) == 0) {
                                changed |= ChangeTracker.changedValue(composer, ref);
                            }
                            if (ComposerUtils.shouldSkip(composer, changed, ComposerHelpers.isChangedBitsDifferentC(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(165521269);
                                }
                                // changed >> 3 & 0xe moves bits 4 to 6 down to bits 1 to 3; for
                                // changed = 0x30 this gives 6. The modifier slot is null and the
                                // last argument is fixed at 2.
                                ActionRenderer.render(composer, null, ref, changed >> 3 & 0xe, 2);
                                if (ComposerTracing.isTracingActive()) {
                                    code = -1069446459;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Cases 28 to 31 repeat the shape of case 2 and differ only in their trace
                    // constants.
                    case 28:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1476704231);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = -393915257;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    case 29:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(339973523);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = -250633918;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    case 30:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-833532645);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = -675558485;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    case 31:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(1662628288);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = 1271589197;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Draws HatchRenderer on every call, with no widening of the change bits and
                    // no skip check; flag comes from equalsPair as in case 26.
                    case 32:
                        {
                            HatchPayloadHolder payload = (HatchPayloadHolder) first;
                            Modifier2 modifier = (Modifier2) second;
                            Composer innerComposer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            int flag = ComposerUtils.equalsPair(payload, modifier) ? 1 : 0;
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1002128140);
                            }
                            // changed & 0x7e passes bits 1 to 6 of the raw int from the fourth
                            // argument; for changed = 0x7f this gives 0x7e.
                            HatchRenderer.render(innerComposer, modifier, payload, changed & 0x7e, flag);
                            if (ComposerTracing.isTracingActive()) {
                                code = 594941413;
                                break;
                            }
                            break finish;
                        }
                    // Draws a banner from itemState.primary and an ItemList2, widening the change
                    // bits as in case 26, with itemState in the hash slot and list in the value
                    // slot.
                    case 33:
                        {
                            ItemState itemState = (ItemState) first;
                            ItemList2 list = (ItemList2) second;
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            // checkIndex runs on itemState with 0 before any change tracking, so a
                            // failure throws before the composer is touched.
                            Preconditions.checkIndex(itemState, 0);
                            int merged;
                            if ((changed & 6) == 0) {
                                merged = ChangeTracker.changedHash(composer, itemState) | changed;
                            } else {
                                merged = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                merged |= ChangeTracker.changedValue(composer, list);
                            }
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerHelpers.skipMask(merged))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1776477099);
                                }
                                // merged << 6 & 0x1c00 moves bits 4 to 6 up to bits 10 to 12; for
                                // merged = 0x30 this gives 0xC00. The other arguments are fixed:
                                // null, null, 22 and false.
                                BannerBinder2.renderBanner(composer, null, itemState.primary, null, list, merged << 6 & 0x1c00, 22, false);
                                if (ComposerTracing.isTracingActive()) {
                                    code = 463414678;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // BooleanHelper.unboxIntWithChecks reads the change int from the fourth
                    // argument and also receives options and itemState. The sheet is then drawn on
                    // every call from itemState.secondary with changed & 0xe, bits 1 to 3, so 0x0f
                    // becomes 0xe.
                    case 34:
                        {
                            SheetOptions options = (SheetOptions) first;
                            ItemState itemState = (ItemState) second;
                            Composer innerComposer = (Composer) third;
                            int changed = BooleanHelper.unboxIntWithChecks(fourth, options, itemState);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1641320165);
                            }
                            SheetRenderer.render(innerComposer, null, itemState.secondary, options, changed & 0xe, 4);
                            if (ComposerTracing.isTracingActive()) {
                                code = -1022514843;
                                break;
                            }
                            break finish;
                        }
                    // The second argument is read as an int and not used afterward. The skip test
                    // compares changed & 0x81 with 128: for changed = 0x80 the masked value is
                    // exactly 128, and for changed = 0x81 it is 129.
                    case 35:
                        {
                            IteratorUtils.consumeInt(second);
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.flagMatches(changed & 0x81, 128))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1701341308);
                                }
                                // Draws BadgeRenderer with IconHolder.defaultIcon and the fixed
                                // trailing ints 0 and 1.
                                BadgeRenderer.render(composer, null, IconHolder.defaultIcon, 0, 1);
                                if (ComposerTracing.isTracingActive()) {
                                    code = 910158487;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Uses the same test as case 35 but draws a SpacerRenderer that takes only
                    // fixed arguments.
                    case 36:
                        {
                            IteratorUtils.consumeInt(second);
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.flagMatches(changed & 0x81, 128))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1238052122);
                                }
                                SpacerRenderer.render(composer, null, 0, 1);
                                if (ComposerTracing.isTracingActive()) {
                                    code = -457873974;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Ids 37 to 40 share one body that reads the third and fourth arguments as
                    // ints and draws nothing, with no trace and no group end.
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                        IteratorUtils.consumeInt(third);
                        IteratorUtils.consumeInt(value);
                        break finish;
                    // Follows the same change-bit steps as case 26 but hands the result to
                    // LayoutSections.renderTextContainer.
                    case 41:
                        {
                            String s = (String) first;
                            Modifier2 modifier = (Modifier2) second;
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            int flag = ComposerUtils.equalsPair(s, modifier) ? 1 : 0;
                            int merged;
                            if ((changed & 6) == 0) {
                                merged = ChangeTracker.changedHash(composer, s) | changed;
                            } else {
                                merged = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                merged |= ChangeTracker.changedValue(composer, modifier);
                            }
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerHelpers.skipMask(merged))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1231130069);
                                }
                                // Uses the same masking as case 26: bits 1 to 6 of merged, plus
                                // the equalsPair flag.
                                LayoutSections.renderTextContainer(composer, modifier, s, merged & 0x7e, flag);
                                if (ComposerTracing.isTracingActive()) {
                                    code = -1876322993;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // The only path that returns null, rather than a built object or
                    // Unit.INSTANCE; no argument is read.
                    case 42:
                        return null;
                    // Same shape as case 19, with its own trace constants.
                    case 43:
                        IteratorUtils.consumeInt(fourth);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(714162066);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            code = -46376373;
                            break;
                        }
                        break finish;
                    // Reads a float from the FloatCompare in the first argument; when bits 1 and 2
                    // of changed are clear, floatChangeFlag2 adds bits for it.
                    case 44:
                        {
                            float value1 = ((FloatCompare) first).value;
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if ((changed & 6) == 0) {
                                changed |= ComposerFlags.floatChangeFlag2(composer, value1);
                            }
                            // The test compares changed & 0x83 with 130 (0x82): changed = 0x82
                            // masks to exactly 130, while 0x83 gives 131.
                            if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.flagMatches(changed & 0x83, 130))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1063697297);
                                }
                                // Looks up a string resource through the composer and draws it in
                                // a text block padded by the float from the first argument.
                                String s = StringResources.getString(composer, 2131962506);
                                ComposeSpacer.textBlock(composer, PaddingModifiers.paddingOf(SizeModifiers.baseModifier, value1), s);
                                if (ComposerTracing.isTracingActive()) {
                                    code = -424653227;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Same as case 44, but with a different string resource id and its own trace
                    // constants.
                    case 45:
                        {
                            float value1 = ((FloatCompare) first).value;
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if ((changed & 6) == 0) {
                                changed |= ComposerFlags.floatChangeFlag2(composer, value1);
                            }
                            if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.flagMatches(changed & 0x83, 130))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-354961065);
                                }
                                String s = StringResources.getString(composer, 2131962842);
                                ComposeSpacer.textBlock(composer, PaddingModifiers.paddingOf(SizeModifiers.baseModifier, value1), s);
                                if (ComposerTracing.isTracingActive()) {
                                    code = 1657306379;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    case 46:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(289261688);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = -1315456493;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    case 47:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1292524142);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = 433514903;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Two floats drive the padding. The first gets its change bits from
                    // floatChangeFlag2 in bits 1 and 2, the second from floatChangeFlag16 in bits
                    // 4 and 5, each only when those bits were clear in the original changed.
                    case 48:
                        {
                            float value1 = ((FloatCompare) first).value;
                            float value2 = ((FloatCompare) second).value;
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            int merged;
                            if ((changed & 6) == 0) {
                                merged = changed | ComposerFlags.floatChangeFlag2(composer, value1);
                            } else {
                                merged = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                merged |= ComposerFlags.floatChangeFlag16(composer, value2);
                            }
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerHelpers.skipMask(merged))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-1901684971);
                                }
                                String s = StringResources.getString(composer, 2131962403);
                                // paddingFourEdges receives both floats and applies them on top of
                                // SizeModifiers.baseModifier.
                                ComposeSpacer.textBlock(composer, ModifierChain2.paddingFourEdges(SizeModifiers.baseModifier, value1, value2), s);
                                if (ComposerTracing.isTracingActive()) {
                                    code = 487602936;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Loads an image from a String through GifSourceFactory and draws it with
                    // PainterBuilder; BooleanHelper.unboxIntChecked reads the change int and also
                    // receives s.
                    case 49:
                        {
                            String s = (String) first;
                            Modifier2 modifier = (Modifier2) second;
                            composer = (Composer) third;
                            // modifier must pass requireNonNullValue before any change bits are
                            // widened.
                            int changed = BooleanHelper.unboxIntChecked(fourth, s);
                            Preconditions.requireNonNullValue(modifier);
                            int merged;
                            if ((changed & 6) == 0) {
                                merged = changed | ChangeTracker.changedHash(composer, s);
                            } else {
                                merged = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                merged |= ChangeTracker.changedValue(composer, modifier);
                            }
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerHelpers.skipMask(merged))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(676969282);
                                }
                                android.net.Uri uri;
                                // Strings starting with "data:" go straight to
                                // android.net.Uri.parse. All others go through UriParser.parse,
                                // and a SecurityException or UnsupportedOperationException from it
                                // is swallowed, leaving uri null.
                                if (s.startsWith("data:")) {
                                    uri = android.net.Uri.parse(s);
                                } else {
                                    uri = null;
                                    try {
                                        uri = UriParser.parse(s);
                                    } catch (SecurityException | UnsupportedOperationException e) {}
                                }
                                // uri may be null here when parsing threw, and it is passed to
                                // GifSourceFactory.create as it is.
                                GifSource gif = GifSourceFactory.create(uri, null);
                                // The last argument is BitFlags.packFlags(merged), not merged
                                // itself.
                                PainterBuilder.build(composer, modifier, AlignmentChoice.choiceA, gif, "MetaAIAccountLinking3PUpsellComposeProvider",
                                        BitFlags.packFlags(merged));
                                if (ComposerTracing.isTracingActive()) {
                                    code = -1757886924;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Same shape as case 19, with its own trace constants.
                    case 50:
                        IteratorUtils.consumeInt(fourth);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-62862319);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            code = -1157914378;
                            break;
                        }
                        break finish;
                    // Draws on every call without a skip check but caches the image: a new
                    // GifSource is built only when isChanged(uri) is true or nothing is remembered
                    // yet, and it is then stored with updateRememberedValue.
                    case 51:
                        {
                            android.net.Uri uri = (android.net.Uri) first;
                            Modifier2 modifier = (Modifier2) second;
                            Composer innerComposer = (Composer) third;
                            int changed = BooleanHelper.unboxIntChecked(fourth, uri);
                            Preconditions.requireNonNullValue(modifier);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(-1742832077);
                            }
                            // uri is the first argument as passed; no string parsing runs in this
                            // case.
                            boolean changedUri = innerComposer.isChanged(uri);
                            Object remembered = innerComposer.rememberedValue();
                            // Example: on the first call rememberedValue() returns
                            // ComposerEmpty.EMPTY, so a source is built and stored; a later call
                            // with an unchanged uri skips this block and reuses it.
                            if (changedUri || remembered == ComposerEmpty.EMPTY) {
                                remembered = GifSourceFactory.createCached(uri, null);
                                innerComposer.updateRememberedValue(remembered);
                            }
                            // The remembered value is cast to GifSource, so a slot holding any
                            // other type would throw ClassCastException here.
                            GifSource gif = (GifSource) remembered;
                            PainterBuilder.build(innerComposer, modifier, AlignmentChoice.choiceB, gif, "MetaAICalendarWidgetComposeProvider", BitFlags.packFlags(changed));
                            if (ComposerTracing.isTracingActive()) {
                                code = -308567941;
                                break;
                            }
                            break finish;
                        }
                    // Same flow as case 49, including the "data:" branch and
                    // AlignmentChoice.choiceA, with a different string passed to PainterBuilder
                    // and its own trace constants.
                    case 52:
                        {
                            String s = (String) first;
                            Modifier2 modifier = (Modifier2) second;
                            composer = (Composer) third;
                            int changed = BooleanHelper.unboxIntChecked(fourth, s);
                            Preconditions.requireNonNullValue(modifier);
                            int merged;
                            if ((changed & 6) == 0) {
                                merged = changed | ChangeTracker.changedHash(composer, s);
                            } else {
                                merged = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                merged |= ChangeTracker.changedValue(composer, modifier);
                            }
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerHelpers.skipMask(merged))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(844730197);
                                }
                                android.net.Uri uri;
                                if (s.startsWith("data:")) {
                                    uri = android.net.Uri.parse(s);
                                } else {
                                    uri = null;
                                    try {
                                        uri = UriParser.parse(s);
                                    } catch (SecurityException | UnsupportedOperationException e) {}
                                }
                                GifSource gif = GifSourceFactory.create(uri, null);
                                PainterBuilder.build(composer, modifier, AlignmentChoice.choiceA, gif, "MetaAICommentComposeProvider", BitFlags.packFlags(merged));
                                if (ComposerTracing.isTracingActive()) {
                                    code = -1905941160;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Unlike cases 49 and 52, every string goes through UriParser.parse with no
                    // "data:" branch; a caught exception leaves uri null, and the image is drawn
                    // with AlignmentChoice.choiceB.
                    case 53:
                        {
                            String s = (String) first;
                            Modifier2 modifier = (Modifier2) second;
                            composer = (Composer) third;
                            int changed = BooleanHelper.unboxIntChecked(fourth, s);
                            Preconditions.requireNonNullValue(modifier);
                            int merged;
                            if ((changed & 6) == 0) {
                                merged = changed | ChangeTracker.changedHash(composer, s);
                            } else {
                                merged = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                merged |= ChangeTracker.changedValue(composer, modifier);
                            }
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerHelpers.skipMask(merged))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-674206461);
                                }
                                android.net.Uri uri = null;
                                try {
                                    uri = UriParser.parse(s);
                                } catch (SecurityException | UnsupportedOperationException e) {}
                                GifSource gif = GifSourceFactory.create(uri, null);
                                PainterBuilder.build(composer, modifier, AlignmentChoice.choiceB, gif, "MetaAICompactEntityComposeProvider", BitFlags.packFlags(merged));
                                if (ComposerTracing.isTracingActive()) {
                                    code = -443703017;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Same as case 53 except that the image is drawn with AlignmentChoice.choiceA.
                    case 54:
                        {
                            String s = (String) first;
                            Modifier2 modifier = (Modifier2) second;
                            composer = (Composer) third;
                            int changed = BooleanHelper.unboxIntChecked(fourth, s);
                            Preconditions.requireNonNullValue(modifier);
                            int merged;
                            if ((changed & 6) == 0) {
                                merged = changed | ChangeTracker.changedHash(composer, s);
                            } else {
                                merged = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                merged |= ChangeTracker.changedValue(composer, modifier);
                            }
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerHelpers.skipMask(merged))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(638188248);
                                }
                                android.net.Uri uri = null;
                                try {
                                    uri = UriParser.parse(s);
                                } catch (SecurityException | UnsupportedOperationException e) {}
                                GifSource gif = GifSourceFactory.create(uri, null);
                                PainterBuilder.build(composer, modifier, AlignmentChoice.choiceA, gif, "MetaAIProductGridComposeProvider", BitFlags.packFlags(merged));
                                if (ComposerTracing.isTracingActive()) {
                                    code = 1520207463;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // The skip test compares merged & 0x93 with 146 (0x92), so an exact match
                    // needs bit 0 clear and bits 1, 4 and 7 set, as in merged = 0x92.
                    case 55:
                        {
                            String s = (String) first;
                            Modifier2 modifier = (Modifier2) second;
                            composer = (Composer) third;
                            int changed = BooleanHelper.unboxIntChecked(fourth, s);
                            Preconditions.requireNonNullValue(modifier);
                            int merged;
                            if ((changed & 6) == 0) {
                                merged = changed | ChangeTracker.changedHash(composer, s);
                            } else {
                                merged = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                merged |= ChangeTracker.changedValue(composer, modifier);
                            }
                            if (ComposerUtils.shouldSkip(composer, merged, ComposerUtils.flagMatches(merged & 0x93, 146))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(2019627673);
                                }
                                // When hasBit(merged, 4) is true, or nothing is remembered yet,
                                // BitFlags.createGifSource builds the source from s; otherwise the
                                // remembered value is cast to GifSource and reused.
                                boolean useDefault = SessionProvider2.hasBit(merged, 4);
                                Object remembered = composer.rememberedValue();
                                GifSource gif = (GifSource) (useDefault || remembered == ComposerEmpty.EMPTY ? BitFlags.createGifSource(composer, s) : remembered);
                                PainterBuilder.build(composer, modifier, AlignmentChoice.choiceA, gif, "MetaAISportsWidgetComposeProvider", BitFlags.packFlags(merged));
                                if (ComposerTracing.isTracingActive()) {
                                    code = -135558062;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Same shape as case 2, with its own trace constants.
                    case 56:
                        {
                            composer = (Composer) third;
                            int changed = ComposerUtils.readChangedInt(fourth);
                            if (ComposerUtils.shouldSkip(composer, changed, ComposeCompare.stableBits(changed))) {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.startTrace(-791222739);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    code = -1076786820;
                                    break;
                                }
                                break finish;
                            }
                            break skipGroup;
                        }
                    // Any id with no case label lands here and returns Unit.INSTANCE.
                    default:
                        break finish;
                }
                // Reached only through a plain break, after the case has set code.
                ComposerTracing.endTrace(code);
                break finish;
            }
            // Reached only through break skipGroup, when shouldSkip returned false in a case that
            // tracks change bits.
            composer.endGroup();
        }
        // Every path that did not return earlier ends here, including default, the trace paths and
        // the endGroup path.
        return Unit.INSTANCE;
    }
}
