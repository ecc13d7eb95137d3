/*
 * Implements NotificationPreferenceDao over Room for the notification_preference table, keyed by
 * userId. A read binds its query up front and runs it inside a Maybe, mapping at most the first
 * row to a NotificationPreferenceEntity. A write goes through an upsertion adapter that tries an
 * INSERT and falls back to an UPDATE matched on userId, all inside a transaction wrapped in a
 * Completable. Both methods return deferred RxJava types, so no database work happens until
 * subscription.
 */
package com.cynoro.gp.concierge.notification.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;



import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

public final class NotificationPreferenceDao_Impl implements NotificationPreferenceDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<NotificationPreferenceEntity> __upsertionAdapterOfNotificationPreferenceEntity;

  public NotificationPreferenceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfNotificationPreferenceEntity = new EntityUpsertionAdapter<NotificationPreferenceEntity>(new EntityInsertionAdapter<NotificationPreferenceEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NotificationPreferenceEntity entity) {
        statement.bindLong(1, entity.getUserId());
        // Booleans are stored as the integers 1 or 0, and the read path maps any non-zero value
        // back to true.
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getHasOpted() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
      }

      @Override
      public String createQuery() {
        return "INSERT INTO `notification_preference` (`userId`,`enabled`,`hasOpted`) VALUES (?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<NotificationPreferenceEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NotificationPreferenceEntity entity) {
        statement.bindLong(1, entity.getUserId());
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getHasOpted() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // The fourth placeholder is the WHERE key, so the row is matched by the same userId it is
        // rewritten with; for userId 7, the value 7 is bound at positions 1 and 4.
        statement.bindLong(4, entity.getUserId());
      }

      @Override
      public String createQuery() {
        return "UPDATE `notification_preference` SET `userId` = ?,`enabled` = ?,`hasOpted` = ? WHERE `userId` = ?";
      }
    });
  }

  /**
   * No type converters are needed because every column maps to an int or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Maybe<NotificationPreferenceEntity> getNotificationPreference(final int userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification_preference WHERE userId = ?", 1);
    // The userId is bound when this method is called, not at subscription, so each returned Maybe
    // queries the userId it was created with.
    _statement.bindLong(1, userId);
    return Maybe.fromCallable(new Callable<NotificationPreferenceEntity>() {
      @Override
      public NotificationPreferenceEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfHasOpted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOpted");
          final NotificationPreferenceEntity _result;
          // Only the first row is read. When there is none the result is null, which
          // Maybe.fromCallable turns into an empty completion rather than an error.
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final boolean _tmpHasOpted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasOpted);
            _tmpHasOpted = _tmp_1 != 0;
            _result = new NotificationPreferenceEntity(_tmpUserId, _tmpEnabled, _tmpHasOpted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup throws, for example when the result lacks
          // one of the three columns.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The acquired statement is released only when the Callable is finalized, so the same
        // Maybe can be subscribed more than once.
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertNotificationPreference(
      final NotificationPreferenceEntity notificationPreferenceEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // The transaction groups the insert attempt and any fallback update, so the write commits
        // as a unit or not at all.
        __db.beginTransaction();
        try {
          // A primary-key conflict turns the insert into an update of the existing row.
          __upsertionAdapterOfNotificationPreferenceEntity.upsert(notificationPreferenceEntity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Completable.fromCallable ignores the returned value; returning null just ends the call
        // normally.
        return null;
      }
    });
  }
}
