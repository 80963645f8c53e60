/*
 * Converts runtime error cases between Kotlin and ConstructorValue nodes. Two of the cases are
 * argument-free singletons. EvaluationError also carries one string. toValue writes the case name
 * with an empty qualifier plus its arguments, and fromValue checks the name and the argument count
 * before rebuilding the case.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.ConstructorValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value

sealed class RuntimeError : Convertible {
    override fun toValue(): ConstructorValue = when (this) {
        is InexhaustiveMatchError -> ConstructorValue(QualifiedName(emptyList(), "InexhaustiveMatchError"), listOf())
        is DivisionByZeroError -> ConstructorValue(QualifiedName(emptyList(), "DivisionByZeroError"), listOf())
        is EvaluationError -> ConstructorValue(QualifiedName(emptyList(), "EvaluationError"), listOf(StringValue(this.field0)))
    }

    object InexhaustiveMatchError : RuntimeError()
    object DivisionByZeroError : RuntimeError()
    data class EvaluationError(val field0: String) : RuntimeError()

    companion object {
        fun fromValue(value: Value): RuntimeError {
            val (constructor, args) = constructorFromValue(value)
            return when {
                constructor == QualifiedName(emptyList(), "InexhaustiveMatchError") && args.isEmpty() -> InexhaustiveMatchError
                constructor == QualifiedName(emptyList(), "DivisionByZeroError") && args.isEmpty() -> DivisionByZeroError
                // Only this case requires exactly one argument. For example, an EvaluationError
                // value with zero or two arguments falls through to the exception.
                constructor == QualifiedName(emptyList(), "EvaluationError") && args.size == 1 ->
                    EvaluationError(stringFromValue(args[0]))
                else -> throw Exception("Value is not a RuntimeError")
            }
        }
    }
}
