/*
 * Turns a note reactions response into a NoteReactionInfo that holds paging info and a list of
 * NoteReaction entries. The cursor and has-more flag come from the page info first. Next, the edge
 * list is taken from the response, or built from raw edges when BTy returns null. Each edge's node
 * then supplies reaction text, a flag, a reaction type and an author. The type is mapped to one of
 * five constants and the author is converted to a UserModel through the session's Registry, with
 * one entry added per edge in edge order.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

import X.C4S;

public abstract class ItemListBuilder3 {
    public static final NoteReactionInfo buildModel(UserSession userSession, NoteReactionsResponse response) {
        C4S.A0c(userSession, 1);
        String cursor = response.getPageInfo().innerData.C51(-1081138730);
        boolean hasMore = response.getPageInfo().innerData.CPM(1024940639);
        // The paging object is created empty and filled field by field; the volatile write after
        // the two stores orders them before any later write.
        NotePagingInfo notePagingInfo = new NotePagingInfo(0);
        notePagingInfo.cursor = cursor;
        notePagingInfo.hasMore = hasMore;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        GraphQLData innerData = response.innerData;
        Class responseClass = response.getClass();
        Object cachedEdges = innerData.BTy(-1122997398, responseClass);
        Object edges;
        if (cachedEdges != null) {
            edges = CollectionUtils4.unwrap(cachedEdges);
        } else {
            // Wrap the raw edges and cache them on the response
            AbstractCollection rawEdges = innerData.CPS(-1122997398);
            // The wrapped list is sized from the raw edges, and each edge becomes one
            // ReactionEdgeModel in the same order.
            AbstractCollection wrappedEdges = ListFactory.newSizedList(rawEdges);
            Iterator edgeIterator = rawEdges.iterator();
            while (edgeIterator.hasNext()) {
                GraphQLData edgeData = CollectionUtils4.nextData(edgeIterator);
                wrappedEdges.add(new ReactionEdgeModel(edgeData));
            }
            edges = TreeNode4.storeList(innerData, responseClass, wrappedEdges, -1122997398);
        }
        AbstractCollection edgeCollection = LayoutInflaterUtils.asCollection(edges);
        // The output list is sized to the edge count, and exactly one NoteReaction is added per
        // edge.
        ArrayList arrayList = ListFactory.newSizedList(edgeCollection);
        Iterator it = edgeCollection.iterator();
        while (it.hasNext()) {
            GraphQLData nodeData = TreeIterators.nextTree(it).getTreeData(-1063152661);
            GraphQLTreeModel node = new ReactionNodeModel(nodeData);
            String reactionText = node.innerData.CPc(96632902);
            Boolean reactionFlag = node.innerData.CPM(-376203959);
            Integer num;
            // Type indexes 1 through 4 map to FIRST through FOURTH, and every other index falls
            // through to FIFTH. Example: index 3 gives THIRD, while index 0 or 7 gives FIFTH.
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to CPU alongside the field key.
            int reactionIndex = EnumMappings.reactionTypeIndex((NoteReactionType) node.innerData.CPU(NoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1646960752));
            if (reactionIndex != 1) {
                if (reactionIndex != 2) {
                    if (reactionIndex != 3) {
                        if (reactionIndex != 4) {
                            num = Constants2.FIFTH;
                        } else {
                            num = Constants2.FOURTH;
                        }
                    } else {
                        num = Constants2.THIRD;
                    }
                } else {
                    num = Constants2.SECOND;
                }
            } else {
                num = Constants2.FIRST;
            }
            GraphQLData nodeInnerData = node.innerData;
            Class nodeClass = node.getClass();
            Object cachedAuthor = nodeInnerData.BTy(3599307, nodeClass);
            Object author;
            // The author follows the same pattern as the edges: it is used as returned by BTy when
            // non-null, and otherwise built as a ReactionAuthorModel from the CPf data.
            if (cachedAuthor != null) {
                author = CollectionUtils4.unwrap(cachedAuthor);
            } else {
                GraphQLData authorData = nodeInnerData.CPf(3599307);
                author = new ReactionAuthorModel(authorData);
                nodeInnerData.ER4(nodeClass, author, 3599307);
            }
            GraphQLData userData = LayoutInflaterUtils.childData(((GraphQLTreeModel) author).innerData, 1645816573);
            // The Registry is fetched from the same session once per edge, inside the loop.
            Registry registry = Registry.getInstance(userSession);
            C4S.A0Y(registry);
            UserModel user = UserModelConverter.convert(userData, registry, true);
            // The NoteReaction arguments run in the order user, flag, mapped constant, text, which
            // differs from the order the values were read.
            arrayList.add(new NoteReaction(user, reactionFlag, num, reactionText));
        }
        // The result is assembled only after every edge has been processed, and its volatile write
        // follows the two field stores just as the paging one does.
        NoteReactionInfo noteReactionInfo = new NoteReactionInfo(0);
        noteReactionInfo.pagingInfo = notePagingInfo;
        noteReactionInfo.reactions = arrayList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return noteReactionInfo;
    }
}
