package oracle.adf.controller.metadata;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.metadata.model.TaskFlowDefinition;

/**
 * Stand-in for the host framework's public MetadataService. It hands on to the internal one.
 */
public class MetadataService {
  private static final MetadataService INSTANCE = new MetadataService();

  public static MetadataService getInstance() {
    return INSTANCE;
  }

  public TaskFlowDefinition getTaskFlowDefinition(TaskFlowId id) {
    return oracle.adf.controller.internal.metadata.MetadataService.getInstance()
      .getTaskFlowDefinition(id);
  }
}
