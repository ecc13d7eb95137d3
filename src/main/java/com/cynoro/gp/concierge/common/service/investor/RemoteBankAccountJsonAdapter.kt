/*
 * Reads and writes RemoteBankAccount JSON using the snake_case keys declared on the data class.
 * fromJson walks the object once, sends each key by its index in options to the matching adapter,
 * and keeps the results in nullable locals. Once the object ends, it checks every required field
 * and then calls the constructor. toJson writes all eight keys back in a fixed order through the
 * same adapters.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class RemoteBankAccountJsonAdapter(
   moshi: Moshi
) : JsonAdapter<RemoteBankAccount>() {
    /**
     * Order matters here, because each name's position is its branch number in fromJson: id is 0
     * and last_transaction_date is 7. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "account_name", "bank_name", "fund", "account_type", "masked_account_number", "balance",
            "last_transaction_date")
    /**
     * Serves all five required string properties, not only id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val remoteEntityAdapter: JsonAdapter<RemoteBankAccount.RemoteEntity> =
        moshi.adapter(RemoteBankAccount.RemoteEntity::class.java,
            emptySet(), "fund")
    /**
     * Its result is stored without a null check, so the balance may end up null.
     */
    private val nullableRemoteBankAccountBalanceAdapter:
            JsonAdapter<RemoteBankAccount.RemoteBankAccountBalance?> = moshi.adapter(
        RemoteBankAccount.RemoteBankAccountBalance::class.java, emptySet(), "accountBalance")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastTransactionDate")
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(", "RemoteBankAccount", ")")
        }
    override fun fromJson(reader: JsonReader): RemoteBankAccount {
        reader.beginObject()
        var id: String? = null
        var accountName: String? = null
        var bankName: String? = null
        var fund: RemoteBankAccount.RemoteEntity? = null
        var accountType: String? = null
        var maskedAccountNumber: String? = null
        var accountBalance: RemoteBankAccount.RemoteBankAccountBalance? = null
        var lastTransactionDate: String? = null
        // A key that is not in options yields -1 and its value is skipped. A repeated key
        // overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required field throws as soon as the JSON holds an explicit null for it, and
                // the error names both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> accountName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountName", "account_name",
                            reader)
                2 -> bankName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bankName", "bank_name", reader)
                3 -> fund = remoteEntityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fund", "fund", reader)
                4 -> accountType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountType", "account_type",
                            reader)
                5 -> maskedAccountNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maskedAccountNumber",
                            "masked_account_number", reader)
                // The two optional fields accept null or absence alike, and in either case they
                // stay null.
                6 -> accountBalance = nullableRemoteBankAccountBalanceAdapter.fromJson(reader)
                7 -> lastTransactionDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys that never appeared are caught here in declaration order, so the first missing one
        // is the one reported. accountBalance and lastTransactionDate need no check.
        if (id == null)
            throw Util.missingProperty("id", "id", reader)
        if (accountName == null)
            throw Util.missingProperty("accountName", "account_name", reader)
        if (bankName == null)
            throw Util.missingProperty("bankName", "bank_name", reader)
        if (fund == null)
            throw Util.missingProperty("fund", "fund", reader)
        if (accountType == null)
            throw Util.missingProperty("accountType", "account_type", reader)
        if (maskedAccountNumber == null)
            throw Util.missingProperty("maskedAccountNumber", "masked_account_number", reader)
        // The arguments follow the constructor's positional order, which must stay in step with
        // the data class.
        return RemoteBankAccount(id, accountName, bankName, fund, accountType, maskedAccountNumber,
            accountBalance, lastTransactionDate)
    }

    override fun toJson(writer: JsonWriter, value: RemoteBankAccount?) {
        // A null value is refused, and callers who want JSON null must wrap the adapter as the
        // message says.
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
            // Keys are written in the same order as the options list, and the nullable fields go
            // through their nullable adapters.
            writer.name("id")
        stringAdapter.toJson(writer, value.id)
            writer.name("account_name")
        stringAdapter.toJson(writer, value.accountName)
            writer.name("bank_name")
        stringAdapter.toJson(writer, value.bankName)
            writer.name("fund")
        remoteEntityAdapter.toJson(writer, value.fund)
            writer.name("account_type")
        stringAdapter.toJson(writer, value.accountType)
            writer.name("masked_account_number")
        stringAdapter.toJson(writer, value.maskedAccountNumber)
            writer.name("balance")
        nullableRemoteBankAccountBalanceAdapter.toJson(writer, value.accountBalance)
            writer.name("last_transaction_date")
        nullableStringAdapter.toJson(writer, value.lastTransactionDate)
            writer.endObject()
    }
}
