package oracle.adf.controller.metadata.binding;

/**
 * Stand-in for the host framework's TaskFlowBinding interface.
 */
public interface TaskFlowBinding {
}
