/*
 * Implements ReportService and keeps a three-argument Value caller and a contract id.
 */
package com.fenvoto.gen.api

import com.fenvoto.api.Value

internal class ReportServiceImpl(
        private val reportCaller: (String, String, List<Value>) -> Value,
        private val contractId: String
) : ReportService {

}
