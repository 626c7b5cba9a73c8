/*
 * Design-time wrapper for one parameter element in the controller binding namespace. It pairs an
 * id with a value expression held in the value attribute. The base binding creates, finds and
 * lists these objects, and this class reports the model parameter types as its runtime definition
 * and binding classes.
 */
package oracle.adf.controller.internal.dtrt.binding;

import java.beans.PropertyVetoException;

import oracle.adf.controller.metadata.binding.TaskFlowBindingParameter;
import oracle.adf.model.binding.DCDefBase;
import oracle.adf.model.binding.DCParameter;
import oracle.adf.model.binding.DCParameterDef;
import oracle.adfdt.model.objects.ControlBinding;

@Deprecated
public class DTTaskFlowBindingParameter extends ControlBinding implements TaskFlowBindingParameter {
  public DTTaskFlowBindingParameter() {
    super();
  }

  protected DCDefBase createDefInstance() {
    return new DCParameterDef();
  }

  public String getXMLElementTag() {
    return "parameter";
  }

  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adf/controller/binding";
  }

  protected String getDefaultBindingClassName() {
    return DCParameter.class.getName();
  }

  protected String getDefaultDefClassName() {
    return DCParameterDef.class.getName();
  }

  /**
   * These overrides only delegate to the base class.
   */
  @Override
  public boolean hasCustomDialog() {
    return super.hasCustomDialog();
  }

  @Override
  public String getCustomDialogTitle() {
    return super.getCustomDialogTitle();
  }

  /**
   * The expression is read from and written to the value attribute, not an attribute named
   * expression.
   */
  @Deprecated
  public final String getExpression() {
    return getAttribute("value");
  }

  @Deprecated
  public final void setExpression(String value) {
    setAttribute("value", value);
  }

  @Override
  @Deprecated
  public String getId() {
    return super.getId();
  }

  @Override
  @Deprecated
  public void setId(String text) throws PropertyVetoException {
    super.setId(text);
  }
}
