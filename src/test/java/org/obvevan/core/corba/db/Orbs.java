package org.obvevan.core.corba.db;

import java.util.Properties;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/** Test ORBs: a server ORB whose references point at loopback, and a separate client ORB. */
final class Orbs {
  static ORB server() throws Exception {
    Properties props = new Properties();
    props.setProperty("com.sun.CORBA.ORBServerHost", "127.0.0.1");
    ORB orb = ORB.init(new String[0], props);
    rootPoa(orb).the_POAManager().activate();
    return orb;
  }

  static ORB client() {
    return ORB.init(new String[0], null);
  }

  static POA rootPoa(ORB orb) throws Exception {
    return POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
  }
}
