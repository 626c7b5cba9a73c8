package oracle.adf.model.binding;

/**
 * Stand-in for the host framework's runtime class DCParameter, used here only by name.
 */
public class DCParameter {
}
