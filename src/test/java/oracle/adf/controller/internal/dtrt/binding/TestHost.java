package oracle.adf.controller.internal.dtrt.binding;

import java.io.File;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Joins the design-time objects as a host does: parses page definitions, asks the factory for the
 * object of an element and binds it to its element and design-time context.
 */
class TestHost {
  static final String NS = new BindingDTObjectFactory().getNameSpaceUrl();
  static final File PROJECT = new File("example/project");
  static final TransactionManager TM = new TransactionManager();

  static Element parse(InputSource source) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(source).getDocumentElement();
  }

  /** The object for the first element with that tag in the factory's namespace, bound. */
  static BaseElementObject bind(Element root, String tag, ModelDesignTimeContext context) {
    Element element = (Element)root.getElementsByTagNameNS(NS, tag).item(0);
    BaseElementObject object = new BindingDTObjectFactory().create(element);
    if (object != null) {
      object.initializeFromElement(TM, element);
      object.setDesigntimeContext(context);
    }
    return object;
  }

  /** A page definition holding one element of the binding namespace. */
  static BaseElementObject bind(String element) throws Exception {
    String xml = "<pageDefinition id='pd'><executables>" +
      element.replaceFirst("^<(\\w+)", "<$1 xmlns='" + NS + "'") + "</executables></pageDefinition>";
    Element root = parse(new InputSource(new StringReader(xml)));
    return bind(root, root.getElementsByTagNameNS(NS, "*").item(0).getLocalName(),
                new ModelDesignTimeContext(PROJECT));
  }

  /** The sample project, its page map holding p1 to p3. */
  static ModelDesignTimeContext sampleContext() throws Exception {
    ModelDesignTimeContext context = new ModelDesignTimeContext(PROJECT);
    for (int i = 1; i <= 3; i++) {
      PageDefinition pageDef = new PageDefinition();
      pageDef.initializeFromElement(TM, parse(new InputSource(
        new File(PROJECT, "p" + i + "PageDef.xml").toURI().toString())));
      pageDef.setDesigntimeContext(context);
      context.getPageMap().put("/p" + i + ".jspx", pageDef);
    }
    return context;
  }
}
