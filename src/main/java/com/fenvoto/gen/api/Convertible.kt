/*
 * Lets a type encode itself as a generic Value.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.Value

interface Convertible {

  fun toValue(): Value
}
