/*
 * Defines an internal exception type that carries only a message.
 */
package com.fenvoto.gen.api

internal class ValueTypeError(msg: String) : Exception(msg)
