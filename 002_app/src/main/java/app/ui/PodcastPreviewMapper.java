/*
 * Builds a PodcastPreviewBundle from a PodcastPreviewSource for one session. It reads episode and
 * show children from the source's primary item and turns each into its preview model. The role
 * comes from the episode, or else from the show. A host profile is resolved only for guests, and a
 * transcript model is built from the primary item and one of the source's own children. Child
 * lookups go through a per-node cache keyed by field id and model class, so repeated builds reuse
 * earlier results. The host and the transcript are each dropped unless a session config flag is
 * on.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;

public abstract class PodcastPreviewMapper {

    public static final PodcastPreviewBundle buildPreview(PodcastPreviewSource source, UserSession userSession) {
        // The session is required up front, because config flags for the host and the transcript
        // are read from it.
        Preconditions.requireNonNullValue(userSession);
        ModelBase4 statefulGraphQLModel = source.getPrimaryItem();
        ModelBase4 episode;
        if (statefulGraphQLModel != null) {
            TreeNode4 node = statefulGraphQLModel.node;
            Class modelClass = statefulGraphQLModel.getClass();
            // Child models are cached on the node; NULL_VALUE marks a child that was looked up and is absent.
            Object cached = node.getCachedValue(-1229825511, modelClass);
            EpisodeItem episodeItem = null;
            if (cached != null) {
                if (cached == NullSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                // On a miss the child is looked up once, and the result, null included, is stored
                // under this id and model class.
                TreeNode4 child = node.findNode(-1229825511);
                if (child != null) {
                    episodeItem = new EpisodeItem(null, child);
                }
                cached = episodeItem;
                node.putCachedValue(modelClass, episodeItem, -1229825511);
            }
            episode = (ModelBase4) cached;
        } else {
            episode = null;
        }
        ModelBase4 statefulGraphQLModel2 = source.getPrimaryItem();
        ModelBase4 showItem;
        if (statefulGraphQLModel2 != null) {
            TreeNode4 node = statefulGraphQLModel2.node;
            Class modelClass = statefulGraphQLModel2.getClass();
            // Same cache pattern as the episode child, under the show's own field id.
            Object cached = node.getCachedValue(2041737557, modelClass);
            ShowItem showChild = null;
            if (cached != null) {
                if (cached == NullSentinel.NULL_VALUE) {
                    cached = null;
                }
            } else {
                TreeNode4 child = node.findNode(2041737557);
                if (child != null) {
                    showChild = new ShowItem(null, child);
                }
                cached = showChild;
                node.putCachedValue(modelClass, showChild, 2041737557);
            }
            showItem = (ModelBase4) cached;
        } else {
            showItem = null;
        }
        PodcastEpisodePreviewModel episodeModel;
        if (episode != null) {
            // The episode model's nested node must be non-null. The show model below is built from
            // its nested node without that check.
            TreeNode4 node = episode.node.withFieldAt(941861090);
            Preconditions.requireNonNull(node);
            ComponentContext3 key = ComposerUtils.createKey("itas-android", -1721407088);
            episodeModel = PodcastEpisodePreviewModel.A00(new SessionTabController(key, node));
        } else {
            episodeModel = null;
        }
        PodcastShowPreviewModel showModel;
        if (showItem != null) {
            TreeNode4 node2 = showItem.node.withFieldAt(945091496);
            showModel = PodcastShowPreviewModel.A00(new PodcastShowData(node2));
        } else {
            showModel = null;
        }
        PodcastRole role;
        // The role comes from the episode node. With no episode, or when the episode's role reads
        // null, the show's role is used; with neither, the role stays null.
        if (episode == null || (role = (PodcastRole) episode.node.getEnumObject(PodcastRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -672977706)) == null) {
            if (showItem != null) {
                role = (PodcastRole) showItem.node.getEnumObject(PodcastRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -672977706);
            } else {
                role = null;
            }
        }
        HostProfile previewInfo;
        // Two labelled blocks: breaking out of hostFound keeps the parsed host and goes on to the
        // flag check, while breaking out of resolveHost ends the search with previewInfo already
        // set.
        resolveHost: {
            // Host lookup runs only for GUEST when an episode or show model exists. Any other
            // role, or a guest with neither model, gets no host.
            if (role == PodcastRole.GUEST && (episodeModel != null || showModel != null)) {
                hostFound: {
                    // The first host of the episode wins; the show's first host is the fallback.
                    if (episode != null) {
                        TreeNode4 node = episode.node;
                        Class modelClass = episode.getClass();
                        Object cached = node.getCachedValue(101988044, modelClass);
                        if (cached != null) {
                            if (cached == NullSentinel.NULL_VALUE) {
                                cached = null;
                            }
                        } else {
                            // The host list is built once per node. Each entry node must be
                            // non-null and is wrapped, and the wrapped entries are frozen in an
                            // ImmutableList before caching. A missing list caches null.
                            AbstractCollection collection = node.getNodeList(101988044);
                            if (collection != null) {
                                int capacity = CollectionUtils.defaultCapacity(collection);
                                AbstractCollection entries = new ArrayList<>(capacity);
                                for (TreeNode4 entryNode : (AbstractCollection<TreeNode4>) collection) {
                                    Preconditions.requireNonNull(entryNode);
                                    entries.add(new EpisodeHostEntry(null, entryNode));
                                }
                                cached = ImmutableList.copyOf(entries);
                            } else {
                                cached = null;
                            }
                            node.putCachedValue(modelClass, cached, 101988044);
                        }
                        ImmutableList list = (ImmutableList) cached;
                        if (list != null) {
                            // Only the first episode host is tried. If it is missing or fails to
                            // parse, the show's first host is tried next, not the episode's
                            // second.
                            ModelBase4 episodeItem = (ModelBase4) ListUtils4.first(list);
                            if (episodeItem != null) {
                                TreeNode4 node3 = episodeItem.node.withFieldAt(1072503231);
                                Preconditions.requireNonNull(node3);
                                previewInfo = parseEpisode(node3);
                                if (previewInfo != null) {
                                    break hostFound;
                                }
                            }
                        }
                    }
                    // With no show to fall back to, the guest gets no host.
                    if (showItem == null) {
                        previewInfo = null;
                        break resolveHost;
                    }
                    TreeNode4 node = showItem.node;
                    Class modelClass = showItem.getClass();
                    // Same list cache as for the episode, under the same field id but on the
                    // show's node and class.
                    Object cached = node.getCachedValue(101988044, modelClass);
                    if (cached != null) {
                        if (cached == NullSentinel.NULL_VALUE) {
                            cached = null;
                        }
                    } else {
                        AbstractCollection collection = node.getNodeList(101988044);
                        if (collection != null) {
                            int capacity = CollectionUtils.defaultCapacity(collection);
                            AbstractCollection entries = new ArrayList<>(capacity);
                            for (TreeNode4 entryNode : (AbstractCollection<TreeNode4>) collection) {
                                Preconditions.requireNonNull(entryNode);
                                entries.add(new ShowHostEntry(null, entryNode));
                            }
                            cached = ImmutableList.copyOf(entries);
                        } else {
                            cached = null;
                        }
                        node.putCachedValue(modelClass, cached, 101988044);
                    }
                    ImmutableList list = (ImmutableList) cached;
                    if (list == null) {
                        previewInfo = null;
                        break resolveHost;
                    }
                    ModelBase4 showEntry = (ModelBase4) ListUtils4.first(list);
                    if (showEntry == null) {
                        previewInfo = null;
                        break resolveHost;
                    }
                    TreeNode4 node3 = showEntry.node.withFieldAt(1072503231);
                    Preconditions.requireNonNull(node3);
                    previewInfo = parseEpisode(node3);
                    if (previewInfo == null) {
                        break resolveHost;
                    }
                }
                // Even a parsed host is discarded when this session flag is off.
                if (!((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession)).As7(36325480475480179L)) {
                    previewInfo = null;
                }
            } else {
                previewInfo = null;
            }
        }
        ModelBase4 statefulGraphQLModel3 = source.getPrimaryItem();
        Transcript transcript;
        if (statefulGraphQLModel3 != null) {
            TreeNode4 node4 = statefulGraphQLModel3.node.withFieldAt(1733473416);
            transcript = new Transcript(node4);
        } else {
            transcript = null;
        }
        TreeNode4 sourceNode = source.node;
        Class sourceClass = source.getClass();
        Object cached = sourceNode.getCachedValue(93166550, sourceClass);
        TranscriptInfo transcriptInfo = null;
        if (cached != null) {
            if (cached == NullSentinel.NULL_VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = sourceNode.findNode(93166550);
            if (child != null) {
                transcriptInfo = new TranscriptInfo(null, child);
            }
            cached = transcriptInfo;
            sourceNode.putCachedValue(sourceClass, transcriptInfo, 93166550);
        }
        ModelBase4 transcriptOwner = (ModelBase4) cached;
        // TranscriptUtils receives the primary item's transcript wrapper and a string read from
        // the source's own cached child; either is null when absent.
        PodcastTranscriptPreviewModel podcastTranscriptPreviewModelBuildTranscript = TranscriptUtils.buildTranscript(transcript, transcriptOwner != null ? transcriptOwner.node.getEnum(188526075) : null);
        // A built transcript is kept only when a second session flag is on; otherwise it becomes
        // null.
        PodcastTranscriptPreviewModel podcastTranscriptPreviewModelBuildTranscript2 = podcastTranscriptPreviewModelBuildTranscript == null
                || !((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession)).As7(36325480475218033L) ? null : podcastTranscriptPreviewModelBuildTranscript;
        // The constructor takes the host profile before the show model, unlike the order of the
        // bundle's fields.
        return new PodcastPreviewBundle(role, episodeModel, previewInfo, showModel, podcastTranscriptPreviewModelBuildTranscript2);
    }

    /**
     * Returns null when the first string field is blank, or when the second is null or blank; the
     * checks short-circuit in that order.
     */
    public static HostProfile parseEpisode(TreeNode4 treeNode4) {
        String stringField = treeNode4.getStringField(3355);
        String impl = treeNode4.getEnum(-265713450);
        if (StringUtils2.isBlank(stringField) || impl == null || StringUtils2.isBlank(impl)) {
            return null;
        }
        // The third string comes from resolving the node with ResolverLambda(2) and must be
        // non-null.
        Object resolved = NullSentinel.resolve(treeNode4, new ResolverLambda(2));
        Preconditions.requireNonNullObject(resolved);
        String assumeNonNull = (String) resolved;
        TreeNode4 node = treeNode4.withFieldAt(-314709183);
        Preconditions.requireNonNull(node);
        String imageUri = node.getEnum(-2040450956);
        // A missing image URI becomes an empty SimpleImageUrl. When its A02 text is empty, the
        // image is instead built from another nested node.
        String assumeNonNullString = imageUri == null ? "" : imageUri;
        SimpleImageUrl simpleImageUrl = new SimpleImageUrl(assumeNonNullString);
        ImageUrl obj = simpleImageUrl;
        if (simpleImageUrl.A02.length() <= 0) {
            TreeNode4 node2 = treeNode4.withFieldAt(-1350142612);
            obj = ImageUrlFactory3.create(new GraphQLImageWrapper(node2));
        }
        // Boolean.valueOf(true).equals turns a null flag into false.
        Boolean booleanValue = treeNode4.getBooleanValue(1565553213);
        return new HostProfile(obj, stringField, impl, assumeNonNull, Boolean.valueOf(true).equals(booleanValue));
    }

    /**
     * The linked account must be non-null. Its node field is then parsed like any other host node,
     * so the same null results apply.
     */
    public static final HostProfile parseEpisodeFromRef(LinkedAccount linkedAccountApply) {
        Preconditions.requireNonNull(linkedAccountApply);
        return parseEpisode(linkedAccountApply.getNodeField(-736464192, "itas-android"));
    }
}
