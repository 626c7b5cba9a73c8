package oracle.adf.controller.metadata.model;

import java.util.Map;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.metadata.ActivityId;

/**
 * Stand-in for the host framework's public TaskFlowDefinition model.
 */
public interface TaskFlowDefinition {
  TaskFlowId getTaskFlowId();

  Map<ActivityId, Activity> getActivities();
}
