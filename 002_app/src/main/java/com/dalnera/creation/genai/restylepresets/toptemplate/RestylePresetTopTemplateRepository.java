/*
 * Holds a ConcurrentHashMap template cache, the user session and a TemplateService, with no
 * behavior of its own.
 */
package com.dalnera.creation.genai.restylepresets.toptemplate;

import X.TemplateService;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.ConcurrentHashMap;

public final class RestylePresetTopTemplateRepository {
    public ConcurrentHashMap templateCache;
    public UserSession userSession;
    public TemplateService templateService;
}
