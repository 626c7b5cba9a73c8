package oracle.adf.controller.internal.dtrt.binding;

import static oracle.adf.controller.internal.dtrt.binding.TestHost.bind;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.controller.ControllerException;
import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.metadata.binding.TaskFlowBindingParameter;
import oracle.adfdt.model.objects.CtrlParameter;

import org.junit.Test;

public class TaskFlowBindingTest {
  @Test
  public void factoryMakesAnObjectPerTag() throws Exception {
    assertTrue(bind("<taskFlow id='t'/>") instanceof DTTaskFlowBinding);
    assertTrue(bind("<multiTaskFlow id='m'/>") instanceof DTMultiTaskFlowBinding);
    assertTrue(bind("<parameter id='p'/>") instanceof DTTaskFlowBindingParameter);
    assertNull(bind("<parameters/>"));
  }

  @Test
  public void taskFlowId() throws Exception {
    TaskFlowId id = ((DTTaskFlowBinding)bind("<taskFlow taskFlowId='flows/a.xml#a'/>"))
      .getTaskFlowIdAsObject();
    assertEquals("flows/a.xml", id.getDocumentName());
    assertEquals("a", id.getLocalTaskFlowId());
    assertEquals("flows/a.xml#a", ((DTTaskFlowBinding)bind(
      "<taskFlow taskFlowId=\"#{'flows/a.xml#a'}\"/>")).getTaskFlowIdAsObject().toString());
    assertNull(((DTTaskFlowBinding)bind("<taskFlow taskFlowId='#{backing.flow}'/>"))
      .getTaskFlowIdAsObject());
    try {
      ((DTTaskFlowBinding)bind("<taskFlow id='t'/>")).getTaskFlowId();
      fail();
    } catch (ControllerException e) {
      assertEquals("Invalid task flow id: null", e.getMessage());
    }
  }

  @Test
  public void refreshFlagAndCondition() throws Exception {
    CoreTaskFlowBinding binding = (CoreTaskFlowBinding)bind("<taskFlow id='t'/>");
    binding.setRefreshFlag(-1);
    assertEquals("ifNeeded", binding.getAttribute("Refresh"));
    assertEquals(-1, binding.getImplicitRefreshFlag());
    binding.setImplicitRefreshFlag(3);
    assertEquals("default", binding.getAttribute("Refresh"));
    assertEquals(0, binding.getRefreshFlag());
    binding.setImplicitRefreshExpression("#{ready}");
    assertEquals("#{ready}", binding.getRefreshExpression());
    binding.setRefreshExpression("#{done}");
    assertEquals("#{done}", binding.getImplicitRefreshExpression());
  }

  @Test
  public void inputParameters() throws Exception {
    DTTaskFlowBinding binding = (DTTaskFlowBinding)bind("<taskFlow id='t'/>");
    binding.addInputParameter("a", "#{x}");
    binding.addParameter("b", "y");
    assertEquals("y", binding.findTaskFlowBindingParameter("b").getExpression());
    assertEquals("a", binding.findParameter("a").getId());
    assertTrue(new BindingDTObjectFactory().create(binding.findParameterElement("a"))
               instanceof DTTaskFlowBindingParameter);

    List<String> ids = new ArrayList<String>();
    for (TaskFlowBindingParameter p : binding.getInputParameters()) {
      ids.add(p.getId());
    }
    for (DTTaskFlowBindingParameter p : binding.getTaskFlowBindingParameters()) {
      ids.add(p.getId());
    }
    for (CtrlParameter p : binding.getParameters()) {
      ids.add(p.getId());
    }
    assertEquals(List.of("a", "b", "a", "b", "a", "b"), ids);

    assertNull(binding.findInputParameter("c"));
    assertNull(binding.findInputParameter(null));
    binding.removeInputParameter("c");
    binding.removeInputParameter((String)null);
    assertEquals(2, binding.getInputParameters().size());
    binding.removeInputParameter("a");
    binding.removeParameter(binding.findTaskFlowBindingParameter("b"));
    assertTrue(binding.getInputParameters().isEmpty());

    binding.addInputParameter("c", "z");
    binding.clearInputParameters();
    assertFalse(binding.findDirectChild("parameters").hasChildNodes());
  }
}
