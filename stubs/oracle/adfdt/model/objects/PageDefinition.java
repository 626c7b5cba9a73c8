package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Stand-in for the host framework's PageDefinition, over a page definition's root element. Its
 * event producers are the bindings (children of "bindings") that hold an "events" child, and its
 * event consumer handlers are its "methodAction" bindings.
 */
public class PageDefinition extends BaseElementObject implements EventEditorHelper {
  public String[] getEventProducerNames() {
    List<String> names = new ArrayList<String>();
    for (Element binding : getBindings()) {
      if (findChild(binding, "events") != null) {
        names.add(binding.getAttribute("id"));
      }
    }
    return names.toArray(new String[0]);
  }

  public String[] getEventConsumerHandlerNames() {
    List<String> names = new ArrayList<String>();
    for (Element binding : getBindings()) {
      if (binding.getNodeName().equals("methodAction")) {
        names.add(binding.getAttribute("id"));
      }
    }
    return names.toArray(new String[0]);
  }

  /** The names of the events under the producer's "events"; none for an unknown producer. */
  public String[] getEventDefNamesFromProducer(String producer) {
    List<String> names = new ArrayList<String>();
    for (Element binding : getBindings()) {
      Element events = findChild(binding, "events");
      if (events != null && binding.getAttribute("id").equals(producer)) {
        for (Element event : DomIterableFactory.elementIterable(events)) {
          if (event.getNodeName().equals("event")) {
            names.add(event.getAttribute("name"));
          }
        }
      }
    }
    return names.toArray(new String[0]);
  }

  public Map<PageDefinition, Object> getAllEventProducers(PageDefinition key) {
    return Collections.singletonMap(key, Arrays.asList(getEventProducerNames()));
  }

  public Map<PageDefinition, Object> getAllEventConsumers(PageDefinition key) {
    return Collections.singletonMap(key, Arrays.asList(getEventConsumerHandlerNames()));
  }

  /** Each event name, mapped to the producers that raise it. */
  public Map<String, List> getAllEvents(PageDefinition key) {
    Map<String, List> events = new LinkedHashMap<String, List>();
    for (String producer : getEventProducerNames()) {
      for (String event : getEventDefNamesFromProducer(producer)) {
        events.computeIfAbsent(event, e -> new ArrayList<String>()).add(producer);
      }
    }
    return events;
  }

  private List<Element> getBindings() {
    Element bindings = findDirectChild("bindings");
    return bindings == null ? Collections.<Element>emptyList()
                            : DomIterableFactory.elementIterable(bindings);
  }
}
