// A short client of the database through the binding: Example <ior-file> <collection>
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.obvevan.core.corba.db.Collection;
import org.obvevan.core.corba.db.Database;
import org.obvevan.core.corba.db.DatabaseHelper;
import org.obvevan.core.corba.db.EncodedBuffer;
import org.obvevan.core.corba.db.NamedVal;
import org.obvevan.core.corba.db.STAMP_TEXT;
import org.omg.CORBA.ORB;

public class Example {
  /**
   * Expects the IOR file path as args[0] and the collection name as args[1]; with fewer arguments
   * the array access throws.
   */
  public static void main(String[] args) throws Exception {
    ORB orb = ORB.init(new String[0], null);
    // trim drops surrounding whitespace such as a trailing newline, so string_to_object sees only
    // the reference text.
    String ior = Files.readString(Path.of(args[0])).trim();
    Database database = DatabaseHelper.narrow(orb.string_to_object(ior));
    System.out.println("Database: " + database.getName());
    System.out.println("Collections: " + String.join(", ", database.listCollections()));

    Collection collection = database.getCollection(args[1]);
    collection.insertDocument("dune", text("<book year='1965'><title>Dune</title></book>"));
    // This insert passes an empty name; the String that insertDocument returns is not used.
    collection.insertDocument("", text("<book year='2019'><title>Exhalation</title></book>"));
    System.out.println("Documents: " + String.join(", ", collection.listDocuments()));

    // The NamedVal named after supplies the $after variable in the query below, here as the string
    // 2000.
    NamedVal[] after = {new NamedVal("after", "2000")};
    EncodedBuffer result = collection.queryCollection("XPath", "//book[@year > $after]/title", after, 0);
    // The result bytes are decoded as UTF-8 without checking the buffer's stamp.
    System.out.println("Books after 2000: " + new String(result.buf, StandardCharsets.UTF_8));

    collection.remove();
    // destroy comes after remove, since the remote call needs the ORB still running.
    orb.destroy();
  }

  /**
   * STAMP_TEXT marks buf as UTF-8 XML text, which is why the string is encoded with UTF-8.
   */
  private static EncodedBuffer text(String xml) {
    return new EncodedBuffer(STAMP_TEXT.value, xml.getBytes(StandardCharsets.UTF_8));
  }
}
