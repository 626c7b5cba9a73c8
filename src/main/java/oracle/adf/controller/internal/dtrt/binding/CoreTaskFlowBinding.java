/*
 * Shared design-time model for task flow bindings, with state kept as attributes and child
 * elements of an XML element. Input parameters are child elements of a parameters element that is
 * created on first use. Adding and clearing parameters run as tasks under the transaction manager.
 * Reads wrap each matching child element in a fresh parameter object tied to this binding's
 * transaction manager and design-time context. Deprecated accessors forward to the newer names,
 * and the refresh setter maps an integer flag onto the Refresh attribute.
 */
package oracle.adf.controller.internal.dtrt.binding;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import oracle.adf.controller.metadata.binding.TaskFlowBindingParameter;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.objects.DomIterableFactory;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.transaction.Task;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class CoreTaskFlowBinding extends Executable {
  /**
   * Records property vetoes raised while a new parameter's id and value are filled in.
   */
  private static ADFLogger LOG = ADFLogger.createADFLogger(CoreTaskFlowBinding.class);

  protected CoreTaskFlowBinding() {
  }

  @Override
  @Deprecated
  public int getImplicitRefreshFlag() {
    return getRefreshFlag();
  }

  @Deprecated
  public void setImplicitRefreshFlag(int flag) {
    setRefreshFlag(flag);
  }

  /**
   * Calls the super accessor explicitly, because calling the overridden getImplicitRefreshFlag
   * here would loop back into this method forever.
   */
  public int getRefreshFlag() {
    return super.getImplicitRefreshFlag();
  }

  /**
   * Only -1 stays distinct: passing 0 and passing 3 both write default, so the exact number passed
   * is not kept.
   */
  public void setRefreshFlag(int flag) {
    //translate the flag -1 to "ifNeeded", anything else to "default"
    String value = "default";
    if (flag == -1) {
      value = "ifNeeded";
    }
    setAttribute("Refresh", value);
  }

  @Override
  @Deprecated
  public String getImplicitRefreshExpression() {
    return getRefreshExpression();
  }

  @Deprecated
  @Override
  public void setImplicitRefreshExpression(String exp) {
    setRefreshExpression(exp);
  }

  /**
   * Like getRefreshFlag, this uses super explicitly, since the deprecated overrides route back
   * here and would otherwise recurse.
   */
  public String getRefreshExpression() {
    return super.getImplicitRefreshExpression();
  }

  public void setRefreshExpression(String exp) {
    super.setImplicitRefreshExpression(exp);
  }

  /**
   * Add a parameter with just the name and expression.
   * @param id 
   * @param value
   */
  @Deprecated
  public void addParameter(String id, String value) {
    addInputParameter(id, value);
  }

  /**
   * Remove a parameter from this binding
   */
  @Deprecated
  public void removeParameter(DTTaskFlowBindingParameter parameter) {
    removeInputParameter(parameter.getId());
  }

  @Deprecated
  public void removeParameter(String parameterId) {
    removeInputParameter(parameterId);
  }

  /**
   * Remove all parameters from this binding
   */
  @Deprecated
  public void clearParameters() {
    clearInputParameters();
  }

  /**
   * Builds a parameter element in this binding's document, sets its id and value, and appends it
   * under the parameters element, all in one addParameter task. Ids are not checked for
   * duplicates, so adding p1 twice leaves two p1 elements.
   */
  public void addInputParameter(final String id, final String value) {
    Task t = new Task() {
        public void run() {
          DTTaskFlowBindingParameter param = new DTTaskFlowBindingParameter();
          Element element =
              getDocument().createElementNS(param.getNameSpaceUrl(), param.getXMLElementTag());
          // The wrapper is bound to the new element first, so the id and value set below are
          // written onto that element.
          param.initializeFromElement(getTransactionManager(), element);

          try {
            param.setId(id);
            param.setExpression(value);
          } catch (PropertyVetoException e) {
            //Do not prevent setting value here. We don't expect vetoes.
            LOG.info(e);
          }
          // The element is attached only after id and value are set, so it joins the tree
          // complete.
          param.addToParent(getOrCreateParametersElement());
        }
      };
    getTransactionManager().runTaskUnderTransaction("addParameter", t);

  }

  public void removeInputParameter(final TaskFlowBindingParameter parameter) {
    removeInputParameter(parameter.getId());
  }

  /**
   * Does nothing when there is no parameters element or no child matches. Children without an id
   * attribute are skipped, and a null id matches nothing.
   */
  public void removeInputParameter(final String parameterId) {
    Element e = getParametersElement();
    if (e == null) {
      return;
    }

    for (Element node : DomIterableFactory.elementIterable(e)) {
      if (node.getAttributes() == null) {
        continue;
      }
      Node attrnode = node.getAttributes().getNamedItem("id");
      if (attrnode != null && attrnode.getNodeValue().equals(parameterId)) {
        // Returning right after the removal stops the loop over a child list that has just
        // changed. Any later child with the same id stays in place.
        e.removeChild(node);
        return;
      }
    }
  }

  /**
   * Empties the parameters element in one clearParameters task but leaves that element in place,
   * so a later add reuses it.
   */
  public void clearInputParameters() {
    Task t = new Task() {
        public void run() {
          Element e = getParametersElement();
          if (e == null) {
            return;
          }

          for (Element node : DomIterableFactory.elementIterable(e)) {
            e.removeChild(node);
          }
        }
      };
    getTransactionManager().runTaskUnderTransaction("clearParameters", t);
  }

  @Deprecated
  public DTTaskFlowBindingParameter findTaskFlowBindingParameter(String id) {
    return (DTTaskFlowBindingParameter)findInputParameter(id);
  }

  /**
   * Returns null for a null or unknown id. Otherwise each call makes a new wrapper over the same
   * DOM element, so two calls give distinct objects.
   */
  public TaskFlowBindingParameter findInputParameter(String id) {
    DTTaskFlowBindingParameter param = null;
    Element element = findParameterElement(id);
    if (element != null) {
      param = new DTTaskFlowBindingParameter();
      param.initializeFromElement(getTransactionManager(), element);
      param.setDesigntimeContext(getDesigntimeContext());
    }
    return param;
  }

  /**
   * Scans the parameters element's children in order and returns the first one whose id attribute
   * equals id.
   */
  protected Element findParameterElement(String id) {
    if (id == null) {
      return null;
    }
    Element e = getParametersElement();
    if (e == null) {
      return null;
    }

    for (Element node : DomIterableFactory.elementIterable(e)) {
      if (!node.hasAttributes()) {
        continue;
      }
      Node attrnode = node.getAttributes().getNamedItem("id");
      if (attrnode != null && attrnode.getNodeValue().equals(id)) {
        return node;
      }
    }
    return null;
  }

  @Deprecated
  public List<DTTaskFlowBindingParameter> getTaskFlowBindingParameters() {
    // The casts hold because getInputParameters creates only DTTaskFlowBindingParameter instances.
    List<TaskFlowBindingParameter> inputParamsList = getInputParameters();
    int length = inputParamsList.size();
    List<DTTaskFlowBindingParameter> paramsList = new ArrayList<DTTaskFlowBindingParameter>(length);
    for (int i = 0; i < length; i++) {
      paramsList.add((DTTaskFlowBindingParameter)inputParamsList.get(i));
    }
    return paramsList;
  }

  /**
   * Returns an empty list, never null, when there is no parameters element. Children without an id
   * attribute are left out.
   */
  public List<TaskFlowBindingParameter> getInputParameters() {
    List<TaskFlowBindingParameter> paramsList = new ArrayList<TaskFlowBindingParameter>();
    Element e = getParametersElement();
    if (e == null) {
      return paramsList;
    }
    for (Element node : DomIterableFactory.elementIterable(e)) {
      if (node.getAttributes() == null) {
        continue;
      }
      if (node.getAttributes().getNamedItem("id") == null) {
        continue;
      }
      DTTaskFlowBindingParameter param = new DTTaskFlowBindingParameter();
      param.initializeFromElement(getTransactionManager(), node);
      param.setDesigntimeContext(getDesigntimeContext());
      paramsList.add(param);
    }
    return paramsList;
  }

  /**
   * Appends a parameters element in the controller binding namespace on first use; later calls
   * find that same element through getParametersElement.
   */
  Element getOrCreateParametersElement() {
    Element elem = getParametersElement();
    if (elem == null) {
      elem =
          getOwnerDocument().createElementNS("http://xmlns.oracle.com/adf/controller/binding",
                                             "parameters");
      appendChild(elem);
    }
    return elem;
  }

  protected Element getParametersElement() {
    return findDirectChild("parameters");
  }

  @Deprecated
  public void setParametersMap(String parametersMap) {
    setInputParametersMap(parametersMap);
  }

  @Deprecated
  public String getParametersMap() {
    return getInputParametersMap();
  }

  /**
   * Both this method and the deprecated setParametersMap write the same parametersMap attribute.
   */
  public void setInputParametersMap(String expression) {
    setAttribute("parametersMap", expression);
  }

  public String getInputParametersMap() {
    return getAttribute("parametersMap");
  }

  @Deprecated
  public String getActivation() {
    return getAttribute("activation");
  }

  @Deprecated
  public void setActivation(String activation) {
    setAttribute("activation", activation);
  }

  @Deprecated
  public String getActive() {
    return getAttribute("active");
  }

  @Deprecated
  public void setActive(String active) {
    setAttribute("active", active);
  }

  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adf/controller/binding";
  }

}
