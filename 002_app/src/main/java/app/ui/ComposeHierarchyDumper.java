/*
 * Turns a Compose slot-table tree of Group objects into a tree of dump nodes: layout nodes with
 * children, subcompose nodes and embedded Android views. It then turns each node's properties into
 * JSON, with redaction and filtering applied. buildNodeTree walks groups with an explicit stack of
 * work items instead of recursion, and keeps a tag path of ParsedTag entries for every node.
 * SubcomposeLayout, AndroidView and lazy subcompositions are found by reflection on class and
 * field names. getLazySubcompositions calls back into buildNodeTree one depth level deeper, and
 * depth 3 stops further expansion. A static, synchronized field cache is shared by all reflective
 * reads, while the JSON helpers follow RedactionConfig flags and the static key sets.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.tooling.data.CallGroup;
import androidx.compose.ui.tooling.data.ContextCache;
import androidx.compose.ui.tooling.data.Group;
import androidx.compose.ui.tooling.data.NodeGroup;
import androidx.compose.ui.tooling.data.SlotTreeKt;
import androidx.compose.ui.tooling.data.SourceLocation;

import com.meta.viewhierarchy.compose.ComposeValue;
import com.meta.viewhierarchy.compose.ComposeValueSerializer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Instances hold no state, so every method works the same through any instance, including
 * defaultInstance.
 */
public final class ComposeHierarchyDumper {

  /**
   * Used by redactProperties to reach the private redactValue, and by getLazySubcompositions as
   * the dumper passed into nested buildNodeTree calls.
   */
  public static final ComposeHierarchyDumper defaultInstance = new ComposeHierarchyDumper(0);

  public static final java.util.Set composeNodeNames = SetsUtilsKt.setOfThree("Layout", "ReusableComposeNode", "ComposeNode");

  public static final java.util.Set skippedGroupNames = SetsUtilsKt.setOfTwo("Content", "Inspectable");

  public static final RegexMatcher providerNamePattern = Factories.newRegex("Provide[A-Z].*");

  /**
   * Keys pair a class with a field name and values are the resolved Field. The map is static and
   * shared by every readField call.
   */
  public static final java.util.Map fieldCache;

  /**
   * Resolved lazily and read by getViewTags. A null Field here makes getViewTags return an empty
   * SparseArray.
   */
  public static final LazyValue3 viewTagsField;

  public static final java.util.Set wrappedCompositionNames;

  /**
   * Keys whose values carry user-visible text. They are redacted when redactText is set, and
   * shouldKeepProperty always keeps them.
   */
  public static final java.util.Set textSemanticsKeys;

  /**
   * The text keys plus ContentDescription. toNodeJson uses this wider set for tagged nodes, or
   * when filterProperties and redactText are both on.
   */
  public static final java.util.Set textAndDescriptionKeys;

  /**
   * Despite the name, shouldKeepProperty always keeps entries with these keys, without checking
   * the value type.
   */
  public static final java.util.Set ignoredSemanticsKeys;

  public static final List semanticsPropertyNames;

  /**
   * redactProperties strips these keys from every map before redacting, so measured width,
   * measured height and selection range never reach the JSON. didOverflowWidth, lineCount and the
   * other text-layout entries are not in this set and stay.
   */
  public static final java.util.Set textMeasureKeys;

  /**
   * Built from two PositionSelector functions. mergeSortedNodes wraps it to order lists of nodes.
   */
  public static final Comparator positionComparator;

  static {
    // Wrapped as synchronized because fieldCache is static, so readField calls from any thread
    // share it.
    java.util.Map map = Collections.synchronizedMap(MapsUtilsKt.newMap());
    fieldCache = map;
    viewTagsField = ModelMapper.lazyOf(193);
    wrappedCompositionNames = SetsUtilsKt.setOfTwo("androidx.compose.ui.platform.WrappedComposition",
        "com.facebook.compose.view.WrappedComposition");
    textSemanticsKeys = CollectionsUtilsKt.setOf(new String[]{"Text", "EditableText", "InputText", "OriginalText"});
    textAndDescriptionKeys = SetAdditions.plus("ContentDescription", textSemanticsKeys);
    ignoredSemanticsKeys = CollectionsUtilsKt.setOf(new String[]{"TestTag", "Role", "Shape", "ContentDataType", "Password",
        "ImeAction", "ToggleableState", "Focused", "Disabled", "textColor", "fontStyle"});
    semanticsPropertyNames = ViewUtils.listOf("semantics", "clearAndSetSemantics");
    textMeasureKeys = SetsUtilsKt.setOfThree("measuredTextWidth", "measuredTextHeight", "TextSelectionRange");
    Function1[] selectors = {new PositionSelector(69), new PositionSelector(70)};
    positionComparator = new SelectorComparator(selectors);
  }

  public ComposeHierarchyDumper() {
  }

  /**
   * The int argument is ignored; the static defaultInstance is built with this constructor.
   */
  public ComposeHierarchyDumper(int i) {
  }

  /**
   * Reads the tags of an Android View through a reflective Field. Callers never get null: a
   * missing Field, a null value or any non-SparseArray value all yield a new empty SparseArray.
   */
  public static final SparseArray getViewTags(View androidView) {
    try {
      Field tagsField = (Field) viewTagsField.getValue();
      Object tagsObj = null;
      if (tagsField != null) {
        tagsObj = tagsField.get(androidView);
      }
      if (tagsObj instanceof SparseArray) {
        return (SparseArray) tagsObj;
      }
      return new SparseArray<>(0);
    } catch (Throwable e) {
      // sneakyThrow rethrows the original exception, such as IllegalAccessException, without
      // wrapping it, even though this method declares no checked exceptions.
      throw sneakyThrow(e);
    }
  }

  /**
   * Looks at the view itself, then only the first child of a ViewGroup, and only one level down. A
   * ViewGroup whose ComposeRootView sits at index 1, or inside a nested group, yields null, as
   * does an empty ViewGroup.
   */
  public static final ComposeRootView findComposeView(View view) {
    if (!(view instanceof ComposeRootView)) {
      if (!(view instanceof ViewGroup)) {
        return null;
      }
      ViewGroup viewGroup = (ViewGroup) view;
      if (viewGroup.getChildCount() <= 0) {
        return null;
      }
      view = viewGroup.getChildAt(0);
      if (!(view instanceof ComposeRootView)) {
        return null;
      }
    }
    return (ComposeRootView) view;
  }

  /**
   * Gives root-relative bounds when both the node and its coordinator are attached and the root
   * offset is finite. Otherwise it gives local bounds from the node's measured size.
   */
  public static final Bounds6 getNodeBounds(AttachableView coord, LayoutNodeInterface node) {
    if (node.isAttached() && coord.isAttached()) {
      // Maps the coordinator's local origin (packed offset 0) into root coordinates, so the result
      // is the node's top-left corner in the root.
      long pos = coord.localToRoot(0L);
      // Both packed float coordinates must be finite (no NaN or infinity)
      if (((0x7fffffff7fffffffL & pos) + 36028792732385279L & 0x8000000080000000L) == 0L) {
        // The offset gives left and top, and coord.getSize() supplies the extent.
        return BoundsMath.fromOffsetAndSize(DurationConverter2.toOffset(pos), coord.getSize());
      }
    }
    // Fall back to the measured size of the node
    MeasuredSize measured = ((LayoutNode) node).A0d.A0G;
    // The fallback always starts at 0,0, so it carries size only. For example, a measured 200 by
    // 50 node gives bounds (0, 0, 200, 50) no matter where it sits.
    int width = measured.width;
    int height = measured.height;
    return new Bounds6(0, 0, width, height);
  }

  /**
   * Only three DumpNode kinds are handled; any other subtype throws. Compose nodes carry stored
   * bounds, while a ViewNode's bounds come from its current parent-relative left, top, right and
   * bottom.
   */
  public static final Bounds6 getBounds(DumpNode node) {
    if (node instanceof ComposeNodeWithChildren) {
      return ((ComposeNodeWithChildren) node).bounds;
    }
    if (node instanceof SubcomposeNode) {
      return ((SubcomposeNode) node).bounds;
    }
    if (!(node instanceof ViewNode)) {
      throw CollectionUtils4.noWhenBranchMatched();
    }
    View view = ((ViewNode) node).view;
    return new Bounds6(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  /**
   * Returns the flat list of top-level dump nodes produced from group. The list argument is the
   * incoming tag path, with the innermost tag first. The int argument is the subcomposition depth;
   * lazy expansion only happens while it is below 3. obj is a SubcomposeLayoutState that must not
   * be expanded again at this level, and null means none. Nested compose nodes keep their own
   * children sequences, so the result is flat only at this level.
   */
  public static final CollectionIterable buildNodeTree(ContextCache composeAnalyzer, Group group, InspectorWalker inspectorWalker,
                                                      LayoutNodeMapper layoutNodeMapper, ComposeHierarchyDumper composeHierarchyDumper,
                                                      Object obj, List list, int i) {
    // Collects output in the order work items pop off the stack.
    AbstractCollection childComposables = CollectionUtils4.newArrayList();
    // Used as a LIFO through addLast and removeLast, so deep group trees do not consume Java
    // call-stack depth.
    EventChannel workStack = new EventChannel<>();
    GroupWorkItem rootItem = new GroupWorkItem();
    rootItem.group = group;
    rootItem.position = list;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    workStack.addLast(rootItem);
    while (!workStack.isEmpty()) {
      WorkItem workItem = (WorkItem) workStack.removeLast();
      // A ChildrenWorkItem carries the view and context nodes of a plain group. It is pushed
      // before that group's child groups, so it pops after all of them, and those nodes land after
      // the children's output.
      if (workItem instanceof ChildrenWorkItem) {
        childComposables.addAll(((ChildrenWorkItem) workItem).nodes);
        continue;
      }
      if (!(workItem instanceof GroupWorkItem)) {
        throw CollectionUtils4.noWhenBranchMatched();
      }
      GroupWorkItem gw = (GroupWorkItem) workItem;
      Group tree = gw.group;
      String name = tree.name;
      List list2;
      // Unnamed groups add no tag, and their children inherit the parent path unchanged.
      if (name != null) {
        List parentTags = gw.position;
        SourceLocation sourceLocation = tree.location;
        String locationStr;
        int packageHash;
        if (sourceLocation != null) {
          locationStr = sourceLocation.toString();
          packageHash = sourceLocation.packageHash;
        } else {
          locationStr = null;
          // -1 marks a group without a source location, and it is still looked up in the
          // material-package set below.
          packageHash = -1;
        }
        // fromLibrary is true when the group's package hash is in MaterialPackages.materialStyle.
        // hasOnlyUnmergedItems later tests this flag across a whole path.
        boolean annotation = SequencesKtCompat.containsInt((java.util.Set) MaterialPackages.materialStyle.getValue(), packageHash);
        ParsedTag parsedTag = new ParsedTag();
        parsedTag.name = name;
        parsedTag.location = locationStr;
        parsedTag.fromLibrary = annotation;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The new tag goes to the front. For example, a parent path [Column] and a group named
        // Text give [Text, Column].
        list2 = ListsUtilsKt.prepend(parsedTag, parentTags);
      } else {
        list2 = gw.position;
      }
      NodeSequence contexts;
      try {
        // Scans the group's slot data for composition contexts held in remember slots. Items that
        // fail are logged and skipped; a failure of the whole scan leaves an empty sequence.
        Collection data = tree.data;
        AbstractCollection found = CollectionUtils4.newArrayList();
        for (Object actualObj : data) {
          Object refField = null;
          if (actualObj != null) {
            ParentContextRef contextRef;
            try {
              // A RememberObserverHolder is first replaced by its "wrapped" field, and a null
              // wrapped value ends the check. Either way, only an object whose class name ends in
              // $CompositionContextHolder has its "ref" field read, and only a ParentContextRef
              // result is kept.
              if ((!ObjectHelpers.getClassName(actualObj).endsWith("RememberObserverHolder")
                  || (actualObj = readField(actualObj, "wrapped")) != null)
                  && ObjectHelpers.getClassName(actualObj).endsWith("$CompositionContextHolder")) {
                refField = readField(actualObj, "ref");
              }
              if (!(refField instanceof ParentContextRef)) {
                continue;
              }
              contextRef = (ParentContextRef) refField;
            } catch (Exception e) {
              Logger7.logError("ComposeHierarchyDumper", "Failed to extract CompositionContext from holder", e);
              continue;
            }
            found.add(contextRef);
          }
        }
        contexts = CollectionIterable.of(found);
      } catch (Exception e) {
        Logger7.logError("ComposeHierarchyDumper", "Failed to get composition contexts", e);
        contexts = EmptySequence.INSTANCE;
      }
      // Each context is mapped, then flat-mapped through FeedActionLambda. FeedActionLambda
      // receives the current tag path, walker, group, cache and mapper, and turns each context
      // into dump nodes.
      ItemStream contextNodes = SequenceUtils.map(new SwitchLambda4(21), contexts);
      FlatMappedSequence displays = SequenceFlatten.flatMap(
          new FeedActionLambda(6, list2, inspectorWalker, tree, composeAnalyzer, layoutNodeMapper), contextNodes);
      Collection childGroups = tree.data;
      AbstractCollection viewNodesAsDumpNodes = CollectionUtils4.newArrayList();
      // Slot data entries that are InteropNode with a ComposeSubView holding a non-null view
      // become ViewNode leaves.
      for (Object obj2 : childGroups) {
        if (obj2 instanceof InteropNode) {
          InteropNode node = (InteropNode) obj2;
          ComposeSubView v = ((LayoutNode) node).A0H;
          if (v != null) {
            View androidView = v.view;
            if (androidView != null) {
              ViewNode viewNode = new ViewNode();
              viewNode.view = androidView;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              viewNodesAsDumpNodes.add(viewNode);
            }
          }
        }
      }
      // View leaves come first, followed by the context-derived nodes. Every branch below reuses
      // this combined sequence.
      ItemStream composeWithViewsSeq = SequenceUtils.concatCollection(viewNodesAsDumpNodes, displays);
      NodeSequence replacement;
      // Each special case that produces a replacement breaks out of this block. Falling through
      // reaches the generic handling further down.
      resolved: {
        if ("SubcomposeLayout".equals(tree.name)) {
          CollectionIterable children = ListsUtilsKt.asSequence(tree.children);
          // Child groups of a SubcomposeLayout are built eagerly through FeedVvpPreviewTask.
          // FeedVvpPreviewTask receives obj, the tag path and the current depth, and the results
          // are followed by this group's own view and context nodes.
          ItemStream seqCapture = SequenceUtils.concat(
              SequenceUtils.map(new FeedVvpPreviewTask(composeAnalyzer, tree, layoutNodeMapper, inspectorWalker, obj, list2, i, 2), children),
              composeWithViewsSeq);
          ArrayList seqCapture2 = CollectionUtils4.newArrayList();
          ArrayList seqCapture3 = CollectionUtils4.newArrayList();
          // Split into subcomposed nodes and regular children
          for (Iterator it = seqCapture.iterator(); it.hasNext(); ) {
            Object instance = it.next();
            // The instanceof filters that follow keep only SubcomposeNode entries in sublist and
            // only DumpNode entries in list3.
            PartitionUtils.addToPartition(instance, seqCapture2, seqCapture3, instance instanceof SubcomposeNode ? 1 : 0);
          }
          ArrayList sublist = CollectionUtils4.newArrayList();
          for (Object obj3 : seqCapture2) {
            if (obj3 instanceof SubcomposeNode) {
              sublist.add(obj3);
            }
          }
          ArrayList list3 = CollectionUtils4.newArrayList();
          for (Object obj3 : seqCapture3) {
            if (obj3 instanceof DumpNode) {
              list3.add(obj3);
            }
          }
          // With no subcomposed output, lazy subcompositions are tried, but only below depth 3.
          // This caps how deep nested subcompositions are expanded.
          if (sublist.isEmpty()) {
            if (i < 3) {
              Object collection = ListsUtilsKt.singleOrNull(list3);
              ComposeNodeWithChildren regular;
              // A single childless regular node receives the merged lazy results as its children,
              // and the lazy trees start with an empty tag path. In any other shape, the lazy
              // trees are built with the current path and replace the output outright.
              if (collection instanceof ComposeNodeWithChildren
                  && !(regular = (ComposeNodeWithChildren) collection).children.iterator().hasNext()) {
                List lazyViews = composeHierarchyDumper.getLazySubcompositions(composeAnalyzer, tree, inspectorWalker,
                    layoutNodeMapper, NoItems.INSTANCE, i);
                // Null means no lazy data was found, so control falls through to the generic
                // handling.
                if (lazyViews != null) {
                  CollectionIterable merged = mergeSortedNodes(lazyViews);
                  ComposeNodeWithChildren updated = withChildren(regular, regular.position, merged);
                  replacement = new SingleSequence(updated, 2);
                  break resolved;
                }
              } else {
                List lazyViews = composeHierarchyDumper.getLazySubcompositions(composeAnalyzer, tree, inspectorWalker,
                    layoutNodeMapper, list2, i);
                if (lazyViews != null) {
                  replacement = ValueHelpers.flatten(CollectionIterable.of(lazyViews));
                  break resolved;
                }
              }
            }
          } else if (list3.size() == 1) {
            DumpNode collection = (DumpNode) ListsUtilsKt.singleOrNull(list3);
            // singleOrNull on a one-element list returns null only when that element is null, and
            // that case is just logged.
            if (collection == null) {
              Logger7.logWarning("ComposeHierarchyDumper", "Failed to get single regular child from SubcomposeLayout");
            } else if (collection instanceof ComposeNodeWithChildren) {
              ComposeNodeWithChildren regular = (ComposeNodeWithChildren) collection;
              if (!regular.children.iterator().hasNext()) {
                ArrayList allContent = ListFactory2.withCapacityOf(sublist);
                Iterator it2 = sublist.iterator();
                while (it2.hasNext()) {
                  allContent.add(((SubcomposeNode) it2.next()).children);
                }
                CollectionIterable merged = mergeSortedNodes(allContent);
                ComposeNodeWithChildren updated = withChildren(regular, regular.position, merged);
                replacement = new SingleSequence(updated, 2);
                break resolved;
              }
            }
          }
        }
        Object container;
        // The generic path covers groups that are named, are NodeGroups, sit at depth 3 or more,
        // hold no subcompose state, or hold the same state passed in as obj. Only an unnamed
        // non-node group holding a new state reaches the expansion after this block.
        if (tree.name != null || tree instanceof NodeGroup || i >= 3 || (container = findSubcomposeLayoutState(tree)) == null
            || container == obj) {
          // An AndroidView call group with at least one embedded view and exactly one regular
          // ComposeNodeWithChildren child becomes that child, with the views placed before its
          // existing children.
          if ("AndroidView".equals(tree.name) && tree instanceof CallGroup) {
            CollectionIterable groups = ListsUtilsKt.asSequence(tree.children);
            ItemStream seqCapture = SequenceUtils.concat(
                SequenceUtils.map(new AndroidViewChildMapper(16, inspectorWalker, list2, composeAnalyzer, layoutNodeMapper), groups),
                composeWithViewsSeq);
            ArrayList seqCapture2 = CollectionUtils4.newArrayList();
            ArrayList seqCapture3 = CollectionUtils4.newArrayList();
            // Split into embedded Android views and regular children
            for (Iterator it = seqCapture.iterator(); it.hasNext(); ) {
              Object instance = it.next();
              PartitionUtils.addToPartition(instance, seqCapture2, seqCapture3, instance instanceof ViewNode ? 1 : 0);
            }
            ArrayList list3 = CollectionUtils4.newArrayList();
            for (Object obj3 : seqCapture2) {
              if (obj3 instanceof ViewNode) {
                list3.add(obj3);
              }
            }
            ArrayList list4 = CollectionUtils4.newArrayList();
            for (Object obj4 : seqCapture3) {
              if (obj4 instanceof DumpNode) {
                list4.add(obj4);
              }
            }
            // For example, one ViewNode plus one layout node with two children gives that layout
            // node with children [view, child1, child2].
            if (!list3.isEmpty() && list4.size() == 1) {
              DumpNode collection = (DumpNode) ListsUtilsKt.singleOrNull(list4);
              if (collection == null) {
                Logger7.logWarning("ComposeHierarchyDumper", "Failed to get single regular child from AndroidView");
              } else if (collection instanceof ComposeNodeWithChildren) {
                ComposeNodeWithChildren regular = (ComposeNodeWithChildren) collection;
                ItemStream combined = SequenceUtils.concatCollection(list3, regular.children);
                ComposeNodeWithChildren updated = withChildren(regular, regular.position, combined);
                replacement = new SingleSequence(updated, 2);
                break resolved;
              }
            }
          }
          // Groups that are not NodeGroups emit nothing themselves. Their children are pushed as
          // work, so the walk continues iteratively.
          if (!(tree instanceof NodeGroup)) {
            List collectionForWorkItem = SequenceUtils.toList(composeWithViewsSeq);
            ChildrenWorkItem childrenItem = new ChildrenWorkItem();
            childrenItem.nodes = collectionForWorkItem;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            workStack.addLast(childrenItem);
            // Pushed in reverse so the first child is popped and processed first.
            for (Group group3 : (List<Group>) ListsUtilsKt.reversed(tree.children)) {
              GroupWorkItem childItem = new GroupWorkItem();
              childItem.group = group3;
              childItem.position = list2;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              workStack.addLast(childItem);
            }
            continue;
          }
          // A NodeGroup becomes one ComposeNodeWithChildren. Its children are the mapped node
          // children followed by this group's view and context nodes.
          NodeGroup node3 = (NodeGroup) tree;
          CollectionIterable nodeChildren = ListsUtilsKt.asSequence(node3.children);
          ItemStream composeNodesSeq = SequenceUtils.map(
              new NodeChildMapper(i, 29, layoutNodeMapper, inspectorWalker, composeAnalyzer), nodeChildren);
          Object nodeObj = node3.node;
          boolean isLayoutNode = nodeObj instanceof LayoutNodeInterface;
          LayoutNodeInterface layoutNode = null;
          // Semantics are looked up with null when the group's node is not a LayoutNodeInterface.
          SemanticsPair pg = layoutNodeMapper.semanticsFor(isLayoutNode ? (LayoutNodeInterface) nodeObj : null);
          Object nyConst = node3.identity;
          java.util.Map identityMap;
          // Parameters come from the inspector walker, keyed by the group's identity. A missing
          // identity or lookup result falls back to an empty map.
          if (nyConst == null || (identityMap = ObjectHelpers2.lookup(nyConst, inspectorWalker.parametersByIdentity)) == null) {
            identityMap = NoEntries.INSTANCE;
          }
          NodeProperties props = collectNodeProperties(pg, identityMap);
          Bounds6 box = node3.box;
          ItemStream displays2 = SequenceUtils.concat(composeNodesSeq, composeWithViewsSeq);
          Object nodeObj2 = node3.node;
          if (nodeObj2 instanceof LayoutNodeInterface) {
            layoutNode = (LayoutNodeInterface) nodeObj2;
          }
          ComposeNodeWithChildren composite = new ComposeNodeWithChildren();
          composite.position = list2;
          composite.bounds = box;
          composite.children = displays2;
          composite.semantics = pg;
          composite.properties = props;
          composite.layoutNode = layoutNode;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          // Added straight to the result; its children stay a sequence inside the node and are not
          // walked by this stack.
          childComposables.add(composite);
          continue;
        }
        // An unnamed group holding a fresh subcompose state. Its children are built through
        // AlgoFeedBuilder, which receives that state so nested calls treat it as already expanded.
        CollectionIterable seqChildren = ListsUtilsKt.asSequence(tree.children);
        List allChildren = SequenceUtils.toList(SequenceUtils.concat(
            SequenceUtils.map(new AlgoFeedBuilder(composeAnalyzer, inspectorWalker, list2, layoutNodeMapper, container, i, 4), seqChildren),
            composeWithViewsSeq));
        ArrayList regularChildren = CollectionUtils4.newArrayList();
        // Subcompose nodes are dropped here; only regular nodes and views remain candidates.
        for (Object node2 : allChildren) {
          if (!(node2 instanceof SubcomposeNode)) {
            regularChildren.add(node2);
          }
        }
        Object collection = ListsUtilsKt.singleOrNull(regularChildren);
        ComposeNodeWithChildren regular;
        List lazyViews;
        // Same lazy merge as the SubcomposeLayout case: one childless regular node gets the merged
        // lazy trees as children. Otherwise every built child is emitted as is.
        if (collection instanceof ComposeNodeWithChildren
            && !(regular = (ComposeNodeWithChildren) collection).children.iterator().hasNext()
            && (lazyViews = composeHierarchyDumper.getLazySubcompositions(composeAnalyzer, tree, inspectorWalker,
                layoutNodeMapper, NoItems.INSTANCE, i)) != null) {
          CollectionIterable merged = mergeSortedNodes(lazyViews);
          ComposeNodeWithChildren updated = withChildren(regular, regular.position, merged);
          replacement = new SingleSequence(updated, 2);
        } else {
          replacement = CollectionIterable.of(allChildren);
        }
      }
      // Every replacement from the labeled block ends up here, appended in pop order.
      MutableCollectionUtilsKt.addAllSequence(childComposables, replacement);
    }
    return CollectionIterable.of(childComposables);
  }

  /**
   * Each input sequence is turned into a list. The lists are then sorted as whole units with a
   * comparator built on positionComparator and concatenated. Nodes inside one list keep their
   * relative order.
   */
  public static final CollectionIterable mergeSortedNodes(List lists) {
    AbstractCollection sortedLists = ListFactory2.withCapacityOf(lists);
    for (NodeSequence list : (List<NodeSequence>) lists) {
      sortedLists.add(SequenceUtils.toList(list));
    }
    Comparator comparator = positionComparator;
    OdH byPosition = new OdH(17, comparator);
    return ListsUtilsKt.asSequence(Flattening.flatten(ListsUtilsKt.sortedWith(sortedLists, new OdH(14, byPosition))));
  }

  /**
   * Copies layoutNode, bounds, semantics and properties from the given node, and replaces only the
   * tag path and children. Callers pass the node's own position to keep its path.
   */
  public static ComposeNodeWithChildren withChildren(ComposeNodeWithChildren composeNodeWithChildren, List list,
                                                     NodeSequence children) {
    Bounds6 bounds = composeNodeWithChildren.bounds;
    SemanticsPair semantics = composeNodeWithChildren.semantics;
    NodeProperties properties = composeNodeWithChildren.properties;
    return ComposeNodeWithChildren.create(composeNodeWithChildren.layoutNode, bounds, semantics, properties, list, children);
  }

  /**
   * Rebuilds container nodes with an empty tag path and children flat-mapped through the dumper.
   * The copied SubcomposeNode also gets an empty name. ViewNode values are returned unchanged; any
   * other subtype throws.
   */
  public static final DumpNode mapNodeChildren(DumpNode node, ComposeHierarchyDumper composeHierarchyDumper) {
    if (node instanceof ComposeNodeWithChildren) {
      ComposeNodeWithChildren composite = (ComposeNodeWithChildren) node;
      NoItems empty = NoItems.INSTANCE;
      NodeSequence children = composite.children;
      node = withChildren(composite, empty, SequenceFlatten.flatMap(new MemberRefDispatcher(composeHierarchyDumper, 19), children));
    } else {
      if (node instanceof SubcomposeNode) {
        SubcomposeNode subcompose = (SubcomposeNode) node;
        NoItems empty = NoItems.INSTANCE;
        NodeSequence children = subcompose.children;
        FlatMappedSequence mapped = SequenceFlatten.flatMap(new MemberRefDispatcher(composeHierarchyDumper, 20), children);
        Bounds6 bounds = subcompose.bounds;
        SubcomposeNode copy = new SubcomposeNode();
        copy.name = "";
        copy.position = empty;
        copy.bounds = bounds;
        copy.children = mapped;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
      }
      if (!(node instanceof ViewNode)) {
        throw CollectionUtils4.noWhenBranchMatched();
      }
    }
    return node;
  }

  /**
   * modifierBounds come from the coordinates of the node's first modifier. bounds always come from
   * the node's own A0f.A07 coordinator.
   */
  public static final TaggingSlots getLayoutBounds(LayoutNodeInterface node) {
    AttachableView nodeCoordinator;
    found: {
      try {
        ModifierHolder first = (ModifierHolder) ListsUtilsKt.firstOrNull(node.getModifierInfo());
        if (first != null) {
          nodeCoordinator = first.coordinates;
          if (nodeCoordinator != null) {
            break found;
          }
        }
      } catch (Exception e) {
        // A failure reading modifiers is logged, and the node's own coordinator is used instead.
        Logger7.logException("ComposeHierarchyDumper", "Error reading Compose modifiers", e);
      }
      // Reached when there is no modifier info, when the first entry has null coordinates, or
      // after an exception. Both bounds then come from the same coordinator, so they normally
      // match, and toRelativeBoundsJson returns null for them.
      nodeCoordinator = ((LayoutNode) node).A0f.A07;
    }
    Bounds6 modifier = getNodeBounds(nodeCoordinator, node);
    Bounds6 bounds = getNodeBounds(((LayoutNode) node).A0f.A07, node);
    TaggingSlots s = new TaggingSlots();
    s.modifierBounds = modifier;
    s.bounds = bounds;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return s;
  }

  /**
   * Returns parameters, merged semantics and unmerged semantics, in that order, for
   * NodeProperties. The merged map starts from the extracted merged config and gains text-layout
   * and scroll entries; a null merged node leaves it empty.
   */
  public static final NodeProperties collectNodeProperties(SemanticsPair nodePair, java.util.Map nyText) {
    MediaHolder2 mergedNode = nodePair.merged;
    MediaHolder2 unmergedNode = nodePair.unmerged;
    SemanticsExtractor extractor = new SemanticsExtractor(0);
    java.util.Map mergedProperties;
    if (mergedNode != null) {
      mergedProperties = extractor.extract(mergedNode);
    } else {
      mergedProperties = NoEntries.INSTANCE;
    }
    // A LinkedHashMap copy keeps the extractor's order, with the added entries placed after it.
    AbstractMap expr = new LinkedHashMap<>(mergedProperties);
    if (mergedNode != null) {
      try {
        ArrayList onclick = CollectionUtils4.newArrayList();
        // The text layout action fills the passed list with layout results, and only the first
        // result is read.
        ActionHolder holder = (ActionHolder) SemanticsConfigs.getOrNull(mergedNode.getConfig(), SemanticsKeys.TEXT_LAYOUT_ACTION);
        if (holder != null) {
          Function1 linewise = (Function1) holder.action;
          if (linewise != null) {
            linewise.invoke(onclick);
          }
        }
        TextLayoutValue textLayout = (TextLayoutValue) ListsUtilsKt.firstOrNull(onclick);
        if (textLayout != null) {
          // Width and height are packed into one long
          long packedSize = textLayout.size;
          // The high 32 bits hold the width and the low 32 bits the height. For example,
          // 0x0000012C00000032 gives width 300 and height 50.
          Integer widthPx = (int) (packedSize >> 32);
          expr.put("measuredTextWidth", new NumberValue2(widthPx));
          Integer heightPx = (int) (packedSize & 0xffffffffL);
          expr.put("measuredTextHeight", new NumberValue2(heightPx));
          BooleanValue overflowWidth = new BooleanValue();
          overflowWidth.value = textLayout.didOverflowWidth();
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          expr.put("didOverflowWidth", overflowWidth);
          BooleanValue overflowHeight = new BooleanValue();
          overflowHeight.value = textLayout.didOverflowHeight();
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          expr.put("didOverflowHeight", overflowHeight);
          Integer lineCount = textLayout.multiParagraph.lineCount;
          expr.put("lineCount", new NumberValue2(lineCount));
          TextStyle5 trueTextStyle = textLayout.layoutInput.style;
          // The color is written only when it is specified, as eight lowercase hex digits of ARGB.
          // For example, opaque red 0xFFFF0000 becomes "#ffff0000".
          if (trueTextStyle.getColor() != ColorValue3.UNSPECIFIED) {
            String hexColor = String.format("#%08x",
                Arrays.copyOf(new Object[]{Integer.valueOf(ClampHelper.toArgb(trueTextStyle.getColor()))}, 1));
            expr.put("textColor", new TextValue8(hexColor));
          }
          SpanStyleValue spanStyle = trueTextStyle.spanStyle;
          long fontSize = spanStyle.fontSize;
          TextUnitType[] unitTypes = TextUnits.TYPES;
          if ((fontSize & 0xff00000000L) != 0L) {
            Float textSize = TextUnits.valueOf(fontSize);
            expr.put("textSize", new NumberValue2(textSize));
          }
          FontWeightValue spanStyleWeight = spanStyle.fontWeight;
          if (spanStyleWeight != null) {
            Integer weight = spanStyleWeight.weight;
            expr.put("fontWeight", new NumberValue2(weight));
          }
          FontStyleValue spanStyleFontStyle = spanStyle.fontStyle;
          if (spanStyleFontStyle != null) {
            String fontStyleTxt = FontStyleValue.nameOf(spanStyleFontStyle.value);
            expr.put("fontStyle", new TextValue8(fontStyleTxt));
          }
        }
      } catch (Exception e) {
        // Text properties are optional
      }
      try {
        // Either scroll key being present marks the node scrollable. Nodes without scroll keys get
        // no isScrollable entry at all, rather than false.
        if (SemanticsConfigs.getOrNull(mergedNode.getConfig(), SemanticsKeys.HORIZONTAL_SCROLL_KEY) != null
            || SemanticsConfigs.getOrNull(mergedNode.getConfig(), SemanticsKeys.VERTICAL_SCROLL_KEY) != null) {
          BooleanValue scrollable = new BooleanValue();
          scrollable.value = true;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          expr.put("isScrollable", scrollable);
        }
      } catch (Exception e) {
        // Scroll information is optional
      }
    }
    // Unmerged semantics get no extra entries, only what the extractor returns.
    java.util.Map unmergedProperties = unmergedNode != null ? extractor.extract(unmergedNode) : NoEntries.INSTANCE;
    return new NodeProperties(nyText, expr, unmergedProperties);
  }

  /**
   * Non-empty text becomes six asterisks whatever its length; "Hello" and "Hi" both give "******".
   * Empty text goes through ViewRedactor, and a null result becomes the empty string. Lists are
   * redacted item by item, and other value types are returned unchanged.
   */
  private final ComposeValue redactValue(ComposeValue value) throws IOException {
    if (value instanceof TextValue8) {
      String str = ((TextValue8) value).text;
      String result;
      if (str != null) {
        if (str.length() > 0) {
          result = "******";
        } else {
          result = StringTruncator.truncate(ViewRedactor.redactText(str), Integer.MAX_VALUE);
        }
        if (result == null) {
          result = "";
        }
      } else {
        result = "";
      }
      return new TextValue8(result);
    }
    if (value instanceof ListValue3) {
      List list = ((ListValue3) value).items;
      ArrayList redactedList = ListFactory2.withCapacityOf(list);
      for (ComposeValue item : (List<ComposeValue>) list) {
        redactedList.add(redactValue(item));
      }
      ListValue3 redacted = new ListValue3();
      redacted.items = redactedList;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return redacted;
    }
    return value;
  }

  /**
   * Returns the first slot data entry whose class name contains SubcomposeLayoutState, matched by
   * substring, or null when there is none.
   */
  public static final Object findSubcomposeLayoutState(Group group) {
    for (Object data : group.data) {
      if (data != null && TextChecks.contains(ObjectHelpers.getClassName(data), "SubcomposeLayoutState")) {
        return data;
      }
    }
    return null;
  }

  /**
   * Returns the value of the first field named fieldName, searching from the runtime class upward.
   * It returns null when no class in the chain declares it. The Field is made accessible once and
   * cached under the class and name pair.
   */
  public static final Object readField(Object instance, String fieldName) throws IllegalAccessException {
    java.util.Map cache = fieldCache;
    Class clazz = instance.getClass();
    FieldKey key = CollectionUtils4.pairOf(clazz, fieldName);
    Object field = cache.get(key);
    if (field == null) {
      // Search the class and its superclasses
      Iterator iterator = ClassHierarchy.generate(clazz, new SwitchFunction(87)).iterator();
      search: while (true) {
        if (iterator.hasNext()) {
          Field[] declaredFields = ((Class) iterator.next()).getDeclaredFields();
          int length = declaredFields.length;
          int i = 0;
          while (true) {
            if (i >= length) {
              // No match in this class, so the search moves on to the next class the generator
              // yields.
              continue search;
            }
            Field declaredField = declaredFields[i];
            field = declaredField;
            if (Checks.areEqual(declaredField.getName(), fieldName)) {
              declaredField.setAccessible(true);
              break;
            }
            i++;
          }
        } else {
          // Every class was searched without a match; null is stored and returned as the lookup
          // result.
          field = null;
        }
        cache.put(key, field);
        break;
      }
    }
    Field declaredField = (Field) field;
    if (declaredField != null) {
      return declaredField.get(instance);
    }
    return null;
  }

  /**
   * Only fields declared by the object's own class are checked, not inherited ones. Because
   * getDeclaredFields has no guaranteed order, any one of several matching fields may be returned.
   */
  public static final Field findComposerField(Object composition) {
    for (Field f : getDeclaredFieldsOf(composition)) {
      if (TextChecks.contains(f.getType().getName(), "Composer") || "composer".equals(f.getName())) {
        return f;
      }
    }
    return null;
  }

  /**
   * Strips the text-measure keys, then redacts values whose key is in shouldRedactKeys, keeping
   * the remaining order. For example, {Text: "Hi", measuredTextWidth: 10} with the text keys gives
   * {Text: "******"}.
   */
  public static final LinkedHashMap redactProperties(java.util.Map properties, java.util.Set shouldRedactKeys) throws IOException {
    java.util.Map kept = ImmutableMaps.minusKeys(textMeasureKeys, properties);
    LinkedHashMap redactedMap = MapSizing.linkedMapOf(kept);
    Iterator iterator = CollectionUtils4.entryIterator(kept);
    while (iterator.hasNext()) {
      java.util.Map.Entry e = CollectionUtils4.nextEntry(iterator);
      Object key = e.getKey();
      ComposeValue value = (ComposeValue) e.getValue();
      if (shouldRedactKeys.contains(key)) {
        value = defaultInstance.redactValue(value);
      }
      redactedMap.put(key, value);
    }
    return redactedMap;
  }

  /**
   * Uses reflection to reach the subcompositions held by the group's SubcomposeLayoutState and
   * builds a tree for each one at depth i + 1. Returns null instead of an empty list when nothing
   * is found, so callers can fall through to their default handling.
   */
  private final List getLazySubcompositions(ContextCache composeAnalyzer, Group group, InspectorWalker inspectorWalker,
                                            LayoutNodeMapper layoutNodeMapper, List list, int i) {
    Object compositionMapObj;
    try {
      Object subcomposeState = findSubcomposeLayoutState(group);
      if (subcomposeState == null) {
        return null;
      }
      Class clazz = subcomposeState.getClass();
      Field stateField = null;
      // Only the state object's own class is searched. A field named "state" wins; otherwise the
      // first field whose type name contains LayoutNodeSubcompositionsState is used.
      for (Field f : clazz.getDeclaredFields()) {
        if ("state".equals(f.getName())) {
          stateField = f;
          break;
        }
      }
      if (stateField == null) {
        for (Field f : clazz.getDeclaredFields()) {
          if (TextChecks.contains(f.getType().getName(), "LayoutNodeSubcompositionsState")) {
            stateField = f;
            break;
          }
        }
        if (stateField == null) {
          return null;
        }
      }
      compositionMapObj = ValueHelpers.getFieldValue(subcomposeState, stateField);
      if (compositionMapObj == null) {
        return null;
      }
    } catch (Exception e) {
      Logger7.logError("ComposeHierarchyDumper", "Failed to extract lazy subcompositions", e);
      return null;
    }
    try {
      List stateToNodeState;
      try {
        found: {
          // The two known field names are tried in order. An empty result from one name moves on
          // to the next instead of stopping.
          Iterator iterator = ViewUtils.listOf("nodeToNodeState", "slotIdToNode").iterator();
          while (iterator.hasNext()) {
            String fieldName = CollectionUtils4.nextString(iterator);
            Field stateMap = null;
            for (Field f : getDeclaredFieldsOf(compositionMapObj)) {
              if (Checks.areEqual(f.getName(), fieldName)) {
                stateMap = f;
                break;
              }
            }
            if (stateMap != null) {
              Object mapValue = ValueHelpers.getFieldValue(compositionMapObj, stateMap);
              if (mapValue != null) {
                stateToNodeState = collectCompositions(mapValue);
                if (!stateToNodeState.isEmpty()) {
                  break found;
                }
              }
            }
          }
          // Fall back to any field holding node states
          for (Field field : getDeclaredFieldsOf(compositionMapObj)) {
            Object fieldVal = ValueHelpers.getFieldValue(compositionMapObj, field);
            if (fieldVal != null) {
              stateToNodeState = collectCompositions(fieldVal);
              if (!stateToNodeState.isEmpty()) {
                break found;
              }
            }
          }
          stateToNodeState = null;
        }
      } catch (Exception e) {
        Logger7.logError("ComposeHierarchyDumper", "Failed to find NodeState collection", e);
        stateToNodeState = null;
      }
      if (stateToNodeState == null) {
        return null;
      }
      ArrayList childViews = CollectionUtils4.newArrayList();
      for (Object nodeState : stateToNodeState) {
        IterableSource compositionData;
        try {
          // getDeclaredField throws when the class itself does not declare "composition". That
          // exception is caught below, and the entry is skipped.
          Object compositionObj = ValueHelpers.getFieldValue(nodeState, nodeState.getClass().getDeclaredField("composition"));
          if (compositionObj == null) {
            compositionData = null;
          } else {
            // With no composer field on the object, the first field whose type name contains
            // Composition, other than "composition", is unwrapped. The scan stops at that field
            // even when its value is null.
            if (findComposerField(compositionObj) == null) {
              // Unwrap a wrapper that holds the real composition
              for (Field field : getDeclaredFieldsOf(compositionObj)) {
                if (TextChecks.contains(field.getType().getName(), "Composition")
                    && !ValueHelpers.fieldNameEquals("composition", field)) {
                  Object innerComposition = ValueHelpers.getFieldValue(compositionObj, field);
                  if (innerComposition != null) {
                    compositionObj = innerComposition;
                  }
                  break;
                }
              }
            }
            Field composerField = findComposerField(compositionObj);
            Object composerValue;
            // A ComposerHolder supplies the composition data. Failing that, the composition object
            // is used directly when it is an IterableSource.
            if (composerField != null
                && (composerValue = ValueHelpers.getFieldValue(compositionObj, composerField)) instanceof ComposerHolder) {
              compositionData = ((ComposerHolder) composerValue).getCompositionData();
            } else if (compositionObj instanceof IterableSource) {
              compositionData = (IterableSource) compositionObj;
            } else {
              compositionData = null;
            }
          }
        } catch (Exception e) {
          Logger7.logError("ComposeHierarchyDumper", "Failed to extract CompositionData from NodeState", e);
          compositionData = null;
        }
        if (compositionData != null) {
          childViews.add(compositionData);
        }
      }
      ArrayList nodes = ListFactory2.withCapacityOf(childViews);
      for (IterableSource cd : (ArrayList<IterableSource>) childViews) {
        ComposeHierarchyDumper dumper = defaultInstance;
        // Depth grows by one per nesting, which feeds the limit of 3 in buildNodeTree. obj is null
        // because no state has been expanded yet inside the new tree.
        nodes.add(buildNodeTree(composeAnalyzer, SlotTreeKt.asTree(cd), inspectorWalker, layoutNodeMapper, dumper, null, list, i + 1));
      }
      if (!nodes.isEmpty()) {
        return nodes;
      }
      return null;
    } catch (Exception e) {
      Logger7.logError("ComposeHierarchyDumper", "Failed to extract lazy subcompositions", e);
      return null;
    }
  }

  /**
   * Collects the elements of a Map (its values), a ScatterMap-like object (its "values" array) or
   * an Iterable. Only elements whose own class declares a field named "composition" are kept. Any
   * other input gives an empty list.
   */
  private final List collectCompositions(Object obj) {
    List result;
    ArrayList compNodes;
    if (obj instanceof java.util.Map) {
      List values = ListsUtilsKt.toList(((java.util.Map) obj).values());
      compNodes = CollectionUtils4.newArrayList();
      result = compNodes;
      for (Object node : values) {
        for (Field f : getDeclaredFieldsOf(node)) {
          if (ValueHelpers.fieldNameEquals("composition", f)) {
            compNodes.add(node);
            break;
          }
        }
      }
    } else {
      Class clazz = obj.getClass();
      // The class-name test runs before the Iterable check, so a ScatterMap class that is also
      // Iterable takes the array path.
      if (TextChecks.contains(clazz.getName(), "ScatterMap")) {
        try {
          Field arrayField = null;
          for (Field f : clazz.getDeclaredFields()) {
            if (f.getType().isArray() && ValueHelpers.fieldNameEquals("values", f)) {
              arrayField = f;
              break;
            }
          }
          if (arrayField == null) {
            // Only the direct superclass is tried, not the whole hierarchy.
            Class superclass = clazz.getSuperclass();
            if (superclass != null) {
              Field[] superFields = superclass.getDeclaredFields();
              if (superFields != null) {
                for (Field f : superFields) {
                  if (f.getType().isArray() && ValueHelpers.fieldNameEquals("values", f)) {
                    arrayField = f;
                    break;
                  }
                }
              }
            }
            if (arrayField == null) {
              return NoItems.INSTANCE;
            }
          }
          Object internActualObj = ValueHelpers.getFieldValue(obj, arrayField);
          Object[] arrayObj = null;
          if (internActualObj instanceof Object[]) {
            arrayObj = (Object[]) internActualObj;
          }
          if (arrayObj == null) {
            return NoItems.INSTANCE;
          }
          List potentialNodes = SessionProvider5.asList(arrayObj);
          compNodes = CollectionUtils4.newArrayList();
          result = compNodes;
          for (Object potentialNode : potentialNodes) {
            for (Field f : getDeclaredFieldsOf(potentialNode)) {
              if (ValueHelpers.fieldNameEquals("composition", f)) {
                compNodes.add(potentialNode);
                break;
              }
            }
          }
          return result;
        } catch (Exception e) {
          Logger7.logError("ComposeHierarchyDumper", "Failed to extract from ScatterMap", e);
          return NoItems.INSTANCE;
        }
      }
      if (obj instanceof Iterable) {
        Iterable iterable = (Iterable) obj;
        List rawList = CollectionUtils4.newArrayList();
        ListsUtilsKt.toCollection(iterable, rawList);
        compNodes = CollectionUtils4.newArrayList();
        result = compNodes;
        for (Object item : rawList) {
          for (Field f : getDeclaredFieldsOf(item)) {
            if (ValueHelpers.fieldNameEquals("composition", f)) {
              compNodes.add(item);
              break;
            }
          }
        }
      } else {
        result = NoItems.INSTANCE;
      }
    }
    return result;
  }

  /**
   * Returns null when bounds are null or equal to the modifier bounds. Otherwise x and y are
   * offset by the first two entries of the array, and w and h come from the bounds extents. For
   * example, offsets {10, 20} and bounds (5, 5, 105, 55) give x 15, y 25, w 100, h 50.
   */
  public static final JSONObject toRelativeBoundsJson(TaggingSlots taggingSlots, int[] iArr) {
    try {
      Bounds6 bounds = taggingSlots.bounds;
      boolean sameAsModifier = Checks.areEqual(bounds, taggingSlots.modifierBounds);
      JSONObject branches = null;
      if (!sameAsModifier && bounds != null) {
        JSONObject json = Factories.newJsonObject();
        int offsetX = iArr[0];
        int left = bounds.left;
        JSONObject withX = json.put("x", offsetX + left);
        int offsetY = iArr[1];
        int top = bounds.top;
        branches = withX.put("y", offsetY + top).put("w", bounds.right - left).put("h", bounds.bottom - top);
      }
      return branches;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Builds a node's JSON from its location, test tags and properties. Test tags are written only
   * when addSemantics is true, and blank tags are skipped. The same tags appear again under
   * "semantics" with a "testTag: " prefix.
   */
  public static final JSONObject toNodeJson(RedactionConfig context, NodeProperties nyText, String debugLabel,
                                            List testTags, boolean isTaggedNode, boolean addSemantics) {
    try {
      JSONObject clinicTechniques = Factories.newJsonObject();
      if (debugLabel != null) {
        clinicTechniques.put("location", debugLabel);
      }
      ArrayList newTags = CollectionUtils4.newArrayList();
      for (Object o : testTags) {
        String tag2 = (String) o;
        if (addSemantics && !TextChecks.isBlank(tag2)) {
          newTags.add(o);
        }
      }
      if (!newTags.isEmpty()) {
        JSONArray tagArray = ObjectHelpers2.newJsonArray();
        Iterator iterator = newTags.iterator();
        while (iterator.hasNext()) {
          tagArray = tagArray.put(iterator.next());
        }
        clinicTechniques.put("testTags", tagArray);
      }
      ArrayList testTags2 = CollectionUtils4.newArrayList();
      for (Object o : testTags) {
        String o2 = (String) o;
        if (addSemantics && !TextChecks.isBlank(o2)) {
          testTags2.add(o);
        }
      }
      if (!testTags2.isEmpty()) {
        JSONArray testTagsArray = ObjectHelpers2.newJsonArray();
        Iterator iterator2 = testTags2.iterator();
        while (iterator2.hasNext()) {
          testTagsArray = testTagsArray.put(StringConcat.concat("testTag: ", CollectionUtils4.nextString(iterator2)));
        }
        clinicTechniques.put("semantics", testTagsArray);
      }
      if (nyText != null) {
        redaction: {
          java.util.Set redactKeys;
          // Choosing the redaction set: tagged nodes, or filterProperties together with
          // redactText, use text plus description. redactText alone uses only the text keys, and
          // with redactText off nothing is redacted.
          if (!isTaggedNode && (!context.filterProperties || !context.redactText)) {
            if (!context.redactText) {
              break redaction;
            }
            redactKeys = textSemanticsKeys;
          } else {
            redactKeys = textAndDescriptionKeys;
          }
          NoEntries empty = NoEntries.INSTANCE;
          LinkedHashMap nyRedacted = redactProperties(nyText.mergedSemantics, redactKeys);
          LinkedHashMap nyRedactedUnmerged = redactProperties(nyText.unmergedSemantics, redactKeys);
          // Redaction replaces parameters with an empty map. Parameters therefore reach the JSON
          // only when neither redaction nor filtering runs.
          nyText = new NodeProperties(empty, nyRedacted, nyRedactedUnmerged);
        }
        // Filtering keeps only the entries shouldKeepProperty accepts in both semantics maps, and
        // it also empties parameters.
        if (context.filterProperties) {
          NoEntries empty = NoEntries.INSTANCE;
          java.util.Map merged = nyText.mergedSemantics;
          LinkedHashMap keptMerged = CollectionUtils4.newLinkedHashMap();
          Iterator iterator = CollectionUtils4.entryIterator(merged);
          while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            if (shouldKeepProperty(context, entry)) {
              EntryOps.putEntry(keptMerged, entry);
            }
          }
          java.util.Map unmerged = nyText.unmergedSemantics;
          LinkedHashMap keptUnmerged = CollectionUtils4.newLinkedHashMap();
          Iterator iterator1 = CollectionUtils4.entryIterator(unmerged);
          while (iterator1.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator1);
            if (shouldKeepProperty(context, entry)) {
              EntryOps.putEntry(keptUnmerged, entry);
            }
          }
          nyText = new NodeProperties(empty, keptMerged, keptUnmerged);
        }
        JSONObject composeJson = Factories.newJsonObject();
        java.util.Map parameters = nyText.parameters;
        if (!parameters.isEmpty()) {
          composeJson.put("parameters", ComposeValueSerializer.toJson(parameters));
        }
        java.util.Map mergedSemantics = nyText.mergedSemantics;
        if (!mergedSemantics.isEmpty()) {
          composeJson.put("mergedSemantics", ComposeValueSerializer.toJson(mergedSemantics));
        }
        java.util.Map unmergedSemantics = nyText.unmergedSemantics;
        if (!unmergedSemantics.isEmpty()) {
          composeJson.put("unmergedSemantics", ComposeValueSerializer.toJson(unmergedSemantics));
        }
        // Each key of the inner object is copied onto the outer one, so empty sections add no
        // keys.
        Iterator keys = ModelMapper.keysOf(composeJson);
        while (keys.hasNext()) {
          String key = CollectionUtils4.nextString(keys);
          clinicTechniques.put(key, composeJson.get(key));
        }
      }
      return clinicTechniques;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Builds a leaf entry with the given position and size, visible set to 1 and framework set to
   * compose. The label is made of "<", the class, an optional " testTag=" part and the x, y, w and
   * h values, closed with ">".
   */
  public static final JSONObject createLeafJson(Boolean marked, String str, String str2, int i, int i2, int i3, int i4) {
    try {
      JSONObject branches = Factories.newJsonObject();
      branches.put("x", i);
      branches.put("y", i2);
      branches.put("w", i3);
      branches.put("h", i4);
      branches.put("visible", 1);
      branches.put("class", str);
      String tagPart = str2 != null && !TextChecks.isBlank(str2) ? StringConcat.concat(" testTag=", str2) : "";
      branches.put("label",
          CollectionUtils4.appendAndBuild(">",
              CollectionUtils4.builderOf("<", str).append(tagPart).append(" x=").append(i).append(" y=").append(i2)
                  .append(" w=").append(i3).append(" h=").append(i4)));
      branches.put("framework", "compose");
      // The extra flag is written only when marked equals true.
      if (CollectionUtils4.isEqual(marked, true)) {
        branches.put(StringTable.get(687), true);
      }
      if (str2 != null && !TextChecks.isBlank(str2)) {
        branches.put("testTags", ObjectHelpers2.newJsonArray().put(str2));
      }
      return branches;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Entries whose key is in the ignored or text sets are always kept, and so is ContentDescription
   * when includeContentDescription is set. Other entries are kept only for boolean, number, empty
   * or raw values, or for text starting with the null-label AccessibilityAction prefix. For
   * example, a Selected boolean stays, while a StateDescription text "On" is dropped.
   */
  public static final boolean shouldKeepProperty(RedactionConfig context, java.util.Map.Entry entry) {
    if (!ignoredSemanticsKeys.contains(entry.getKey()) && !textSemanticsKeys.contains(entry.getKey())
        && (!Checks.areEqual(entry.getKey(), "ContentDescription") || !context.includeContentDescription)) {
      ComposeValue value = (ComposeValue) entry.getValue();
      if (!(value instanceof BooleanValue) && !(value instanceof NumberValue2) && !(value instanceof EmptyComposeValue)
          && !(value instanceof RawComposeValue)
          && (!(value instanceof TextValue8)
              || !ViewUtils.startsWithAt(((TextValue8) value).text, 0, "AccessibilityAction(label=null,"))) {
        return false;
      }
    }
    return true;
  }

  /**
   * True only for a non-empty path where every ParsedTag has fromLibrary set; an empty path gives
   * false. Every element must be a ParsedTag, or the cast fails.
   */
  public static final boolean hasOnlyUnmergedItems(List list) {
    if (list.isEmpty()) {
      return false;
    }
    for (Object tag : list) {
      if (!((ParsedTag) tag).fromLibrary) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns only the fields declared by the runtime class, not inherited ones.
   */
  public static Field[] getDeclaredFieldsOf(Object instance) {
    return instance.getClass().getDeclaredFields();
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is thrown as is. The RuntimeException
    // return type lets callers write throw sneakyThrow(e) where the compiler needs a throw
    // statement.
    throw (T) thrown;
  }
}
