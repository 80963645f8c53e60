/*
 * Converts between a fixed set of currency cases and generic constructor values. Each case builds
 * an argument-free constructor named by its code under an empty qualifier list. fromValue reverses
 * that by matching the name and an empty argument list, and throws when no case fits.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.ConstructorValue
import com.fenvoto.api.QualifiedName
import com.fenvoto.api.Value

sealed class Currency : Convertible {
  object CHF : Currency() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf(), "CHF"), listOf())
  }
  object EUR : Currency() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf(), "EUR"), listOf())
  }
  object USD : Currency() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf(), "USD"), listOf())
  }
  object BTC : Currency() {
    override fun toValue(): ConstructorValue = ConstructorValue(QualifiedName(listOf(), "BTC"), listOf())
  }


  companion object {
    /**
     * Cases are checked in declaration order, and each name built here must equal the one its
     * toValue produces. A value named "EUR" that carries arguments matches no case and reaches the
     * throw.
     */
    fun fromValue(value: Value): Currency {
      val (name, args) = constructorFromValue(value)

      val _CHF = QualifiedName(listOf(), "CHF")
      if (name == _CHF && args.isEmpty()) return CHF
      val _EUR = QualifiedName(listOf(), "EUR")
      if (name == _EUR && args.isEmpty()) return EUR
      val _USD = QualifiedName(listOf(), "USD")
      if (name == _USD && args.isEmpty()) return USD
      val _BTC = QualifiedName(listOf(), "BTC")
      if (name == _BTC && args.isEmpty()) return BTC

      throw Exception("Value is not a Currency")
    }
  }

}
