package oracle.adf.controller.resource;

/**
 * Stand-in for the host framework's ExceptionKey: the keys of controller errors, with their texts.
 */
public enum ExceptionKey {
  INVALID_TASKFLOW_ID("Invalid task flow id: {0}");

  private final String text;

  ExceptionKey(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
