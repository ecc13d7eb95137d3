/*
 * Parcels values of one class by writing them as a single JSON string with Moshi and reading them
 * back.
 */
package com.cynoro.core.common.parcel

import android.os.Parcel
import com.cynoro.core.common.util.BigDecimalAdapter
import com.cynoro.core.common.util.CurrencyAdapter
import com.squareup.moshi.Moshi
import kotlinx.parcelize.Parceler
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KClass

internal open class JsonParceler<T : Any>(klass: KClass<T>) : Parceler<T> {

    private val moshiAdapter: JsonAdapter<T>

    /**
     * One adapter is built per parceler, with Kotlin reflection support plus the BigDecimal and
     * Currency adapters.
     */
    init {
        moshiAdapter = Moshi.Builder().apply {
            add(KotlinJsonAdapterFactory())
            add(BigDecimalAdapter())
            add(CurrencyAdapter())
        }.build().adapter<T>(klass.java) as JsonAdapter<T>
    }

    /**
     * Reads the string that write stored. A null string or a null JSON result fails the !! checks.
     */
    override fun create(parcel: Parcel): T =
        moshiAdapter.fromJson(parcel.readString()!!)!!

    override fun T.write(parcel: Parcel, flags: Int) {
        parcel.writeString(moshiAdapter.toJson(this))
    }
}
