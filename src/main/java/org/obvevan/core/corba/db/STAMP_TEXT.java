/*
 * Exposes the constant -1 as a 64-bit long through an interface field.
 */
package org.obvevan.core.corba.db;

public interface STAMP_TEXT
{
  public static final long value = -1L;
} // interface STAMP_TEXT
