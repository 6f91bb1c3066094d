/*
 * Builds a record of facts about one upload in a publish session graph: media and share type,
 * transcode kind, source and rendered sizes, upload and publish status, and composition features.
 * fromSession is the entry point. It resolves a node from an upload id and passes it either to
 * fromNode or to fromNodeGroup. fromNode reads a single media node together with its "file",
 * "metadata" and "quality" children. fromNodeGroup summarises a group and reuses fromNode for its
 * first resolvable member. The static lookups walk the session and are shared by both builders,
 * and equals, hashCode and toString cover every field the constructor sets.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.AttemptStatus;
import com.dalnera.mediapublisher.graph.InputSource;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.model.MediaMetadata;
import com.dalnera.mediapublisher.model.MediaSource;
import com.dalnera.mediapublisher.model.UploadMediaProvider;
import com.dalnera.mediapublisher.model.VideoMetadata;
import com.dalnera.mediapublisher.model.VideoQualityPlan;
import com.dalnera.mediapublisher.model.VideoSourceMetadata;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.Status;
import com.dalnera.pendingmedia.model.TranscodeType;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and set once by the constructor. A null field means the graph did not yield
 * that value. The one exception is the not-yet-finished file case in fromNode, which stores 0
 * instead of null for file size and rendered size.
 */
public final class MediaFacts {
    /**
     * Three transcode types that count as high quality. fromNode tests the file node's raw
     * transcode type against this set, before any remapping or clearing, to set isHighQuality.
     */
    public static final Set HQ_TRANSCODE_TYPES = CollectionUtils.toSet(new TranscodeType[]{TranscodeType.HQStatic,
            TranscodeType.HQServerDerived, TranscodeType.HQServerDerivedFallback});
    /**
     * Comes from the upload node's MediaNodeContent when that content has a share type, otherwise
     * from the media node's MediaFileContent. It is null when neither supplies one.
     */
    public final ShareType shareType;
    public final MediaType mediaType;
    /**
     * "photo", "video" or "unknown" from fromNode; fromNodeGroup may also give "mix". equals calls
     * equals on it directly, so it must not be null.
     */
    public final String mediaTypeName;
    public final String ingestId;
    public final TranscodeType transcodeType;
    /**
     * Duration and frame rate are read from the source metadata reached through file → metadata.
     * Both stay null when any link in that chain is missing.
     */
    public final Long durationMs;
    public final Integer originalFrameRate;
    /**
     * Null when the source size is unknown or not positive, and 0 while the file node has no
     * finished attempt.
     */
    public final Long originalFileSizeBytes;
    public final Long originalWidth;
    public final Long originalHeight;
    /**
     * Cleared to null when the media node's attempts show a failure; see the attempt scan in
     * fromNode.
     */
    public final String renderedFilePath;
    /**
     * Rendered size, taken first from the quality content's media metadata and then from the first
     * quality plan. It is 0 while the file is unfinished.
     */
    public final Long mediaWidth;
    public final Long mediaHeight;
    public final Status uploadStatus;
    public final boolean isPublished;
    public final boolean hasTranscode;
    public final boolean isHighQuality;
    /**
     * The builders here always pass a non-null set: an immutable set of CompositionFeature values,
     * or the empty set. equals and hashCode call it directly, so it must not be null.
     */
    public final Set compositionFeatures;
    public final String downloadBandwidth;
    public final boolean isCarouselItem;
    /**
     * Ingest log stored in the session under the media node's A02 plus "_log". It is kept only
     * when that marker is an IngestLog.
     */
    public final IngestLog uploadContext;
    /**
     * Upload log stored under the upload node's (or group node's) A02 plus "_log". It is kept only
     * when that marker is an UploadLog.
     */
    public final UploadLog publishContext;

    /**
     * The parameter order differs from the field order: publishContext comes first, uploadContext
     * second, and the four flags come last. Many parameters share a type, so swapping for example
     * originalWidth and mediaWidth still compiles. Callers must match the order by position.
     */
    public MediaFacts(UploadLog publishContext, IngestLog uploadContext, MediaType mediaType, Status uploadStatus, TranscodeType transcodeType, ShareType shareType, Integer originalFrameRate, Long durationMs, Long originalFileSizeBytes, Long originalWidth, Long originalHeight, Long mediaWidth, Long mediaHeight, String mediaTypeName, String ingestId, String renderedFilePath, String downloadBandwidth, Set compositionFeatures, boolean isPublished, boolean hasTranscode, boolean isHighQuality, boolean isCarouselItem) {
        this.shareType = shareType;
        this.mediaType = mediaType;
        this.mediaTypeName = mediaTypeName;
        this.ingestId = ingestId;
        this.transcodeType = transcodeType;
        this.durationMs = durationMs;
        this.originalFrameRate = originalFrameRate;
        this.originalFileSizeBytes = originalFileSizeBytes;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.renderedFilePath = renderedFilePath;
        this.mediaWidth = mediaWidth;
        this.mediaHeight = mediaHeight;
        this.uploadStatus = uploadStatus;
        this.isPublished = isPublished;
        this.hasTranscode = hasTranscode;
        this.isHighQuality = isHighQuality;
        this.compositionFeatures = compositionFeatures;
        this.downloadBandwidth = downloadBandwidth;
        this.isCarouselItem = isCarouselItem;
        this.uploadContext = uploadContext;
        this.publishContext = publishContext;
    }

    /**
     * Returns the child of node named id. ChildNodeLookup is tried first; only when it finds
     * nothing is the input source registered under id in node.A05 followed. In that case the first
     * of its node ids that ClassUtils.nextNodeFor resolves in the session is returned. It returns
     * null when there is no input source, no id list, or no id resolves.
     */
    public static final Node findChildNode(Node node, PublishSession publishSession, String id) {
        Node findChildNode = ChildNodeLookup.find(node, publishSession, id);
        if (findChildNode == null) {
            InputSource inputSource = (InputSource) node.A05.get(id);
            if (inputSource != null) {
                List nodeIDs = InputSourceLookup.getNodeIds(inputSource);
                if (nodeIDs != null) {
                    Iterator it = nodeIDs.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return null;
                        }
                        // nextNodeFor is handed the iterator itself, so each loop pass consumes
                        // ids through it. The loop ends when it yields a node or the iterator runs
                        // dry.
                        findChildNode = ClassUtils.nextNodeFor(publishSession, it);
                        if (findChildNode != null) {
                            return findChildNode;
                        }
                    }
                }
            }
            return null;
        }
        return findChildNode;
    }

    /**
     * Locates the media node to report on when no upload id matches. It first follows the await
     * node's target, and then scans the whole session.
     */
    public static final Node findUploadMediaNode(PublishSession publishSession) {
        Node findTarget;
        NodeContent nodeContent;
        Node findAwaitNode = PublishGraphUtils.findAwaitNode(publishSession);
        if (findAwaitNode != null) {
            // The await node only leads to a target through NodeFinder.findTarget. Without an
            // await node the graph path is skipped and only the scan below can succeed.
            findTarget = NodeFinder.findTarget(findAwaitNode, publishSession);
        } else {
            findTarget = null;
        }
        Object obj = null;
        if (findTarget != null) {
            nodeContent = findTarget.A00;
        } else {
            nodeContent = null;
        }
        if (nodeContent instanceof MediaNodeContent) {
            MediaNodeContent mediaNodeContent = (MediaNodeContent) nodeContent;
            if (mediaNodeContent != null) {
                List list = mediaNodeContent.inputKeys;
                if (list != null) {
                    // Only the first input key of the target's MediaNodeContent is followed. Nodes
                    // wired to later keys are not considered on this path.
                    Object first = ListUtils4.first(list);
                    if (first != null) {
                        InputSource inputSource = (InputSource) findTarget.A05.get(first);
                        if (inputSource != null) {
                            List nodeIDs = InputSourceLookup.getNodeIds(inputSource);
                            if (nodeIDs != null) {
                                Iterator it = nodeIDs.iterator();
                                while (it.hasNext()) {
                                    Node nextNodeFor = ClassUtils.nextNodeFor(publishSession, it);
                                    if (nextNodeFor != null) {
                                        return nextNodeFor;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fall back to the first root upload.media node of the session.
        Iterator it2 = publishSession.A05.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            Node node = (Node) next;
            // A match needs both the exact kind string "upload.media" and an empty A06. The first
            // such node in session.A05 order wins, and obj stays null when none matches.
            if ("upload.media".equals(node.A03) && node.A06.isEmpty()) {
                obj = next;
                break;
            }
        }
        return (Node) obj;
    }

    /**
     * Looks up the node named "upload" in the group that NodeId.A00 derives from nodeGroupId.
     * nodeGroupId must be non-null. A node found under that name whose A03 is not "upload.media"
     * yields null, just like no node at all.
     */
    public static final Node findUploadNode(PublishSession publishSession, String nodeGroupId) {
        Preconditions.requireNonNullValue(nodeGroupId);
        Node A03 = publishSession.A03(NodeId.A00(nodeGroupId), "upload");
        if (A03 == null || !"upload.media".equals(A03.A03)) {
            return null;
        }
        return A03;
    }

    /**
     * Reads the marker keyed by the node's A02 plus "_log", so a node with A02 "abc" is looked up
     * under "abc_log". It returns it only when it is an UploadLog. A null node or a marker of any
     * other type gives null.
     */
    public static final UploadLog getUploadLog(Node node, PublishSession publishSession) {
        Marker marker;
        if (node != null) {
            String nodeGroupId = node.A02;
            // A02 must be non-null here, or the precondition fails before the session is queried.
            Preconditions.requireNonNull(nodeGroupId);
            marker = publishSession.A04(nodeGroupId.concat("_log"));
        } else {
            marker = null;
        }
        if (marker instanceof UploadLog) {
            return (UploadLog) marker;
        }
        return null;
    }

    /**
     * Gathers every fact for one media node; node may be null, and then almost everything comes
     * back null or empty. Each piece is read independently from the upload node, the
     * file/metadata/quality children, the session markers and the composition. fileNotFinished
     * then overrides transcode type, file size and rendered size together.
     */
    public static final MediaFacts fromNode(Node node, PublishSession publishSession) {
        Node findAwaitNode = PublishGraphUtils.findAwaitNode(publishSession);
        Node uploadNode;
        NodeContent uploadContent;
        // Picks the upload node. With a node, it prefers the member of findNodes(session,
        // node.A02) whose A02 equals the await target's A02, and otherwise takes the list's first
        // element. Only if that list is empty, or node is null, does it use the await target
        // itself.
        resolveUploadNode:
        {
            Node findTarget;
            if (node != null) {
                if (findAwaitNode != null) {
                    findTarget = NodeFinder.findTarget(findAwaitNode, publishSession);
                } else {
                    findTarget = null;
                }
                List uploadNodes = NodeFinder.findNodes(publishSession, node.A02);
                Iterator it = uploadNodes.iterator();
                Node match = null;
                while (it.hasNext()) {
                    Node candidate = (Node) it.next();
                    String uploadNodeId = candidate.A02;
                    // With no await target nothing can match, so the loop runs to the end and the
                    // first list element is used instead.
                    if (findTarget == null) {
                        continue;
                    }
                    String findTargetId = findTarget.A02;
                    if (findTargetId != null && findTargetId.equals(uploadNodeId)) {
                        match = candidate;
                        break;
                    }
                }
                uploadNode = match;
                // The break skips the assignment below. Falling through means the group list was
                // empty, and uploadNode becomes the await target.
                if (uploadNode != null || (uploadNode = (Node) ListUtils4.first(uploadNodes)) != null) {
                    uploadContent = uploadNode.A00;
                    break resolveUploadNode;
                }
            } else if (findAwaitNode != null) {
                findTarget = NodeFinder.findTarget(findAwaitNode, publishSession);
            } else {
                findTarget = null;
            }
            uploadNode = findTarget;
            if (findTarget == null) {
                uploadContent = null;
            } else {
                uploadContent = uploadNode.A00;
            }
        }
        MediaNodeContent mediaNodeContent;
        if (uploadContent instanceof MediaNodeContent) {
            mediaNodeContent = (MediaNodeContent) uploadContent;
        } else {
            mediaNodeContent = null;
        }
        NodeContent content;
        if (node != null) {
            content = node.A00;
        } else {
            content = null;
        }
        MediaFileContent mediaFileContent;
        if (content instanceof MediaFileContent) {
            mediaFileContent = (MediaFileContent) content;
        } else {
            mediaFileContent = null;
        }
        Node fileNode;
        Metadata videoMetadataSource;
        if (node != null) {
            // Metadata is found through file → metadata, and later the plan through file →
            // quality. A missing file node leaves all of these null.
            fileNode = findChildNode(node, publishSession, "file");
            if (fileNode != null) {
                Node metadataNode = findChildNode(fileNode, publishSession, "metadata");
                if (metadataNode != null) {
                    videoMetadataSource = metadataNode.A02();
                } else {
                    videoMetadataSource = null;
                }
            } else {
                videoMetadataSource = null;
            }
        } else {
            fileNode = null;
            videoMetadataSource = null;
        }
        VideoMetadataContent videoMetadataContent;
        if (videoMetadataSource instanceof VideoMetadataContent) {
            videoMetadataContent = (VideoMetadataContent) videoMetadataSource;
        } else {
            videoMetadataContent = null;
        }
        Node qualityNode;
        Metadata fileMetadata;
        if (fileNode != null) {
            qualityNode = findChildNode(fileNode, publishSession, "quality");
            // The QualityContent with the rendered path and media metadata is read from the file
            // node's own A02(), not from the quality node. The quality node only supplies plans,
            // strategy and bandwidth.
            fileMetadata = fileNode.A02();
        } else {
            qualityNode = null;
            fileMetadata = null;
        }
        QualityContent quality;
        if (fileMetadata instanceof QualityContent) {
            quality = (QualityContent) fileMetadata;
        } else {
            quality = null;
        }
        VideoMetadata videoMetadata;
        VideoSourceMetadata sourceMetadata;
        if (videoMetadataContent != null && (videoMetadata = videoMetadataContent.videoMetadata) != null) {
            sourceMetadata = videoMetadata.A00;
        } else {
            sourceMetadata = null;
        }
        Metadata qualityMetadata;
        if (qualityNode != null) {
            qualityMetadata = qualityNode.A02();
        } else {
            qualityMetadata = null;
        }
        QualityPlanContent qualityPlanContent;
        List plans;
        VideoQualityPlan videoQualityPlan;
        // Only the first plan is kept, and it is used just as the fallback source for rendered
        // width and height.
        if (qualityMetadata instanceof QualityPlanContent && (qualityPlanContent = (QualityPlanContent) qualityMetadata) != null && (plans = qualityPlanContent.plans) != null) {
            videoQualityPlan = (VideoQualityPlan) ListUtils4.first(plans);
        } else {
            videoQualityPlan = null;
        }
        // The file node exists but none of its attempts has finished yet.
        boolean fileNotFinished = fileNode != null && !hasFinishedAttempt(fileNode);
        // The two logs use different nodes with the same "_log" suffix. The upload log is keyed by
        // the upload node and the ingest log by the media node. Each is kept only when the marker
        // has the matching type.
        UploadLog inputUploadLog = getUploadLog(uploadNode, publishSession);
        IngestLog inputIngestLog = null;
        Marker ingestMarker;
        if (node != null) {
            String nodeId = node.A02;
            Preconditions.requireNonNull(nodeId);
            ingestMarker = publishSession.A04(nodeId.concat("_log"));
        } else {
            ingestMarker = null;
        }
        if (ingestMarker instanceof IngestLog) {
            inputIngestLog = (IngestLog) ingestMarker;
        }
        List inputUploadNodeGroup;
        Node coverUploadNode;
        CompositionProvider compositionProvider;
        if (node != null) {
            inputUploadNodeGroup = NodeFinder.findNodes(publishSession, node.A02);
            // The cover upload node in the same group feeds the video upload status further down.
            coverUploadNode = publishSession.A03(NodeId.A00(node.A02), "cover_upload");
            String nodeGroupId = NodeId.A00(node.A02);
            Preconditions.requireNonNull(nodeGroupId);
            // The marker stored under the bare group id may be a CompositionHolder. Only a
            // provider that is a CompositionProvider enables the feature scan below.
            Marker holderMarker = publishSession.A04(nodeGroupId);
            compositionProvider = null;
            CompositionHolder compositionHolder;
            UploadMediaProvider provider;
            if (holderMarker instanceof CompositionHolder && (compositionHolder = (CompositionHolder) holderMarker) != null) {
                provider = compositionHolder.provider;
            } else {
                provider = null;
            }
            if (provider instanceof CompositionProvider) {
                compositionProvider = (CompositionProvider) provider;
            }
        } else {
            // With no node the group is empty, so isCarouselItem ends up false.
            inputUploadNodeGroup = ArrayUtils2.INSTANCE;
            coverUploadNode = null;
            compositionProvider = null;
        }
        ShareType shareType;
        MediaType mediaType;
        String mediaTypeName;
        String ingestId;
        resolveMediaType:
        {
            unknownMediaType:
            {
                // The upload node's share type wins when present. Without it, the file content's
                // share type is used. With no file content at all, mediaType is null and the name
                // becomes "unknown".
                if (mediaNodeContent != null && (shareType = mediaNodeContent.shareType) != null) {
                    if (mediaFileContent == null) {
                        mediaType = null;
                        break unknownMediaType;
                    }
                } else {
                    if (mediaFileContent == null) {
                        shareType = null;
                        mediaType = null;
                        break unknownMediaType;
                    }
                    shareType = mediaFileContent.shareType;
                }
                mediaType = mediaFileContent.mediaType;
                if (mediaType != null) {
                    // Ordinal 0 gives "photo" and 1 gives "video". A null type or any other
                    // ordinal ends in "unknown", and ingestId is still copied when file content
                    // exists.
                    int ordinal = mediaType.ordinal();
                    if (ordinal == 0) {
                        mediaTypeName = "photo";
                        ingestId = mediaFileContent.ingestId;
                        break resolveMediaType;
                    }
                    if (ordinal == 1) {
                        mediaTypeName = "video";
                        ingestId = mediaFileContent.ingestId;
                        break resolveMediaType;
                    }
                }
            }
            mediaTypeName = "unknown";
            if (mediaFileContent == null) {
                ingestId = null;
            } else {
                ingestId = mediaFileContent.ingestId;
            }
        }
        NodeContent fileContent;
        if (fileNode != null) {
            fileContent = fileNode.A00;
        } else {
            fileContent = null;
        }
        TranscodeContent transcodeContent;
        TranscodeInfo transcodeInfo;
        TranscodeType transcodeType;
        // This is the raw type the file node reports. It is remapped or cleared below, and the raw
        // value is read again later for isHighQuality.
        if (fileContent instanceof TranscodeContent && (transcodeContent = (TranscodeContent) fileContent) != null && (transcodeInfo = transcodeContent.transcodeInfo) != null) {
            transcodeType = transcodeInfo.transcodeType;
        } else {
            transcodeType = null;
        }
        Metadata planMetadata;
        if (qualityNode != null) {
            planMetadata = qualityNode.A02();
        } else {
            planMetadata = null;
        }
        QualityPlanContent qualityPlanContent2;
        if (planMetadata instanceof QualityPlanContent) {
            qualityPlanContent2 = (QualityPlanContent) planMetadata;
        } else {
            qualityPlanContent2 = null;
        }
        // The type is remapped only when the quality node carries a plan. For example, ordinal 4
        // or 5 with the adaptive strategy becomes HQServerDerived, and with any other strategy
        // becomes HQServerDerivedFallback. Ordinals 1 and 2 map the same way to the non-HQ pair,
        // and other ordinals are kept. Without a plan the type is dropped even though the file
        // reported one.
        if (transcodeType != null && qualityPlanContent2 != null) {
            boolean usesAdaptiveStrategy = Preconditions.areEqual(qualityPlanContent2.strategy, AdaptivePlansStrategy.INSTANCE);
            switch (transcodeType.ordinal()) {
                case 1:
                case 2:
                    if (usesAdaptiveStrategy) {
                        transcodeType = TranscodeType.ServerDerived;
                    } else {
                        transcodeType = TranscodeType.ServerDerivedFallback;
                    }
                    break;
                case 4:
                case 5:
                    if (usesAdaptiveStrategy) {
                        transcodeType = TranscodeType.HQServerDerived;
                    } else {
                        transcodeType = TranscodeType.HQServerDerivedFallback;
                    }
                    break;
            }
        } else {
            transcodeType = null;
        }
        // An unfinished file never reports a transcode type, whatever the plan says.
        if (fileNotFinished) {
            transcodeType = null;
        }
        Long durationMs;
        Integer originalFrameRate;
        if (sourceMetadata != null) {
            durationMs = sourceMetadata.A08;
            originalFrameRate = sourceMetadata.A03;
        } else {
            durationMs = null;
            originalFrameRate = null;
        }
        // For example: unfinished file gives 0; source size 5000 gives 5000; source size 0 or
        // negative gives null; no source metadata gives null.
        Long originalFileSize;
        if (fileNotFinished) {
            originalFileSize = 0L;
        } else if (sourceMetadata != null) {
            long size = sourceMetadata.A09;
            originalFileSize = size;
            if (size <= 0L) {
                originalFileSize = null;
            }
        } else {
            originalFileSize = null;
        }
        Long originalWidth;
        Long originalHeight;
        if (sourceMetadata != null) {
            // The source dimensions come from A01() and A00() and are boxed, so any value those
            // return, including 0, is kept as is.
            originalWidth = BundleUtils2.boxLong(sourceMetadata.A01());
            originalHeight = BundleUtils2.boxLong(sourceMetadata.A00());
        } else {
            originalWidth = null;
            originalHeight = null;
        }
        String filePath = quality != null ? quality.renderedFilePath : null;
        // A failed latest attempt, or a pending one after an earlier failure, invalidates the rendered file.
        if (node != null) {
            // For example, attempts [FAILED, PENDING] give null, and a latest FAILED attempt gives
            // null. A latest attempt in any other status keeps the path, even after earlier
            // failures.
            Attempt latestAttempt = ListUtils4.getLatestAttempt(node);
            if (latestAttempt != null) {
                AttemptStatus attemptStatus = latestAttempt.A04;
                if (attemptStatus == AttemptStatus.FAILED) {
                    filePath = null;
                } else if (attemptStatus == AttemptStatus.PENDING) {
                    List attempts = node.A04;
                    Iterator attemptIterator = attempts.iterator();
                    while (attemptIterator.hasNext()) {
                        if (((Attempt) attemptIterator.next()).A04 == AttemptStatus.FAILED) {
                            filePath = null;
                            break;
                        }
                    }
                }
            }
        }
        Long width;
        Long height;
        // Width and height are reported as 0 together while the file is unfinished, matching the
        // file size rule above.
        if (fileNotFinished) {
            width = 0L;
            height = width;
        } else {
            MediaMetadata mediaMetadata;
            // Media metadata on the quality content wins over the first plan. Each dimension is
            // chosen separately but follows the same precedence. With neither source it is null.
            if (quality != null && (mediaMetadata = quality.mediaMetadata) != null) {
                width = BundleUtils2.boxLong(PrimitiveUtils.toLong(mediaMetadata.A02));
            } else if (videoQualityPlan == null) {
                width = null;
            } else {
                width = BundleUtils2.boxLong(PrimitiveUtils.toLong(videoQualityPlan.A0D));
            }
            MediaMetadata mediaMetadata2;
            if (quality != null && (mediaMetadata2 = quality.mediaMetadata) != null) {
                height = BundleUtils2.boxLong(PrimitiveUtils.toLong(mediaMetadata2.A00));
            } else if (videoQualityPlan == null) {
                height = null;
            } else {
                height = BundleUtils2.boxLong(PrimitiveUtils.toLong(videoQualityPlan.A06));
            }
        }
        Integer noStatus = null;
        Integer serverStatus = node != null ? node.A03() : null;
        Integer succeeded = Constants2.SUCCEEDED;
        Status status;
        // Any server status other than the SUCCEEDED constant, including a null node, gives
        // NOT_UPLOADED.
        if (serverStatus != succeeded) {
            status = Status.NOT_UPLOADED;
        } else {
            NodeContent nodeContent = node.A00;
            MediaFileContent uploadedFileContent;
            MediaType uploadedMediaType;
            if (nodeContent instanceof MediaFileContent && (uploadedFileContent = (MediaFileContent) nodeContent) != null) {
                uploadedMediaType = uploadedFileContent.mediaType;
            } else {
                uploadedMediaType = null;
            }
            // A succeeded upload is reported as UPLOADED_VIDEO only when its file content is
            // video, the cover upload has not succeeded, and the upload node has no finished
            // attempt. Every other succeeded upload is UPLOADED.
            status = uploadedMediaType == MediaType.VIDEO && (coverUploadNode != null ? coverUploadNode.A03() : noStatus) != succeeded && !hasFinishedAttempt(uploadNode)
                    ? Status.UPLOADED_VIDEO : Status.UPLOADED;
        }
        Node awaitNode = PublishGraphUtils.findAwaitNode(publishSession);
        // Published means the session's await node reports SUCCEEDED. A missing await node gives
        // false.
        boolean isPublished = CollectionUtils4.areEqual(awaitNode != null ? awaitNode.A03() : null, succeeded);
        boolean hasTranscode = CollectionUtils4.isNotNull(fileNode);
        Set set = HQ_TRANSCODE_TYPES;
        // The raw file transcode type is read again because transcodeType above may have been
        // remapped or cleared. So isHighQuality reflects what the file reported even while
        // unfinished.
        TranscodeType fileTranscodeType = null;
        NodeContent fileContent2;
        if (fileNode != null) {
            fileContent2 = fileNode.A00;
        } else {
            fileContent2 = null;
        }
        if (fileContent2 instanceof TranscodeContent) {
            TranscodeContent transcodeContent2 = (TranscodeContent) fileContent2;
            if (transcodeContent2 != null) {
                TranscodeInfo transcodeInfo2 = transcodeContent2.transcodeInfo;
                if (transcodeInfo2 != null) {
                    fileTranscodeType = transcodeInfo2.transcodeType;
                }
            }
        }
        boolean isHighQuality = ListUtils4.contains(set, fileTranscodeType);
        Set compositionFeatures;
        if (compositionProvider != null) {
            MediaComposition composition = compositionProvider.composition;
            // A provider must carry a composition; the precondition fails otherwise.
            Preconditions.requireNonNull(composition);
            MediaTrackType trackType = MediaTrackType.VIDEO;
            // Only video tracks are examined. A missing track map is treated as an empty track
            // list, which adds no track-based features.
            AbstractMap trackMap = composition.A0B(trackType);
            Collection tracks;
            if (trackMap == null || (tracks = trackMap.values()) == null) {
                tracks = ArrayUtils2.INSTANCE;
            }
            ArrayList stickerTracks = CollectionUtils4.newArrayList();
            Iterator trackIterator = tracks.iterator();
            while (trackIterator.hasNext()) {
                Object next = trackIterator.next();
                String trackId = ((CompositionTrack) next).id;
                Preconditions.requireNonNull(trackId);
                // Sticker candidates are tracks whose id starts with "sticker_overlay_" or
                // "child_sticker_". Every track id must be non-null.
                if (!trackId.startsWith("sticker_overlay_") && !trackId.startsWith("child_sticker_")) {
                    continue;
                }
                stickerTracks.add(next);
            }
            SetBuilder features = new SetBuilder<>();
            Iterator stickerIterator = stickerTracks.iterator();
            stickerLoop:
            while (stickerIterator.hasNext()) {
                // STICKER_EFFECT is added at the first segment, across all sticker tracks, whose
                // effect is a StickerEffect, and the outer loop then stops.
                ArrayList segments = ObjectHelpers2.segmentsOf(ObjectHelpers2.nextTrack(stickerIterator));
                Iterator segmentIterator = segments.iterator();
                while (segmentIterator.hasNext()) {
                    EffectConfig effectConfig = ObjectHelpers2.nextSegment(segmentIterator).content.effectConfig;
                    Effect effect = null;
                    Object payload;
                    if (effectConfig != null) {
                        payload = effectConfig.payload;
                    } else {
                        payload = null;
                    }
                    if (payload instanceof VisualEffectPayload) {
                        VisualEffectPayload visualEffectPayload = (VisualEffectPayload) payload;
                        if (visualEffectPayload != null) {
                            effect = visualEffectPayload.effect;
                            // A WrappedEffect is unwrapped once before the type test, so a sticker
                            // inside a wrapper still counts.
                            if (effect instanceof WrappedEffect) {
                                effect = ((WrappedEffect) effect).unwrap();
                            }
                        }
                    }
                    if (effect instanceof StickerEffect) {
                        features.add(CompositionFeature.STICKER_EFFECT);
                        break stickerLoop;
                    }
                }
            }
            boolean tracksIsCollection = tracks instanceof Collection;
            if (!tracksIsCollection || !PrimitiveUtils.isEmpty(tracks)) {
                Iterator splitIterator = tracks.iterator();
                while (splitIterator.hasNext()) {
                    // Split screen needs a track id that is exactly "split_screen_filter", not a
                    // prefix match.
                    if ("split_screen_filter".equals(ObjectHelpers2.nextTrack(splitIterator).id)) {
                        features.add(CompositionFeature.SPLIT_SCREEN);
                        break;
                    }
                }
            }
            List compositionEffects = composition.A0E(trackType);
            if (compositionEffects == null) {
                compositionEffects = ArrayUtils2.INSTANCE;
            }
            // Timeline effects may sit on the composition itself or on any of its tracks.
            boolean hasTimelineEffect = false;
            Iterator effectIterator = compositionEffects.iterator();
            while (effectIterator.hasNext()) {
                if (IteratorHelpers.next(effectIterator) instanceof TimelineEffect) {
                    hasTimelineEffect = true;
                    break;
                }
            }
            // Track-level effects are scanned only when the composition-level list had no
            // TimelineEffect, and the scan stops at the first one found.
            if (!hasTimelineEffect && !(tracksIsCollection && PrimitiveUtils.isEmpty(tracks))) {
                Iterator timelineIterator = tracks.iterator();
                timelineLoop:
                while (timelineIterator.hasNext()) {
                    List trackEffects = ObjectHelpers2.nextTrack(timelineIterator).effects;
                    Iterator trackEffectIterator = trackEffects.iterator();
                    while (trackEffectIterator.hasNext()) {
                        if (IteratorHelpers.next(trackEffectIterator) instanceof TimelineEffect) {
                            hasTimelineEffect = true;
                            break timelineLoop;
                        }
                    }
                }
            }
            if (hasTimelineEffect) {
                features.add(CompositionFeature.TIMELINE_EFFECT);
            }
            if (!tracksIsCollection || !PrimitiveUtils.isEmpty(tracks)) {
                Iterator clipgenIterator = tracks.iterator();
                while (clipgenIterator.hasNext()) {
                    String trackId = ObjectHelpers2.nextTrack(clipgenIterator).id;
                    Preconditions.requireNonNull(trackId);
                    // A clipgen feature is any track id with the "clipgen_" prefix; the first
                    // match is enough.
                    if (trackId.startsWith("clipgen_")) {
                        features.add(CompositionFeature.CLIPGEN);
                        break;
                    }
                }
            }
            if (!tracksIsCollection || !PrimitiveUtils.isEmpty(tracks)) {
                Iterator animateIterator = tracks.iterator();
                while (animateIterator.hasNext()) {
                    String trackId = ObjectHelpers2.nextTrack(animateIterator).id;
                    Preconditions.requireNonNull(trackId);
                    // An animate feature is any track id with the "animate_" prefix; the first
                    // match is enough.
                    if (trackId.startsWith("animate_")) {
                        features.add(CompositionFeature.ANIMATE);
                        break;
                    }
                }
            }
            // Features are collected in the order sticker, split screen, timeline, clipgen,
            // animate, and the result is an immutable set.
            compositionFeatures = CollectionUtils2.toImmutableSet(features);
        } else {
            compositionFeatures = EmptySet2.INSTANCE;
        }
        Metadata bandwidthMetadata;
        if (qualityNode != null) {
            bandwidthMetadata = qualityNode.A02();
        } else {
            bandwidthMetadata = null;
        }
        QualityPlanContent qualityPlanContent3;
        String downloadBandwidth;
        // The bandwidth string comes from the quality node's plan content and is null without a
        // quality node or plan.
        if (bandwidthMetadata instanceof QualityPlanContent && (qualityPlanContent3 = (QualityPlanContent) bandwidthMetadata) != null) {
            downloadBandwidth = qualityPlanContent3.downloadBandwidth;
        } else {
            downloadBandwidth = null;
        }
        boolean isCarouselItem = false;
        Iterator it2 = inputUploadNodeGroup.iterator();
        while (it2.hasNext()) {
            // The item counts as a carousel item when any node in the group has more than one
            // dependency. For example, a group node with dependencies {a, b} makes it true.
            if (NodeFinder.getDependencies(ObjectHelpers2.nextNode(it2)).size() > 1) {
                isCarouselItem = true;
                break;
            }
        }
        // The upload node's log goes into publishContext and the media node's ingest log into
        // uploadContext, matching the constructor's leading pair.
        return new MediaFacts(inputUploadLog, inputIngestLog, mediaType, status, transcodeType, shareType, originalFrameRate, durationMs, originalFileSize, originalWidth, originalHeight, width, height, mediaTypeName, ingestId, filePath, downloadBandwidth, compositionFeatures, isPublished, hasTranscode, isHighQuality, isCarouselItem);
    }

    /**
     * Summarises a node group. Its dependencies are resolved into member nodes, and unresolvable
     * ones are skipped. When a member exists, all facts come from fromNode on the first one;
     * otherwise the record is built from the group node and the session alone.
     */
    public static final MediaFacts fromNodeGroup(Node node, PublishSession publishSession) {
        Marker marker;
        Set dependencies = NodeFinder.getDependencies(node);
        ArrayList nodeGroup = CollectionUtils4.newArrayList();
        Iterator it = dependencies.iterator();
        while (it.hasNext()) {
            Node nextNodeFor = ClassUtils.nextNodeFor(publishSession, it);
            if (nextNodeFor != null) {
                nodeGroup.add(nextNodeFor);
            }
        }
        Node firstOrNull = (Node) ListUtils4.firstOrNull(nodeGroup);
        if (firstOrNull != null) {
            // Every field is copied from the first member except publishContext, which is replaced
            // by the group node's own upload log. uploadContext keeps the member's ingest log.
            MediaFacts fromNode = fromNode(firstOrNull, publishSession);
            UploadLog uploadLog = getUploadLog(node, publishSession);
            ShareType shareType = fromNode.shareType;
            MediaType mediaType = fromNode.mediaType;
            String mediaTypeName = fromNode.mediaTypeName;
            String ingestId = fromNode.ingestId;
            TranscodeType transcodeType = fromNode.transcodeType;
            Long durationMs = fromNode.durationMs;
            Integer originalFrameRate = fromNode.originalFrameRate;
            Long originalFileSize = fromNode.originalFileSizeBytes;
            Long originalWidth = fromNode.originalWidth;
            Long originalHeight = fromNode.originalHeight;
            String renderedFilePath = fromNode.renderedFilePath;
            Long mediaWidth = fromNode.mediaWidth;
            Long mediaHeight = fromNode.mediaHeight;
            Status uploadStatus = fromNode.uploadStatus;
            boolean isPublished = fromNode.isPublished;
            boolean hasTranscode = fromNode.hasTranscode;
            boolean isHighQuality = fromNode.isHighQuality;
            Set compositionFeatures = fromNode.compositionFeatures;
            String downloadBandwidth = fromNode.downloadBandwidth;
            boolean isCarouselItem = fromNode.isCarouselItem;
            IngestLog ingestLog = fromNode.uploadContext;
            return new MediaFacts(uploadLog, ingestLog, mediaType, uploadStatus, transcodeType, shareType, originalFrameRate, durationMs, originalFileSize, originalWidth, originalHeight, mediaWidth, mediaHeight, mediaTypeName, ingestId, renderedFilePath, downloadBandwidth, compositionFeatures, isPublished, hasTranscode, isHighQuality, isCarouselItem);
        }
        // Facts built from the group node alone: shareType from its MediaNodeContent, publish
        // status from the await node. All media-specific fields are null, the three remaining
        // flags are false, and features are empty.
        UploadLog context = getUploadLog(node, publishSession);
        IngestLog ingestLog2 = null;
        Iterator it2 = nodeGroup.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Node nextNode = ObjectHelpers2.nextNode(it2);
            if (nextNode != null) {
                String nodeId = nextNode.A02;
                Preconditions.requireNonNull(nodeId);
                marker = publishSession.A04(nodeId.concat("_log"));
            } else {
                marker = null;
            }
            if (marker instanceof IngestLog) {
                ingestLog2 = (IngestLog) marker;
                if (ingestLog2 != null) {
                    break;
                }
            }
        }
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator it3 = nodeGroup.iterator();
        while (it3.hasNext()) {
            NodeContent nodeContent = ObjectHelpers2.nextNode(it3).A00;
            if (nodeContent instanceof MediaFileContent) {
                MediaFileContent mediaFileContent = (MediaFileContent) nodeContent;
                if (mediaFileContent != null) {
                    MediaType mediaType2 = mediaFileContent.mediaType;
                    if (mediaType2 != null) {
                        newArrayList.add(mediaType2);
                    }
                }
            }
        }
        Set set = ListUtils4.toSet(newArrayList);
        NodeContent groupContent = node.A00;
        ShareType shareType2 = null;
        if (groupContent instanceof MediaNodeContent) {
            MediaNodeContent mediaNodeContent = (MediaNodeContent) groupContent;
            if (mediaNodeContent != null) {
                shareType2 = mediaNodeContent.shareType;
            }
        }
        // A single shared media type names the group; mixed types give "mix".
        MediaType type3 = (MediaType) ListUtils4.singleOrNull(set);
        int ordinal;
        String str2;
        if (type3 != null && (ordinal = type3.ordinal()) != -1) {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    str2 = "unknown";
                } else {
                    str2 = "video";
                }
            } else {
                str2 = "photo";
            }
        } else {
            str2 = "mix";
        }
        Status uploadStatus2 = Status.NOT_UPLOADED;
        // UPLOADED requires a non-empty group in which every member reports SUCCEEDED; one member
        // in any other status keeps NOT_UPLOADED.
        if (!nodeGroup.isEmpty()) {
            boolean allUploaded = true;
            Iterator it4 = nodeGroup.iterator();
            while (it4.hasNext()) {
                if (ObjectHelpers2.nextNode(it4).A03() != Constants2.SUCCEEDED) {
                    allUploaded = false;
                    break;
                }
            }
            if (allUploaded) {
                uploadStatus2 = Status.UPLOADED;
            }
        }
        Node node2 = PublishGraphUtils.findAwaitNode(publishSession);
        Integer serverStatus = null;
        if (node2 != null) {
            serverStatus = node2.A03();
        }
        boolean isPublished2 = CollectionUtils4.areEqual(serverStatus, Constants2.SUCCEEDED);
        EmptySet2 featureSet = EmptySet2.INSTANCE;
        return new MediaFacts(context, ingestLog2, null, uploadStatus2, null, shareType2, null, null, null, null, null, null, null, str2, null, null, null, featureSet, isPublished2, false, false, false);
    }

    /**
     * Resolves an upload id in order. First comes the "upload.media" node of that group, reported
     * by fromNode. Next comes a node found directly by the id, reported by fromNodeGroup. Last
     * comes the session-wide upload media node from findUploadMediaNode, which may be null;
     * fromNode accepts a null node and returns a mostly empty record.
     */
    public static final MediaFacts fromSession(PublishSession publishSession, String uploadId) {
        Node findUploadMediaNode;
        Preconditions.requireNonNullValue(uploadId);
        Node findUploadNode = findUploadNode(publishSession, uploadId);
        if (findUploadNode == null) {
            findUploadNode = NodeFinder.findNode(publishSession, uploadId);
            if (findUploadNode != null) {
                return fromNodeGroup(findUploadNode, publishSession);
            }
            findUploadMediaNode = findUploadMediaNode(publishSession);
        } else {
            findUploadMediaNode = findUploadNode;
        }
        return fromNode(findUploadMediaNode, publishSession);
    }

    /**
     * True when node has at least one attempt whose A0A is set. A null node, a null attempt list
     * or an empty list gives false.
     */
    public static final boolean hasFinishedAttempt(Node node) {
        if (node != null) {
            List<Attempt> list = node.A04;
            if (list != null) {
                for (Attempt attempt : list) {
                    if (attempt.A0A != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Names where the published media came from. Without a share type it is "invalid". A missing
     * ingest log or media source falls back to CAMERA. Ordinal 0 returns the share type's own
     * name, 1 returns "third_party_app", 2 returns "basel", and any other ordinal throws.
     */
    public final String getPublishSourceName() {
        MediaSource mediaSource;
        ShareType shareType = this.shareType;
        if (shareType != null) {
            IngestLog ingestLog = this.uploadContext;
            if (ingestLog == null || (mediaSource = ingestLog.mediaSource) == null) {
                mediaSource = MediaSource.CAMERA;
            }
            // Touching the field forces class initialization.
            ShareTypeMap shareTypeMap = ShareTypeMap.$redex_init_class;
            switch (mediaSource.ordinal()) {
                case 0:
                    return ShareTypeNames.nameOf(shareType);
                case 1:
                    return "third_party_app";
                case 2:
                    return "basel";
                default:
                    throw CollectionUtils4.newUnreachable();
            }
        }
        return "invalid";
    }

    /**
     * Returns the share type's name, or "invalid" when it is null, without looking at the media
     * source.
     */
    public final String getShareTypeName() {
        ShareType shareType = this.shareType;
        if (shareType != null) {
            return ShareTypeNames.nameOf(shareType);
        }
        return "invalid";
    }

    /**
     * Compares all 22 fields. Enums are compared by identity, and mediaTypeName and
     * compositionFeatures by direct equals, so those two must be non-null. Every other reference
     * field is compared null-tolerantly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaFacts) {
            MediaFacts mediaFacts = (MediaFacts) obj;
            if (this.shareType == mediaFacts.shareType && this.mediaType == mediaFacts.mediaType && this.mediaTypeName.equals(mediaFacts.mediaTypeName) && Preconditions.areEqual(this.ingestId, mediaFacts.ingestId) && this.transcodeType == mediaFacts.transcodeType && Preconditions.areEqual(this.durationMs, mediaFacts.durationMs) && Preconditions.areEqual(this.originalFrameRate, mediaFacts.originalFrameRate) && Preconditions.areEqual(this.originalFileSizeBytes, mediaFacts.originalFileSizeBytes) && Preconditions.areEqual(this.originalWidth, mediaFacts.originalWidth) && Preconditions.areEqual(this.originalHeight, mediaFacts.originalHeight) && Preconditions.areEqual(this.renderedFilePath, mediaFacts.renderedFilePath) && Preconditions.areEqual(this.mediaWidth, mediaFacts.mediaWidth) && Preconditions.areEqual(this.mediaHeight, mediaFacts.mediaHeight) && this.uploadStatus == mediaFacts.uploadStatus && this.isPublished == mediaFacts.isPublished && this.hasTranscode == mediaFacts.hasTranscode && this.isHighQuality == mediaFacts.isHighQuality && this.compositionFeatures.equals(mediaFacts.compositionFeatures) && Preconditions.areEqual(this.downloadBandwidth, mediaFacts.downloadBandwidth) && this.isCarouselItem == mediaFacts.isCarouselItem && Preconditions.areEqual(this.uploadContext, mediaFacts.uploadContext) && Preconditions.areEqual(this.publishContext, mediaFacts.publishContext)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same fields in declaration order with a multiplier of 31, so it stays
        // consistent with equals. Any field added to equals must be folded in here too.
        int result = (HashUtils3.hashOf(this.shareType) * 31 + HashUtils3.hashOf(this.mediaType)) * 31;
        result = ((((((((((HashUtils3.hashString(this.mediaTypeName, result) + HashUtils3.hashNullableString(this.ingestId)) * 31
                + HashUtils3.hashOf(this.transcodeType)) * 31 + HashUtils3.hashOf(this.durationMs)) * 31
                + HashUtils3.hashOf(this.originalFrameRate)) * 31 + HashUtils3.hashOf(this.originalFileSizeBytes)) * 31
                + HashUtils3.hashOf(this.originalWidth)) * 31 + HashUtils3.hashOf(this.originalHeight)) * 31
                + HashUtils3.hashNullableString(this.renderedFilePath)) * 31 + HashUtils3.hashOf(this.mediaWidth)) * 31
                + HashUtils3.hashOf(this.mediaHeight)) * 31;
        result = CollectionUtils4.hashCombine(this.uploadStatus, result);
        result = HashUtils3.hashBoolean(this.isPublished, result);
        result = HashUtils3.hashBoolean(this.hasTranscode, result);
        result = HashUtils3.hashBoolean(this.isHighQuality, result);
        result = (CollectionUtils4.hashCombine(this.compositionFeatures, result) + HashUtils3.hashNullableString(this.downloadBandwidth)) * 31;
        return (HashUtils3.hashBoolean(this.isCarouselItem, result) + HashUtils3.hashOf(this.uploadContext)) * 31 + HashUtils3.hashObject(this.publishContext);
    }

    @Override
    public final String toString() {
        ShareType shareType = this.shareType;
        MediaType mediaType = this.mediaType;
        String mediaTypeName = this.mediaTypeName;
        String ingestId = this.ingestId;
        TranscodeType transcodeType = this.transcodeType;
        Long durationMs = this.durationMs;
        Integer originalFrameRate = this.originalFrameRate;
        Long originalFileSizeBytes = this.originalFileSizeBytes;
        Long originalWidth = this.originalWidth;
        Long originalHeight = this.originalHeight;
        String renderedFilePath = this.renderedFilePath;
        Long mediaWidth = this.mediaWidth;
        Long mediaHeight = this.mediaHeight;
        Status uploadStatus = this.uploadStatus;
        boolean isPublished = this.isPublished;
        boolean hasTranscode = this.hasTranscode;
        boolean isHighQuality = this.isHighQuality;
        Set compositionFeatures = this.compositionFeatures;
        String downloadBandwidth = this.downloadBandwidth;
        boolean isCarouselItem = this.isCarouselItem;
        IngestLog uploadContext = this.uploadContext;
        UploadLog publishContext = this.publishContext;
        StringBuilder sb = new StringBuilder();
        sb.append("MediaFacts(shareType=");
        sb.append(shareType);
        sb.append(", mediaType=");
        sb.append(mediaType);
        sb.append(", mediaTypeName=");
        sb.append(mediaTypeName);
        sb.append(", ingestId=");
        sb.append(ingestId);
        sb.append(", transcodeType=");
        sb.append(transcodeType);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", originalFrameRate=");
        sb.append(originalFrameRate);
        sb.append(", originalFileSizeBytes=");
        sb.append(originalFileSizeBytes);
        sb.append(", originalWidth=");
        sb.append(originalWidth);
        sb.append(", originalHeight=");
        sb.append(originalHeight);
        sb.append(", renderedFilePath=");
        sb.append(renderedFilePath);
        sb.append(", mediaWidth=");
        sb.append(mediaWidth);
        sb.append(", mediaHeight=");
        sb.append(mediaHeight);
        sb.append(", uploadStatus=");
        sb.append(uploadStatus);
        sb.append(", isPublished=");
        sb.append(isPublished);
        sb.append(", hasTranscode=");
        sb.append(hasTranscode);
        sb.append(", isHighQuality=");
        sb.append(isHighQuality);
        sb.append(", compositionFeatures=");
        sb.append(compositionFeatures);
        sb.append(", downloadBandwidth=");
        sb.append(downloadBandwidth);
        sb.append(", isCarouselItem=");
        sb.append(isCarouselItem);
        sb.append(", uploadContext=");
        sb.append(uploadContext);
        sb.append(", publishContext=");
        sb.append(publishContext);
        sb.append(")");
        return sb.toString();
    }
}
