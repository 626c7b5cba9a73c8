package oracle.adfdt.model.objects;

/**
 * Stand-in for the host framework's Executable: the refresh flag and condition of an executable
 * binding, kept in its "Refresh" and "RefreshCondition" attributes.
 */
public class Executable extends BaseElementObject {
  /** "ifNeeded" gives -1, anything else 0. */
  public int getImplicitRefreshFlag() {
    return "ifNeeded".equals(getAttribute("Refresh")) ? -1 : 0;
  }

  public String getImplicitRefreshExpression() {
    return getAttribute("RefreshCondition");
  }

  public void setImplicitRefreshExpression(String expression) {
    setAttribute("RefreshCondition", expression);
  }
}
