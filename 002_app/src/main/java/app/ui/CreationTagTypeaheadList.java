/*
 * Renders the tag typeahead as a lazy list tagged "creation_tag_typeahead_list". Each argument's
 * change state is first folded into a dirty bit set, and the body is skipped when
 * ComposerUtils.shouldRecompose rejects those bits. Otherwise the function resolves defaults for
 * the modifier, the scope label flag and the consumer. It then derives a remembered list of
 * numeric ids from the tags' entities, builds or reuses the list-content lambda, and hands both to
 * ComposeNavigationHelper.renderNavigation. When the restart group ends, a TypeaheadLambda with
 * the same arguments is stored as the scope's updateBlock.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CreationTagTypeaheadList {
    public static final float itemSpacingLarge = TdsSpacing.space4;
    /**
     * This is an alias of itemSpacingLarge, and dividerSpacing below is an alias of
     * itemSpacingSmall, so changing either token moves both names.
     */
    public static final float itemGap = itemSpacingLarge;
    public static final float itemSpacingSmall = TdsSpacing.space2;
    public static final long contentPadding = ColorUtils2.getSp12();
    public static final long contentPaddingEnd = ColorUtils2.getSp16();
    public static final float dividerSpacing = itemSpacingSmall;

    public static final void renderTypeahead(
        Composer row, Modifier2 modifier, Function0 consumer, ComposableFunction4 tagSelectedCallback,
        ItemList2 token, int linkSpacePreference, int proxyId, boolean consumeSiblings, boolean creationScopeLabel) {
        Modifier2 height = modifier;
        Object targetBlock = consumer;
        row.startRestartGroup(-1242082435);
        int dirty;
        // The caller's bits are kept whenever an argument's slot is non-zero, and a comparison
        // against the composer runs only on a zero slot. The slots are token 6, consumeSiblings
        // 0x30 and tagSelectedCallback 0x180.
        if ((linkSpacePreference & 6) == 0) {
            dirty = ChangeTracker2.toChangedBits(ComposerHelpers.readChangedObjectFlagged(row, token, linkSpacePreference) ? 1 : 0) | linkSpacePreference;
        } else {
            dirty = linkSpacePreference;
        }
        if ((linkSpacePreference & 0x30) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(row, consumeSiblings);
        }
        if ((linkSpacePreference & 0x180) == 0) {
            dirty |= ChangeTracker.changedFunctionB(row, tagSelectedCallback);
        }
        // proxyId marks defaulted arguments: 8 for modifier, 0x10 for creationScopeLabel and 0x20
        // for consumer. A defaulted argument fills its slot with a fixed value (0xc00, 0x6000 or
        // 0x30000) instead of being compared.
        int modifierDefault = proxyId & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((linkSpacePreference & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectI(row, modifier);
        }
        int scopeLabelDefault = proxyId & 0x10;
        if (scopeLabelDefault != 0) {
            dirty |= 0x6000;
        } else if ((linkSpacePreference & 0x6000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(row, creationScopeLabel);
        }
        int consumerDefault = proxyId & 0x20;
        if (consumerDefault != 0) {
            dirty |= 0x30000;
        } else if ((linkSpacePreference & 0x30000) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectC(row, consumer);
        }
        // 74898 is 0x12492, so the check compares dirty masked with 0x12493 against that pattern.
        // When it fails, skipToGroupEnd replaces the whole body.
        if (ComposerUtils.shouldRecompose(row, dirty, ComposerUtils.changedMask(dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                height = Modifier2.Companion;
            }
            creationScopeLabel = ImageUrlFactory.resolveFlag(scopeLabelDefault, creationScopeLabel);
            // A defaulted consumer becomes the remembered slot value, which is created through
            // ComposeFactory.rememberDefaultAction only while the slot still holds
            // ComposerEmpty.empty.
            if (consumerDefault != 0) {
                targetBlock = row.rememberedValue();
                if (targetBlock == ComposerEmpty.empty) {
                    targetBlock = ComposeFactory.rememberDefaultAction(row, 184);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2062482129);
            }
            int tokenMask = dirty & 0xe;
            // tokenChanged is 1 when the token slot equals 4, or when bit 8 is set and
            // row.changedInstance(token) reports a change; otherwise it is 0.
            int tokenChanged = tokenMask != 4 && ((dirty & 8) == 0 || !row.changedInstance(token)) ? 0 : 1;
            Object tagIds = row.rememberedValue();
            // The ids are rebuilt only when the token changed or the slot is empty, and otherwise
            // the remembered collection is reused. Entities whose id is null, or whose id
            // ComposeFactory.parseLongOrNull returns null for, are dropped.
            if (tokenChanged != 0 || tagIds == ComposerEmpty.empty) {
                // Collect the numeric ids of all tag entities
                List tagEntities = ComposerUtils.newArrayList();
                Iterator iterator = token.iterator();
                while (iterator.hasNext()) {
                    ActivityTeardown.addTo(((TypeaheadTag) iterator.next()).entities, tagEntities);
                }
                AbstractCollection ids = ComposerUtils.newArrayList();
                for (TagEntity entity : (List<TagEntity>) tagEntities) {
                    String id = entity.id;
                    if (id != null) {
                        Long parsedId = ComposeFactory.parseLongOrNull(id);
                        if (parsedId != null) {
                            ids.add(parsedId);
                        }
                    }
                }
                tagIds = RememberHelpers.rememberCollection(row, ids);
            }
            LazyListState listState = LazyListStates.rememberLazyListState(row);
            ListAlignment alignment = Alignment4.centerAlignment;
            // The content lambda is rebuilt when the token, tagIds, the ComposerHelpers checks or
            // the consumeSiblings slot (0x70) report a change, or when the slot is empty.
            boolean contentChanged = ComposeFactory.changedAnyObject(row, tagIds,
                    (tokenMask == 4 || (dirty & 8) != 0 && row.changed(token)) | ComposerHelpers.isChangedBitsEqualO(dirty) | ComposerHelpers.isChangedBitsEqualI(dirty),
                    ComposerHelpers.isInstanceChanged(dirty)) | FlagHelpers.hasChangedBits(dirty & 0x70);
            Object listContent = row.rememberedValue();
            if (contentChanged || listContent == ComposerEmpty.empty) {
                listContent = new ScrollEvaluatorKey2(targetBlock, tagSelectedCallback, token, tagIds, 1, consumeSiblings, creationScopeLabel);
                row.updateRememberedValue(listContent);
            }
            // Shifting dirty right by 6 and masking with 0x70 moves the bits under 0x1c00, which
            // include the modifier slot 0xc00, down into 0x70, and the constant 0x180006 is added
            // to them.
            ComposeNavigationHelper.renderNavigation(listState,
                row,
                alignment,
                height,
                "creation_tag_typeahead_list",
                (Function1) listContent,
                dirty >> 6 & 0x70 | 0x180006,
                1976);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-18551495);
            }
        } else {
            row.skipToGroupEnd();
        }
        // A TypeaheadLambda is stored only when endRestartGroup returns a ScopeUpdate. It captures
        // the resolved height and targetBlock together with the caller's original flags.
        ScopeUpdate scopeUpdate = row.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TypeaheadLambda(token,
                height,
                targetBlock,
                tagSelectedCallback,
                linkSpacePreference,
                proxyId,
                5,
                consumeSiblings,
                creationScopeLabel);
        }
    }
}
