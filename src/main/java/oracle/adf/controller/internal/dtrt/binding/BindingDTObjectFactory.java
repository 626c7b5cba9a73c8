/*
 * Maps DOM elements in the controller binding namespace to new design-time objects, choosing the
 * type by the element's node name alone.
 */
package oracle.adf.controller.internal.dtrt.binding;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ElementObjectFactory;

import org.w3c.dom.Element;

public class BindingDTObjectFactory implements ElementObjectFactory {
  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adf/controller/binding";
  }

  public BaseElementObject create(Element element) {
    String nodeName = element.getNodeName();

    if (nodeName.equals("taskFlow")) {
      return new DTTaskFlowBinding();
    } else if (nodeName.equals("multiTaskFlow")) {
      return new DTMultiTaskFlowBinding();
    } else if (nodeName.equals("parameter")) {
      return new DTTaskFlowBindingParameter();
    }

    // Any other node name, including the parameters wrapper element, yields null.
    return null;

  }
}
