/*
 * Checks that a ServantManagementPOATie forwards remove to its delegate both over the wire and in
 * process, and that a deactivated object then refuses calls. Also checks that ties built with a
 * POA are activated on that POA.
 */
package org.obvevan.core.corba.db;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/** remove() through the ServantManagement stub, across the wire and in-process; ties on their own POA. */
public class ServantManagementTest {
  @Test
  public void removeReachesTheDelegateRemotelyAndLocally() throws Exception {
    ORB server = Orbs.server();
    ORB client = Orbs.client();
    try {
      AtomicInteger removes = new AtomicInteger();
      // The delegate counts remove calls, so each assertion below shows how many reached it.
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
      // Deactivating through the root POA, where _this activated the tie, makes the next remote
      // call fail with OBJECT_NOT_EXIST and leaves the count at 2.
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

  @Test
  public void tiesAreActivatedOnThePoaTheyWereGiven() throws Exception {
    ORB server = Orbs.server();
    try {
      POA root = Orbs.rootPoa(server);
      // IMPLICIT_ACTIVATION lets _this activate each tie on child; the null delegates are never
      // called.
      POA child = root.create_POA("ties", root.the_POAManager(), new Policy[] {
          root.create_implicit_activation_policy(ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION)});
      ServantManagementPOATie servantManagement = new ServantManagementPOATie(() -> {}, child);
      CollectionPOATie collection = new CollectionPOATie(null, child);
      DatabaseManagerPOATie databaseManager = new DatabaseManagerPOATie(null, child);
      org.omg.CORBA.Object[] refs = {
          servantManagement._this(server), collection._this(server), databaseManager._this(server)};
      Servant[] ties = {servantManagement, collection, databaseManager};
      // reference_to_servant on child returns the very tie, proving each was activated there
      // rather than on the root POA.
      for (int i = 0; i < ties.length; i++)
        assertSame(ties[i], child.reference_to_servant(refs[i]));
    } finally {
      server.destroy();
    }
  }
}
