/*
 * Converts a payment method between Kotlin singleton objects and ConstructorValue nodes, in both
 * directions. Each case becomes a constructor with an empty qualifier and no arguments. fromValue
 * accepts only those exact shapes and throws on anything else.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.ConstructorValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.Value

sealed class PaymentMethod : Convertible {
    /**
     * The when covers every sealed subclass. A new payment method therefore will not compile until
     * it gets a mapping here.
     */
    override fun toValue(): ConstructorValue = when (this) {
        is CreditCard -> ConstructorValue(QualifiedName(emptyList(), "CreditCard"), listOf())
        is Invoice -> ConstructorValue(QualifiedName(emptyList(), "Invoice"), listOf())
        is PayPal -> ConstructorValue(QualifiedName(emptyList(), "PayPal"), listOf())
    }

    object CreditCard : PaymentMethod()
    object Invoice : PaymentMethod()
    object PayPal : PaymentMethod()

    companion object {
        /**
         * The names must be spelled the same as in toValue, or a round trip will throw.
         */
        fun fromValue(value: Value): PaymentMethod {
            val (constructor, args) = constructorFromValue(value)
            return when {
                constructor == QualifiedName(emptyList(), "CreditCard") && args.isEmpty() -> CreditCard
                constructor == QualifiedName(emptyList(), "Invoice") && args.isEmpty() -> Invoice
                constructor == QualifiedName(emptyList(), "PayPal") && args.isEmpty() -> PayPal
                else -> throw Exception("Value is not a PaymentMethod")
            }
        }
    }
}
