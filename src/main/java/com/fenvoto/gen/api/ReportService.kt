/*
 * Declares a service interface that has no members to call.
 */
package com.fenvoto.gen.api

interface ReportService {

}
