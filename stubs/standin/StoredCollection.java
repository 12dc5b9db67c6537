// Stand-in for the database server (not the real one): one in-memory collection, its documents,
// child collections, indexers and XML objects, and the XPath queries over them.
package standin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import org.obvevan.core.corba.db.APIException;
import org.obvevan.core.corba.db.EncodedBuffer;
import org.obvevan.core.corba.db.NamedVal;
import org.obvevan.core.corba.db.STAMP_TEXT;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

final class StoredCollection {
  final String name;
  final String canonicalName;
  final StoredCollection parent;
  final Map<String, StoredCollection> children = new LinkedHashMap<>();
  final Map<String, byte[]> documents = new LinkedHashMap<>();
  final Map<String, byte[]> indexers = new LinkedHashMap<>();
  /** XML object name to its XPath query. */
  final Map<String, String> xmlObjects = new LinkedHashMap<>();
  private long lastOid;

  StoredCollection(String name, String canonicalName, StoredCollection parent) {
    this.name = name;
    this.canonicalName = canonicalName;
    this.parent = parent;
  }

  /** A key that no document of this collection has. */
  String newOid() {
    String oid;
    do {
      oid = "oid" + ++lastOid;
    } while (documents.containsKey(oid));
    return oid;
  }

  /** Runs an XPath query over docs and wraps every matched node in a match element. */
  static EncodedBuffer query(String style, String expression, NamedVal[] variables,
      Map<String, byte[]> docs) throws APIException {
    if (!"XPath".equals(style)) {
      throw new APIException("unknown query style: " + style);
    }
    Map<QName, String> bound = new HashMap<>();
    for (NamedVal variable : variables) {
      bound.put(new QName(variable.nam), variable.val);
    }
    XPath xpath = XPathFactory.newInstance().newXPath();
    xpath.setXPathVariableResolver(bound::get);
    StringBuilder result = new StringBuilder("<result>");
    try {
      XPathExpression compiled = xpath.compile(expression);
      Transformer serializer = TransformerFactory.newInstance().newTransformer();
      serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      for (Map.Entry<String, byte[]> doc : docs.entrySet()) {
        NodeList nodes = (NodeList) compiled.evaluate(parse(doc.getValue()), XPathConstants.NODESET);
        for (int i = 0; i < nodes.getLength(); i++) {
          Node node = nodes.item(i);
          result.append("<match doc=\"").append(escape(doc.getKey())).append("\">");
          if (node instanceof Element) {
            StringWriter xml = new StringWriter();
            serializer.transform(new DOMSource(node), new StreamResult(xml));
            result.append(xml);
          } else {
            result.append(escape(xpath.evaluate("string(.)", node)));
          }
          result.append("</match>");
        }
      }
    } catch (XPathExpressionException | TransformerException e) {
      throw new APIException("bad XPath query '" + expression + "': " + e.getMessage());
    }
    return text(result.append("</result>").toString());
  }

  /** The document of an EncodedBuffer, which must be well-formed XML text. */
  static Document parse(EncodedBuffer doc) throws APIException {
    if (doc.stamp != STAMP_TEXT.value) {
      throw new APIException("stamp " + doc.stamp + " is not STAMP_TEXT: only XML text is stored");
    }
    return parse(doc.buf);
  }

  private static Document parse(byte[] text) throws APIException {
    try {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      builder.setErrorHandler(new DefaultHandler());
      return builder.parse(new ByteArrayInputStream(text));
    } catch (SAXException | IOException | ParserConfigurationException e) {
      throw new APIException("not well-formed XML: " + e.getMessage());
    }
  }

  /** The required attribute of a definition such as {@code <index name="N"/>}. */
  static String attribute(EncodedBuffer definition, String element, String attribute)
      throws APIException {
    Element root = parse(definition).getDocumentElement();
    String value = root.getAttribute(attribute);
    if (!root.getTagName().equals(element) || value.isEmpty()) {
      throw new APIException("expected <" + element + "> with a " + attribute + " attribute");
    }
    return value;
  }

  static <T> T find(Map<String, T> map, String key, String what) throws APIException {
    T found = map.get(key);
    if (found == null) {
      throw new APIException("no such " + what + ": " + key);
    }
    return found;
  }

  static EncodedBuffer text(String xml) {
    return new EncodedBuffer(STAMP_TEXT.value, xml.getBytes(StandardCharsets.UTF_8));
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;");
  }
}
