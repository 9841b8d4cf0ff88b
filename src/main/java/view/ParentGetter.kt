/*
 * Returns the parent of its argument. Any argument that is not a ViewParent makes the cast throw.
 */
package view

import android.view.ViewParent

object ParentGetter : (Any) -> Any? {
    override fun invoke(viewParent: Any): Any? = (viewParent as ViewParent).parent
}
