package oracle.adf.controller;

import java.text.MessageFormat;

import oracle.adf.controller.resource.ExceptionKey;

/**
 * Stand-in for the host framework's ControllerException: unchecked, its message the key's text
 * filled with the params.
 */
public class ControllerException extends RuntimeException {
  public ControllerException(ExceptionKey key, Throwable cause, Object[] params) {
    super(MessageFormat.format(key.getText(), params), cause);
  }
}
