package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the host framework's DomIterableFactory.
 */
public class DomIterableFactory {
  private DomIterableFactory() {
  }

  /** The child elements, taken before the loop starts, so a loop may remove them. */
  public static List<Element> elementIterable(Element parent) {
    List<Element> children = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        children.add((Element)n);
      }
    }
    return children;
  }
}
