/*
 * Converts a viewer reaction delta into a ViewerReactionApplicator. applyDelta checks, in a fixed
 * order, the viewer FBID, message id, thread string and numeric sequence id, returning a distinct
 * failure at the first one missing. It then walks the reaction-count changes and turns each into a
 * SizedLabel of reaction literal, viewer value and count. Both the change list and each change's
 * count model are read through the model data's cache: BTy first, then CPS or C54 on a miss,
 * stored back with cacheList or ER4. viewerFbid and sequenceIdProvider must be set beforehand.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class BcnViewerMessageReactionDeltaApplicatorBuilder implements DeltaApplicatorFactory {
    /**
     * Checked for null only after the reaction payload is found, then copied onto the applicator
     * alongside its DeltaInput.
     */
    public String viewerFbid;
    /**
     * Invoked once per delta that passes every check, after all validation; its result is cast to
     * Long and becomes the DeltaInput's second slot.
     */
    public Function0 sequenceIdProvider;

    @Override
    public final ProcessingOutcome applyDelta(DeltaPayload payload) {
        if (payload != null) {
            GraphQLData reactionPayload = payload.innerData.ETd(2029109972, "THViewerMessageReactionMessagingPayload");
            if (reactionPayload != null) {
                GraphQLData reactionData = reactionPayload.ETj_2(1501685350);
                TreeModel model = new ViewerReactionModel(reactionData);
                String str = this.viewerFbid;
                if (str == null) {
                    return ProcessingOutcome.failure("Viewer FBID is null", "BcnViewerMessageReactionDeltaApplicatorBuilder");
                }
                String messageId = model.innerData.C51(2137676412);
                if (messageId == null) {
                    return ProcessingOutcome.failure("Message ID is null", "BcnViewerMessageReactionDeltaApplicatorBuilder");
                }
                String threadId = RenderUtils.getSecondaryString(model);
                if (threadId == null) {
                    return ProcessingOutcome.failure(StringTable4.lookupString(160), "BcnViewerMessageReactionDeltaApplicatorBuilder");
                }
                // The sequence id must parse as a number: "17" becomes 17L, while a non-numeric id
                // fails here before any change is read.
                Number number = NumberParser.toLongOrNull(payload.getSequenceId());
                if (number == null) {
                    return ProcessingOutcome.failure("Sequence ID is invalid", "BcnViewerMessageReactionDeltaApplicatorBuilder");
                }
                long sequenceId = number.longValue();
                // Receives one SizedLabel per change, in the order the change list yields them.
                AbstractCollection changes = CollectionUtils4.newArrayList();
                GraphQLData innerData = model.innerData;
                Class cls = model.getClass();
                // the wrapped list is cached on the model data after the first read
                Object cachedList = innerData.BTy(253430781, cls);
                Object changeList;
                if (cachedList != null) {
                    // A hit is the list stored by an earlier read and is reused without
                    // rewrapping.
                    changeList = CollectionUtils4.castList(cachedList);
                } else {
                    // On a miss, each raw entry is wrapped in ReactionCountChangeModel, and
                    // cacheList stores and returns the wrapped list, so later reads of the same
                    // data take the hit path.
                    AbstractCollection rawList = innerData.CPS(253430781);
                    AbstractCollection wrappedList = ListFactory2.sizedFor(rawList);
                    Iterator rawIterator = rawList.iterator();
                    while (rawIterator.hasNext()) {
                        GraphQLData item = CollectionUtils4.nextData(rawIterator);
                        wrappedList.add(new ReactionCountChangeModel(item));
                    }
                    changeList = TreeData.cacheList(innerData, cls, wrappedList, 253430781);
                }
                Iterator changeIterator = LayoutInflaterUtils.toList(changeList).iterator();
                while (changeIterator.hasNext()) {
                    TreeModel change = ModelIterators.nextModel(changeIterator);
                    GraphQLData changeData = change.innerData;
                    Class cls2 = change.getClass();
                    // Each change's count uses the same cache scheme, but here an absent count is
                    // cached too.
                    Object cachedCount = changeData.BTy(467831673, cls2);
                    ReactionCountModel countModel = null;
                    if (cachedCount != null) {
                        // NullSentinel marks a count cached as absent; it is turned back into null
                        // so the check below fails exactly as it would on a first read.
                        if (cachedCount == NullSentinel.INSTANCE) {
                            cachedCount = null;
                        }
                    } else {
                        GraphQLData countData = changeData.C54(467831673);
                        if (countData != null) {
                            countModel = new ReactionCountModel(countData);
                        }
                        cachedCount = countModel;
                        // ER4 stores countModel even when it is null, which is what later produces
                        // the NullSentinel hit.
                        changeData.ER4(cls2, countModel, 467831673);
                    }
                    TreeModel reactionCount = (TreeModel) cachedCount;
                    if (reactionCount == null) {
                        // A single change without a count, or below without a literal, fails the
                        // whole delta; no partial list is ever returned.
                        return ProcessingOutcome.failure("Reaction count is null", "BcnViewerMessageReactionDeltaApplicatorBuilder");
                    }
                    String literal = reactionCount.innerData.C51(-867509719);
                    if (literal == null) {
                        return ProcessingOutcome.failure("Reaction literal is null", "BcnViewerMessageReactionDeltaApplicatorBuilder");
                    }
                    int viewerValue = change.innerData.B0t(1176781024);
                    int count = reactionCount.innerData.B0t(94851343);
                    SizedLabel sizedLabel = new SizedLabel();
                    sizedLabel.label = literal;
                    // A change with viewer value 1 and count 3 gives a label holding the literal,
                    // width 1 and height 3.
                    sizedLabel.width = viewerValue;
                    sizedLabel.height = count;
                    // This volatile write makes the label's three fields visible before the label
                    // enters the shared list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    changes.add(sizedLabel);
                }
                // Only an empty change list reaches this check, since any malformed entry has
                // already returned a failure.
                if (changes.isEmpty()) {
                    return ProcessingOutcome.failure("Reaction count changes are empty", "BcnViewerMessageReactionDeltaApplicatorBuilder");
                }
                // getTertiaryString fills the fourth slot, while the thread string from
                // getSecondaryString goes in the sixth.
                String threadKey = RenderUtils.getTertiaryString(model);
                Long providedId = (Long) this.sequenceIdProvider.invoke();
                DeltaInput deltaInput = new DeltaInput(null, providedId, changes, threadKey, messageId, threadId, sequenceId, false);
                ViewerReactionApplicator applicator = new ViewerReactionApplicator();
                applicator.deltaInput = deltaInput;
                applicator.viewerFbid = str;
                return BinaryCodecUtils.wrapFenced(applicator);
            }
        }
        return RenderUtils.createDeltaNullError("BcnViewerMessageReactionDeltaApplicatorBuilder");
    }
}
