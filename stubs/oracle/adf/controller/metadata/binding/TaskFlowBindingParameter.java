package oracle.adf.controller.metadata.binding;

/**
 * Stand-in for the host framework's TaskFlowBindingParameter interface.
 */
public interface TaskFlowBindingParameter {
  String getId();
}
