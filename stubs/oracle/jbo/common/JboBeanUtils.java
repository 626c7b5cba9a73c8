package oracle.jbo.common;

/**
 * Stand-in for the host framework's JboBeanUtils.
 */
public class JboBeanUtils {
  private JboBeanUtils() {
  }

  /** True for "#{...}" and "${...}". */
  public static boolean isElExpr(String s) {
    return s != null && (s.startsWith("#{") || s.startsWith("${")) && s.endsWith("}");
  }
}
