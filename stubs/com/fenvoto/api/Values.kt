// Stand-in for the contract runtime's value package com.fenvoto.api: only what these bindings use.
package com.fenvoto.api

import java.time.Instant

interface Value

data class StringValue(val s: String) : Value

data class BooleanValue(val b: Boolean) : Value

data class FloatValue(val d: Double) : Value

data class IntValue(val i: Int) : Value

data class InstantValue(val instant: Instant) : Value

data class ListValue(val elements: List<Value>) : Value

data class ConstructorValue(val name: QualifiedName, val args: List<Value>) : Value

class RecordValue(val typeName: QualifiedName, members: Map<String, Value>) : Value {
  val fields = members
}

data class QualifiedName(val qualifier: List<String>, val name: String)

fun qual(name: String) = QualifiedName(listOf(), name)

class Event(val record: RecordValue)
