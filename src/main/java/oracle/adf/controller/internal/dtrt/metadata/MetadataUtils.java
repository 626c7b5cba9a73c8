/*
 * Looks up a task flow definition by id for a design-time task flow binding, through either the
 * public or the internal metadata service. Each lookup first stores the binding's container as the
 * current context's page definition, then queries the service.
 */
package oracle.adf.controller.internal.dtrt.metadata;

import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adf.controller.internal.dtrt.context.CurrentContext;
import oracle.adf.controller.metadata.MetadataService;
import oracle.adf.controller.metadata.model.TaskFlowDefinition;

public class MetadataUtils {

  private MetadataUtils() {}
  
  public static TaskFlowDefinition findTaskFlowDef(DTTaskFlowBinding taskFlowBinding, TaskFlowId taskFlowId) {
    // The page definition is set before the service call and is not reset afterward, so it stays
    // in the shared context.
    CurrentContext.getInstance().setPageDefinition(taskFlowBinding.getBindingContainer());
    return MetadataService.getInstance().getTaskFlowDefinition(taskFlowId);
  }
  /**
   * Same steps as findTaskFlowDef, but it asks the internal service and returns the internal
   * definition type.
   */
  public static oracle.adf.controller.internal.metadata.TaskFlowDefinition findTaskFlowDefinition(DTTaskFlowBinding taskFlowBinding, TaskFlowId taskFlowId) {
    CurrentContext.getInstance().setPageDefinition(taskFlowBinding.getBindingContainer());
    return oracle.adf.controller.internal.metadata.MetadataService.getInstance().getTaskFlowDefinition(taskFlowId);
   
  }
}
