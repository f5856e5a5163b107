/*
 * Maps SchoolYear entities to rows of a five-column SQLite table and back. Column order is fixed
 * by the Properties ordinals, and the same order is used in createTable, in the 1-based parameter
 * indices of bindValues and in the cursor offsets of readKey and both readEntity methods, so all
 * of these must change together. Null entity fields become NULL columns and NULL columns become
 * null fields.
 */
package pl.elvitor.student.infrastructure.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.Property;

import pl.elvitor.student.infrastructure.database.model.SchoolYear;

/**
 * DAO for table "SCHOOL_YEAR".
*/
public class SchoolYearDao extends AbstractDao<SchoolYear, Long> {

    /**
     * Table name, matching the literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "SCHOOL_YEAR";

    /**
     * Properties of entity SchoolYear.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, which equals the cursor offset from the row start and
         * is one less than the bind index; for example IsActive is ordinal 1, bound at index 2 and
         * read at offset + 1. Only Id is the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsActive = new Property(1, Boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property SchoolYear = new Property(2, String.class, "schoolYear", false, "SCHOOL_YEAR");
        public final static Property Educator = new Property(3, String.class, "educator", false, "EDUCATOR");
        public final static Property Avearage = new Property(4, Float.class, "avearage", false, "AVEARAGE");
    };


    public SchoolYearDao(DaoConfig config) {
        super(config);
    }
    
    public SchoolYearDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SCHOOL_YEAR' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'IS_ACTIVE' INTEGER," + // 1: isActive
                "'SCHOOL_YEAR' TEXT," + // 2: schoolYear
                "'EDUCATOR' TEXT," + // 3: educator
                "'AVEARAGE' REAL);"); // 4: avearage
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SCHOOL_YEAR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SchoolYear entity) {
        // Clears values left from a previous entity, so a null field below stays unbound and
        // SQLite stores NULL for it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the INTEGER PRIMARY KEY unbound, so SQLite assigns a new rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            // Booleans are stored as 1 for true and 0 for false.
            stmt.bindLong(2, isActive ? 1L: 0L);
        }
 
        String schoolYear = entity.getSchoolYear();
        if (schoolYear != null) {
            stmt.bindString(3, schoolYear);
        }
 
        String educator = entity.getEducator();
        if (educator != null) {
            stmt.bindString(4, educator);
        }
 
        Float avearage = entity.getAvearage();
        if (avearage != null) {
            // The Float is widened to double for the REAL column.
            stmt.bindDouble(5, avearage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; it is nonzero when the row
        // also holds columns of joined tables.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SchoolYear readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, so absent values stay null instead of becoming 0,
        // false or an empty string; isActive is read as a short and any nonzero value counts as
        // true.
        SchoolYear entity = new SchoolYear( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // isActive
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // schoolYear
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // educator
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4) // avearage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SchoolYear entity, int offset) {
        // Overwrites all five fields of an existing instance from the cursor, using the same
        // offsets and conversions as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsActive(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setSchoolYear(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEducator(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvearage(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SchoolYear entity, long rowId) {
        // Writes the rowid SQLite returned into the entity so it carries its new key; for an
        // INTEGER PRIMARY KEY column the rowid is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SchoolYear entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated through this DAO.
        return true;
    }
    
}
