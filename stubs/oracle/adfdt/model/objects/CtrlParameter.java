package oracle.adfdt.model.objects;

/**
 * Stand-in for the host framework's CtrlParameter: a plain element object for a "parameter"
 * element.
 */
public class CtrlParameter extends BaseElementObject {
}
