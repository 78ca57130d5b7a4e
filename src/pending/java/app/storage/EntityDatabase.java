/*
 * Maps annotated entity objects to SQLite rows through reflection. TableInfo on the class names
 * the table and says whether fields come from the superclass; ColumnInfo on a field gives its
 * column name and a type code from 1 to 7. insert, update and query each lock on the config
 * object, open a database handle through the helper, convert values with toContentValues or
 * fromCursor, then close the handle and null the field, so every operation reopens the database.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EntityDatabase {
   public static Map<Class<? extends DatabaseConfig>, DatabaseConfig> instances = new HashMap<>();
   public SQLiteDatabase database;
   public DatabaseHelper dbHelper;
   /**
    * The config object doubles as the monitor: EntityDatabase objects built with the same config
    * serialize their operations, while those with different configs do not.
    */
   public DatabaseConfig lock;

   public EntityDatabase(Context context, DatabaseConfig config) {
      try {
         // If the helper cannot be built, the error is only printed and dbHelper stays null; later
         // operations then hit an exception inside their try blocks, report it and do nothing.
         this.dbHelper = new DatabaseHelper(context.getApplicationContext(), config.getDatabaseName(), config.getDatabaseVersion(), config);
      } catch (Throwable e) {
         e.printStackTrace();
      }

      this.lock = config;
   }

   /**
    * Only fields that carry ColumnInfo are written. Codes 1–7 read the field as short, int, float,
    * double, long, String or byte[], and any other code skips the field. For example, an int field
    * with name "age", code 2 and value 30 yields age=30.
    */
   public static ContentValues toContentValues(Object entity, TableInfo tableInfo) {
      ContentValues values = new ContentValues();
      for (Field field : getDeclaredFields2(entity.getClass(), tableInfo.inherited())) {
         field.setAccessible(true);
         Annotation annotation = field.getAnnotation(ColumnInfo.class);
         if (annotation != null) {
            ColumnInfo column = (ColumnInfo)annotation;
            // Only IllegalAccessException is caught here; if the code does not fit the field's
            // type, getInt and the other getters throw IllegalArgumentException, which leaves this
            // method.
            try {
               switch (column.type()) {
               case 1:
                  values.put(column.name(), Short.valueOf(field.getShort(entity)));
                  break;
               case 2:
                  values.put(column.name(), Integer.valueOf(field.getInt(entity)));
                  break;
               case 3:
                  values.put(column.name(), Float.valueOf(field.getFloat(entity)));
                  break;
               case 4:
                  values.put(column.name(), Double.valueOf(field.getDouble(entity)));
                  break;
               case 5:
                  values.put(column.name(), Long.valueOf(field.getLong(entity)));
                  break;
               case 6:
                  values.put(column.name(), (String)field.get(entity));
                  break;
               case 7:
                  values.put(column.name(), (byte[])field.get(entity));
                  break;
               default:
                  break;
               }
            } catch (IllegalAccessException e) {
               e.printStackTrace();
            }
         }
      }

      return values;
   }

   /**
    * Needs a no-argument constructor, which may be private because it is made accessible. Each
    * annotated field is filled from the column that has the same name. Field.set unboxes the
    * cursor value and may widen it, so code 2 on a long field works, but code 5 on an int field
    * throws IllegalArgumentException.
    */
   public static <T> T fromCursor(Cursor cursor, Class<T> type, TableInfo tableInfo) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      Field[] fields = getDeclaredFields2(type, tableInfo.inherited());
      Constructor<T> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      T entity = constructor.newInstance();

      for (Field field : fields) {
         field.setAccessible(true);
         ColumnInfo column = (ColumnInfo)field.getAnnotation(ColumnInfo.class);
         if (column != null) {
            int columnType = column.type();
            // getColumnIndex returns -1 when the result has no column with this name.
            int columnIndex = cursor.getColumnIndex(column.name());
            switch(columnType) {
            case 1:
               field.set(entity, cursor.getShort(columnIndex));
               break;
            case 2:
               field.set(entity, cursor.getInt(columnIndex));
               break;
            case 3:
               field.set(entity, cursor.getFloat(columnIndex));
               break;
            case 4:
               field.set(entity, cursor.getDouble(columnIndex));
               break;
            case 5:
               field.set(entity, cursor.getLong(columnIndex));
               break;
            case 6:
               field.set(entity, cursor.getString(columnIndex));
               break;
            case 7:
               field.set(entity, cursor.getBlob(columnIndex));
               break;
            default:
            }
         }
      }

      return entity;
   }

   /**
    * A class without TableInfo yields null, which insert, update and query treat as empty and then
    * skip.
    */
   public static <T> String getTableName(TableInfo tableInfo) {
      String tableName;
      if (tableInfo == null) {
         tableName = null;
      } else {
         tableName = tableInfo.name();
      }

      return tableName;
   }

   /**
    * Covers only one class level: with inherited set, only the superclass's own fields are scanned
    * and not the subclass's. A null type gives null.
    */
   public static Field[] getDeclaredFields2(Class<?> type, boolean inherited) {
      if (type == null) {
         return null;
      }
      if (inherited) {
         return type.getSuperclass().getDeclaredFields();
      }
      return type.getDeclaredFields();
   }

   public static <T> TableInfo getTableInfo(Class<T> type) {
      Annotation annotation = type.getAnnotation(TableInfo.class);
      if (annotation == null) {
         return null;
      }

      return (TableInfo)annotation;
   }

   /**
    * An open writable handle is reused; a null or read-only one is closed and replaced by the
    * helper's writable database. On failure the error is reported and whatever the field holds is
    * returned.
    */
   public final SQLiteDatabase getWritableDatabase() {
      try {
         SQLiteDatabase current = this.database;
         if (current == null || current.isReadOnly()) {
            SQLiteDatabase previous = this.database;
            if (previous != null) {
               previous.close();
            }

            this.database = this.dbHelper.getWritableDatabase();
         }
      } catch (Throwable e) {
         ErrorReporter.report(e, "dbs", "gwd");
      }

      return this.database;
   }

   /**
    * The row id that SQLiteDatabase.insert returns is ignored, and so is its -1 for a failed
    * insert.
    */
   public final <T> void insert(T entity) {
      synchronized (this.lock) {
         SQLiteDatabase db = this.getWritableDatabase();
         this.database = db;
         if (db != null) {
            try {
               TableInfo tableInfo = getTableInfo(entity.getClass());
               String tableName = getTableName(tableInfo);
               if (!TextUtils.isEmpty(tableName)) {
                  db.insert(tableName, (String)null, toContentValues(entity, tableInfo));
               }
            } catch (Throwable e) {
               ErrorReporter.report(e, "dbs", "itd");
            } finally {
               // Closing and clearing the handle in finally makes the next operation open a fresh
               // one.
               if (this.database != null) {
                  this.database.close();
                  this.database = null;
               }
            }
         }
      }
   }

   /**
    * selection is a raw WHERE clause with no bound arguments, and all columns are selected; a null
    * selection returns an empty list. Rows are mapped in cursor order. If fromCursor throws
    * partway, the error is reported and the rows mapped so far are still returned.
    */
   public final <T> List<T> query(String selection, Class<T> type) {
      ArrayList<T> results;
      synchronized (this.lock) {
         results = new ArrayList<>();
         TableInfo tableInfo = getTableInfo(type);
         String tableName = getTableName(tableInfo);
         // A handle that is already open is used as it is; a new one, opened only when the field
         // is null, is readable.
         if (this.database == null) {
            try {
               this.database = this.dbHelper.getReadableDatabase();
            } catch (Throwable e) {
               ErrorReporter.report(e, "dbs", "grd");
            }
         }

         if (this.database != null && !TextUtils.isEmpty(tableName) && selection != null) {
            Cursor cursor = null;
            try {
               cursor = this.database.query(tableName, null, selection, null, null, null, null);
               if (cursor == null) {
                  this.database.close();
                  this.database = null;
               } else {
                  while (cursor.moveToNext()) {
                     results.add(fromCursor(cursor, type, tableInfo));
                  }
               }
            } catch (Throwable e) {
               ErrorReporter.report(e, "dbs", "sld");
            } finally {
               if (cursor != null) {
                  try {
                     cursor.close();
                  } catch (Throwable e) {
                     ErrorReporter.report(e, "dbs", "sld");
                  }
               }

               try {
                  SQLiteDatabase db = this.database;
                  if (db != null) {
                     db.close();
                     this.database = null;
                  }
               } catch (Throwable e) {
                  ErrorReporter.report(e, "dbs", "sld");
               }
            }
         }
      }

      return results;
   }

   /**
    * Every annotated column is overwritten with the entity's current values. Under
    * SQLiteDatabase.update, a null whereClause updates every row of the table.
    */
   public final <T> void update(String whereClause, Object entity) {
      synchronized (this.lock) {
         TableInfo tableInfo = getTableInfo(entity.getClass());
         String tableName = getTableName(tableInfo);
         if (!TextUtils.isEmpty(tableName)) {
            ContentValues values = toContentValues(entity, tableInfo);
            SQLiteDatabase db = this.getWritableDatabase();
            this.database = db;
            if (db != null) {
               try {
                  db.update(tableName, values, whereClause, (String[])null);
               } catch (Throwable e) {
                  ErrorReporter.report(e, "dbs", "udd");
               } finally {
                  if (this.database != null) {
                     this.database.close();
                     this.database = null;
                  }
               }
            }
         }
      }
   }
}
