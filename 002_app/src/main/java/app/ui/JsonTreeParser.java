/*
 * Turns org.json values into a tree of typed nodes, each with a key and a position-derived id, and
 * walks that tree for searching. buildValueNode chooses a node type from the runtime type of the
 * value. Objects go to buildObjectNode and arrays are handled inline, and both recurse into
 * buildValueNode for their children. collectMatches and collectNodeIds walk the finished tree
 * depth-first and add node ids to a caller-supplied Set, so repeated ids collapse.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonTreeParser extends BaseViewModel {
    public TreeSource source;
    public String rootKey;
    public Cancellable7 listener;
    public MutableStateHolder state;
    public StateFlow2 lazyState;

    // Builds an object node whose children are the object's entries, each keyed by its property name.
    public static final ContainerType buildObjectNode(JsonTreeParser treeParser, String key, SubListableList id, JSONObject object) {
        Iterator<String> keys = object.keys();
        // Children follow the order of keyList, not the JSONObject's own key order, and their ids
        // are assigned by position in that list.
        List keyList = ListOps.arrange(SequenceOps.toList(IteratorAdapters.asSequence(keys)), 8);
        AbstractCollection children = CollectionFactory.newListLike(keyList);
        int index = 0;
        for (Object item : keyList) {
            int nextIndex = index + 1;
            // The index can only turn negative if the int counter overflows past
            // Integer.MAX_VALUE; in that case the method throws instead of making bad ids.
            if (index < 0) {
                IndexChecks.onIndexOverflow();
                throw ErrorThrower.createAndThrow();
            }
            String childKey = (String) item;
            // Ids depend on the position and the parent id, not on the key, so the child at index
            // 2 of a node gets the same id whatever its name.
            SubListableList childId = AlignmentLine2.childIdAt(index, id);
            // The key comes from the object itself, so opt finds a value; JSONObject.NULL values
            // fall through to the null node in buildValueNode.
            children.add(treeParser.buildValueNode(object.opt(childKey), childKey, childId));
            index = nextIndex;
        }
        SubListableList childList = ImmutableListFactory.copyOf(children);
        // The child count is the number of keys, which is also the number of children built above.
        int childCount = keyList.size();
        ContainerType node = new ContainerType();
        node.key = key;
        node.nodeId = id;
        node.children = childList;
        node.childCount = childCount;
        node.json = object;
        return node;
    }

    private final ContentType buildValueNode(Object value, String key, SubListableList id) {
        // The container checks come first, because a JSONObject or JSONArray must recurse rather
        // than become a leaf.
        if (value instanceof JSONObject) {
            return buildObjectNode(this, key, id, (JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            // An empty array gives an empty range, so the node still gets built with no children
            // and a childCount of 0.
            IndexRange range = CanvasView.zeroUntil(array.length());
            AbstractCollection children = CollectionFactory.newListLike(range);
            Iterator it = range.iterator();
            while (it.hasNext()) {
                int idx = IteratorUtils.unwrapSelectorId(it);
                // An array element's key is its index wrapped in "[" and "]", and its id is
                // derived from the same index, so both stay in step with array position.
                children.add(buildValueNode(array.opt(idx), StringWrappers.wrapWith("[", "]", idx), AlignmentLine2.childIdAt(idx, id)));
            }
            ContainerTypeTwo arrayNode = new ContainerTypeTwo();
            arrayNode.key = key;
            arrayNode.nodeId = id;
            arrayNode.children = ImmutableListFactory.copyOf(children);
            arrayNode.childCount = array.length();
            arrayNode.json = array;
            return arrayNode;

        }
        if (value instanceof String) {
            JsonStringNode stringNode = new JsonStringNode();
            stringNode.key = key;
            stringNode.nodeId = id;
            stringNode.value = (String) value;
            return stringNode;

        }
        if (value instanceof Number) {
            JsonNumberNode numberNode = new JsonNumberNode();
            numberNode.key = key;
            numberNode.nodeId = id;
            // Numbers keep their toString text, for example Integer 42 becomes "42" and Double 1.5
            // becomes "1.5", so the search matches digits as they are printed.
            numberNode.value = value.toString();
            return numberNode;
        }
        if (value instanceof Boolean) {
            // The Boolean is unboxed once and stored as a primitive flag, which collectMatches
            // later turns into "true" or "false".
            boolean flag = CollectionUtils4.toBoolean(value);
            ThreadActionIdWithFlag boolNode = new ThreadActionIdWithFlag();
            boolNode.key = key;
            boolNode.nodeId = id;
            boolNode.flag = flag;
            return boolNode;
        }
        // Anything else is treated as a JSON null.
        ThreadActionId nullNode = new ThreadActionId();
        nullNode.key = key;
        nullNode.nodeId = id;
        return nullNode;
    }

    // Adds the ids of nodes whose key or leaf value contains the query; containers are searched recursively.
    public static final void collectMatches(ContentType node, JsonTreeParser treeParser, String query, Set set) {
        String key = node.getKey();
        if (key != null) {
            // Only the node text is lowercased and the query is not, so a query with uppercase
            // letters cannot match; callers must pass it in lowercase.
            if (StringUtils2.contains(ObjectHelpers.toLowerCaseLocale(key), query)) {
                set.add(node.getNodeId());
            }
        }
        
        // A node whose key and value both match is added twice, and the Set keeps it once.
        if (node instanceof JsonStringNode) {
            JsonStringNode stringNode = (JsonStringNode) node;
            if (StringUtils2.contains(ObjectHelpers.toLowerCaseLocale(stringNode.value), query)) {
                set.add(stringNode.nodeId);               
            }
            
        } else if (node instanceof JsonNumberNode) {
            JsonNumberNode numberNode = (JsonNumberNode) node;
            if (StringUtils2.contains(ObjectHelpers.toLowerCaseLocale(numberNode.value), query)) {
                set.add(numberNode.nodeId);               
            }
            
        } else if (node instanceof ThreadActionIdWithFlag) {
            ThreadActionIdWithFlag boolNode = (ThreadActionIdWithFlag) node;
            // Booleans are searched as "true" or "false", so a query of "rue" matches every true
            // node.
            if (StringUtils2.contains(ObjectHelpers.toLowerCaseLocale(String.valueOf(boolNode.flag)), query)) {
                set.add(boolNode.nodeId);               
            }
            
        } else if (node instanceof ContainerType) {
            Iterator it = ((ContainerType) node).children.iterator();
            while (it.hasNext()) {
                collectMatches((ContentType) it.next(), treeParser, query, set);
            }
            
        } else if (node instanceof ContainerTypeTwo) {
            Iterator it = ((ContainerTypeTwo) node).children.iterator();
            while (it.hasNext()) {
                collectMatches((ContentType) it.next(), treeParser, query, set);
            }
            
        } else if (node instanceof ThreadActionId) {
            // The test is reversed here: a null node matches when the query is part of the word
            // "null", for example "ul".
            if (StringUtils2.contains("null", query)) {
                set.add(((ThreadActionId) node).nodeId);                
            }
        } else {
            // Any node type other than the six handled here throws, so a new node type must be
            // added to this chain.
            throw CollectionUtils4.newIllegalState();
        }
    }

    // Adds the ids of all container nodes in the subtree.
    public static final void collectNodeIds(ContentType node, JsonTreeParser treeParser, Set set) {
        // Leaf nodes add nothing and stop the walk; only the two container types add ids and
        // recurse.
        if (node instanceof ContainerType) {
            ContainerType containerType = (ContainerType) node;
            set.add(containerType.nodeId);
            Iterator it = containerType.children.iterator();
            while (it.hasNext()) {
                collectNodeIds((ContentType) it.next(), treeParser, set);
            }
            
        } else if (node instanceof ContainerTypeTwo) {
            ContainerTypeTwo containerTypeTwo = (ContainerTypeTwo) node;
            set.add(containerTypeTwo.nodeId);
            Iterator it = containerTypeTwo.children.iterator();
            while (it.hasNext()) {
                collectNodeIds((ContentType) it.next(), treeParser, set);
            }
            
        }
    }

}
