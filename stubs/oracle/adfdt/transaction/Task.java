package oracle.adfdt.transaction;

/**
 * Stand-in for the host framework's Task: work run under a transaction.
 */
public interface Task {
  void run();
}
