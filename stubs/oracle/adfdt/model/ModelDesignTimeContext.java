package oracle.adfdt.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.model.objects.PageDefinition;

/**
 * Stand-in for the host framework's ModelDesignTimeContext: the project at design time, its
 * folder (where task-flow documents are read) and its page map, page path to page definition,
 * filled by whoever loads the project.
 */
public class ModelDesignTimeContext {
  private final File projectFolder;
  private final Map<String, PageDefinition> pageMap = new HashMap<String, PageDefinition>();

  public ModelDesignTimeContext(File projectFolder) {
    this.projectFolder = projectFolder;
  }

  public File getProjectFolder() {
    return projectFolder;
  }

  public Map<String, PageDefinition> getPageMap() {
    return pageMap;
  }
}
