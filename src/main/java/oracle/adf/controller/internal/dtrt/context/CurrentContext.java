package oracle.adf.controller.internal.dtrt.context;

import oracle.adfdt.model.objects.PageDefinition;

/**
 * The page definition being worked on, shared by the design-time objects and the metadata
 * lookups that they start.
 */
public class CurrentContext {
  private static final CurrentContext INSTANCE = new CurrentContext();

  private PageDefinition pageDefinition;

  private CurrentContext() {
  }

  public static CurrentContext getInstance() {
    return INSTANCE;
  }

  public PageDefinition getPageDefinition() {
    return pageDefinition;
  }

  public void setPageDefinition(PageDefinition pageDefinition) {
    this.pageDefinition = pageDefinition;
  }
}
