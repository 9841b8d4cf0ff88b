/*
 * Joins Handler and OneArgAction into one type that declares nothing further.
 */
package app.collect;

import actions.OneArgAction;

public interface MarkerSet extends Handler, OneArgAction {
}
