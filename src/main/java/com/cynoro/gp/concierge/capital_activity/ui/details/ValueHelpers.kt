/*
 * Collects independent helpers with no shared state: integer codes mapped to names and back,
 * one-step hash accumulation, small string builders, non-null parameter checks, and RxJava
 * BehaviorProcessor wrappers. For codes outside their range, some mappers throw and others return
 * the literal "null". The ValueHelpers object repeats wrapOptional for callers that go through the
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cynoro.gp.concierge.capital_activity.ui.details

import android.os.Bundle
import android.os.Parcelable
import com.cynoro.core.rx.Optional
import androidx.compose.ui.text.TextStyle
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Single
import java.util.Objects
import kotlin.jvm.internal.Intrinsics

/**
 * Throws ClassCastException for any non-null parcelable and returns normally only for null.
 */
public fun orThrow(parcelable: Parcelable?) {
  if (parcelable != null) {
    throw ClassCastException()
  }
}

/**
 * Codes 1 to 9 map to names, for example 4 gives "RIGHT". Any other code, including 0, throws
 * NullPointerException.
 */
public fun anchorName(type: Int): String = when (type) {
  1 -> "NONE"
  2 -> "LEFT"
  3 -> "TOP"
  4 -> "RIGHT"
  5 -> "BOTTOM"
  6 -> "BASELINE"
  7 -> "CENTER"
  8 -> "CENTER_X"
  9 -> "CENTER_Y"
  else -> throw NullPointerException()
}

/**
 * Unlike anchorName, an unknown code returns the four-letter text "null" instead of throwing, and
 * 3 gives "MATCH_CONSTRAINT".
 */
public fun dimensionTypeName(type: Int): String {
  val typeName = when (type) {
    1 -> "FIXED"
    2 -> "WRAP_CONTENT"
    3 -> "MATCH_CONSTRAINT"
    4 -> "MATCH_PARENT"
    else -> "null"
  }
  return typeName
}

public fun dimensionBehaviorName(type: Int): String {
  val behaviorName = when (type) {
    1 -> "UNKNOWN"
    2 -> "HORIZONTAL_DIMENSION"
    3 -> "VERTICAL_DIMENSION"
    4 -> "LEFT"
    5 -> "RIGHT"
    6 -> "TOP"
    7 -> "BOTTOM"
    8 -> "BASELINE"
    else -> "null"
  }
  return behaviorName
}

/**
 * Inverse of operationTypeFromName: for each of the nine names,
 * operationTypeName(operationTypeFromName(name)) returns that name.
 */
public fun operationTypeName(type: Int): String {
  val typeName = when (type) {
    1 -> "UPDATE"
    2 -> "IDENTIFY"
    3 -> "RESOLVE"
    4 -> "RESET"
    5 -> "REGISTER_EMAIL"
    6 -> "REGISTER_SMS"
    7 -> "REGISTER_OPEN_CHANNEL"
    8 -> "ASSOCIATE_CHANNEL"
    9 -> "VERIFY"
    else -> throw NullPointerException()
  }
  return typeName
}

/**
 * Matching is exact and case-sensitive, so "verify" throws IllegalArgumentException, and a null
 * name throws NullPointerException first.
 */
public fun operationTypeFromName(name: String?): Int {
  if (name == null) {
    throw NullPointerException("Name is null")
  }
  val type = when (name) {
    "UPDATE" -> 1
    "IDENTIFY" -> 2
    "RESOLVE" -> 3
    "RESET" -> 4
    "REGISTER_EMAIL" -> 5
    "REGISTER_SMS" -> 6
    "REGISTER_OPEN_CHANNEL" -> 7
    "ASSOCIATE_CHANNEL" -> 8
    "VERIFY" -> 9
    else -> throw IllegalArgumentException("No enum constant com.urbanairship.contacts.ContactOperation.Type.$name")
  }
  return type
}

/**
 * Modes 1 to 4 act as two flags: 2 and 4 are wide, 3 and 4 are tall (see isTallMode), 1 is
 * neither, and other values throw.
 */
public fun isWideMode(mode: Int): Boolean {
  val isWide = when (mode) {
    1 -> false
    2 -> true
    3 -> false
    4 -> true
    else -> throw NullPointerException()
  }
  return isWide
}

public fun isTallMode(mode: Int): Boolean {
  val isTall = when (mode) {
    1 -> false
    2 -> false
    3 -> true
    4 -> true
    else -> throw NullPointerException()
  }
  return isTall
}

/**
 * One accumulation step, for example hash 5, addend 7 and multiplier 31 give (5 + 7) * 31 = 372.
 * Int overflow wraps without error.
 */
public fun accumulateHash(value: TextStyle, addend: Int, multiplier: Int): Int =
    (value.hashCode() + addend) * multiplier

public fun accumulateHash(value: String, addend: Int, multiplier: Int): Int =
    (value.hashCode() + addend) * multiplier

/**
 * Integer.hashCode returns the value itself, so accumulateHash(3, 0, 31) gives 93.
 */
public fun accumulateHash(value: Int, addend: Int, multiplier: Int): Int =
    (Integer.hashCode(value) + addend) * multiplier

/**
 * Offset 1 returns the last element. Offset 0 or an offset above the size throws
 * IndexOutOfBoundsException.
 */
public fun getFromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]


/**
 * Appends into the caller's builder, so it keeps the added text, and returns the builder's full
 * content, not only the new part.
 */
public fun appendSimpleName(
  type: Class<*>,
  builder: StringBuilder,
  suffix: String
): String {
  builder.append(type.simpleName)
  builder.append(suffix)
  return builder.toString()
}

public fun concatLong(text: String, value: Long): String =
    StringBuilder(text).append(value).toString()

/**
 * A null list is appended as the text "null".
 */
public fun appendListAndChar(builder: StringBuilder, list: List<*>?, char: Char): String {
  builder.append(list)
  builder.append(char)
  return builder.toString()
}

/**
 * For example, ("a", 2, "b") gives a builder holding "a2b".
 */
public fun newBuilderWith(
  first: String,
  second: Int,
  third: String
): StringBuilder = StringBuilder(first).append(second).append(third)

/**
 * param is only checked for null, with paramName in the error, and is not stored. The map holds
 * the single key to value entry.
 */
public fun checkedSingletonMap(
  paramName: String,
  param: String?,
  key: String,
  value: String
): LinkedHashMap<String, String> {
  Intrinsics.checkNotNullParameter(param, paramName)
  val map = LinkedHashMap<String, String>()
  map[key] = value
  return map
}

/**
 * observable is only null-checked. The result is the first item of second, or an error if second
 * completes without one.
 */
public fun wrapSource(
  observable: BehaviorProcessor<*>?,
  second: BehaviorProcessor<*>
): Single<*> {
  Objects.requireNonNull(observable)
  return second.firstOrError()
}

/**
 * Each call creates a new processor, and every new subscriber first receives this Optional until
 * another is emitted.
 */
public fun <T> wrapOptional(value: T?): BehaviorProcessor<Optional<T>> = BehaviorProcessor.createDefault(Optional(value))

public fun containsKeyWithLoader(
  paramName: String,
  bundle: Bundle?,
  type: Class<*>,
  key: String
): Boolean {
  Intrinsics.checkNotNullParameter(bundle, paramName)
  // The class loader of type is set on the bundle before containsKey runs.
  bundle!!.setClassLoader(type.classLoader)
  return bundle.containsKey(key)
}

/** Helpers that callers reach through the object, next to the top-level ones above. */
object ValueHelpers {
/**
 * capacity is only the initial size of the builder, so the result always equals text.
 */
public fun buildStringChecked(
  capacity: Int,
  text: String,
  expression: String
): String {
  val result = StringBuilder(capacity).append(text).toString()
  Intrinsics.checkNotNullExpressionValue(result, expression)
  return result
}

  fun <T> wrapOptional(value: T?): BehaviorProcessor<Optional<T>> = BehaviorProcessor.createDefault(Optional(value))

  /**
   * Resolves to the object's own wrapOptional, so each call returns a new processor.
   */
  fun <T> optionalProcessorOf(value: T?): BehaviorProcessor<Optional<T>> = wrapOptional(value)
}
