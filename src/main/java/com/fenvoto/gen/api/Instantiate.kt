/*
 * Declares a contract-instantiation hook whose default implementation throws NotImplementedError
 * unless overridden.
 */
package com.fenvoto.gen.api

interface Instantiate {
  fun DisputeResolutionContract(
    seller: String,
    buyer: String,
  ): String {
    throw NotImplementedError("DisputeResolutionContract not implemented")
  }
}
