package oracle.adfdt.model.objects;

/**
 * Stand-in for the host framework's ControlBinding: an element object with no custom dialog.
 */
public class ControlBinding extends BaseElementObject {
  public boolean hasCustomDialog() {
    return false;
  }

  public String getCustomDialogTitle() {
    return null;
  }
}
