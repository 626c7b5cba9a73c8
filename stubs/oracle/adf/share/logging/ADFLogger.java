package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the host framework's ADFLogger, over java.util.logging.
 */
public class ADFLogger {
  private final Logger logger;

  private ADFLogger(Logger logger) {
    this.logger = logger;
  }

  public static ADFLogger createADFLogger(Class<?> owner) {
    return new ADFLogger(Logger.getLogger(owner.getName()));
  }

  public void info(Throwable thrown) {
    logger.log(Level.INFO, thrown.getMessage(), thrown);
  }
}
