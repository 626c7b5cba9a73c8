package oracle.adfdt.model.util;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.PageDefinition;

/**
 * Stand-in for the host framework's PageDefinitionProviderUtil: finds pages' page definitions in
 * the design-time context's page map.
 */
public class PageDefinitionProviderUtil {
  private static final PageDefinitionProviderUtil INSTANCE = new PageDefinitionProviderUtil();

  public static PageDefinitionProviderUtil getInstance() {
    return INSTANCE;
  }

  /** Page definition to page path, for each page that has one; other pages are skipped. */
  public Map<PageDefinition, String> findPageDefinitionAndUsageWithPageMapPath(
    ModelDesignTimeContext context, List<String> pages) {
    Map<PageDefinition, String> found = new LinkedHashMap<PageDefinition, String>();
    for (String page : pages) {
      PageDefinition pageDef = context.getPageMap().get(page);
      if (pageDef != null) {
        found.put(pageDef, page);
      }
    }
    return found;
  }
}
