package oracle.adf.controller;

import oracle.adf.controller.resource.ExceptionKey;

/**
 * Stand-in for the host framework's TaskFlowId: a task flow's document and its local id in that
 * document, written "<document>#<local id>".
 */
public final class TaskFlowId {
  private final String documentName;
  private final String localTaskFlowId;

  public TaskFlowId(String documentName, String localTaskFlowId) {
    this.documentName = documentName;
    this.localTaskFlowId = localTaskFlowId;
  }

  /** Throws ControllerException without a '#'. */
  public static TaskFlowId parse(String id) {
    int hash = id.indexOf('#');
    if (hash < 0) {
      throw new ControllerException(ExceptionKey.INVALID_TASKFLOW_ID, null, new Object[] {id});
    }
    return new TaskFlowId(id.substring(0, hash), id.substring(hash + 1));
  }

  public String getDocumentName() {
    return documentName;
  }

  public String getLocalTaskFlowId() {
    return localTaskFlowId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TaskFlowId && documentName.equals(((TaskFlowId)o).documentName) &&
      localTaskFlowId.equals(((TaskFlowId)o).localTaskFlowId);
  }

  @Override
  public int hashCode() {
    return documentName.hashCode() * 31 + localTaskFlowId.hashCode();
  }

  @Override
  public String toString() {
    return documentName + "#" + localTaskFlowId;
  }
}
