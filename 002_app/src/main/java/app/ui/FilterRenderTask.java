/*
 * Renders each filter in a list to a bitmap, saves it, and reports the filter to a callback. For
 * every FilterSpec it looks up request info by the filter id and chooses how to build a
 * FilterModel. It then adds that model to the environment's filter group and renders the whole
 * group through the pipeline. Only a non-null bitmap is encoded and saved. The group model and
 * pipeline come from the environment and are reused across iterations. When a logger is present, a
 * performance marker is started, annotated with the id and ended for each filter.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.photo.edit.effectfilter.PhotoFilter;
import com.dalnera.filterkit.filtergroup.model.impl.FilterGroupModelImpl;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.filterkit.intf.FilterIds;

import java.util.List;

public final class FilterRenderTask implements Runnable {
    public final RenderEnvironment env;
    public final List filters;
    public final EventCallback listener;

    public FilterRenderTask(RenderEnvironment renderEnvironment, EventCallback eventCallback, List list) {
        this.env = renderEnvironment;
        this.filters = list;
        this.listener = eventCallback;
    }

    @Override
    public final void run() {
        RenderEnvironment renderEnvironment = this.env;
        List<FilterSpec> list = this.filters;
        EventCallback eventCallback = this.listener;
        UserSession userSession = renderEnvironment.userSession;
        boolean isVideoEffectsEnabled = VideoEffectsConfig.isVideoEffectsEnabled(userSession);
        for (FilterSpec filterSpec : list) {
            // Each filter gets its own random key, which is used for the marker start, annotation
            // and end calls.
            int nextInt3 = RandomSource.platformRandom.nextInt3();
            QuickPerformanceLogger quickPerformanceLogger = renderEnvironment.logger;
            if (quickPerformanceLogger != null) {
                quickPerformanceLogger.markerStart(404372371, nextInt3);
                quickPerformanceLogger.markerAnnotate(404372371, nextInt3, "effect::iglu::filter::id", filterSpec.id);
            }
            FunctionDelegateHolder functionDelegateHolder = renderEnvironment.holder;
            int i = filterSpec.id;
            RequestInfo requestInfo = ((SessionBundle) functionDelegateHolder.delegate).client.getRequestInfo(i);
            // The constant is NO_VALUE when there is no request info or its version differs from
            // the id. Otherwise it is OTHER_VALUE when the id is neither in
            // FilterRegistry.effectMap nor a parameterized family, and DEFAULT_VALUE in the
            // remaining cases. Its intValue then selects a branch below.
            int intValue = (requestInfo != null && requestInfo.version == i
                    ? LookupUtils.find(FilterRegistry.effectMap, i) == null && !FilterIds.INSTANCE.isParameterizedFamily(i) ? Constants2.OTHER_VALUE
                    : Constants2.DEFAULT_VALUE : Constants2.NO_VALUE).intValue();
            FilterEffect create;
            FilterModel model;
            // A value of 0 builds the filter from the id alone with null request info, 1 builds a
            // PhotoFilter, and any other value builds from the request info, which must then be
            // non-null.
            if (intValue != 0) {
                if (intValue == 1) {
                    ImmutableMap params = FilterParams.create();
                    PhotoFilter photoFilter = new PhotoFilter(params, i, isVideoEffectsEnabled);
                    // Ids 1100 through 1110 keep whatever intensity the PhotoFilter constructor
                    // gave them; every other id is set to 100.
                    if (!ImmutableList.of(Integer.valueOf(1100), Integer.valueOf(1101), Integer.valueOf(1102), Integer.valueOf(1103), Integer.valueOf(1104), Integer.valueOf(1105), Integer.valueOf(1106), Integer.valueOf(1107), Integer.valueOf(1108), Integer.valueOf(1109), Integer.valueOf(1110)).contains(Integer.valueOf(i))) {
                        photoFilter.setIntensity(100);
                    }
                    model = photoFilter.toFilterModel();
                } else {
                    Context context = renderEnvironment.context;
                    if (requestInfo == null) {
                        throw ViewUtils.newIllegalState();
                    }
                    create = FilterFactory.create(context, userSession, requestInfo, null, EmptySet2.INSTANCE, i, false);
                    model = create.model;
                }
            } else {
                create = FilterFactory.create(renderEnvironment.context, userSession, null, null, EmptySet2.INSTANCE, i, false);
                model = create.model;
            }
            FilterGroupModel groupModel = renderEnvironment.groupModel;
            // The model is added to the shared group model, and the group's full model list is
            // then set on the pipeline, so each render covers every model in the group.
            AnimatorFactory.addModel(model, groupModel, 17);
            FilterPipeline filterPipeline = renderEnvironment.pipeline;
            filterPipeline.setGroup(((FilterGroupModelImpl) groupModel).modelList);
            filterPipeline.sink.setListener(null);
            Bitmap render = filterPipeline.render();
            // When render returns null, nothing is saved, but the callback and the marker end
            // still run for this filter.
            if (render != null) {
                ImageSource imageSource = ImageSource.GALLERY;
                Integer num = Constants2.DEFAULT_VALUE;
                ImageOptions imageOptions = new ImageOptions(imageSource, num, filterSpec.name);
                ServiceLocator4.markPoint(378);
                BitmapWriter.encode(render, imageOptions, 75).save();
            }
            eventCallback.onResult(filterSpec);
            if (quickPerformanceLogger != null) {
                quickPerformanceLogger.markerEnd(404372371, nextInt3, (short) 2);
            }
        }
    }
}
