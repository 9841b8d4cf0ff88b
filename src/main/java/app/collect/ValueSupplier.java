/*
 * Combines Handler and Action and adds one value-returning get method.
 */
package app.collect;

import actions.Action;

public interface ValueSupplier extends Handler, Action {
   /**
    * The declared type is Object, so callers must cast the result to use it as anything more
    * specific.
    */
   Object get();
}
