package model2

import C1.n_2
import E.K_2
import K1.p_2
import L1.q_2
import android.text.TextWatcher
import android.widget.EditText
import com.torlefen.app.data.local.AppDatabase
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import p0.l0_2

/**
 * Two untyped slots whose contents depend on the constructor used. Each method casts them, so
 * calling it on an instance built by another constructor throws ClassCastException.
 */
class ObjectPair {
    @JvmField
    val first: Any

    @JvmField
    val second: Any

    constructor(appDatabase: AppDatabase) {
        this.first = appDatabase
        this.second = K1.e_2(K1.b_2(appDatabase, 8), p_2(appDatabase, 2))
    }

    constructor(editText: EditText) {
        this.first = editText
        this.second = j1.h_2(editText)
        editText.addTextChangedListener(this.second as TextWatcher)
        // Double-checked: the shared factory is built once under the lock, and the inner test
        // stops two threads from both creating it.
        if (j1.a_2.b == null) {
            val lock = j1.a_2.a
            synchronized(lock) {
                if (j1.a_2.b == null) {
                    val factory = j1.a_2()
                    try {
                        // A failed lookup is swallowed, and the factory is still published so
                        // later editors reuse it.
                        j1.a_2.c = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, j1.a_2::class.java.classLoader)
                    } catch (e: Throwable) {
                        // a failed lookup leaves the watcher class unset
                    }
                    j1.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(j1.a_2.b)
    }

    constructor(processor: C1.h_2, workTaskExecutor: N1.b_2) {
        this.first = processor
        this.second = workTaskExecutor
    }

    /**
     * second is set before first because first is built from this.
     */
    constructor(state: d0.b_2) {
        this.second = state
        this.first = B1.h_2(this)
    }

    constructor(callback: t2.e_2<*, *, *>, extra: t2.c_2<*, *>) {
        this.first = callback
        this.second = extra
    }

    constructor(kind: Int) {
        when (kind) {
            6 -> {
                this.first = L.g(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any>()
            }
            else -> {
                this.first = K_2(2)
                this.second = K_2(2)
            }
        }
    }

    /**
     * With preferFirst the node always goes to first. Otherwise it goes to second only when
     * first's d(node) returns false.
     */
    fun enqueueNode(node: androidx.compose.ui.node.a_2, preferFirst: Boolean) {
        if (preferFirst) {
            (this.first as K_2).c(node)
        } else if (!(this.first as K_2).d(node)) {
            (this.second as K_2).c(node)
        }
    }

    fun enqueueWork(workSpecId: n_2, code: Int) {
        (this.second as N1.b_2).a(q_2(this.first as C1.h_2, workSpecId, false, code))
    }

    fun getConstraints(): b0.p_2 {
        return (this.second as d0.b_2).i.c
    }

    fun getFrameTime(): Long {
        return (this.second as d0.b_2).i.d
    }

    fun hasPendingNodes(): Boolean {
        // True while either slot's set still holds nodes.
        return !(((this.second as K_2).d as l0_2).isEmpty() && ((this.first as K_2).d as l0_2).isEmpty())
    }

    fun invokeCallback(scope: S.b_2, value: Any?): Any? {
        return (this.first as t2.e_2<Any?, Any?, Any?>).invoke(scope, value)
    }

    fun setFrameTime(time: Long) {
        (this.second as d0.b_2).i.d = time
    }
}
