/*
 * Bundles two strings with an integer kind and acts as a one-argument Kotlin function that applies
 * those strings to whatever object the caller passes in. The constructor uses the kind to decide
 * which string goes into primaryValue and which into secondaryValue. invoke then switches on the
 * same kind to pick one behaviour: annotating an error report, logging a sticker or share-card
 * result, setting a coroutine scope's name, value or label, rewriting a draft, anchor or account
 * list, or searching a string. Most branches change the argument and return Unit. Kinds 3, 4, 14,
 * 28 and 30 return a new or unchanged value instead.
 */
package app.ui;

import com.dalnera.barcelona.bestofthreads.model.BestOfThreadsGemShareCardModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.AsciiStickerPickerMultiResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AsciiStickerPickerResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Both strings and the kind are final and set once, so an instance runs the same branch on every
 * call.
 */
public final class BlockEvent extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke. Values with no case of their own, such as 22 and 23, fall to
     * the default branch, which sets a label and an accessibility value.
     */
    public final int classId;
    /**
     * May be null. Some branches test it and fall back to another value, while others pass it on
     * unchecked.
     */
    public final String primaryValue;
    public final String secondaryValue;

    /**
     * str and str2 arrive in call order. Which field each lands in depends on the kind, so a
     * caller must match the convention of the kind it passes.
     */
    public BlockEvent(String str, String str2, int i) {
        super(1);
        this.classId = i;
        // The argument order depends on the kind of lambda.
        switch (i) {
            // For example, new BlockEvent("a", "b", 1) stores "a" as secondaryValue and "b" as
            // primaryValue. Branch 1 then builds the sticker result as ("a", "b"), so the caller's
            // order reaches the model intact.
            case 0:
            case 1:
            case 2:
            case 3:
            case 8:
            case 16:
            case 24:
            case 26:
            case 27:
            case 30:
                this.secondaryValue = str;
                this.primaryValue = str2;
                break;
            default:
                // Every kind not listed above keeps call order, so the first argument becomes
                // primaryValue.
                this.primaryValue = str;
                this.secondaryValue = str2;
                break;
        }
    }

    /**
     * Each branch first converts obj to the type its kind expects and only then reads the stored
     * strings.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ErrorReport report = MathUtil.asProvider(obj);
                String str = this.secondaryValue;
                String str2 = this.primaryValue;
                // The action and the optional message go into a parameter map first, and every map
                // entry is then copied onto the report as a string annotation. When primaryValue
                // is null, the message key is left out entirely rather than written as null.
                AnalyticsParams params = ParamsFactory.newCollector();
                params.put("action", str);
                if (str2 != null) {
                    params.put("message", str2);
                }
                Iterator contextEntries = params.toMap().entrySet().iterator();
                while (contextEntries.hasNext()) {
                    java.util.Map.Entry contextEntry = ComposerUtils.nextEntry(contextEntries);
                    report.annotateString(KotlinHelpers.entryKey(contextEntry), KotlinHelpers.entryValue(contextEntry));
                }
                return Unit.INSTANCE;
            case 1:
                ResultLogger it = MathUtil.asTracker(obj);
                String str3 = this.secondaryValue;
                AsciiStickerPickerResult stickerResult = new AsciiStickerPickerResult(str3, this.primaryValue);
                it.log(ResourceStrings.lookupString(45), stickerResult);
                return Unit.INSTANCE;
            case 2:
                ResultLogger it2 = MathUtil.asTracker(obj);
                // The time is read before the result objects are built and becomes the
                // multi-result's timestamp. The single result is nested inside it rather than
                // logged on its own.
                long jNanoTime = System.nanoTime();
                String str4 = this.secondaryValue;
                AsciiStickerPickerResult single = new AsciiStickerPickerResult(str4, this.primaryValue);
                AsciiStickerPickerMultiResult asciiStickerPickerMultiResult = new AsciiStickerPickerMultiResult();
                asciiStickerPickerMultiResult.timestamp = jNanoTime;
                asciiStickerPickerMultiResult.single = single;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                it2.log("animated_media_picker_multi_ascii_result", asciiStickerPickerMultiResult);
                return Unit.INSTANCE;
            case 3:
                // Returns a draft rather than Unit. The same draft comes back when it has no
                // template-card attachment or when the new text is refused; otherwise a copy with
                // a rebuilt attachment is returned.
                ComposerDraft composerDraft = DraftCasts.castChecked(obj);
                CommunityTemplateCardAttachment communityTemplateCardAttachment = composerDraft.attachment;
                if (communityTemplateCardAttachment == null) {
                    return composerDraft;
                }
                GraphemeUtils graphemeUtils = GraphemeUtils.instance;
                // The incoming text is normalized once, and both the prefix test and the grapheme
                // counts below are judged on the normalized form.
                String strNormalizeCodePoints = GraphemeUtils.normalizeCodePoints(this.secondaryValue);
                String str6 = this.primaryValue;
                String textFor = communityTemplateCardAttachment.textFor(str6);
                // A missing stored text counts as zero graphemes, so any non-empty text that lacks
                // the prefix is refused below.
                if (textFor == null) {
                    textFor = "";
                }
                // The edit is refused only when both conditions hold. For example, with stored
                // text "ab", a new text "abc" without the prefix is refused, while a shorter text
                // "a" is accepted.
                if (!graphemeUtils.startsWithGraphemes(strNormalizeCodePoints, communityTemplateCardAttachment.getPrefix())
                        && GraphemeUtils.countGraphemes(strNormalizeCodePoints) > GraphemeUtils.countGraphemes(textFor)) {
                    return composerDraft;
                }
                return ComposerDraft.withAttachment(communityTemplateCardAttachment.buildAttachment(str6, strNormalizeCodePoints, null), composerDraft);
            case 4:
                // obj is an int limit, and the third argument to the search is limit minus the
                // needle length. For example, limit 10 with needle "ab" passes 8.
                int limit = ComposerUtils.asInt(obj);
                String haystack = this.primaryValue;
                String needle = this.secondaryValue;
                int iIndexOf = ThreadPathBuilder.indexOf(haystack, needle, limit - needle.length());
                // A negative index turns into null, so the caller gets either null or a boxed
                // index.
                if (iIndexOf < 0) {
                    return null;
                }
                return Integer.valueOf(iIndexOf);
            case 5:
                CoroutineScopeType scope5 = MathUtil.asPlaceholder(obj);
                Coroutines.setName(scope5, this.primaryValue);
                String value5 = this.secondaryValue;
                // Unlike kinds 6 and 7, a null value here goes through a not-null check instead of
                // being skipped.
                Checks.checkNotNullValue(value5);
                Coroutines.setValue(scope5, value5);
                return Unit.INSTANCE;
            case 6:
            case 7:
                CoroutineScopeType scope6 = MathUtil.asPlaceholder(obj);
                Coroutines.setName(scope6, this.primaryValue);
                String value6 = this.secondaryValue;
                // A null value leaves the scope's value untouched and only the name is set.
                if (value6 != null) {
                    Coroutines.setValue(scope6, value6);
                }
                return Unit.INSTANCE;
            case 8:
                CoroutineScopeType scope8 = MathUtil.asPlaceholder(obj);
                String name8 = this.secondaryValue;
                // The secondary string wins. The primary one is used only as a fallback and is
                // then checked for null.
                if (name8 == null) {
                    name8 = this.primaryValue;
                    Checks.checkNotNullValue(name8);
                }
                Coroutines.setName(scope8, name8);
                return Unit.INSTANCE;
            case 9:
                ErrorReport errorReport = MathUtil.asProvider(obj);
                errorReport.annotateString("recommendationId", this.primaryValue);
                errorReport.annotateString("reason", this.secondaryValue);
                return Unit.INSTANCE;
            // Writes the same two annotations as kind 9.
            case 10:
                ErrorReport errorReport2 = MathUtil.asProvider(obj);
                errorReport2.annotateString("recommendationId", this.primaryValue);
                errorReport2.annotateString("reason", this.secondaryValue);
                return Unit.INSTANCE;
            case 11:
                ResultLogger it4 = MathUtil.asTracker(obj);
                // The middle argument of the share-card model is always null in this branch.
                BestOfThreadsGemShareCardModel bestOfThreadsGemShareCardModel = new BestOfThreadsGemShareCardModel(this.primaryValue, null, this.secondaryValue);
                it4.log("best_of_threads_gem_card", bestOfThreadsGemShareCardModel);
                return Unit.INSTANCE;
            case 12:
                CoroutineScopeType scope12 = MathUtil.asPlaceholder(obj);
                Coroutines.setName(scope12, this.primaryValue);
                Coroutines.setValue(scope12, this.secondaryValue);
                // The scope is marked aborted only after both its name and its value are set.
                Coroutines.markAborted(scope12);
                return Unit.INSTANCE;
            case 13:
                ErrorReport errorReport3 = MathUtil.asProvider(obj);
                errorReport3.annotateString("thread_id", this.primaryValue);
                errorReport3.annotateString("message_id", this.secondaryValue);
                return Unit.INSTANCE;
            case 14:
                Anchor anchor = (Anchor) obj;
                Checks.requireNonNull(anchor);
                String anchorId = anchor.id;
                // Only an anchor whose id equals primaryValue is rebuilt. Any other anchor is
                // returned as the same object.
                if (Checks.areEqual(anchorId, this.primaryValue)) {
                    String newValue = this.secondaryValue;
                    String anchorName = anchor.name;
                    String anchorTitle = anchor.title;
                    String anchorSubtitle = anchor.subtitle;
                    long timestamp = anchor.timestamp;
                    int count = anchor.count;
                    boolean visible = anchor.visible;
                    boolean enabled = anchor.enabled;
                    String detail = anchor.detail;
                    String caption = anchor.caption;
                    boolean pinned = anchor.pinned;
                    NullChecks.requireAll(anchorId, anchorName, anchorTitle);
                    // Copies every old field except one: secondaryValue takes the fifth
                    // constructor slot. The two boolean slots after enabled are forced to true.
                    return new Anchor(anchorId, anchorName, anchorTitle, anchorSubtitle, newValue, detail, caption, count, timestamp, visible, enabled, true, true, pinned);
                }
                return anchor;
            case 15:
                CoroutineScopeType scope15 = MathUtil.asPlaceholder(obj);
                Coroutines.setName(scope15, this.primaryValue);
                String contentTag = this.secondaryValue;
                // The content tag is stored only when present, so a null tag leaves just the name
                // set.
                if (contentTag != null) {
                    scope15.put(EventKey.CONTENT_TAG, contentTag);
                }
                return Unit.INSTANCE;
            case 16:
                CoroutineScopeType scope16 = MathUtil.asPlaceholder(obj);
                String name16 = this.secondaryValue;
                if (name16 == null) {
                    name16 = this.primaryValue;
                }
                Coroutines.setName(scope16, name16);
                return Unit.INSTANCE;
            case 17:
                CoroutineScopeType scope17 = MathUtil.asPlaceholder(obj);
                String label17 = this.primaryValue;
                // The label and the accessibility value are both optional, and each is applied
                // only when it is non-null.
                if (label17 != null) {
                    Coroutines.setLabel(scope17, label17);
                }
                if (this.secondaryValue != null) {
                    AccessibilityKeys.apply(scope17, this.secondaryValue);
                }
                return Unit.INSTANCE;
            case 18:
                CoroutineScopeType scope18 = MathUtil.asPlaceholder(obj);
                String label18 = this.primaryValue;
                // Unlike kind 17, a missing label falls back to "check_button", so setLabel never
                // receives null here.
                if (label18 == null) {
                    label18 = "check_button";
                }
                Coroutines.setLabel(scope18, label18);
                if (this.secondaryValue != null) {
                    AccessibilityKeys.apply(scope18, this.secondaryValue);
                }
                return Unit.INSTANCE;
            case 19:
            case 20:
                CoroutineScopeType scope19 = MathUtil.asPlaceholder(obj);
                // The label is set even when primaryValue is null. Only the accessibility value is
                // guarded.
                Coroutines.setLabel(scope19, this.primaryValue);
                if (this.secondaryValue != null) {
                    AccessibilityKeys.apply(scope19, this.secondaryValue);
                }
                return Unit.INSTANCE;
            case 21:
                CoroutineScopeType scope21 = MathUtil.asPlaceholder(obj);
                String label21 = this.primaryValue;
                if (label21 != null) {
                    Coroutines.setLabel(scope21, label21);
                }
                String accessibilityValue = this.secondaryValue;
                if (accessibilityValue != null) {
                    AccessibilityKeys.apply(scope21, accessibilityValue);
                }
                // Button styling is applied last, whether or not the label or the accessibility
                // value was present.
                ButtonStyler.apply(scope21);
                return Unit.INSTANCE;
            case 24:
                CoroutineScopeType scope24 = MathUtil.asPlaceholder(obj);
                // Kind 24 is one of the swapped kinds, so the name is the constructor's first
                // argument and the value its second.
                Coroutines.setName(scope24, this.secondaryValue);
                Coroutines.setValue(scope24, this.primaryValue);
                return Unit.INSTANCE;
            case 25:
                ErrorReport report2 = MathUtil.asProvider(obj);
                String str19 = this.primaryValue;
                // A null primary string is reported as "unknown". The cover field is passed as is,
                // and the tray flag is always false.
                if (str19 == null) {
                    str19 = "unknown";
                }
                report2.annotateString(ArgKeyTable.lookupString(337), str19);
                report2.annotateString("cover_field", this.secondaryValue);
                report2.annotateBoolean("is_tray_response", false);
                return Unit.INSTANCE;
            case 26:
                CoroutineScopeType scope26 = (CoroutineScopeType) obj;
                NullChecks.require(scope26);
                // Kind 26 is swapped like kind 24, so the constructor's first argument becomes the
                // name.
                Coroutines.setName(scope26, this.secondaryValue);
                Coroutines.setValue(scope26, this.primaryValue);
                return Unit.INSTANCE;
            case 27:
                CoroutineScopeType scope27 = (CoroutineScopeType) obj;
                Checks.checkIndex(scope27, 0);
                Coroutines.setName(scope27, this.secondaryValue);
                String value27 = this.primaryValue;
                if (value27 != null) {
                    Coroutines.setValue(scope27, value27);
                }
                // After the name and the optional value, the position is fixed at 0 and button
                // styling is applied.
                Coroutines.setPosition(scope27, 0);
                ButtonStyler.apply(scope27);
                return Unit.INSTANCE;
            case 28:
                // obj is a list of account entries. The result is a new list with the updated
                // entry for key secondaryValue at its head.
                List accounts = MathUtil.asList(obj);
                String str22 = this.secondaryValue;
                Iterator it6 = accounts.iterator();
                Object next2;
                // Linear search for the first entry whose key equals secondaryValue. next2 ends as
                // null when no entry matches.
                while (true) {
                    if (!it6.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it6.next();
                    if (((AccountEntry) next2).key.equals(str22)) {
                        break;
                    }
                }
                AccountEntry accountEntry = (AccountEntry) next2;
                List entryItems;
                String entryTitle;
                String entryIcon;
                boolean entryExpanded;
                AccountEntry updatedEntry;
                if (accountEntry != null) {
                    // For an existing entry, the key, title, icon and expanded flag carry over,
                    // and only the item list changes by combining primaryValue with the old items.
                    entryItems = ListHelpers.toMutableList(ListHelpers.prepend(this.primaryValue, accountEntry.items));
                    String str24 = accountEntry.key;
                    entryTitle = accountEntry.title;
                    entryIcon = accountEntry.icon;
                    entryExpanded = accountEntry.expanded;
                    Checks.checkNotNullList(entryItems);
                    updatedEntry = new AccountEntry();
                    updatedEntry.key = str24;
                } else {
                    String str23 = this.primaryValue;
                    // A new entry is titled with the host part of primaryValue parsed as a URI, or
                    // with the whole string when there is no host. It starts expanded, with no
                    // icon and primaryValue as its only item.
                    entryTitle = android.net.Uri.parse(str23).getHost();
                    if (entryTitle == null) {
                        entryTitle = str23;
                    }
                    entryItems = Collections.singletonList(str23);
                    entryIcon = null;
                    entryExpanded = true;
                    updatedEntry = new AccountEntry();
                    updatedEntry.key = str22;
                }
                updatedEntry.title = entryTitle;
                updatedEntry.icon = entryIcon;
                updatedEntry.expanded = entryExpanded;
                updatedEntry.items = entryItems;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Each account is handed to the helper together with secondaryValue and its own
                // key. This builds the remainder of the list, which updatedEntry is placed ahead
                // of.
                ArrayList otherAccounts = ComposerUtils.newArrayList();
                for (Object account : accounts) {
                    FilterHelpers.addIfKeyDiffers(str22, account, ((AccountEntry) account).key, otherAccounts);
                }
                return ListHelpers.prepend(updatedEntry, otherAccounts);
            case 29:
                ContentScope contentScope = (ContentScope) obj;
                Checks.requireNonNull(contentScope);
                // Wraps both strings in a ContentLambda created with kind 12 and adds it to the
                // content scope.
                ContentHelpers.addContent(contentScope, new ContentLambda(this.primaryValue, this.secondaryValue, 12), 772821904);
                return Unit.INSTANCE;
            case 30:
                Args it7 = (Args) obj;
                Checks.requireNonNull(it7);
                Board board = it7.board;
                CropResult result = it7.crop;
                String str28 = this.secondaryValue;
                String str29 = this.primaryValue;
                // Only a crop result that is an AnchorValue whose anchor key equals secondaryValue
                // is reworked. Any other result is returned unchanged.
                if ((result instanceof AnchorValue) && str28.equals(((AnchorSource) result).getAnchorKey())) {
                    // When primaryValue is present, the board lookup for both strings at the
                    // result's scale is tried first, and a non-null answer is returned at once.
                    if (str29 != null) {
                        PairEffect pairEffectFind = AnchorLookup.find(board, str28, str29, result.getScale());
                        if (pairEffectFind != null) {
                            return pairEffectFind;
                        }
                    }
                    float amount;
                    // A PairEffect keeps its own amount. A matching anchor found on the board at
                    // that amount is returned; otherwise the amount becomes a constant below.
                    if (result instanceof PairEffect) {
                        amount = ((PairEffect) result).amount;
                        AnchorValue anchorValueFindAnchor = AnchorLookup.findAnchor(board, str28, amount);
                        if (anchorValueFindAnchor != null) {
                            return anchorValueFindAnchor;
                        }
                    } else {
                        if (result instanceof ScaleTag) {
                            ScaleTag scaleTag = (ScaleTag) result;
                            // A ScaleTag labelled secondaryValue, whose layer holds a slot found
                            // by primaryValue with no kind, becomes a fresh PairEffect. That
                            // effect carries the tag's scale and both strings.
                            if (str28.equals(scaleTag.label) && str29 != null) {
                                LayerItem layerItem = LayerLookup.findLayer(board, str28);
                                LayerContent layerContent = layerItem != null ? layerItem.content : null;
                                if (layerContent instanceof LayoutItem) {
                                    LayoutSlot layoutSlotFindItem = ItemOps.findItem((LayoutItem) layerContent, str29);
                                    if (layoutSlotFindItem != null && layoutSlotFindItem.kind == null) {
                                        float f = scaleTag.scale;
                                        PairEffect pairEffect = new PairEffect();
                                        pairEffect.amount = f;
                                        pairEffect.first = str28;
                                        pairEffect.second = str29;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        return pairEffect;
                                    }
                                }
                            }
                        }
                        // Any non-PairEffect result that did not return early falls back to its
                        // own scale.
                        amount = result.getScale();
                    }
                    // Reached when no lookup returned early. The chosen amount is wrapped as a
                    // constant.
                    return new ConstantFloat(amount);
                }
                return result;
            default:
                // Handles every kind without its own case. The label and the accessibility value
                // are applied here without null checks.
                CoroutineScopeType scopeDefault = MathUtil.asPlaceholder(obj);
                Coroutines.setLabel(scopeDefault, this.primaryValue);
                AccessibilityKeys.apply(scopeDefault, this.secondaryValue);
                return Unit.INSTANCE;
        }
    }
}
