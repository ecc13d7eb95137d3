/*
 * Exception whose message names the actual result class and the type that was expected.
 */
package com.cynoro.core.common.resource_provider

import kotlin.reflect.KClass

class NonSuccessWrappedResultEmitted(wrappedResult: Any, expectedResultType: KClass<*>) :
    Exception("Result value of type ${wrappedResult::class.java.canonicalName} could not be unwrapped. Unwrappable result type: ${expectedResultType.java.canonicalName}")
