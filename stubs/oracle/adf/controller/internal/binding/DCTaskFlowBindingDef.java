package oracle.adf.controller.internal.binding;

/**
 * Stand-in for the host framework's runtime class DCTaskFlowBindingDef, used here only by name.
 */
public class DCTaskFlowBindingDef {
}
