/*
 * An element with final fields that describes one feed item and can either create a FeedNode or
 * refresh an existing one. createNode copies its fields onto a new node, decides whether the node
 * has a header, and builds a Renderer from keys derived from the item and query. updateNode
 * recomputes the same keys from the node's stored header flag and query and passes them to the
 * existing renderer. equals and hashCode are built over the same six fields.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class NodeElementImpl extends NodeElement {
  public final ListItem9 item;

  public final int index;

  public final Integer pageNumber;

  public final UserSession userSession;

  /**
   * Filled from the constructor's sessionId argument. It forms the first part of both render keys.
   */
  public final String query;

  /**
   * A header is possible only when this is above 1. Null disables the header.
   */
  public final Integer pageCount;

  @NeverInline
  public NodeElementImpl(
      ListItem9 listItem,
      UserSession userSession,
      Integer pageNumber,
      Integer pageCount,
      String sessionId,
      int i)
  {
    this.item = listItem;
    this.index = i;
    this.pageNumber = pageNumber;
    this.userSession = userSession;
    this.query = sessionId;
    this.pageCount = pageCount;
  }

  @Override
  public Node2 createNode() {
    ListItem9 listItem = item;
    int i = index;
    Integer pageNumber = this.pageNumber;
    UserSession userSession = this.userSession;
    String sessionId = query;
    Integer pageCount = this.pageCount;
    Preconditions.requireNonNull(listItem);
    // pageNumber, userSession and the query go through requireArgs, but pageCount may be null.
    CollectionUtils4.requireArgs(pageNumber, userSession, sessionId);
    FeedNode node =
        new FeedNode();
    node.item = listItem;
    node.index = i;
    node.session = userSession;
    node.query = sessionId;
    node.pageCount = pageCount;
    // node.callback stores this callback, so updateNode can pass the same instance to the renderer
    // later.
    FeedCallback callback = new FeedCallback(node, 1);
    node.callback = callback;
    CarouselHeader header = listItem.getConfig();
    boolean isAutoClip = header.enabled;
    LambdaAction lambdaAction = new LambdaAction(node, 18);
    boolean hasHeader;
    // A header needs an enabled item config, pageCount above 1, and a true result from the lambda.
    // For example, pageCount 1 gives no header without calling the lambda.
    if (isAutoClip && pageCount != null && pageCount.intValue() > 1) {
      boolean invoked = CollectionUtils4.asBoolean(lambdaAction.invoke());
      hasHeader = invoked;
    } else {
      hasHeader = false;
    }
    node.hasHeader = hasHeader;
    String modelKey = KeyBuilder.build(node.item, sessionId, hasHeader);
    ListItem9 currentItem = node.item;
    Preconditions.checkIndex(currentItem, 0);
    // Built from the query, the item key and the fixed parts '_' and '_vpv'. The key is null when
    // there is no header.
    String headerKey = hasHeader
        ? StringUtils.join(sessionId, "_", currentItem.getKey(), "_vpv")
        : null;
    Integer defaultFlag = Constants2.defaultFlag;
    Options options = new Options(
        true);
    Params params =
        new Params(
            options,
            null,
            null,
            null,
            defaultFlag,
            node.pageCount,
            3436,
            true,
            false,
            false,
            true,
            false,
            false,
            node.hasHeader);
    Renderer renderer =
        new Renderer(
            callback,
            params,
            pageNumber,
            modelKey,
            headerKey);
    // The renderer is attached to the node and also kept in node.renderer, which updateNode reads.
    node.attach(renderer);
    node.renderer = renderer;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return node;
  }

  @Override
  public void updateNode(Node2 node) {
    FeedNode feedNode = (FeedNode) node;
    Preconditions.checkIndex(feedNode, 0);
    ListItem9 listItem = item;
    int i = index;
    Integer pageNumber = this.pageNumber;
    Preconditions.checkIndex(listItem, 0);
    Preconditions.requireNonNullArg(pageNumber);
    feedNode.item = listItem;
    feedNode.index = i;
    Renderer renderer = feedNode.renderer;
    // The header flag and query are read from the node, not from this element, so an update never
    // changes whether a header exists.
    boolean hasHeader = feedNode.hasHeader;
    String query = feedNode.query;
    String modelKey = KeyBuilder.build(listItem, query, hasHeader);
    Preconditions.requireNonNullArg(query);
    String headerKey = hasHeader
        ? StringUtils.join(query, "_", listItem.getKey(), "_vpv")
        : null;
    // Only the callback, page number and the two keys are passed. The Params built in createNode
    // are not passed again.
    renderer.update(
        feedNode.callback,
        pageNumber,
        modelKey,
        headerKey,
        false);
  }

  public boolean equals(Object other)
  {
    if (this != other) {
      if (!(other instanceof NodeElementImpl)) {
        return false;
      } else {
        NodeElementImpl impl = (NodeElementImpl) other;
        // Compares the same six fields that hashCode mixes.
        if (!Preconditions.areEqual(item, impl.item) ||
            index != impl.index ||
            pageNumber != impl.pageNumber ||
            !Preconditions.areEqual(userSession, impl.userSession) ||
            !Preconditions.areEqual(query, impl.query) ||
            !Preconditions.areEqual(pageCount, impl.pageCount)) {
          return false;
        } else {
          return true;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Example: an item hash of 5 and index 2 give 31 * 7 = 217, before pageNumber's hash is added
    // and the sum is multiplied by 31.
    int result = CollectionUtils4.hashOf(item);
    result = 31 * (result + index);
    result = 31 * (HashHelper.hashNullable(pageNumber) + result);
    result = CollectionUtils4.combine(userSession, result);
    result = HashUtils3.combineString(query, result);
    return HashUtils3.hashInteger(pageCount) + result;
  }
}
