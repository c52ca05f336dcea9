/*
 * Abstract two-argument function base over c_2 that reports arity 2 and, when completion is null,
 * renders itself through Kotlin's lambda formatting.
 */
package U4

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class i_2(completion: kotlin.coroutines.Continuation<Any?>?) : c_2(completion), FunctionBase<Any?> {
    override val arity: Int = 2

    override fun toString(): String =
            if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
