/*
 * Reads, writes and deletes rows of named tables through one of two paths chosen per call by
 * oUa_2.qs(): a cached remote provider addressed by a URI of base path plus table name, or a local
 * database helper from sn_2. Every operation first locks an object kept for its table, so calls on
 * one table run one at a time while other tables proceed. Any Throwable inside an operation is
 * caught and dropped, and the caller gets 0 or null in its place. Local query results are turned
 * into a map from column name to that column's values in row order.
 */
package com.bytedance.sdk.openadsdk.multipro.nz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.sn.nz.fw_2;
import com.bytedance.sdk.openadsdk.core.eB;
import com.bytedance.sdk.openadsdk.core.sn_2;
import com.bytedance.sdk.openadsdk.multipro.Yu_2;
import com.bytedance.sdk.openadsdk.multipro.aidl.nz.fw;
import com.bytedance.sdk.openadsdk.multipro.aidl.nz_2;
import com.bytedance.sdk.openadsdk.multipro.oUa_2;
import com.bytedance.sdk.openadsdk.utils.Sk;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import outline.Outlined;

public class nz {
  /**
   * Table name to lock object; the concurrent map lets the lock lookup read without taking the
   * class lock.
   */
  private static final ConcurrentHashMap<String, Object> oUa = new ConcurrentHashMap<>();
  /**
   * Provider cached after the first lookup and reused by later calls; it stays null while lookups
   * fail.
   */
  public static fw_2 nz_4;

  /**
   * Looks up the provider only while the cache is empty: on the qs() path it wraps the binder that
   * nz_2.nz().nz(5) returns, otherwise it takes fw.oUa(). A null context calls eB.nz() but the
   * lookup still goes ahead, and any Throwable is logged as "binder error", so the result may be
   * null.
   */
  public static fw_2 nz(final Context context) {
    try {
      if (context == null) {
        eB.nz();
      }
      if (nz_4 == null) {
        if (oUa_2.qs()) {
          nz_4 = fw_2.nz.nz(nz_2.nz().nz(5));
        } else {
          nz_4 = fw.oUa();
        }
      }

    } catch (Throwable e) {
      Sk.hGN("binder error");
    }

    return nz_4;
  }

  /**
   * Base URI text that each table name is appended to, e.g. table "logs" gives Yu_2.oUa +
   * "/t_db/ttopensdk.db/logs".
   */
  private static String nz() {
    return Outlined.concat(new StringBuilder(), Yu_2.oUa, "/t_db/ttopensdk.db/");
  }

  /**
   * Insert: does nothing when values is null or the table name is null or empty.
   */
  public static void nz(Context context, String tableName, ContentValues values) {
    if (values != null) {
      if (!TextUtils.isEmpty(tableName)) {
        // Per-table lock, so an insert cannot interleave with another operation on the same table.
        synchronized (nz(tableName)) {
          try {
            if (oUa_2.qs()) {
              fw_2 provider = nz(context);
              if (provider != null) {
                provider.nz(Uri.parse(nz() + tableName), values);
              }
            } else {
              sn_2.nz(context).nz().nz(tableName, null, values);
            }
          } catch (Throwable e) {
          }
        }
      }
    }
  }

  /**
   * Delete: returns the count from whichever path ran, and 0 for an empty table name, a null
   * provider or a caught failure.
   */
  public static int nz(Context context, String tableName, String whereClause, String[] whereArgs) {
    int result = 0;

    if (!TextUtils.isEmpty(tableName)) {
      synchronized (nz(tableName)) {
        try {
          if (oUa_2.qs()) {
            fw_2 provider = nz(context);
            if (provider != null) {
              result = provider.nz(Uri.parse(nz() + tableName), whereClause, whereArgs);
            }
          } else {
            result = sn_2.nz(context).nz().nz(tableName, whereClause, whereArgs);
          }
        } catch (Throwable e) {
        }
      }
    }
    return result;
  }

  /**
   * Update: same routing and 0 result as delete, and also 0 without any work when values is null.
   */
  public static int nz(Context context, String tableName, ContentValues values, String whereClause, String[] whereArgs) {
    int result = 0;
    if (values != null) {
      if (!TextUtils.isEmpty(tableName)) {
        synchronized (nz(tableName)) {
          try {
            if (oUa_2.qs()) {
              fw_2 provider = nz(context);
              if (provider != null) {
                result = provider.nz(Uri.parse(nz() + tableName), values, whereClause, whereArgs);
              }
            } else {
              result = sn_2.nz(context).nz().nz(tableName, values, whereClause, whereArgs);
            }
          } catch (Throwable ignored) {
          }
        }
      }
    }

    return result;
  }

  /**
   * Query: the provider path returns the provider's map and does not pass groupBy or having; the
   * local path converts the cursor. Returns null for an empty table name, a null provider or a
   * caught failure.
   */
  public static Map<String, List<String>> nz(Context context, String tableName, String[] columns, String selection, String[] args,
                                                String groupBy, String having, String limit) {
    Map<String, List<String>> result = null;
    if (!TextUtils.isEmpty(tableName)) {
      synchronized (nz(tableName)) {

        try {
          if (oUa_2.qs()) {
            fw_2 provider = nz(context);
            if (provider != null) {
              // Returning here still releases the table lock as control leaves the synchronized
              // block.
              return provider.nz(Uri.parse(nz() + tableName), columns, selection, args, limit);
            }
          } else {
            Cursor cursor = sn_2
                    .nz(context)
                    .nz()
                    .nz(tableName, columns, selection, args, groupBy, having, limit);
            result = nz(cursor);
          }
        } catch (Throwable e) {
        }

      }
    }

    return result;
  }

  /**
   * Builds column name to value list; for rows (1,"a") and (2,"b") over columns id and name it
   * gives id=[1,2], name=[a,b]. A null cursor or zero rows gives an empty map, and a failure
   * partway keeps the rows read so far.
   */
  public static Map<String, List<String>> nz(Cursor cursor) {
    Map<String, List<String>> result = new HashMap<>();
    if (cursor != null) {
      try {
        String[] columnNames = cursor.getColumnNames();

        // Each pass moves to the next row and copies every column of it as a string.
        while (cursor.getCount() > 0 && cursor.moveToNext()) {
          for (String columnName : columnNames) {
            // Each column's list is created on the first row that is read.
            if (!result.containsKey(columnName)) {
              result.put(columnName, new LinkedList<>());
            }
            result.get(columnName).add(cursor.getString(cursor.getColumnIndex(columnName)));
          }
        }

      } catch (Throwable e) {
      }

      // Closed outside the try, so the cursor is closed even after a failure while reading.
      cursor.close();
    }

    return result;
  }

  // One lock object per table, created on first use.
  private static Object nz(String tableName) {
    // Re-reads under the class lock so two threads meeting a new table end up with the same
    // object; without the second check each could store its own lock and the two would not exclude
    // each other.
    Object lock = oUa.get(tableName);
    if (lock == null) {
      synchronized (nz.class) {
        lock = oUa.get(tableName);
        if (lock == null) {
          lock = new Object();
          oUa.put(tableName, lock);
        }
      }
    }

    return lock;
  }
}
