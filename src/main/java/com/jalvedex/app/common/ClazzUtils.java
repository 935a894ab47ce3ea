package com.jalvedex.app.common;

public final class ClazzUtils {

  /** The class of that name; throws ClassNotFoundException when it is absent. */
  public static Class<?> getClazz(String name) throws ClassNotFoundException {
    // Loads with ClazzUtils's class loader and runs the class's static initializers on first load.
    return Class.forName(name);
  }
}
