/*
 * Stores capital activity rows in the capital_activity SQLite table through Room and offers each
 * operation as an RxJava stream. Writes go through an upsertion adapter that binds an entity's
 * thirteen columns either to an INSERT or, for an existing id, to an UPDATE. Reads run SELECT
 * queries that Room re-runs whenever that table changes. Dates, enums, amounts and the
 * distribution-type list are stored as strings through five converter instances held as fields and
 * used in both directions, so the write bindings and the read mapping must keep the same column
 * order and converters. Both writes run inside a database transaction, and no SQL executes until
 * the returned Completable or Flowable is subscribed.
 */
package com.cynoro.gp.concierge.capital_activity.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cynoro.core.common.util.CurrencyAmount;
import com.cynoro.gp.concierge.app.database.util.CurrencyAmountTypeConverter;
import com.cynoro.gp.concierge.app.database.util.LocalDateTypeConverter;
import com.cynoro.gp.concierge.capital_activity.database.util.ActivityStatusTypeConverter;
import com.cynoro.gp.concierge.capital_activity.database.util.ActivityTypeTypeConverter;
import com.cynoro.gp.concierge.capital_activity.database.util.DistributionTypesTypeConverter;
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityStatus;
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityType;
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.DistributionType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Implements CapitalActivityDao over one RoomDatabase. Each instance owns one shared DELETE
 * statement, one upsertion adapter and its own converter objects, and keeps no per-call state
 * beyond those.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CapitalActivityDao_Impl implements CapitalActivityDao {
  // Every statement, transaction and observed query in this class runs against this database,
  // including those made by the adapters built in the constructor.
  private final RoomDatabase __db;

  // Compiled once and reused by every clear. Each use must acquire it and release it again, so the
  // same compiled statement can be handed out on the next call.
  private final SharedSQLiteStatement __preparedStmtOfClearCapitalActivities;

  // Pairs an insert adapter with an update adapter. On upsert, each entity is first inserted; when
  // that insert fails on a unique-key conflict, the same entity is written with the UPDATE keyed
  // by id instead.
  private final EntityUpsertionAdapter<CapitalActivityEntity> __upsertionAdapterOfCapitalActivityEntity;

  // Shared by the write bindings and the read mapping, so a date written as text is parsed back by
  // the same converter that produced it.
  private final LocalDateTypeConverter __localDateTypeConverter = new LocalDateTypeConverter();

  // Also binds the type filter in getCapitalActivities, so a filter value matches a stored row
  // only because both were converted the same way.
  private final ActivityTypeTypeConverter __activityTypeTypeConverter = new ActivityTypeTypeConverter();

  // One instance serves netAmount, grossCallAmount and paidAmount in both directions, so all three
  // amount columns share one text format.
  private final CurrencyAmountTypeConverter __currencyAmountTypeConverter = new CurrencyAmountTypeConverter();

  // Turns the whole List<DistributionType> into one string column and back, so the list lives in a
  // single cell rather than in a separate table.
  private final DistributionTypesTypeConverter __distributionTypesTypeConverter = new DistributionTypesTypeConverter();

  // Also binds the status filter in getCapitalActivities, so filtered values and stored values go
  // through the same conversion.
  private final ActivityStatusTypeConverter __activityStatusTypeConverter = new ActivityStatusTypeConverter();

  // Builds the shared statement and the adapters once per DAO. The database must hold a table
  // named capital_activity, because every query refers to it by that name.
  public CapitalActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearCapitalActivities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row while keeping the table and its schema.
        final String _query = "DELETE FROM capital_activity";
        return _query;
      }
    };
    // The insert half of the upsert. Its thirteen placeholders follow the column list in this
    // order, and bind below must fill them index by index.
    this.__upsertionAdapterOfCapitalActivityEntity = new EntityUpsertionAdapter<CapitalActivityEntity>(new EntityInsertionAdapter<CapitalActivityEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `capital_activity` (`id`,`fundId`,`fundName`,`dueDate`,`issueDate`,`activityType`,`netAmount`,`grossCallAmount`,`paidAmount`,`investorsCount`,`completedInvestorsCount`,`distributionTypes`,`activityStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CapitalActivityEntity entity) {
        // Indices 1 to 13 mirror the column list in createQuery, and reordering one side without
        // the other writes values into the wrong columns. Each nullable value gets an explicit
        // bindNull branch because bindString does not accept null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getFundId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFundId());
        }
        if (entity.getFundName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFundName());
        }
        // Dates are converted to strings before binding. A null result from the converter, such as
        // for a missing date, is stored as SQL NULL.
        final String _tmp = __localDateTypeConverter.fromLocalDate(entity.getDueDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __localDateTypeConverter.fromLocalDate(entity.getIssueDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __activityTypeTypeConverter.fromActivityType(entity.getActivityType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        // The three amounts go through one converter into columns 7, 8 and 9, with a NULL bound
        // whenever the converter yields null.
        final String _tmp_3 = __currencyAmountTypeConverter.fromCurrencyAmount(entity.getNetAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __currencyAmountTypeConverter.fromCurrencyAmount(entity.getGrossCallAmount());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __currencyAmountTypeConverter.fromCurrencyAmount(entity.getPaidAmount());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        // The two counts are bound directly as integers with no null branch, unlike the text
        // columns around them.
        statement.bindLong(10, entity.getInvestorsCount());
        statement.bindLong(11, entity.getCompletedInvestorsCount());
        // The whole distribution-type list is flattened into one string in column 12.
        final String _tmp_6 = __distributionTypesTypeConverter.fromListDistributionTypes(entity.getDistributionTypes());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __activityStatusTypeConverter.fromActivityStatus(entity.getActivityStatus());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CapitalActivityEntity>(__db) {
      // The update half, used by the upsertion adapter when an insert collides. It rewrites all
      // thirteen columns, id included, on the row whose id matches.
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `capital_activity` SET `id` = ?,`fundId` = ?,`fundName` = ?,`dueDate` = ?,`issueDate` = ?,`activityType` = ?,`netAmount` = ?,`grossCallAmount` = ?,`paidAmount` = ?,`investorsCount` = ?,`completedInvestorsCount` = ?,`distributionTypes` = ?,`activityStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CapitalActivityEntity entity) {
        // Repeats the same thirteen bindings as the insert and then binds the id again at index 14
        // for the WHERE clause, so fourteen values fill fourteen placeholders.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getFundId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFundId());
        }
        if (entity.getFundName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFundName());
        }
        final String _tmp = __localDateTypeConverter.fromLocalDate(entity.getDueDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __localDateTypeConverter.fromLocalDate(entity.getIssueDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __activityTypeTypeConverter.fromActivityType(entity.getActivityType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __currencyAmountTypeConverter.fromCurrencyAmount(entity.getNetAmount());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __currencyAmountTypeConverter.fromCurrencyAmount(entity.getGrossCallAmount());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __currencyAmountTypeConverter.fromCurrencyAmount(entity.getPaidAmount());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        statement.bindLong(10, entity.getInvestorsCount());
        statement.bindLong(11, entity.getCompletedInvestorsCount());
        final String _tmp_6 = __distributionTypesTypeConverter.fromListDistributionTypes(entity.getDistributionTypes());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __activityStatusTypeConverter.fromActivityStatus(entity.getActivityStatus());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        // Binds the WHERE id. With a null id the test `id = NULL` is never true in SQL, so no row
        // is updated.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    });
  }

  // Existing ids are overwritten rather than rejected, because the work is done by the upsertion
  // adapter. Nothing executes until the Completable is subscribed, and each new subscription
  // repeats the whole write.
  @Override
  @NonNull
  public Completable insertCapitalActivities(
      @NonNull final List<CapitalActivityEntity> capitalActivities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list. If any upsert throws, endTransaction runs without
        // setTransactionSuccessful and the batch rolls back, so either every row is written or
        // none is. An empty list commits an empty transaction.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfCapitalActivityEntity.upsert(capitalActivities);
          // Marks the transaction for commit only after every entity was upserted. The commit
          // itself happens in endTransaction in the finally block.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  @NonNull
  public Completable clearCapitalActivities() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction
        // in the finally block, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCapitalActivities.acquire();
        __db.beginTransaction();
        try {
          // Deletes all rows inside a transaction; the number of deleted rows is discarded, and an
          // already empty table still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCapitalActivities.release(_stmt);
        }
        // The Callable's return value is ignored by Completable.fromCallable, so null only signals
        // completion.
        return null;
      }
    });
  }

  // Returns a stream that emits the whole filtered list on subscription and again whenever a write
  // invalidates the capital_activity table, such as an upsert or clear through this database. The
  // query has no ORDER BY, so rows arrive in whatever order SQLite returns them.
  @Override
  @NonNull
  public Flowable<List<CapitalActivityEntity>> getCapitalActivities(
      @Nullable final ActivityType activityType, @Nullable final ActivityStatus activityStatus) {
    // A null type or status leaves that filter open.
    final String _sql = "\n"
            + "        SELECT * FROM capital_activity\n"
            + "        WHERE (? IS NULL OR activityType = ?) AND (? IS NULL OR activityStatus = ?)\n"
            + "    ";
    // Each filter value appears twice in the SQL, once for the IS NULL test and once for the
    // comparison, so two inputs need four bound arguments.
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The converted string is bound, not the enum, so the open-filter case depends on the
    // converter returning null. For example, a null type binds NULL at 1 and 2, making `? IS NULL`
    // true so every activityType passes. A type converting to some string S binds S twice, and
    // only rows whose activityType equals S remain.
    final String _tmp = __activityTypeTypeConverter.fromActivityType(activityType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __activityTypeTypeConverter.fromActivityType(activityType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // Indices 3 and 4 repeat the same scheme for the status. Both must hold the same converted
    // value, or the IS NULL test and the comparison would disagree.
    final String _tmp_2 = __activityStatusTypeConverter.fromActivityStatus(activityStatus);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = __activityStatusTypeConverter.fromActivityStatus(activityStatus);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    // The callable re-runs each time the listed table is invalidated, and false means it runs
    // outside a transaction. The statement was bound once above and every re-run reuses it, so the
    // filter values stay fixed for the life of this Flowable.
    return RxRoom.createFlowable(__db, false, new String[] {"capital_activity"}, new Callable<List<CapitalActivityEntity>>() {
      @Override
      @NonNull
      public List<CapitalActivityEntity> call() throws Exception {
        // Runs the prebound statement. The cursor is closed in the finally block, including when a
        // column lookup below throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Because the query uses SELECT *, each index is looked up by column name. A missing
          // column throws here instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFundId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundId");
          final int _cursorIndexOfFundName = CursorUtil.getColumnIndexOrThrow(_cursor, "fundName");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
          final int _cursorIndexOfGrossCallAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "grossCallAmount");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
          final int _cursorIndexOfInvestorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "investorsCount");
          final int _cursorIndexOfCompletedInvestorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedInvestorsCount");
          final int _cursorIndexOfDistributionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionTypes");
          final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStatus");
          // The list is sized by the row count so it need not grow. Zero rows yield an empty list,
          // which is still emitted.
          final List<CapitalActivityEntity> _result = new ArrayList<CapitalActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CapitalActivityEntity _item;
            final String _tmpId;
            // SQL NULL is kept as a Java null for id, fundId and fundName and passed to the entity
            // unchanged.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFundId;
            if (_cursor.isNull(_cursorIndexOfFundId)) {
              _tmpFundId = null;
            } else {
              _tmpFundId = _cursor.getString(_cursorIndexOfFundId);
            }
            final String _tmpFundName;
            if (_cursor.isNull(_cursorIndexOfFundName)) {
              _tmpFundName = null;
            } else {
              _tmpFundName = _cursor.getString(_cursorIndexOfFundName);
            }
            // Each converted column is read as text, with NULL kept as null, and decoded by the
            // same converter instance that encoded it on the write side.
            final String _tmp_1 = _cursor.isNull(_cursorIndexOfDueDate) ? null : _cursor.getString(_cursorIndexOfDueDate);
            final LocalDate _tmpDueDate = __localDateTypeConverter.toLocalDate(_tmp_1);
            final String _tmp_2 = _cursor.isNull(_cursorIndexOfIssueDate) ? null : _cursor.getString(_cursorIndexOfIssueDate);
            final LocalDate _tmpIssueDate = __localDateTypeConverter.toLocalDate(_tmp_2);
            final String _tmp_3 = _cursor.isNull(_cursorIndexOfActivityType) ? null : _cursor.getString(_cursorIndexOfActivityType);
            final ActivityType _tmpActivityType = __activityTypeTypeConverter.toActivityType(_tmp_3);
            final String _tmp_4 = _cursor.isNull(_cursorIndexOfNetAmount) ? null : _cursor.getString(_cursorIndexOfNetAmount);
            final CurrencyAmount _tmpNetAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_4);
            final String _tmp_5 = _cursor.isNull(_cursorIndexOfGrossCallAmount) ? null : _cursor.getString(_cursorIndexOfGrossCallAmount);
            final CurrencyAmount _tmpGrossCallAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_5);
            final String _tmp_6 = _cursor.isNull(_cursorIndexOfPaidAmount) ? null : _cursor.getString(_cursorIndexOfPaidAmount);
            final CurrencyAmount _tmpPaidAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_6);
            // The counts are read with getInt without a NULL check, and on an Android cursor a
            // NULL integer column reads as 0.
            final int _tmpInvestorsCount;
            _tmpInvestorsCount = _cursor.getInt(_cursorIndexOfInvestorsCount);
            final int _tmpCompletedInvestorsCount;
            _tmpCompletedInvestorsCount = _cursor.getInt(_cursorIndexOfCompletedInvestorsCount);
            final String _tmp_7 = _cursor.isNull(_cursorIndexOfDistributionTypes) ? null : _cursor.getString(_cursorIndexOfDistributionTypes);
            final List<DistributionType> _tmpDistributionTypes = __distributionTypesTypeConverter.toListDistributionTypes(_tmp_7);
            final String _tmp_8 = _cursor.isNull(_cursorIndexOfActivityStatus) ? null : _cursor.getString(_cursorIndexOfActivityStatus);
            final ActivityStatus _tmpActivityStatus = __activityStatusTypeConverter.toActivityStatus(_tmp_8);
            // The arguments are positional in column order and must stay in step with the entity's
            // constructor and with the two other read methods that build entities the same way.
            _item = new CapitalActivityEntity(_tmpId,_tmpFundId,_tmpFundName,_tmpDueDate,_tmpIssueDate,_tmpActivityType,_tmpNetAmount,_tmpGrossCallAmount,_tmpPaidAmount,_tmpInvestorsCount,_tmpCompletedInvestorsCount,_tmpDistributionTypes,_tmpActivityStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to RoomSQLiteQuery's pool only when this callable is
      // garbage-collected, because the Flowable may re-run the query at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row of one fund and re-queries on each change to the table. An unknown fund gives
  // an empty list, which is still emitted.
  @Override
  @NonNull
  public Flowable<List<CapitalActivityEntity>> getCapitalActivitiesForFund(
      @NonNull final String fundId) {
    final String _sql = "SELECT * FROM capital_activity WHERE fundId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id is bound as NULL. Since `fundId = NULL` is never true in SQL, that case yields an
    // empty list.
    if (fundId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fundId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"capital_activity"}, new Callable<List<CapitalActivityEntity>>() {
      @Override
      @NonNull
      public List<CapitalActivityEntity> call() throws Exception {
        // Maps rows with the same column lookups, converters and constructor order as
        // getCapitalActivities, so a schema change must be made in all three read methods.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFundId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundId");
          final int _cursorIndexOfFundName = CursorUtil.getColumnIndexOrThrow(_cursor, "fundName");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
          final int _cursorIndexOfGrossCallAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "grossCallAmount");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
          final int _cursorIndexOfInvestorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "investorsCount");
          final int _cursorIndexOfCompletedInvestorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedInvestorsCount");
          final int _cursorIndexOfDistributionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionTypes");
          final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStatus");
          final List<CapitalActivityEntity> _result = new ArrayList<CapitalActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CapitalActivityEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFundId;
            if (_cursor.isNull(_cursorIndexOfFundId)) {
              _tmpFundId = null;
            } else {
              _tmpFundId = _cursor.getString(_cursorIndexOfFundId);
            }
            final String _tmpFundName;
            if (_cursor.isNull(_cursorIndexOfFundName)) {
              _tmpFundName = null;
            } else {
              _tmpFundName = _cursor.getString(_cursorIndexOfFundName);
            }
            final String _tmp = _cursor.isNull(_cursorIndexOfDueDate) ? null : _cursor.getString(_cursorIndexOfDueDate);
            final LocalDate _tmpDueDate = __localDateTypeConverter.toLocalDate(_tmp);
            final String _tmp_1 = _cursor.isNull(_cursorIndexOfIssueDate) ? null : _cursor.getString(_cursorIndexOfIssueDate);
            final LocalDate _tmpIssueDate = __localDateTypeConverter.toLocalDate(_tmp_1);
            final String _tmp_2 = _cursor.isNull(_cursorIndexOfActivityType) ? null : _cursor.getString(_cursorIndexOfActivityType);
            final ActivityType _tmpActivityType = __activityTypeTypeConverter.toActivityType(_tmp_2);
            final String _tmp_3 = _cursor.isNull(_cursorIndexOfNetAmount) ? null : _cursor.getString(_cursorIndexOfNetAmount);
            final CurrencyAmount _tmpNetAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_3);
            final String _tmp_4 = _cursor.isNull(_cursorIndexOfGrossCallAmount) ? null : _cursor.getString(_cursorIndexOfGrossCallAmount);
            final CurrencyAmount _tmpGrossCallAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_4);
            final String _tmp_5 = _cursor.isNull(_cursorIndexOfPaidAmount) ? null : _cursor.getString(_cursorIndexOfPaidAmount);
            final CurrencyAmount _tmpPaidAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_5);
            final int _tmpInvestorsCount;
            _tmpInvestorsCount = _cursor.getInt(_cursorIndexOfInvestorsCount);
            final int _tmpCompletedInvestorsCount;
            _tmpCompletedInvestorsCount = _cursor.getInt(_cursorIndexOfCompletedInvestorsCount);
            final String _tmp_6 = _cursor.isNull(_cursorIndexOfDistributionTypes) ? null : _cursor.getString(_cursorIndexOfDistributionTypes);
            final List<DistributionType> _tmpDistributionTypes = __distributionTypesTypeConverter.toListDistributionTypes(_tmp_6);
            final String _tmp_7 = _cursor.isNull(_cursorIndexOfActivityStatus) ? null : _cursor.getString(_cursorIndexOfActivityStatus);
            final ActivityStatus _tmpActivityStatus = __activityStatusTypeConverter.toActivityStatus(_tmp_7);
            _item = new CapitalActivityEntity(_tmpId,_tmpFundId,_tmpFundName,_tmpDueDate,_tmpIssueDate,_tmpActivityType,_tmpNetAmount,_tmpGrossCallAmount,_tmpPaidAmount,_tmpInvestorsCount,_tmpCompletedInvestorsCount,_tmpDistributionTypes,_tmpActivityStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable, and with it the Flowable's query, is no
      // longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with the given id and emits again whenever the table is invalidated, even if
  // this row did not change.
  @Override
  @NonNull
  public Flowable<CapitalActivityEntity> getCapitalActivity(@NonNull final String id) {
    final String _sql = "SELECT * FROM capital_activity WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable returns null when no row matches. RxRoom wraps each run in a Maybe, so a null
    // result produces no emission rather than a null item, and subscribers see nothing until a
    // matching row exists.
    return RxRoom.createFlowable(__db, false, new String[] {"capital_activity"}, new Callable<CapitalActivityEntity>() {
      @Override
      @Nullable
      public CapitalActivityEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFundId = CursorUtil.getColumnIndexOrThrow(_cursor, "fundId");
          final int _cursorIndexOfFundName = CursorUtil.getColumnIndexOrThrow(_cursor, "fundName");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
          final int _cursorIndexOfGrossCallAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "grossCallAmount");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
          final int _cursorIndexOfInvestorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "investorsCount");
          final int _cursorIndexOfCompletedInvestorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedInvestorsCount");
          final int _cursorIndexOfDistributionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionTypes");
          final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStatus");
          final CapitalActivityEntity _result;
          // Only the first row is read. If more than one row matched the id, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFundId;
            if (_cursor.isNull(_cursorIndexOfFundId)) {
              _tmpFundId = null;
            } else {
              _tmpFundId = _cursor.getString(_cursorIndexOfFundId);
            }
            final String _tmpFundName;
            if (_cursor.isNull(_cursorIndexOfFundName)) {
              _tmpFundName = null;
            } else {
              _tmpFundName = _cursor.getString(_cursorIndexOfFundName);
            }
            final String _tmp = _cursor.isNull(_cursorIndexOfDueDate) ? null : _cursor.getString(_cursorIndexOfDueDate);
            final LocalDate _tmpDueDate = __localDateTypeConverter.toLocalDate(_tmp);
            final String _tmp_1 = _cursor.isNull(_cursorIndexOfIssueDate) ? null : _cursor.getString(_cursorIndexOfIssueDate);
            final LocalDate _tmpIssueDate = __localDateTypeConverter.toLocalDate(_tmp_1);
            final String _tmp_2 = _cursor.isNull(_cursorIndexOfActivityType) ? null : _cursor.getString(_cursorIndexOfActivityType);
            final ActivityType _tmpActivityType = __activityTypeTypeConverter.toActivityType(_tmp_2);
            final String _tmp_3 = _cursor.isNull(_cursorIndexOfNetAmount) ? null : _cursor.getString(_cursorIndexOfNetAmount);
            final CurrencyAmount _tmpNetAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_3);
            final String _tmp_4 = _cursor.isNull(_cursorIndexOfGrossCallAmount) ? null : _cursor.getString(_cursorIndexOfGrossCallAmount);
            final CurrencyAmount _tmpGrossCallAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_4);
            final String _tmp_5 = _cursor.isNull(_cursorIndexOfPaidAmount) ? null : _cursor.getString(_cursorIndexOfPaidAmount);
            final CurrencyAmount _tmpPaidAmount = __currencyAmountTypeConverter.toCurrencyAmount(_tmp_5);
            final int _tmpInvestorsCount;
            _tmpInvestorsCount = _cursor.getInt(_cursorIndexOfInvestorsCount);
            final int _tmpCompletedInvestorsCount;
            _tmpCompletedInvestorsCount = _cursor.getInt(_cursorIndexOfCompletedInvestorsCount);
            final String _tmp_6 = _cursor.isNull(_cursorIndexOfDistributionTypes) ? null : _cursor.getString(_cursorIndexOfDistributionTypes);
            final List<DistributionType> _tmpDistributionTypes = __distributionTypesTypeConverter.toListDistributionTypes(_tmp_6);
            final String _tmp_7 = _cursor.isNull(_cursorIndexOfActivityStatus) ? null : _cursor.getString(_cursorIndexOfActivityStatus);
            final ActivityStatus _tmpActivityStatus = __activityStatusTypeConverter.toActivityStatus(_tmp_7);
            _result = new CapitalActivityEntity(_tmpId,_tmpFundId,_tmpFundName,_tmpDueDate,_tmpIssueDate,_tmpActivityType,_tmpNetAmount,_tmpGrossCallAmount,_tmpPaidAmount,_tmpInvestorsCount,_tmpCompletedInvestorsCount,_tmpDistributionTypes,_tmpActivityStatus);
          } else {
            // No matching row gives null, which the stream skips rather than emits.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled single-argument query when this callable is collected, as in the
        // list queries.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every converter used here is created by this class in its own
  // fields rather than supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
