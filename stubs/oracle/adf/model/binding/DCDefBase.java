package oracle.adf.model.binding;

/**
 * Stand-in for the host framework's runtime class DCDefBase, used here only by name.
 */
public class DCDefBase {
}
