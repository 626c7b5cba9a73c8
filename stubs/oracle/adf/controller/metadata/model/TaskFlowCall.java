package oracle.adf.controller.metadata.model;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.model.objects.DomIterableFactory;

import org.w3c.dom.Element;

/**
 * Stand-in for the host framework's TaskFlowCall activity. A reference to a flow, static or a
 * hint, holds a "document" and an "id" child.
 */
public class TaskFlowCall {
  private final Element element;

  TaskFlowCall(Element element) {
    this.element = element;
  }

  public boolean isDynamic() {
    return Activity.child(element, "dynamic-task-flow-reference") != null;
  }

  /** The id in the "task-flow-reference" child. */
  public TaskFlowId getTaskFlowId() {
    return toTaskFlowId(Activity.child(element, "task-flow-reference"));
  }

  /** The ids of the "task-flow-hint" children. */
  public List<TaskFlowId> getTaskFlowHints() {
    List<TaskFlowId> hints = new ArrayList<TaskFlowId>();
    for (Element child : DomIterableFactory.elementIterable(element)) {
      if (child.getNodeName().equals("task-flow-hint")) {
        hints.add(toTaskFlowId(child));
      }
    }
    return hints;
  }

  private static TaskFlowId toTaskFlowId(Element reference) {
    return new TaskFlowId(Activity.text(reference, "document"), Activity.text(reference, "id"));
  }
}
