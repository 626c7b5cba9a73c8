package oracle.adfdt.model.objects;

/**
 * Stand-in for the host framework's EventEditorHelper: what the event editor asks of an object.
 */
public interface EventEditorHelper {
  String[] getEventProducerNames();

  String[] getEventConsumerHandlerNames();

  String[] getEventDefNamesFromProducer(String producer);
}
