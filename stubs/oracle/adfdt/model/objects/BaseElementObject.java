package oracle.adfdt.model.objects;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the host framework's BaseElementObject: a design-time object bound to one element,
 * reading and writing it directly.
 */
public class BaseElementObject {
  private TransactionManager transactionManager;
  private Element element;
  private ModelDesignTimeContext designtimeContext;

  public void initializeFromElement(TransactionManager transactionManager, Element element) {
    this.transactionManager = transactionManager;
    this.element = element;
  }

  /** Null when the attribute is absent. */
  public String getAttribute(String name) {
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  /** A null value removes the attribute. */
  public void setAttribute(String name, String value) {
    if (value == null) {
      element.removeAttribute(name);
    } else {
      element.setAttribute(name, value);
    }
  }

  public String getId() {
    return getAttribute("id");
  }

  public void setId(String id) throws PropertyVetoException {
    setAttribute("id", id);
  }

  public Document getDocument() {
    return element.getOwnerDocument();
  }

  public Document getOwnerDocument() {
    return element.getOwnerDocument();
  }

  public void appendChild(Node child) {
    element.appendChild(child);
  }

  /** The first child element with that tag, or null. */
  public Element findDirectChild(String tag) {
    return findChild(element, tag);
  }

  static Element findChild(Element parent, String tag) {
    for (Element child : DomIterableFactory.elementIterable(parent)) {
      if (child.getNodeName().equals(tag)) {
        return child;
      }
    }
    return null;
  }

  public void addToParent(Element parent) {
    parent.appendChild(element);
  }

  public TransactionManager getTransactionManager() {
    return transactionManager;
  }

  public ModelDesignTimeContext getDesigntimeContext() {
    return designtimeContext;
  }

  public void setDesigntimeContext(ModelDesignTimeContext designtimeContext) {
    this.designtimeContext = designtimeContext;
  }

  /** The page definition over the root element of this object's document. */
  public PageDefinition getBindingContainer() {
    PageDefinition pageDef = new PageDefinition();
    pageDef.initializeFromElement(transactionManager, getDocument().getDocumentElement());
    pageDef.setDesigntimeContext(designtimeContext);
    return pageDef;
  }
}
