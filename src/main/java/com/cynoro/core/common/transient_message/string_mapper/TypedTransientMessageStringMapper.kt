/*
 * Maps messages to trackable strings by class, with mappings registered through chained map calls.
 * Lookup takes the first registered mapping whose class is the message's class or a supertype of
 * it, so specific types must be registered before broader ones.
 */
package com.cynoro.core.common.transient_message.string_mapper

import com.cynoro.core.common.analytics.Trackable
import kotlin.reflect.KClass

class TypedTransientMessageStringMapper : TransientMessageStringMapper {
  val mappings = mutableListOf<Mapping<*>>()

  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> getTrackableMessage(message: T): Trackable<String>? {
    return (mappings
      .firstOrNull { it.transientMessageType.java.isAssignableFrom(message::class.java) } as? Mapping<T>)
      ?.trackableMessageProvider
      ?.invoke(message)
  }

  fun <T : Any> map(
    transientMessageType: KClass<T>,
    trackableMessageProvider: (T) -> Trackable<String>?
  ): TypedTransientMessageStringMapper {
    mappings.add(
      Mapping(
        transientMessageType = transientMessageType,
        trackableMessageProvider = trackableMessageProvider
      )
    )
    // Returns itself so that registrations can be chained.
    return this
  }

  data class Mapping<T>(
    val transientMessageType: KClass<*>,
    val trackableMessageProvider: (T) -> Trackable<String>?
  )
}
