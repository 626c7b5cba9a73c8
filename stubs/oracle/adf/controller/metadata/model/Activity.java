package oracle.adf.controller.metadata.model;

import oracle.adfdt.model.objects.DomIterableFactory;

import org.w3c.dom.Element;

/**
 * Stand-in for the host framework's Activity, over an activity element of a task-flow document.
 */
public class Activity {
  private final Element element;

  public Activity(Element element) {
    this.element = element;
  }

  /** The element's tag: "view", "task-flow-call", ... */
  public String getType() {
    return element.getNodeName();
  }

  /** A View or a TaskFlowCall for those two types, else null. */
  public Object getMetadataObject() {
    if (getType().equals("view")) {
      return new View(element);
    } else if (getType().equals("task-flow-call")) {
      return new TaskFlowCall(element);
    }
    return null;
  }

  static Element child(Element parent, String tag) {
    for (Element child : DomIterableFactory.elementIterable(parent)) {
      if (child.getNodeName().equals(tag)) {
        return child;
      }
    }
    return null;
  }

  static String text(Element parent, String tag) {
    Element child = child(parent, tag);
    return child == null ? null : child.getTextContent().trim();
  }
}
