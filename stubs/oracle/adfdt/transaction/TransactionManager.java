package oracle.adfdt.transaction;

/**
 * Stand-in for the host framework's TransactionManager. It runs each task as it comes; there is
 * no undo.
 */
public class TransactionManager {
  public void runTaskUnderTransaction(String name, Task task) {
    task.run();
  }
}
