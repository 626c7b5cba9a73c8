/*
 * Design-time binding for a single taskFlow element that, besides the inherited parameters,
 * answers event questions for editors. It resolves the taskFlowId attribute to a task flow
 * definition and walks its activities to collect view page names, recursing into called task
 * flows. It then asks a page definition utility for the page definitions of those pages. Each
 * event query repeats this resolution and merges results from every page definition found,
 * prefixing names with the page definition id. Deprecated members expose parameters as
 * CtrlParameter wrappers and give access to the raw task flow id.
 */
package oracle.adf.controller.internal.dtrt.binding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import oracle.adf.controller.ControllerException;
import oracle.adf.controller.TaskFlowId;
import oracle.adf.controller.internal.binding.DCTaskFlowBinding;
import oracle.adf.controller.internal.binding.DCTaskFlowBindingDef;
import oracle.adf.controller.internal.dtrt.metadata.MetadataUtils;
import oracle.adf.controller.metadata.ActivityId;
import oracle.adf.controller.metadata.binding.TaskFlowBinding;
import oracle.adf.controller.metadata.model.Activity;
import oracle.adf.controller.metadata.model.TaskFlowCall;
import oracle.adf.controller.metadata.model.TaskFlowDefinition;
import oracle.adf.controller.metadata.model.View;
import oracle.adf.controller.resource.ExceptionKey;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.CtrlParameter;
import oracle.adfdt.model.objects.DomIterableFactory;
import oracle.adfdt.model.objects.EventContainer;
import oracle.adfdt.model.objects.EventEditorHelper;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.util.PageDefinitionProviderUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.common.JboBeanUtils;

import org.w3c.dom.Element;

@Deprecated
public class DTTaskFlowBinding extends CoreTaskFlowBinding
  implements EventEditorHelper, EventContainer, TaskFlowBinding {
  private static final String DEFCLASS = DCTaskFlowBindingDef.class.getName();
  private static final String BINDINGCLASS = DCTaskFlowBinding.class.getName();
  /**
   * Separator between a page definition id and a producer or handler name; for example, id pd1 and
   * producer p give pd1.p.
   */
  private static final String DOT = ".";

  public DTTaskFlowBinding() {
    super();
  }

  protected String getDefaultDefClassName() {
    return DEFCLASS;
  }

  protected String getDefaultBindingClassName() {
    return BINDINGCLASS;
  }

  public String getXMLElementTag() {
    return "taskFlow";
  }

  public Icon getIcon() {
    return OracleIcons.getIcon("task_flow_binding.png");
  }

  @Deprecated
  public void removeParameter(CtrlParameter parameter) {
    // Removal goes by id, so the first parameter with that id is removed, whichever wrapper was
    // passed.
    removeInputParameter(parameter.getId());
  }

  /**
   * Find and return parameter 
   * @param id 
   * @return Parameter
   */
  @Deprecated
  public CtrlParameter findParameter(String id) {
    // Same lookup as findInputParameter, but the element is wrapped as a CtrlParameter; the result
    // is null for a null or unknown id.
    CtrlParameter param = null;
    Element element = findParameterElement(id);
    if (element != null) {
      param = new CtrlParameter();
      param.initializeFromElement(getTransactionManager(), element);
      param.setDesigntimeContext(getDesigntimeContext());
    }
    return param;
  }

  /**
   * Get list of parameters for this binding
   * @return List<CtrlParameter>
   */
  @Deprecated
  public List<CtrlParameter> getParameters() {
    // Mirrors getInputParameters with CtrlParameter wrappers: an empty list when there is no
    // parameters element, and children without an id are skipped.
    List<CtrlParameter> paramsList = new ArrayList<CtrlParameter>();
    Element e = getParametersElement();
    if (e == null) {
      return paramsList;
    }
    for (Element node : DomIterableFactory.elementIterable(e)) {
      if (node.getAttributes() == null) {
        continue;
      }
      if (node.getAttributes().getNamedItem("id") == null) {
        continue;
      }
      CtrlParameter param = new CtrlParameter();
      param.initializeFromElement(getTransactionManager(), node);
      param.setDesigntimeContext(getDesigntimeContext());
      paramsList.add(param);
    }
    return paramsList;
  }

  @Deprecated
  public void setTaskFlowId(String localTaskFlowId) {
    // Stored as given; getTaskFlowId later strips a quoted literal EL wrapper from it.
    this.setAttribute("taskFlowId", localTaskFlowId);
  }

  /**
   * Returns the task flow id parsed as a TaskFlowId, or null when it is an
   * EL expression.
   * 
   * @return TaskFlowId
   */
  @Deprecated
  public TaskFlowId getTaskFlowIdAsObject() {
    String taskFlowId = getTaskFlowId();
    // An EL value has no static id to parse, so null is returned. A quoted literal such as #{'x'}
    // was already unwrapped to x by getTaskFlowId, so it is checked as plain text. A missing
    // attribute throws inside getTaskFlowId before this point.
    if (!JboBeanUtils.isElExpr(taskFlowId)) {
      return TaskFlowId.parse(taskFlowId);
    } else {
      return null;
    }
  }

  @Deprecated
  public String getTaskFlowId() {
    String taskFlowId = this.getAttribute("taskFlowId");

    // A missing attribute is an error rather than null: it throws with the text null as the
    // reported id.
    if (taskFlowId == null) {
      throw new ControllerException(ExceptionKey.INVALID_TASKFLOW_ID, null, new Object[] {"null"});
    } else {
      return cleanupLiteralEL(taskFlowId);
    }
  }

  /**
   * Returns the list of referrable event producers from this binding 
   * @return Array of strings
   */
  public String[] getEventProducerNames() {
    // Each call resolves the page definitions again through findPageDefinitions; nothing is
    // cached. Names come out as pageDefId.producer.
    List<String> producerNames = new ArrayList<String>();
    Map<PageDefinition, String> pageDefs = findPageDefinitions();
    for (PageDefinition pageDef : pageDefs.keySet()) {
      String[] producers = pageDef.getEventProducerNames();
      for (int i = 0; i < producers.length; i++) {
        producerNames.add(pageDef.getId() + DOT + producers[i]);
      }
    }
    return producerNames.toArray(new String[] {});
  }

  /**
   * Get a list of event CONSUMER handlers is referrable as event consumers in this binding.
   * @return Array of strings
   */
  public String[] getEventConsumerHandlerNames() {
    // Same walk as getEventProducerNames, but over consumer handler names, qualified the same way.
    List<String> consumerNames = new ArrayList<String>();
    Map<PageDefinition, String> pageDefs = findPageDefinitions();
    for (PageDefinition pageDef : pageDefs.keySet()) {
      String[] consumers = pageDef.getEventConsumerHandlerNames();
      for (int i = 0; i < consumers.length; i++) {
        consumerNames.add(pageDef.getId() + DOT + consumers[i]);
      }
    }
    return consumerNames.toArray(new String[] {});
  }

  /**
   * Return a list of the known pageDefinition objects in this binding
   * @return Map of <PageDefinition, pageMapPath>
   */
  public Map<PageDefinition, String> getPageDefinitions() {
    return findPageDefinitions();
  }

  /**
   * returns list of event names sent from the given producer
   * @param producerpath path from the producer referrable name to the event handler method
   * @return Array of strings
   */
  public String[] getEventDefNamesFromProducer(String producerpath) {
    List<String> eventNames = new ArrayList<String>();
    // A null or empty path returns an empty array at once, before any page lookup.
    if (producerpath == null || producerpath.length() == 0) {
      return eventNames.toArray(new String[] {});
    }

    Map<PageDefinition, String> pageDefs = findPageDefinitions();
    for (PageDefinition pageDef : pageDefs.keySet()) {
      String[] producers = pageDef.getEventProducerNames();
      for (int i = 0; i < producers.length; i++) {
        String pageProducerName = producers[i];

        // The qualified name is rebuilt only to compare it with producerpath; the page definition
        // is then asked with the unqualified name. For example, pd1.p matches producer p of page
        // definition pd1, and pd1's events for p are added.
        String producerName = pageDef.getId() + DOT + pageProducerName;
        if (producerName.equals(producerpath)) {
          String[] events = pageDef.getEventDefNamesFromProducer(pageProducerName);
          eventNames.addAll(Arrays.asList(events));
        }
      }
    }
    return eventNames.toArray(new String[] {});
  }

  /**
   * Recursion is on, so view pages of called task flows are included. Map values are the page map
   * paths the utility returns.
   */
  private Map<PageDefinition, String> findPageDefinitions() {
    ModelDesignTimeContext dtContext = getDesigntimeContext();
    List<String> pages = findPageNames(true);
    PageDefinitionProviderUtil util = PageDefinitionProviderUtil.getInstance();
    return util.findPageDefinitionAndUsageWithPageMapPath(dtContext, pages);

  }

  /**
   * This method is used internally to find a list of the page names that
   * are used by this task flow.
   * @return list of page names
   */
  private List<String> findPageNames(boolean recurse) {
    // Null for an EL id, which leaves taskFlow null, so the walk yields an empty page list.
    TaskFlowId taskFlowId = getTaskFlowIdAsObject();

    TaskFlowDefinition taskFlow = null;
    
    if (taskFlowId != null) {
      taskFlow = MetadataUtils.findTaskFlowDef(this, taskFlowId);
    }

    // A fresh visited list per top-level call tracks the task flow ids already walked.
    return findPageNames(taskFlow, new ArrayList(), recurse);
  }

  private List<String> findPageNames(TaskFlowDefinition taskFlow, List<TaskFlowId> ids,
    boolean recurse) {
    // A null definition, such as a call target that could not be found, contributes no pages.
    if (taskFlow == null || ids == null) {
      return Collections.emptyList();
    }

    TaskFlowId taskFlowId = taskFlow.getTaskFlowId();
    // Skipping an already visited id stops cycles: if flow A calls B and B calls A, the second
    // visit to A returns empty instead of recursing forever. A flow reached by two different paths
    // also adds its pages only once.
    if (ids.contains(taskFlowId)) {
      return Collections.emptyList();
    }

    ids.add(taskFlow.getTaskFlowId());

    List<String> pages = new ArrayList<String>();
    
    if (taskFlow == null) {
      return pages;
    }

    // Only view and task-flow-call activities contribute; all other activity types are ignored.
    Map<ActivityId, Activity> activities = taskFlow.getActivities();
    for (Activity activity : activities.values()) {
      String type = activity.getType();
      if (type.equals("view")) {
        View view = (View)activity.getMetadataObject();
        // Page names are not de-duplicated, so two views on the same page add it twice.
        pages.add(view.getPageName());
      } else if (recurse && type.equals("task-flow-call")) {
        TaskFlowCall taskFlowCall = (TaskFlowCall)activity.getMetadataObject();
        // A dynamic call has no fixed target, so every task flow hint is walked instead.
        if (taskFlowCall.isDynamic()) {
          List<TaskFlowId> hints = taskFlowCall.getTaskFlowHints();
          for (TaskFlowId id: hints) {
            TaskFlowDefinition nestedTaskFlow = MetadataUtils.findTaskFlowDef(this, id);
            pages.addAll(findPageNames(nestedTaskFlow, ids, recurse));
          }
        } else {
          // A static call is followed to its single target.
          TaskFlowDefinition nestedTaskFlow =
            MetadataUtils.findTaskFlowDef(this, taskFlowCall.getTaskFlowId());
          pages.addAll(findPageNames(nestedTaskFlow, ids, recurse));
        }
      }
    }
    return pages;

  }

  /**
   * Merges each page definition's producer map into one map. When two page definitions share a
   * key, the one visited later wins.
   */
  public Map <PageDefinition,Object> getAllEventProducers() {
    Map <PageDefinition, Object> eventProducers = new HashMap<PageDefinition,Object>();
    Map<PageDefinition, String> pageDefs = findPageDefinitions();
    for (PageDefinition pageDef : pageDefs.keySet()) {
      Map producers = pageDef.getAllEventProducers(pageDef);
      if (producers != null) {
        eventProducers.putAll(producers);
      }
    }
    return eventProducers;
  }

  /**
   * Merges consumers the same way getAllEventProducers merges producers.
   */
  public Map <PageDefinition,Object> getAllEventConsumers() {
    Map <PageDefinition, Object> eventConsumers = new HashMap<PageDefinition,Object>();
    Map<PageDefinition, String> pageDefs = findPageDefinitions();
    for (PageDefinition pageDef : pageDefs.keySet()) {
      Map consumers = pageDef.getAllEventConsumers(pageDef);
      if (consumers != null) {
        eventConsumers.putAll(consumers);
      }
    }
    return eventConsumers;
  }

  /**
   * Merges per-page event maps keyed by name. The same name from two page definitions overwrites
   * the earlier list instead of combining the two.
   */
  public Map <String,List> getAllEvents() {
    Map <String,List> allEvents = new HashMap<String,List>();
    Map<PageDefinition, String> pageDefs = findPageDefinitions();
    for (PageDefinition pageDef : pageDefs.keySet()) {
      Map events = pageDef.getAllEvents(pageDef);
      if (events != null) {
        allEvents.putAll(events);
      }
    }
    return allEvents;
  }

  /**
   * Strips a quoted literal EL wrapper by dropping three leading and two trailing characters:
   * #{'/flows/a.xml#a'} becomes /flows/a.xml#a. Null, plain text and other EL come back unchanged.
   */
  public static final String cleanupLiteralEL(String expression) {
    if (expression != null && (expression.startsWith("${'") || expression.startsWith("#{'")) &&
        expression.endsWith("'}")) {
      expression = expression.substring(3, expression.length() - 2);
    }
    
    return expression;
  }

}
