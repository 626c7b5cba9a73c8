package oracle.adf.controller.metadata.binding;

/**
 * Stand-in for the host framework's MultiTaskFlowBinding interface.
 */
public interface MultiTaskFlowBinding {
}
