package oracle.adfdt.model.objects;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host framework's EventContainer: the events of the page definitions that an
 * object reaches.
 */
public interface EventContainer {
  Map<PageDefinition, Object> getAllEventProducers();

  Map<PageDefinition, Object> getAllEventConsumers();

  Map<String, List> getAllEvents();
}
