/*
 * Builds an image service by wiring a new GenAIImageUploadService to the given context and
 * session, the session's UploadConfig and the ServiceState held by a ServiceHolder, which gets a
 * default holder when the caller passes none.
 */
package com.dalnera.genai.imageservice.service;

import X.CollectionHelper;
import X.CoroutineUtils;
import X.EmptySaveState;
import X.ImageServiceContract;
import X.ServiceHolder;
import X.ServiceState;
import X.StateFlowFactory;
import X.UploadConfig;
import X._03er;
import X._0BZ6;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.genai.imageservice.upload.GenAIImageUploadService;

public final class GenAIImageService implements ImageServiceContract {
    public final Context context;
    public final UserSession userSession;
    public final GenAIImageUploadService uploadService;
    public final _03er scope;
    public final ServiceHolder holder;

    /**
     * defaultsMask is a bit mask of omitted arguments; only bit 4 is checked, so any holder
     * argument is ignored when that bit is set and used as given otherwise.
     */
    public GenAIImageService(Context context, UserSession userSession, ServiceHolder holder, int defaultsMask) {
        // Bit 4 of the default-argument mask means no holder was passed
        if ((defaultsMask & 4) != 0) {
            ServiceState defaultState = new ServiceState(null, false);
            holder = new ServiceHolder(defaultState);
        }
        // The upload service receives the holder's own ServiceState reference, so it and this
        // service's holder share one state object.
        ServiceState state = holder.state;
        _0BZ6.A0X(userSession);
        // The config lookup needs the session before the upload service is built, because the
        // result is assigned straight into that service.
        UploadConfig uploadConfig = (UploadConfig) CoroutineUtils.getService(userSession, UploadConfig.class, CollectionHelper.stringAt(1053));
        _0BZ6.A0X(context);

        GenAIImageUploadService uploadService = new GenAIImageUploadService();
        uploadService.context = context;
        uploadService.userSession = userSession;
        uploadService.state = state;
        uploadService.uploadConfig = uploadConfig;
        EmptySaveState emptyState = EmptySaveState.INSTANCE;
        // Two separate create calls give the upload service and this service distinct scopes, both
        // built from the same EmptySaveState instance.
        uploadService.scope = StateFlowFactory.create(emptyState, null);

        this.userSession = userSession;
        this.context = context;
        this.holder = holder;
        this.uploadService = uploadService;
        this.scope = StateFlowFactory.create(emptyState, null);
    }
}
