package com.cynoro.core.common.parcel

import android.os.Parcel
import com.cynoro.core.common.util.BigDecimalAdapter
import com.cynoro.core.common.util.CurrencyAdapter
import com.squareup.moshi.Moshi.Builder as k0_2
import kotlinx.parcelize.Parceler
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as f_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import kotlin.reflect.KClass

internal open class JsonParceler<T : Any>(klass: KClass<T>) : Parceler<T> {

    private val moshiAdapter: t_2<T>

    /**
     * Built once per parceler, with the BigDecimal and Currency adapters registered.
     */
    init {
        moshiAdapter = k0_2().apply {
            add(f_2())
            add(BigDecimalAdapter())
            add(CurrencyAdapter())
        }.build().adapter<T>(klass.java) as t_2<T>
    }

    /**
     * Expects the string that write stored. `!!` throws if the string or the decoded value is
     * null.
     */
    override fun create(parcel: Parcel): T =
        moshiAdapter.fromJson(parcel.readString()!!)!!

    override fun T.write(parcel: Parcel, flags: Int) {
        parcel.writeString(moshiAdapter.toJson(this))
    }
}
