/*
 * Design-time binding for a multiTaskFlow element, which the factory creates from that tag name.
 * It inherits the parameter and refresh handling and supplies its runtime definition and binding
 * class names. The list of task flows is kept as one taskFlowList attribute.
 */
package oracle.adf.controller.internal.dtrt.binding;

import javax.swing.Icon;

import oracle.adf.controller.internal.binding.DCMultiTaskFlowBinding;
import oracle.adf.controller.internal.binding.DCMultiTaskFlowBindingDef;
import oracle.adf.controller.metadata.binding.MultiTaskFlowBinding;
import oracle.javatools.icons.OracleIcons;

public class DTMultiTaskFlowBinding extends CoreTaskFlowBinding implements MultiTaskFlowBinding {
  private static final String DEFCLASS = DCMultiTaskFlowBindingDef.class.getName();
  private static final String BINDINGCLASS = DCMultiTaskFlowBinding.class.getName();

  public DTMultiTaskFlowBinding() {
    super();
  }

  protected String getDefaultDefClassName() {
    return DEFCLASS;
  }

  protected String getDefaultBindingClassName() {
    return BINDINGCLASS;
  }

  public String getXMLElementTag() {
    return "multiTaskFlow";
  }

  public Icon getIcon() {
    return OracleIcons.getIcon("task_flow_binding.png");
  }

  /**
   * The value is stored as given, with no parsing or checking.
   */
  public void setTaskFlowList(String taskFlowList) {
    setAttribute("taskFlowList", taskFlowList);
  }

  public String getTaskFlowList() {
    return getAttribute("taskFlowList");
  }

}
