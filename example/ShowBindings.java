import java.io.File;
import java.util.Arrays;

import javax.swing.Icon;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.controller.ControllerException;
import oracle.adf.controller.internal.dtrt.binding.BindingDTObjectFactory;
import oracle.adf.controller.internal.dtrt.binding.CoreTaskFlowBinding;
import oracle.adf.controller.internal.dtrt.binding.DTMultiTaskFlowBinding;
import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBindingParameter;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.EventContainer;
import oracle.adfdt.model.objects.EventEditorHelper;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Plays the host for one page definition and prints what the host shows of each of its bindings.
 * Arguments: the project folder, the page definition to open, then "<page path>=<page definition
 * file>" pairs that fill the page map. Files are taken relative to the project folder.
 */
public class ShowBindings {
  public static void main(String[] args) throws Exception {
    File folder = new File(args[0]);
    TransactionManager transactionManager = new TransactionManager();
    ModelDesignTimeContext context = new ModelDesignTimeContext(folder);
    for (int i = 2; i < args.length; i++) {
      String[] pair = args[i].split("=", 2);
      PageDefinition pageDef = new PageDefinition();
      pageDef.initializeFromElement(transactionManager, parse(new File(folder, pair[1])));
      pageDef.setDesigntimeContext(context);
      context.getPageMap().put(pair[0], pageDef);
    }

    BindingDTObjectFactory factory = new BindingDTObjectFactory();
    NodeList elements = parse(new File(folder, args[1]))
      .getElementsByTagNameNS(factory.getNameSpaceUrl(), "*");
    for (int i = 0; i < elements.getLength(); i++) {
      Element element = (Element)elements.item(i);
      BaseElementObject object = factory.create(element);
      if (object == null) {
        System.out.println(element.getTagName() + ": no design-time object");
        continue;
      }
      object.initializeFromElement(transactionManager, element);
      object.setDesigntimeContext(context);
      System.out.println(element.getTagName() + " " + object.getId());
      if (object instanceof DTMultiTaskFlowBinding) {
        DTMultiTaskFlowBinding binding = (DTMultiTaskFlowBinding)object;
        System.out.println("  taskFlowList: " + binding.getTaskFlowList());
        show(binding, binding.getIcon());
      } else if (object instanceof DTTaskFlowBinding) {
        DTTaskFlowBinding binding = (DTTaskFlowBinding)object;
        show(binding, binding.getIcon());
        try {
          System.out.println("  taskFlowId: " + binding.getTaskFlowId());
          showEvents(binding, binding);
        } catch (ControllerException e) {
          System.out.println("  taskFlowId: " + e.getMessage());
        }
      } else if (object instanceof DTTaskFlowBindingParameter) {
        System.out.println("  value: " + ((DTTaskFlowBindingParameter)object).getExpression());
      }
    }
  }

  private static Element parse(File file) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(file).getDocumentElement();
  }

  private static void show(CoreTaskFlowBinding binding, Icon icon) {
    System.out.println("  refresh: " + binding.getRefreshFlag() + ", condition: " +
                       binding.getRefreshExpression());
    System.out.println("  parametersMap: " + binding.getInputParametersMap() + ", activation: " +
                       binding.getActivation() + ", active: " + binding.getActive());
    for (DTTaskFlowBindingParameter parameter : binding.getTaskFlowBindingParameters()) {
      System.out.println("  parameter " + parameter.getId() + "=" + parameter.getExpression());
    }
    System.out.println("  icon: " + (icon == null ? "none" : icon.getIconWidth() + "x" +
                                     icon.getIconHeight()));
  }

  private static void showEvents(EventEditorHelper helper, EventContainer container) {
    for (String producer : helper.getEventProducerNames()) {
      System.out.println("  producer " + producer + " raises " +
                         Arrays.toString(helper.getEventDefNamesFromProducer(producer)));
    }
    System.out.println("  consumer handlers: " +
                       Arrays.toString(helper.getEventConsumerHandlerNames()));
    System.out.println("  all events: " + container.getAllEvents());
  }
}
