/*
 * Holds a projects repository and two logger references in public fields, with no logic.
 */
package app.ui;

import com.dalnera.projects.data.ProjectsRepository;

public final class ProjectsHolder {
   public ProjectsEventLogger mediaSource;
   public ProjectsRepository projectsRepository;
   public ChapterMarkerLogger draftState;
}
