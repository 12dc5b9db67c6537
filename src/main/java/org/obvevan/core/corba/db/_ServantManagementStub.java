package org.obvevan.core.corba.db;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for the ServantManagement interface. remove is sent over the ORB, unless the target
 * is in the same process, in which case the servant is called directly.
 */
public class _ServantManagementStub extends ObjectImpl
    implements ServantManagement
{
  /**
   * These are repository ids, with the most derived interface first.
   */
  private String[] ids = {"IDL:org/obvevan/core/corba/db/ServantManagement:1.0",
      "IDL:omg.org/CORBA/Object:1.0"};
  
  public String[] _ids() {
    return ids;
  }
  
  /**
   * remove declares no checked exception, so every application exception comes back as a
   * RuntimeException.
   */
  public void remove()
  {
    while (!_is_local()) {
      InputStream _in = null;
      try {
        OutputStream _out = _request("remove", true);
        _in = _invoke(_out);
      } catch (RemarshalException _exception) {
        continue;
      } catch (ApplicationException _exception) {
        String _exception_id = _exception.getId();
        throw new RuntimeException("Unexpected exception " + _exception_id);
      } finally {
        _releaseReply(_in);
      }
      return;
    }
    ServantObject _servant = _servant_preinvoke("remove", _opsClass);
    if (_servant == null) throw new UNKNOWN("local invocations not supported!");
    ServantManagementOperations _self = (ServantManagementOperations)_servant.servant;
    try {
      _self.remove();
    } finally {
      _servant_postinvoke(_servant);
    }
  }
  
  /**
   * This is the operations interface passed to _servant_preinvoke. The local path casts the
   * servant to it.
   */
  public static final Class _opsClass = ServantManagementOperations.class;
}
