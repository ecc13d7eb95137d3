/*
 * Lets reimbursement code refer to the shared core DocumentFileType through its own package.
 */
package com.cynoro.gp.concierge.reimbursement.model

typealias DocumentFileType = com.cynoro.core.common.util.DocumentFileType
