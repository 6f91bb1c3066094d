/*
 * Binds a single facepile row. createView inflates the row layout and stores an
 * AudiencePickerFacepileHolder, holding its container, image and label views, as the view's tag.
 * bindView reads that tag back and fills the row from an AudienceFacepile item. Each member
 * becomes an ItasGraphQLModel and then a profile picture URL, and the FacepileFactory service
 * turns those URLs into one drawable sized from a dimension resource. imageLoader and clickHandler
 * must be set before a tagged view is bound, since both are dereferenced with !!.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnera.barcelona.R

class AudiencePickerFacepileBinder : ViewBinder4() {
    var context: Context? = null
    var imageLoader: AnalyticsLogger10? = null
    var clickHandler: AudiencePickerHandler? = null

    /**
     * A view with a null tag is left unchanged and only the trace is ended. Otherwise the tag must
     * be the holder from createView and item an AudienceFacepile, or the casts throw
     * ClassCastException.
     */
    override fun bindView(view: View, item: Any?, otherItem: Any?, viewType: Int) {
        val keyAfterNullCheck = ViewHelpers2.getIntAfterNullCheck(view, 1481839642)
        if (view.tag != null) {
            val holder = view.tag as AudiencePickerFacepileHolder
            val facepile = item as AudienceFacepile
            val analyticsLogger10 = imageLoader!!
            val audiencePickerHandler = clickHandler!!

            val graphQLRelayModelList = facepile.members

            // There is one model per member, in member order, so the URL list below keeps that
            // order. An empty member list gives an empty URL list.
            val modelList: MutableList<ItasGraphQLModel> = mutableListOf()
            for (member in graphQLRelayModelList) {
                val graphQLData =
                    member.getGraphQLData(35635744, "itas-android")
                val itasModuleBinding = CollectionUtils4.makeItasBinding("itas-android", 35635744)
                val model = ItasGraphQLModel(itasModuleBinding, graphQLData)
                modelList.add(model)
            }

            val rootView = holder.rootView
            val context = rootView.context

            val avatarSize =
                context.resources.getDimensionPixelSize(R.dimen.abc_alert_dialog_button_dimen)

            // The service for this key is cast to FacepileFactory, and any other type fails here
            // with ClassCastException.
            val service = EventLogger10.get(AppContextProvider2.get(), 534)
            val facepileFactory = service as FacepileFactory

            val moduleName = analyticsLogger10.moduleName

            // Each model maps to one profile picture URL, and createAvatars receives the list as
            // the avatars to draw.
            val user_data = (modelList.map {
                ViewHelpers2.createProfilePicUrl(ObjectHelpers.boxLong(it, 1746641933, 0))
            })

            // avatarSize is in pixels because it comes from getDimensionPixelSize. The null,
            // empty-list and false arguments are passed unchanged.
            val shape = facepileFactory.createAvatars(
                context,
                null,
                Constants2.DEFAULT,
                ContinuationSink.makeEmptyList(),
                null,
                moduleName,
                user_data,
                avatarSize,
                false,
                false,
                false
            )

            holder.avatarView.setImageDrawable(shape)
            LayoutInflaterUtils.setText(context, holder.label, 2131968903)
            // A tap anywhere on the row container is routed to audiencePickerHandler through
            // ClickActionListener2.
            ClickBinder.bind(ClickActionListener2(audiencePickerHandler, 11), rootView)
        }
        TraceUtils.end(1962530680, keyAfterNullCheck)
    }

    override fun bindHeader(dvm: RecyclerHolder, p1: Any?, p2: Any?) {
        ViewHelpers2.resetAtZero(dvm)
    }

    /**
     * The inflater comes from the binder's context field, so context should be set before rows are
     * created.
     */
    override fun createView(viewType: Int, parent: ViewGroup): View {
        val keyAfterNullCheck = ViewHelpers2.getIntAfterNullCheck(parent, 484899515)
        val inflater: LayoutInflater? = LayoutInflaterUtils.getInflater(context)
        val rootView = ViewUtils.inflateView(
            inflater,
            parent,
            R.layout.layout_audience_picker_facepile,
            false
        )

        val holder = AudiencePickerFacepileHolder()
        holder.apply {
            this.rootView = rootView.requireViewById(R.id.row_container)
            this.avatarView = ViewHelpers2.requireImageView(rootView, R.id.facepile)
            this.label = MapUtils.findTextViewOrNull(rootView, R.id.cta)
        }
        // The holder tag is how bindView finds these views again, and bindView skips any view
        // without it.
        rootView.tag = holder

        TraceUtils.end(504491934, keyAfterNullCheck)
        return rootView
    }

    /**
     * There is a single row layout, so neither createView nor bindView looks at viewType.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }
}
