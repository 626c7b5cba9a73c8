package oracle.adf.controller.internal.metadata;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.internal.dtrt.context.CurrentContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Stand-in for the host framework's internal MetadataService. It reads task-flow documents from
 * the folder of the design-time context of CurrentContext's page definition.
 */
public class MetadataService {
  private static final MetadataService INSTANCE = new MetadataService();

  public static MetadataService getInstance() {
    return INSTANCE;
  }

  /** The "task-flow-definition" element with the id's local id, or null when there is none. */
  public TaskFlowDefinition getTaskFlowDefinition(TaskFlowId id) {
    File folder =
      CurrentContext.getInstance().getPageDefinition().getDesigntimeContext().getProjectFolder();
    File document = new File(folder, id.getDocumentName());
    if (!document.isFile()) {
      return null;
    }
    try {
      NodeList flows = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(document)
        .getElementsByTagName("task-flow-definition");
      for (int i = 0; i < flows.getLength(); i++) {
        Element flow = (Element)flows.item(i);
        if (flow.getAttribute("id").equals(id.getLocalTaskFlowId())) {
          return new TaskFlowDefinition(id, flow);
        }
      }
      return null;
    } catch (ParserConfigurationException | SAXException | IOException e) {
      throw new IllegalStateException("Cannot read " + document, e);
    }
  }
}
