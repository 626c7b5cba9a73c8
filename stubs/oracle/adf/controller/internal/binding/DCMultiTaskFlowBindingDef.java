package oracle.adf.controller.internal.binding;

/**
 * Stand-in for the host framework's runtime class DCMultiTaskFlowBindingDef, used here only by name.
 */
public class DCMultiTaskFlowBindingDef {
}
