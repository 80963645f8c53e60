/*
 * Creates contract instances through two injected functions: one registers the contract source as
 * a declaration, and the other instantiates a named template from the returned declaration id.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.QualifiedName
import com.fenvoto.api.StringValue
import com.fenvoto.api.Value

class InstantiateImpl(private val addDecl: (String, String) -> String, private val instantiate: (String, String, List<Value>, QualifiedName, List<String>) -> String, val declarationName : String = "contract", val peers: List<String> = listOf()) : Instantiate {

	// Registers the contract declaration on first use and keeps the returned id.
	private val declarationId: String by lazy { addDecl(declarationName, Contract.src) }

/**
 * Passes seller then buyer as string arguments. The first call forces the lazy registration, so
 * addDecl runs once before any instantiate.
 */
override fun DisputeResolutionContract(seller: String,buyer: String) = instantiate(declarationId, "$declarationName (DisputeResolutionContract)",listOf(StringValue(seller),StringValue(buyer)), QualifiedName(emptyList(),"DisputeResolutionContract"), peers)
}
