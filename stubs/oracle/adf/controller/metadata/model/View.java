package oracle.adf.controller.metadata.model;

import org.w3c.dom.Element;

/**
 * Stand-in for the host framework's View activity.
 */
public class View {
  private final Element element;

  View(Element element) {
    this.element = element;
  }

  /** The text of the "page" child. */
  public String getPageName() {
    return Activity.text(element, "page");
  }
}
