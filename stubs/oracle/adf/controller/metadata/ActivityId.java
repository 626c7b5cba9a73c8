package oracle.adf.controller.metadata;

/**
 * Stand-in for the host framework's ActivityId: an activity's id within its task flow.
 */
public final class ActivityId {
  private final String id;

  public ActivityId(String id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ActivityId && id.equals(((ActivityId)o).id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return id;
  }
}
