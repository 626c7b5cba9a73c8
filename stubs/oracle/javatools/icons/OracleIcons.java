package oracle.javatools.icons;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Stand-in for the host framework's OracleIcons: icons read from the class path beside this class.
 */
public class OracleIcons {
  private OracleIcons() {
  }

  /** The image of that name, or null when there is none. */
  public static Icon getIcon(String name) {
    URL url = OracleIcons.class.getResource(name);
    return url == null ? null : new ImageIcon(url);
  }
}
