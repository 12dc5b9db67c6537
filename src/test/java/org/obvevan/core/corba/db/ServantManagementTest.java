package org.obvevan.core.corba.db;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POA;

/** remove() through the ServantManagement stub, across the wire and in-process. */
public class ServantManagementTest {
  @Test
  public void removeReachesTheDelegateRemotelyAndLocally() throws Exception {
    ORB server = Orbs.server();
    ORB client = Orbs.client();
    try {
      AtomicInteger removes = new AtomicInteger();
      ServantManagementPOATie tie = new ServantManagementPOATie(removes::incrementAndGet);
      ServantManagement local = tie._this(server);
      String ior = server.object_to_string(local);

      ServantManagement remote = ServantManagementHelper.narrow(client.string_to_object(ior));
      assertFalse(((ObjectImpl) remote)._is_local());
      remote.remove();
      assertEquals(1, removes.get());

      assertTrue(((ObjectImpl) local)._is_local());
      local.remove();
      assertEquals(2, removes.get());

      POA poa = Orbs.rootPoa(server);
      poa.deactivate_object(poa.servant_to_id(tie));
      try {
        remote.remove();
        fail("the servant is deactivated");
      } catch (OBJECT_NOT_EXIST expected) {
      }
      assertEquals(2, removes.get());
    } finally {
      client.destroy();
      server.destroy();
    }
  }
}
