/*
 * Builds preview rows from feed items and describes them for keys and logging. createRow picks the
 * kind by the feed item type's ordinal: 50 gives a thread row keyed by a source id, 4 and 10 give
 * a suggested row, 67 gives a cic row when the item has a non-empty cicId, and every other ordinal
 * gives null. getKey, buildLogInfo and describeRow each branch on the same three row classes and
 * throw from noWhenBranchMatched for any other provider. buildLogInfo uses describeRow for its row
 * type string.
 */
package app.ui;

import com.dalnera.api.schemas.ThreadHeaderContext;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ThreadRowFactory {
    /**
     * userSession is only used for the itas lookup on the thread path, but it is checked for every
     * item.
     */
    public static final PreviewStateProvider createRow(RowScope rowScope, UserSession userSession, FeedItem feedItem) {
        Preconditions.checkNotNullArgument(userSession);
        int ordinal = feedItem.getFeedItemType().ordinal();
        PreviewStateProvider row;
        Object result;
        done: {
            if (ordinal != 50) {
                if (ordinal != 4 && ordinal != 10) {
                    row = null;
                    // Ordinal 67 with a null or empty cicId also yields null.
                    if (ordinal == 67) {
                        String cicId = ((FeedContent) feedItem.getFeedContent()).cicId;
                        if (!StringUtils.isNullOrEmpty(cicId)) {
                            CicKey key = new CicKey(cicId);
                            return new CicRow(rowScope, key);
                        }
                    }
                    return row;
                }
                result = new SuggestedRow(rowScope);
            } else {
                // On the thread path, result stays null, and so does the returned row, when the
                // media list is empty, no source id is found, or either try block throws. Caught
                // exceptions are kept in error and not rethrown.
                result = null;
                build: {
                    ArrayList mediaList;
                    MediaModel media;
                    String linkedSourceId;
                    String sourceId;
                    InboxSectionType sectionType;
                    InboxSectionType repostType;
                    Exception error;
                    try {
                        ThreadIntf thread = feedItem.getThread();
                        List threadItems = thread.getItems();
                        // Media models are gathered in thread order; the first one supplies the
                        // ids, and the list's size decides whether the row is a reply.
                        mediaList = Lists.createList(threadItems);
                        for (ThreadItemIntf item : (List<ThreadItemIntf>) threadItems) {
                            mediaList.add(item.getMediaModel());
                        }
                        media = (MediaModel) ListUtils.firstOrNull(mediaList);
                        if (media == null) {
                            break done;
                        }
                        MediaMetadata metadata = media.metadata;
                        BarcelonaItem barcelonaItem = metadata.barcelonaItem;
                        LinkTarget linkTarget;
                        MediaModel linkedMedia;
                        // The linked target's source media is used when the whole chain exists and
                        // its sourceId is non-empty. Otherwise the first media's own sourceId is
                        // used, and linkedSourceId is reset because the condition may already have
                        // stored an empty id in it, which would make hasTopic true.
                        if (barcelonaItem != null && (linkTarget = barcelonaItem.getLinkTarget()) != null
                                && (linkedMedia = linkTarget.getSourceMedia()) != null
                                && !StringUtils.isNullOrEmpty(linkedSourceId = linkedMedia.metadata.sourceId)) {
                            sourceId = linkedSourceId;
                        } else {
                            linkedSourceId = null;
                            sourceId = metadata.sourceId;
                            if (StringUtils.isNullOrEmpty(sourceId)) {
                                break done;
                            }
                        }
                        ThreadHeaderContext context = thread.getHeaderContext();
                        sectionType = context != null ? context.getSectionType() : null;
                        repostType = InboxSectionType.REPOST;
                    } catch (Exception e) {
                        error = e;
                        break build;
                    }
                    boolean isReply = false;
                    // A missing header context gives a null section type, which is compared with
                    // InboxSectionType.REPOST like any other value.
                    boolean isRepost = CommonHelpers.sameValue(sectionType, repostType);
                    boolean hasTopic = CommonHelpers.isNotNull(linkedSourceId);
                    String itasId;
                    // The itas id is looked up only for reposts and linked items. A null or empty
                    // result, or any exception from the lookup, leaves it null without failing the
                    // row.
                    if (isRepost || hasTopic) {
                        try {
                            itasId = ItasUtils.getItasId(userSession, new ItasModel(media));
                            if (itasId == null || StringUtils.isNullOrEmpty(itasId)) {
                                itasId = null;
                            }
                        } catch (Exception e) {
                            itasId = null;
                        }
                    } else {
                        itasId = null;
                    }
                    try {
                        StringKey key = new StringKey(sourceId);
                        // More than one media item marks the row as a reply: two thread items give
                        // true, and one gives false.
                        boolean reply = mediaList.size() > 1 ? true : isReply;
                        RowFlags flags = new RowFlags(isRepost, hasTopic, itasId);
                        result = new ThreadRowContentKt(rowScope, key, flags, reply);
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
        }
        row = (PreviewStateProvider) result;
        return row;
    }

    public static final RowKey getKey(PreviewStateProvider previewStateProvider) {
        Object key;
        // Thread and cic rows return the key they were built with, while every suggested row
        // shares SuggestedKeys.KEY.
        if (previewStateProvider instanceof ThreadRowContentKt) {
            key = ((ThreadRowContentKt) previewStateProvider).key;
        } else if (previewStateProvider instanceof SuggestedRow) {
            key = SuggestedKeys.KEY;
        } else {
            if (!(previewStateProvider instanceof CicRow)) {
                throw CommonHelpers.noWhenBranchMatched();
            }
            key = ((CicRow) previewStateProvider).key;
        }
        return (RowKey) key;
    }

    public static final RowLogInfo buildLogInfo(PreviewStateProvider previewStateProvider) {
        Preconditions.checkNotNullParameter(previewStateProvider, 0);
        // isContentPreview is read from the provider's current preview state.
        boolean isContentPreview = previewStateProvider.getPreviewState() instanceof ContentPreviewState;
        String itasId;
        RowLogInfo info;
        // Thread rows copy the repost flag, topic flag and itas id from their RowFlags; suggested
        // and cic rows log both flags false and no itas id.
        if (previewStateProvider instanceof ThreadRowContentKt) {
            String rowType = describeRow(previewStateProvider);
            RowFlags rowFlags = ((ThreadRowContentKt) previewStateProvider).flags;
            boolean isRepost = rowFlags.isRepost;
            boolean hasTopic = rowFlags.hasTopic;
            itasId = rowFlags.itasId;
            Preconditions.checkNotNullParameter(rowType, 0);
            info = new RowLogInfo();
            info.rowType = rowType;
            info.isThread = true;
            info.isRepost = isRepost;
            info.hasTopic = hasTopic;
        } else {
            if (!(previewStateProvider instanceof SuggestedRow) && !(previewStateProvider instanceof CicRow)) {
                throw CommonHelpers.noWhenBranchMatched();
            }
            String rowType = describeRow(previewStateProvider);
            itasId = null;
            Preconditions.checkNotNullParameter(rowType, 0);
            info = new RowLogInfo();
            info.rowType = rowType;
            info.isThread = false;
            info.isRepost = false;
            info.hasTopic = false;
        }
        info.itasId = itasId;
        info.isContentPreview = isContentPreview;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }

    /**
     * The label joins three parts: the kind (op or reply for thread rows, su, or cic), "_r" for
     * thread rows that are reposts or have a topic, and "(c)" when the preview state is a
     * ContentPreviewState. For example, a repost reply in content preview gives "reply_r(c)", and
     * a plain suggested row gives "su".
     */
    public static final String describeRow(PreviewStateProvider previewStateProvider) {
        boolean isThreadRow = previewStateProvider instanceof ThreadRowContentKt;
        String type;
        if (isThreadRow) {
            type = ((ThreadRowContentKt) previewStateProvider).isReply ? "reply" : "op";
        } else if (previewStateProvider instanceof SuggestedRow) {
            type = "su";
        } else {
            if (!(previewStateProvider instanceof CicRow)) {
                throw CommonHelpers.noWhenBranchMatched();
            }
            type = "cic";
        }
        String blank = "";
        String suffix;
        if (isThreadRow) {
            RowFlags rowFlags = ((ThreadRowContentKt) previewStateProvider).flags;
            if (rowFlags.isRepost || rowFlags.hasTopic) {
                suffix = "_r";
            } else {
                suffix = "";
            }
        } else {
            suffix = "";
        }
        return Strings.concatAll(type, suffix, previewStateProvider.getPreviewState() instanceof ContentPreviewState ? "(c)" : blank);
    }
}
