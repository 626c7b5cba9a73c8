package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

/**
 * Stand-in for the host framework's ElementObjectFactory: makes the design-time object for an
 * element of its namespace.
 */
public interface ElementObjectFactory {
  String getNameSpaceUrl();

  BaseElementObject create(Element element);
}
