/*
 * Configures a follow button for a media header. It attaches a header binder that uses the current
 * caption style, and it copies the header's media, event and tracking info into the button state.
 * It then builds logging extras from the tokens found on the media's tree node, plus the item
 * position.
 */
package app.ui;

public final class SessionTokenConfigurer extends ItemConfigurator
{
    public final MediaModel4 media;
    public final MediaHeaderRowFactory rowFactory;
    public final TagLayoutState layoutState;
    public final MediaHeaderUiState uiState;
    
    public SessionTokenConfigurer(final MediaModel4 media, final MediaHeaderRowFactory rowFactory, final TagLayoutState layoutState, final MediaHeaderUiState uiState) {
        this.media = media;
        this.rowFactory = rowFactory;
        this.layoutState = layoutState;
        this.uiState = uiState;
    }
    
    @Override
    public final void configure(final FollowButtonState followButtonState) {
        Preconditions.requireNonNull(followButtonState);
        // The caption style's value is read at configure time, so a later change reaches the
        // button only on the next configure call.
        final CaptionStyleValue captionStyle = (CaptionStyleValue) this.layoutState.captionStyle.getValue();
        final MediaHeaderUiState state = this.uiState;
        followButtonState.addBinder(new MediaHeaderBinder(1, captionStyle.style, state));
        final HeaderConfig headerConfig = state.headerConfig;
        final MediaModel4 headerMedia = headerConfig.media;
        followButtonState.media = headerMedia;
        final EventPayload2 event = headerConfig.event;
        followButtonState.event = event;
        followButtonState.trackingInfo = state.tracking.info;
        // The header media must be non-null here, because its tree node supplies the tokens below.
        Preconditions.requireNonNull(headerMedia);
        final TreeNode4 tree = headerMedia.getTreeNode(1730969154, "itas-android");
        final DataObject dataObject = new DataObject();
        // Each token is put only when it is present, so an absent field leaves no key in the
        // extras.
        if (tree.getStringField(1127190199) != null) {
            DataObject.put(dataObject, tree.getStringField(1127190199), "mezql_token");
        }
        if (tree.getStringField(764203016) != null) {
            DataObject.put(dataObject, tree.getStringField(764203016), "ranking_info_token");
        }
        if (tree.getStringField(-513204708) != null) {
            // The key for this token comes from the string table rather than a literal.
            final String key = StringTable.get(512);
            DataObject.put(dataObject, tree.getStringField(-513204708), key);
        }
        final int position = event.position;
        // A negative position is left out; e.g. position 0 adds m_ix = 0.
        if (position >= 0) {
            DataObject.put(dataObject, position, "m_ix");
        }
        // The extras replace any earlier loggingExtras on the button state.
        followButtonState.loggingExtras = dataObject;
    }
}
