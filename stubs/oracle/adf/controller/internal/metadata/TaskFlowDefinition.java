package oracle.adf.controller.internal.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.metadata.ActivityId;
import oracle.adf.controller.metadata.model.Activity;
import oracle.adfdt.model.objects.DomIterableFactory;

import org.w3c.dom.Element;

/**
 * Stand-in for the host framework's internal TaskFlowDefinition, over a "task-flow-definition"
 * element.
 */
public class TaskFlowDefinition implements oracle.adf.controller.metadata.model.TaskFlowDefinition {
  private final TaskFlowId taskFlowId;
  private final Element element;

  public TaskFlowDefinition(TaskFlowId taskFlowId, Element element) {
    this.taskFlowId = taskFlowId;
    this.element = element;
  }

  public TaskFlowId getTaskFlowId() {
    return taskFlowId;
  }

  /** Each child element with an id, in document order. */
  public Map<ActivityId, Activity> getActivities() {
    Map<ActivityId, Activity> activities = new LinkedHashMap<ActivityId, Activity>();
    for (Element child : DomIterableFactory.elementIterable(element)) {
      if (child.hasAttribute("id")) {
        activities.put(new ActivityId(child.getAttribute("id")), new Activity(child));
      }
    }
    return activities;
  }
}
