/*
 * Pairs two untyped values whose roles depend on the constructor. The pair can be a database with
 * an upsert helper, an EditText with its emoji watcher, a work processor with its executor, a
 * frame state with its link, two functions, or two containers picked by a kind number. Each method
 * casts the slots for one of these setups, so calling it on an object built another way throws
 * ClassCastException.
 */
package model2

import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.Constraints
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.utils.StopWorkRunnable
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.torlefen.app.data.local.AppDatabase
import dao.DeletionOrUpdateAdapter
import dao.InsertionAdapter
import dao.UpsertionAdapter
import emoji.EmojiEditableFactory
import emoji.EmojiTextWatcher
import frame.FrameState
import frame.FrameStateLink
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import node.DepthSortedSet

class ObjectPair {
    @JvmField
    val first: Any

    @JvmField
    val second: Any

    constructor(appDatabase: AppDatabase) {
        this.first = appDatabase
        // The upsert helper combines an insertion adapter and a deletion-or-update adapter over
        // the same database.
        this.second = UpsertionAdapter(InsertionAdapter(appDatabase, 8), DeletionOrUpdateAdapter(appDatabase, 2))
    }

    constructor(editText: EditText) {
        this.first = editText
        this.second = EmojiTextWatcher(editText)
        // The watcher is registered before the editable factory is installed.
        editText.addTextChangedListener(this.second as TextWatcher)
        // The unlocked check skips the lock once the shared factory exists. The second check
        // inside the lock keeps two threads from each creating a factory.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // Passing false loads the class without initializing it.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, EmojiEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                        // a failed lookup leaves the watcher class unset
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Every EditText set up this way gets the same factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        this.first = processor
        this.second = workTaskExecutor
    }

    constructor(state: FrameState) {
        // second is assigned before FrameStateLink receives this, so the link sees the state in
        // place while first is still unset.
        this.second = state
        this.first = FrameStateLink(this)
    }

    constructor(callback: Function2<*, *, *>, extra: Function1<*, *>) {
        this.first = callback
        this.second = extra
    }

    constructor(kind: Int) {
        when (kind) {
            // Kind 6 gives a reference list with starting capacity 16 plus a reference queue. Any
            // other kind gives the two depth-sorted sets that enqueueNode and hasPendingNodes use.
            6 -> {
                this.first = MutableVector<Reference<*>>(16)
                this.second = ReferenceQueue<Any>()
            }
            else -> {
                this.first = DepthSortedSet(2)
                this.second = DepthSortedSet(2)
            }
        }
    }

    /**
     * With preferFirst the node always goes to first. Otherwise it goes to second only when
     * first's remove(node) returns false.
     */
    fun enqueueNode(node: Any, preferFirst: Boolean) {
        if (preferFirst) {
            (this.first as DepthSortedSet).add(node)
        } else if (!(this.first as DepthSortedSet).remove(node)) {
            (this.second as DepthSortedSet).add(node)
        }
    }

    /**
     * The stop runs on the executor's task thread, not the caller's. The runnable gets the held
     * processor, the token, false and the reason.
     */
    fun enqueueWork(token: StartStopToken, reason: Int) {
        (this.second as TaskExecutor).executeOnTaskThread(StopWorkRunnable(this.first as Processor, token, false, reason))
    }

    fun getConstraints(): Constraints {
        return (this.second as FrameState).frame.constraints
    }

    fun getFrameTime(): Long {
        return (this.second as FrameState).frame.time
    }

    /**
     * True while either set holds a node; false only when both are empty.
     */
    fun hasPendingNodes(): Boolean {
        return !((this.second as DepthSortedSet).set.isEmpty() && (this.first as DepthSortedSet).set.isEmpty())
    }

    /**
     * Only the two-function constructor puts a Function2 in first, and the second function is not
     * used here.
     */
    fun invokeCallback(scope: SaverScope, value: Any?): Any? {
        return (this.first as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Writes the time into the state's frame, which getFrameTime then returns.
     */
    fun setFrameTime(time: Long) {
        (this.second as FrameState).frame.time = time
    }
}
