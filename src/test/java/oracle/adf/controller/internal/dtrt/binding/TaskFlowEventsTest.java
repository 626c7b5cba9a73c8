package oracle.adf.controller.internal.dtrt.binding;

import static oracle.adf.controller.internal.dtrt.binding.TestHost.bind;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;
import java.util.Map;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.internal.dtrt.context.CurrentContext;
import oracle.adf.controller.internal.dtrt.metadata.MetadataUtils;
import oracle.adfdt.model.ModelDesignTimeContext;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** Event discovery on the sample project in example/project. */
public class TaskFlowEventsTest {
  private static DTTaskFlowBinding sampleBinding(ModelDesignTimeContext context) throws Exception {
    File pageDef = new File(TestHost.PROJECT, "mainPageDef.xml");
    Element root = TestHost.parse(new InputSource(pageDef.toURI().toString()));
    return (DTTaskFlowBinding)bind(root, "taskFlow", context);
  }

  @Test
  public void eventsOfEveryReachedPage() throws Exception {
    ModelDesignTimeContext context = TestHost.sampleContext();
    DTTaskFlowBinding binding = sampleBinding(context);
    // p1 from flow a, p2 from its static call to b, p3 from the hinted c, which calls a back.
    assertArrayEquals(new String[] {"p1PageDef.save", "p2PageDef.orders", "p3PageDef.catalog"},
                      binding.getEventProducerNames());
    assertEquals(List.of("/p1.jspx", "/p2.jspx", "/p3.jspx"),
                 List.copyOf(binding.getPageDefinitions().values()));
    assertArrayEquals(new String[] {"orderSelected", "orderDeleted"},
                      binding.getEventDefNamesFromProducer("p2PageDef.orders"));
    for (String producer : new String[] {null, "", "orders", "p2PageDef.none"}) {
      assertEquals(0, binding.getEventDefNamesFromProducer(producer).length);
    }
    assertArrayEquals(new String[] {"p1PageDef.onCustomerChanged", "p2PageDef.onSaved"},
                      binding.getEventConsumerHandlerNames());
    assertEquals(Map.of("saved", List.of("save"), "orderSelected", List.of("orders"),
                        "orderDeleted", List.of("orders"), "itemPicked", List.of("catalog")),
                 binding.getAllEvents());
    assertEquals(3, binding.getAllEventProducers().size());

    for (String id : new String[] {"#{backing.flow}", "flows/a.xml#none", "flows/none.xml#a"}) {
      binding.setTaskFlowId(id);
      assertEquals(0, binding.getEventProducerNames().length);
      assertEquals(0, binding.getAllEvents().size());
    }
  }

  @Test
  public void findTaskFlowDefinitionLeavesThePageDefinition() throws Exception {
    DTTaskFlowBinding binding = sampleBinding(TestHost.sampleContext());
    TaskFlowId id = TaskFlowId.parse("flows/b.xml#b");
    assertEquals(id, MetadataUtils.findTaskFlowDefinition(binding, id).getTaskFlowId());
    assertEquals("mainPageDef", CurrentContext.getInstance().getPageDefinition().getId());
  }
}
