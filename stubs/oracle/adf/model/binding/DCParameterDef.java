package oracle.adf.model.binding;

/**
 * Stand-in for the host framework's runtime class DCParameterDef, used here only by name.
 */
public class DCParameterDef extends DCDefBase {
}
