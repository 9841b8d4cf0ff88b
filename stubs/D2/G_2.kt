// Stand-in for the minified `D2.G_2.a`: the dispatcher of ReminderService's scope, Dispatchers.Main (its jobs call the service's stopSelf/stopForeground).
package D2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object G_2 {
    val a: CoroutineContext = Dispatchers.Main
}
