/*
 * Converts a three-case ordering between Kotlin singleton objects and ConstructorValue nodes.
 * toValue writes a constructor with an empty qualifier and no arguments. fromValue reverses this
 * by matching both the name and the argument count.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.ConstructorValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.Value

sealed class Ordering : Convertible {
    override fun toValue(): ConstructorValue = when (this) {
        is Less -> ConstructorValue(QualifiedName(emptyList(), "Less"), listOf())
        is Equal -> ConstructorValue(QualifiedName(emptyList(), "Equal"), listOf())
        is Greater -> ConstructorValue(QualifiedName(emptyList(), "Greater"), listOf())
    }

    object Less : Ordering()
    object Equal : Ordering()
    object Greater : Ordering()

    companion object {
        /**
         * A value named Less that carries any arguments fails to match and throws, just like an
         * unknown name does.
         */
        fun fromValue(value: Value): Ordering {
            val (constructor, args) = constructorFromValue(value)
            return when {
                constructor == QualifiedName(emptyList(), "Less") && args.isEmpty() -> Less
                constructor == QualifiedName(emptyList(), "Equal") && args.isEmpty() -> Equal
                constructor == QualifiedName(emptyList(), "Greater") && args.isEmpty() -> Greater
                else -> throw Exception("Value is not a Ordering")
            }
        }
    }
}
