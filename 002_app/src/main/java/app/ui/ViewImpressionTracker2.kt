/*
 * Walks the view tree under a subscription's root view breadth-first and registers impression
 * events in ImpressionRegistry for visible views, Litho mount items, text spans, compound
 * drawables, carousels, CTA buffers and videos. For each view, trackViewTree takes a TrackingNode
 * from the view's tags or inherits the parent's, records tagged nodes in the tag's
 * TrackingSession, and stamps carousel positions onto the tag's pending events. It then queues
 * visible children, handles a ComponentHost's mount items, and registers the view's span events
 * and at most one main event. Each event is registered under a string key built by viewKey or
 * derived from it. Keys already marked with markTracked for a tag are skipped on later walks. A
 * root view must be put into the views map under the subscription's key before trackViewTree can
 * find anything.
 */
package app.ui

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewAnimator
import com.facebook.keyframes.renderer.KeyframesStaticDrawable
import com.facebook.litho.ComponentHost
import com.facebook.litho.TextContent
import com.facebook.rendercore.text.RCTextView
import com.google.common.collect.ImmutableList
import com.dalnera.barcelona.R
import com.dalnera.common.ui.base.IgLinearLayout
import com.dalnera.common.ui.base.IgSimpleImageView
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager
import com.dalnera.model.reels.ReelItem
import com.dalnera.ui.simplevideolayout.SimpleVideoLayout
import com.dalnera.ui.widget.framelayout.MediaFrameLayout
import com.dalnera.ui.widget.gradientspinner.GradientSpinner
import com.dalnera.ui.widget.segmentedprogressbar.SegmentedProgressBar
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Abstract base whose own state is the views map read by trackViewTree; every event it builds goes
 * into ImpressionRegistry, not into fields of this class.
 */
abstract class ViewImpressionTracker2 : ImpressionSource3 {
    val nodes: MutableMap<Any?, Any?> = ComposerUtils.newMap()

    // Root views by subscription key
    val views: MutableMap<Any?, View?> = ComposerUtils.newMap()

    /**
     * Builds the tracking key for a view or a mounted item
     */
    private fun viewKey(view: View, item: MountItem?, trackingTag: String, includeIndex: Boolean): String {
        // A mounted item is keyed by its component's identifier alone, so each item on one
        // ComponentHost gets a key of its own even though they share the host view.
        val baseKey = if (item != null) {
            "${item.renderUnit.componentInfo.identifier}"
        } else {
            // The id is read further down to build the key, so ensureViewId is called first
            // whenever the view still has View.NO_ID.
            if (view.getId() == View.NO_ID) {
                ExperimentReader.ensureViewId(view)
            }
            // When the parent is an ordinary view, the key joins the parent id and the child id
            // with no separator; for example, parent 12 and child 345 give "12345". A parent that
            // is a ComponentHost or a ViewRootImpl, or whose class name contains "ViewRootImpl",
            // makes the key just the view's own id.
            if (view.getParent() != null &&
                view.getParent() !is ComponentHost &&
                view.getParent() !is ViewRootImpl &&
                !StringUtils3.containsText(SnapshotValueHelper.getClassName(view.getParent()), "ViewRootImpl")) {

                val parentId = (view.getParent() as View).getId()
                val childId = view.getId()
                BundleUtils2.newStringBuilder().append(parentId).append(childId).toString()
            } else {
                "${view.getId()}"
            }
        }

        // The registry index for the tag is added only when includeIndex is true and an index
        // exists, so the same view reached under different indexes gets different keys; otherwise
        // the base key is returned unchanged.
        val index = ImpressionRegistry.INSTANCE.getIndex(trackingTag)
        return if (!includeIndex || index == null) {
            baseKey
        } else {
            ChangeTracker.appendIndex(index, baseKey, BundleUtils2.newStringBuilder())
        }
    }

    /**
     * Walks the view tree under the subscription's root view and registers impressions
     */
    fun trackViewTree(subscription: Subscription, trackingTag: String) {
        // The subscription key is used both to look up the root view and as the target handed to
        // events and to the reel and media video checks below.
        val target = subscription.key
        val rootView = views[target]

        // With no root registered for this key, nothing is walked and nothing is registered.
        if (rootView != null) {
            // Each TraversalItem carries a view, the node inherited from its parent and the
            // withIndex flag; the root starts with no node and withIndex false, and every queued
            // child copies its parent's withIndex.
            val traversalQueue = ConcurrentLinkedQueue<TraversalItem>()
            val rootItem = TraversalItem()
            rootItem.view = rootView
            rootItem.node = null
            rootItem.withIndex = false
            traversalQueue.add(rootItem)

            val registry = ImpressionRegistry.INSTANCE
            // A view whose node is already in this tag's set is not expanded: its children are not
            // queued and it gets no events. When the tag has no set yet, an empty one is used for
            // this walk and is not stored back.
            val trackedKeys = ImpressionRegistry.sets[trackingTag] as HashSet<*>? ?: BundleUtils2.newHashSet()

            while (true) {
                // The walk ends by returning from the method as soon as the queue is empty.
                val traversalItem = traversalQueue.poll() ?: return
                val currentView: View = traversalItem.view!!
                val currentNode = traversalItem.node
                val withIndex = traversalItem.withIndex
                val viewTrackingUtils = ViewTrackingUtils.INSTANCE

                // The node comes from the click tag, the impression tag or the render validation key;
                // otherwise the parent's node is inherited and not recorded in the session
                var resolvedNode: TrackingNode? = null
                var recordInSession = true
                // Priority is the click tag, then the impression tag, then a render validation key
                // whose string equals a ViewType name; for example, a key equal to
                // ViewType.VIDEO.toString() yields a new ViewTrackingNode of type VIDEO.
                val clickTag = currentView.getTag(R.id.post_click_view_tracking_node)
                if (clickTag is TrackingNode) {
                    resolvedNode = clickTag
                } else {
                    val impressionTag = currentView.getTag(R.id.post_impression_view_tracking_node)
                    if (impressionTag is TrackingNode) {
                        resolvedNode = impressionTag
                    } else {
                        if (currentView.getTag(R.id.bk_context_key_render_validation_key) != null) {
                            for (viewType in ViewType.values()) {
                                if (viewType.toString() == currentView.getTag(R.id.bk_context_key_render_validation_key)) {
                                    val validationNode = ViewTrackingNode()
                                    validationNode.viewType = viewType
                                    resolvedNode = validationNode
                                    break
                                }
                            }
                        }
                        if (resolvedNode == null) {
                            // With no match the parent's node is reused, so an untagged subtree
                            // reports against the nearest tagged ancestor's node; at the root this
                            // node is null.
                            resolvedNode = currentNode
                            recordInSession = false
                        }
                    }
                }
                val trackingNode = resolvedNode

                // Only nodes found on the view itself are appended to the tag's session; the
                // session is created on first use and stored back under the tag.
                if (recordInSession) {
                    val sessions = ImpressionRegistry.sessions
                    val session = sessions[trackingTag] as TrackingSession? ?: TrackingSession()
                    session.nodes.add(trackingNode)
                    sessions.put(trackingTag, session)
                }

                if (!CollectionHelper.containsItem(trackedKeys, trackingNode)) {
                    // Record the carousel position and stamp it onto this tag's pending events
                    val isPager = currentView is ReboundViewPager
                    // A ReboundViewPager gives currentDataIndex, a SegmentedProgressBar gives its
                    // A03 value, and any other view gives no index, so only these two views touch
                    // the session index and the pending queue.
                    val cardIndex: Int? = if (currentView is ReboundViewPager) {
                        currentView.currentDataIndex
                    } else if (currentView is SegmentedProgressBar) {
                        currentView.A03
                    } else {
                        null
                    }

                    if (cardIndex != null) {
                        val sessions = ImpressionRegistry.sessions
                        val session = sessions[trackingTag] as TrackingSession? ?: TrackingSession()
                        session.cardIndex = cardIndex
                        sessions.put(trackingTag, session)

                        // Drains the shared pending queue. Each triple whose first element equals
                        // this tag gets index_of_card on the event at eventsByKey[tag][group][id];
                        // for example, cardIndex 2 and the triple (tag, g, 7) set payload
                        // index_of_card = 2 on eventsByKey[tag][g][7]. Matching triples are
                        // removed whether or not an event was found, and triples for other tags
                        // are held aside and put back afterwards.
                        val eventsToKeep = ConcurrentLinkedQueue<KeyTriple>()
                        while (true) {
                            val pending = ImpressionRegistry.pending
                            if (!pending.isEmpty()) {
                                // A null poll result ends the drain in the same way as an empty
                                // queue.
                                val eventTriple = pending.poll() as KeyTriple?
                                if (eventTriple != null) {
                                    val source = eventTriple.first
                                    val group = eventTriple.second
                                    val id = eventTriple.third
                                    if (source == trackingTag) {
                                        val eventsForSource = ImpressionRegistry.eventsByKey[source] as Map<*, *>?
                                        if (eventsForSource != null) {
                                            val trackedEvents = eventsForSource[group] as Map<*, *>?
                                            if (trackedEvents != null) {
                                                val eventData = trackedEvents[id] as ImpressionEvent?
                                                if (eventData != null) {
                                                    eventData.payload.put("index_of_card", cardIndex)
                                                }
                                            }
                                        }
                                        continue
                                    }
                                    eventsToKeep.add(KeyTriple(source, group, id))
                                    continue
                                }
                            }
                            // Re-queuing happens only after the drain, so triples held aside are
                            // not polled again in the same loop.
                            if (eventsToKeep.isNotEmpty()) {
                                pending.addAll(eventsToKeep)
                                eventsToKeep.clear()
                            }
                            break
                        }
                    }

                    // Traverse children
                    if (currentView is ViewGroup) {
                        if (currentView is ReboundViewPager) {
                            // Only the active page of a pager is visited
                            val activeChild = currentView.A0D
                            if (activeChild != null && activeChild.isShown) {
                                val childItem = TraversalItem()
                                childItem.view = activeChild
                                childItem.node = trackingNode
                                childItem.withIndex = withIndex
                                traversalQueue.add(childItem)
                            }
                        } else {
                            // Children with isShown false are never queued, so their whole subtree
                            // is skipped; each queued child inherits this view's resolved node.
                            for (i in 0 until currentView.childCount) {
                                val child = currentView.getChildAt(i)
                                if (child != null && child.isShown) {
                                    val childItem = TraversalItem()
                                    childItem.view = child
                                    childItem.node = trackingNode
                                    childItem.withIndex = withIndex
                                    traversalQueue.add(childItem)
                                }
                            }

                            // Process mounted items in ComponentHost
                            if (currentView is ComponentHost) {
                                val componentHost = currentView
                                if (trackingNode != null) {
                                    val mountItemCount = componentHost.mountItemCount
                                    for (i in 0 until mountItemCount) {
                                        val mountItem = componentHost.getMountItemAt(i)
                                        val itemContent = mountItem.content
                                        val itemKey: String

                                        if (itemContent is TextContent) {
                                            // Text content uses only its first text layout info;
                                            // content with none is skipped before any key is built
                                            // or marked.
                                            val textItem = CollectionHelper.firstOrNull(itemContent.items) as TextLayoutInfo? ?: continue
                                            itemKey = viewKey(componentHost, mountItem, trackingTag, withIndex)
                                            if (ImpressionRegistry.isTracked(trackingTag, itemKey)) continue

                                            // The text item's own event is registered first. Then
                                            // span events are collected from every Spanned in
                                            // textContentText; a hidden host yields an empty list.
                                            val textEvent = TextViewEvent(componentHost, textItem, trackingNode, trackingTag, false)
                                            registry.register(textEvent, trackingNode, trackingTag, itemKey)

                                            val textEvents = if (!componentHost.isShown) {
                                                emptyList()
                                            } else {
                                                val events: ArrayList<View> = ComposerUtils.newArrayList()

                                                for (text in componentHost.textContentText) {
                                                    if (text is Spanned) {
                                                        ViewTrackingUtils.addSpannedEvents(text, componentHost, trackingNode, events)
                                                    }
                                                }

                                                CollectionHelper.toList(events)
                                            }

                                            // Each span view is registered under a key derived
                                            // from itemKey and its own view id, so spans keep
                                            // their own keys beside the item's key.
                                            trackViewsInternal(trackingNode, target, itemKey, trackingTag, textEvents)
                                        } else {
                                            // Content that holds no drawable, and any drawable
                                            // content on a hidden host, is skipped with continue
                                            // and so is never marked.
                                            if (itemContent !is DrawableHolder) continue
                                            val drawable = itemContent.drawable
                                            if (!componentHost.isShown) continue

                                            itemKey = viewKey(componentHost, mountItem, trackingTag, withIndex)
                                            if (ImpressionRegistry.isTracked(trackingTag, itemKey)) continue

                                            when (drawable) {
                                                is ImageDrawable, is AnimatedDrawable3 -> {
                                                    val drawableEvent = DrawableViewEvent(drawable, componentHost, trackingNode, trackingTag, false)
                                                    trackCtaStickerViewInternal(componentHost, trackingNode, itemKey, trackingTag)
                                                    registry.register(drawableEvent, trackingNode, trackingTag, itemKey)
                                                }

                                                is AvatarFacepileDrawable -> {
                                                    // A facepile is split into views by pileEvents; a
                                                    // null result registers nothing, but the item key is
                                                    // still marked below and will not be retried.
                                                    val trackedEvents = ViewTrackingUtils.pileEvents(componentHost, drawable, trackingNode)
                                                    if (trackedEvents != null) {
                                                        trackViewsInternal(trackingNode, target, itemKey, trackingTag, trackedEvents)
                                                    }
                                                }

                                                else -> {
                                                    if (drawable != null) {
                                                        val trackedEvents = viewTrackingUtils.drawableEvents(drawable, componentHost, trackingNode)
                                                        if (trackedEvents != null) {
                                                            trackViewsInternal(trackingNode, target, itemKey, trackingTag, trackedEvents)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Marking comes after every branch that did not continue,
                                        // so a drawable whose helper returned no events is still
                                        // treated as done for this tag.
                                        ImpressionRegistry.markTracked(trackingTag, itemKey)
                                    }
                                }
                            }
                        }
                    }

                    // Spans and compound drawables of text views
                    var viewKeyFinal = viewKey(currentView, null, trackingTag, withIndex)

                    if (trackingNode != null && !ImpressionRegistry.isTracked(trackingTag, viewKeyFinal)) {
                        val textViewEvents = if (!currentView.isShown) {
                            emptyList()
                        } else {
                            var targetView: View? = currentView

                            if (currentView is TextSwitcher) {
                                // For a TextSwitcher, the text is read from the child it currently
                                // shows rather than from the switcher.
                                targetView = (targetView as ViewAnimator).currentView
                            }

                            val events: ArrayList<View> = ComposerUtils.newArrayList()

                            if (targetView is TextView) {
                                val textView: TextView = targetView
                                val spannedText = textView.text
                                // Compound drawables are looked at only when the text is a
                                // non-empty Spanned, so a plain String text contributes neither
                                // spans nor drawables.
                                if (spannedText is Spanned && !StringUtils3.isEmptyText(spannedText)) {
                                    ViewTrackingUtils.addSpannedEvents(spannedText, textView, trackingNode, events)

                                    val compoundDrawables = textView.compoundDrawables

                                    // getCompoundDrawables returns the left, top, right and bottom
                                    // drawables in that order; only index 0 (left) and index 2
                                    // (right) are turned into events.
                                    if (compoundDrawables.isNotEmpty()) {
                                        val context = textView.context
                                        val position = IntArray(2)
                                        textView.getLocationOnScreen(position)

                                        // Left drawable
                                        compoundDrawables[0]?.let { drawable ->
                                            val imageDrawable = ImageDrawable2(context)
                                            // The left drawable is placed at the view's screen x
                                            // plus its left padding, at the view's screen y, with
                                            // its intrinsic size; for example, a view at (100,
                                            // 400) with paddingLeft 16 places a 24x24 drawable at
                                            // (116, 400).
                                            imageDrawable.setPosition(
                                                arrayOf((position[0] + textView.paddingLeft).toFloat(), position[1].toFloat()),
                                                drawable.intrinsicWidth,
                                                drawable.intrinsicHeight
                                            )
                                            imageDrawable.setImageDrawable(drawable)

                                            // A drawable that CircleBadgeHelper reports as a badge
                                            // gets its own STICKER node; any other drawable
                                            // reports against the view's node.
                                            val drawableNode = if (CircleBadgeHelper.isBadge(drawable)) {
                                                ViewTrackingNode().apply { viewType = ViewType.STICKER }
                                            } else trackingNode

                                            // The node is set as the impression tag so that
                                            // trackViewsInternal picks it up in place of the
                                            // inherited node.
                                            imageDrawable.setTag(R.id.post_impression_view_tracking_node, drawableNode)
                                            events.add(imageDrawable)
                                        }

                                        // Right drawable
                                        compoundDrawables[2]?.let { drawable ->
                                            val imageDrawable = ImageDrawable2(context)
                                            // For the right drawable, the view's right edge on
                                            // screen goes through
                                            // getLayoutDirectionHorizontalStart; for example, a
                                            // 300-pixel-wide view at x 100 passes 400.
                                            imageDrawable.setPosition(
                                                arrayOf(
                                                    ViewUtils.getLayoutDirectionHorizontalStart(drawable, position[0] + textView.width).toFloat(),
                                                    position[1].toFloat()
                                                ),
                                                drawable.intrinsicWidth,
                                                drawable.intrinsicHeight
                                            )
                                            imageDrawable.setImageDrawable(drawable)

                                            val drawableNode = if (CircleBadgeHelper.isBadge(drawable)) {
                                                ViewTrackingNode().apply { viewType = ViewType.STICKER }
                                            } else trackingNode

                                            imageDrawable.setTag(R.id.post_impression_view_tracking_node, drawableNode)
                                            events.add(imageDrawable)
                                        }
                                    }
                                }
                            }

                            CollectionHelper.toList(events)
                        }

                        trackViewsInternal(trackingNode, target, viewKeyFinal, trackingTag, textViewEvents)
                    }

                    // The view's own event
                    viewKeyFinal = viewKey(currentView, null, trackingTag, withIndex)

                    if (trackingNode != null && !ImpressionRegistry.isTracked(trackingTag, viewKeyFinal)) {
                        // isLithoChild is passed into the view and text events and picks the
                        // rendering type on a CTA buffer event.
                        val isLithoChild = currentView.parent is ComponentHost

                        val allowedTypes = ViewTrackingUtils.allowedTypes
                        val isViewTrackingNode = trackingNode is ViewTrackingNode
                        val viewType = if (isViewTrackingNode) (trackingNode as ViewTrackingNode).viewType else null

                        // A container event needs the node's view type in allowedTypes, a shown
                        // view, and an IgLinearLayout, FrameLayout or GradientSpinner; it is extra
                        // and does not take the place of the main event.
                        if (CollectionHelper.containsItem(allowedTypes, viewType) &&
                            currentView.isShown &&
                            (currentView is IgLinearLayout || currentView is FrameLayout || currentView is GradientSpinner)) {

                            // The string holds a literal backslash before the underscore, and this
                            // suffixed key lets the container event be marked separately from the
                            // base key.
                            val containerKey = "$viewKeyFinal\\_container_view"

                            if (!ImpressionRegistry.isTracked(trackingTag, containerKey)) {
                                val containerEvent = ContainerViewEvent(currentView, trackingNode)
                                containerEvent.key = trackingTag

                                val properties: MutableMap<String, Any?> = ComposerUtils.newMap()
                                properties.put("component_type", "view")
                                // index_of_card is added only when the registry holds an index for
                                // this tag; without one the payload has just component_type.
                                val index = registry.getIndex(containerEvent.key)
                                if (index != null) {
                                    properties.put("index_of_card", index)
                                }
                                containerEvent.payload.putAll(properties)

                                registry.register(containerEvent, trackingNode, trackingTag, containerKey)
                                ImpressionRegistry.markTracked(trackingTag, containerKey)
                            }
                        }

                        val isImageView = currentView is ImageView
                        var isSimpleImageView = false

                        // At most one main event is chosen, in this order: facepile image, simple
                        // image with an image or animated drawable, trackable view, text with
                        // content, carousel, keyframes drawable, CTA buffer, and finally video.
                        // Each earlier case ends the block with return@mainEvent.
                        run mainEvent@{
                            // Avatar facepile drawable
                            if (isImageView && (currentView as ImageView).drawable is AvatarFacepileDrawable) {
                                if (currentView.isShown) {
                                    val drawable = (currentView as ImageView).drawable as AvatarFacepileDrawable
                                    val pileEvents = ViewTrackingUtils.pileEvents(currentView, drawable, trackingNode)
                                    trackViewsInternal(trackingNode, target, viewKeyFinal, trackingTag, pileEvents)
                                }
                                return@mainEvent
                            }

                            // isSimpleImageView is also used for the keyframes case further down.
                            isSimpleImageView = currentView is IgSimpleImageView
                            if (isSimpleImageView) {
                                val drawable = (currentView as ImageView).drawable
                                if (drawable is ImageDrawable || drawable is AnimatedDrawable3) {
                                    // The drawable event is built with no drawable and is
                                    // registered together with a CTA sticker event under a
                                    // suffixed key.
                                    val drawableEvent = DrawableViewEvent(null, currentView, trackingNode, trackingTag, false)
                                    trackCtaStickerViewInternal(currentView, trackingNode, viewKeyFinal, trackingTag)
                                    registry.register(drawableEvent, trackingNode, trackingTag, viewKeyFinal)
                                    return@mainEvent
                                }
                            }

                            // Standard trackable view
                            if (viewTrackingUtils.isTrackable(currentView)) {
                                val viewEvent = ViewEvent2(currentView, trackingNode, target, trackingTag, isLithoChild)
                                registry.register(viewEvent, trackingNode, trackingTag, viewKeyFinal)
                                return@mainEvent
                            }

                            // Text view with content
                            if (currentView.isShown) {
                                var textTarget: View = currentView
                                if (currentView is TextSwitcher) {
                                    textTarget = (textTarget as ViewAnimator).currentView
                                }
                                // Text counts when an RCTextView has a non-empty A0D, when a
                                // TextView has non-empty text, or when the view is any EditText
                                // even if empty; the event is still built for currentView, not for
                                // the switcher's child.
                                val hasText = (textTarget is RCTextView && textTarget.A0D.length > 0) ||
                                    (textTarget is TextView && textTarget.text.length > 0) ||
                                    textTarget is EditText
                                if (hasText) {
                                    val textEvent = TextViewEvent(currentView, null, trackingNode, trackingTag, isLithoChild)
                                    registry.register(textEvent, trackingNode, trackingTag, viewKeyFinal)
                                    return@mainEvent
                                }
                            }

                            val isVideoLayout = currentView is SimpleVideoLayout

                            // A view counts as video when its layout has a garvoria config, when the
                            // target is flagged 271, or when a reel or media item that is a video
                            // sits in a video slot.
                            val isVideo = run videoCheck@{
                                if (isVideoLayout) {
                                    if (currentView.getTag(R.id.garvoria_video_config_tag) != null) {
                                        return@videoCheck true
                                    }
                                    if (target is ContentProvider) {
                                        val contentItem = target.getField(ContentItemImpl2.KEY) as TreeModel?
                                        if (contentItem != null && DimensionHelper.hasFlag(contentItem.remainder, 271)) {
                                            return@videoCheck true
                                        }
                                    }
                                }

                                // Reel or media item shown in a video slot
                                if (target is ReelItem || target is MediaItem12) {
                                    val nodeViewType = if (isViewTrackingNode) (trackingNode as ViewTrackingNode).viewType else null
                                    val isVideoItem: Boolean
                                    val isVideoSlot: Boolean

                                    // A MediaItem12 counts as a video item when its tree has flag
                                    // 271. Otherwise, when the registry has an index for the
                                    // tree's key, the child model at that index must have flag
                                    // 270; with no index it is not a video item.
                                    if (target is MediaItem12) {
                                        val data = target.getGraphQLData(-1743772599, "itas-android")
                                        val queryInfo = ComposerUtils.queryInfoFor(data, "itas-android", -1743772599)
                                        val contentItem: TreeModel = ContentItemImpl2(queryInfo, data)
                                        val tree = contentItem.remainder
                                        val index = registry.getIndex(TreeUtils.getKey(tree))

                                        isVideoItem = if (!DimensionHelper.hasFlag(tree, 271)) {
                                            if (index != null) {
                                                val flag = ComposerUtils.isPresent(NullSentinel.readFlag(tree, CarouselFlagFunction(549)))
                                                val modelClass = contentItem.javaClass
                                                // Child models are cached on the tree
                                                var children: Any? = tree.getCachedValue(-364794811, modelClass)
                                                // NullSentinel.NULL_VALUE in the cache stands for a
                                                // list that was looked up and found absent, so it
                                                // becomes null without rebuilding the list.
                                                if (children != null) {
                                                    if (children === NullSentinel.NULL_VALUE) {
                                                        children = null
                                                    }
                                                } else {
                                                    val childTrees = tree.getTreeList(-364794811)
                                                    if (childTrees != null) {
                                                        val models = ListFactory.sizedLike(childTrees)
                                                        val iterator = childTrees.iterator()
                                                        while (iterator.hasNext()) {
                                                            val childTree = IteratorHelper.nextTree(iterator, 0)
                                                            models.add(ChildItemModel(null, childTree))
                                                        }
                                                        children = ImmutableList.copyOf(models)
                                                    } else {
                                                        children = null
                                                    }
                                                    tree.putCachedValue(modelClass, children, -364794811)
                                                }
                                                // elementAt receives the index and the flag read
                                                // above; a null child means the item is not a video.
                                                val child = ListAccess.elementAt(children as ImmutableList<*>?, index.toInt(), flag) as TreeModel?
                                                child != null && DimensionHelper.hasFlag(child.remainder, 270)
                                            } else {
                                                false
                                            }
                                        } else {
                                            true
                                        }

                                        // For a MediaItem12, only a MediaFrameLayout whose node
                                        // type is VIDEO is a video slot; a reel also accepts a
                                        // SimpleVideoLayout.
                                        isVideoSlot = currentView is MediaFrameLayout && nodeViewType == ViewType.VIDEO
                                    } else {
                                        isVideoItem = (target as ReelItem).A0E()
                                        isVideoSlot = (currentView is MediaFrameLayout || isVideoLayout) && nodeViewType == ViewType.VIDEO
                                    }

                                    // The view is a video only when item and slot agree; for
                                    // example, a video reel inside a MediaFrameLayout whose node
                                    // type is STICKER is not one.
                                    if (isVideoItem && isVideoSlot) {
                                        return@videoCheck true
                                    }
                                }
                                false
                            }

                            // Every path inside this branch ends the block, so the video event
                            // below is built only when isVideo is true.
                            if (!isVideo) {
                                val isMediaItem = target is MediaItem12
                                // A MediaItem12 whose option read is present skips the carousel
                                // case and goes on to the keyframes and CTA checks.
                                if (!isMediaItem || !ComposerUtils.isPresent(
                                        NullSentinel.readOption((target as MediaItem12).getGraphQLData(312987900, "itas-android"), TypedConverter(268))
                                    )) {
                                    val isProgressBar = currentView is SegmentedProgressBar
                                    // Only a shown progress bar or pager gets a carousel event;
                                    // isPager was set when the card index was read above.
                                    if ((isProgressBar || isPager) && currentView.isShown) {
                                        val carouselEvent = CarouselEvent(currentView, trackingNode)
                                        carouselEvent.target = target
                                        carouselEvent.key = trackingTag

                                        val properties: MutableMap<String, Any?> = ComposerUtils.newMap()
                                        properties.put("component_type", "carousel")
                                        val carouselTarget = carouselEvent.target

                                        // A progress bar reports its A03 value as index_of_card
                                        // and its A04 value as number_of_cards.
                                        if (isProgressBar) {
                                            val progressBar = currentView as SegmentedProgressBar
                                            TreeUtils.putInt("index_of_card", properties, progressBar.A03)
                                            MapHelper.putNumber("number_of_cards", properties, progressBar.A04)
                                        } else if (isPager && carouselTarget is MediaItem12) {
                                            val cardCount = ComposerUtils.toIntValue(
                                                NullSentinel.readValue(carouselTarget.getGraphQLData(-237346056, "itas-android"), FunctionFactory(55), -373715600)
                                            )
                                            MapHelper.putNumber("number_of_cards", properties, cardCount)
                                            properties.put("view_rendering_component_type", "NATIVE")

                                            val carouselKey = carouselEvent.key
                                            val index = registry.getIndex(carouselKey)
                                            // For a pager over a MediaItem12, index_of_card is the
                                            // registry index when it is below the card count, and
                                            // a fixed message otherwise; for example, index 3 with
                                            // 3 cards stores the message. A second lookup that
                                            // returns null stores "not_available".
                                            if (index != null && index.toInt() < cardCount) {
                                                properties.put("index_of_card", registry.getIndex(carouselKey) ?: "not_available")
                                            } else {
                                                properties.put("index_of_card", "Carousel view was accessed during update")
                                            }
                                        }
                                        // A pager over anything other than a MediaItem12 gets only
                                        // component_type and is_progress_bar.
                                        properties.put("is_progress_bar", isProgressBar)

                                        carouselEvent.payload.putAll(properties)
                                        registry.register(carouselEvent, trackingNode, trackingTag, viewKeyFinal)
                                        return@mainEvent
                                    }
                                }

                                // Keyframes drawable
                                if (isSimpleImageView) {
                                    val imageView = currentView as ImageView
                                    if (imageView.drawable is KeyframesStaticDrawable) {
                                        val drawable = imageView.drawable
                                        val drawableEvents = viewTrackingUtils.drawableEvents(drawable, currentView, trackingNode)
                                        trackViewsInternal(trackingNode, target, viewKeyFinal, trackingTag, drawableEvents)
                                        return@mainEvent
                                    }
                                }

                                // CTA buffer views
                                if (currentView.id != R.id.larger_cta_top_buffer &&
                                    currentView.id != R.id.larger_cta_bottom_buffer) {
                                    return@mainEvent
                                }

                                val ctaEvent = CtaBufferEvent(currentView, trackingNode)
                                ctaEvent.isLitho = isLithoChild

                                val properties: MutableMap<String, Any?> = ComposerUtils.newMap()
                                // Width and height are the laid-out pixel sizes, stored as
                                // doubles; a view not yet laid out reports 0.0.
                                properties.put("width", currentView.width.toDouble())
                                properties.put("height", currentView.height.toDouble())
                                properties.put("component_type", "view")
                                properties.put("view_rendering_component_type", if (ctaEvent.isLitho) "LITHO" else "NATIVE")
                                ctaEvent.payload.putAll(properties)

                                registry.register(ctaEvent, trackingNode, trackingTag, viewKeyFinal)
                                return@mainEvent
                            }

                            // Video event
                            val videoEvent = VideoViewEvent(currentView, trackingNode)
                            videoEvent.key = trackingTag
                            videoEvent.target = target
                            val properties: MutableMap<String, Any?> = ComposerUtils.newMap()

                            run videoDetails@{
                                val renderingTypeKey = "view_rendering_component_type"
                                var hasSubtitle = false
                                val playbackModel: TreeModel

                                // Any early return from videoDetails still leads to attaching the
                                // properties gathered so far and registering the event, so a video
                                // event can carry few or no fields.
                                if (target !is MediaItem12 && target !is ContentProvider) {
                                    if (target is ReelItem) {
                                        // For a reel, index_of_card is stored as soon as the
                                        // registry has an index, even when the reel has no media;
                                        // carousel item info is added only when media exists.
                                        val index = registry.getIndex(trackingTag)
                                        val container = target.A08(MediaContainerModel.KEY) as MediaContainerModel?
                                        val media: TreeModel? = if (container != null) {
                                            MediaModel(container.remainder.getTree(-1972402701))
                                        } else {
                                            null
                                        }
                                        if (index != null) {
                                            properties.put("index_of_card", index)
                                            if (media == null) return@videoDetails
                                            // container is non-null here because media was built
                                            // from it.
                                            VideoViewEvent.putCarouselItemInfo(container!!.getItems(), properties, index.toInt())
                                        } else if (media == null) {
                                            return@videoDetails
                                        }

                                        val tree = media.remainder
                                        // Without flag 269 on the media tree, no video fields are
                                        // added.
                                        if (!DimensionHelper.hasFlag(tree, 269)) return@videoDetails

                                        val videoTree = tree.getTree(-1588688810)
                                        val videoInfo = VideoInfoFactory.create(VideoTreeModel(videoTree), null, null)
                                        properties.put("component_type", "video")
                                        PayloadHelper.putList(videoInfo.getMediaUrls(), "media_urls", properties)
                                        PayloadHelper.putList(videoInfo.getVideoIds(), "video_ids", properties)
                                        properties.put("has_audio", NullSentinel.readValue(tree, AudioFieldFunction(185), 1302800115))
                                        if (tree.getString(-189990460) != null) {
                                            hasSubtitle = true
                                        }
                                        PayloadHelper.putBoolean("has_subtitle", properties, hasSubtitle)
                                        properties.put("video_duration_sec",
                                            DurationConverter.toSeconds(NullSentinel.readValue(tree, DurationFieldFunction(82), 1072170090)))
                                        properties.put("view_rendering_component_type", "EXTRACT_FROM_MEDIA")
                                        // The thumbnail comes from the first entry of the tree's
                                        // image list, and thumbnail_url is set only when
                                        // ImageUrlResolver returns a value.
                                        val imageTree = BundleUtils2.treeListItem(tree, 863112414, 0).getTree(-11242636)
                                        val url = ImageUrlResolver.resolve(ImageTreeModel(imageTree))
                                        if (url != null) {
                                            properties.put("thumbnail_url", url.A0B)
                                        }
                                        val playbackTree = TreeUtils.getRequiredTree(tree, 2044811131)
                                        val queryInfo = ComposerUtils.queryInfo("itas-android", 1193888905)
                                        playbackModel = PlaybackModel(queryInfo, playbackTree)
                                    } else {
                                        // A target that is neither a reel, a MediaItem12 nor a
                                        // ContentProvider gets video fields only from a
                                        // GarvoriaVideoConfig tag on a SimpleVideoLayout; any
                                        // other view leaves the payload empty.
                                        if (isVideoLayout) {
                                            val configTag = currentView.getTag(R.id.garvoria_video_config_tag)
                                            if (configTag is GarvoriaVideoConfig) {
                                                properties.put("component_type", "video")
                                                val videoInfo = configTag.videoInfo
                                                PayloadHelper.putList(videoInfo.getMediaUrls(), "media_urls", properties)
                                                PayloadHelper.putList(videoInfo.getVideoIds(), "video_ids", properties)
                                                if (videoInfo.subtitle != null) {
                                                    hasSubtitle = true
                                                }
                                                PayloadHelper.putBoolean("has_subtitle", properties, hasSubtitle)
                                                properties.put("video_duration_sec",
                                                    VideoDurationHelper.seconds(configTag.duration).toDouble())
                                                properties.put(renderingTypeKey, "GARVORIA")
                                            }
                                        }
                                        // The garvoria path returns before the dash-manifest check.
                                        return@videoDetails
                                    }
                                } else {
                                    // A ContentProvider without a container ends videoDetails with
                                    // nothing added.
                                    val container: MediaContainerModel = if (target is MediaItem12) {
                                        val data = target.getGraphQLData(-570231033, "itas-android")
                                        val queryInfo = ComposerUtils.queryInfoFor(data, "itas-android", -570231033)
                                        MediaContainerModel(queryInfo, data)
                                    } else {
                                        (target as ContentProvider).getField(MediaContainerModel.KEY) as MediaContainerModel?
                                            ?: return@videoDetails
                                    }

                                    // Prefer the current carousel card when it is a video
                                    val index = registry.getIndex(videoEvent.key)
                                    val mediaTree = container.remainder.getTree(-1972402701)
                                    var media: TreeModel = MediaModel(mediaTree)
                                    // For example, index 2 whose card has flag 269 switches media
                                    // to card 2 and records index_of_card 2; if that card lacks
                                    // the flag, the container's own media is used and no index is
                                    // recorded.
                                    if (index != null) {
                                        val position = index.toInt()
                                        val itemTree = ModelLists.itemAt(container.getItems(), position).remainder.getTree(-1972402701)
                                        if (DimensionHelper.hasFlag(MediaModel(itemTree).remainder, 269)) {
                                            val selectedTree = ModelLists.itemAt(container.getItems(), position).remainder.getTree(-1972402701)
                                            media = MediaModel(selectedTree)
                                            properties.put("index_of_card", index)
                                            VideoViewEvent.putCarouselItemInfo(container.getItems(), properties, position)
                                        }
                                    }

                                    val tree = media.remainder
                                    if (!DimensionHelper.hasFlag(tree, 269)) return@videoDetails

                                    val videoTree = tree.getTree(-1588688810)
                                    val videoInfo = VideoInfoFactory.create(VideoTreeModel(videoTree), null, null)
                                    properties.put("component_type", "video")
                                    PayloadHelper.putList(videoInfo.getMediaUrls(), "media_urls", properties)
                                    PayloadHelper.putList(videoInfo.getVideoIds(), "video_ids", properties)
                                    properties.put("has_audio", NullSentinel.readValue(tree, AudioFieldFunction(185), 1302800115))
                                    // has_subtitle is true exactly when the subtitle string read
                                    // from the tree is non-null.
                                    PayloadHelper.putBoolean("has_subtitle", properties, ComposerUtils.isNotNull(tree.getString(-189990460)))
                                    properties.put("video_duration_sec",
                                        DurationConverter.toSeconds(NullSentinel.readValue(tree, DurationFieldFunction(82), 1072170090)))
                                    properties.put("view_rendering_component_type", "EXTRACT_FROM_MEDIA")
                                    val imageTree = BundleUtils2.treeListItem(tree, 863112414, 0).getTree(-11242636)
                                    val url = ImageUrlResolver.resolve(ImageTreeModel(imageTree))
                                    if (url != null) {
                                        properties.put("thumbnail_url", url.A0B)
                                    }
                                    val playbackTree = TreeUtils.getRequiredTree(tree, 2044811131)
                                    val queryInfo = ComposerUtils.queryInfo("itas-android", 1193888905)
                                    playbackModel = PlaybackModel(queryInfo, playbackTree)
                                }

                                // has_dash_manifest is set only for a non-empty manifest string;
                                // otherwise the key is left out, not set to false.
                                val dashManifest = playbackModel.remainder.getString(-134887560)
                                if (dashManifest != null && dashManifest.length > 0) {
                                    properties.put("has_dash_manifest", true)
                                }
                            }

                            videoEvent.payload.putAll(properties)
                            registry.register(videoEvent, trackingNode, trackingTag, viewKeyFinal)
                        }

                        // Trackable image views are marked only once their image is present
                        if (viewTrackingUtils.isTrackable(currentView) && currentView.isShown) {
                            // An IgImageView must have A0Z set. Any other trackable view must be
                            // an ImageView with a drawable, and either an image_component_uri_tag
                            // or a facepile drawable. A continue here skips marking, so the view's
                            // main event is registered again on later walks until these hold.
                            if (currentView is IgImageView) {
                                if (!currentView.isShown || !currentView.A0Z) {
                                    continue
                                }
                            } else {
                                if (!isImageView) {
                                    continue
                                }
                                if (currentView.getTag(R.id.image_component_uri_tag) == null) {
                                    val imageView = currentView as ImageView
                                    if (imageView.drawable == null || imageView.drawable !is AvatarFacepileDrawable) {
                                        continue
                                    }
                                }
                                val imageView = currentView as ImageView
                                if (!imageView.isShown || imageView.drawable == null) {
                                    continue
                                }
                            }
                        }

                        // Marking the base key stops later walks from registering this view's span
                        // and main events again, though its children are still queued.
                        ImpressionRegistry.markTracked(trackingTag, viewKeyFinal)
                    }
                }
            }
        }
    }

    /**
     * Static helpers shared with the traversal; they take the tag and key explicitly and keep no
     * state of their own.
     */
    companion object {
        /**
         * Registers a CTA sticker event for the view
         */
        @JvmStatic
        fun trackCtaStickerViewInternal(
            view: View,
            node: TrackingNode?,
            baseKey: String,
            trackingTag: String
        ) {
            // A literal backslash and underscore join the suffix to the base key, so the sticker
            // event is marked apart from the drawable event registered under the base key.
            val stickerKey = "$baseKey\\_cta_sticker_view"
            val registry = ImpressionRegistry.INSTANCE

            // The sticker event is registered and marked at most once per tag and key.
            if (!ImpressionRegistry.isTracked(trackingTag, stickerKey)) {
                val drawableEvent = DrawableViewEvent(null, view, node, trackingTag, true)
                registry.register(drawableEvent, node, trackingTag, stickerKey)
                ImpressionRegistry.markTracked(trackingTag, stickerKey)
            }
        }

        /**
         * Registers an event for each view under a key derived from its id
         */
        @JvmStatic
        fun trackViewsInternal(
            node: TrackingNode?,
            target: Any?,
            baseKey: String,
            trackingTag: String,
            events: List<View>
        ) {
            // Each view's key comes from KeyFormatter applied to the base key, the separator and
            // the view's id; when two views give the same key, only the first is registered and
            // marked.
            for (view in events) {
                val viewKey = KeyFormatter.formatKey(baseKey, "\\_", view.getId())
                val registry = ImpressionRegistry.INSTANCE
                if (!ImpressionRegistry.isTracked(trackingTag, viewKey)) {
                    // The view's own node wins over the inherited one
                    val nodeFromTag = view.getTag(R.id.post_impression_view_tracking_node) as? TrackingNode
                    val trackingNode = nodeFromTag ?: node

                    // Events from this helper are always built with false as the last argument,
                    // the same slot that receives isLithoChild in trackViewTree.
                    val viewEvent = ViewEvent2(view, trackingNode, target, trackingTag, false)
                    registry.register(viewEvent, trackingNode, trackingTag, viewKey)
                    ImpressionRegistry.markTracked(trackingTag, viewKey)
                }
            }
        }
    }
}
